// Stand-in for Play Billing's ProductDetails (no registry here serves it): a product of
// BillingClient.testProducts with its price; a subscription has one offer of one phase.
package com.android.billingclient.api

class ProductDetails(
    val productId: String,
    val productType: String,
    formattedPrice: String
) {
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? =
        if (productType == BillingClient.ProductType.SUBS) {
            listOf(SubscriptionOfferDetails("$productId-offer", PricingPhases(listOf(PricingPhase(formattedPrice)))))
        } else {
            null
        }

    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? =
        if (productType == BillingClient.ProductType.INAPP) OneTimePurchaseOfferDetails(formattedPrice) else null

    class SubscriptionOfferDetails internal constructor(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(val formattedPrice: String)

    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)
}
