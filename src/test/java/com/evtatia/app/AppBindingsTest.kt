/*
 * Runs a single test through the inflater of a Robolectric activity. For each layout in a fixed
 * list, it inflates the layout, derives the expected generated class name from the layout's name,
 * checks every public field by reflection, and checks that the root maps back to the binding. A
 * layout left out of the list is never checked.
 */
package com.evtatia.app

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * The app part: every layout the app's mapper names inflates through DataBindingUtil
 * into its hand-written binding, with each binding field (views and included bindings) present
 * and of its declared type. A wrong root tag, a missing id or a view of another type fails here.
 */
@RunWith(RobolectricTestRunner::class)
class AppBindingsTest {
    /**
     * Each layout id is paired with its resource name, and the name alone gives the expected
     * class. A layout the mapper gains must be added here, since nothing compares this list with
     * the mapper.
     */
    private val layouts = listOf(
        R.layout.activity_app_info to "activity_app_info",
        R.layout.activity_demo_details_update to "activity_demo_details_update",
        R.layout.activity_home to "activity_home",
        R.layout.activity_intro to "activity_intro",
        R.layout.activity_intro2 to "activity_intro2",
        R.layout.activity_language_change to "activity_language_change",
        R.layout.activity_login to "activity_login",
        R.layout.activity_login2 to "activity_login2",
        R.layout.activity_login_with_mobile to "activity_login_with_mobile",
        R.layout.activity_login_with_mobile2 to "activity_login_with_mobile2",
        R.layout.activity_more to "activity_more",
        R.layout.activity_notifications to "activity_notifications",
        R.layout.activity_otpverify to "activity_otpverify",
        R.layout.activity_otpverify2 to "activity_otpverify2",
        R.layout.activity_otpverify3 to "activity_otpverify3",
        R.layout.activity_profile to "activity_profile",
        R.layout.activity_signup_profile to "activity_signup_profile",
        R.layout.activity_splash to "activity_splash",
        R.layout.alert_layout_custom_dialog to "alert_layout_custom_dialog",
        R.layout.btn_proceed to "btn_proceed",
        R.layout.customer_layout to "customer_layout",
        R.layout.customer_layout2 to "customer_layout2",
        R.layout.customer_layout3 to "customer_layout3",
        R.layout.feeds_shimmer to "feeds_shimmer",
        R.layout.fragement_settings to "fragement_settings",
        R.layout.fragment_feeds to "fragment_feeds",
        R.layout.fragment_feeds2 to "fragment_feeds2",
        R.layout.fragment_more to "fragment_more",
        R.layout.fragment_notification_detail_bottom_sheet to "fragment_notification_detail_bottom_sheet",
        R.layout.fragment_rewards_container to "fragment_rewards_container",
        R.layout.fragment_rewards_container2 to "fragment_rewards_container2",
        R.layout.fragment_rewards_object to "fragment_rewards_object",
        R.layout.generic_bottom_sheet_dialog to "generic_bottom_sheet_dialog",
        R.layout.layout_app_version to "layout_app_version",
        R.layout.layout_custom_dialog to "layout_custom_dialog",
        R.layout.layout_no_rewards to "layout_no_rewards",
        R.layout.layout_notification to "layout_notification",
        R.layout.t_and_c_and_privacy_layout to "t_and_c_and_privacy_layout"
    )

    @Test
    fun everyAppLayoutInflatesIntoItsBinding() {
        // A fully set-up AppCompatActivity gives a themed context, so layouts that use AppCompat
        // widgets can inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        for ((id, name) in layouts) {
            // No parent and no attaching: each layout is inflated on its own, and its root becomes
            // the binding's root.
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, id, null, false)
            // Capitalises each underscore-separated part and joins them. For example,
            // "activity_login_with_mobile2" becomes "ActivityLoginWithMobile2BindingImpl", and
            // "t_and_c_and_privacy_layout" becomes "TAndCAndPrivacyLayoutBindingImpl".
            val className = name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // The layout name is the failure message, so a mismatch names the layout that inflated
            // into the wrong class.
            assertEquals(name, "com.evtatia.app.databinding.$className", binding.javaClass.name)
            // The public view fields sit on the binding class that the generated Impl extends.
            // Fields declared further up, on ViewDataBinding, are not looked at.
            for (field in binding.javaClass.superclass.declaredFields) {
                // Only public fields are checked; private and protected ones are skipped.
                if (!Modifier.isPublic(field.modifiers)) continue
                val value = field.get(binding)
                assertNotNull("$name.${field.name}", value)
                // Catches a view whose runtime type differs from the field's declared type, such
                // as a TextView where a Button is declared.
                assertTrue("$name.${field.name}", field.type.isInstance(value))
            }
            // The root must lead back to this very binding instance, which holds only if inflation
            // tagged the root with it.
            assertTrue(name, DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding)
        }
    }
}
