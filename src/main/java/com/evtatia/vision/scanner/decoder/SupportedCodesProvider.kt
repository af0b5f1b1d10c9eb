/*
 * Builds the barcode format list used for decoding. It holds QR_CODE and DATA_MATRIX by default,
 * and these are replaced wholesale by the fragment model's supportedCodes when that list is
 * non-empty.
 */
package com.evtatia.vision.scanner.decoder

import com.evtatia.vision.ui.BarcodeCaptureFragment
import com.google.zxing.BarcodeFormat

class SupportedCodesProvider {
    var ALLOWED_FORMATS_SET : ArrayList<BarcodeFormat> = ArrayList()

    init {
        ALLOWED_FORMATS_SET = arrayListOf(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX)

        if(BarcodeCaptureFragment.acvissionlModel.supportedCodes != null &&
            !BarcodeCaptureFragment.acvissionlModel.supportedCodes.isNullOrEmpty()){
                ALLOWED_FORMATS_SET.clear()
                ALLOWED_FORMATS_SET.addAll(BarcodeCaptureFragment.acvissionlModel.supportedCodes)
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getSupportedCodes(): ArrayList<BarcodeFormat> {
        return ALLOWED_FORMATS_SET
    }
}
