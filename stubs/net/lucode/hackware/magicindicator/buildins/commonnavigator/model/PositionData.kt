// Stand-in for MagicIndicator's PositionData (not served by any registry here): where one tab
// title sits in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
) {
    val centerX: Float get() = (left + right) / 2f
}
