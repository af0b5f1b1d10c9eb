/*
 * Shopping shell fragment that reads language, environment and user from its arguments into the
 * shared ecommerceConfig. It wires the toolbar buttons and swaps screens into
 * R.id.shopping_container through its child FragmentManager. Companion fields hold state shared
 * with child screens. Public methods let a child screen hide the toolbar or progress bar,
 * navigate, and change the cart count. The views they touch are bound in onCreateView, so calling
 * those methods earlier throws UninitializedPropertyAccessException.
 */
package com.evtatia.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evtatia.ecommerce.EcommerceSdk
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.EcommerceConfig
import com.evtatia.ecommerce.base.EvtatiaUserCore
import com.evtatia.ecommerce.callbacks.ECommerceListener
import com.evtatia.ecommerce.constants.EcomErrorCode
import com.evtatia.ecommerce.constants.Environment
import com.evtatia.ecommerce.ui.cart.CartFragment
import com.evtatia.ecommerce.ui.cart.CartItem
import com.evtatia.ecommerce.ui.category.Category
import com.evtatia.ecommerce.ui.category.browse.BrowseCategoryFragment
import com.evtatia.ecommerce.ui.homedata.FeaturedProductsFragment
import com.evtatia.ecommerce.ui.profile.UserProfileFragment

/**
 * The shopping home: a toolbar (categories, cart with its item count, profile), a progress bar,
 * and a container in which every shopping screen is shown as a child fragment.
 */
class ShoppingHomeFragment : Fragment() {

    /**
     * These fields are static, so they outlive any one instance; onCreate resets categoryList and
     * cartList and replaces ecommerceConfig.
     */
    companion object {
        var categoryList: ArrayList<Category>? = null
        var cartList: List<CartItem>? = null
        var ecommerceConfig: EcommerceConfig? = null
        internal var ecommerceListener: ECommerceListener? = null

        fun newInstance(listener: ECommerceListener): ShoppingHomeFragment {
            // The listener is stored statically before the instance exists, and the new instance
            // copies it into its listener property.
            ecommerceListener = listener
            return ShoppingHomeFragment()
        }

        /** Hands an error of a shopping screen to the host. */
        @JvmStatic
        fun reportError(ecomErrorCode: EcomErrorCode) {
            ecommerceListener?.onShoppingError(ecomErrorCode)
        }
    }

    private lateinit var toolbar: View
    private lateinit var progressBar: View
    private lateinit var cartCount: TextView
    private val listener: ECommerceListener? = ecommerceListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        // Only an exact match with Environment.TEST.type selects TEST, and a missing or other
        // value selects PRODUCTION. The base URL follows that choice, and language defaults to
        // "en".
        val environment = if (args.getString(EcommerceSdk.ENVIRONMENT_KEY) == Environment.TEST.type)
            Environment.TEST else Environment.PRODUCTION
        val baseUrl = getString(if (environment == Environment.TEST) R.string.test_base_url else R.string.prod_base_url)
        ecommerceConfig = EcommerceConfig(
            args.getString(EcommerceSdk.LANGUAGE_KEY) ?: "en",
            environment,
            args.getParcelable<EvtatiaUserCore>(EcommerceSdk.USER_KEY),
            baseUrl
        )
        // Drops lists cached by an earlier instance, so the cart badge starts hidden at 0.
        categoryList = null
        cartList = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static listener only if it is still the one this instance captured, which
        // keeps a newer instance's listener.
        if (ecommerceListener === listener) ecommerceListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_shopping_home, container, false)
        toolbar = view.findViewById(R.id.shopping_toolbar)
        progressBar = view.findViewById(R.id.shopping_progress)
        cartCount = view.findViewById(R.id.tv_cart_count)
        view.findViewById<View>(R.id.btn_toolbar_categories).setOnClickListener {
            loadFragment(BrowseCategoryFragment.newInstance())
        }
        view.findViewById<View>(R.id.btn_toolbar_cart).setOnClickListener { loadCartFragment() }
        view.findViewById<View>(R.id.btn_toolbar_profile).setOnClickListener {
            loadFragment(UserProfileFragment.newInstance())
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateCartCount()
        // Home is loaded only on first creation, since on recreation the child FragmentManager
        // restores the screens already shown.
        if (savedInstanceState == null) loadHomeFragment()
    }

    fun toggleToolbar(visibility: Int) {
        toolbar.visibility = visibility
    }

    fun toggleProgressBar(visibility: Int) {
        progressBar.visibility = visibility
    }

    /** Shows the screen in the container, on the back stack unless addToBackStack is false. */
    fun loadFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = childFragmentManager.beginTransaction()
            .replace(R.id.shopping_container, fragment)
        // The back-stack entry is named after the screen's class, for example "CartFragment".
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    /** Back to the featured products, with every screen above them dropped. */
    fun loadHomeFragment() {
        // Pops every entry. The pop and the following commit are queued in that order, so home
        // ends up alone in the container.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Home is kept off the back stack, so its count is 0 and a back press from home reaches
        // the host activity.
        loadFragment(FeaturedProductsFragment.newInstance(), false)
    }

    fun loadCartFragment() {
        loadFragment(CartFragment.newInstance())
    }

    fun popChildFragment() {
        childFragmentManager.popBackStack()
    }

    /**
     * Keeps cartList and the toolbar count in step: clearCart empties it, cartItems replaces it,
     * cartItem adds one line.
     */
    fun cartCountUpdate(cartItem: CartItem? = null, clearCart: Boolean = false, cartItems: ArrayList<CartItem>? = null) {
        // clearCart wins over cartItems, which wins over cartItem, and with none given the list is
        // unchanged. For example, two lines plus a cartItem give three lines and a badge of 3.
        cartList = when {
            clearCart -> ArrayList()
            cartItems != null -> cartItems
            cartItem != null -> (cartList ?: emptyList()) + cartItem
            else -> cartList
        }
        updateCartCount()
    }

    private fun updateCartCount() {
        val count = cartList?.size ?: 0
        cartCount.text = count.toString()
        // A null or empty list gives the text "0" with the badge hidden, and it shows from one
        // line upward.
        cartCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
