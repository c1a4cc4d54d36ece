/*
 * The activity creates or edits one set of custom photo-frame parameters: a title, camera name,
 * focal length, aperture, exposure, ISO, a camera logo, longitude, latitude, user name and a user
 * image. onCreate reads an optional CustomParamsBean from the intent and wires each row to a popup
 * editor. initDataToViews then fills the rows with defaults or from that bean. On save,
 * checkAndUploadParams copies the row text back into the bean, then chains uploadLogoPhoto,
 * uploadHeaderPhoto and saveParamsToServer. logoModel and userHeaderPath are the state that the
 * click handlers share with that save chain.
 */
package com.dorvato.photoframe.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.CustomParamsBean
import com.dorvato.photoframe.bean.LOGO_TYPE_FILE
import com.dorvato.photoframe.bean.LOGO_TYPE_INNER
import com.dorvato.photoframe.bean.LOGO_TYPE_NONE
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.databinding.ActivityParamsAddBinding
import com.dorvato.photoframe.event.RefreshParamsEvent
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.http.HttpRequest
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.toastError
import com.dorvato.photoframe.model.ModelConfig
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.MediaPickUtil
import com.dorvato.photoframe.utils.OssUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.views.CustomInputPop
import com.dorvato.photoframe.views.CustomLogoSelectPop
import org.greenrobot.eventbus.EventBus

/**
 * Runs in two modes: with a bean passed in as "data" it updates that record, and without one it
 * adds a new record.
 */
class ParamsAddActivity : TopActivity<ActivityParamsAddBinding>() {

    /**
     * Null only until initDataToViews runs, because add mode replaces null with an empty
     * CustomParamsBean; after that, the ?. calls in the handlers and the save chain reach a real
     * bean.
     */
    private var paramsBean: CustomParamsBean? = null
    /**
     * Filled from ModelConfig.LOGO_MODEL_LIST in initDataToViews, so initCameraLogoRes can look up
     * a stored built-in logo by its alias.
     */
    private val listLogo by lazy {
        ArrayList<LogoModelBean>()
    }
    /**
     * The logo on screen. Null means none is chosen, so a tap on the logo opens the picker rather
     * than the viewer. A model with state 66 stands for an image file given by its path.
     */
    private var logoModel: LogoModelBean? = null
    /**
     * Either a local file path or an http URL for the user image, and blank means none. Only a
     * local path is uploaded on save.
     */
    private var userHeaderPath: String = ""

    override fun getViewBinding(): ActivityParamsAddBinding {
        return ActivityParamsAddBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and above use the typed getParcelableExtra overload, and older versions use the
        // untyped one. A missing extra gives null, which selects add mode.
        paramsBean = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("data", CustomParamsBean::class.java)
        }else{
            intent?.getParcelableExtra("data")
        }

