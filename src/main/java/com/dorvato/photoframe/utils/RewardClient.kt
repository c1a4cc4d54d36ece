/*
 * Keeps one cached rewarded ad from the Google Mobile Ads SDK and hands it out on request. loadAd
 * requests an ad unless one is ready or a request is pending, and its callback records the outcome
 * in loadState and adReward. showAd reads that shared state: it waits while loading, reports
 * failure with an empty string, and otherwise shows the cached ad and preloads the next one.
 */
package com.dorvato.photoframe.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.orhanobut.logger.Logger

class RewardClient {
    private var adReward: RewardedAd? = null
    private val adRequest: AdRequest = AdRequest.Builder().build()
    private var loadState = INIT

    companion object {
        private const val UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        private const val INIT = 0
        private const val LOADING = 2
        private const val FAIL = 5
        private const val SUCCESS = 4

        fun getInstance(): RewardClient {
            return RewardInstance.getInstance()
        }
    }

    fun loadAd(context: Context) {
        // From INIT or FAIL a new request starts; a ready ad or a pending request makes this
        // return early.
        if ((adReward != null && loadState == SUCCESS) || (adReward == null && loadState == LOADING)) {
            return
        }
        loadState = LOADING
        RewardedAd.load(context, UNIT_ID, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                super.onAdLoaded(ad)
                loadState = SUCCESS
                Logger.t("frag").i("onAdLoaded---------->")
                adReward = ad
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                loadState = FAIL
                adReward = null
                Logger.t("frag")
                    .i("onAdFailedToLoad-----error---->${adError.message}----->${adError.code}")
            }
        })
    }

    fun showAd(activity: Activity, callback: (String) -> Unit) {
        if (loadState == LOADING) {
            // Polls every 500 ms on the main thread until the load finishes, keeping the activity
            // and callback referenced meanwhile.
            Handler(Looper.getMainLooper()).postDelayed({ showAd(activity, callback) }, 500)
            return
        }
        if (loadState == FAIL) {
            callback.invoke("")
            return
        }
        // With no cached ad and no load in progress (state INIT), this returns without invoking
        // the callback.
        val ad = adReward ?: return
        // The ad is single-use, so the cache is cleared and a new one preloaded each time it is
        // shown.
        adReward = null
        loadState = INIT
        // At this point loadState is INIT and adReward is null, so loadAd passes its guard and
        // sets LOADING.
        loadAd(activity)
        ad.show(activity) {
            Logger.t("frag").i("showAd---------->${it.type}----->${it.amount}")
            // Runs only when the user earns the reward, passing the reward type string to the
            // caller.
            callback.invoke(it.type)

        }

    }

    object RewardInstance {
        private val instance = RewardClient()

        fun getInstance(): RewardClient {
            return instance
        }
    }
}
