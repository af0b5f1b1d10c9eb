/*
 * Holds the mutable state of one deep scan: decoding flags, the current code, collected
 * parameters, seen colours and a colour limit. clearFields resets every var field, including a new
 * ColormodelVerifier so hue buckets count again.
 */
package com.evtatia.vision.model.deepscan_

import com.evtatia.vision.model.verifyacviss.UcodeParams

import java.util.regex.Pattern

class DeepScan {

    internal var isDecoding = false
    internal var isGzip = false
    internal var isSercretCode = false
    internal val MAX_COLOR_DEFAULT = 15

    internal var currentCode = ""

    internal var ucodeParams: MutableList<UcodeParams> = ArrayList()
    internal val colorFoundInCamSource: MutableList<String> = ArrayList()
    /** Hue ranges already counted in this scan, so a colour seen again is not counted twice. */
    internal var colormodelVerifier = ColormodelVerifier()

    internal var MAX_COLORS: Int = MAX_COLOR_DEFAULT //15

    internal var imageUploadPath = ""
    /**
     * Matches u, n or i in either case, followed by one or more letters or digits.
     */
    internal val dualCodePattern = Pattern.compile("([uni]|[UNI])[a-zA-Z0-9]+")


    internal fun clearFields() {
        imageUploadPath = ""
        currentCode = ""
        isGzip = false
        isSercretCode = false
        isDecoding = false
        ucodeParams.clear()
        colorFoundInCamSource.clear()
        colormodelVerifier = ColormodelVerifier()
        MAX_COLORS = MAX_COLOR_DEFAULT
    }
}
