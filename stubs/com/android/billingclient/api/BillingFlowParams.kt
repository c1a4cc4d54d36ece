// Stand-in for Play Billing's BillingFlowParams (no registry here serves it).
package com.android.billingclient.api

class BillingFlowParams private constructor(internal val productDetailsParamsList: List<ProductDetailsParams>) {

    class ProductDetailsParams private constructor(internal val productDetails: ProductDetails?) {

        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null

            fun setProductDetails(productDetails: ProductDetails): Builder {
                this.productDetails = productDetails
                return this
            }

            /** The stand-in's products have one offer each, so the token changes nothing. */
            fun setOfferToken(offerToken: String): Builder = this

            /**
             * A subscription builds without an offer token here, unlike Play Billing, which throws
             * for that.
             */
            fun build() = ProductDetailsParams(productDetails)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams> = emptyList()

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>): Builder {
            this.productDetailsParamsList = productDetailsParamsList
            return this
        }

        /** No billing screen is shown, so there is no price disclosure to personalise. */
        fun setIsOfferPersonalized(isOfferPersonalized: Boolean): Builder = this

        fun build() = BillingFlowParams(productDetailsParamsList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
