/*
 * Crops a photo whose path, source page and size arrive as intent extras, using a uCrop gesture
 * view with rotation turned off and a horizontal list of aspect ratios. Picking a list item moves
 * the selection flag between adapter rows and sets the overlay's target ratio; the last row opens
 * a popup for a custom width and height. On commit, the crop rectangle reported for the on-screen
 * bitmap is scaled back to the original file's pixels and cut on a background thread. The result
 * is written to a cache file, then posted over EventBus with pageFrom before the page closes.
 */
package com.dorvato.photoframe.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.dorvato.photoframe.R
import com.dorvato.photoframe.adapter.PhotoCropItemAdapter
import com.dorvato.photoframe.bean.ResBean
import com.dorvato.photoframe.databinding.ActivityPhotoCropBinding
import com.dorvato.photoframe.event.MediaCropEvent
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.views.CustomCropRatioPop
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.concurrent.thread
import kotlin.math.min

class PhotoCropActivity : TopActivity<ActivityPhotoCropBinding>() {

    /**
     * Sent back unchanged inside MediaCropEvent on commit.
     */
    var pageFrom = PHOTO_CUT_PAGE_REPAIR   // 来自哪个界面

    private var photoWidth: Int = 0

    private var photoHeight: Int = 0

    var photoPath = ""  // 目标图片

    /**
     * Stays negative until onCreate sets it; the "default" row and any unmatched position fall
     * back to it.
     */
    private var defaultRatio = -1f  // 默认比例（初始值为负数）

    private var gestureCropImageView: GestureCropImageView? = null // ucrop的裁剪View

    /**
     * Index of the row whose select flag is 1; it starts at 0 to match the row flagged at build
     * time.
     */
    var selectPosition = 0   // 选中位置

    val ratioAdapter = PhotoCropItemAdapter()  // 数据适配器

    /**
     * Remembered between popup openings so the custom dialog is prefilled with the last values.
     */
    var customCropWidth = 1f  // 自定义宽度

    var customCropHeight = 1f // 自定义高度

    override fun getViewBinding(): ActivityPhotoCropBinding {
        return ActivityPhotoCropBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 图片路径+来自哪个界面+图片宽高
        photoPath = intent?.getStringExtra("path") ?: ""
        pageFrom = intent?.getIntExtra("from", pageFrom) ?: pageFrom
        photoWidth = intent?.getIntExtra("width", 0).isZeroNullOrElse(500)
        photoHeight = intent?.getIntExtra("height", 0).isZeroNullOrElse(500)
        // Aspect of the source photo, for example 1080 by 1920 gives 0.5625; toFloat avoids
        // integer division.
        defaultRatio = photoWidth / photoHeight.toFloat()

        // 返回
        binding.backIv.setOnClickListener {
            finish()
        }

        // 提交
        binding.commitTv.setOnClickListener {
            // Disabled until one of the two crop callbacks runs, so repeated taps cannot start
            // overlapping crops.
            binding.commitTv.setEnabled(false)
            showLoading()

            val cropWidth = gestureCropImageView?.viewBitmap?.width.isZeroNullOrElse(500)
            // Ratio between source pixels and the crop view's bitmap, for example 4000 / 1000 = 4.
            val displayToOriginScale = photoWidth / cropWidth.toFloat()
            val photoFormat =
                if (photoPath.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            // Quality 100 with the format picked from the file extension, so PNG sources keep a
            // PNG encoding.
            gestureCropImageView?.cropAndSaveImage(photoFormat, 100, object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int
                ) {
                    // Decoding and cutting a full-size bitmap is kept off the main thread.
                    thread {
                        val originBitmap = Tools.readBitmapFromFile(photoPath)
                        // Offsets and size from uCrop refer to the displayed bitmap; with scale 4
                        // an offset of 100 becomes 400 in the original.
                        val realX = (offsetX * displayToOriginScale).toInt()
                        val realY = (offsetY * displayToOriginScale).toInt()
                        val realWidth = (imageWidth * displayToOriginScale).toInt()
                        val realHeight = (imageHeight * displayToOriginScale).toInt()
                        // min clamps width and height so that rounding after scaling cannot reach
                        // past the original bitmap's right or bottom edge.
                        val croppedBitmap = Bitmap.createBitmap(
                            originBitmap,
                            realX,
                            realY,
                            min(realWidth, originBitmap.width - realX),
                            min(realHeight, originBitmap.height - realY)
                        )
                        val newPath = CommonUtil.getRandomPhotoCachePath(this@PhotoCropActivity, photoPath)
                        val cropPhotoWidth = croppedBitmap.width
                        val cropPhotoHeight = croppedBitmap.height
                        CommonUtil.saveBitmapToFile(
                            this@PhotoCropActivity, croppedBitmap, newPath
                        ) {
                            // View updates and finish must run on the UI thread, and the save
                            // callback may arrive on another thread.
                            runOnUiThread {
                                dismissLoading()
                                binding.commitTv.setEnabled(true)
                                EventBus.getDefault().post(
                                    MediaCropEvent(newPath, cropPhotoWidth, cropPhotoHeight, 0, 0L, pageFrom)
                                )
                                finish()
                            }
                        }
                    }
                }

                override fun onCropFailure(t: Throwable) {
                    runOnUiThread {
                        dismissLoading()
                        binding.commitTv.setEnabled(true)
                        // Shows "Unknown" when the failure has no usable message.
                        toast(t.message.isEmptyOrElse("Unknown"))
                    }
                }

            })

        }

