/*
 * Builds app storage paths for crop and effect files, publishes finished images and videos to the
 * device gallery, copies files, writes bitmaps as JPEG, and checks or requests media permissions
 * through RxPermissions. The two scan functions are the entry points for publishing: they reject
 * files that do not exist, then on API 29+ hand off to the MediaStore save functions, while older
 * versions broadcast a media-scanner intent. The save functions insert a record under
 * Pictures/Effect or Movies/Effect and stream the file bytes into it. Results reach callers
 * through optional Boolean or String callbacks; copyFile also returns its result. Permission
 * checks and requests use the write-storage permission below API 33 and the per-media read
 * permission from API 33, and request results are delivered through the Consumer classes.
 */
package com.dorvato.photoframe.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.tbruyelle.rxpermissions3.RxPermissions
import com.dorvato.photoframe.isEmptyOrElse
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.FileChannel

/**
 * Holds no state, and the directory helpers create their folder on first use, so callers can
 * invoke them in any order.
 */
object FileUtil {

    // 获取裁剪目录的沙盒路径
    fun getSandboxPath(context: Context): String {
        val externalFilesDir = context.getExternalFilesDir("")
        // When app-specific external storage is unavailable, the cache dir is returned without a
        // trailing separator, whereas the crop path ends with one, so code appending a file name
        // gets two different shapes.
        return if (externalFilesDir == null) context.cacheDir.absolutePath else {
            val cropDir = File(externalFilesDir.absolutePath, "crop")
            if (!cropDir.exists()) {
                cropDir.mkdirs()
            }
            cropDir.absolutePath + File.separator
        }
    }

