package com.evtatia.app.utilities.validators

import android.util.Patterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Checks of the profile form: a name made of letters (with spaces, dots, apostrophes or hyphens),
 * a phone number of 10 to 14 digits, a date of birth as the date picker writes it (yyyy-MM-dd),
 * a chosen gender, and an e-mail address.
 */
object InputValidators {
    private val NAME = Regex("^[\\p{L}][\\p{L} .'-]*$")
    private val PHONE = Regex("^[0-9]{10,14}$")

    fun isValidProfileDetails(name: String, phone: String): Boolean {
        return NAME.matches(name.trim()) && PHONE.matches(phone.trim())
    }

    fun isValidProfileDetailsDobGender(dob: String, gender: String): Boolean {
        if (gender.isBlank()) return false
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            format.isLenient = false
            format.parse(dob.trim()) != null
        } catch (e: ParseException) {
            false
        }
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }
}
