// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served by any registry here): gives
// the navigator its titles and indicator. Written in Java, like the library, so that Kotlin
// callers can read getCount() as `count`.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Unlike the library's, this has no notifyDataSetChanged; once attached, setting
 * CommonNavigator.adapter again rebuilds the titles.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
