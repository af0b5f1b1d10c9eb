/*
 * Mutable holder pairing a BinaryBitmap with its scan value and a flag.
 */
package com.evtatia.vision.model.deepscan_

import com.google.zxing.BinaryBitmap

class CurrentResult {

     var requestOrResult: Int = -1
     var binaryBitmap: BinaryBitmap? = null
     var scanValue = ""
}
