/*
 * Holds network key names as vars, not constants, so any code may reassign one and all later
 * readers see the new value.
 */
package com.evtatia.vision.constants

object NetworkConstants {

    var AUTH_ID = "auth-id"
    var AUTH_TOKEN = "auth-token"
    var DEVICE_TYPE = "device-type"
    var UUID = "uuid"
    var LANGUAGE = "language"
    var AUTHORIZATION = "AUTHORIZATION"
    var MOBILE = "mobile"
    var FRAMEWORK_VERSION = "framework-version"
    var APP_ID = "app-id"
    var LINKED_USER_ID = "linked-user-id"
    var CUSTOMER_ID = "customer-id"
}
