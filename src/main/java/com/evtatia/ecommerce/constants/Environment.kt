package com.evtatia.ecommerce.constants

/**
 * type carries the short string form, "test" or "prod".
 */
enum class Environment(val type: String) {
    TEST("test"),
    PRODUCTION("prod");
}
