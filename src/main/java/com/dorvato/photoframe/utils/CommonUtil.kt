/*
 * Helpers for a photo-frame Android app, gathered in one stateless object. Image paths are built
 * under the app's cache or files directories (or public DCIM before Android R), written by
 * saveBitmapToFile and published to the gallery by scanFile, which uses a media-scan broadcast
 * before Q and a MediaStore copy from Q on. Session data lives in PreferenceUtil: refreshUserInfo
 * fetches a UserBean and passes it to initUserInfo, while clearUserInfo resets it. initSDK sets up
 * the RxHttp client and its POST header hook, so it must run before refreshUserInfo sends
 * requests. Other members pick permissions by SDK level, launch intents and wrap views in
 * CustomStateContainer.
 */
package com.dorvato.photoframe.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.tbruyelle.rxpermissions3.RxPermissions
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isLogin
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.bean.UserBean
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.views.CustomStateContainer

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Field
import java.nio.channels.FileChannel
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import rxhttp.RxHttp
import rxhttp.RxHttpPlugins

object CommonUtil {

    /**
     * A missing file reports false at once. Before Q the callback gets true as soon as the
     * broadcast is sent, without waiting for the scan; from Q on the result comes from the
     * MediaStore copy.
     */
    fun scanFile(context: Context, filePath: String, callback: ((Boolean) -> Unit)? = null) {
        if (!File(filePath).exists()) {
            callback?.invoke(false)
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                //扫描图片
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(File(filePath))
                context.sendBroadcast(intent)
                callback?.invoke(true)
            } else {
                savePhotoToGallery(context, File(filePath), callback)
            }
        }
    }

    /**
     * Only one directory level is created, since cacheDir already exists. The File is returned
     * whatever mkdir returns.
     */
    fun getFrameCacheDir(context: Context): File {
        val dirPath = File(context.cacheDir, "frame")
        if (!dirPath.exists()) {
            dirPath.mkdir()
        }
        return dirPath
    }

    /**
     * Calling getFrameCacheDir first ensures the parent exists, so the single-level mkdir can
     * create the per-id folder.
     */
    fun getRepairTaskCacheDirById(context: Context, id: String): File {
        val dirPath = File(getFrameCacheDir(context), id)
        if (!dirPath.exists()) {
            dirPath.mkdir()
        }
        return dirPath
    }

    private fun getRepairFileDir(context: Context): File {
        val dirPath = File(context.filesDir, "frame")
        if (!dirPath.exists()) {
            dirPath.mkdir()
        }
        return dirPath
    }

    /**
     * On R and later the file goes in the app's private filesDir/Frame; earlier it goes in public
     * DCIM/Frame, where mkdirs also creates DCIM if needed. Names follow frame_<5 random
     * chars>_<millis>.<suffix>. No file is created here, only the path.
     */
    fun getRandomRepairPhotoPath(context: Context, photoUrl: String? = null): String {
        // The extension is taken from the text after the last dot of the URL's last path segment,
        // ignoring any query or fragment, with jpg as the fallback. For example, "a/b.png" gives
        // png, and "a.b/c" gives jpg.
        val suffix = if (photoUrl.isNullOrBlank()) {
            "jpg"
        } else {
            isEmptyOrElse(photoUrl.substringBefore("?").substringBefore("#").substringAfterLast("/").substringAfterLast(".", ""), "jpg")
        }
        val fileName = "frame_${StringUtil.getRandomStr(5)}_${System.currentTimeMillis()}.$suffix"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val dirPath = File(context.filesDir, "Frame")
            if (!dirPath.exists()) {
                dirPath.mkdir()
            }
            File(dirPath, fileName).absolutePath
        } else {
            val dirPath =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Frame")
            if (!dirPath.exists()) {
                dirPath.mkdirs()
            }
            "$dirPath/$fileName"
        }
    }

    fun getRandomPhotoCachePath(context: Context, photoUrl: String? = null): String {
        val suffix = if (photoUrl.isNullOrBlank()) {
            "jpg"
        } else {
            isEmptyOrElse(photoUrl.substringBefore("?").substringBefore("#").substringAfterLast("/").substringAfterLast(".", ""), "jpg")
        }
        val fileName = "frame_${StringUtil.getRandomStr(5)}_${System.currentTimeMillis()}.$suffix"
        return File(getFrameCacheDir(context), fileName).absolutePath
    }

    /**
     * Inserts a MediaStore row under Pictures/Frame, then copies the file's bytes into the
     * returned content Uri. The callback runs once from the finally block. An exception thrown by
     * insert itself occurs before the try block and reaches the caller without a callback.
     */
    fun savePhotoToGallery(mContext: Context, file: File, callback: ((Boolean) -> Unit)? = null) {
        //设置保存参数到ContentValues中
        val imageUri = ContentValues().run {
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
            // MediaStore (Q on) refuses "image/*": the type must be one that has a file extension.
            put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_PICTURES}/Frame")
            // DATE_ADDED and DATE_MODIFIED take seconds; DATE_TAKEN takes milliseconds.
            val time = System.currentTimeMillis() / 1000
            put(MediaStore.Images.Media.DATE_ADDED, time)
            put(MediaStore.Images.Media.DATE_MODIFIED, time)
            put(MediaStore.Images.Media.DATE_TAKEN, time * 1000)
            // The external images collection is used when shared storage is mounted; otherwise the
            // internal one is used.
            mContext.contentResolver.insert(
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI
                }, this
            )
        }
        var outputStream: OutputStream? = null
        var fileInputStream: BufferedInputStream? = null
        // Stays false unless the whole copy and flush finish. A null Uri or a null output stream
        // also leaves it false.
        var success = false
        try {
            fileInputStream = BufferedInputStream(FileInputStream(file))
            if (imageUri != null) {
                //openOutputStream输出流
                outputStream = mContext.contentResolver.openOutputStream(imageUri)
            }
            if (outputStream != null) {
                // Copies in 4096-byte chunks; read returns -1 at end of file.
                val buff = ByteArray(1024 * 4)
                var len = fileInputStream.read(buff)
                while (len != -1) {
                    outputStream.write(buff, 0, len)
                    len = fileInputStream.read(buff)
                }
                outputStream.flush()
                success = true
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
                fileInputStream?.close()
                // Runs after both streams are closed. If either close throws, the catch below
                // reports false instead.
                callback?.invoke(success)
            } catch (e: IOException) {
                e.printStackTrace()
                callback?.invoke(false)
            }
        }
    }

    fun copyTextToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, which maps to
     * false here.
     */
    private fun isPkgInstalled(context: Context, pkgName: String): Boolean {
        var packageInfo: PackageInfo?
        try {
            packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            packageInfo = null
            e.printStackTrace()
        }
        return packageInfo != null
    }

    /**
     * fontName is a path inside the app's assets. A null context or blank name gives
     * Typeface.DEFAULT, and so does any failure to load the asset.
     */
    fun getFontByName(context: Context? = null, fontName: String?): Typeface {
        return if (context == null || fontName.isNullOrBlank()) {
            Typeface.DEFAULT
        } else {
            try {
                Typeface.createFromAsset(context.assets, fontName)
            } catch (e: Exception) {
                Typeface.DEFAULT
            }
        }
    }

    /**
     * A blank URL only shows a toast, and the callback is not invoked. The trimmed URL is opened
     * with a VIEW intent. A failure, such as no app that can handle it, toasts the exception
     * message and reports false.
     */
    fun openExternalWeb(context: Context, url: String?, callback: ((Boolean) -> Unit)? = null) {
        if (url.isNullOrBlank()) {
            Toast.makeText(context, "跳转链接为空！", Toast.LENGTH_SHORT).show()
        } else {
            try {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(url.trim())
                context.startActivity(intent)
                callback?.invoke(true)
            } catch (e: Exception) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                callback?.invoke(false)
            }
        }
    }

    /**
     * Returns without calling the listener when not logged in. On success the bean is stored
     * through initUserInfo before the listener sees it. Any error gives the listener null.
     */
    fun refreshUserInfo(context: Context, listener: ((UserBean?) -> Unit)? = null) {
        if (!isLogin(context)) {
            return
        }
        val params = HttpParams(context, "app/auth/refresh")
        RxHttp.postJson(params.getUrl())
            .addAll(params.getParam())
            .toObservableResponse(UserBean::class.java)
            .subscribe({ userBean ->
                initUserInfo(context, userBean)
                listener?.invoke(userBean)
            }, {
                listener?.invoke(null)
            })
    }

    /**
     * Normally does nothing when the stored login flag is already false; forceUpdate = true clears
     * the fields anyway.
     */
    fun clearUserInfo(context: Context, forceUpdate: Boolean = false) {
        if (!PreferenceUtil.isLogin(context) && !forceUpdate) {
            return
        }
        PreferenceUtil.setIsLogin(context, false)
        PreferenceUtil.setUserLevel(context, 0)
        PreferenceUtil.setUserInfo(context, "")
        PreferenceUtil.setToken(context, "")
    }

    /**
     * Only updates a session that is already marked logged in, so the login flag must be set
     * before this call. A null or blank deviceId keeps the stored one, and a null vip stores level
     * 0.
     */
    fun initUserInfo(context: Context, bean: UserBean?) {
        if (bean != null && PreferenceUtil.isLogin(context)) {
            bean.deviceId.takeIf { !it.isNullOrBlank() }?.let { PreferenceUtil.setDeviceId(context, it) }
            PreferenceUtil.setUserInfo(context, Gson().toJson(bean))
            PreferenceUtil.setIsLogin(context, true)
            PreferenceUtil.setUserLevel(context, bean.vip ?: 0)
        }
    }

    /**
     * Connect, read and write timeouts are each 300 seconds. The assembly hook adds the shared
     * request headers to POST requests only, so GET requests go out without them.
     */
    fun initSDK(context: Application) {
        val okHttpClient =
            OkHttpClient.Builder().connectTimeout(300L, TimeUnit.SECONDS).readTimeout(300L, TimeUnit.SECONDS).writeTimeout(300L, TimeUnit.SECONDS).build()
        RxHttpPlugins.init(okHttpClient)
        RxHttpPlugins.init(okHttpClient).setOnParamAssembly { param ->
            if (param.method.isPost) {
                param.addAllHeader(StringUtil.getRequestHeaderMap(context))
            }
        }
        MobileAds.initialize(context)
    }

    /**
     * Starts the intent directly, without a chooser. If no app accepts ACTION_SEND text,
     * startActivity throws to the caller.
     */
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        context.startActivity(intent)
    }

    fun skipToAppStore(context: Context, pkgName: String = context.packageName) {
        try {
            val uri = Uri.parse("market://details?id=$pkgName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.applicationContext.startActivity(intent)
        } catch (e: Exception) {
            toast(context, "找不到应用市场。")
        }
    }

    /**
     * The callback receives the written path, or "" for a null bitmap or any failure. A null or
     * blank savePath falls back to getRandomRepairPhotoPath.
     */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap?, savePath: String? = null, callback: ((String) -> Unit)? = null) {
        if (bitmap == null) {
            callback?.invoke("")
        } else {
            try {
                val path = savePath.takeIf { !it.isNullOrBlank() } ?: getRandomRepairPhotoPath(context)
                val bos = BufferedOutputStream(FileOutputStream(File(path)))
                // The format is chosen by the path's extension, ignoring case: "x.PNG" gives PNG,
                // and every other extension, including webp, gives JPEG at quality 100.
                bitmap.compress(if (path.endsWith(".png", true)) {
                    Bitmap.CompressFormat.PNG
                } else {
                    Bitmap.CompressFormat.JPEG
                }, 100, bos)
                bos.flush()
                bos.close()
                callback?.invoke(path)
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.invoke("")
            }
        }
    }

    /**
     * Width and height scale independently, so the aspect ratio can change. For example, 200x100
     * scaled to 100x100 gives factors 0.5 and 1.0.
     */
    fun getScaleBitmap(bm: Bitmap, width: Int, height: Int): Bitmap {
        val w = bm.width
        val h = bm.height
        val matrix = Matrix()
        val scaleWidth = width.toFloat() / w
        val scaleHeight = height.toFloat() / h
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true)
    }

    /**
     * 设置光标颜色
     *
     * @param editText
     * @param color
     */
    fun setCursorColor(editText: EditText, @ColorInt color: Int) {
        // Uses reflection on TextView internals: it reads the cursor drawable id and the editor,
        // tints a fresh copy of that drawable, and writes it into both slots of the editor's
        // mCursorDrawable array. Any missing field or access error is caught and printed, and the
        // cursor is left unchanged.
        try {
            // Get the cursor resource id
            val field_cursor_drawable_res: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field_cursor_drawable_res.isAccessible = true
            val drawableResId: Int = field_cursor_drawable_res.getInt(editText)

            // Get the editor
            val field_editor: Field = TextView::class.java.getDeclaredField("mEditor")
            field_editor.isAccessible = true
            val editor: Any = field_editor.get(editText)

            // Get the drawable and set a color filter
            val drawable = ResourcesCompat.getDrawable(editText.context.resources, drawableResId, null)
            // BlendModeColorFilter exists from Q; older releases use the PorterDuff overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
            } else {
                @Suppress("DEPRECATION")
                drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            val drawables: Array<Drawable?> = arrayOfNulls(2)
            drawables[0] = drawable
            drawables[1] = drawable
            val field_drawables: Field = editor.javaClass.getDeclaredField("mCursorDrawable")
            field_drawables.isAccessible = true
            field_drawables.set(editor, drawables)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 复制文件
     *
     * @param srcPath  源文件路径
     * @param destPath 目标文件路径
     * @return boolean 成功true、失败false
     */
    fun copyFile(srcPath: String?, destPath: String?, callback: ((Boolean) -> Unit)? = null): Boolean {
        // Blank paths return false without invoking the callback.
        if (srcPath.isNullOrBlank() || destPath.isNullOrBlank()) {
            return false
        }
        val srcFile = File(srcPath)
        val destFile = File(destPath)
        // createNewFile returns false when the destination already exists, so an existing target
        // makes the method return false without copying or calling back.
        val created = try {
            destFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        if (!created) {
            return false
        }
        var fcin: FileChannel? = null
        var fcout: FileChannel? = null
        var success = false
        try {
            fcin = FileInputStream(srcFile).channel
            fcout = FileOutputStream(destFile).channel
            val size: Long = fcin.size()
            // Copies the whole source in one transferTo call, from offset 0 for its full size.
            fcin.transferTo(0, size, fcout)
            success = true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fcin?.close()
                fcout?.close()
                // The callback gets the same value the method returns, once both channels are
                // closed.
                callback?.invoke(success)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return success
    }

    /**
     * Despite the name, only one permission is checked: WRITE_EXTERNAL_STORAGE below API 33, or
     * READ_MEDIA_IMAGES from 33 on. A null RxPermissions gives false.
     */
    fun isWsAndCameraPermissionGranted(rxPermissions: RxPermissions?): Boolean {
        if (rxPermissions == null) {
            return false
        }
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            rxPermissions.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
        }
    }

    /**
     * A null RxPermissions returns without invoking the callback. Otherwise the callback gets true
     * only when the user grants the permission chosen by SDK level.
     */
    fun requestWsAndCameraPermission(rxPermissions: RxPermissions?, callback: ((Boolean) -> Unit)? = null) {
        if (rxPermissions == null) {
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                callback?.invoke(it)
            }
        } else {
            rxPermissions.request(Manifest.permission.READ_MEDIA_IMAGES).subscribe {
                callback?.invoke(it)
            }
        }
    }

    /**
     * Same rule as the image check, but uses READ_MEDIA_VIDEO from API 33 on.
     */
    fun isVideoAndCameraPermissionGranted(rxPermissions: RxPermissions?): Boolean {
        if (rxPermissions == null) {
            return false
        }
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            rxPermissions.isGranted(Manifest.permission.READ_MEDIA_VIDEO)
        }
    }

    /**
     * Requests the same permission that isVideoAndCameraPermissionGranted checks. A null
     * RxPermissions returns silently.
     */
    fun requestVideoAndCameraPermission(rxPermissions: RxPermissions?, callback: ((Boolean) -> Unit)? = null) {
        if (rxPermissions == null) {
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                callback?.invoke(it)
            }
        } else {
            rxPermissions.request(Manifest.permission.READ_MEDIA_VIDEO).subscribe {
                callback?.invoke(it)
            }
        }
    }

    /**
     * Must run after setContentView: the first child of the content frame is removed, wrapped in a
     * CustomStateContainer, and put back at index 0 with its old layout params. With no child,
     * getChildAt returns null and the cast below fails.
     */
    fun bindMultiStatePage(activity: Activity): CustomStateContainer {
        val androidRootView = activity.findViewById<ViewGroup>(android.R.id.content)
        val childView = androidRootView.getChildAt(0)
        androidRootView.removeView(childView)
        val layoutParams: ViewGroup.LayoutParams = childView.layoutParams //得到之前的布局参数
        val stateContainer = CustomStateContainer(childView.context, childView)
        androidRootView.addView(stateContainer, 0, layoutParams)
        stateContainer.initialization()
        return stateContainer
    }

    /**
     * Puts the container at the target's old index in its parent, or at 0 if the target is not
     * found. A view with no parent is still wrapped, but the container is not attached anywhere.
     */
    fun bindMultiStatePage(targetView: View): CustomStateContainer {
        val parentView = targetView.parent as ViewGroup?
        val stateContainer = CustomStateContainer(targetView.context, targetView)
        parentView?.let {
            val index = (0 until it.childCount).firstOrNull { i ->
                it.getChildAt(i) == targetView
            } ?: 0
            it.removeView(targetView)
            it.addView(stateContainer, index, targetView.layoutParams)
        }
        stateContainer.initialization()
        return stateContainer
    }

    /**
     * The shadow is offset right and down by the same amount as its blur radius, in a mostly
     * transparent black.
     */
    fun getShadowPaint(radius: Float): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setShadowLayer(radius, radius, radius, Color.parseColor("#22000000"))
        return paint
    }
}
