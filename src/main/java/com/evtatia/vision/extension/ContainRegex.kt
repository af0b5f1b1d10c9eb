package com.evtatia.vision.extension

import com.evtatia.vision.ui.BarcodeCaptureFragment.Companion.acvissionlModel
import java.util.regex.Pattern

/**
 * Extended function to check a String against the exempt Regex list
 * This function checks the string against the predefined list of regexes
 * If any of the predefined regexes is found in the string it gives True
 * Otherwise it returns false.
 * Make sure we update the list with correct and valid regexes
 * @see acvissionlModel.exemptRegexExesList
 * @return Pair<String,Boolean>("String Matched",True)
 * @return Pair<String,Boolean>(null,False)
 */
fun String?.containsRegexExempts(): Pair<String?, Boolean> {
    if (!acvissionlModel.exemptRegexExesList.isNullOrEmpty() && acvissionlModel.exemptRegexExesList.isNotEmpty()) {
        for (pattern in acvissionlModel.exemptRegexExesList) {
            // Each pattern is compiled on every call, and patterns are tried in list order, so the
            // first listed pattern that matches is the one returned.
            val r = Pattern.compile(pattern)
            // A null receiver throws here when the list has entries; with an empty or null list it
            // returns (null, false) instead.
            val m = r.matcher(this!!)
            // find() accepts a match anywhere in the string, not only a whole-string match.
            if (m.find()) return Pair(pattern, true)
        }
    }
    return Pair(null, false)
}
