/*
 * Loads featured-products data into featuredList through the base class's higherOrderApiCall. All
 * three fetch methods send the same GET to the same endpoint with empty query parameters and write
 * to the same LiveData. Whichever call completes last sets the value that observers see, such as
 * StoreLocatorFragment, which calls getStoreList.
 */
package com.evtatia.ecommerce.ui.store

import androidx.lifecycle.MutableLiveData

import com.evtatia.ecommerce.base.BaseViewModel
import com.evtatia.ecommerce.base.CommonCallbacks
import com.evtatia.ecommerce.base.shifu.HttpApiMethod
import com.evtatia.ecommerce.models.FeaturedProducts

class StoreLocatorViewModel(commonCallbacks: CommonCallbacks) : BaseViewModel(commonCallbacks) {
    private val TAG = StoreLocatorViewModel::class.java.simpleName
    /**
     * Shared target of every fetch method here. Observers get a list of FeaturedProducts, each
     * carrying its own products.
     */
    val featuredList = MutableLiveData<ArrayList<FeaturedProducts>>()

    fun getCityList() {
        higherOrderApiCall(
            apiEndPoint = "/api/v1/e-commerce/featured-products/",
            httpApiMethods = HttpApiMethod.GET,
            queryParams = HashMap(),
            classObject = FeaturedProducts::class.java,
            itemResLiveData = featuredList
        )
    }

    fun getStateList() {
        higherOrderApiCall(
            apiEndPoint = "/api/v1/e-commerce/featured-products/",
            httpApiMethods = HttpApiMethod.GET,
            queryParams = HashMap(),
            classObject = FeaturedProducts::class.java,
            itemResLiveData = featuredList
        )
    }

    fun getStoreList() {
        higherOrderApiCall(
            apiEndPoint = "/api/v1/e-commerce/featured-products/",
            httpApiMethods = HttpApiMethod.GET,
            queryParams = HashMap(),
            classObject = FeaturedProducts::class.java,
            itemResLiveData = featuredList
        )
    }
}
