/*
 * Answers configuration checks from the model held statically on BarcodeCaptureFragment, so
 * results follow that shared model.
 */
package com.evtatia.vision.config

import com.evtatia.vision.application.Environment
import com.evtatia.vision.application.ScannerType
import com.evtatia.vision.ui.BarcodeCaptureFragment

object ConfigUtil {

    fun isTestEnvironment(): Boolean {
        return BarcodeCaptureFragment.acvissionlModel.envSet == Environment.TEST.type
    }
    fun isDefaultScanner(): Boolean {
        return BarcodeCaptureFragment.acvissionlModel.scannerType == ScannerType.DEFAULT
    }
    fun isGenericScanner(): Boolean {
        return BarcodeCaptureFragment.acvissionlModel.scannerType == ScannerType.GENERIC
    }

    /**
     * Null or the default empty name gives false; only an exact match of the fixed package ID
     * gives true.
     */
    fun isSkavaApp(packageName: String? = ""): Boolean {
        return "com.example.partner_app".equals(packageName)
    }
}
