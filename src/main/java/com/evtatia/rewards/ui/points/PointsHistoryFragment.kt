/*
 * Shows a user's earned or redeemed loyalty points history, chosen by the fragment's arguments.
 * onCreateView inflates the binding, builds an ApiController with this fragment as its listener,
 * hides the totals and filter, then calls getData to pick the endpoint and labels. Every response
 * comes back asynchronously to onSuccess, which matches the tag against the same endpoint paths,
 * parses the JSON array with Gson and either installs a fresh adapter or shows the server's
 * message. For earned history, when loyaltyConfig enables it, categories are fetched into
 * filterList, and a bottom sheet lets the user re-request the history filtered by one category.
 */
package com.evtatia.rewards.ui.points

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
import com.evtatia.rewards.adapters.PointsAdapter
import com.evtatia.rewards.adapters.ScanHistoryAdapter
import com.evtatia.rewards.databinding.FragmentPointsHistoryNewBinding
import com.evtatia.rewards.models.points.FilterCategory
import com.evtatia.rewards.models.points.Points
import com.evtatia.rewards.models.points.ScanHistory
import com.evtatia.rewards.network.ApiController
import com.evtatia.rewards.network.HeaderManager
import com.evtatia.rewards.network.ResponseListener
import com.evtatia.rewards.ui.RewardsFragment
import com.evtatia.rewards.ui.common.FilterBottomSheetFragment
import com.evtatia.rewards.utils.NetworkUtil
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.json.JSONException
import org.json.JSONObject

class PointsHistoryFragment : Fragment(), ResponseListener {
    /**
     * Log tag used by every response callback below.
     */
    private val TAG = PointsHistoryFragment::class.java.simpleName
    private lateinit var binding: FragmentPointsHistoryNewBinding
    private lateinit var mActivity: AppCompatActivity
    private lateinit var apiController: ApiController
    private lateinit var pointsAdatper: PointsAdapter
    private lateinit var scanHistoryAdapter: ScanHistoryAdapter

    /**
     * Backing lists for the two adapters; each successful non-empty response clears and refills
     * its list.
     */
    private var pointsHistoryList: ArrayList<Points> = ArrayList()
    private var scanHistoryList: ArrayList<ScanHistory> = ArrayList()
    /**
     * Filled only by the categories response, which appends with addAll rather than replacing.
     */
    private var filterList: ArrayList<FilterCategory> = ArrayList()
    /**
     * Starts as "-" and is overwritten by showTotalPoints with the argument value, or with "" when
     * the key is absent.
     */
    private var totalPoints: String = "-"


    /**
     * Only this request checks connectivity first; when offline it shows the alert and sends
     * nothing, so filterList stays empty.
     */
    private fun getCategories() {
        if (!NetworkUtil.isOnline(mActivity)) {
            NetworkUtil.showInternetAlertDialog(false, mActivity)
            return
        }
        apiController.apiCall(
            null,
            ApiController.HTTTP_METHOD.GET,
            false,
            "api/v1/categories",
            HeaderManager(mActivity).getHeaderMap()
        )
    }

