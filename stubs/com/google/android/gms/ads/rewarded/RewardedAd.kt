// Stand-in for Google Mobile Ads' RewardedAd (no registry here serves it). A plain stand-in:
// every load fails with "no fill" (code 3), so no ad is shown and no reward is earned. Only a
// test's own call changes that:
//   RewardedAd.testFill(type, amount) - later loads succeed, and showing the ad earns that reward
//   RewardedAd.testReset()            - back to "no fill"
// Answers are delivered on the main thread, after the call returns.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor(private val reward: RewardItem) {

    /** The ad is taken as watched to the end: the reward is earned at once. */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        Handler(Looper.getMainLooper()).post { listener.onUserEarnedReward(reward) }
    }

    companion object {
        private const val ERROR_CODE_NO_FILL = 3
        private var testReward: RewardItem? = null

        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            val reward = testReward
            Handler(Looper.getMainLooper()).post {
                if (reward == null) {
                    loadCallback.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "no fill"))
                } else {
                    loadCallback.onAdLoaded(RewardedAd(reward))
                }
            }
        }

        /** TEST ONLY: later loads give an ad whose viewing earns [amount] of [type]. */
        @JvmStatic
        fun testFill(type: String, amount: Int) {
            testReward = object : RewardItem {
                override val type = type
                override val amount = amount
            }
        }

        /** TEST ONLY: later loads fail with "no fill" again. */
        @JvmStatic
        fun testReset() {
            testReward = null
        }
    }
}
