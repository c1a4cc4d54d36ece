// Stand-in for Google Mobile Ads' RewardItem (no registry here serves it).
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val type: String
    val amount: Int
}
