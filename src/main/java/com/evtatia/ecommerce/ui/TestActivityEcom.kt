/*
 * Hosts the e-commerce SDK screen inside a test activity. On creation it simulates a tap on the
 * load-fragment button, which hides both buttons, builds an EcommerceSdk set up with a sample
 * user, production environment and English, and places the returned fragment into R.id.container
 * under its class name. Back presses go first to that fragment's child back stack, so navigation
 * inside the SDK screen unwinds before the activity itself closes.
 */
package com.evtatia.ecommerce.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evtatia.ecommerce.EcommerceSdk
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.EvtatiaUserCore
import com.evtatia.ecommerce.callbacks.ECommerceListener
import com.evtatia.ecommerce.constants.EcomErrorCode
import com.evtatia.ecommerce.constants.Environment

internal class TestActivityEcom : AppCompatActivity() , ECommerceListener ,
    FragmentManager.OnBackStackChangedListener {

    private val TAG = TestActivityEcom::class.java.simpleName
    val token = "u2jO3NrEpK-ra11GWnlWeVqt5ry1u764s7JzkXVrg1OGUn-EWlePg3SXqbNekV92V6epm5aarl2JU3BeWo5iT2Bozdjgt7OlrMGTj5WlicimW7dvcnp6iXdvgoeCeodDhVSMh11kj4N2kpabn8yOtpvelJ6DjNmNlpy6Rqc="
    /**
     * Environment, user and language are set on the SDK instance before it is asked for the
     * fragment; a null result means the click handler shows nothing.
     */
    private fun getEcommerceFragmentInstance(): Fragment? {

        val sdkInstance = EcommerceSdk(this)
        //creating a test user and passing its token
        var dummyUser = EvtatiaUserCore("test user", "test@test.com", token, "0123459876", "")

        sdkInstance.setEnvironment(Environment.PRODUCTION)
        sdkInstance.setUser(dummyUser)
        sdkInstance.setLanguage("en")

        return sdkInstance.initiateEcommerceFragment(this)
    }

    internal fun addFragment(it1: Fragment, fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().add(R.id.container, it1).addToBackStack(null).commit()
    }

    /**
     * Keeps the final element of the list and returns null when the list is empty.
     */
    fun lastFragment(fragments: List<Fragment>):Fragment? {
        var lastElement: Fragment? = null
        for (element in fragments) lastElement = element

        return lastElement
    }

    fun loadFragment(fm: FragmentManager, fragment: Fragment, addToStack: Boolean) {
        // The tag is the fragment's simple class name, so loading the same fragment class again is
        // skipped; after the activity is recreated, for example, the restored fragment already
        // holds that tag and onCreate's simulated click adds no duplicate.
        val fragProf = supportFragmentManager.findFragmentByTag(fragment.javaClass.simpleName)

        if (fragProf == null) {
            val ft = fm.beginTransaction()
                .replace(R.id.container, fragment, fragment.javaClass.simpleName)
            if (addToStack)
                ft.addToBackStack(fragment.javaClass.simpleName)
            ft.commit()

        }

    }


    override fun onBackPressed() {
        val manager = supportFragmentManager
        val fragments = manager.fragments
        val fragment = lastFragment(fragments)

        if (fragment != null) {
            val manager = fragment.childFragmentManager
            // Each press pops one entry from the last fragment's child manager, and only when that
            // stack is empty does the default back behaviour run.
            if (manager.backStackEntryCount > 0) {
                fragment.childFragmentManager.popBackStack()
            } else
                super.onBackPressed()

        } else
            super.onBackPressed()
    }

    override fun onBackStackChanged() {
        Log.d(TAG, "onBackStackChanged")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_ecom)
        supportFragmentManager.addOnBackStackChangedListener(this)

        findViewById<Button>(R.id.btn_load_activity).setOnClickListener {
            startActivity(Intent(this, ShoppingContainerActivtiy::class.java))
        }

        findViewById<Button>(R.id.btn_load_fragment).setOnClickListener{
            findViewById<Button>(R.id.btn_load_activity).visibility = View.GONE
            it.visibility = View.GONE

            val fragment = getEcommerceFragmentInstance()

            if (fragment != null)
                loadFragment(supportFragmentManager, fragment, false)
        }
        // The simulated click loads the SDK fragment as soon as the activity is created, hiding
        // both buttons before the user can tap either.
        findViewById<Button>(R.id.btn_load_fragment).performClick()
    }

    override fun onShoppingError(ecomErrorCode: EcomErrorCode) {
        Log.d(TAG,"onShoppingError: ${ecomErrorCode}")
    }

}
