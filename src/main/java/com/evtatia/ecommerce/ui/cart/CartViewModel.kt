package com.evtatia.ecommerce.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtatia.ecommerce.base.BaseViewModel
import com.evtatia.ecommerce.base.CommonCallbacks
import com.evtatia.ecommerce.base.PaginatedResults
import com.evtatia.ecommerce.base.shifu.HttpApiMethod
import com.evtatia.ecommerce.models.CartItemAdd
import com.evtatia.ecommerce.models.Order
import org.json.JSONObject

class CartViewModel(commonCallbacks: CommonCallbacks) : BaseViewModel(commonCallbacks) {

    /** The user's cart as the backend pages it (results: the cart lines). */
    val cartItemsListLiveData = MutableLiveData<PaginatedResults>()

    /** The cart lines the cart screen shows and totals. */
    val cartItemsLiveData = MutableLiveData<ArrayList<CartItem>>()

    /** The line the backend answers to a quantity change. */
    val productCartLiveData = MutableLiveData<CartItemAdd>()

    private val mOrderLiveData = MutableLiveData<Order?>()
    val orderLiveData: LiveData<Order?> get() = mOrderLiveData

    fun getCartList() {
        higherOrderApiCall(CART, HttpApiMethod.GET, responseClass = PaginatedResults::class.java, liveData = cartItemsListLiveData)
    }

    /** Sets the product's quantity in the cart (the same call that adds it). */
    fun changeQuantity(productId: String, qty: Int) {
        val body = JSONObject()
        body.put("product", productId)
        body.put("quantity", qty)
        higherOrderApiCall(CART, HttpApiMethod.POST, body = body, responseClass = CartItemAdd::class.java, liveData = productCartLiveData)
    }

    /** Applies the quantity the backend confirmed to the matching line. */
    fun updateCartItem(item: CartItemAdd) {
        val items = cartItemsLiveData.value ?: return
        items.filter { it.id == item.id }.forEach { it.quantity = item.quantity }
        cartItemsLiveData.value = items
    }

    fun removeFromCartCall(item: CartItem) {
        higherOrderApiCall("$CART${item.id}/", HttpApiMethod.DELETE, responseClass = CartItemAdd::class.java)
    }

    /** Drops the line locally once the backend has removed it. */
    fun removeCartItem(item: CartItem) {
        val items = cartItemsLiveData.value ?: return
        items.removeAll { it.id == item.id }
        cartItemsLiveData.value = items
    }

    companion object {
        private const val CART = "/api/v1/e-commerce/cart/"
    }
}
