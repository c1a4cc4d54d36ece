// Stand-in for uCrop's GestureCropImageView (not served by any registry here): shows the image
// to crop covering the crop frame; one finger moves it, two fingers zoom it (it always keeps the
// frame covered); cropAndSaveImage writes the part under the frame to the output Uri.
package com.yalantis.ucrop.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import com.yalantis.ucrop.callback.BitmapCropCallback
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max
import kotlin.math.roundToInt

class GestureCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /** Rotation gestures are not offered here, so the image is never rotated either way. */
    var isRotateEnabled = true

    /** The decoded image being cropped (at most MAX_BITMAP_SIZE on its longer side). */
    var viewBitmap: Bitmap? = null
        private set

    internal var maxScaleMultiplier = 10f

    private var outputUri: Uri? = null
    private val cropRect = RectF()
    private var scale = 1f
    private var translateX = 0f
    private var translateY = 0f
    private val drawMatrix = Matrix()
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val bitmap = viewBitmap ?: return false
            val newScale = (scale * detector.scaleFactor).coerceIn(minScale(bitmap), minScale(bitmap) * maxScaleMultiplier)
            val change = newScale / scale
            translateX = detector.focusX - (detector.focusX - translateX) * change
            translateY = detector.focusY - (detector.focusY - translateY) * change
            scale = newScale
            applyMatrix()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /**
     * Decodes [imageUri] to show and crop; the crop is written to [outputUri]. The image is always
     * decoded here, whatever [isUseCustomLoaderBitmap] says.
     */
    fun setImageUri(imageUri: Uri, outputUri: Uri, isUseCustomLoaderBitmap: Boolean) {
        this.outputUri = outputUri
        // The image is decoded on the calling thread, so viewBitmap is set when this returns;
        // uCrop decodes in the background and has a bitmap only later.
        viewBitmap = try {
            decode(imageUri)
        } catch (e: IOException) {
            null
        }
        setImageBitmap(viewBitmap)
        fitToCropRect()
    }

    internal fun setCropRect(rect: RectF) {
        cropRect.set(rect)
        fitToCropRect()
    }

    fun cropAndSaveImage(compressFormat: Bitmap.CompressFormat, compressQuality: Int, cropCallback: BitmapCropCallback) {
        val bitmap = viewBitmap
        val output = outputUri
        if (bitmap == null || output == null || cropRect.isEmpty) {
            cropCallback.onCropFailure(IllegalStateException("No image or crop frame to crop"))
            return
        }
        // The crop is cut, compressed and written on the calling thread, so the callback has run
        // before this returns; uCrop does this in a background task and calls back on the main
        // thread afterwards.
        try {
            val x = ((cropRect.left - translateX) / scale).roundToInt().coerceIn(0, bitmap.width - 1)
            val y = ((cropRect.top - translateY) / scale).roundToInt().coerceIn(0, bitmap.height - 1)
            val width = (cropRect.width() / scale).roundToInt().coerceIn(1, bitmap.width - x)
            val height = (cropRect.height() / scale).roundToInt().coerceIn(1, bitmap.height - y)
            val cropped = Bitmap.createBitmap(bitmap, x, y, width, height)
            openOutput(output).use { cropped.compress(compressFormat, compressQuality, it) }
            cropCallback.onBitmapCropped(output, x, y, width, height)
        } catch (e: Exception) {
            cropCallback.onCropFailure(e)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Only dragging and pinching are handled here; uCrop's view also zooms in on a double tap
        // and turns the image with a two-finger rotation while rotation is enabled.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // After a finger lifts, the finger still down becomes the one that moves the image.
                val index = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
                lastTouchX = event.getX(index)
                lastTouchY = event.getY(index)
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                translateX += event.x - lastTouchX
                translateY += event.y - lastTouchY
                lastTouchX = event.x
                lastTouchY = event.y
                applyMatrix()
            }
        }
        return true
    }

    private fun fitToCropRect() {
        val bitmap = viewBitmap ?: return
        if (cropRect.isEmpty) return
        scale = minScale(bitmap)
        translateX = cropRect.centerX() - bitmap.width * scale / 2f
        translateY = cropRect.centerY() - bitmap.height * scale / 2f
        applyMatrix()
    }

    /** The smallest scale at which the image covers the crop frame. */
    private fun minScale(bitmap: Bitmap): Float = max(cropRect.width() / bitmap.width, cropRect.height() / bitmap.height)

    private fun applyMatrix() {
        val bitmap = viewBitmap ?: return
        if (cropRect.isEmpty) return
        translateX = translateX.coerceIn(cropRect.right - bitmap.width * scale, cropRect.left)
        translateY = translateY.coerceIn(cropRect.bottom - bitmap.height * scale, cropRect.top)
        drawMatrix.setScale(scale, scale)
        drawMatrix.postTranslate(translateX, translateY)
        imageMatrix = drawMatrix
    }

    private fun decode(uri: Uri): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        openInput(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_BITMAP_SIZE) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return openInput(uri).use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun openInput(uri: Uri): InputStream =
        if (uri.scheme == "file" || uri.scheme == null) FileInputStream(uri.path!!)
        else context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")

    private fun openOutput(uri: Uri): OutputStream =
        if (uri.scheme == "file" || uri.scheme == null) {
            File(uri.path!!).parentFile?.mkdirs()
            FileOutputStream(uri.path!!)
        } else {
            context.contentResolver.openOutputStream(uri) ?: throw IOException("Cannot write $uri")
        }

    private companion object {
        /**
         * This limit is fixed here; by default uCrop works out its limit from the screen's
         * diagonal, capped by the largest bitmap a canvas can draw.
         */
        const val MAX_BITMAP_SIZE = 2048
    }
}
