/*
 * Holds mutable scanner settings, each starting from a default in Defaults or Environment. The
 * class has no behaviour, so callers read and overwrite the fields directly.
 */
package com.evtatia.vision.model.uniqolabel_legacy

import com.evtatia.vision.application.DeviceType
import com.evtatia.vision.application.Environment
import com.evtatia.vision.application.ScannerType
import com.evtatia.vision.model.EvtatiaUserCore
import com.google.zxing.BarcodeFormat

class AcvissionlModel{
  var scannerType: ScannerType = Defaults.DEFAULT_SCANNER_TYPE
  var deviceType: DeviceType = Defaults.DEFAULT_DEVICE_TYPE
  var zoomLevel = 5
  var showExplicitResult = true
  var evtatiaCoreUser: EvtatiaUserCore = EvtatiaUserCore()
  var languageToken = "en"
  var isReportFakeEnabled = false
  /**
   * Stores the environment's type value rather than the enum itself.
   */
  var envSet: String = Environment.PRODUCTION.type
  var enableAudio = true
  var guidingLabel = -1
  var supportEnable = false
  /**
   * Starts empty, so nothing is listed here until a caller adds entries.
   */
  var exemptRegexExesList = arrayListOf<String>()
  /**
   * Starts empty and is filled by callers.
   */
  var supportedCodes: ArrayList<BarcodeFormat> = arrayListOf<BarcodeFormat>()
}