    /**
     * The two checks are independent ifs reading the same argument key; if neither matches, no
     * history request is made and the view keeps the hidden state set by setUI.
     */
    private fun getData() {
        if (isEarnedPointsRequest()) {
            showTotalPoints()
            mActivity.title = getString(R.string.earned_points)
            binding.labelTotalPoints.text = getString(R.string.total_earned_points)
            getPointsHistory("api/v1/loyalty/get-earned-points-history")

        }
        if (isRedeemedPointsRequest()) {
            showTotalPoints()
            mActivity.title = getString(R.string.redeemed_points)
            binding.labelTotalPoints.text = getString(R.string.total_redeemed_points)
            getPointsHistory("api/v1/loyalty-points/redemption-points-history/")
        }
        // A null loyaltyConfig or a disabled flag leaves the filter button hidden and skips the
        // categories request.
        RewardsFragment.loyaltyConfig?.let { config ->
            if (config.enable_earned_points_filter == true && isEarnedPointsRequest()) {
                getCategories()
                binding.tvFilter.visibility = View.VISIBLE
                binding.tvFilter.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View) {
                         showFilter()
                    }
                })
            }
        }
    }

    private fun getPointsHistory(url: String) {
        apiController.apiCall(
            null,
            ApiController.HTTTP_METHOD.GET,
            true,
            url,
            HeaderManager(mActivity).getHeaderMap()
        )
    }

    /**
     * Returns false when there are no arguments; get compares the raw stored value, so it matches
     * only if the stored value equals EARNED.
     */
    private fun isEarnedPointsRequest(): Boolean {
        return arguments?.let {
            arguments?.get(GenericListActivity.POINT_TYPE_KEY) == GenericListActivity.EARNED
        } ?: false
    }

    private fun isRedeemedPointsRequest(): Boolean {
        return arguments?.let {
            arguments?.get(GenericListActivity.POINT_TYPE_KEY) == GenericListActivity.REDEEMED
        } ?: false
    }

    /**
     * Runs before getData so the totals stay hidden unless showTotalPoints later finds a non-empty
     * count.
     */
    private fun setUI() {
        binding.tvTotalPointsVal.visibility = View.GONE
        binding.labelTotalPoints.visibility = View.GONE
        binding.tvFilter.visibility = View.GONE
    }

    private fun showFilter() {
        // filterList is passed as it stands at tap time, so it holds only the categories whose
        // response has already arrived.
        var chooseTemplateBottomSheet = FilterBottomSheetFragment.newInstance(categoryList = filterList)
        chooseTemplateBottomSheet.setCallback(object : FilterBottomSheetFragment.ItemSelectionListener{
            override fun onCategorySelected(selectedCategory: FilterCategory) {
                Toast.makeText(requireContext(), selectedCategory.category_name, Toast.LENGTH_SHORT).show()
                // For category_id 5 this requests
                // "api/v1/loyalty/get-earned-points-history?category_id=5"; the earned branch of
                // onSuccess matches with contains rather than equality, so a tag carrying the
                // query string is still handled there.
                getPointsHistory("api/v1/loyalty/get-earned-points-history"+"?category_id="+selectedCategory.category_id)
            }
        })

        chooseTemplateBottomSheet.show(childFragmentManager, "ChooseCategoryBottomSheet")
    }

    private fun showTotalPoints() {
        arguments?.let {
            // A missing POINTS_COUNT gives "", which keeps both total views hidden.
            totalPoints = it.getString(GenericListActivity.POINTS_COUNT, "")
            if (totalPoints.isNotEmpty()) {
                binding.tvTotalPointsVal.text = totalPoints
                binding.tvTotalPointsVal.visibility = View.VISIBLE
                binding.labelTotalPoints.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_points_history_new, container, false)
        // Requires the host activity to be an AppCompatActivity; any other host makes this cast
        // throw.
        mActivity = activity as AppCompatActivity
        apiController = ApiController(mActivity, this)
        // setUI must run before getData, since getData and showTotalPoints switch views back to
        // visible.
        setUI();
        getData();
        return binding.root
    }

    /**
     * Errors, failures and lost connections are only logged; the list and no-data views are left
     * as they were.
     */
    override fun onError(tag: String, msg: String, validationErrors: Any?) {
        Log.d(TAG, "onFailure:{" + msg + "}")
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(
            TAG, "onFailure:{" + msg + "}"
        )
    }

    override fun onNoConnection(tag: String, msg: String) {
        Log.d(
            TAG, "onFailure:{" + msg + "}"
        )
    }

    @Throws(JSONException::class)
    override fun onSuccess(tag: String, response: String) {
        Log.d(TAG, "onSuccess:{" + response + "}")
        // This branch is outside any try, so a body that is not a JSON object throws out of
        // onSuccess; a missing or empty "categories" array leaves filterList unchanged.
        if (tag == "api/v1/categories") {
            val jsonObject = org.json.JSONObject(response)
            val categoryArray = jsonObject.optJSONArray("categories")
            if (categoryArray != null && categoryArray.length() > 0) {
                 val categoryType = object : TypeToken<List<FilterCategory>>() {}.type
                 val categoryList: List<FilterCategory> =
                     parseArray<List<FilterCategory>>(categoryArray.toString(), categoryType)
                 filterList.addAll(categoryList)
            }
        }
        // Substring match, so both the plain and the category-filtered earned requests land here.
        if (tag.contains("api/v1/loyalty/get-earned-points-history")) {
            try {
                val resObj = JSONObject(response)
                // getString throws when "message" is absent, jumping to the catch before either
                // the list or the no-data view is updated.
                val message = resObj.getString("message")
                val scanHistoryType = object : TypeToken<List<ScanHistory>>() {}.type
                val scanHistoryParsedList: List<ScanHistory>? = parseArray<List<ScanHistory>?>(
                    resObj.getJSONArray("scan_history").toString(), scanHistoryType)
                if (scanHistoryParsedList!= null && scanHistoryParsedList.isNotEmpty()) {
                    // Clearing before addAll replaces the previous page instead of appending, so
                    // switching categories shows only the new result.
                    scanHistoryList.clear()
                    this.scanHistoryList.addAll(scanHistoryParsedList!!)
                    // A new adapter is built on each success rather than reusing the old one, so
                    // notifyDataSetChanged only refreshes the one just attached.
                    scanHistoryAdapter = ScanHistoryAdapter(mActivity, scanHistoryList)
                    binding.pointsRecyclerView.setHasFixedSize(true)
                    binding.pointsRecyclerView.adapter = scanHistoryAdapter
                    scanHistoryAdapter.notifyDataSetChanged()
                    binding.pointsRecyclerView.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.GONE
                }else{
                    binding.pointsRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = message
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            Log.d(TAG, "scanHistoryList:{" + scanHistoryList + "}")
        }

        // Exact match including the trailing slash, so this path must stay identical to the string
        // passed in getData.
        if (tag == "api/v1/loyalty-points/redemption-points-history/") {
            try {
                val resObj = JSONObject(response)
                val message = resObj.getString("message")
                val pointsType = object : TypeToken<List<Points>>() {}.type
                val pointsParsedList: List<Points>? = parseArray<List<Points>?>(
                    resObj.getJSONArray("redemption_points_history").toString(), pointsType)
                // Same flow as the earned branch: non-empty results replace pointsHistoryList and
                // attach a new PointsAdapter, otherwise the message is shown.
                if (pointsParsedList!= null && pointsParsedList.isNotEmpty()) {
                    pointsHistoryList.clear()
                    this.pointsHistoryList.addAll(pointsParsedList!!)
                    pointsAdatper = PointsAdapter(mActivity, pointsHistoryList)
                    binding.pointsRecyclerView.setHasFixedSize(true)
                    binding.pointsRecyclerView.adapter = pointsAdatper
                    pointsAdatper.notifyDataSetChanged()
                    binding.pointsRecyclerView.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.GONE
                }else{
                    binding.pointsRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = message
                }
                Log.d(TAG, "scanHistoryList:{" + pointsHistoryList + "}")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    // Parses a JSON string into the given type
    fun <T> parseArray(json: String, typeToken: Type): T {
        // A new Gson instance is built per call; the Type from TypeToken keeps the list's element
        // class so the elements are created as that class, and the result is returned unchecked as
        // T.
        val gson = GsonBuilder().create()
        return gson.fromJson(json, typeToken)
    }


}
