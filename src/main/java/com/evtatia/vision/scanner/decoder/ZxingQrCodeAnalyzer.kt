/*
 * Decodes QR codes from CameraX frames and reports them through a callback as CurrentResult
 * objects. ZxingDecoder turns each frame into a binary bitmap, and ZXing's multi reader decodes
 * it. The first code that does not match the dual-code pattern is drawn on the overlay and checked
 * against the session state in BarcodeCaptureFragment.deepScan. Decoding only runs while
 * deepScan.isDecoding is true, and each callback clears that flag.
 */
package com.evtatia.vision.scanner.decoder

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.evtatia.vision.model.deepscan_.CurrentResult
import com.evtatia.vision.model.deepscan_.ScanState
import com.evtatia.vision.model.verifyacviss.UcodeParams
import com.evtatia.vision.ui.BarcodeCaptureFragment
import com.google.zxing.Result
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The callback is invoked from analyze with requestOrResult 0 for a newly found code, 1 when all
 * ucodeParams are finished, and 2, along with the binary bitmap, while work remains.
 */
class ZxingQrCodeAnalyzer(
    private val onQrResult: (result: CurrentResult) -> Unit
) : ImageAnalysis.Analyzer {
    private val TAG: String? = ZxingQrCodeAnalyzer::class.simpleName
    /**
     * Set while a frame is being handled, and reset to false at the end of analyze.
     */
    private var isScanning: AtomicBoolean = AtomicBoolean(false)

    private var capturedBitmap: Bitmap? = null

    private fun drawQrCoorindatesInOverlay(imageProxy: ImageProxy, result: Result?) {
        try {
            if (result == null) {
                BarcodeCaptureFragment.qrOverlay.clearOverlay()
                return
            }
            // Overlay width is divided by frame height and overlay height by frame width, pairing
            // the axes as for a frame turned a quarter. For example, a 1080x1920 overlay and a
            // 640x480 frame give an X scale of 1080/480 = 2.25 and a Y scale of 1920/640 = 3.0.
            val scaleFactorX = BarcodeCaptureFragment.qrOverlay.width.toFloat() / imageProxy.height
            val scaleFactorY = BarcodeCaptureFragment.qrOverlay.height.toFloat() / imageProxy.width
            // Locale.ROOT keeps '.' as the decimal mark, so toFloat can parse the formatted text;
            // only the Y scale is rounded to two places.
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
            val scaledFactorY = df.format(scaleFactorY).toFloat()
            val pointList = ArrayList<Point>()
            // Coordinates are truncated to Int before scaling, so x 100.7 maps to 100 * 2.25 =
            // 225; null points are skipped.
            for (point in result.resultPoints.orEmpty()) {
                if (point != null) {
                    pointList.add(
                        Point(
                            (point.x.toInt() * scaleFactorX).toInt(),
                            (point.y.toInt() * scaledFactorY).toInt()
                        )
                    )
                }
            }
            BarcodeCaptureFragment.qrOverlay.drawQrCodeCoordinate(pointList, 640, 480)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ByteBuffer to ByteArray
     */
    private fun ByteBuffer.toByteArray(): ByteArray {
        // Rewinding makes the copy cover everything from 0 to the limit, even if the buffer was
        // read before.
        rewind()
        val data = ByteArray(remaining())
        get(data)
        return data
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {

        Log.d("ZXINGANALYZE", "deepScan currentCode : ${BarcodeCaptureFragment.deepScan.currentCode}")
        Log.d("ZXINGANALYZE", "deepScan isDecoding : ${BarcodeCaptureFragment.deepScan.isDecoding}")
        Log.d("ZXINGANALYZETEST","analyze Height : ${imageProxy.height}")
        // A frame that arrives while another is being processed is closed at once, so CameraX can
        // deliver the next one.
        if (isScanning.get()) {
            imageProxy.close()
            return
        }
        isScanning.set(true)
        try {
            val decoder = ZxingDecoder()
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            val binaryBitmap = decoder.getBinaryBitmap(imageProxy, rotationDegrees)
            if (binaryBitmap != null && BarcodeCaptureFragment.deepScan.isDecoding) {
                try {
                    val results = ZxingDecoder.multiReader.decodeMultiple(binaryBitmap)
                    Log.d("ZXINGANALYZETEST", "results : " + results.size)
                    Log.d(TAG, ", results:$results" )
                    var result: Result? = null
                    // Takes the first decoded code whose text does not match dualCodePattern; if
                    // every code matches, result stays null and only "not valid" is logged.
                    for (res in results){
                        if(!BarcodeCaptureFragment.deepScan.dualCodePattern.matcher(ResultExt.decodeQrForValidString(res)).matches()){
                            Log.d(TAG,"dualCodePattern returning ")
                            result = res
                            break
                        }
                    }
                    val finalResult = if (result == null) "" else ResultExt.decodeQrForValidString(result)
                    if(finalResult.isNotEmpty()){
                        drawQrCoorindatesInOverlay(imageProxy,result)
                        // With no current code yet, this code starts the session and is sent with
                        // requestOrResult 0. A code that differs from a non-empty currentCode gets
                        // no callback.
                        if(BarcodeCaptureFragment.deepScan.currentCode.isEmpty()){
                            BarcodeCaptureFragment.deepScan.currentCode = finalResult
                            val userSelectedProduct = CurrentResult()
                            userSelectedProduct.scanValue = BarcodeCaptureFragment.deepScan.currentCode
                            userSelectedProduct.requestOrResult = 0
                            onQrResult.invoke(userSelectedProduct)
                            imageProxy.close()
                            BarcodeCaptureFragment.deepScan.isDecoding = false
                        }else if(BarcodeCaptureFragment.deepScan.currentCode == finalResult ) {
                            // Counts ucodeParams whose state is SUCCESS or FAILED, to compare
                            // against the total.
                            val totalCount = BarcodeCaptureFragment.deepScan.ucodeParams.size
                            val totalProcessedCount = mutableListOf<UcodeParams>()
                            BarcodeCaptureFragment.deepScan.ucodeParams.forEach {
                                if(it.state == ScanState.SUCCESS || it.state == ScanState.FAILED){
                                    totalProcessedCount.add(it)
                                }
                            }
                            // every code has finished either way: deliver the result, otherwise keep requesting
                            if(totalProcessedCount.size == totalCount && totalCount > 0 ){
                                val userSelectedProduct  = CurrentResult()
                                userSelectedProduct.scanValue = BarcodeCaptureFragment.deepScan.currentCode
                                userSelectedProduct.requestOrResult = 1
                                onQrResult.invoke(userSelectedProduct)
                            }else{
                                // For example, with 3 ucodeParams of which 2 are finished, 2 != 3,
                                // so this branch sends requestOrResult 2. An empty list also lands
                                // here, because a 1 needs totalCount above 0.
                                val userSelectedProduct  = CurrentResult()
                                userSelectedProduct.scanValue = BarcodeCaptureFragment.deepScan.currentCode
                                userSelectedProduct.requestOrResult = 2
                                userSelectedProduct.binaryBitmap = binaryBitmap
                                onQrResult.invoke(userSelectedProduct)
                            }
                            imageProxy.close()
                            BarcodeCaptureFragment.deepScan.isDecoding = false
                        }

                    }else{
                        Log.d(TAG, "not valid")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("ZXINGANALYZETEST","Exception: $e")
                    Log.d(TAG,"Exception: $e")
                }
            }
            // Releases the frame on every path that does not throw, including frames skipped
            // because isDecoding is false.
            imageProxy.close()
        } catch (e: Exception) {
            Log.d("ZXINGANALYZETEST","Exception 2 : $e")
            e.printStackTrace()
            imageProxy.close()
        }
        // Reached after either catch block, so a failed decode never leaves later frames locked
        // out.
        isScanning.set(false)
    }

    /**
     * Builds NV21 bytes from plane 0 followed by plane 2, treating plane 2 as interleaved V and U.
     * It then compresses them to a JPEG at quality 50 and decodes that into a Bitmap.
     */
    fun Image.toBitmap(): Bitmap {
        val yBuffer = planes[0].buffer // Y
        val vuBuffer = planes[2].buffer // VU

        // Duplicate buffers to avoid issues with repeated reads
        val yBufferCopy = yBuffer.duplicate()
        val vuBufferCopy = vuBuffer.duplicate()

        // Sizes come from the duplicates, so the source buffers' positions are untouched; the VU
        // bytes start at offset ySize.
        val ySize = yBufferCopy.remaining()
        val vuSize = vuBufferCopy.remaining()

        val nv21 = ByteArray(ySize + vuSize)

        // Read buffers into the array
        yBufferCopy.get(nv21, 0, ySize)
        vuBufferCopy.get(nv21, ySize, vuSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
        val out = ByteArrayOutputStream()

        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)

        val imageBytes = out.toByteArray()

        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }
}