        binding.run {

            // The page title follows the mode, using the bean received from the intent before
            // initDataToViews can create one.
            titleTv.text = getString(if (paramsBean == null) R.string.params_add else R.string.params_update)
            backIv.setOnClickListener {
                finish()
            }

            saveTv.setOnClickListener {
                checkAndUploadParams()
            }

            // Each CustomInputPop opens with the row's current text, and its callback writes the
            // returned input back to the row as it is.
            paramsTitleLayout.setOnClickListener {
                val title = getString(R.string.model_title)
                val text = paramsTitleTv.text.toString()
                XPopup.Builder(this@ParamsAddActivity)
                    .asCustom(
                        CustomInputPop(
                            this@ParamsAddActivity,
                            title,
                            text
                        ) { input ->
                            paramsTitleTv.text = input
                        }
                    )
                    .show()
            }

            paramsCameraNameLayout.setOnClickListener {
                val title = getString(R.string.camera_name)
                val text = paramsCameraNameTv.text.toString()
                XPopup.Builder(this@ParamsAddActivity)
                    .asCustom(
                        CustomInputPop(
                            this@ParamsAddActivity,
                            title,
                            text
                        ) { input ->
                            paramsCameraNameTv.text = input
                        }
                    )
                    .show()
            }

            paramsCameraFocalLayout.setOnClickListener {
                // Removes the "mm" suffix so the editor shows only the number, so "50mm" becomes
                // "50". The callback adds the suffix back unless the input is blank, and a blank
                // row later fails the save check.
                val text = paramsCameraFocalTv.text.toString().replace("mm", "")
                val title = getString(R.string.camera_focal_length)
                XPopup.Builder(this@ParamsAddActivity)
                    .asCustom(
                        CustomInputPop(
                            this@ParamsAddActivity,
                            title,
                            text,
                            3
                        ) { input ->
                            paramsCameraFocalTv.text = if (input.isBlank()) "" else "${input}mm"
                        }
                    )
                    .show()
            }

            paramsCameraApertureLayout.setOnClickListener {
                // Removes the "f/" prefix before editing, so "f/2.8" opens as "2.8". It is put
                // back on return unless the input is blank.
                val text = paramsCameraApertureTv.text.toString().replace("f/", "")
                val title = getString(R.string.camera_aperture)
                XPopup.Builder(this@ParamsAddActivity)
                    .asCustom(
                        CustomInputPop(
                            this@ParamsAddActivity,
                            title,
                            text,
                            2
                        ) { input ->
                            paramsCameraApertureTv.text = if (input.isBlank()) "" else "f/${input}"
                        }
                    )
                    .show()
            }

            paramsCameraExposureLayout.setOnClickListener {
                // replace drops every "s" in the text, not only the last one, so "1/125s" opens as
                // "1/125".
                val text = paramsCameraExposureTv.text.toString().replace("s", "")
                val title = getString(R.string.camera_exposure)
                XPopup.Builder(this@ParamsAddActivity)
                    .asCustom(
                        CustomInputPop(
                            this@ParamsAddActivity,
                            title,
                            text
                        ) { input ->
                            paramsCameraExposureTv.text = if (input.isBlank()) "" else "${input}s"
                        }
                    )
                    .show()
            }

            paramsCameraIsoLayout.setOnClickListener {
                // Removes the "ISO" prefix, so "ISO200" opens as "200". A non-blank result is
                // shown again as "ISO" followed by the input.
                val text = paramsCameraIsoTv.text.toString().replace("ISO", "")
                val title = getString(R.string.camera_iso)
                XPopup.Builder(this@ParamsAddActivity)
                    .asCustom(
                        CustomInputPop(
                            this@ParamsAddActivity,
                            title,
                            text,
                            3
                        ) { input ->
                            paramsCameraIsoTv.text = if (input.isBlank()) "" else "ISO${input}"
                        }
                    )
                    .show()
            }

            paramsLogoIv.setOnClickListener {
                // With no logo chosen, the tap opens the logo picker. With a logo chosen, the tap
                // shows it full size, and the logo can only be removed with the delete button.
                if (logoModel == null) {
                    XPopup.Builder(this@ParamsAddActivity)
                        .asCustom(
                            CustomLogoSelectPop(this@ParamsAddActivity) { model ->
                                logoModel = model

                                // Clears any tint left from an earlier choice, so a file logo or
                                // an untinted built-in logo is shown in its own colours.
                                paramsLogoIv.imageTintList = null
                                paramsLogoDeleteIv.visibility = View.VISIBLE
                                // State 66 marks a picked image file. Only the type is recorded
                                // here, and cameraLogoRes for a file is set after upload in
                                // uploadLogoPhoto.
                                if (model.state == 66) {
                                    paramsBean?.cameraLogoType = LOGO_TYPE_FILE
                                    ImageLoadUtil.showRoundCornerImg(paramsLogoIv, model.path, dpToPx(6))
                                } else {
                                    paramsBean?.cameraLogoType = LOGO_TYPE_INNER
                                    paramsLogoIv.setImageResource(model.logoRes)
                                    if (model.tint.isNotBlank()) {
                                        paramsLogoIv.imageTintList = ColorStateList.valueOf(Color.parseColor(model.tint))

                                        // The stored value is the alias followed by the tint, so
                                        // alias "a" with tint "#FF0000" becomes "a#FF0000".
                                        // initCameraLogoRes splits that value at "#".
                                        paramsBean?.cameraLogoRes = model.alias + model.tint
                                    } else {
                                        paramsBean?.cameraLogoRes = model.alias
                                    }
                                }
                            }
                        )
                        .show()
                } else {
                    // A file logo is previewed from its path, and a built-in logo is previewed
                    // from its drawable resource id.
                    val path = logoModel?.path
                    if (!path.isNullOrBlank()) {
                        XPopup.Builder(this@ParamsAddActivity)
                            .asImageViewer(
                                paramsLogoIv,
                                path,
                                false, -1, -1, -1,
                                false,
                                Color.DKGRAY,
                                SmartGlideImageLoader(),
                                null
                            )
                            .show()
                    } else {
                        // apply makes the nullable logoRes the receiver, so this is passed to the
                        // image viewer as the image source.
                        logoModel?.logoRes.apply {
                            XPopup.Builder(this@ParamsAddActivity)
                                .asImageViewer(
                                    paramsLogoIv,
                                    this,
                                    false, -1, -1, -1,
                                    false,
                                    Color.DKGRAY,
                                    SmartGlideImageLoader(),
                                    null
                                )
                                .show()
                        }
                    }
                }
            }

            // Longitude and latitude are free text without format checks, and saveParamsToServer
            // sends them straight from these rows.
            paramsLonLayout.setOnClickListener {
                val title = getString(R.string.location_longitude)
                val text = paramsLonTv.text.toString()
                XPopup.Builder(this@ParamsAddActivity)
                    .asCustom(
                        CustomInputPop(
                            this@ParamsAddActivity,
                            title,
                            text
                        ) { input ->
                            paramsLonTv.text = input
                        }
                    )
                    .show()
            }

            paramsLatLayout.setOnClickListener {
                val title = getString(R.string.location_latitude)
                val text = paramsLatTv.text.toString()
                XPopup.Builder(this@ParamsAddActivity)
                    .asCustom(
                        CustomInputPop(
                            this@ParamsAddActivity,
                            title,
                            text
                        ) { input ->
                            paramsLatTv.text = input
                        }
                    )
                    .show()
            }

            paramsUserNameLayout.setOnClickListener {
                val title = getString(R.string.user_name)
                val text = paramsUserNameTv.text.toString()
                XPopup.Builder(this@ParamsAddActivity)
                    .asCustom(
                        CustomInputPop(
                            this@ParamsAddActivity,
                            title,
                            text
                        ) { input ->
                            paramsUserNameTv.text = input
                        }
                    )
                    .show()
            }

            // An existing image is only viewed when tapped, and picking a new one needs a delete
            // first, because picking runs only while userHeaderPath is blank.
            paramsUserHeaderIv.setOnClickListener {
                if (userHeaderPath.isNotBlank()) {
                    XPopup.Builder(this@ParamsAddActivity)
                        .asImageViewer(
                            paramsUserHeaderIv, userHeaderPath,
                            false, -1, -1, -1,
                            false,
                            Color.DKGRAY,
                            SmartGlideImageLoader(),
                            null
                        )
                        .show()
                } else {
                    MediaPickUtil.pickPhoto(this@ParamsAddActivity, 1, 1, 1
                        , object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(list: ArrayList<LocalMedia>?) {
                                // Only the first picked item is used. When no path can be read, a
                                // toast is shown and the current state stays as it was.
                                val path = MediaPickUtil.getPickPhotoPath(list?.firstOrNull())
                                if (path == null) {
                                    toast(this@ParamsAddActivity, getString(R.string.photo_is_empty))
                                    return
                                }
                                // A local path stored here makes checkAndUploadParams upload the
                                // image before saving.
                                userHeaderPath = path

                                ImageLoadUtil.showOriginImage(paramsUserHeaderIv, userHeaderPath)
                                paramsHeaderDeleteIv.visibility = View.VISIBLE
                            }

                            override fun onCancel() {

                            }
                        }
                    )
                }
            }
            // Clears the path, so the next tap opens the picker and the save chain skips the
            // header upload.
            paramsHeaderDeleteIv.setOnClickListener {
                userHeaderPath = ""

                paramsUserHeaderIv.setImageResource(R.mipmap.logo_add_icon)
                paramsHeaderDeleteIv.visibility = View.GONE
            }

