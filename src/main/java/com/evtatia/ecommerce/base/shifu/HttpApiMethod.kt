/*
 * The HTTP verbs BaseViewModel sends, used by their names.
 */
package com.evtatia.ecommerce.base.shifu

enum class HttpApiMethod {
    GET, POST, PUT, PATCH, DELETE
}
