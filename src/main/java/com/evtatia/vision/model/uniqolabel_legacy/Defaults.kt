package com.evtatia.vision.model.uniqolabel_legacy

import com.evtatia.vision.application.DeviceType
import com.evtatia.vision.application.ScannerType

/** The scanner options before the host's bundle is applied. */
object Defaults {
    val DEFAULT_SCANNER_TYPE: ScannerType = ScannerType.DEFAULT
    val DEFAULT_DEVICE_TYPE: DeviceType = DeviceType.ANDROID_SDK
}