        // 初始化CropView
        gestureCropImageView = binding.ucrop.cropImageView
        gestureCropImageView?.let {
            // Rotation stays off because the commit path maps the crop only by scale and offset,
            // so a rotated view would not match the original pixels.
            it.isRotateEnabled = false
        }
        // uCrop needs an output Uri here; the committed result is cut separately from the original
        // file and saved under a new cache path.
        gestureCropImageView?.setImageUri(
            Uri.fromFile(File(photoPath)),
            Uri.fromFile(File(CommonUtil.getRandomPhotoCachePath(this, photoPath))),
            true
        )

        // 初始化比例数据列表
        val iconResArr = intArrayOf(
            R.mipmap.crop_default_icon,
            R.mipmap.crop_1to1_icon,
            R.mipmap.crop_3to4_icon,
            R.mipmap.crop_4to3_icon,
            R.mipmap.crop_4to5_icon,
            R.mipmap.crop_5to4_icon,
            R.mipmap.crop_9to16_icon,
            R.mipmap.crop_16to9_icon,
            R.mipmap.crop_default_icon,
        )
        // Each title's index selects its icon, and row 0 starts selected.
        val dataArr = ArrayList<ResBean>()
        resources.getStringArray(R.array.CropTextArray).forEachIndexed { index, titleStr ->
            dataArr.add(ResBean(iconResArr[index], titleStr, index, if (index == 0) 1 else 0))
        }
        binding.cropRatioRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.cropRatioRv.adapter = ratioAdapter

        // The last row is the custom ratio; every other row maps its position to a fixed ratio
        // below.
        ratioAdapter.setOnItemClickListener { _, _, position ->
            // 自定义比例
            if (position == ratioAdapter.data.lastIndex) {
                XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(
                    CustomCropRatioPop(this, customCropWidth, customCropHeight) { w, h ->
                        customCropWidth = w
                        customCropHeight = h
                        // Custom ratio is width over height, for example 3 and 2 give 1.5.
                        binding.ucrop.overlayView.setTargetAspectRatio(w / h)
                        // Hides the soft keyboard after 500 ms, posted through the commit button's
                        // handler.
                        binding.commitTv.postDelayed({
                            KeyboardUtils.hideSoftInput(window)
                        }, 500)
                        // Selection is moved only after a custom ratio is confirmed, so cancelling
                        // keeps the earlier row highlighted.
                        val newNode = ratioAdapter.getItemOrNull(position) ?: return@CustomCropRatioPop
                        val oldNode = ratioAdapter.getItemOrNull(selectPosition)
                        oldNode?.let {
                            it.select = 0
                            ratioAdapter.setData(selectPosition, it)
                        }
                        newNode.select = 1
                        ratioAdapter.setData(position, newNode)
                        selectPosition = position
                    }
                ).show()
                return@setOnItemClickListener
            }
            // 选中相同
            if (selectPosition == position) {
                return@setOnItemClickListener
            }
            // 选中新数据
            val newNode = ratioAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            val oldNode = ratioAdapter.getItemOrNull(selectPosition)
            oldNode?.let {
                it.select = 0
                ratioAdapter.setData(selectPosition, it)
            }
            newNode.select = 1
            ratioAdapter.setData(position, newNode)
            selectPosition = position
            // 更新比例
            val currentRatio = when (position) {
                1 -> {
                    1f
                }

                2 -> {
                    3 / 4f
                }

                3 -> {
                    1.3333f
                }

                4 -> {
                    4 / 5f
                }

                5 -> {
                    5 / 4f
                }

                6 -> {
                    9 / 16f
                }

                7 -> {
                    1.7777f
                }

                else -> {
                    defaultRatio
                }

            }
            binding.ucrop.overlayView.setTargetAspectRatio(currentRatio)
        }
        // The list is filled after the click listener is attached.
        ratioAdapter.setList(dataArr)


        // 初始化默认比例
        if (defaultRatio > 0) {  // 如果有默认值
            binding.ucrop.overlayView.setTargetAspectRatio(defaultRatio)
        } else {
            // Only when no positive default exists: after 500 ms, the crop view's own width over
            // height becomes the default.
            binding.commitTv.postDelayed({
                defaultRatio = (gestureCropImageView?.width ?: 500) / (gestureCropImageView?.height ?: 500).toFloat()
                binding.ucrop.overlayView.setTargetAspectRatio(defaultRatio)
            }, 500)
        }

    }

}
