/*
 * Answers feature questions by comparing ClientId.APPLICATION_ID with known client constants, so
 * the build's client id decides which features it enables. Login and loyalty answer true for every
 * client.
 */
package com.evtatia.app.application

class ClientManager {
    companion object {
        fun isAudioReq(): Boolean {
            // True for every client id except APPLICATION_VERIFY_INK_EPSON_MEA.
            return ClientId.APPLICATION_VERIFY_INK_EPSON_MEA != ClientId.APPLICATION_ID
        }
        fun isDemoApp(): Boolean {
            return ClientId.APPLICATION_ID == ClientId.APPLICATION_EVTATIA_SHOWCASE
        }
        fun isEvtatiaHomeApp(): Boolean {
            return (ClientId.APPLICATION_ID == ClientId.APPLICATION_EVTATIA
                    || ClientId.APPLICATION_ID == ClientId.APPLICATION_UNIQOLABEL)
        }
        fun isLoginRequired(): Boolean {
            return true
        }
        fun loyaltyRequired(): Boolean {
            return true
        }
    }

    object LOGIN_TYPE {
        const val NOT_REQUIRED = 0
        const val REQUIRED = 1
        const val OPTIONAL = 2
    }
}
