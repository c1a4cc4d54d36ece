// Stand-in for Play Billing's QueryPurchasesParams (no registry here serves it).
package com.android.billingclient.api

/**
 * Holds the product type by which queryPurchasesAsync filters owned purchases; unset, it is INAPP.
 */
class QueryPurchasesParams private constructor(internal val productType: String) {

    class Builder internal constructor() {
        private var productType = BillingClient.ProductType.INAPP

        fun setProductType(productType: String): Builder {
            this.productType = productType
            return this
        }

        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
