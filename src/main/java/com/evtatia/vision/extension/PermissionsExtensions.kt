package com.evtatia.vision.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Extended Function for Checking a Permission
 */
fun AppCompatActivity.checkSelfPermissionCompat(permission: String) =
    ContextCompat.checkSelfPermission(this, permission)

/**
 * Kotlin extension to request permission compat
 * @param permissionsArray Array of permissions required
 * @param requestCode to pass while checking for received callbacks
 */
fun AppCompatActivity.requestPermissionsCompat(
    permissionsArray: Array<String>,
    requestCode: Int
) {
    // The result arrives in the activity's permission result callback carrying this same
    // requestCode.
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}

/**
 * Check for permissions shall rationale or not
 */
fun AppCompatActivity.shouldShowRequestPermissionRationaleCompat(permission: String) =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
