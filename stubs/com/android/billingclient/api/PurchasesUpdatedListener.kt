// Stand-in for Play Billing's PurchasesUpdatedListener (no registry here serves it).
package com.android.billingclient.api

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}
