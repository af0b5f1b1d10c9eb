package com.evtatia.ecommerce

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evtatia.ecommerce.base.EvtatiaUserCore
import com.evtatia.ecommerce.callbacks.ECommerceListener
import com.evtatia.ecommerce.constants.Environment
import com.evtatia.ecommerce.ui.ShoppingHomeFragment

/**
 * Entry of the shopping SDK: collects the user, environment and language through the setters
 * and hands them to the shopping home fragment it creates.
 */
class EcommerceSdk(var mActivity: AppCompatActivity) {

    private val extras = Bundle()

    fun setUser(user: EvtatiaUserCore): EcommerceSdk {
        extras.putParcelable(USER_KEY, user)
        return this
    }

    fun setEnvironment(env: Environment) {
        extras.putString(ENVIRONMENT_KEY, env.type)
    }

    fun setLanguage(language: String) {
        extras.putString(LANGUAGE_KEY, language)
    }

    /**
     * The shopping home with the collected values as its arguments; null while no user is set,
     * since every screen calls the backend as that user.
     */
    fun initiateEcommerceFragment(listener: ECommerceListener): Fragment? {
        if (!extras.containsKey(USER_KEY)) return null
        val fragment = ShoppingHomeFragment.newInstance(listener)
        fragment.arguments = Bundle(extras)
        return fragment
    }

    companion object {
        const val USER_KEY = "ecommerce_user"
        const val ENVIRONMENT_KEY = "ecommerce_environment"
        const val LANGUAGE_KEY = "ecommerce_language"
    }
}
