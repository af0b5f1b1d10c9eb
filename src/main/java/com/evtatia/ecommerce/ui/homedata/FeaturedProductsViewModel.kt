/*
 * Supplies FeaturedProductsFragment with featured product groups. getFeaturedList makes a GET
 * request through BaseViewModel's higherOrderApiCall and passes featuredList as the LiveData to
 * fill with FeaturedProducts results.
 */
package com.evtatia.ecommerce.ui.homedata

import androidx.lifecycle.MutableLiveData
import com.evtatia.ecommerce.base.BaseViewModel
import com.evtatia.ecommerce.base.CommonCallbacks
import com.evtatia.ecommerce.base.shifu.HttpApiMethod
import com.evtatia.ecommerce.models.FeaturedProducts
import java.util.HashMap

class FeaturedProductsViewModel(commonCallbacks: CommonCallbacks) : BaseViewModel(commonCallbacks) {

    private val TAG = FeaturedProductsViewModel::class.java.simpleName

    val featuredList = MutableLiveData<ArrayList<FeaturedProducts>>()

    /**
     * Each call starts a new request with an empty parameter map. The fragment calls it when its
     * view is created and when the no-data view is tapped.
     */
    fun getFeaturedList() {
        higherOrderApiCall(
            endUrl = "/api/v1/e-commerce/featured-products/",
            httpApiMethod = HttpApiMethod.GET,
            dataMap = HashMap(),
            mClass = FeaturedProducts::class.java,
            mLiveData = featuredList,
        )
    }

}
