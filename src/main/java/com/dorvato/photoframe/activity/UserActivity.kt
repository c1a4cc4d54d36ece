/*
 * Shows the account screen, where the header reflects login state and VIP level, and the rows open
 * the profile, feedback, payment, share, store and web pages. onCreate wires the click listeners,
 * then loads the VIP banner texts from the server and refreshes the stored user. Both of those
 * paths, the logout row and RefreshUserEvent all redraw the header through initViews, which reads
 * the user only from PreferenceUtil. The activity is an EventBus subscriber from onStart until
 * onDestroy, so a refresh or payment posted from another screen reaches it.
 */
package com.dorvato.photoframe.activity

import android.os.Bundle
import android.view.View
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.VipEntryBean
import com.dorvato.photoframe.databinding.ActivityUserBinding
import com.dorvato.photoframe.event.PaySuccessEvent
import com.dorvato.photoframe.event.RefreshUserEvent
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.utils.CommonHttpUtil
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isLogin
import com.dorvato.photoframe.isVip
import com.dorvato.photoframe.getDrawableByRes
import com.dorvato.photoframe.openAct
import com.dorvato.photoframe.setRightDrawable
import com.dorvato.photoframe.showConfirmPop
import com.dorvato.photoframe.showLoginPop
import com.dorvato.photoframe.showPayTicketPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp

class UserActivity : TopActivity<ActivityUserBinding>() {
    override fun getViewBinding(): ActivityUserBinding =
        ActivityUserBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ivBack.setOnClickListener { this@UserActivity.finish() }

        // The profile page opens only for a logged-in user; anyone else gets the login popup
        // instead.
        binding.userIntroLayout.setOnClickListener {
            if (isLogin(this)) {
                openAct(this, PersonInfoActivity::class.java)
            } else {
                showLoginPop(this)
            }
        }

        // The VIP button and the recharge row below both open the same pay popup.
        binding.userVipPayTv.setOnClickListener { showPayTicketPop(this) }

        //充值
        binding.userPayLayout.setOnClickListener { showPayTicketPop(this) }

        //反馈
        binding.userFeedbackTv.setOnClickListener {
            if (isLogin(this)) {
                WebViewActivity.openFeedback(this)
            } else {
                showLoginPop(this)
            }
        }

        //推荐好友
        binding.userRecommendTv.setOnClickListener {
            CommonUtil.shareText(this, "https://a.app.qq.com/o/simple.jsp?pkgname=com.dorvato.photoframe")
        }

        //应用商店
        binding.userCommendTv.setOnClickListener {
            CommonUtil.skipToAppStore(this)
        }

        //用户协议
        binding.userAgreementTv.setOnClickListener { WebViewActivity.openServicePage(this) }

        //隐私政策
        binding.userPrivacyTv.setOnClickListener { WebViewActivity.openPrivacyPage(this) }

        //关于我们
        binding.userAboutUsTv.setOnClickListener { WebViewActivity.openAboutUs(this) }

        //退出账号
        binding.userLogoutTv.setOnClickListener {
            // Session values are reset before initViews runs at the end, so the header is redrawn
            // from the cleared state and the logout row hides itself.
            PreferenceUtil.setIsLogin(this, false)
            PreferenceUtil.setUserLevel(this, 0)
            PreferenceUtil.setUserInfo(this, "")
            PreferenceUtil.setToken(this, "")

            PreferenceUtil.setDeviceId(this, "")
            CommonHttpUtil.exitAccount(this)
            initViews()
        }

        // The banner request and the user refresh are independent; neither waits for the other to
        // finish.
        getVipEntryInfo()

        refreshUserInfo()
    }


    /**
     * 获取VIP入口信息
     */
    private fun getVipEntryInfo() {
        // Each field that comes back empty falls back to a string resource; for example, an empty
        // title shows the app name. lifeOnMain delivers the result on the main thread and ties the
        // request to this activity's lifecycle. Errors are ignored, so the layout's own texts
        // stay.
        val httpParams = HttpParams(this, "app/googlePayVip/inlet")
        RxHttp.postJson(httpParams.url)
            .addAll(httpParams.param)
            .toObservableResponse(VipEntryBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                binding.userVipTitleTv.text = isEmptyOrElse(it.title, getString(R.string.app_name))
                binding.userVipIntroTv.text = isEmptyOrElse(it.intro, getString(R.string.vip_pro_intro))
                binding.userVipPayTv.text = isEmptyOrElse(it.text, getString(R.string.vip_pay_text))
            }, {})

    }

    /**
     * 刷新用户信息
     */
    private fun refreshUserInfo() {
        // A logged-out user skips the network call and gets the logged-out header right away.
        if (!isLogin(this)) {
            initViews()
            return
        }
        showLoading()

        // The callback is wrapped in runOnUiThread because views are touched inside it.
        CommonUtil.refreshUserInfo(this) {
            runOnUiThread {
                dismissLoading()
                initViews()
            }
        }
    }

    private fun initViews() {
        val userInfo = PreferenceUtil.getUserInfo(this)
        // Both conditions must hold: if the user is logged in but no user info is stored, the
        // logged-out header is still shown.
        if (isLogin(this) && userInfo != null) {

            binding.userLogoutTv.visibility = View.VISIBLE

            ImageLoadUtil.showOriginImage(this, binding.userHeaderIv, userInfo.headImg)
            binding.userNameTv.text = userInfo.nickName
            // The badge beside the name is chosen by isVip: the pro icon for VIP users, the normal
            // one otherwise.
            setRightDrawable(
                binding.userNameTv,
                getDrawableByRes(
                    this,
                    if (isVip(this)) R.mipmap.user_vip_pro else R.mipmap.user_vip_normal
                )
            )
            binding.userIntroTv.text = isEmptyOrElse(userInfo.intro, getString(R.string.edit_user_info))
        } else {
            binding.userLogoutTv.visibility = View.GONE

            binding.userHeaderIv.setImageResource(R.drawable.header_default_icon)
            binding.userNameTv.text = getString(R.string.not_login)
            setRightDrawable(binding.userNameTv, null)
            binding.userIntroTv.text = getString(R.string.login_with_power)
        }
    }

    /**
     * Sent after a login, a visitor login or a VIP purchase; it redraws the header and reloads the
     * banner, since the VIP texts may change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshUserEvent) {
        initViews()
        getVipEntryInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // The success popup is posted 500 ms later instead of being shown at once.
        binding.userPayLayout.postDelayed({
            //充值成功
            showConfirmPop(this, false, getString(R.string.pay_success))
        }, 500)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns to the foreground, and registering the same
        // subscriber twice makes EventBus throw, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregistering only in onDestroy keeps the screen receiving events while it is stopped
        // behind other screens.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
