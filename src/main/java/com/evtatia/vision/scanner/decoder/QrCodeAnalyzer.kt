/*
 * Decodes one barcode per CameraX analysis frame. Each frame's Y plane is copied into a tightly
 * packed byte array, rotated upright by the frame's rotationDegrees, wrapped as a ZXing luminance
 * source and binarized, then decoded by a single reused MultiFormatReader. A successful decode is
 * logged and handed to the constructor callback, while a frame with no barcode only prints a stack
 * trace. The isScanning flag drops frames that arrive while one is still being processed, and the
 * ImageProxy is closed on the skip path and in the finally block so CameraX can deliver the next
 * frame.
 */
package com.evtatia.vision.scanner.decoder

import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Analyzes CameraX frames one at a time, logs any barcode text it decodes and passes the result to
 * onQrCodesDetected.
 */
class QrCodeAnalyzer(
    private val onQrCodesDetected: (result: Result) -> Unit
) : ImageAnalysis.Analyzer {

    private val reader = MultiFormatReader()
    /**
     * Set for the span of one analyze call; frames seen while it is set are closed without being
     * processed.
     */
    private var isScanning = AtomicBoolean(false)


    /**
     * Mutable holder so rotateImageArray can swap in the rotated pixels and exchange width and
     * height in place.
     */
    class RotatedImage(
        var byteArray: ByteArray,
        var width: Int,
        var height: Int
    )

    /**
     * Copies only the luma samples and drops row padding, reading pixel (row, col) from row *
     * rowStride + col * pixelStride. With width 640 and rowStride 704, row 1 starts at byte 704,
     * so the 64 trailing bytes of each row are skipped.
     */
    private fun getLuminancePlaneData(image: ImageProxy): ByteArray {
        val plane = image.planes[0]

        val byteBuffer = plane.buffer
        val data = ByteArray(byteBuffer.remaining())
        byteBuffer.get(data)
        // Moves the buffer position back to the start after the bulk copy so the plane can be read
        // again.
        byteBuffer.rewind()

        val imageWidth = image.width
        val imageHeight = image.height
        val rowStride = plane.rowStride
        val pixelStride = plane.pixelStride


        val pixels = ByteArray(imageWidth * imageHeight)
        var yBufferPos = 0
        var yPos = 0

        for (row in 0 until imageHeight) {
            yBufferPos = row * rowStride
            for (col in 0 until imageWidth) {
                pixels[yPos] = data[yBufferPos]

                yPos++
                yBufferPos += pixelStride
            }
        }


        return pixels
    }

    /**
     * For 90 degrees with width 4 and height 3, source pixel x=1, y=0 lands at index 1*3+3-0-1 =
     * 5, which in the new 3-wide, 4-tall image is row 1, column 2. Angles that are not multiples
     * of 90 leave the image unchanged.
     */
    private fun rotateImageArray(image : RotatedImage, rotationDegrees: Int) {
        if (rotationDegrees == 0) return
        if (rotationDegrees % 90 != 0) return

        val width = image.width
        val height = image.height

        val rotatedData = ByteArray(image.byteArray.size)
        for (y in 0 until height) { // we scan the array by row and put them into cols of the rotated array
            for (x in 0 until width) {
                when (rotationDegrees) {
                    90 -> rotatedData[x * height + height - y - 1] = image.byteArray[x + y * width]
                    180 -> rotatedData[width * (height - y - 1) + width - x - 1] = image.byteArray[x + y * width]
                    270 -> rotatedData[y + x * height] = image.byteArray[y * width + width - x - 1]
                }
            }
        }

        image.byteArray = rotatedData
        // A half turn keeps the dimensions, while quarter turns swap them.
        if (rotationDegrees != 180){
            image.height = width
            image.width = height
        }
    }

    override fun analyze(image: ImageProxy) {

        if (isScanning.get()) {
            image.close()
            return
        }
        isScanning.set(true)

        val rotatedImage = RotatedImage(getLuminancePlaneData(image), image.width, image.height, )
        rotateImageArray(rotatedImage, image.imageInfo.rotationDegrees)
        // The crop covers the whole rotated frame from the top-left corner, with no horizontal
        // flip.
        val luminanceSource = PlanarYUVLuminanceSource(
            rotatedImage.byteArray,
            rotatedImage.width,
            rotatedImage.height,
            0,
            0,
            rotatedImage.width,
            rotatedImage.height,
            false
        )
        val binaryBitmap = BinaryBitmap(HybridBinarizer(luminanceSource))

        try {
            val decodeResult = reader.decodeWithState(binaryBitmap)
            Log.d("Barcode:",decodeResult.text)
            onQrCodesDetected(decodeResult)

        } catch (e: NotFoundException) {
            e.printStackTrace()

        } finally {
            // Clears the reader's state after each attempt, whether or not a code was found.
            reader.reset()
            image.close()
        }

        isScanning.set(false)
    }

}
