/*
 * Returns new DisplayMetrics with the viewfinder display's real size, left at defaults without a
 * display.
 */
package com.evtatia.vision.ui

import android.util.DisplayMetrics

val METRICS : () -> DisplayMetrics = {
    DisplayMetrics().also {
        BarcodeCaptureFragment.viewFinder.display?.getRealMetrics(it)
    } }
