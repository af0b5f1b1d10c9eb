/*
 * Checks the features configured for a scanned code against one camera frame. It uses text
 * recognition for keyword and serial-number features, palette colour analysis for hologram
 * colours, and ZXing QR decoding for MI_10. decodeAllFeatures walks the list and runs the check
 * for each feature still in READING state. It writes results into the static deepScan state of
 * BarcodeCaptureFragment instead of returning them. A null bitmap yields no text and no colours,
 * and a null binary bitmap skips the QR check.
 */
package com.evtatia.vision.scanner.decoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.util.SparseArray
import androidx.palette.graphics.Palette
import com.evtatia.vision.model.deepscan_.ColormodelVerifier
import com.evtatia.vision.model.deepscan_.ScanState
import com.evtatia.vision.model.verifyacviss.PatternType
import com.evtatia.vision.model.verifyacviss.UcodeParams
import com.evtatia.vision.scanner.decoder.ResultExt.Companion.decodeQrForValidString
import com.evtatia.vision.ui.BarcodeCaptureFragment
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import org.json.JSONArray

class FeatureDetection(context: Context, mBitmap: Bitmap?, mbinaryBitmap: BinaryBitmap?) {
    private val TAG = FeatureDetection::class.java.simpleName
    private var mContext: Context = context
    private lateinit var textRecognizer: TextRecognizer
    private var mBitmap: Bitmap? = mBitmap
    private var mbinaryBitmap: BinaryBitmap? = mbinaryBitmap
    /**
     * Set at the start of decodeAllFeatures to the list being walked, so the secret-code check can
     * inspect the other features' states.
     */
    private lateinit var patternDetectionList: MutableList<UcodeParams>

    /**
     * Returns one entry per recognised text block, trimmed and lowercased, in the SparseArray's
     * order; a null frame returns an empty list without building a recognizer.
     */
    private fun detectText(frame: Bitmap?): List<String> {
        var detectedTextList: ArrayList<String> = ArrayList<String>()
        if (frame == null) {
            return detectedTextList
        }
        // A new recognizer is built on every call and released once it has read the frame.
        textRecognizer = TextRecognizer.Builder(mContext).build()
        val bitmapFrame = Frame.Builder().setBitmap(frame).build()
        val parentText: SparseArray<TextBlock> = textRecognizer.detect(bitmapFrame)
        textRecognizer.release()
        var stringFromDetection = ""

        if (parentText.size() > 0) {
            var index = 0
            while (index < parentText.size()) {
                parentText.keyAt(index)
                val textPart: String = parentText.valueAt(index).value
                stringFromDetection = textPart.trim().lowercase()
                detectedTextList.add(stringFromDetection)
                index++
            }
        }
        return detectedTextList
    }

    /**
     * Counts keyword hits and passes once the count reaches the number of keyword sets; with no
     * sets it passes at once. Each keyword may hold comma-separated alternatives, each compared as
     * stored against the lowercased text. An alternative equal to a whole block counts once.
     * Otherwise it counts once per block that yields it after splitting on newlines, periods and
     * commas. E.g. sets [seal], [genuine] against blocks "genuine", "seal.ok": "seal" splits out
     * of "seal.ok" (count 1), "genuine" hits directly (count 2), and 2 >= 2 passes.
     */
    private fun existsInSet(detectedText: List<String>, wordsExists: List<HashSet<String>>): Boolean {
        var foundKeywords: Int = 0
        if (wordsExists.size <= 0)
            return true
        wordsExists.forEach {
            for (item in it) {
                val word = item.substring(0, item.length)

                val wordcsv: List<String> = word.split(",")
                wordcsv.forEach { it ->
                    //check for individual string
                    if (detectedText.contains(it)) {
                        // A direct hit returns early only if the count had already reached the set
                        // count; otherwise the final comparison decides.
                        if (foundKeywords >= wordsExists.size)
                            return true
                        foundKeywords++
                    } else { //check for full patern in detected text
                        run {
                            detectedText.forEach { paragraphword ->
                                val paragraphofCsv = paragraphword.replace("\n", ",").replace(".", ",").split(",")
                                if (paragraphofCsv.contains(it))
                                    foundKeywords++
                            }
                        }
                    }
                }
            }
        }
        return (foundKeywords >= wordsExists.size)
    }

