/*
 * Shows the user's profile, VIP entry texts and account actions, and opens the matching screens
 * when the user taps them. Some taps need a login and show the login pop instead when there is
 * none. A refresh asks the server for the VIP entry texts and reloads the user info, and both
 * paths end by redrawing the views from the user info kept in PreferenceUtil. While the fragment
 * is registered with EventBus, from onStart to onDestroy, user-refresh events redraw the views and
 * pay-success events show a confirm dialog.
 */
package com.dorvato.photoframe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.luck.picture.lib.thread.PictureThreadUtils
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.CustomParamsActivity
import com.dorvato.photoframe.activity.PersonInfoActivity
import com.dorvato.photoframe.activity.WebViewActivity
import com.dorvato.photoframe.bean.VipEntryBean
import com.dorvato.photoframe.databinding.FragmentMainUserBinding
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
import com.dorvato.photoframe.openAct
import com.dorvato.photoframe.showConfirmPop
import com.dorvato.photoframe.showLoginPop
import com.dorvato.photoframe.showPayTicketPop
import com.dorvato.photoframe.getDrawableByRes
import com.dorvato.photoframe.setRightDrawable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.RxHttp

/**
 * 用户页
 */
class MainUserFragment : BaseFragment<FragmentMainUserBinding>() {
    /**
     * 上次刷新的时间
     */
    private var refreshTime: Long = 0

