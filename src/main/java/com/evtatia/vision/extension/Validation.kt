package com.evtatia.vision.extension

import java.util.regex.Pattern

/**
 * Edittext Mobile Number Number Related Validation
  */
fun isMobileValid(phone: String, cc: String): Boolean {
    if (Pattern.matches(".*[a-zA-Z].*", phone)) {
        return false
    } else if (cc.equals("91") || cc.equals("+91")) {
        return phone.length == 10
    }
    return phone.length >= 6 && phone.length <= 13
}

/**
 * Check for Valid Names in Input Boxes
  */

fun isNameValid(name: String): Boolean {
    val special = Regex("(\\s)+")
    //Strings made only of digits will be marked as invalid
    val invalidLeadingChars = Regex("(\\d)+")
    // These use matches() on the whole name, so they reject names made only of whitespace, only of
    // digits, or only of two or more of - & _ . or space; "123" fails.
    val restrictedChars = Regex("([-&_. ]){2,}")
    return (name.matches(regex = "^([a-zA-Z0-9.&_\\- ]){3,30}$".toRegex())) && !(invalidLeadingChars.matches(
        name
    )) && !(special.matches(name)) && !(restrictedChars.matches(name))
}

/**
 * Validate Email Address
 * @param email
 */

fun isValidMail(email: String?):Boolean {
    val EMAIL_REGEX = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    val EMAIL_ADDRESS_PATTERN = Pattern.compile(EMAIL_REGEX)
    if (email == null) return false
    val matcher = EMAIL_ADDRESS_PATTERN.matcher(email)
    return matcher.matches()
}

/**
 * Check for String if null or empty
 */
fun stringIsNullOrEmpty(word:String?): Boolean {
    // The literal text "null" in any letter case also counts as empty, e.g. "NULL" returns true.
    if (word == null
        || word.isEmpty()
        || word.equals("", ignoreCase = true)
        || word.equals("null", ignoreCase = true)
    ) {
        return true
    }

    return false
}
