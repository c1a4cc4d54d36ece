// Stand-in for MagicIndicator's IPagerTitleView (not served by any registry here): a tab title
// told when it is selected and how far the pager has moved onto or off it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)

    /** [leavePercent] 0 = fully this tab, 1 = fully left. */
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)

    /** [enterPercent] 0 = not this tab, 1 = fully entered. */
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}
