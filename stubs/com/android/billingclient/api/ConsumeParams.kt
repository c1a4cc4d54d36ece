// Stand-in for Play Billing's ConsumeParams (no registry here serves it).
package com.android.billingclient.api

/**
 * Carries the purchase token whose owned purchases BillingClient.consumeAsync removes.
 */
class ConsumeParams private constructor(internal val purchaseToken: String) {

    class Builder internal constructor() {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String): Builder {
            this.purchaseToken = purchaseToken
            return this
        }

        fun build() = ConsumeParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
