/*
 * Fetches orders from the e-commerce orders endpoint through BaseViewModel's higherOrderApiCall,
 * and callers observe ordersLiveData for the parsed PaginatedResults instead of getting a return
 * value.
 */
package com.evtatia.ecommerce.ui.profile.orderhistory

import androidx.lifecycle.MutableLiveData
import com.evtatia.ecommerce.base.BaseViewModel
import com.evtatia.ecommerce.base.CommonCallbacks
import com.evtatia.ecommerce.base.PaginatedResults
import com.evtatia.ecommerce.base.shifu.HttpApiMethod

class OrderHistoryViewModel(commonCallbacks: CommonCallbacks) : BaseViewModel(commonCallbacks) {

    /** The user's orders, newest first (results: the orders). */
    val ordersLiveData = MutableLiveData<PaginatedResults>()

    /**
     * Each call sends a GET to the same fixed path, with no page parameters.
     */
    fun getOrders() {
        higherOrderApiCall("/api/v1/e-commerce/orders/", HttpApiMethod.GET, responseClass = PaginatedResults::class.java, liveData = ordersLiveData)
    }
}
