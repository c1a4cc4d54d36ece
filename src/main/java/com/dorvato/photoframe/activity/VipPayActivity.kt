/*
 * Runs the VIP purchase screen on Google Play Billing through GooglePayClient. getVipInfo loads
 * meals and perks from the server, and initGoogleClient then registers connection and purchase
 * listeners and connects. Once connected, product details are queried and only meals that have a
 * Google price are listed, with one selected. payForMeal starts the purchase; the purchase
 * listener stores the Purchase and calls notifyGooglePay, which reports it to the server, after
 * which refreshUserInfo saves the updated user, posts events and closes the screen. Failed stages
 * are reported through purchaseFailNotify, and the flags isGoogleConnected, isGoodsListEmpty,
 * isDealing and isNotifySuccess decide what a tap on pay does.
 */
package com.dorvato.photoframe.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.dorvato.photoframe.R
import com.dorvato.photoframe.adapter.VipMealAdapter
import com.dorvato.photoframe.adapter.VipPowerAdapter
import com.dorvato.photoframe.bean.PayInfoBean
import com.dorvato.photoframe.bean.PayMealBean
import com.dorvato.photoframe.bean.UserBean
import com.dorvato.photoframe.databinding.ActivityVipPayBinding
import com.dorvato.photoframe.event.PaySuccessEvent
import com.dorvato.photoframe.event.RefreshUserEvent
import com.dorvato.photoframe.getErrorMsg
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.http.HttpRequest
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.openAct
import com.dorvato.photoframe.toJson
import com.dorvato.photoframe.toastError
import com.dorvato.photoframe.utils.GooglePayClient
import com.dorvato.photoframe.utils.PreferenceUtil
import org.greenrobot.eventbus.EventBus

/**
 * Entry point other screens call to open the pay screen.
 */
fun showVipOpenPop(context: Context, tips: String = "") {
    openAct(context, VipPayActivity::class.java)
}

class VipPayActivity : TopActivity<ActivityVipPayBinding>() {

    private val vipPowerAdapter = VipPowerAdapter()
    val vipMealAdapter = VipMealAdapter()

    /**
     * Index, within vipMealAdapter's list, of the highlighted meal.
     */
    var selectPosition = 0
    private var isGoogleConnected = false
    /**
     * Starts true, so payForMeal refuses to run until product details arrive with at least one
     * item.
     */
    var isGoodsListEmpty = true

    /**
     * Set while a purchase or a server notify is in flight, so repeated taps on pay are ignored.
     */
    private var isDealing = false

    /**
     * Once the server has accepted a purchase, a later notifyGooglePay only refreshes the user.
     * While currentPurchase is kept, a tap on pay resends it instead of buying again.
     */
    private var isNotifySuccess = false
    private var currentPurchase: Purchase? = null

    /**
     * orderNum comes from the purchase listener; mealId and payProductId come from the selected
     * meal. All three are sent in both result notifications.
     */
    private var orderNum = ""
    private var payProductId = ""
    private var mealId = ""

    /**
     * The full list from the server. Its items are the same objects later put into the adapter, so
     * writes to price and selection show up in both places.
     */
    val payMealList = ArrayList<PayMealBean>()

