package com.evtatia.rewards.utils

import android.content.pm.PackageManager

object PermissionUtil {

    /** True when at least one permission was asked and every one was granted. */
    @JvmStatic
    fun verifyPermissions(grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) return false
        return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
