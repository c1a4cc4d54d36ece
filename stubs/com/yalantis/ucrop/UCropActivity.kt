// Stand-in for the uCrop fork's UCropActivity (not served by any registry here): the crop screen
// UCrop.start opens. Cancel / OK bar over a UCropView; OK crops the image, and with several images
// moves on to the next. Its result is what PictureSelector reads: for one image the output Uri,
// size, offsets and ratio as extras; for several a JSON array of those under the output key; on
// failure result code 96 with the error.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.UCropView
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class UCropActivity : Activity() {

    private lateinit var cropView: UCropView
    private var sources: List<Uri> = emptyList()
    private var index = 0
    private var aspectRatio = 1f
    private var outputUri: Uri? = null
    private val results = JSONArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inputUri: Uri? = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)
        val dataSource = intent.getStringArrayListExtra(UCrop.EXTRA_DATA_SOURCE).orEmpty()
        sources = if (dataSource.size > 1) dataSource.map { uriOf(it) } else listOfNotNull(inputUri)
        if (sources.isEmpty()) {
            fail(IllegalArgumentException("No image to crop"))
            return
        }

        cropView = UCropView(this)
        cropView.overlayView.showCropFrame = intent.getBooleanExtra(UCrop.EXTRA_SHOW_CROP_FRAME, true)
        cropView.overlayView.showCropGrid = intent.getBooleanExtra(UCrop.EXTRA_SHOW_CROP_GRID, true)
        cropView.overlayView.circleDimmedLayer = intent.getBooleanExtra(UCrop.EXTRA_CIRCLE_DIMMED_LAYER, false)
        cropView.cropImageView.maxScaleMultiplier = intent.getFloatExtra(UCrop.EXTRA_MAX_SCALE_MULTIPLIER, 10f)

        val bar = LinearLayout(this)
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.addView(barButton(getString(android.R.string.cancel)) {
            setResult(RESULT_CANCELED)
            finish()
        })
        bar.addView(View(this), LinearLayout.LayoutParams(0, 1, 1f))
        bar.addView(barButton(getString(android.R.string.ok)) { crop() })

        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        page.setBackgroundColor(Color.BLACK)
        page.addView(bar)
        page.addView(cropView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(page)
        showImage()
    }

    private fun showImage() {
        val output = if (index == 0) {
            // With no output Uri, the crop goes to a new file in the cache folder here; uCrop
            // instead ends with its error result when the input or output Uri is missing.
            intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI) ?: Uri.fromFile(File(cacheDir, "CROP_${System.currentTimeMillis()}.jpg"))
        } else {
            val dir = intent.getStringExtra(UCrop.EXTRA_CROP_OUTPUT_DIR)?.let { File(it) } ?: cacheDir
            Uri.fromFile(File(dir, "CROP_${System.currentTimeMillis()}_$index.jpg"))
        }
        outputUri = output
        cropView.cropImageView.setImageUri(sources[index], output, false)
        val x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        val bitmap = cropView.cropImageView.viewBitmap
        aspectRatio = when {
            x > 0f && y > 0f -> x / y
            bitmap != null -> bitmap.width / bitmap.height.toFloat()
            else -> 1f
        }
        cropView.overlayView.setTargetAspectRatio(aspectRatio)
    }

    private fun crop() {
        val format = if (outputUri?.path?.endsWith(".png", true) == true) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        cropView.cropImageView.cropAndSaveImage(format, 90, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                if (sources.size == 1) {
                    setResult(RESULT_OK, Intent()
                        .putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
                        .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectRatio)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight)
                        .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                        .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY))
                    finish()
                    return
                }
                results.put(JSONObject()
                    .put("outPutPath", resultUri.path)
                    .put("imageWidth", imageWidth)
                    .put("imageHeight", imageHeight)
                    .put("offsetX", offsetX)
                    .put("offsetY", offsetY)
                    .put("aspectRatio", aspectRatio.toDouble()))
                index++
                if (index < sources.size) {
                    showImage()
                } else {
                    setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, results.toString()))
                    finish()
                }
            }

            override fun onCropFailure(t: Throwable) = fail(t)
        })
    }

    private fun fail(error: Throwable) {
        setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, error))
        finish()
    }

    private fun barButton(text: String, onClick: () -> Unit): TextView {
        val view = TextView(this)
        view.text = text
        view.textSize = 16f
        view.setTextColor(Color.WHITE)
        val padding = (16 * resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.setOnClickListener { onClick() }
        return view
    }

    private fun uriOf(path: String): Uri =
        if (path.startsWith("content://") || path.startsWith("file://")) Uri.parse(path) else Uri.fromFile(File(path))
}