    override fun getViewBinding(): ActivityVipPayBinding = ActivityVipPayBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            backIv.setOnClickListener {
                finish()
            }
            payPayAgreement.setOnClickListener {
                WebViewActivity.openPayPage(this@VipPayActivity)
            }
            payPrivacyAgreement.setOnClickListener {
                WebViewActivity.openPrivacyPage(this@VipPayActivity)
            }
            paySubAgreement.setOnClickListener {
                WebViewActivity.openSubPage(this@VipPayActivity)
            }
            payTv.setOnClickListener {
                payForMeal()
            }
            vipPowerRv.layoutManager = LinearLayoutManager(this@VipPayActivity)
            vipPowerRv.adapter = vipPowerAdapter
            vipMealRv.layoutManager =
                LinearLayoutManager(this@VipPayActivity, LinearLayoutManager.HORIZONTAL, false)
            vipMealRv.adapter = vipMealAdapter
            // Tapping the selected meal does nothing. Otherwise the old item gets selection 0 and
            // the new one gets 1, and both rows are redrawn. For example, tapping index 2 while 0
            // is selected leaves item 0 at 0, item 2 at 1, and selectPosition at 2.
            vipMealAdapter.setOnItemClickListener { _, _, position ->
                if (selectPosition == position) {
                    return@setOnItemClickListener
                }
                val preItem = vipMealAdapter.getItemOrNull(selectPosition)
                preItem?.apply {
                    selection = 0
                    vipMealAdapter.setData(selectPosition, this)
                }
                val selectItem = vipMealAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
                selectItem.selection = 1
                vipMealAdapter.setData(position, selectItem)
                selectPosition = position
                initSelectItemViews(selectItem)
            }
            // Pay stays disabled until initSelectItemViews enables it for a chosen meal.
            payTv.isEnabled = false

