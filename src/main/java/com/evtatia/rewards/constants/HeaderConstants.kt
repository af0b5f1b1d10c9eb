/*
 * Holds header key strings in a companion object, so they are read without an instance. internal
 * limits them to this module.
 */
package com.evtatia.rewards.constants

class HeaderConstants {
    companion object {
        internal val AUTH_IDENTIFIER = "auth-id"
        internal val AUTH_TOKEN = "auth-token"
        internal val DEVICE_TYPE = "device-type"
        internal val UUID = "uuid"
        internal val LANGUAGE = "language"
        internal val APP_ID = "app-id"
        internal val FRAMEWORK_VERSION = "framework-version"
        internal val CUSTOMER_ID = "customer-id"
        internal val MOBILE = "mobile"
        internal val AUTHORIZATION = "authorization"
    }
}
