package com.evtatia.app.utilities.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object BitmapExt {
    /** The image stored at path, or null when there is no such file or it is not an image. */
    @JvmStatic
    fun getBitmapFromFilePath(path: String): Bitmap? {
        if (path.isEmpty() || !File(path).exists()) return null
        return BitmapFactory.decodeFile(path)
    }
}
