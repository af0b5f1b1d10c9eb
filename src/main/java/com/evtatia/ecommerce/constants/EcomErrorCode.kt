package com.evtatia.ecommerce.constants

enum class EcomErrorCode(val code: Int) {
    /** The backend refused the user's login token (HTTP 401). */
    UNAUTHORIZED_ACCESS(401),
    /** Any other error answer of the backend. */
    SERVER_ERROR(500),
    /** The backend could not be reached. */
    NO_CONNECTION(0)
}
