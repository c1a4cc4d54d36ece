/*
 * Shows the signed-in user's stored nickname and avatar and lets the user change either or delete
 * the account. A new avatar goes through pick, preview and upload, then the profile edit request,
 * then a refresh request whose returned user is saved to preferences and announced with a
 * RefreshUserEvent. A nickname change joins the same chain at the edit request. The two fields
 * carry state along that chain: the picked path feeds the upload, and the uploaded URL goes with
 * every later edit. Deleting the account clears the stored login data and closes the screen.
 */
package com.dorvato.photoframe.activity

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.databinding.ActivityPersonInfoBinding
import com.dorvato.photoframe.event.RefreshUserEvent
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.http.HttpRequest
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.toastError
import com.dorvato.photoframe.utils.CommonHttpUtil
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.MediaPickUtil
import com.dorvato.photoframe.utils.OssUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.bean.UserBean
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

class PersonInfoActivity : TopActivity<ActivityPersonInfoBinding>() {

    /**
     * Local path of the last picked avatar, written in onResult just before uploadPhoto reads it.
     */
    private var selectedPhotoPath: String = ""

    /**
     * URL from the last successful avatar upload. It stays empty until then, and once set it is
     * sent as headImg with any later edit, including a nickname-only one.
     */
    private var imgUrl: String = ""

    override fun getViewBinding(): ActivityPersonInfoBinding {
        return ActivityPersonInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no stored user there is nothing to show or edit, so the screen closes before any
        // listener is attached.
        val userBean = PreferenceUtil.getUserInfo(this)
        if (userBean == null) {
            finish()
            return
        }

        binding.userNameTv.text = userBean.nickName
        ImageLoadUtil.showOriginImage(this, binding.userHeaderIv, userBean.headImg)

        binding.backIv.setOnClickListener(::clickView)
        binding.userHeaderLl.setOnClickListener(::clickView)
        binding.userNameLl.setOnClickListener(::clickView)
        binding.userDestroyTv.setOnClickListener(::clickView)
    }

    private fun clickView(v: View) {
        when (v.id) {
            R.id.back_iv -> finish()
            R.id.user_header_ll -> {
                // Disabled while a pick or upload is in flight so a second tap cannot start a
                // parallel upload; it is re-enabled on a cancelled or empty pick or a failed upload.
                binding.userHeaderLl.isEnabled = false
                MediaPickUtil.pickPhoto(this, 1, 1, 1,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // firstOrNull keeps a null or empty result from throwing. A non-blank
                            // path is previewed at once, before the upload starts.
                            val path = MediaPickUtil.getPickPhotoPath(result?.firstOrNull())
                            if (!path.isNullOrBlank()) {
                                selectedPhotoPath = path
                                ImageLoadUtil.showOriginImage(
                                    this@PersonInfoActivity, binding.userHeaderIv, path
                                )
                                uploadPhoto()
                            } else {
                                binding.userHeaderLl.isEnabled = true
                                toast(this@PersonInfoActivity, getString(R.string.photo_is_empty))
                            }
                        }

                        // Cancelling gives the avatar row back, as an empty pick does.
                        override fun onCancel() {
                            binding.userHeaderLl.isEnabled = true
                        }

                    })
            }
            R.id.user_name_ll -> {
                XPopup.Builder(this)
                    .asInputConfirm(
                        getString(R.string.input_nickname_please), binding.userNameTv.text.toString(),
                        getString(R.string.input_nickname_please)
                    ) { text ->
                        if (!text.isNullOrBlank()) {
                            // Nicknames are limited to 12 characters
                            if (text.length > 12) {
                                toast(this, getString(R.string.nickname_too_long))
                                return@asInputConfirm
                            }

                            // The length check above runs on the untrimmed text, so leading or
                            // trailing spaces count toward the 12. Only the trimmed value is shown
                            // and later sent.
                            binding.userNameTv.text = text.trim()

                            // updateInfo reads the nickname back from this view, so the view must
                            // be set first.
                            updateInfo()
                        }
                    }
                    .show()
            }

            R.id.user_destroy_tv -> {
                showDestroyAccountPop()
            }
        }
    }

    private fun showDestroyAccountPop() {
        XPopup.Builder(this)
            .asConfirm(
                getString(R.string.kind_tips), getString(R.string.destroy_account_tip),
                getString(R.string.think_later), getString(R.string.destroy_now),
                {
                    // This runs only on confirm. The empty second lambda gives the other button
                    // nothing to do beyond closing the dialog.
                    destroyAccount()
                },
                {

                }, false
            )
            .show()
    }

    private fun destroyAccount() {
        // Local login state is cleared only in the success callback, so a failed request leaves
        // the stored user and token in place.
        HttpRequest.postString(this, "app/auth/logout", {
            PreferenceUtil.setIsLogin(this, false)
            PreferenceUtil.setUserLevel(this, 0)
            PreferenceUtil.setUserInfo(this, "")
            PreferenceUtil.setToken(this, "")
            PreferenceUtil.setDeviceId(this, "")

            // Other listeners learn of the sign-out through this event before the screen finishes.
            EventBus.getDefault().post(RefreshUserEvent(false))
            CommonHttpUtil.exitAccount(this)

            dismissLoading()
            toast(this, getString(R.string.account_destroyed))
            finish()
        }, {
            dismissLoading()
            toastError(this, getString(R.string.destroy_account_fail), it)
        })
    }

    private fun updateInfo() {
        hideSoftKeyboard()

        // The nickname is always sent, taken from the view, so an avatar-only change resends the
        // current name.
        val httpParams = HttpParams(this, "app/user/edit")
            .add("nickName", binding.userNameTv.text.toString())
        if (imgUrl.isNotBlank()) {
            httpParams.add("headImg", imgUrl)
        }

        HttpRequest.postString(this, httpParams, {
            // On success, loading is dismissed by refreshUserInfo rather than here.
            refreshUserInfo()
        }, {
            dismissLoading()
            toastError(this, getString(R.string.update_user_info_error), it)
        })
    }

    private fun refreshUserInfo() {
        val httpParams = HttpParams(this, "app/auth/refresh")
        // The response is parsed as UserBean, observed on the main thread and tied to this
        // activity's lifecycle.
        RxHttp.postJson(httpParams.url)
            .addAll(httpParams.param)
            .toObservableResponse(UserBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                dismissLoading()
                // The user is stored as JSON, so the next getUserInfo call, such as the one in
                // onCreate, sees the new nickname and avatar.
                PreferenceUtil.setUserInfo(this, Gson().toJson(it))
                toast(this, getString(R.string.update_success))
                EventBus.getDefault().post(RefreshUserEvent(true))
            }, {
                dismissLoading()
                toastError(this, getString(R.string.update_user_info_error), it)
            })
    }

    private fun uploadPhoto() {
        // Loading stays up through upload, edit and refresh, and is dismissed at whichever step
        // ends the chain.
        showLoading()

        OssUtil.getInstance().uploadFile(this, selectedPhotoPath, 1) { status, url ->
            if (status) {
                imgUrl = url
                // OssUtil calls back on the main thread, where updateInfo touches views and hides
                // the keyboard.
                updateInfo()
            } else {
                // On failure the second callback value is shown as the message, and the avatar row
                // is re-enabled for another try.
                runOnUiThread {
                    dismissLoading()
                    binding.userHeaderLl.isEnabled = true
                    toast(this, url)
                }
            }
        }
    }

}
