/*
 * Lets the user pick a loyalty type from a server-supplied list, then either registers for it at
 * once or opens the document upload screen. ApiController sends requests and reports back through
 * the ResponseListener callbacks. onSuccess tells the responses apart by the endpoint path each
 * request used. The type list is one shared ArrayList that the adapter reads and onSuccess refills
 * in place. onCreateView must set mActivity and apiController before setUI and getLoyaltyList run,
 * because both use them.
 */
package com.evtatia.rewards.ui.apply_loyalty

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
import com.evtatia.rewards.adapters.LoyaltyRoleTypeAdapter
import com.evtatia.rewards.databinding.FragmentSelectLoyaltyTypeBinding
import com.evtatia.rewards.models.documents.LoyaltyDocumentsModel
import com.evtatia.rewards.network.ApiController
import com.evtatia.rewards.network.HeaderManager
import com.evtatia.rewards.network.ResponseListener
import com.evtatia.rewards.ui.RewardsFragment
import com.evtatia.rewards.utils.NetworkUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONObject

class SelectLoyaltyTypeFragment : Fragment(), View.OnClickListener, ResponseListener {

    companion object {
        val FRAGMENT_TAG = "SelectLoyaltyTypeFragment_TAG"
    }

    private val TAG = SelectLoyaltyTypeFragment::class.java.getSimpleName()

    private lateinit var binding: FragmentSelectLoyaltyTypeBinding

    private lateinit var apiController: ApiController
    private lateinit var mActivity: AppCompatActivity

    private lateinit var loyaltyAdapter: LoyaltyRoleTypeAdapter
    /**
     * The adapter holds this same instance, so it is refilled with clear and addAll rather than
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private val loyaltyTypeList: ArrayList<LoyaltyDocumentsModel> = ArrayList()
    /**
     * Stays null until a card is tapped; onClick sets it just before proceedForApproval reads it.
     */
    private var selectedDocumentsModel: LoyaltyDocumentsModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_loyalty_type, container, false
        )
        // The cast throws if the host activity is not an AppCompatActivity.
        mActivity = activity as AppCompatActivity
        apiController = ApiController(mActivity, this)
        setUI()
        getLoyaltyList()
        return binding.root
    }

    private fun setUI() {
        activity?.setTitle(getString(R.string.select_loyalty_type))

        // Passing this as the listener is what routes card taps to onClick.
        loyaltyAdapter = LoyaltyRoleTypeAdapter(mActivity, loyaltyTypeList, this)

        val loyaltyTypeRecyclerView = binding.loyaltyTypeRecyclerView
        loyaltyTypeRecyclerView.adapter = loyaltyAdapter
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view.getId()) {
                R.id.loyalty_card -> {
                    // The card's tag must hold an Int index into loyaltyTypeList; a null or
                    // non-Int tag makes this cast throw.
                    val position = view.tag as Int
                    selectedDocumentsModel = loyaltyTypeList[position]
                    proceedForApproval()
                }
            }
        }
    }

    private fun getLoyaltyList() {
        // When offline, no request is sent, so the list stays empty until the fragment is created
        // again.
        if (!NetworkUtil.isOnline(mActivity)) {
            NetworkUtil.showInternetAlertDialog(false, mActivity)
            return
        }

        // onSuccess matches the response by this same path string, so changing the path here means
        // changing it there too.
        apiController.apiCall(
            null,
            ApiController.HTTTP_METHOD.GET,
            true,
            "api/v1/loyalty/get-loyalty-list/",
            HeaderManager(mActivity).getHeaderMap()
        )
    }

    // Registers directly when location is disabled and the selected type needs no documents;
    // otherwise moves on to the document upload screen.
    private fun proceedForApproval() {
        // If loyaltyConfig is null, the tap does nothing at all.
        RewardsFragment.loyaltyConfig?.let {

            if (!it.enable_location) {
                // The safe call makes a null model, null documents and an empty list all count as
                // needing no documents.
                if (selectedDocumentsModel?.documents.isNullOrEmpty()) {
                    if (!NetworkUtil.isOnline(mActivity)) {
                        NetworkUtil.showInternetAlertDialog(false, mActivity)
                        return
                    }

                    // The body holds an empty document_file array plus the type id; it goes
                    // through a string so Gson can turn it into the JsonElement that apiCall
                    // takes.
                    val loyaltyRegistrationReqModel = JSONObject()
                    loyaltyRegistrationReqModel.put("document_file", JSONArray())
                    loyaltyRegistrationReqModel.put("loyalty_type_id", selectedDocumentsModel?.loyalty_type_id)

                    apiController.apiCall(
                        null,
                        ApiController.HTTTP_METHOD.POST_ARRAY,
                        true,
                        "api/v1/loyalty/put-loyalty-registration/",
                        HeaderManager(mActivity).getHeaderMap(),
                        Gson().fromJson(loyaltyRegistrationReqModel.toString(), JsonElement::class.java)
                    )
                    return
                }
            }
            // Reached when location is enabled, or when the selected type lists documents.
            proceedForSubmission()
        }
    }

    private fun proceedForSubmission() {
        val args = Bundle()
        args.putParcelable(UploadDocumentsFragment.DOCUMENT_TYPE, selectedDocumentsModel)

        // Replaces whatever is in R.id.container and adds to the back stack, so Back returns to
        // this list.
        mActivity.supportFragmentManager.beginTransaction()
            .addToBackStack(UploadDocumentsFragment.FRAGMENT_TAG)
            .replace(R.id.container, UploadDocumentsFragment().apply {
                arguments = args
            })
            .commit()
    }

    override fun onSuccess(tag: String, response: String) {
        Log.d(TAG, "onSuccess:{" + response + "}")
        try {
            if (tag.equals("api/v1/loyalty/get-loyalty-list/")) {
                val jsonObject = JSONObject(response)
                // A missing loyaltyDocuments key or malformed JSON throws, and the catch below
                // shows that as a toast.
                val jsonArray = jsonObject.getJSONArray("loyaltyDocuments")
                val list: List<LoyaltyDocumentsModel> =
                    GsonBuilder().create().fromJson<Array<LoyaltyDocumentsModel>>(
                        jsonArray.toString(),
                        Array<LoyaltyDocumentsModel>::class.java
                    )
                        .toList()
                loyaltyTypeList.clear()
                loyaltyTypeList.addAll(list)
                loyaltyAdapter.notifyDataSetChanged()
            }

            if (tag.equals("api/v1/loyalty/put-loyalty-registration/")) {
                val jsonObject = JSONObject(response)
                val message = jsonObject.getString("message")
                Toast.makeText(
                    mActivity,
                    message,
                    Toast.LENGTH_SHORT
                )
                    .show()

                // A successful registration closes the whole host activity, not just this
                // fragment.
                requireActivity().finish()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Shows the exception's message, or the generic string when the message is null.
            Toast.makeText(
                mActivity, e.message ?: getString(R.string.something_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Errors, failures and lost connections are only logged here, so the user gets no feedback
     * from these three callbacks.
     */
    override fun onError(tag: String, msg: String, validationErrors: Any?) {
        Log.d(TAG, "onError:{" + msg + "}")
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG, "onFailure:{" + msg + "}")
    }

    override fun onNoConnection(tag: String, msg: String) {
        Log.d(TAG, "onNoConnection:{" + msg + "}")
    }
}