    /**
     * Turns a JSON array of objects into one single-element set per object, holding its string
     * "keyword". The first failure, such as a missing key or a non-string value, ends parsing, and
     * the sets built so far are returned.
     */
    private fun getWordsFromString(wordsToFind: String): List<HashSet<String>> {
        val wordsfromcard = ArrayList<HashSet<String>>()
        try {
            val jsonArr = JSONArray(wordsToFind)
            val len = jsonArr.length()
            for (i in 0 until len) {
                val obj = jsonArr.getJSONObject(i)
                val words: HashSet<String> = HashSet()
                words.add(obj.get("keyword") as String)
                wordsfromcard.add(words)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return wordsfromcard
    }

    //returns true or false based on color detection
    private fun isValidColorAnalysis(): Boolean {
        // Stays false unless a qualifying swatch appears while colorFoundInCamSource already holds
        // exactly MAX_COLORS entries. Until then each qualifying swatch is appended to that shared
        // list, so the count can build up across calls.
        var result = false

        mBitmap?.let { bmp ->
            val p: Palette = Palette.from(bmp).maximumColorCount(30).generate()
            try {
                for (swatch in p.swatches) {
                    val swatchColor = swatch.rgb

                    // Splits the packed int into channels; HSV then gives hue in degrees from 0 up
                    // to 360, with saturation and value scaled here to 0–100. E.g. rgb 0xFF3366:
                    // red 255, green 51, blue 102 gives hue 345, saturation 80, value 100,
                    // clearing the 40 and 50 thresholds.
                    val red: Int = swatchColor shr 16 and 0xFF
                    val green: Int = swatchColor shr 8 and 0xFF
                    val blue: Int = swatchColor and 0xFF

                    val hsvArray = FloatArray(3)
                    Color.RGBToHSV(red, green, blue, hsvArray)

                    val hue: Int = hsvArray[0].toInt()
                    val sat: Int = (hsvArray[1] * 100).toInt()
                    val v: Int = (hsvArray[2] * 100).toInt()

                    if (sat >= 40 && v >= 50 && BarcodeCaptureFragment.deepScan.colormodelVerifier.colorInRangeAndAdded(hue)) {
                        if (BarcodeCaptureFragment.deepScan.colorFoundInCamSource.size == BarcodeCaptureFragment.deepScan.MAX_COLORS) {
                            return true
                        }
                        BarcodeCaptureFragment.deepScan.colorFoundInCamSource.add("[Hue: $hue, Sat:$sat, Val:$v]")
                    }
                    Log.d(TAG, "color NOT  in range : $hue, $sat, $v")
                }
            } catch (exception: Exception) {
                // A failure inside the loop is printed, and the method returns false.
                exception.printStackTrace()
            }
        }

        return result
    }

    //get all features defined for this ucode and verify them
    @Throws(NotFoundException::class)
    internal fun decodeAllFeatures(featureslist: MutableList<UcodeParams>) {
        patternDetectionList = featureslist
        featureslist.forEach {

            //text
            if (it.pattern == PatternType.TEXT.pattern && it.state == ScanState.READING) {
                val wordsExists: List<HashSet<String>> = getWordsFromString(it.value.toString())
                val detectedText = detectText(mBitmap)
                Log.d(TAG, "detectedText: \$")
                val success = existsInSet(detectedText, wordsExists)
                BarcodeCaptureFragment.deepScan.ucodeParams.forEach { ucodeparams ->
                    if (ucodeparams.pattern == PatternType.TEXT.pattern && success) {
                        ucodeparams.state = ScanState.SUCCESS
                    }
                }
            }

            //serial number
            if (it.pattern == PatternType.SERIAL_NUMBER.pattern && it.state == ScanState.READING) {
                val serialNumberSb = StringBuilder()
                serialNumberSb.append(it.value.toString())
                // The value must fill a whole text block, wrapped by one of < # - on each side,
                // e.g. "<12345>" or "#12345-". The value is inserted unescaped, so regex
                // characters act as pattern. Text is lowercased, so the match ignores case.
                val regex = Regex("^[<#-](${serialNumberSb.toString()})[>#-]$", RegexOption.IGNORE_CASE)
                val detectedText = detectText(mBitmap)
                Log.d(TAG, "detectedText: \$")

                var matchFound = false
                loop@ for (item in detectedText) {
                    if (regex.containsMatchIn(item)) {
                        matchFound = true
                        break@loop
                    }
                }

                if (matchFound) {
                    BarcodeCaptureFragment.deepScan.ucodeParams.forEach { ucodeparams ->
                        if (ucodeparams.pattern == PatternType.SERIAL_NUMBER.pattern && matchFound) {
                            ucodeparams.state = ScanState.SUCCESS
                        }
                    }
                }
            }

            //colors
            if (it.pattern == PatternType.HOLOGRAM_COLOURS.pattern) {
                // Set from this feature's value even when its state is not READING, with
                // MAX_COLOR_DEFAULT used for a null value; a non-numeric value makes toInt throw
                // out of this method.
                BarcodeCaptureFragment.deepScan.MAX_COLORS =
                    it.value?.toInt() ?: BarcodeCaptureFragment.deepScan.MAX_COLOR_DEFAULT

                if (it.state == ScanState.READING) {
                    val isSuccess = isValidColorAnalysis()
                    BarcodeCaptureFragment.deepScan.ucodeParams.forEach { ucodeparams ->
                        if (ucodeparams.pattern == PatternType.HOLOGRAM_COLOURS.pattern && isSuccess) {
                            ucodeparams.state = ScanState.SUCCESS
                        }
                    }

                }
            }

            //m(i)10
            if (it.pattern == PatternType.MI_10.pattern && it.state == ScanState.READING) {
                val qrcodetext: String? = it.value
                if (mbinaryBitmap == null) {
                    // Skips only this feature; the loop goes on with the next one.
                    return@forEach
                }
                val qrResults = ZxingDecoder.getQrResults(mbinaryBitmap!!)
                // Each decoded result must equal the expected value exactly; a null result list
                // skips the check.
                qrResults?.forEach { qresult ->
                    val decodedQR = ResultExt.decodeQrForValidString(qresult)
                    if (decodedQR == qrcodetext) {
                        BarcodeCaptureFragment.deepScan.ucodeParams.forEach { ucodeparams ->
                            if (ucodeparams.pattern == PatternType.MI_10.pattern) {
                                ucodeparams.state = ScanState.SUCCESS
                            }
                        }
                    }
                }
            }

            //secret key
            if (it.pattern == PatternType.SECRET_CODE.pattern && it.state == ScanState.READING) {
                // The flag is set when any other feature has already ended as FAILED or SUCCESS,
                // or when the secret code is the only feature listed.
                if (patternDetectionList.size > 1) {
                    patternDetectionList.forEach { _ucodeparams ->
                        if (_ucodeparams.pattern != PatternType.SECRET_CODE.pattern) {
                            if (_ucodeparams.state == ScanState.FAILED || _ucodeparams.state == ScanState.SUCCESS){
                                BarcodeCaptureFragment.deepScan.isSercretCode = true
                            }
                        }
                    }
                } else {
                    BarcodeCaptureFragment.deepScan.isSercretCode = true
                }
            }
        }
        BarcodeCaptureFragment.deepScan.isDecoding = true
    }

}