            getVipInfo()
        }
    }

    private fun getVipInfo() {
        showLoading()
        // A null or empty meal list stops here, so the Google client is never started and pay
        // stays disabled. The perks and tips are only shown when meals exist.
        HttpRequest.postJson(this, "app/googlePayVip/intro", PayInfoBean::class.java, {
            dismissLoading()
            payMealList.clear()
            payMealList.addAll(it.vipMeal ?: arrayListOf())
            if (payMealList.isNullOrEmpty()) return@postJson

            vipPowerAdapter.setList(it.vipPower)
            binding.vipTipTv.text = it.tips

            initGoogleClient()
        }, {
            dismissLoading()
            toastError(this, getString(R.string.get_pay_info_error), it)
        })
    }

    /**
     * A null id becomes "", which payForMeal rejects with a toast. The button text falls back to
     * "Pay Now".
     */
    fun initSelectItemViews(item: PayMealBean) {
        mealId = item.id ?: ""
        payProductId = item.productId ?: ""
        binding.apply {
            payTv.text = item.btnText.isEmptyOrElse("Pay Now")
            vipMealIntroTv.text = item.renewDesp
            payTv.isEnabled = true
        }
    }


    private fun initGoogleClient() {
        // On failure, error code 100 gets the plain connect-failed toast, while any other code
        // also shows the message and the code. The failure is reported to the server with status
        // 0.
        GooglePayClient.instance.setOnConnectListener { isSuccess, errCode, msg ->
            if (!isSuccess) {
                Logger.t("frag").i("initGoogleClient----------connected------->fail")
                runOnUiThread {
                    dismissLoading()
                    if (errCode == 100) {
                        toastMsg(getString(R.string.connect_google_fail))
                    } else {
                        toastMsg(
                            getString(R.string.init_google_pay_fail) + msg + ",Code:" + errCode + getString(
                                R.string.error_retry
                            )
                        )
                    }
                    purchaseFailNotify("初始化失败")
                    isGoogleConnected = false
                }
                return@setOnConnectListener
            }
            isGoogleConnected = true
            Logger.t("frag").i("initGoogleClient----------connected------->success")
            // Product details are looked up for every server meal; the callback may arrive off the
            // main thread, hence runOnUiThread.
            GooglePayClient.instance.queryProductDetails(payMealList) {
                runOnUiThread {
                    dismissLoading()
                    if (it.isNullOrEmpty()) {
                        isGoodsListEmpty = true
                        toastMsg(getString(R.string.get_goods_list_empty))
                        purchaseFailNotify("获取商品列表为空")
                        return@runOnUiThread
                    }
                    isGoodsListEmpty = false
                    val googleMealList = arrayListOf<PayMealBean>()
                    Logger.t("frag")
                        .i("GoogleClient----------queryProductDetails------->" + it.toJson())
                    // For subscriptions, the price comes from the first pricing phase of the first
                    // offer; for one-time products, it comes from the one-time offer. Details
                    // without a price are skipped. Each remaining price is copied into every meal
                    // with a matching productId, so the listed order follows the returned details.
                    // For example, server meals A, B and C with details returned for C, then A,
                    // give the list [C, A].
                    it.forEach N@{ detail ->
                        var price: String? = null
                        if (detail.productType == BillingClient.ProductType.SUBS) {
                            price =
                                detail.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                        } else {
                            price = detail.oneTimePurchaseOfferDetails?.formattedPrice
                        }
                        if (price.isNullOrBlank()) return@N
                        payMealList.forEach { payMeal ->
                            if (payMeal.productId == detail.productId) {
                                payMeal.price = price
                                googleMealList.add(payMeal)
                            }
                        }
                    }
                    vipMealAdapter.setList(googleMealList)
                    if (googleMealList.isNullOrEmpty()) return@runOnUiThread

                    // A meal preselected by the server (selection 1) wins; otherwise the first
                    // listed meal is used. selectPosition is then its index in the list the
                    // adapter now holds.
                    val defaultMeal = googleMealList.find { it.selection == 1 }
                    val meal = defaultMeal ?: googleMealList.first()
                    meal.selection = 1
                    initSelectItemViews(meal)
                    selectPosition = googleMealList.indexOf(meal)
                }
            }
        }
        // orderNum is recorded even on failure, so purchaseFailNotify can report it. OK and
        // ITEM_ALREADY_OWNED only clear loading and isDealing, with no toast and no report.
        // Cancelling is reported without a toast, codes 100 and 101 get their own toasts and
        // reports, and any other code shows the message. On success the Purchase is kept and sent
        // to the server.
        GooglePayClient.instance
            .setOnPurchaseUpdateListener { isSuccess, errCode, msg, orderNum, purchase ->
                this.orderNum = orderNum
                if (!isSuccess) {
                    PictureThreadUtils.runOnUiThread {
                        dismissLoading()
                        isDealing = false
                        when (errCode) {
                            BillingClient.BillingResponseCode.OK,
                            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                            }

                            BillingClient.BillingResponseCode.USER_CANCELED -> {
                                purchaseFailNotify("取消购买")
                            }

                            100 -> {
                                toastMsg(getString(R.string.pay_consume_failed))
                                purchaseFailNotify("核销内购订单失败：$msg")
                            }

                            101 -> {
                                toastMsg(getString(R.string.pay_acknowledge_failed))
                                purchaseFailNotify("核销订阅订单失败：$msg")
                            }

                            else -> {
                                toastMsg(getString(R.string.pay_failed) + msg + getString(R.string.error_retry))
                                purchaseFailNotify("购买失败:" + msg + "," + errCode)
                            }
                        }
                    }
                    return@setOnPurchaseUpdateListener
                }

                isDealing = false
                currentPurchase = purchase
                notifyGooglePay()
            }

        // Both listeners are set before initClient, so the connection result finds them in place.
        GooglePayClient.instance.initClient(this@VipPayActivity)
        dismissLoading()
    }

    /**
     * Checks run in order: connection, product list, selected ids, then a request already in
     * flight. If an earlier server notify failed while the purchase was kept, the purchase is
     * resent instead of buying again. The start callback clears isDealing, and a start failure
     * shows its message.
     */
    private fun payForMeal() {
        if (!isGoogleConnected) {
            toastMsg(getString(R.string.connect_google_fail))
            return
        }
        if (isGoodsListEmpty) {
            toastMsg(getString(R.string.get_goods_list_empty))
            return
        }
        if (mealId.isNullOrBlank() || payProductId.isNullOrBlank()) {
            toastMsg(getString(R.string.product_id_empty_error))
            return
        }
        if (isDealing) return
        isDealing = true
        showLoading()
        if (currentPurchase != null) {
            notifyGooglePay()
            return
        }
        GooglePayClient.instance.startPayWithGoogle(
            this,
            mealId,
            payProductId
        ) { isSuccess, msg ->
            isDealing = false
            if (!isSuccess) {
                PictureThreadUtils.runOnUiThread {
                    toastMsg(msg)
                }
            }
        }
    }

    fun toastMsg(msg: String) {
        val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
        // The toast is centred and shifted 100 pixels up.
        toast.setGravity(Gravity.CENTER, 0, -100)
        toast.show()
    }

    /**
     * Reports the purchase with status 1. When no purchase is held, the fields are sent as 0,
     * false or "". On success the purchase is dropped, PaySuccessEvent is posted (UserActivity
     * shows a popup for it) and the user is refreshed. On error the purchase stays, so the next
     * tap on pay retries.
     */
    private fun notifyGooglePay() {
        if (isNotifySuccess) {
            refreshUserInfo()
            return
        }
        val params = HttpParams(this, "app/googlePayVip/resultNotify")
            .add("mealId", mealId)
            .add("orderNum", orderNum)
            .add("status", "1")
            .add("orderId", currentPurchase?.orderId ?: "")
            .add("purchaseTime", (currentPurchase?.purchaseTime ?: 0L).toString())
            .add("purchaseState", (currentPurchase?.purchaseState ?: 0).toString())
            .add("autoRenewing", (currentPurchase?.isAutoRenewing ?: false).toString())
            .add("acknowledged", (currentPurchase?.isAcknowledged ?: false).toString())
            .add("bill", currentPurchase?.toJson() ?: "")
        HttpRequest.postString(this, params, {
            isDealing = false
            isNotifySuccess = true
            currentPurchase = null
            EventBus.getDefault().post(PaySuccessEvent(true))
            Logger.t("frag").i("notifyGooglePay--success--->$it")
            refreshUserInfo()
        }, {
            Logger.t("frag").i("notifyGooglePay----error----->" + it.message)
            isNotifySuccess = false
            isDealing = false
            dismissLoading()
            toastMsg(getErrorMsg(this, getString(R.string.upgrade_member_fail), it))
        })
    }

    /**
     * Reports a failed stage with status 0 and its reason. The result is only logged, so the
     * screen never waits on it.
     */
    fun purchaseFailNotify(errorMsg: String) {
        val params = HttpParams(this, "app/googlePayVip/resultNotify")
            .add("mealId", mealId)
            .add("orderNum", orderNum)
            .add("status", "0")
            .add("errMsg", errorMsg)
            .add("orderId", currentPurchase?.orderId ?: "")
            .add("purchaseTime", (currentPurchase?.purchaseTime ?: 0L).toString())
            .add("purchaseState", (currentPurchase?.purchaseState ?: 0).toString())
            .add("autoRenewing", (currentPurchase?.isAutoRenewing ?: false).toString())
            .add("acknowledged", (currentPurchase?.isAcknowledged ?: false).toString())
            .add("bill", currentPurchase?.toJson() ?: "")
        HttpRequest.postString(this, params, {
            Logger.t("frag").i("purchaseFailNotify-----success--->")
        }, {
            Logger.t("frag").i("purchaseFailNotify-----fail--->" + it.message)
        })
    }

    /**
     * Saves the refreshed user as JSON and its VIP level, with a null level stored as 0, then
     * posts RefreshUserEvent and closes the screen. On error the screen stays open with a toast;
     * because isNotifySuccess is already set, a later tap on pay only retries this refresh.
     */
    private fun refreshUserInfo() {
        HttpRequest.postJson(
            this@VipPayActivity,
            "app/auth/refresh",
            UserBean::class.java,
            {
                isDealing = false
                currentPurchase = null
                dismissLoading()
                PreferenceUtil.setUserInfo(this@VipPayActivity, Gson().toJson(it))
                PreferenceUtil.setUserLevel(this@VipPayActivity, it.vip ?: 0)
                EventBus.getDefault().post(RefreshUserEvent(true))

                toastMsg(getString(R.string.pay_success))
                finish()
            },
            {
                isDealing = false
                dismissLoading()
                toastMsg(
                    getErrorMsg(
                        this@VipPayActivity,
                        getString(R.string.update_user_info_error),
                        it
                    )
                )
            })
    }
}
