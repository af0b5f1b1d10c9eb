package com.evtatia.vision.result

import com.evtatia.vision.constants.ErrorCode
import com.evtatia.vision.constants.ScanResultCode
import com.evtatia.vision.model.result.ScanResult
import com.evtatia.vision.model.result.Support
import com.evtatia.vision.model.uniqolabel_legacy.ExemptedQRCode

/**
 * What the scanner reports to the host that started it (AcvissionBuilder).
 */
interface AcvissionResultListener {
    /** A verified code, when the host asked for no explicit result screen. */
    fun onReceiveResponse(result: ScanResult, scanResultCode: ScanResultCode)

    /** A code returned without verification: generic scanner mode or a match of the exempt patterns. */
    fun onReceiveExemptResponse(exemptedQRCode: ExemptedQRCode?)

    fun onResultError(errorCode: ErrorCode)

    /** The customer whose loyalty registration the scan requires. */
    fun onCustomerResponse(customerId: Int)

    /** The support button (support null) or the result screen's help button. */
    fun onUserAction(support: Support?)
}
