/*
 * Derives camera setup values from screen metrics: the preview size is the screen's pixel size
 * unchanged, and getAspectRatio always returns 4:3.
 */
package com.evtatia.vision.ui

import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import androidx.camera.core.AspectRatio
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraConfigSetup {
    private val TAG = CameraConfigSetup::class.java.simpleName

    // picks the standard ratio (4:3 or 16:9) closest to the given dimensions
    private fun aspectRatio(width: Int, height: Int): Int {
        // Using max over min makes orientation irrelevant: 1080x2340 gives 2.17, nearer 16:9
        // (1.78) than 4:3 (1.33). A tie picks 4:3.
        val previewRatio: Double = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    fun getAspectRatio(): Int{
        return AspectRatio.RATIO_4_3
    }

    fun getPreviewSize(metrics: DisplayMetrics): Size{
        Log.d(TAG, "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

        val aspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)
        Log.d(TAG, "Preview aspect ratio: $aspectRatio")

        return Size(metrics.widthPixels,metrics.heightPixels)

    }
}
