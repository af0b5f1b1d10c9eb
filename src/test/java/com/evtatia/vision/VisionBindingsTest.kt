/*
 * Inflates each layout of the module and checks that it yields the expected generated binding
 * class and that none of its public view fields is null. Data-bound layouts go through
 * DataBindingUtil and must rebind to the same instance from their root view. View-bound layouts
 * are built through their generated static inflate methods. assertBound walks a binding's class
 * chain by reflection and recurses into included bindings.
 */
package com.evtatia.vision

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.evtatia.vision.databinding.*
import com.evtatia.vision.ui.TestActivityAcvission
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The vision part: every layout inflates to its binding, every field bound. */
@RunWith(RobolectricTestRunner::class)
class VisionBindingsTest {
    /**
     * Maps each data-binding layout to the Impl class that DataBindingUtil is expected to return
     * for it.
     */
    private val dataBound = mapOf(
        R.layout.actionable_items to ActionableItemsBindingImpl::class.java,
        R.layout.activity_report_fake_new_root to ActivityReportFakeNewRootBindingImpl::class.java,
        R.layout.authentic_info to AuthenticInfoBindingImpl::class.java,
        R.layout.confirmation_bottom_dialog to ConfirmationBottomDialogBindingImpl::class.java,
        R.layout.customer_details to CustomerDetailsBindingImpl::class.java,
        R.layout.fragment_barcodecapture to FragmentBarcodecaptureBindingImpl::class.java,
        R.layout.fragment_report_product_detail to FragmentReportProductDetailBindingImpl::class.java,
        R.layout.fragment_report_store_detail to FragmentReportStoreDetailBindingImpl::class.java,
        R.layout.info_assist_layout to InfoAssistLayoutBindingImpl::class.java,
        R.layout.item_clickable to ItemClickableBindingImpl::class.java,
        R.layout.key_value_item to KeyValueItemBindingImpl::class.java,
        R.layout.layout_image_slider to LayoutImageSliderBindingImpl::class.java,
        R.layout.layout_powered_by to LayoutPoweredByBindingImpl::class.java,
        R.layout.layout_rewards_dialog to LayoutRewardsDialogBindingImpl::class.java,
        R.layout.layout_support to LayoutSupportBindingImpl::class.java,
        R.layout.location_req_layout to LocationReqLayoutBindingImpl::class.java,
        R.layout.meta_info to MetaInfoBindingImpl::class.java,
        R.layout.product_details to ProductDetailsBindingImpl::class.java,
        R.layout.report_fake_layout to ReportFakeLayoutBindingImpl::class.java,
        R.layout.result_screen_bottomsheet to ResultScreenBottomsheetBindingImpl::class.java,
        R.layout.reward_info to RewardInfoBindingImpl::class.java,
        R.layout.row_image_holder to RowImageHolderBindingImpl::class.java,
        R.layout.serial_number_layout to SerialNumberLayoutBindingImpl::class.java,
        R.layout.variable_details to VariableDetailsBindingImpl::class.java,
    )

    /**
     * Plain view bindings have no DataBindingUtil path, so each is made by its own static inflate
     * with no parent.
     */
    private val viewBound: List<(LayoutInflater) -> ViewBinding> = listOf(
        { ActivityGenericWebViewBinding.inflate(it) }, { ActivityMainAcvissionBinding.inflate(it) },
        { ActivityTestAcvissionBinding.inflate(it) }, { CustomAutoCompleteBrandnameBinding.inflate(it) },
        { InputLayoutBrandDetailsBinding.inflate(it) }, { InputSecretCodeBinding.inflate(it) },
        { ToolbarCameraBinding.inflate(it) }, { VideoHolderBinding.inflate(it) },
    )

    /** Every public field of the binding (and of its included bindings) holds a view of its type. */
    private fun assertBound(binding: Any, name: String) {
        // Walking superclasses covers fields declared on the generated base class as well as on
        // the Impl; the walk stops at ViewDataBinding so that library class's own fields are not
        // checked.
        var type: Class<*>? = binding.javaClass
        while (type != null && type != ViewDataBinding::class.java && type != Any::class.java) {
            for (f in type.declaredFields) {
                // Only public instance fields are checked.
                if (!Modifier.isPublic(f.modifiers) || Modifier.isStatic(f.modifiers)) continue
                val value = f.get(binding)
                assertNotNull("$name.${f.name}", value)
                // An included layout shows up as a nested binding field, so it is checked the same
                // way with a dotted name in the message.
                if (value is ViewDataBinding) assertBound(value, "$name.${f.name}")
            }
            type = type.superclass
        }
    }

    @Test
    fun everyVisionLayoutInflatesToItsBinding() {
        val activity = Robolectric.buildActivity(TestActivityAcvission::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // The parent only supplies layout params; attachToParent is false, so each root stays
        // detached.
        val parent = FrameLayout(activity)
        for ((layout, impl) in dataBound) {
            val name = activity.resources.getResourceEntryName(layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            assertEquals(name, impl, binding.javaClass)
            assertBound(binding, name)
            // Binding the root again must return the same instance, which shows the root is tagged
            // with its binding.
            assertEquals(name, binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))
        }
        for (make in viewBound) {
            val binding = make(inflater)
            assertBound(binding, binding.javaClass.simpleName)
        }
    }
}
