// Stand-in for Play Billing's BillingClientStateListener (no registry here serves it).
package com.android.billingclient.api

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)

    fun onBillingServiceDisconnected()
}
