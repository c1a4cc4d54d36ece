// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads; no registry here serves
// it). A plain stand-in: there is no ad service to start.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * This does nothing, unlike Google Mobile Ads, which starts its SDK on this call.
     */
    @JvmStatic
    fun initialize(context: Context) {}
}
