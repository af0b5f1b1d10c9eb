package com.evtatia.rewards.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    /**
     * Decodes the image at [path] scaled down by [sampleSize], writes it as a JPEG of [quality]
     * into a new file in a folder named [dirName] under the temp directory (the app's cache
     * folder on a device), and returns that file.
     */
    @JvmStatic
    fun getCompressBitmapWithNewFile(path: String?, sampleSize: Int, quality: Int, dirName: String): File {
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = BitmapFactory.decodeFile(path, options)
            ?: throw IOException("cannot decode image $path")
        val dir = File(System.getProperty("java.io.tmpdir"), dirName)
        dir.mkdirs()
        val file = File(dir, "IMG_" + System.currentTimeMillis() + "_" + File(path!!).nameWithoutExtension + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
        return file
    }
}
