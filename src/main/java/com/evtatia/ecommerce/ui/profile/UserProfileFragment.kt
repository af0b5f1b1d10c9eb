/*
 * Shows the signed-in user's name, email and mobile number together with privacy and terms links,
 * and sends button taps to the order history and address screens. It must run as a child of
 * ShoppingHomeFragment, because every navigation call casts parentFragment to that type.
 * onCreateView inflates the binding and caches the activity, then onViewCreated calls setUI, which
 * needs the binding to be set. The network callbacks only log their message and pass it to
 * showSnackbar.
 */
package com.evtatia.ecommerce.ui.profile

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.BaseFragment
import com.evtatia.ecommerce.databinding.FragmentUserProfileBinding
import com.evtatia.ecommerce.network.ResponseListener
import com.evtatia.ecommerce.ui.ShoppingHomeFragment
import com.evtatia.ecommerce.ui.profile.address.AddressManageFragment
import com.evtatia.ecommerce.ui.profile.orderhistory.OrderHistoryFragment
import com.evtatia.ecommerce.utils.EcomUtil

class UserProfileFragment : BaseFragment(), ResponseListener {

    companion object {
        internal fun newInstance() = UserProfileFragment()
    }

    private lateinit var binding: FragmentUserProfileBinding
    private lateinit var mActivity: AppCompatActivity
    private val TAG = UserProfileFragment::class.java.simpleName

    /**
     * Expects the binding to be inflated already, so it is called from onViewCreated and never
     * earlier.
     */
    private fun setUI() {
        binding.toolbarBack.tvBack.text = getString(R.string.profile)
        (parentFragment as ShoppingHomeFragment).toggleToolbar(View.GONE)
        // Tapping the back text pops this child fragment off the parent's stack.
        binding.toolbarBack.tvBack.setOnClickListener {
            (parentFragment as ShoppingHomeFragment).popChildFragment()
        }

        // Each button pushes a new fragment instance through the parent's loadFragment.
        binding.btnViewOrders.setOnClickListener {
            (parentFragment as ShoppingHomeFragment).loadFragment(OrderHistoryFragment.newInstance())
        }

        binding.btnManageAddress.setOnClickListener {
            (parentFragment as ShoppingHomeFragment).loadFragment(AddressManageFragment.newInstance())
        }

        // The name view starts hidden, and only a non-empty fullName makes it visible.
        binding.tvUserName.visibility = View.GONE
        val ecommerConfig = ShoppingHomeFragment.ecommerceConfig
        if (ecommerConfig != null) {
            val userData = ecommerConfig.evtatiaUserCore
            if (userData != null) {
                if (userData.fullName.isNotEmpty())
                {
                    binding.tvUserName.text = userData.fullName ?: ""
                    binding.tvUserName.visibility = View.VISIBLE
                }
                // Each non-empty field goes on its own line, so name "A" and email "a@b" give
                // "A\na@b".
                if (userData.email.isNotEmpty())
                    binding.tvUserName.text = binding.tvUserName.text.toString()+"\n"+userData.email
                if (userData.mobileNumber.isNotEmpty())
                    binding.tvUserName.text = binding.tvUserName.text.toString()+"\n"+userData.mobileNumber

            }
        }
        termsConditionsView()
    }

    private fun termsConditionsView(){
        val ecommerceUtil=EcomUtil(requireContext())
        // The pair's first item goes to the privacy policy view and its second to the terms view.
        val termsConditionsSpanLink=ecommerceUtil.getTermsConditionsSpanLink()

        binding.tvTermsConditionsPrivacyLayout.tvPrivacyPolicy.setText(termsConditionsSpanLink.first);
        binding.tvTermsConditionsPrivacyLayout.tvTermsConditions.setText(termsConditionsSpanLink.second);
        // LinkMovementMethod lets taps on link spans in this text reach their click handlers.
        binding.tvTermsConditionsPrivacyLayout.tvPrivacyPolicy.setMovementMethod(
            LinkMovementMethod.getInstance());
        binding.tvTermsConditionsPrivacyLayout.tvTermsConditions.setMovementMethod(
            LinkMovementMethod.getInstance());
    }

    private fun showSnackbar(message: String) {

    }

    private fun showToast(message: String) {
        // Uses the cached mActivity as its context, so it needs onCreateView to have run first.
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = activity as AppCompatActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
    }

    /**
     * All three error callbacks log the message and forward it with an "onError:" prefix to
     * showSnackbar. Its body is empty, so nothing is shown to the user.
     */
    override fun onError(tag: String, msg: String, validationErrors: Any?) {
        Log.d(TAG, "onError:{$msg}")
        showSnackbar("onError: $msg")
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG, "onFailure:{$msg}")
        showSnackbar("onError: $msg")
    }

    override fun onNoConnection(tag: String, msg: String) {
        Log.d(TAG, "onNoConnection:{$msg}")
        showSnackbar("onError: $msg")
    }

    /**
     * On success the raw response is only logged.
     */
    override fun onSuccess(tag: String, response: String) {
        Log.d(TAG, "onSuccess:{$response}")
    }
}
