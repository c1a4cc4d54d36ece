/*
 * Logs in as a visitor without any input. While loading is shown, a visitor id is either read from
 * preferences or generated, then saved and sent to the server. On success the session is stored
 * and RefreshUserEvent is posted. On success or error the activity finishes, so it never stays on
 * screen.
 */
package com.dorvato.photoframe.activity

import android.os.Bundle
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.UserBean
import com.dorvato.photoframe.databinding.ActivityVisitorLoginBinding
import com.dorvato.photoframe.event.RefreshUserEvent
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.StringUtil
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.toJson
import com.dorvato.photoframe.toast
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

class VisitorLoginActivity : TopActivity<ActivityVisitorLoginBinding>() {
    override fun getViewBinding(): ActivityVisitorLoginBinding =
        ActivityVisitorLoginBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()

        // A stored id is reused so the same visitor account comes back. Otherwise, "android" is
        // followed by StringUtil.getRandomStr(9). The id is saved before the request, so a failed
        // login reuses it next time.
        val visitorCode =
            isEmptyOrElse(PreferenceUtil.getVisitorOpenId(this), "android${StringUtil.getRandomStr(9)}")
        PreferenceUtil.setVisitorOpenId(this, visitorCode)

        loginWithVisitor(visitorCode)
    }

    private fun loginWithVisitor(code: String) {
        // lifeOnMain delivers the result on the main thread, bound to this activity's lifecycle.
        val httpParams = HttpParams(this, "app/auth/loginByVisitor").add("visitorOpenId", code)
        RxHttp.postJson(httpParams.url)
            .addAll(httpParams.param)
            .toObservableResponse(UserBean::class.java)
            .lifeOnMain(this)
            .subscribe({ bean ->
                // The visitor is logged in as GoogleLoginActivity does it: user info, level, login
                // flag and token are stored, then the screens showing the user are told.
                PreferenceUtil.setUserInfo(this, bean.toJson())
                PreferenceUtil.setUserLevel(this, bean.vip ?: 0)
                PreferenceUtil.setIsLogin(this, true)
                PreferenceUtil.setToken(this, bean.token ?: "")
                EventBus.getDefault().post(RefreshUserEvent(true))
                dismissLoading()
                toast(this, getString(R.string.login_success))
                finish()
            }, {
                // On error the server message is shown when present, otherwise a fixed fallback
                // text.
                dismissLoading()
                Logger.t("frag").i("loginWithVisitor-----error---->${it.message}")
                toast(this, it.message ?: "登录失败")
                finish()
            })
    }
}
