/*
 * Produces the app's hash strings for SMS verification. getAppSignatures reads every signing
 * certificate of the package and passes each to hash. It collects only the hashes that succeed, so
 * the list can have fewer entries than certificates, or none.
 */
package com.evtatia.app.utilities.device

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The app hash the SMS Retriever expects at the end of a verification SMS: for each signing
 * certificate, SHA-256 of "<package> <signature>", first 9 bytes in Base64, first 11 characters.
 */
class GenerateHashString(context: Context) : ContextWrapper(context) {
    private val TAG = GenerateHashString::class.java.simpleName

    fun getAppSignatures(): ArrayList<String> {
        val appCodes = ArrayList<String>()
        try {
            @Suppress("DEPRECATION")
            val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            // A null signatures array leaves the list empty.
            signatures?.forEach { signature ->
                hash(packageName, signature.toCharsString())?.let { appCodes.add(it) }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the error is logged and the empty list is returned.
            Log.e(TAG, "Unable to find package to obtain hash.", e)
        }
        return appCodes
    }

    private fun hash(packageName: String, signature: String): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
            // 9 bytes are 72 bits, which Base64 encodes as exactly 12 characters, so no padding
            // appears; substring then keeps the first 11.
            val hashSignature = digest.digest().copyOfRange(0, 9)
            Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
        } catch (e: Exception) {
            // Any exception, not only a missing algorithm, is logged here and yields null, so that
            // certificate is skipped.
            Log.e(TAG, "hash:NoSuchAlgorithm", e)
            null
        }
    }
}
