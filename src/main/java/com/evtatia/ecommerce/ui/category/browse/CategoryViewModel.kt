/*
 * Loads product categories for BrowseCategoryFragment with a GET request made through
 * BaseViewModel's higherOrderApiCall.
 */
package com.evtatia.ecommerce.ui.category.browse

import androidx.lifecycle.MutableLiveData
import com.evtatia.ecommerce.base.BaseViewModel
import com.evtatia.ecommerce.base.CommonCallbacks
import com.evtatia.ecommerce.base.shifu.HttpApiMethod
import com.evtatia.ecommerce.ui.category.Category
import java.util.HashMap

class CategoryViewModel(commonCallbacks: CommonCallbacks) : BaseViewModel(commonCallbacks) {

    var categoriesListLiveData: MutableLiveData<ArrayList<Category>> = MutableLiveData()

    /**
     * Passes an empty HashMap, the Category class and categoriesListLiveData, which
     * BrowseCategoryFragment observes.
     */
    fun getCategories() {
        higherOrderApiCall(
            "/api/v1/e-commerce/categories/",
            HttpApiMethod.GET,
            HashMap(),
            null,
            Category::class.java,
            categoriesListLiveData
        )
    }
}
