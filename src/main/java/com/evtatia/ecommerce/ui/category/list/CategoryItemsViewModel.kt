/*
 * Requests one category's products with a GET whose path holds the category id, and hands
 * PaginatedResults and the LiveData the list fragment observes to the base class's
 * higherOrderApiCall.
 */
package com.evtatia.ecommerce.ui.category.list

import androidx.lifecycle.MutableLiveData
import com.evtatia.ecommerce.base.BaseViewModel
import com.evtatia.ecommerce.base.CommonCallbacks
import com.evtatia.ecommerce.base.PaginatedResults
import com.evtatia.ecommerce.base.shifu.HttpApiMethod

class CategoryItemsViewModel(commonCallbacks: CommonCallbacks) :
    BaseViewModel(commonCallbacks) {
    var categoriesItemsListLiveData: MutableLiveData<PaginatedResults> = MutableLiveData()
    fun getProductCategoriesItems(categoryId:Int){
        higherOrderApiCall("/api/v1/e-commerce/product-category/${categoryId}/",
            HttpApiMethod.GET,HashMap(), null,
            PaginatedResults::class.java,categoriesItemsListLiveData)
    }

}
