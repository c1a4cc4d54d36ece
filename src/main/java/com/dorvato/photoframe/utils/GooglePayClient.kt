/*
 * Wraps the Play Billing client in one shared instance that connects to the billing service, looks
 * up product details for a list of meals, starts a purchase and then consumes or acknowledges what
 * was bought. Callers set the connect and purchase callbacks through the setters before calling
 * initClient, because connection and purchase outcomes reach them only through those fields.
 * queryProductDetails fills listProductDetails and mapProductIdDetail, and startPayWithGoogle can
 * only pay for products that an earlier query put in that map. The server order number and the
 * product type of the last started payment are kept in fields and read when the purchase result
 * arrives, so only one payment at a time is tracked.
 */
package com.dorvato.photoframe.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.orhanobut.logger.Logger
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.GooglePayBean
import com.dorvato.photoframe.bean.PayMealBean
import com.dorvato.photoframe.getErrorMsg
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.http.HttpRequest
import com.dorvato.photoframe.toJson

/***********************************
 * Google支付客户端
 * 单例
 ***********************************/
class GooglePayClient : PurchasesUpdatedListener,
    BillingClientStateListener {
    /**
     * Returns the client held by InstanceHelper, so every caller gets the same object and shares
     * its callbacks and cached products.
     */
    companion object {
        //获取单例
        val instance: GooglePayClient
            get() = InstanceHelper.client
    }

    private var billingClient: BillingClient? = null
    /**
     * Arguments are success, code and message: code 0 on success, the billing response code when
     * setup fails, and 100 once reconnect retries are used up.
     */
    private var connectCallback: ((Boolean, Int, String) -> Unit)? = null
    /**
     * Arguments are success, code, message, order number and purchase. Code 0 means success or a
     * client that was not ready, 100 is a failed consume, 101 a failed acknowledge, and any other
     * code is the billing response code.
     */
    private var purchaseCallback: ((Boolean, Int, String, String, Purchase?) -> Unit)? = null
    /**
     * Counts reconnect attempts; onBillingServiceDisconnected stops scheduling retries once it
     * reaches 3.
     */
    private var retryTime = 0
    /**
     * Keyed by productId and filled by both product queries; startPayWithGoogle looks up the
     * product to buy here.
     */
    private val mapProductIdDetail = HashMap<String, ProductDetails>()
    /**
     * Set by getPayOrderNum and passed back with every purchase result, so the caller can match
     * the result to the server order.
     */
    private var orderNum = ""
    /**
     * Set when a payment starts; dealWithPurchaseResult uses it to choose between consuming and
     * acknowledging.
     */
    private var payProductType = ""

    //初始化
    fun initClient(context: Context) {
        // An already connected client reports success at once instead of being rebuilt, so a
        // second initClient call is harmless.
        if (billingClient?.isReady == true) {
            connectCallback?.invoke(true, 0, "")
            return
        }
        // Registering this object as the listener routes purchase results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // The outcome arrives later in onBillingSetupFinished or onBillingServiceDisconnected.
        billingClient?.startConnection(this)
    }

    //查询用户状态
    fun queryProductSubList(callback: (Boolean, Purchase?) -> Unit) {
        // A missing or unready client answers (false, null) right away; the null check must come
        // first because isReady is force-unwrapped.
        if (null == billingClient || !(billingClient?.isReady!!)) {
            Logger.t("frag")
                .i("queryProductSubList------sub----->${null == billingClient}----->${billingClient?.isReady}")
            callback(false, null)
            return
        }
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()
        billingClient?.queryPurchasesAsync(queryPurchasesParams) { result, list ->
            Logger.t("frag")
                .i("queryPurchase------sub----->${result.responseCode}----->${toJson(list)}")
            if (result.responseCode != BillingResponseCode.OK) {
                callback(false, null)
                return@queryPurchasesAsync
            }
            // An empty list gives a single (false, null) call; otherwise the loop below calls back
            // once per purchase, so the caller may be called several times.
            if (list.isEmpty()) {
                callback(false, null)
            }
            for (purchase in list) {
                callback(true, purchase)
            }
        }
    }

    //查询商品列表详情
    fun queryProductDetails(
        mealList: List<PayMealBean>,
        callback: (ArrayList<ProductDetails>) -> Unit
    ) {
        // The caller receives this same shared list rather than a copy, so a later query clears
        // and refills the list it holds.
        listProductDetails.clear()
        Logger.t("frag")
            .i("queryProductDetails----client==null--->${null == billingClient}---ready-->${billingClient?.isReady}---meal-->${toJson(mealList)}")
        // Without a ready client the callback gets the list just cleared, so it is empty.
        if (null == billingClient || !(billingClient?.isReady!!)) {
            callback(listProductDetails)
            return
        }
        //订阅
        val subProductList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
        //内购
        val inAppProductList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
        for (bean in mealList) {
            val productId = bean.productId.orEmpty()
            // Ids containing "renew" in any case are queried as subscriptions. For example,
            // "vip_Renew_month" goes to SUBS and "vip_year" to INAPP, and a null id becomes an
            // empty INAPP id.
            if (bean.productId?.contains("renew", true) == true) {
                subProductList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS).build()
                )
            } else {
                inAppProductList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP).build()
                )
            }
        }
        mapProductIdDetail.clear()
        Logger.t("frag")
            .i("productDetail----subProductList---->${toJson(subProductList)}------inAppList---->${toJson(inAppProductList)}")
        // Subscriptions are queried first and in-app items are chained in its callback, so both
        // results are in the list before the caller hears back. The Boolean result is ignored, so
        // a failed subscription query still goes on to the in-app query.
        if (subProductList.isNotEmpty()) {
            querySubProductList(subProductList) {
                if (inAppProductList.isEmpty()) {
                    if (mapProductIdDetail.isEmpty()) {
                        callback(listProductDetails)
                    } else {
                        callback(listProductDetails)
                    }
                    return@querySubProductList
                }
                queryInAppProductList(inAppProductList) {
                    if (mapProductIdDetail.isEmpty()) {
                        callback(listProductDetails)
                    } else {
                        callback(listProductDetails)
                    }
                }
            }
        } else {
            // Runs even when the in-app list is empty, as it is for an empty mealList.
            queryInAppProductList(inAppProductList) {
                if (mapProductIdDetail.isEmpty()) {
                    callback(listProductDetails)
                } else {
                    callback(listProductDetails)
                }
            }
        }
    }

    //查询订阅商品列表
    private fun querySubProductList(
        subProductList: List<QueryProductDetailsParams.Product>,
        callback: (Boolean) -> Unit
    ) {
        // On a non-OK response nothing is added and false is reported; the caller in
        // queryProductDetails continues regardless.
        billingClient?.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(subProductList)
                .build()
        ) { result, productDetailsList ->
            Logger.t("frag")
                .i("queryProductDetails---sub-->${result.responseCode}---->${result.debugMessage}----->${toJson(productDetailsList)}")
            if (result.responseCode != BillingResponseCode.OK) {
                callback(false)
                return@queryProductDetailsAsync
            }
            for (productDetails in productDetailsList) {
                val productId = productDetails.productId
                // A product id returned twice keeps the later details.
                mapProductIdDetail[productId] = productDetails
            }
            // Appends to the shared list that queryProductDetails cleared at its start.
            listProductDetails.addAll(productDetailsList)
            callback(true)
        }
    }

    //查询内购商品信息
    private fun queryInAppProductList(
        inAppProductList: List<QueryProductDetailsParams.Product>,
        callback: (Boolean) -> Unit
    ) {
        billingClient?.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(inAppProductList)
                .build()
        ) { result, productDetailsList ->
            Logger.t("frag")
                .i("queryProductDetailsAsync---inApp-->${result.responseCode}---->${result.debugMessage}----->${toJson(productDetailsList)}")
            if (result.responseCode != BillingResponseCode.OK) {
                callback(false)
                return@queryProductDetailsAsync
            }
            for (productDetails in productDetailsList) {
                val productId = productDetails.productId
                mapProductIdDetail[productId] = productDetails
            }
            listProductDetails.addAll(productDetailsList)
            callback(true)
        }
    }

    /**
     * 开始支付
     */
    fun startPayWithGoogle(
        context: Activity,
        mealId: String,
        payProductId: String,
        callback: (Boolean, String) -> Unit
    ) {
        // The server order is created first; the billing flow starts only once an order number
        // request has succeeded.
        getPayOrderNum(context, mealId) { isSuccess, errorMsg ->
            if (isSuccess) {
                val productDetailsParamsList: MutableList<ProductDetailsParams> = ArrayList()
                // The product must have come back from an earlier queryProductDetails call;
                // otherwise the caller gets a localized error and no flow starts.
                val productDetails = mapProductIdDetail[payProductId]
                if (productDetails == null) {
                    val msg = context.getString(R.string.product_id_empty_error)
                    callback(false, msg)
                    return@getPayOrderNum
                }
                val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
                // Stored for dealWithPurchaseResult, which runs when the billing library reports
                // the purchase.
                payProductType = productDetails.productType
                // Subscriptions with offers use the first offer's token. In-app products, and
                // subscriptions without offers, are sent without a token.
                if (payProductType == BillingClient.ProductType.SUBS && !subscriptionOfferDetails.isNullOrEmpty()) {
                    val productDetailsParamsBuild =
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(subscriptionOfferDetails.first().offerToken).build()
                    productDetailsParamsList.add(productDetailsParamsBuild)
                } else {
                    productDetailsParamsList.add(
                        ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails).build()
                    )
                }
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setIsOfferPersonalized(true).build()
                // The result of launchBillingFlow is not checked. The (true, "") below only means
                // the flow was requested; the purchase outcome comes later through
                // onPurchasesUpdated and purchaseCallback.
                billingClient?.launchBillingFlow(context, billingFlowParams)
                callback(true, "")
            } else {
                callback(false, errorMsg)
            }
        }
    }

    //获取订单号
    private fun getPayOrderNum(
        context: Context,
        mealId: String,
        callback: (Boolean, String) -> Unit
    ) {
        // Posts the mealId to the order endpoint and parses the reply as GooglePayBean; a missing
        // orderNum is stored as "".
        HttpRequest.postJson(
            HttpParams(
                context,
                "app/googlePayVip/unifiedOrder"
            ).add("mealId", mealId)
        ).toObservableResponse(GooglePayBean::class.java).subscribe({
            orderNum = it.orderNum ?: ""
            callback(true, "")
        }, {
            // A failed request clears the order number, so later purchase callbacks do not carry
            // an older one.
            orderNum = ""
            callback(false, getErrorMsg(context, context.getString(R.string.get_order_num_fail), it))
        })
    }

    /**
     * Shared result list handed out by queryProductDetails and appended to by both product
     * queries.
     */
    private val listProductDetails = ArrayList<ProductDetails>()
    /**
     * The billing library calls this for every purchase update, including ones after
     * launchBillingFlow.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchaseList: List<Purchase>?) {
        dealWithPurchaseResult(result, purchaseList)
    }

    // 回调处理交易结果
    private fun dealWithPurchaseResult(billingResult: BillingResult, purchases: List<Purchase>?) {
        Logger.t("frag")
            .i("dealWithPurchaseResult------>${billingResult.responseCode}------>${billingResult.debugMessage}")
        // Already-owned and cancelled results pass an empty message; any other non-OK code passes
        // the library's debugMessage.
        when (billingResult.responseCode) {
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                purchaseCallback?.invoke(false, billingResult.responseCode, "", orderNum, null)
            }

            BillingResponseCode.OK -> {// 购买成功
                if (purchases.isNullOrEmpty()) {
                    purchaseCallback?.invoke(false, billingResult.responseCode, "", orderNum, null)
                } else {
                    // Only PURCHASED entries are handled, so a pending purchase produces no
                    // callback here. Each purchased entry gets its own callback once consuming or
                    // acknowledging finishes.
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            //消耗
                            if (payProductType == BillingClient.ProductType.INAPP) {
                                // The choice follows payProductType from the last
                                // startPayWithGoogle call, not the type of the purchase itself.
                                consumePurchase(purchase)
                            } else {
                                //确认购买
                                acknowledgedPurchase(purchase)
                            }
                        }
                    }
                }
            }

            BillingResponseCode.USER_CANCELED -> {
                purchaseCallback?.invoke(false, billingResult.responseCode, "", orderNum, null)
            }
            else -> {
                purchaseCallback?.invoke(
                    false,
                    billingResult.responseCode,
                    billingResult.debugMessage,
                    orderNum,
                    null
                )
            }
        }
    }

    //消耗内购商品
    private fun consumePurchase(purchase: Purchase) {
        // A client that is not ready reports failure with code 0, the same code a success uses, so
        // callers must check the Boolean.
        if (null == billingClient || !(billingClient?.isReady!!)) {
            purchaseCallback?.invoke(false, 0, "", orderNum, null)
            return
        }
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        // Consuming a one-time product lets the user buy it again; the purchase is returned to the
        // caller only when consumption succeeds.
        billingClient?.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            Logger.t("frag")
                .i("consumePurchase------>${billingResult.responseCode}------>${billingResult.debugMessage}")
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    purchaseCallback?.invoke(true, 0, "", orderNum, purchase)
                }
                else -> {
                    // 100 marks a failed consume.
                    purchaseCallback?.invoke(
                        false,
                        100,
                        billingResult.debugMessage,
                        orderNum,
                        null
                    )
                }
            }
        }
    }

    //确认订阅
    private fun acknowledgedPurchase(purchase: Purchase) {
        if (null == billingClient || !(billingClient?.isReady!!)) {
            purchaseCallback?.invoke(false, 0, "", orderNum, null)
            return
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        // Acknowledging confirms the subscription purchase; on failure the caller gets code 101
        // and the library's debugMessage.
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            Logger.t("frag")
                .i("acknowledgedPurchase------>${billingResult.responseCode}------>${billingResult.debugMessage}")
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    purchaseCallback?.invoke(true, 0, "", orderNum, purchase)
                }
                else -> {
                    purchaseCallback?.invoke(
                        false,
                        101,
                        billingResult.debugMessage,
                        orderNum,
                        null
                    )
                }
            }
        }
    }

    /**
     * On a non-OK setup the raw billing response code and debugMessage reach connectCallback; no
     * retry is scheduled from here.
     */
    override fun onBillingSetupFinished(result: BillingResult) {
        Logger.t("frag")
            .i("onBillingSetupFinished------>${result.responseCode}-------->${result.debugMessage}")
        if (result.responseCode != BillingResponseCode.OK) {
            connectCallback?.invoke(false, result.responseCode, result.debugMessage)
            return
        }
        // 连接成功
        connectCallback?.invoke(true, 0, "")
    }

    /**
     * Reconnects up to 3 times, 1 second apart; after that connectCallback gets (false, 100, "").
     */
    override fun onBillingServiceDisconnected() {
        Logger.t("frag").i("onBillingServiceDisconnected----------->")
        //连接断开， 重连操作
        if (retryTime >= 3) {
            connectCallback?.invoke(false, 100, "")
            return
        }
        // Removing a pending retry before posting keeps only one retry queued when disconnects
        // come quickly.
        connectHandle.removeCallbacks(retryConnectRunnable)
        connectHandle.postDelayed(retryConnectRunnable, 1000)
    }

    /**
     * Bound to the main looper, so retries run on the main thread.
     */
    private var connectHandle = Handler(Looper.getMainLooper())
    private val retryConnectRunnable = Runnable {
        // The attempt is counted even when the client is no longer DISCONNECTED and no reconnect
        // is started.
        retryTime++
        if (null != billingClient && billingClient?.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            billingClient?.startConnection(this)
        }
    }

    /**
     * Replaces any earlier listener; only one connect listener is kept.
     */
    fun setOnConnectListener(connectCallback: (Boolean, Int, String) -> Unit) {
        this.connectCallback = connectCallback
    }

    //支付结果
    fun setOnPurchaseUpdateListener(purchaseCallback: (Boolean, Int, String, String, Purchase?) -> Unit) {
        // Replaces any earlier listener, so only the most recent caller receives purchase results.
        this.purchaseCallback = purchaseCallback
    }

    /**
     * 单例
     */
    object InstanceHelper {
        /**
         * Created when InstanceHelper is first accessed and kept for the life of the process.
         */
        val client = GooglePayClient()
    }
}