            // Resets the bean's logo type and resource as well as the view, so the save request
            // sends LOGO_TYPE_NONE and an empty cameraLogoRes.
            paramsLogoDeleteIv.setOnClickListener {
                logoModel = null
                paramsBean?.let {
                    it.cameraLogoType = LOGO_TYPE_NONE
                    it.cameraLogoRes = ""
                }

                paramsLogoDeleteIv.visibility = View.GONE
                paramsLogoIv.setImageResource(R.mipmap.logo_add_icon)
                paramsLogoIv.imageTintList = null
            }

            // Runs after every listener is attached, and it is what gives paramsBean a value in
            // add mode.
            initDataToViews()
        }
    }

    /**
     * Fills every row from the bean in update mode, or with defaults in add mode. It also creates
     * the bean when none was passed in.
     */
    private fun initDataToViews() {
        // Clearing first keeps listLogo free of duplicate entries if this method runs more than
        // once.
        listLogo.clear()
        listLogo.addAll(ModelConfig.LOGO_MODEL_LIST)

        binding.run {
            // Add-mode defaults are fixed coordinates, the device brand as the camera name, and
            // the nickname of the stored user, which may be null.
            if (paramsBean == null) { //Add
                paramsBean = CustomParamsBean("", "")

                paramsLatTv.text = "30°9'0\"N"
                paramsLonTv.text = "108°32'55\"E"
                paramsCameraNameTv.text = Build.BRAND
                paramsUserNameTv.text = PreferenceUtil.getUserInfo(this@ParamsAddActivity)?.nickName
            } else { //Update
                paramsTitleTv.text = paramsBean?.title
                paramsCameraNameTv.text = paramsBean?.cameraName
                val focal = paramsBean?.cameraFocal
                paramsCameraFocalTv.text = if (focal.isNullOrBlank()) "" else "${focal}mm"
                val aperture = paramsBean?.cameraAperture
                paramsCameraApertureTv.text = if (aperture.isNullOrBlank()) "" else "f/${aperture}"
                val exposure = paramsBean?.cameraExposure
                paramsCameraExposureTv.text = if (exposure.isNullOrBlank()) "" else "${exposure}s"
                val iso = paramsBean?.cameraIso
                paramsCameraIsoTv.text = if (iso.isNullOrBlank()) "" else "ISO${iso}"

                // Has to run after listLogo is filled above, because built-in logos are resolved
                // against that list.
                initCameraLogoRes()

                paramsLatTv.text = paramsBean?.positionLat
                paramsLonTv.text = paramsBean?.positionLon
                paramsUserNameTv.text = paramsBean?.userName
                userHeaderPath = paramsBean?.userImg ?: ""
                // Sets the image and the delete button from the stored userImg, so an http URL
                // from the server is loaded and kept as it is.
                if (userHeaderPath.isBlank()) {
                    paramsUserHeaderIv.setImageResource(R.mipmap.logo_add_icon)
                    paramsHeaderDeleteIv.visibility = View.GONE
                } else {
                    paramsHeaderDeleteIv.visibility = View.VISIBLE
                    ImageLoadUtil.showOriginImage(paramsUserHeaderIv, userHeaderPath)
                }
            }

            // A final pass for both modes. In add mode userHeaderPath is still blank, so the
            // delete button is hidden.
            paramsHeaderDeleteIv.visibility = if (userHeaderPath.isNotBlank()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Checks the required rows in order and stops with a toast at the first empty one. Fields
     * checked before the failing one stay written into the bean. A valid form then starts the
     * upload-and-save chain.
     */
    private fun checkAndUploadParams() {
        if (paramsBean == null) {
            toast(this@ParamsAddActivity, getString(R.string.params_title_empty_error))
            return
        }
        // run is inline, so each return inside it leaves checkAndUploadParams itself.
        paramsBean?.run {
            this.title = binding.paramsTitleTv.text.toString()
            if (title.isNullOrBlank()) {
                toast(this@ParamsAddActivity, getString(R.string.params_title_empty_error))
                return
            }

            this.cameraName = binding.paramsCameraNameTv.text.toString()
            if (cameraName.isNullOrBlank()) {
                toast(this@ParamsAddActivity, getString(R.string.params_camera_name_empty_error))
                return
            }

            // Stores bare numbers with the display decorations removed, the reverse of
            // initDataToViews. Here "50mm" becomes "50".
            this.cameraFocal = binding.paramsCameraFocalTv.text.toString().replace("mm", "")
            if (cameraFocal.isNullOrBlank()) {
                toast(this@ParamsAddActivity, getString(R.string.params_camera_focal_empty_error))
                return
            }

            this.cameraAperture = binding.paramsCameraApertureTv.text.toString().replace("f/", "")
            if (cameraAperture.isNullOrBlank()) {
                toast(this@ParamsAddActivity, getString(R.string.params_camera_aperture_empty_error))
                return
            }

            this.cameraExposure = binding.paramsCameraExposureTv.text.toString().replace("s", "")
            if (cameraExposure.isNullOrBlank()) {
                toast(this@ParamsAddActivity, getString(R.string.params_camera_exposure_empty_error))
                return
            }

            this.cameraIso = binding.paramsCameraIsoTv.text.toString().replace("ISO", "")
            if (cameraIso.isNullOrBlank()) {
                toast(this@ParamsAddActivity, getString(R.string.params_camera_iso_empty_error))
                return
            }

            // The loading state and the disabled button block a second submit while uploads run.
            // Every failure path below turns the button back on.
            showLoading()
            binding.saveTv.isEnabled = false

            // Only a non-blank path that does not start with http (ignoring case) is uploaded. An
            // http value, such as a logo loaded in update mode, is already remote and is sent as
            // it is.
            val logoPhotoPath: String? = logoModel?.path
            if (!logoPhotoPath.isNullOrBlank() && !logoPhotoPath.startsWith("http", true)) {
                uploadLogoPhoto(logoPhotoPath)
                // uploadLogoPhoto carries the chain on by itself, going to the header upload or
                // the save, so this method stops here.
                return
            }
            if (userHeaderPath.isNotBlank() && !userHeaderPath.startsWith("http", true)) {
                uploadHeaderPhoto()
                return
            }

            saveParamsToServer()
        }
    }

    /**
     * Uploads a local logo file through OssUtil. On success it stores the OSS root plus the
     * returned key as cameraLogoRes, then carries the chain on. On failure it ends the chain and
     * shows the response text.
     */
    private fun uploadLogoPhoto(logoPath: String) {
        OssUtil.getInstance().uploadFile(this@ParamsAddActivity, logoPath, 2) { success, response ->
            if (success) {
                paramsBean?.cameraLogoType = LOGO_TYPE_FILE
                // The stored value is a full URL, which initCameraLogoRes later loads as an image.
                paramsBean?.cameraLogoRes = PreferenceUtil.getOssRoot(this@ParamsAddActivity) + response

                // The same local-path test as in checkAndUploadParams, so the header image is
                // uploaded only when it is not already a URL.
                if (userHeaderPath.isNotBlank() && !userHeaderPath.startsWith("http", true)) {
                    uploadHeaderPhoto()
                } else {
                    saveParamsToServer()
                }
            } else {
                // The failure branch changes views, so it runs on the UI thread.
                runOnUiThread {
                    dismissLoading()
                    binding.saveTv.isEnabled = true

                    toast(this@ParamsAddActivity, response)
                }
            }
        }
    }

    /**
     * Uploads the local user image and stores the OSS root plus the returned key in userImg. On
     * success it always goes on to saveParamsToServer, and on failure it ends the chain as the
     * logo upload does.
     */
    private fun uploadHeaderPhoto() {
        OssUtil.getInstance().uploadFile(this@ParamsAddActivity, userHeaderPath, 2) { success, response ->
            if (success) {
                paramsBean?.userImg = PreferenceUtil.getOssRoot(this@ParamsAddActivity) + response

                saveParamsToServer()
            } else {
                runOnUiThread {
                    dismissLoading()
                    binding.saveTv.isEnabled = true

                    toast(this@ParamsAddActivity, response)
                }
            }
        }
    }

    /**
     * Builds the add or update request from the bean and the rows, then posts it. On success it
     * notifies listeners and closes the screen. On failure it turns the save button back on.
     */
    private fun saveParamsToServer() {
        val paramsId = paramsBean?.id

        // A non-blank id selects the update endpoint and sends that id, and a missing or blank id
        // selects the add endpoint.
        val isUpdate = !paramsId.isNullOrBlank()
        val httpParams = if (isUpdate) {
            HttpParams(this@ParamsAddActivity, "app/userCustomParam/update")
                                    .add("id", paramsId ?: "")
        } else {
            HttpParams(this@ParamsAddActivity, "app/userCustomParam/add")
        }
        httpParams.add("title", paramsBean?.title ?: "")
        httpParams.add("cameraName", paramsBean?.cameraName ?: "")
        httpParams.add("cameraFocal", paramsBean?.cameraFocal ?: "")
        httpParams.add("cameraAperture", paramsBean?.cameraAperture ?: "")
        httpParams.add("cameraExposure", paramsBean?.cameraExposure ?: "")
        httpParams.add("cameraIso", paramsBean?.cameraIso ?: "")
        httpParams.add("cameraLogoType", paramsBean?.cameraLogoType.isZeroNullOrElse(0).toString())
        httpParams.add("cameraLogoRes", paramsBean?.cameraLogoRes ?: "")

        // Position and user name are read from the rows rather than the bean, because
        // checkAndUploadParams never copies them into it.
        httpParams.add("positionLon", binding.paramsLonTv.text.toString())
        httpParams.add("positionLat", binding.paramsLatTv.text.toString())
        httpParams.add("userName", binding.paramsUserNameTv.text.toString())
        httpParams.add("userImg", paramsBean?.userImg ?: "")
        HttpRequest.postString(this@ParamsAddActivity, httpParams
            , { _ ->
                dismissLoading()

                toast(this@ParamsAddActivity, getString(R.string.save_success))
                // Posts RefreshParamsEvent(true) through the default EventBus so subscribers can
                // reload their lists.
                EventBus.getDefault().post(RefreshParamsEvent(true))

                // finish runs 500 ms later, posted through the save button. The button stays
                // disabled after success, so no second save can start in the meantime.
                binding.saveTv.postDelayed({
                    finish()
                }, 500L)
            }, { throwable ->
                dismissLoading()
                binding.saveTv.isEnabled = true

                toastError(this@ParamsAddActivity, getString(R.string.save_params_fail), throwable)
            }
        )
    }

    /**
     * Rebuilds logoModel and the logo view from the stored type and resource. The delete button is
     * hidden first and shown only when a logo is found, so a blank value or another type leaves
     * the default image.
     */
    private fun initCameraLogoRes() {
        val cameraLogoRes = paramsBean?.cameraLogoRes ?: ""
        binding.paramsLogoDeleteIv.visibility = View.GONE
        if (cameraLogoRes.isBlank()) return
        when(paramsBean?.cameraLogoType) {
            LOGO_TYPE_INNER -> {
                // Built-in logo: "alias" or "alias#color"
                val isColorable = cameraLogoRes.contains("#")
                if (!isColorable) {
                    logoModel = listLogo.find {
                        it.alias == cameraLogoRes
                    }
                    logoModel?.apply {
                        binding.paramsLogoIv.setImageResource(this.logoRes)
                        binding.paramsLogoDeleteIv.visibility = View.VISIBLE
                    }
                } else {
                    // Splits the stored value at the first "#", so "a#FF0000" gives alias "a" and
                    // colour "FF0000".
                    val alias = cameraLogoRes.substringBefore("#", "")
                    val color = cameraLogoRes.substringAfter("#", "")
                    if (alias.isNotBlank()) {
                        logoModel = listLogo.find {
                            it.alias == alias
                        }
                        logoModel?.apply {
                            binding.paramsLogoIv.setImageResource(this.logoRes)
                            binding.paramsLogoDeleteIv.visibility = View.VISIBLE
                        }
                    }
                    // The tint is set only when the alias was found, since logoModel stays null
                    // otherwise. An unparsable colour throws in Color.parseColor, the exception is
                    // swallowed, and the logo is left untinted.
                    if (color.isNotBlank()) {
                        logoModel?.tint = "#$color"
                        try {
                            binding.paramsLogoIv.imageTintList = ColorStateList.valueOf(Color.parseColor("#$color"))
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            LOGO_TYPE_FILE -> {
                // State 66 with the stored URL as its path makes a tap preview it. Save skips the
                // upload because the value starts with http.
                logoModel = LogoModelBean(66, cameraLogoRes)
                ImageLoadUtil.showOriginImage(binding.paramsLogoIv, cameraLogoRes)
                binding.paramsLogoDeleteIv.visibility = if (cameraLogoRes.isNotBlank()) View.VISIBLE else View.GONE
            }
        }
    }
}
