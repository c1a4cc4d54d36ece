// Stand-in for Google Play Billing's BillingClient (com.android.billingclient.api; no registry
// here serves it). A plain stand-in: it connects, lists the products of testProducts, and opens
// no billing screen: launchBillingFlow answers OK but no purchase ever completes, so the app stays
// unpaid. Only a test's own call may report one:
//   BillingClient.testPurchase()  - the product last passed to launchBillingFlow is bought
//   BillingClient.testCancel()    - the user cancelled the billing flow
//   BillingClient.testProducts    - the product list (may be replaced by a test)
//   BillingClient.lastLaunchedProductId, BillingClient.testReset()
// Every answer is delivered on the main thread, after the call returns.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    var connectionState = ConnectionState.DISCONNECTED
        private set

    val isReady: Boolean get() = connectionState == ConnectionState.CONNECTED

    /**
     * This connects at once and never calls onBillingServiceDisconnected, unlike Play Billing,
     * which binds to the Play Store service asynchronously and may fail.
     */
    fun startConnection(listener: BillingClientStateListener) {
        connectionState = ConnectionState.CONNECTED
        post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val purchases = ownedPurchases.filter { it.productType == params.productType }
        post { listener.onQueryPurchasesResponse(result(), purchases) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = testProducts.filter { product ->
            params.productList.any { it.productId == product.productId && it.productType == product.productType }
        }
        post { listener.onProductDetailsResponse(result(), if (isReady) found else emptyList()) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val product = params.productDetailsParamsList.firstOrNull()?.productDetails
        if (!isReady || product == null) return result()
        lastLaunch = this to product
        return BillingResult(BillingResponseCode.OK)
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        // This removes the purchase even while disconnected, though the listener is then told
        // SERVICE_DISCONNECTED.
        ownedPurchases.removeAll { it.purchaseToken == params.purchaseToken }
        post { listener.onConsumeResponse(result(), params.purchaseToken) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        ownedPurchases.filter { it.purchaseToken == params.purchaseToken }.forEach { it.isAcknowledged = true }
        post { listener.onAcknowledgePurchaseResponse(result()) }
    }

    private fun result() = BillingResult(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases(): Builder = this

        // This builds without a listener or an enablePendingPurchases call, unlike Play Billing's
        // build, which throws in either case.
        fun build(): BillingClient = BillingClient(listener)
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_ALREADY_OWNED = 7
    }

    object ConnectionState {
        const val DISCONNECTED = 0
        const val CONNECTED = 2
    }

    companion object {
        /**
         * Purchases live in the companion, so every client shares them and they outlast each
         * client until testReset.
         */
        private val ownedPurchases = mutableListOf<Purchase>()
        private var lastLaunch: Pair<BillingClient, ProductDetails>? = null
        private var purchaseCount = 0

        /** The products the stand-in sells; the backend replacement's meals use these ids. */
        @JvmStatic
        var testProducts: MutableList<ProductDetails> = defaultProducts()

        /** Product id of the last launchBillingFlow, or null. */
        @JvmStatic
        val lastLaunchedProductId: String? get() = lastLaunch?.second?.productId

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /** TEST ONLY: completes the last launched billing flow with a purchase and returns it. */
        @JvmStatic
        fun testPurchase(): Purchase {
            val (client, product) = lastLaunch ?: throw IllegalStateException("No billing flow was launched")
            lastLaunch = null
            purchaseCount++
            val purchase = Purchase(
                "GPA.TEST-$purchaseCount", "test-token-$purchaseCount", System.currentTimeMillis(),
                Purchase.PurchaseState.PURCHASED, product.productType == ProductType.SUBS,
                listOf(product.productId), product.productType
            )
            ownedPurchases.add(purchase)
            post { client.listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase)) }
            return purchase
        }

        /** TEST ONLY: the user cancels the last launched billing flow. */
        @JvmStatic
        fun testCancel() {
            val (client, _) = lastLaunch ?: throw IllegalStateException("No billing flow was launched")
            lastLaunch = null
            post { client.listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null) }
        }

        /** TEST ONLY: back to the default products, no purchases and no launched flow. */
        @JvmStatic
        fun testReset() {
            testProducts = defaultProducts()
            ownedPurchases.clear()
            lastLaunch = null
        }

        private fun defaultProducts() = mutableListOf(
            ProductDetails("vip_month_renew", ProductType.SUBS, "$2.99"),
            ProductDetails("vip_year_renew", ProductType.SUBS, "$19.99"),
            ProductDetails("vip_forever", ProductType.INAPP, "$39.99")
        )

        private fun post(action: () -> Unit) {
            Handler(Looper.getMainLooper()).post(action)
        }
    }
}
