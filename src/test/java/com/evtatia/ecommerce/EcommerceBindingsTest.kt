/*
 * Checks that each shopping layout listed here inflates into its expected generated binding class
 * and leaves no view field null. Data-binding layouts are inflated through DataBindingUtil, their
 * concrete class is compared, and their public fields are walked by reflection. Each is then bound
 * again from its root view, which must give back the same binding. View-binding layouts are
 * inflated through their own static inflate and walked the same way. Bindings for included layouts
 * are walked recursively, so a null view inside an include also fails, with the include's field
 * name in the message.
 */
package com.evtatia.ecommerce

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.evtatia.ecommerce.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every shopping layout inflates, through DataBindingUtil and the mappers (or its view binding),
 * into its binding class with every view field set: a wrong root tag, a missing id or a view of
 * another type fails.
 */
@RunWith(RobolectricTestRunner::class)
class EcommerceBindingsTest {
    /**
     * The theme wrapper makes theme attributes in the layouts resolve against AppTheme instead of
     * the bare application context.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Keyed by layout resource id. Each value is the Impl class DataBindingUtil must return, so a
     * layout that maps to any other binding class fails the class check.
     */
    private val dataBindings = mapOf(
        R.layout.address_edit_bottomsheet to AddressEditBottomsheetBindingImpl::class.java,
        R.layout.alert_bottomsheet to AlertBottomsheetBindingImpl::class.java,
        R.layout.choose_category_bottomsheet to ChooseCategoryBottomsheetBindingImpl::class.java,
        R.layout.fragment_address_manager to FragmentAddressManagerBindingImpl::class.java,
        R.layout.fragment_cart to FragmentCartBindingImpl::class.java,
        R.layout.fragment_category to FragmentCategoryBindingImpl::class.java,
        R.layout.fragment_category_list to FragmentCategoryListBindingImpl::class.java,
        R.layout.fragment_featured_products to FragmentFeaturedProductsBindingImpl::class.java,
        R.layout.fragment_order_placed to FragmentOrderPlacedBindingImpl::class.java,
        R.layout.fragment_product_detail to FragmentProductDetailBindingImpl::class.java,
        R.layout.fragment_store_locater to FragmentStoreLocaterBindingImpl::class.java,
        R.layout.fragment_user_profile to FragmentUserProfileBindingImpl::class.java,
        R.layout.layout_no_data_available to LayoutNoDataAvailableBindingImpl::class.java,
        R.layout.order_list_item to OrderListItemBindingImpl::class.java,
        R.layout.terms_privacy_ecom to TermsPrivacyEcomBindingImpl::class.java,
        R.layout.toolbar_back_ecom to ToolbarBackEcomBindingImpl::class.java,
    )

    /**
     * These layouts have plain view bindings, which DataBindingUtil does not inflate. Each lambda
     * calls the generated inflate(inflater), which inflates with no parent.
     */
    private val viewBindings = listOf<(LayoutInflater) -> ViewBinding>(
        { ItemAddressBinding.inflate(it) },
        { ItemProductCategoryBinding.inflate(it) },
        { ItemProductCategory2Binding.inflate(it) },
        { ListItemCartBinding.inflate(it) },
        { ListItemSubBinding.inflate(it) },
        { OrderHistoryItemBinding.inflate(it) },
    )

    @Test
    fun everyLayoutBindsToItsBindingClassWithAllItsViews() {
        for ((layout, bindingClass) in dataBindings) {
            // The entry name, such as fragment_cart, labels each failure instead of a bare integer
            // id.
            val name = RuntimeEnvironment.getApplication().resources.getResourceEntryName(layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertEquals(name, bindingClass, binding.javaClass)
            assertAllViewsSet(name, binding)
            // bind on a root that already carries a binding returns that binding, so this fails if
            // the root is not tied to the binding that inflate created.
            assertEquals(name, binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))
        }
        for (inflate in viewBindings) assertAllViewsSet("view binding", inflate(inflater))
    }

    private fun assertAllViewsSet(layout: String, binding: Any) {
        // getFields returns public fields, inherited ones included, and these hold the generated
        // bindings' views and included bindings.
        for (field in binding.javaClass.fields) {
            val value = field.get(binding)
            // The declared type decides what is checked, so a field typed as a binding for an
            // include is null-checked before it is walked.
            if (View::class.java.isAssignableFrom(field.type) || ViewBinding::class.java.isAssignableFrom(field.type)) {
                assertNotNull("$layout: ${field.name}", value)
            }
            // Only data-binding includes are walked further, with labels like
            // fragment_cart/toolbar. A nested plain ViewBinding is null-checked, but its own views
            // are not.
            if (value is ViewDataBinding) assertAllViewsSet("$layout/${field.name}", value)
        }
    }
}
