/*
 * Prepares CameraX frames for ZXing and decodes them. getBinaryBitmap checks for a three-plane YUV
 * frame and builds an upright luminance source from its Y plane through getFormattedSource. It
 * then binarizes that source, makes one logged decode attempt and returns the bitmap, so a caller
 * can pass it to getQrResults to find every barcode in it with the shared multi-barcode reader.
 * The companion object holds that reader and the allowed format list, both created once when the
 * companion is first used. The toBitmap extension converts a media Image to a Bitmap by way of
 * NV21 and JPEG.
 */
package com.evtatia.vision.scanner.decoder

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.util.Log
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class ZxingDecoder {
    /**
     * Mutable so rotateImageArray can replace the pixels and swap the dimensions in place.
     */
    data class RotatedImage(
        var byteArray: ByteArray,
        var width: Int,
        var height: Int
    )

    /**
     * Packs the Y plane into width * height bytes, reading pixel (row, col) at row * rowStride +
     * col * pixelStride, so padding at the end of each row is left out.
     */
    private fun getLuminancePlaneData(image: ImageProxy): ByteArray {
        val plane = image.planes[0]

        val byteBuffer = plane.buffer
        val data = ByteArray(byteBuffer.remaining())
        byteBuffer.get(data)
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
     * For 270 degrees with width 4 and height 3, target index y + x * height for x=0, y=1 is 1,
     * and it is filled from source index 1*4+4-0-1 = 7. Angles that are not multiples of 90 return
     * without change; half turns keep width and height, while quarter turns swap them.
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
        if (rotationDegrees != 180){
            image.height = width
            image.width = height
        }
    }

    /**
     * Returns null for non-YUV formats and for YUV frames without exactly three planes. The decode
     * attempt here only logs the text; its result is dropped, and the bitmap is returned whether
     * or not a code was found.
     */
    @SuppressLint("UnsafeExperimentalUsageError")
    internal fun getBinaryBitmap(imageProxy: ImageProxy, rotationDegrees: Int) : BinaryBitmap? {

        var binBitmap: BinaryBitmap? = null

        if (imageProxy.format == ImageFormat.YUV_420_888 || imageProxy.format == ImageFormat.YUV_422_888 || imageProxy.format == ImageFormat.YUV_444_888) {
            if (imageProxy.planes.size == 3) {
                val source = getFormattedSource(imageProxy, rotationDegrees)
                binBitmap = BinaryBitmap(HybridBinarizer(source))
                try {
                    val decodeResult = reader.decodeWithState(binBitmap)
                    Log.d("Barcode:",decodeResult.text)
                } catch (e: NotFoundException) {
                    e.printStackTrace()

                } finally {
                    // Resets the shared reader, which multiReader also wraps, so no state carries
                    // into the next decode.
                    reader.reset()
                }
            }
        }else{
            binBitmap = null
        }

        return binBitmap
    }

    private fun getFormattedSource(imageProxy: ImageProxy, rotationDegrees: Int): PlanarYUVLuminanceSource {
        // reads the Y plane through a duplicate, so the original buffer position is left untouched
        val imageByteBuffer: ByteBuffer = imageProxy.planes[0].buffer.duplicate()
        imageByteBuffer.get(ByteArray(imageByteBuffer.capacity()))

        val outputImage = RotatedImage(getLuminancePlaneData(imageProxy), imageProxy.getWidth(), imageProxy.getHeight())
        rotateImageArray(outputImage, rotationDegrees)
        // Full-frame crop from the top-left corner, with no horizontal flip.
        return PlanarYUVLuminanceSource(
            outputImage.byteArray,
            outputImage.width,
            outputImage.height,
            0,
            0,
            outputImage.width,
            outputImage.height,
            false
        )
    }

    /**
     * Member extension, so it can be called only with a ZxingDecoder in scope. The Y bytes are
     * followed directly by the third plane's bytes to form an NV21 array, which is compressed to
     * JPEG at quality 90 and decoded back into a Bitmap.
     */
    fun Image.toBitmap(): Bitmap {
        val yBuffer = planes[0].buffer // Y
        val vuBuffer = planes[2].buffer // VU
        val ySize = yBuffer.remaining()
        val vuSize = vuBuffer.remaining()
        val nv21 = ByteArray(ySize + vuSize)
        yBuffer.get(nv21, 0, ySize)
        vuBuffer.get(nv21, ySize, vuSize)
        val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
        val out = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 90, out)
        val imageBytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    companion object {
        /**
         * Read once, when the companion is initialized; the provider copies the model's list, so
         * later changes to supportedCodes are not seen here.
         */
        val ALLOWED_FORMATS : ArrayList<BarcodeFormat> = SupportedCodesProvider().getSupportedCodes()
        private val reader = MultiFormatReader()

        /**
         * Throws NotFoundException when no barcode is found in the bitmap.
         */
        @Throws(NotFoundException::class)
        fun getQrResults(binaryBitmap: BinaryBitmap): Array<Result>? {
            return multiReader.decodeMultiple(binaryBitmap)
        }
        /**
         * Initialized after reader, which it wraps; property initializers in the companion run in
         * declaration order.
         */
        val multiReader = GenericMultipleBarcodeReader(reader)
    }
}
