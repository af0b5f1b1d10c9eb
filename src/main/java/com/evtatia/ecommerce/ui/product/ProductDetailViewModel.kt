/*
 * Sends the product detail and add-to-cart requests for the detail screen, each handed to
 * higherOrderApiCall together with the LiveData that the fragment observes. getProductDetail
 * stores the id that addToCart sends later, so it must be called first.
 */
package com.evtatia.ecommerce.ui.product

import androidx.lifecycle.MutableLiveData
import com.evtatia.ecommerce.base.BaseViewModel
import com.evtatia.ecommerce.base.CommonCallbacks
import com.evtatia.ecommerce.base.shifu.HttpApiMethod
import com.evtatia.ecommerce.models.CartItemAdd
import com.evtatia.ecommerce.models.Product
import org.json.JSONObject

class ProductDetailViewModel (commonCallbacks: CommonCallbacks) : BaseViewModel(commonCallbacks) {

    private val TAG: String = javaClass.simpleName
    /**
     * Holds whichever product id was requested last.
     */
    var mProductId: String? = null
    val productDetailLiveData = MutableLiveData<Product?>()
    val productCartLiveData = MutableLiveData<CartItemAdd>()

    fun addToCart(qty: Int) {
        val jsonObject = JSONObject()
        // The body has the form {"product": id, "quantity": qty}; id is still null until
        // getProductDetail has run.
        jsonObject.put("product",mProductId)
        jsonObject.put("quantity",qty)
        higherOrderApiCall("/api/v1/e-commerce/cart/", HttpApiMethod.POST, body = jsonObject, responseClass = CartItemAdd::class.java, liveData = productCartLiveData)
    }

    fun getProductDetail(productId: String) {
        mProductId = productId
        higherOrderApiCall("/api/v1/e-commerce/product/$productId/", HttpApiMethod.GET, responseClass = Product::class.java, liveData = productDetailLiveData)
    }
}
