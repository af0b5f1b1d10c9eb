/*
 * Parses a JSON support-contact object into a SupportModel with Gson and saves it through
 * StorageUtil, logging the result at debug level.
 */
package com.evtatia.app.utilities

import android.content.Context
import android.util.Log
import com.evtatia.app.models.SupportModel
import com.evtatia.app.storage.StorageUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class StoreInfo(val context: Context) {
    private val TAG = StoreInfo::class.java.simpleName

    fun storeSupportEmails(contact_emailObject: JSONObject) {
        // Any parse or storage failure is printed and swallowed, so nothing is stored and the
        // caller is not told.
        try {
            val listType = object : TypeToken<SupportModel>() {
            }.type
            val json = contact_emailObject.toString()

            val supportModel: SupportModel = Gson().fromJson(json, listType)

            val storageUtil = StorageUtil(context)
            storageUtil.storeSupportEmails(supportModel)

            Log.d(TAG, "supportModel: $supportModel")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
