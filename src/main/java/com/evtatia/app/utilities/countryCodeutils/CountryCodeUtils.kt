package com.evtatia.app.utilities.countryCodeutils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

class CountryCodeUtils constructor(val context: Context) {
    private val TAG = CountryCodeUtils::class.java.simpleName

    /** Exclude
     *
     * @param mobileWithCountryCode should contain code of the country else it will return the same
     * @param countryFlagCode short country code like 'IN' for India, 'US' for United States
     * @return pair of country telephone code and mobile number without that code
     */
    fun excludeCountryCode(
        mobileWithCountryCode: String,
        countryFlagCode: String
    ): Pair<String, String> {
        // The asset is read and parsed again on every call.
        val jsonCountryCode = getJsonCountryCode(context, "country_codes.json")
        val listType = object : TypeToken<List<CountryCodeMeta>>() {}.type
        var countryCodeResult: List<CountryCodeMeta> = Gson().fromJson(jsonCountryCode, listType)
        var tmpCountryCode = ""
        var tmpMobile = ""
        // The loop never stops early, so if several entries share the flag code, the last one
        // wins. With no match, both values of the pair stay empty strings.
        countryCodeResult.forEach {
            if (it.code == countryFlagCode) {
                tmpCountryCode = "+${it.telephoneCode}"
                // Every occurrence of the dial code is removed, not only a leading one. For
                // example, telephoneCode 91 and "+919812345678" give ("+91", "9812345678"). A
                // number written without "+" is returned unchanged.
                tmpMobile = mobileWithCountryCode.replace(
                    "+${it.telephoneCode}",
                    ""
                )
            }
        }
        return Pair(tmpCountryCode, tmpMobile)
    }

    /**
     * Read errors are printed and turned into an empty result rather than thrown.
     */
    private fun getJsonCountryCode(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
