/*
 * Runs a Google sign-in or sign-out, chosen by an intent extra, and turns a signed-in Google
 * account into an app session. On login, onCreate launches the sign-in screen, and
 * onActivityResult routes the matching request code to getGoogleSignData. That method reads the
 * account and passes it to loginWithGoogle, which posts it to the backend. A successful response
 * is saved to preferences and announced on EventBus. Every path dismisses the loading indicator
 * and finishes the activity.
 */
package com.dorvato.photoframe.activity

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.UserBean
import com.dorvato.photoframe.databinding.ActivityGoogleLoginBinding
import com.dorvato.photoframe.event.RefreshUserEvent
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.toJson
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.toastError
import com.dorvato.photoframe.utils.Const
import com.dorvato.photoframe.utils.PreferenceUtil
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

class GoogleLoginActivity : TopActivity<ActivityGoogleLoginBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to true, so an intent without the extra starts a login; only an explicit false
        // signs out.
        val isLogin = intent.getBooleanExtra("google_login", true)

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")// 用户的ID和基础个人资料
            .build()
        //客户端
        val gsc = GoogleSignIn.getClient(this, gso)
        // The loading indicator shown here is dismissed on each exit path of getGoogleSignData and
        // loginWithGoogle.
        if (isLogin) {
            showLightLoading()
            startActivityForResult(gsc.signInIntent, Const.SIGN_GOOGLE)
        } else {
            // The task returned by signOut is not awaited; the activity finishes straight away.
            gsc.signOut()
            finish()
        }

    }

    private fun getGoogleSignData(data: Intent?) {
        // A missing result is treated as a failed login, so the activity still closes instead of
        // staying on the loading indicator.
        if (data == null) {
            dismissLoading()
            toast(getString(R.string.login_fail_msg))
            finish()
            return
        }
        val authInfo = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            //登录成功
            val account = authInfo.getResult(ApiException::class.java)
            val id = account.email//邮箱
            val nickName = account.displayName//昵称
            val headImg = account.photoUrl?.toString()//头像
            loginWithGoogle(id, nickName, headImg, account.idToken)
        } catch (e: Exception) {
            //登录失败
            Logger.t("frag").i("googleAuth---error--->${e.message}")
            dismissLoading()
            toastError(getString(R.string.login_error), e)
            finish()
        }
    }

    /** 请求是否Google登录 */
    private fun loginWithGoogle(googleId: String?, nickName: String?, headImg: String?, idToken: String?) {
        // Null account fields are sent as empty strings, so every key is present in the JSON body.
        val params = HttpParams(this, "app/auth/loginByGoogle")
            .add("googleOpenId", googleId ?: "")
            .add("nickName", nickName ?: "")
            .add("headImg", headImg ?: "")
            .add("idToken", idToken ?: "")
        RxHttp.postJson(params.url).addAll(params.param)
            .toObservableResponse(UserBean::class.java)
            .lifeOnMain(this)
            .subscribe({ bean ->
                //登录成功
                PreferenceUtil.setUserInfo(this, bean.toJson())
                // A missing vip value is stored as level 0 and a missing token as an empty string.
                PreferenceUtil.setUserLevel(this, bean.vip ?: 0)
                PreferenceUtil.setIsLogin(this, true)//登录标记
                PreferenceUtil.setToken(this, bean.token ?: "")//Token
                // Posted only after the preferences are written, so subscribers that read them see
                // the new user.
                EventBus.getDefault().post(RefreshUserEvent(true))
                dismissLoading()
                toast(getString(R.string.login_success))
                finish()
            }, {
                Logger.t("frag").i("loginWithGoogle---error--->${it.message}")
                dismissLoading()
                toast(getString(R.string.login_error) + it.message)
                finish()
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.SIGN_GOOGLE) {
            getGoogleSignData(data)
        }
    }

    override fun getViewBinding(): ActivityGoogleLoginBinding {
        return ActivityGoogleLoginBinding.inflate(layoutInflater)
    }
}
