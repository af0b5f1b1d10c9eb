/*
 * Turns a ZXing Result into the string the app uses. Codes whose format is not in
 * ZxingDecoder.ALLOWED_FORMATS give an empty string, results without metadata give their raw text,
 * and UTF-8 text is returned as is. Otherwise the first byte segment is decompressed if it is gzip
 * data. Past the early returns and the exception path, it also records in
 * BarcodeCaptureFragment.deepScan.isGzip whether the payload was compressed.
 */
package com.evtatia.vision.scanner.decoder

import android.util.Log
import com.evtatia.vision.compression.GZIPCompression
import com.evtatia.vision.ui.BarcodeCaptureFragment
import com.evtatia.vision.utils.StringFormatUtil
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType

class ResultExt {

    companion object {
        fun decodeQrForValidString(result: Result): String {
            var returnedText = ""
            var gzipValue : Boolean? = false
            var textValid : Boolean? = false
            try {
                val currentFormat = result.barcodeFormat
                if (!ZxingDecoder.ALLOWED_FORMATS.contains(currentFormat)) {
                    return ""
                }
                val metadata = result.resultMetadata
                if (metadata == null) {
                    val rawText = result.text
                    return rawText ?: ""
                }

                if(StringFormatUtil.isUTF8(result.text)){
                    textValid = true
                    returnedText = result.text
                }else{
                    // Only the first byte segment is inspected. A missing BYTE_SEGMENTS entry or
                    // an empty list throws, which lands in the catch below.
                    val byteSegments = result.resultMetadata?.get(ResultMetadataType.BYTE_SEGMENTS) as ArrayList<*>

                    gzipValue = GZIPCompression().isCompressed(byteSegments[0] as ByteArray)
                    // Only gzip payloads are decompressed; other non-ASCII text is kept as read.
                    returnedText = if (gzipValue == true) GZIPCompression.decompress(byteSegments[0] as ByteArray).toString() else result.text
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "Exception after code:" + e.message.toString() )
                // Every failure in the try block happens before returnedText is assigned, so this
                // returns an empty string.
                return returnedText
            }

            // Plain UTF-8 text clears the gzip flag; otherwise the flag takes the compression
            // check's result. A failed flag update is only logged.
            if(textValid!!){
                try {
                    BarcodeCaptureFragment.deepScan.isGzip = false
                }catch (e:Exception){
                    e.printStackTrace()
                    Log.e(TAG, "Exception after code:" + e.message.toString() )
                }
            }else{
                try {
                    BarcodeCaptureFragment.deepScan.isGzip = gzipValue as Boolean
                }catch (e:Exception){
                    e.printStackTrace()
                    Log.e(TAG, "Exception after code:" + e.message.toString() )
                }
            }

            return returnedText
        }

        private val TAG = javaClass.simpleName
    }
}
