// Stand-in for uCrop's BitmapCropCallback (not served by any registry here): the result of
// GestureCropImageView.cropAndSaveImage; offsets and sizes are in the shown bitmap's pixels.
package com.yalantis.ucrop.callback

import android.net.Uri

interface BitmapCropCallback {

    fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int)

    fun onCropFailure(t: Throwable)
}
