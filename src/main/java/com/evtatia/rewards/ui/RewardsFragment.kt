/*
 * Shows a customer's loyalty-program screen, driven by a chain of GET requests whose replies all
 * come back through onSuccess, which tells them apart by the endpoint path string. onStart asks
 * for the loyalty config, and that reply is stored and then triggers the account loyalty-system
 * request. That reply goes to setData, which shows one panel chosen by registration status. For
 * JOINED it also requests points history, which fills the point counts. onCreateView must run
 * first, since every other method uses binding, mActivity and apiController. loyaltyConfig,
 * globalLoyaltySystem and the result listener live in the companion object and are shared by every
 * instance.
 */
package com.evtatia.rewards.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evtatia.rewards.R
import com.evtatia.rewards.constants.LoyaltyConstants
import com.evtatia.rewards.databinding.FragmentRewardsBinding
import com.evtatia.rewards.models.loyalty_system.GlobalLoyaltySystem
import com.evtatia.rewards.models.loyalty_system.LoyaltyConfig
import com.evtatia.rewards.models.loyalty_system.LoyaltySystemType
import com.evtatia.rewards.models.points.PointDetails
import com.evtatia.rewards.network.ApiController
import com.evtatia.rewards.network.HeaderManager
import com.evtatia.rewards.network.ResponseListener
import com.evtatia.rewards.result.RewardsResultListener
import com.evtatia.rewards.ui.account.AccountDetailsActivity
import com.evtatia.rewards.ui.apply_loyalty.LoyaltyApplyActivity
import com.evtatia.rewards.ui.apply_loyalty.PlaceSelectionActivityPincode
import com.evtatia.rewards.ui.points.GenericListActivity
import com.evtatia.rewards.utils.AuthVerifierUtil
import com.evtatia.rewards.utils.NetworkUtil
import com.evtatia.rewards.utils.ProcessParams
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.json.JSONObject

class RewardsFragment : Fragment(), ResponseListener {

    /**
     * These values belong to the class, not to a fragment instance, so they outlive it and are
     * read by whichever instance runs next.
     */
    companion object {
        var globalLoyaltySystem: GlobalLoyaltySystem? = null
        var loyaltyConfig: LoyaltyConfig? = null
        internal var mRewardsResultListener: RewardsResultListener? = null

        /**
         * The listener is stored statically before the fragment is built, so a second call
         * replaces it for every instance, including ones already showing.
         */
        internal fun newInstance(rewardsResultListener: RewardsResultListener): RewardsFragment {
            mRewardsResultListener = rewardsResultListener
            return RewardsFragment()
        }
    }

    private val TAG = javaClass.simpleName

    private lateinit var mActivity: AppCompatActivity
    private lateinit var apiController: ApiController

    private lateinit var binding: FragmentRewardsBinding

