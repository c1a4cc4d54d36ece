/*
 * Wraps the PictureSelector gallery so callers can pick images, and turns a pick result back into
 * a file path. Each pickPhoto overload first passes through a permission gate. If the needed read
 * permission is already granted, the gate opens the gallery at once. Otherwise it shows an XPopup
 * confirm dialog and requests the permission through RxPermissions only after the user confirms,
 * then either opens the gallery or shows a toast. Selected media go straight to the caller's
 * OnResultCallbackListener, and getPickPhotoPath later picks the best available path from a
 * LocalMedia or from a result Intent.
 */
package com.dorvato.photoframe.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions3.RxPermissions
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.BaseActivity
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.views.CustomConfirmPop

object MediaPickUtil {


    /**
     * Turns on cropping when either dimension is positive. For example, cropWidth=300 and
     * cropHeight=0 enables both the crop engine, given 300f and 0f, and the compress engine, while
     * 0 and 0 disables both. maxNum of 1 selects single mode, and any other value selects multiple
     * mode.
     */
    fun pickPhoto(
        context: BaseActivity,
        maxNum: Int = 1,
        cropWidth: Int = 0,
        cropHeight: Int = 0,
        callBack: OnResultCallbackListener<LocalMedia>
    ) {
        checkPhotoPermissionAndTip(context) {
            val enableCrop = cropHeight > 0 || cropWidth > 0
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorStyle())
                .setMaxSelectNum(maxNum)
                .isWithSelectVideoImage(false)
                .setSelectionMode(if (maxNum == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDirectReturnSingle(true)
                .setCropEngine(if (enableCrop) ImageFileCropEngine(cropWidth.toFloat(), cropHeight.toFloat()) else null)
                .setCompressEngine(if (enableCrop) ImageCompressEngine() else null)
                .isDisplayCamera(false)
                .setOfAllCameraType(SelectMimeType.ofImage())
                .isPageStrategy(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                .forResult(callBack)
        }
    }

    /**
     * Passes selectNum as both the minimum and the maximum, so the selector asks for exactly that
     * many images. A crop engine with 0f by 0f is always attached and no compress engine is set.
     */
    fun pickPhoto(
        context: BaseActivity,
        selectNum: Int,
        callBack: OnResultCallbackListener<LocalMedia>
    ) {
        checkPhotoPermissionAndTip(context) {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorStyle())
                .setMaxSelectNum(selectNum)
                .setMinSelectNum(selectNum)
                .isWithSelectVideoImage(false)
                .setSelectionMode(if (selectNum == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDirectReturnSingle(true)
                .setCropEngine(ImageFileCropEngine(0f, 0f))
                .isDisplayCamera(false)
                .setOfAllCameraType(SelectMimeType.ofImage())
                .isPageStrategy(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                .forResult(callBack)
        }
    }

    /**
     * Picks exactly one image, with compression and cropping switched on independently. Unlike the
     * other overloads, the crop engine uses its default arguments and no camera type is set.
     */
    fun pickPhoto(
        context: BaseActivity,
        compress: Boolean = false,
        cropEnable: Boolean = false,
        callBack: OnResultCallbackListener<LocalMedia>
    ) {
        checkPhotoPermissionAndTip(context) {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorStyle())
                .setMaxSelectNum(1)
                .isWithSelectVideoImage(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDirectReturnSingle(true)
                .setCropEngine(if (cropEnable) ImageFileCropEngine() else null)
                .setCompressEngine(if (compress) ImageCompressEngine() else null)
                .isDisplayCamera(false)
                .isPageStrategy(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                .forResult(callBack)
        }
    }


    /**
     * Runs listener synchronously when access is already granted. Otherwise it runs listener only
     * from the RxPermissions result that follows the user confirming the dialog. If the dialog is
     * dismissed, listener never runs.
     */
    private fun checkPhotoPermissionAndTip(context: BaseActivity, listener: () -> Unit) {
        // RxPermissions is bound to the given activity, which is why this gate needs a
        // BaseActivity rather than any Context.
        val rxPermission = RxPermissions(context)
        // API 33 (TIRAMISU) and later gate on READ_MEDIA_IMAGES. Earlier versions gate on
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (rxPermission.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
                && rxPermission.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
            ) {
                listener()
            } else {
                XPopup.Builder(context).asConfirm(
                    context.getString(R.string.kind_tips),
                    context.getString(R.string.permission_camera_album)
                ) {
                    rxPermission.request(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                        .subscribe { succ ->
                            if (succ) {
                                listener()
                            } else {
                                // On denial, the rationale string from the dialog is reused as the
                                // toast text, and the gallery is not opened.
                                toast(context, context.getString(R.string.permission_camera_album))
                            }
                        }
                }.show()
            }
        } else {
            // Below API 33, storage write access stands in for gallery access.
            if (rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                listener()
            } else {
                XPopup.Builder(context).asConfirm(
                    context.getString(R.string.kind_tips),
                    context.getString(R.string.permission_camera_storage)
                ) {
                    rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { succ ->
                            if (succ) {
                                listener()
                            } else {
                                toast(context, context.getString(R.string.permission_camera_storage))
                            }
                        }
                }.show()
            }
        }
    }


    /**
     * On API 29+ with image read access granted, this also asks for ACCESS_MEDIA_LOCATION before
     * running listener; otherwise it defers to the private check.
     */
    fun checkPhotoPermissionAndTip(
        context: Context,
        rxPermission: RxPermissions,
        listener: () -> Unit
    ) {
        // Logs the current media-location grant under the "frag" tag before any branching.
        Logger.t("frag")
            .i("checkPhotoPermission-------------->${rxPermission.isGranted(Manifest.permission.ACCESS_MEDIA_LOCATION)}")
        // ACCESS_MEDIA_LOCATION only exists from API 29 (Q), so the extra prompt is limited to
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The read permission checked here matches the one the private gate requests for the
            // same API level.
            if (rxPermission.isGranted(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (rxPermission.isGranted(Manifest.permission.ACCESS_MEDIA_LOCATION)) {
                    listener()
                } else {
                    // CustomConfirmPop reports the user's choice as a Boolean to the lambda below.
                    XPopup.Builder(context).asCustom(
                        CustomConfirmPop(
                            context,
                            context.getString(R.string.kind_tips),
                            context.getString(R.string.permission_access_media_location),
                        ) {
                            if(it){
                                // requestEach emits one result per permission, but the handler
                                // re-reads isGranted instead of inspecting the emitted value.
                                rxPermission.requestEach(
                                    Manifest.permission.ACCESS_MEDIA_LOCATION
                                ).subscribe {
                                    if(rxPermission.isGranted(Manifest.permission.ACCESS_MEDIA_LOCATION)){
                                        // The media-location flag is persisted before listener
                                        // runs, so anything listener triggers can already read it.
                                        PreferenceUtil.setMediaLocation(context,true)
                                        listener()
                                    } else {
                                        toast(context, context.getString(R.string.permission_access_media_location))
                                    }
                                }
                            }else{
                                // When the dialog returns false, no request is made. The same flag
                                // is still stored and listener still runs.
                                PreferenceUtil.setMediaLocation(context,true)
                                listener()
                            }

                        }
                    ).show()
                }
            } else {
                // The casts below throw ClassCastException unless the context is a BaseActivity;
                // fallback happens when image read access is missing or below API 29.
                checkPhotoPermissionAndTip(context as BaseActivity, listener)
            }
        } else {
            checkPhotoPermissionAndTip(context as BaseActivity, listener)
        }
    }


    /**
     * Returns the first non-blank path in this order: cropped, compressed, real, then a fallback
     * chosen by API level. For example, with cutPath "/x/c.jpg" and a non-blank compressPath, the
     * cropped path wins. A null media yields null.
     */
    fun getPickPhotoPath(media: LocalMedia?): String? {
        media ?: return null
        var path = when{
            !media.cutPath.isNullOrBlank() -> media.cutPath
            !media.compressPath.isNullOrBlank() -> media.compressPath
            !media.realPath.isNullOrBlank() -> media.realPath
            else -> {
                // Below API 29 the raw path is used, and from API 29 the library's available path
                // is used. A null value in either case becomes an empty string, which passes the
                // check below unchanged.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                    media.path ?: ""
                }else{
                    media.availablePath ?: ""
                }
            }
        }
        // A path ending in ".0" is treated as unusable
        if(path.endsWith(".0")){
            return  null
        }
        return path
    }

    /**
     * A missing or empty selection returns an empty string rather than null. Otherwise only the
     * first selected item is resolved, so later items in a multi-selection are not used here.
     */
    fun getPickPhotoPath(data: Intent?): String?{
        var mediaList= PictureSelector.obtainSelectorList(data)
        if(mediaList.isNullOrEmpty()){
            return ""
        }
        return getPickPhotoPath(mediaList.firstOrNull())
    }

}
