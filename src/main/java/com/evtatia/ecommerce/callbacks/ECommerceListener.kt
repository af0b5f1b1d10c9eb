package com.evtatia.ecommerce.callbacks

import com.evtatia.ecommerce.constants.EcomErrorCode

/**
 * Implemented by the host of the shopping SDK to learn of errors it cannot handle itself.
 */
interface ECommerceListener {
    fun onShoppingError(ecomErrorCode: EcomErrorCode)
}
