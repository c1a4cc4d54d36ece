// Stand-in for Play Billing's Purchase (no registry here serves it); only BillingClient's test
// hook makes one.
package com.android.billingclient.api

class Purchase internal constructor(
    val orderId: String?,
    val purchaseToken: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val isAutoRenewing: Boolean,
    val products: List<String>,
    internal val productType: String
) {
    var isAcknowledged = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }
}
