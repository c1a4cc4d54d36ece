// Stand-in for Play Billing's AcknowledgePurchaseParams (no registry here serves it).
package com.android.billingclient.api

/**
 * Carries the purchase token that BillingClient.acknowledgePurchase matches against owned
 * purchases.
 */
class AcknowledgePurchaseParams private constructor(internal val purchaseToken: String) {

    class Builder internal constructor() {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String): Builder {
            this.purchaseToken = purchaseToken
            return this
        }

        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
