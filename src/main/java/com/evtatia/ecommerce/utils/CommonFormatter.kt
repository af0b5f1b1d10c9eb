/*
 * Turns an Address into display text, skipping any field that is null or empty. addressFormatter
 * joins everything into one string. addressFormatterDetailed splits street lines from city, state
 * and pin code. Both label the pin code with a string resource, so the text follows the app's
 * locale resources.
 */
package com.evtatia.ecommerce.utils

import android.content.Context

import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.ui.profile.address.Address

class CommonFormatter(val context: Context) {
    fun addressFormatter(address: Address?): String {
        val addressStringBuffer = StringBuffer()
        address?.let {
            if (it.address_line_1.isNullOrEmpty().not()) {
                addressStringBuffer.append(it.address_line_1)
                addressStringBuffer.append("\n")
            }
            if (it.address_line_2.isNullOrEmpty().not()) {
                addressStringBuffer.append(it.address_line_2)
                addressStringBuffer.append("\n")
            }
            if (it.city.isNullOrEmpty().not()) {
                addressStringBuffer.append(it.city)
                addressStringBuffer.append("\n")
            }
            if (it.state.isNullOrEmpty().not()) {
                addressStringBuffer.append(it.state)
                addressStringBuffer.append("\n")
            }
            if (it.pin_code.isNullOrEmpty().not()) {
                addressStringBuffer.append(context.getString(R.string.pincode))
                addressStringBuffer.append(":")
                addressStringBuffer.append(it.pin_code)
            }
        }
        return addressStringBuffer.toString()
    }

    fun addressFormatterDetailed(address: Address?): Pair<String, String> {
        val stateCityPin = StringBuffer()
        val line1Line2 = StringBuffer()
        address?.let { addressObj ->
            if (addressObj.address_line_1.isNullOrEmpty().not()) {
                line1Line2.append(addressObj.address_line_1)
                line1Line2.append("\n")
            }
            if (addressObj.address_line_2.isNullOrEmpty().not()) line1Line2.append(addressObj.address_line_2)

            if (addressObj.city.isNullOrEmpty().not()) {
                stateCityPin.append(addressObj.city)
                stateCityPin.append("\n")
            }
            if (addressObj.state.isNullOrEmpty().not()) {
                stateCityPin.append(addressObj.state)
                stateCityPin.append("\n")
            }
            if (addressObj.pin_code.isNullOrEmpty().not()) {
                stateCityPin.append(context.getString(R.string.pincode))
                stateCityPin.append(":")
                stateCityPin.append(addressObj.pin_code)
            }
        }
        return Pair(line1Line2.toString(), stateCityPin.toString())
    }
}
