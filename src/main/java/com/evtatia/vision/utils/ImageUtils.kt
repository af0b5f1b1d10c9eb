package com.evtatia.vision.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    /**
     * Decodes the image at [path] scaled down by [sampleFactor], compresses it as JPEG at [quality]
     * into a new file in the temporary folder (named after [packageName]) and returns that file.
     */
    fun getCompressBitmapWithNewFile(path: String, sampleFactor: Int, quality: Int, packageName: String): File {
        val options = BitmapFactory.Options().apply { inSampleSize = sampleFactor }
        val bitmap = BitmapFactory.decodeFile(path, options)
            ?: throw IllegalArgumentException("Not an image: $path")
        val file = File.createTempFile("${packageName}_", ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file
    }
}
