/*
 * Builds the request headers for ApiController calls from string resources, device data and the
 * global loyalty system state. It returns a new map on each call.
 */
package com.evtatia.rewards.network

import android.content.Context
import com.evtatia.rewards.R
import com.evtatia.rewards.application.Environment
import com.evtatia.rewards.constants.HeaderConstants
import com.evtatia.rewards.ui.RewardsFragment
import com.evtatia.rewards.utils.DeviceUtility

class HeaderManager(val context: Context) {

    fun getHeaderMap(): HashMap<String, String> {
        val headerMap = HashMap<String, String>()
        // Production credentials go in first; for the TEST environment, put replaces both entries
        // with the test credentials under the same keys.
        headerMap.put(HeaderConstants.AUTH_IDENTIFIER, context.getString(R.string.prod_auth_id))
        headerMap.put(HeaderConstants.AUTH_TOKEN, context.getString(R.string.prod_auth_token))

        if (RewardsFragment.globalLoyaltySystem?.environment == Environment.TEST.type){
            headerMap.put(HeaderConstants.AUTH_IDENTIFIER, context.getString(R.string.test_auth_id))
            headerMap.put(HeaderConstants.AUTH_TOKEN, context.getString(R.string.test_auth_token))
        }
        headerMap.put(HeaderConstants.DEVICE_TYPE, "ANDROID")
        headerMap.put(HeaderConstants.CUSTOMER_ID, RewardsFragment.globalLoyaltySystem?.customerId.toString())
        // Missing values fall back: language defaults to en and mobile to an empty string.
        headerMap.put(HeaderConstants.LANGUAGE, RewardsFragment.globalLoyaltySystem?.language ?: "en")
        headerMap.put(HeaderConstants.UUID, DeviceUtility(context).getUUID())
        headerMap.put(HeaderConstants.MOBILE, RewardsFragment.globalLoyaltySystem?.evtatiaUserCore?.mobileNumber ?: "")
        // The login token is joined after the Bearer prefix exactly as the loyalty system holds
        // it.
        headerMap.put(HeaderConstants.AUTHORIZATION, "Bearer " + RewardsFragment.globalLoyaltySystem?.evtatiaUserCore?.loginToken)
        headerMap.put(HeaderConstants.FRAMEWORK_VERSION,"2")
        // The host app's package name identifies the calling app.
        headerMap.put(HeaderConstants.APP_ID,context.packageName)
        return headerMap
    }
}
