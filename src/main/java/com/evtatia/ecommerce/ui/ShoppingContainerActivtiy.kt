/*
 * Activity that puts the shopping home into R.id.container and sends back presses to that
 * fragment's child back stack before default back handling. It also serves as the error listener
 * and logs each error code it receives.
 */
package com.evtatia.ecommerce.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.callbacks.ECommerceListener
import com.evtatia.ecommerce.constants.EcomErrorCode

/**
 * Hosts the shopping home full-screen; the launching intent's extras become its arguments.
 */
class ShoppingContainerActivtiy : AppCompatActivity(), ECommerceListener {

    private val TAG = ShoppingContainerActivtiy::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_container_activtiy)
        // This runs only on first creation, because after recreation the FragmentManager restores
        // the existing fragment.
        if (savedInstanceState == null) {
            val fragment = ShoppingHomeFragment.newInstance(this)
            // The extras may be null, and the fragment then falls back to an empty Bundle.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    override fun onBackPressed() {
        val home = supportFragmentManager.findFragmentById(R.id.container)
        // Each back press pops one child screen, and with none left the activity's default
        // handling runs.
        if (home != null && home.childFragmentManager.backStackEntryCount > 0) {
            home.childFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onShoppingError(ecomErrorCode: EcomErrorCode) {
        Log.d(TAG, "onShoppingError: $ecomErrorCode")
    }
}