    // 扫描指定路径的照片文件到图库
    fun scanFile(context: Context, filePath: String, callback: ((Boolean) -> Unit)? = null) {
        val file = File(filePath)
        if (!file.exists()) {
            callback?.invoke(false)
            return
        }
        // savePhotoToGallery sets RELATIVE_PATH, which MediaStore supports only from API 29, so it
        // is reached only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            savePhotoToGallery(context, file, callback)
        } else {
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanIntent.setData(Uri.fromFile(File(filePath)))
            context.sendBroadcast(scanIntent)
            // The broadcast is fire-and-forget, so true here only means the scan was requested,
            // not that the gallery has indexed the file.
            callback?.invoke(true)
        }
    }

    // 获取照片效果缓存目录
    fun getRepairCacheDir(context: Context): File {
        val fileDir = File(context.cacheDir, "Effect")
        // mkdir creates a single level, which is enough because the parent is the app's cache
        // directory.
        if (!fileDir.exists()) fileDir.mkdir()
        return fileDir
    }

    // 获取指定id的照片效果任务的缓存目录
    fun getRepairTaskCacheDirById(context: Context, id: String): File {
        // Calling getRepairCacheDir first makes sure the Effect parent exists, which the
        // single-level mkdir below needs; for example, id "42" yields cache/Effect/42.
        val fileDir = File(getRepairCacheDir(context), id)
        if (!fileDir.exists()) fileDir.mkdir()
        return fileDir
    }

    // 获取照片效果文件目录
    private fun getRepairFileDir(context: Context): File {
        val fileDir = File(context.filesDir, "Effect")
        if (!fileDir.exists()) fileDir.mkdir()
        return fileDir
    }

    // 获取随机的照片效果文件名称
    fun getRandomRepairPhotoPath(context: Context, photoUrl: String? = null): String {
        // Example: "dir/pic.PNG?w=1" gives the suffix "PNG", with its case kept; a null or blank
        // url gives "jpg".
        val suffix = if (photoUrl.isNullOrBlank()) {
            "jpg"
        } else {
            // The suffix is whatever follows the last dot of the last path segment, ignoring any
            // query or fragment; no dot or a trailing dot yields "jpg".
            photoUrl.substringBefore("?").substringBefore("#").substringAfterLast("/")
                .substringAfterLast(".", "").isEmptyOrElse("jpg")
        }
        // The random part plus a millisecond timestamp keeps names from repeated calls apart,
        // giving a shape like effect_<random>_<millis>.png.
        val filename = "effect_${StringUtil.getRandomStr(5)}_${System.currentTimeMillis()}.$suffix"
        // From API 30 the file goes to app-private filesDir/Effect; below that it goes to the
        // shared DCIM/Effect folder, again created with a single-level mkdir.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val file = File(context.filesDir, "Effect")
            if (!file.exists()) file.mkdir()
            File(file, filename).absolutePath
        } else {
            val file =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Effect")
            if (!file.exists()) file.mkdir()
            "$file/$filename"
        }
    }

    // 保存照片到图库
    fun savePhotoToGallery(mContext:Context,file: File, callback: ((Boolean) -> Unit)? = null) {
        // saved marks a finished copy, so success is reported only in the finally block after both
        // streams have closed.
        var bis: BufferedInputStream? = null
        var os: OutputStream? = null
        var saved = false

        //设置保存参数到ContentValues中
        val contentValues = ContentValues()
        val resolver = mContext.contentResolver

        //设置文件名
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        //设置文件类型
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
        //设置文件存储路径
        val relativePath: String
        val external: Uri
        // RELATIVE_PATH places the entry in Pictures/Effect of shared storage; this column is why
        // the function is only reached from API 29.
        relativePath = Environment.DIRECTORY_PICTURES + "/Effect"
        //如果SD卡不存在需要指定为内部存储
        external =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Images.Media.INTERNAL_CONTENT_URI
            }
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)

        //文件添加时间、修改时间和拍摄时间
        val dateAdded = System.currentTimeMillis() / 1000
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded)
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, dateAdded)
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, dateAdded * 1000)

        //在媒体库中插入记录，再把文件内容写入返回的uri
        val insertUri = resolver.insert(external, contentValues)
        try {
            bis = BufferedInputStream(FileInputStream(file))
            os = insertUri?.let { resolver.openOutputStream(it) }
            if (os != null) {
                val buffer = ByteArray(1024 * 4)
                var len: Int
                // Copies in 4 KB chunks; read returns -1 at end of file, and len is assigned
                // inside also, so only the bytes actually read are written.
                while (bis.read(buffer).also { len = it } != -1) {
                    os.write(buffer, 0, len)
                }
                os.flush()
            }
            saved = true
        } catch (e: IOException) {
            e.printStackTrace()
            callback?.invoke(false)
        } finally {
            // If closing either stream throws, the true callback is skipped and false is reported
            // instead.
            try {
                os?.close()
                bis?.close()
                if (saved) callback?.invoke(true)
            } catch (e: IOException) {
                e.printStackTrace()
                callback?.invoke(false)
            }
        }
    }


    // 复制文件
    fun copyFile(srcPath: String?, destPath: String?, callback: ((Boolean) -> Unit)?): Boolean {
        // Null or blank paths return false at once, without invoking the callback.
        if (srcPath.isNullOrBlank() || destPath.isNullOrBlank()) return false
        var result = false
        val source: File = File(srcPath)
        val dest: File = File(destPath)
        //判断目标文件是否存在
        try {
            // createNewFile creates the destination only if it is absent, so an existing file is
            // never overwritten and yields false, again without the callback.
            if (!dest.createNewFile()) {
                //目标文件已存在
                return false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        var src: FileChannel? = null
        var dst: FileChannel? = null
        try {
            src = FileInputStream(source).channel
            dst = FileOutputStream(dest).channel
            // Requests a channel transfer of the whole source size, starting at position 0,
            // straight into the destination channel.
            src.transferTo(0, src.size(), dst)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
            callback?.invoke(false)
        } finally {
            try {
                src?.close()
                dst?.close()
                if (result) callback?.invoke(true)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // true only when opening both channels and the transfer finished without an IOException.
        return result
    }

    // 扫描指定路径的视频文件到图库
    fun scanVideoFile(context: Context, filePath: String, callback: ((Boolean) -> Unit)? = null) {
        val file = File(filePath)
        if (!file.exists()) {
            callback?.invoke(false)
            return
        }
        // Same API split as scanFile, sending API 29+ to saveVideoToGallery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveVideoToGallery(context, file, callback)
        } else {
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanIntent.setData(Uri.fromFile(File(filePath)))
            context.sendBroadcast(scanIntent)
            callback?.invoke(true)
        }
    }

    // 保存视频到图库
    fun saveVideoToGallery(mContext: Context, file: File, callback: ((Boolean) -> Unit)? = null) {
        var bis: BufferedInputStream? = null
        var os: OutputStream? = null
        var saved = false

        //设置保存参数到ContentValues中
        val contentValues = ContentValues()
        val resolver = mContext.contentResolver

        //设置文件名
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        //设置文件类型
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
        //设置文件存储路径
        val relativePath: String
        val external: Uri
        // Videos are filed under Movies/Effect in the Video collection, chosen by mount state just
        // as images are.
        relativePath = Environment.DIRECTORY_MOVIES + "/Effect"
        //如果SD卡不存在需要指定为内部存储
        external =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Video.Media.INTERNAL_CONTENT_URI
            }
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)

        //文件添加时间、修改时间和拍摄时间
        val dateAdded = System.currentTimeMillis() / 1000
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded)
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, dateAdded)
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, dateAdded * 1000)

        //在媒体库中插入记录，再把文件内容写入返回的uri
        val insertUri = resolver.insert(external, contentValues)
        try {
            bis = BufferedInputStream(FileInputStream(file))
            os = insertUri?.let { resolver.openOutputStream(it) }
            if (os != null) {
                val buffer = ByteArray(1024 * 4)
                var len: Int
                while (bis.read(buffer).also { len = it } != -1) {
                    os.write(buffer, 0, len)
                }
                os.flush()
            }
            saved = true
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.invoke(false)
        } finally {
            try {
                os?.close()
                bis?.close()
                if (saved) callback?.invoke(true)
            } catch (e: IOException) {
                e.printStackTrace()
                callback?.invoke(false)
            }
        }
    }

    // 保存Bitmap为文件
    fun saveBitmapToFile(context : Context,bitmap: Bitmap?,savePath:String? = null,callback: ((String) -> Unit)? = null) {
        // Failure, including a null bitmap, is reported to the callback as an empty path rather
        // than by throwing.
        if (bitmap == null) {
            callback?.invoke("")
            return
        }
        try {
            // Without savePath a random effect path is generated, so the file lands in
            // filesDir/Effect on API 30+ or in DCIM/Effect below it.
            val filePath : String = if (savePath.isNullOrBlank()) getRandomRepairPhotoPath(context) else savePath
            val bos = BufferedOutputStream(FileOutputStream(File(filePath)))
            // Always encodes JPEG at quality 100, whatever suffix the target path has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            callback?.invoke(filePath)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.invoke("")
        }
    }

    // 判断是否授权打开相册或外部存储Permission
    fun isWsOrPhotoPermissionGranted(rxPermissions: RxPermissions?): Boolean {
        if (rxPermissions == null) return false
        // Below API 33 the write-storage grant covers photo access; from 33 the granular
        // READ_MEDIA_IMAGES permission is checked.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) rxPermissions.isGranted(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) else rxPermissions.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
    }

    // 请求打开相册或外部存储Permission
    fun requestWsOrPhotoPermission(rxPermissions : RxPermissions?, callback: ((Boolean) -> Unit)?) {
        // A null RxPermissions returns silently, so the callback is never invoked and the caller
        // gets no answer.
        if (rxPermissions == null) return
        // request emits the Boolean grant result, which is handed to a Consumer chosen by API
        // level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) rxPermissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(PhotoLegacyPermissionConsumer(callback)) else rxPermissions.request(
            Manifest.permission.READ_MEDIA_IMAGES
        ).subscribe(PhotoPermissionConsumer(callback))
    }

    // 判断是否授权打开视频或外部存储Permission
    fun isVideoPermissionGranted(rxPermissions: RxPermissions?): Boolean {
        if (rxPermissions == null) return false
        // Same split as the photo check, with READ_MEDIA_VIDEO from API 33.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) rxPermissions.isGranted(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) else rxPermissions.isGranted(Manifest.permission.READ_MEDIA_VIDEO)
    }

    // 请求打开视频或外部存储Permission
    fun requestVideoPermission(rxPermissions : RxPermissions?, callback: ((Boolean) -> Unit)?) {
        // As with photos, a null RxPermissions returns without invoking the callback.
        if (rxPermissions == null) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) rxPermissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(VideoLegacyPermissionConsumer(callback)) else rxPermissions.request(
            Manifest.permission.READ_MEDIA_VIDEO
        ).subscribe(VideoPermissionConsumer(callback))
    }


}
