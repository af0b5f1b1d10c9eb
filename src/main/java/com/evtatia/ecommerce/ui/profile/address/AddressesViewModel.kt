/*
 * View model for the address list, add, update, delete and checkout calls. Each goes through
 * higherOrderApiCall with an API path, an HTTP method, an optional JSON body and the class the
 * answer is read into. Answers land in private MutableLiveData exposed only as read-only LiveData,
 * so observers cannot set them.
 */
package com.evtatia.ecommerce.ui.profile.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtatia.ecommerce.base.BaseViewModel
import com.evtatia.ecommerce.base.CommonCallbacks
import com.evtatia.ecommerce.base.PaginatedResults
import com.evtatia.ecommerce.base.shifu.HttpApiMethod
import com.evtatia.ecommerce.models.Order
import org.json.JSONObject

class AddressesViewModel(commonCallbacks: CommonCallbacks) : BaseViewModel(commonCallbacks) {

    private val mAddressListLiveData = MutableLiveData<PaginatedResults>()
    val addressListLiveData: LiveData<PaginatedResults> get() = mAddressListLiveData

    /** The address the backend answers to an add or an update; null when it failed. */
    private val mAddressUpdateLiveData = MutableLiveData<Address?>()
    val addressUpdateLiveData: LiveData<Address?> get() = mAddressUpdateLiveData

    /** The order made from the cart at checkout; null when it failed. */
    private val mOrderLiveData = MutableLiveData<Order?>()
    val orderLiveData: LiveData<Order?> get() = mOrderLiveData

    fun getAddressList() {
        higherOrderApiCall(ADDRESSES, HttpApiMethod.GET, responseClass = PaginatedResults::class.java, liveData = mAddressListLiveData)
    }

    fun addAddress(body: JSONObject) {
        higherOrderApiCall(ADDRESSES, HttpApiMethod.POST, body = body, responseClass = Address::class.java, liveData = mAddressUpdateLiveData)
    }

    fun updateAddress(body: JSONObject, id: Int) {
        // The id goes into the path, so id 12 gives /api/v1/e-commerce/addresses/12/. Add and
        // update share addressUpdateLiveData, so an observer cannot tell which call answered.
        higherOrderApiCall("$ADDRESSES$id/", HttpApiMethod.PUT, body = body, responseClass = Address::class.java, liveData = mAddressUpdateLiveData)
    }

    fun deleteAddress(id: Int) {
        // No liveData is passed, so none of the three LiveData here receives the answer to a
        // delete.
        higherOrderApiCall("$ADDRESSES$id/", HttpApiMethod.DELETE, responseClass = Address::class.java)
    }

    /** Places an order for the cart, delivered to body's "address_id". */
    fun checkoutItems(body: JSONObject) {
        higherOrderApiCall("/api/v1/e-commerce/checkout/", HttpApiMethod.POST, body = body, responseClass = Order::class.java, liveData = mOrderLiveData)
    }

    companion object {
        private const val ADDRESSES = "/api/v1/e-commerce/addresses/"
    }
}