    /**
     * The dialog is shown only when the server sent no user_location and the config sets
     * enable_location to true. A null loyaltyConfig makes the check false, so no dialog appears.
     * It cannot be cancelled, so the user has to go through to place selection.
     */
    private fun checkForLocationRequired(loyaltyData: LoyaltySystemType) {
        if(loyaltyData.user_location == null && loyaltyConfig?.enable_location == true) {
            val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_Rounded)
            builder.apply {
                setCancelable(false)
                setTitle("Require location")
                setMessage("We require your location in order to process")
                setPositiveButton(getString(R.string.ok)) { di, i ->
                    di.dismiss()
                    val intent = Intent(mActivity, PlaceSelectionActivityPincode::class.java)
                    intent.putExtra(Intent.EXTRA_TEXT, "update_immediately")
                    startActivity(intent)
                }
            }
            builder.create().show()
        }
    }

    /**
     * This is the first step of the request chain. When offline it shows the alert and returns, so
     * the account and points requests never run either.
     */
    private fun getConfigurationForLoyalty(){
        if(!NetworkUtil.isOnline(mActivity)) {
            NetworkUtil.showInternetAlertDialog(false, mActivity)
            return
        }

        val httpMethod = ApiController.HTTTP_METHOD.GET

        apiController.apiCall(
        params = null,
        httpMethod,
        showLoader = true,
            "api/v1/config/loyalty",
            HeaderManager(mActivity).getHeaderMap()
        )
    }

    /**
     * This is the second step, called only from the config reply, so loyaltyConfig is already set
     * when setData reads it. If AuthVerifierUtil reports invalid details, nothing is requested and
     * every panel stays hidden.
     */
    private fun getUserAccountDetails() {

        if(!NetworkUtil.isOnline(mActivity)) {
            NetworkUtil.showInternetAlertDialog(false, mActivity)
            return
        }

        val authValid = AuthVerifierUtil(mActivity).isValidAuthDetails(true)
        if(authValid) {
            val httpMethod = ApiController.HTTTP_METHOD.GET

            apiController.apiCall(
                params = null,
                httpMethod,
                showLoader = false,
                "api/v1/loyalty/get-loyalty-system-type/",
                HeaderManager(mActivity).getHeaderMap()
            )
        }
    }

    /**
     * These are set once from setUI, even on views that are still hidden. The earned and redeemed
     * cards pass on whatever text their count views show at click time, trimmed, so before the
     * points reply arrives that is the layout's own text.
     */
    private fun setClickListeners() {
        binding.layoutJoinNow.btnJoinNow.setOnClickListener {
            startActivity(Intent(mActivity, LoyaltyApplyActivity::class.java))
        }

        binding.layoutPendingApplyAgain.btnApplyAgain.setOnClickListener {
            startActivity(Intent(mActivity, LoyaltyApplyActivity::class.java))
        }

        binding.layoutActive.cardPointsEarned.setOnClickListener {
            val intent = Intent(mActivity, GenericListActivity::class.java)
            intent.putExtra(GenericListActivity.POINT_TYPE_KEY, GenericListActivity.EARNED)
            intent.putExtra(GenericListActivity.POINTS_COUNT, "${binding.layoutActive.earnedPointsVal.text?.trim()}")
            startActivity(intent)
        }

        binding.layoutActive.cardPointsRedeemed.setOnClickListener {
            val intent = Intent(mActivity, GenericListActivity::class.java)
            intent.putExtra(GenericListActivity.POINT_TYPE_KEY, GenericListActivity.REDEEMED)
            intent.putExtra(GenericListActivity.POINTS_COUNT, "${binding.layoutActive.tvRedeemedVal.text?.trim()}")
            startActivity(intent)
        }

        binding.layoutActive.cardMilestones.setOnClickListener {
            val intent = Intent(mActivity, GenericListActivity::class.java)
            intent.putExtra(GenericListActivity.POINT_TYPE_KEY, GenericListActivity.MILESTONES)
            startActivity(intent)
        }
    }

    /**
     * This runs on each account reply. Hidden and shown panels are not reset here, so it relies on
     * setUI having hidden all of them first.
     */
    private fun setData(loyaltySystemType: LoyaltySystemType) {

        loyaltySystemType.loyalty?.loyalty_name?.let {
            binding.layoutActive.tvLoyaltyType.text = it
        }

        globalLoyaltySystem?.apply {
            // When customer_info is null, the caller's customer id stays. Nothing is stored when
            // globalLoyaltySystem was never set from arguments.
            customerId = loyaltySystemType.customer_info?.customer_id?.toString() ?: customerId
            // Unlike customerId, the banner image is overwritten with null when customer_info is
            // missing.
            customer_banner_image = loyaltySystemType.customer_info?.customer_banner_image
        }

        // registration_status is matched against each constant's status value. An unknown value
        // only logs, leaving the panels as they were.
        when (loyaltySystemType.registration_status) {
            LoyaltyConstants.LoyaltyRegistrationStatus.NOT_JOINED.status -> {
                // The image is loaded only for a non-empty URL, so otherwise ivCustomer keeps its
                // layout image. The placeholder shows only while Glide loads.
                globalLoyaltySystem?.customer_banner_image?.apply {
                    if(!isNullOrEmpty()) {
                        Glide.with(this@RewardsFragment)
                            .load(globalLoyaltySystem?.customer_banner_image)
                            .placeholder(R.drawable.ic_placeholder_picture).into(binding.layoutJoinNow.ivCustomer)
                    }
                }

                binding.layoutJoinNow.root.visibility = View.VISIBLE
            }

            LoyaltyConstants.LoyaltyRegistrationStatus.PENDING.status -> {
                binding.layoutJoinNow.root.visibility = View.GONE
                binding.layoutPendingApplyAgain.root.visibility = View.VISIBLE
                // A pending user cannot reapply. NOT_APPROVED below shows the button again.
                binding.layoutPendingApplyAgain.btnApplyAgain.visibility = View.GONE
                binding.layoutPendingApplyAgain.tvComment.text = loyaltySystemType.registration_status_comment
                binding.layoutPendingApplyAgain.tvApprovalWait.text = getString(R.string.registration_pending)
            }

            LoyaltyConstants.LoyaltyRegistrationStatus.NOT_APPROVED.status -> {
                binding.layoutPendingApplyAgain.root.visibility = View.VISIBLE
                binding.layoutPendingApplyAgain.tvComment.text = loyaltySystemType.registration_status_comment
                binding.layoutPendingApplyAgain.tvApprovalWait.text = getString(R.string.registration_not_approved_1)
                binding.layoutPendingApplyAgain.btnApplyAgain.visibility = View.VISIBLE

            }

            // Only this branch hides both other panels. The milestones card shows only when
            // show_milestone is exactly true, so a null config or null flag keeps it hidden.
            LoyaltyConstants.LoyaltyRegistrationStatus.JOINED.status -> {
                binding.layoutPendingApplyAgain.root.visibility = View.GONE
                binding.layoutJoinNow.root.visibility = View.GONE
                binding.layoutActive.cardMilestones.visibility = View.GONE

                binding.layoutActive.root.visibility = View.VISIBLE

                val showMilestone = loyaltyConfig?.show_milestone

                binding.layoutActive.cardMilestones.visibility = if(showMilestone == true) View.VISIBLE else View.GONE


                // The reply fills the three point counts in onSuccess. The redeem and card clicks
                // read those counts.
                apiController.apiCall(
                    params = null,
                    ApiController.HTTTP_METHOD.GET,
                    showLoader = true,

                    "api/v1/loyalty-points/reward-points-history/",
                    HeaderManager(mActivity).getHeaderMap()
                )

                // This runs after the points request is sent, so the location dialog can appear
                // while the loader is still visible.
                checkForLocationRequired(loyaltySystemType)
            }

            // A banned user sees the status panel without the apply button, the same as pending.
            LoyaltyConstants.LoyaltyRegistrationStatus.BANNED.status -> {
                binding.layoutPendingApplyAgain.root.visibility = View.VISIBLE
                binding.layoutPendingApplyAgain.btnApplyAgain.visibility = View.GONE
                binding.layoutPendingApplyAgain.tvApprovalWait.text = getString(R.string.registration_banned)
                binding.layoutPendingApplyAgain.tvComment.text = loyaltySystemType.registration_status_comment
            }

            else -> {
                Log.d(TAG,"Invalid registration")
            }
        }

        // This is set again on every setData call, replacing the earlier listener, and it sends
        // the latest loyaltySystemType. The available-points text is parsed with toInt, so it must
        // be a plain integer such as "120". Any other text throws NumberFormatException when
        // tapped.
        binding.layoutActive.tvRedeem.setOnClickListener {
            val intent = Intent(mActivity, AccountDetailsActivity::class.java)
            intent.putExtra(AccountDetailsActivity.AVAILABLE_POINTS, binding.layoutActive.availablePointsVal.text.toString().toInt())
            intent.putExtra(AccountDetailsActivity.LOYALTY_DATA, loyaltySystemType)
            startActivity(intent)
        }
    }

    /**
     * All three panels start hidden, so nothing shows until the account reply picks one.
     */
    private fun setUI() {

        binding.layoutActive.root.visibility = View.GONE
        binding.layoutPendingApplyAgain.root.visibility = View.GONE
        binding.layoutJoinNow.root.visibility = View.GONE

        setClickListeners()
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(binding.layoutActive.root, message, Snackbar.LENGTH_LONG).show()
    }

    private fun showToast(message: String) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * mActivity and apiController are created here with this fragment as the response listener, so
     * every request reply arrives in this instance's callbacks.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false)
        mActivity = activity as AppCompatActivity
        apiController = ApiController(mActivity, this)
        return binding.root
    }

    /**
     * All three failure callbacks show the same "onError:" prefix, so the snackbar alone does not
     * tell which kind of failure occurred.
     */
    override fun onError(tag: String, msg: String, validationErrors: Any?) {
        Log.d(TAG,"onError:{$msg}")
        showSnackbar("onError: $msg")
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG,"onFailure:{$msg}")
        showSnackbar("onError: $msg")
    }

    override fun onNoConnection(tag: String, msg: String) {
        Log.d(TAG,"onNoConnection:{$msg}")
        showSnackbar("onError: $msg")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG,"lifecycle onResume")

    }

    /**
     * Because the chain starts here, coming back from the apply, place-selection or points screens
     * fetches the config, status and points again.
     */
    override fun onStart() {
        super.onStart()
        Log.d(TAG," lifecycle onStart")

        getConfigurationForLoyalty()
    }

    /**
     * The tag checks are separate if statements, and at most one can match a given tag. In each
     * branch, a parse failure shows the exception message as a toast.
     */
    override fun onSuccess(tag: String, response: String) {

        Log.d(TAG,"onSuccess:{$response}")

        if(tag == "api/v1/loyalty/get-loyalty-system-type/") {
            try {
                val obj = JSONObject(response)
                // getJSONObject throws when the key is missing, so a reply without
                // loyalty_system_type ends in the toast, not in setData.
                val loyaltySystemJson = obj.getJSONObject("loyalty_system_type")

                // When the conversion yields null, setData is skipped and the panels stay as they
                // were.
                ApiController.getConvertedModel(loyaltySystemJson.toString(), LoyaltySystemType::class.java)?.let {
                    setData(it)
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
                showToast(exception.message.toString())
            }
        }

        if(tag == "api/v1/loyalty-points/reward-points-history/") {
            try {
                val obj = JSONObject(response)
                val pointsJson = obj.getJSONObject("point_details")

                ApiController.getConvertedModel(pointsJson.toString(), PointDetails::class.java)?.let {
                    // The counts are written as their toString forms, and the redeem click later
                    // parses available_points back from this text.
                    binding.layoutActive.availablePointsVal.text = it.available_points.toString()
                    binding.layoutActive.earnedPointsVal.text = it.total_points.toString()
                    binding.layoutActive.tvRedeemedVal.text = it.redeemed_points.toString()
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
                showToast(exception.message.toString())
            }
        }

        // This branch is wrapped in try, so a JSONException from a body that is not valid JSON
        // is shown as a toast instead of escaping onSuccess.
        if(tag == "api/v1/config/loyalty") {
            try {
                val obj = JSONObject(response)
                // The whole response body is mapped to LoyaltyConfig and stored statically before
                // the next request starts, so setData and checkForLocationRequired see it.
                loyaltyConfig = Gson().fromJson(obj.toString(), LoyaltyConfig::class.java)
                getUserAccountDetails()
            } catch (exception: Exception) {
                exception.printStackTrace()
                showToast(exception.message.toString())
            }
        }
    }

    /**
     * Without arguments, globalLoyaltySystem keeps whatever an earlier instance stored, or stays
     * null so setData stores no customer data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments

        if (bundle != null) {
            globalLoyaltySystem = ProcessParams(bundle, mActivity).processBundle()
        }

        // These three resources are only checked for emptiness. The screen still runs setUI, and
        // onStart still sends requests, whatever the result.
        val authId = getString(R.string.prod_auth_id)
        val token = getString(R.string.prod_auth_token)
        val worker = getString(R.string.prod_base_url)

        // The else-if chain shows at most one toast, even when more than one value is empty.
        if(authId.isEmpty()) {
            showToast("Invalid auth credentials, SDK won't work")
        } else if(token.isEmpty()) {
            showToast("Invalid auth credentials, SDK won't work")
        } else if(worker.isEmpty()) {
            showToast("Invalid auth credentials, SDK won't work")
        }

        setUI()
    }
}