    /**
     * ONE_MINUTE is in milliseconds and is compared with the gap between two refreshFragment
     * calls.
     */
    companion object {
        private const val ONE_MINUTE = 60 * 1000L

        @JvmStatic
        fun newInstance(): MainUserFragment = MainUserFragment()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainUserBinding {
        return FragmentMainUserBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Profile, custom params and feedback all check isLogin first and show the login pop when
        // it is false.
        binding.userIntroLayout.setOnClickListener {
            if (isLogin(requireActivity())) {
                openAct(requireActivity(), PersonInfoActivity::class.java)
            } else {
                requireActivity().showLoginPop()
            }
        }

        // The pay button and the pay layout open the same ticket pop, with no login check.
        binding.userVipPayTv.setOnClickListener {
            requireActivity().showPayTicketPop()
        }

        binding.userPayLayout.setOnClickListener {
            requireActivity().showPayTicketPop()
        }

        binding.userParamsTv.setOnClickListener {
            if (isLogin(requireActivity())) {
                openAct(requireActivity(), CustomParamsActivity::class.java)
            } else {
                requireActivity().showLoginPop()
            }
        }

        binding.userFeedbackTv.setOnClickListener {
            if (isLogin(requireActivity())) {
                WebViewActivity.openFeedback(requireActivity())
            } else {
                requireActivity().showLoginPop()
            }
        }

        binding.userRecommendTv.setOnClickListener {
            CommonUtil.shareText(requireActivity(), "https://a.app.qq.com/o/simple.jsp?pkgname=com.dorvato.photoframe")
        }
        binding.userCommendTv.setOnClickListener {
            CommonUtil.skipToAppStore(requireActivity())
        }
        binding.userAgreementTv.setOnClickListener { WebViewActivity.openServicePage(requireActivity()) }
        binding.userPrivacyTv.setOnClickListener { WebViewActivity.openPrivacyPage(requireActivity()) }
        binding.userAboutUsTv.setOnClickListener { WebViewActivity.openAboutUs(requireActivity()) }
        // Local login state, level, user info and device id are cleared before the exit call,
        // which clears the token once it has returned, then the views are redrawn in the
        // logged-out state.
        binding.userLogoutTv.setOnClickListener {
            PreferenceUtil.setIsLogin(requireActivity(), false)
            PreferenceUtil.setUserLevel(requireActivity(), 0)
            PreferenceUtil.setUserInfo(requireActivity(), "")
            PreferenceUtil.setDeviceId(requireActivity(), "")
            CommonHttpUtil.exitAccount(requireActivity())
            initViews()
        }
    }

    // 刷新
    fun refreshFragment() {
        // 未创建时 避免空指针
        if (isDetached || !isAdded) return
        // 两次刷新相隔超过1min时，才去刷新在线参数
        if (refreshTime != 0L && (System.currentTimeMillis() - refreshTime) <= ONE_MINUTE) return
        // The time is saved before the requests start, so a second call within the minute returns
        // even if the first request failed. For example, after a refresh at t=0 a call at t=30000
        // is skipped because 30000 <= 60000, and a call at t=60001 runs. A refreshTime of 0 means
        // no refresh has run yet, so the first call always goes through.
        refreshTime = System.currentTimeMillis()
        getVipEntryInfo()
        refreshUserInfo()
    }

    // 获取VIP页面 文本展示
    private fun getVipEntryInfo() {
        val activity = requireActivity()
        val params = HttpParams(activity, "app/googlePayVip/inlet")
        // The params are posted as JSON, and lifeOnMain delivers the result on the main thread and
        // ties the request to the activity's lifecycle. Errors are dropped, so the views keep
        // whatever text they had.
        RxHttp.postJson(params.url).addAll(params.param)
            .toObservableResponse(VipEntryBean::class.java)
            .lifeOnMain(activity)
            .subscribe({
                // The three resources used here are the same ones initViews writes in the
                // logged-out state, so both paths show the same default text.
                binding.userVipTitleTv.text = it.title.isEmptyOrElse(getString(R.string.app_name))
                binding.userVipIntroTv.text = it.intro.isEmptyOrElse(getString(R.string.vip_pro_intro))
                binding.userVipPayTv.text = it.text.isEmptyOrElse(getString(R.string.vip_pay_text))
            }, {
                // 静默处理吧
            })
    }

    // 刷新个人信息
    private fun refreshUserInfo() {
        // With no login there is nothing to fetch, so the logged-out state is drawn at once.
        if (!isLogin(requireActivity())) {
            initViews()
            return
        }
        showLoading()
        // The callback may run off the main thread, so hiding the loading view and redrawing are
        // posted to the UI thread.
        CommonUtil.refreshUserInfo(requireActivity()) {
            PictureThreadUtils.runOnUiThread {
                dismissLoading()
                initViews()
            }
        }
    }

    /**
     * The logged-in layout is drawn only when the login flag is set and stored user info exists.
     * Otherwise the logged-out branch runs, and it also resets the VIP texts that getVipEntryInfo
     * may have filled in.
     */
    private fun initViews() {
        val userBean = PreferenceUtil.getUserInfo(requireActivity())
        if (isLogin(requireActivity()) && userBean != null) {
            binding.userLogoutTv.visibility = View.VISIBLE
            ImageLoadUtil.showOriginImage(binding.userHeaderIv, userBean.headImg)
            binding.userNameTv.text = userBean.nickName
            // The name's right icon is the pro or the normal VIP icon, depending on isVip.
            binding.userNameTv.setRightDrawable(getDrawableByRes(requireActivity(), if (isVip(requireActivity())) R.mipmap.user_vip_pro else R.mipmap.user_vip_normal))
            binding.userIntroTv.text = userBean.intro.isEmptyOrElse(getString(R.string.edit_user_info))
            // The pay layout is hidden only when vipEndTime is not null and starts with "21". If
            // it is null or has another prefix, the layout is shown.
            binding.userPayLayout.visibility = if (userBean.vipEndTime?.startsWith("21") == true) View.GONE else View.VISIBLE
            return
        }
        binding.userLogoutTv.visibility = View.GONE
        binding.userHeaderIv.setImageResource(R.drawable.header_default_icon)
        binding.userNameTv.text = getString(R.string.not_login)
        binding.userNameTv.setRightDrawable(null)
        binding.userIntroTv.text = getString(R.string.login_with_power)
        binding.userVipTitleTv.text = getString(R.string.app_name)
        binding.userVipIntroTv.text = getString(R.string.vip_pro_intro)
        binding.userVipPayTv.text = getString(R.string.vip_pay_text)
        binding.userPayLayout.visibility = View.VISIBLE
    }

    // -------------------------------------------------- EventBus监听消息 --------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshUserEvent) {
        // The views are redrawn from stored values and the VIP texts are fetched again.
        // refreshTime is left alone, so this path is not held back by the one-minute limit.
        initViews()
        getVipEntryInfo()
    }

    override fun onStart() {
        super.onStart()
        // 注册EventBus订阅，如果已经注册了就不必重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        //解注册EventBus，如果存在则解注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the view can post the delayed
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // The confirm dialog is posted half a second later and runs against the activity at that
        // moment; it is skipped if the fragment is no longer attached.
        binding.userPayLayout.postDelayed({ if (isAdded) requireActivity().showConfirmPop(false, getString(R.string.pay_success)) }, 500)
    }
}
