// Stand-in for Play Billing's BillingResult (no registry here serves it).
package com.android.billingclient.api

class BillingResult internal constructor(
    val responseCode: Int,
    val debugMessage: String = ""
)
