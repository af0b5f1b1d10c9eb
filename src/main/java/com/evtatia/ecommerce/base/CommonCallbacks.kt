package com.evtatia.ecommerce.base

import com.evtatia.ecommerce.constants.EcomErrorCode

/**
 * What a view model reports back to the screen that created it.
 */
interface CommonCallbacks {
    fun onApiError(ecomErrorCode: EcomErrorCode, message: String?)
}
