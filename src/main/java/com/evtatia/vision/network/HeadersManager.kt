/*
 * Builds the header map for network requests. Auth id and token come from string resources, picked
 * by ConfigUtil.isTestEnvironment. Device, language, user and app fields come from the static
 * model on BarcodeCaptureFragment. The map is a field reused across calls and returned by
 * reference, so callers share it and can change it, and keys put by an earlier call stay in place.
 */
package com.evtatia.vision.network

import android.content.Context
import com.evtatia.vision.R
import com.evtatia.vision.config.ConfigUtil
import com.evtatia.vision.constants.NetworkConstants
import com.evtatia.vision.ui.BarcodeCaptureFragment
import com.evtatia.vision.utils.DeviceUtils

class HeadersManager (val context: Context) {

    private val headerMap = HashMap<String, String>()

    internal fun getHeaderMap(): MutableMap<String, String> {
        try {
            // Test and production pairs use the same two keys, so each call replaces the pair left
            // by the one before.
            if (ConfigUtil.isTestEnvironment()) {
                headerMap.put(NetworkConstants.AUTH_ID, context.getString(R.string.test_auth_id))
                headerMap.put(
                        NetworkConstants.AUTH_TOKEN, context.getString(R.string.test_auth_token)
                )
            }
            else {
                headerMap.put(NetworkConstants.AUTH_ID, context.getString(R.string.prod_auth_id))
                headerMap.put(
                        NetworkConstants.AUTH_TOKEN, context.getString(
                        R.string.prod_auth_token
                )
                )
            }
            headerMap.put(NetworkConstants.DEVICE_TYPE, BarcodeCaptureFragment.acvissionlModel.deviceType.type)
            headerMap.put(NetworkConstants.UUID, DeviceUtils(context).getUUID())
            headerMap.put(NetworkConstants.LANGUAGE, BarcodeCaptureFragment.acvissionlModel.languageToken)
            headerMap.put(NetworkConstants.MOBILE, BarcodeCaptureFragment.acvissionlModel.evtatiaCoreUser.mobileNumber)

            // With an empty token the key is skipped, not removed, so a value put by an earlier
            // call stays in the map.
            if (BarcodeCaptureFragment.acvissionlModel.evtatiaCoreUser.loginToken.isNotEmpty()) {
                headerMap.put(NetworkConstants.AUTHORIZATION, "Bearer ${BarcodeCaptureFragment.acvissionlModel.evtatiaCoreUser.loginToken}")
            }

            val linkedId = BarcodeCaptureFragment.acvissionlModel.evtatiaCoreUser.linkedId
            headerMap.put(NetworkConstants.LINKED_USER_ID, linkedId)
            headerMap.put(NetworkConstants.APP_ID, context.packageName)
            headerMap.put(NetworkConstants.FRAMEWORK_VERSION, "14")
        }
        catch (e: Exception) {
            // Any failure is printed, and the map is returned with whatever entries were put
            // before it.
            e.printStackTrace()
        }

        return headerMap
    }
}
