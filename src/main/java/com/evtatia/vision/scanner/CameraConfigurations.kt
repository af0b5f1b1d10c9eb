/*
 * Reports the full physical pixel size of the display showing a TextureView, read through
 * getRealMetrics so system bar areas are included; the aspect ratio is only logged. The view must
 * be attached to a window, since it reads viewFinder.display.
 */
package com.evtatia.vision.scanner

import android.util.DisplayMetrics
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.TextureView

object CameraConfigurations {
    private val TAG = CameraConfigurations::class.java.simpleName

    fun getResolution(viewFinder: TextureView): Size {
        val metrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
        val screenSize = Size(metrics.widthPixels, metrics.heightPixels)
        val screenAspectRatio = Rational(metrics.widthPixels, metrics.heightPixels)

        Log.d(TAG, "screenAspectRatio:{$screenAspectRatio}")
        Log.d(TAG, "screenSize:{$screenSize}")
        return screenSize
    }
}
