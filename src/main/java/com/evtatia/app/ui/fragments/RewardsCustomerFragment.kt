/*
 * Shows a tabbed loyalty rewards screen built from a server list of customers. onCreateView
 * injects retrofit and builds the API controller, onViewCreated then sends the list request, and
 * onSuccess parses the reply with Gson and hands it to setUpViewPager. That method makes one tab
 * title and one ObjectFragment page per entry, each page holding that entry's tab data. Each page
 * shows its rows in a RecyclerView, and tapping one asks HomeActivity to open a rewards fragment
 * for that customer id. The error callbacks and onSuccess use binding and mActivity, so they rely
 * on onCreateView having run first.
 */
package com.evtatia.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.app.R
import com.evtatia.app.application.App
import com.evtatia.app.databinding.FragmentRewardsContainer2Binding
import com.evtatia.app.models.ModelUser
import com.evtatia.app.models.customer_loyalty.CustomerListUser
import com.evtatia.app.models.customer_loyalty.LoyaltyCustomerListResponse
import com.evtatia.app.models.customer_loyalty.Tabdata
import com.evtatia.app.network.EvtatiaApiResponseListener
import com.evtatia.app.network.ApiControllerEvtatia
import com.evtatia.app.network.RestServiceEvtatia
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.app.ui.adapters.LoyaltyTabsAdapter
import com.evtatia.app.utilities.device.AppUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit

class RewardsCustomerFragment : Fragment(), EvtatiaApiResponseListener {
    private val TAG: String = RewardsCustomerFragment::class.java.simpleName
    private lateinit var binding: FragmentRewardsContainer2Binding
    private lateinit var mActivity: AppCompatActivity
    private lateinit var apiController: ApiControllerEvtatia
    private lateinit var modelUser: ModelUser

    /**
     * Filled in by netComponent.inject in onCreateView; it stays null until then and is passed
     * straight to ApiControllerEvtatia.
     */
    @set:Inject
    var retrofit: Retrofit? = null

    /**
     * The path string is also the tag that onSuccess compares against, so changing it here means
     * changing the check there too. The fourth argument to apiCall is true, and the body is an
     * empty JSON object sent with a GET.
     */
    private fun getCustomerList() {
        val jsonObject = JSONObject()
        val body = RestServiceEvtatia.requestBodyJsonObject(jsonObject.toString())
        apiController.apiCall(
            "api/v2/loyalty-customer-list/",
            body,
            ApiControllerEvtatia.HTTTP_METHOD.GET,
            true
        )
    }

    private fun hasLoyaltyCustomer(data: List<CustomerListUser>): Boolean {
        for (tabdata in data) {
            tabdata.tabData.size
        }
        return true
    }

    private fun setUI() {
        activity?.title = getString(R.string.rewards)
        binding.fabNotification.setColorFilter(resources.getColor(R.color.white))
    }

    /**
     * Returns early on a null or empty list, leaving the tabs and pager unchanged. For two entries
     * named A and B, two tabs and two pages are built, and titleList keeps A and B in the same
     * order as the fragments so that getPageTitle(0) matches getItem(0).
     */
    private fun setUpViewPager(loyaltyCustomerListUser: List<CustomerListUser>?) {
        if (loyaltyCustomerListUser == null || loyaltyCustomerListUser.isEmpty())
            return

        val objectFragmentList = ArrayList<ObjectFragment>()
        val titleList = ArrayList<String>()

        objectFragmentList.clear()
        titleList.clear()

        for (customerList in loyaltyCustomerListUser) {

            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(customerList.tabName))

            objectFragmentList.add(ObjectFragment.newInstance(customerList.tabData) as ObjectFragment)

            titleList.add(customerList.tabName)
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // childFragmentManager throws if the fragment is no longer attached, for example when the
        // response arrives after the user has left the screen, so the adapter is only created
        // while isAdded is true.
        if (isAdded) {
            val adapter =
                CategoryViewPagerAdapter(childFragmentManager, objectFragmentList, titleList)
            binding.viewPager.setAdapter(adapter)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentRewardsContainer2Binding>(
            inflater, R.layout.fragment_rewards_container2, container, false
        )

        // The host must be an AppCompatActivity. Injection has to happen before
        // ApiControllerEvtatia is built, because retrofit is passed in.
        mActivity = activity as AppCompatActivity
        (mActivity.application as App).netComponent?.inject(this)
        apiController = ApiControllerEvtatia(
            mActivity,
            this,
            retrofit
        )

        modelUser = StorageUtil(mActivity).userInfo

        return binding.root
    }


    /**
     * onError, onFailure and onNoConnection all show the message in a snackbar on this fragment's
     * root view and change nothing else.
     */
    override fun onError(tag: String, msg: String, error: Any?) {
        AppUtils(mActivity).showSnackbar(binding.root, msg)
    }

    override fun onFailure(tag: String, msg: String) {
        AppUtils(mActivity).showSnackbar(binding.root, msg)
    }

    override fun onNoConnection(tag: String, msg: String) {
        AppUtils(mActivity).showSnackbar(binding.root, msg)
    }

    /**
     * Casts the host to HomeActivity, so any other host activity throws here. It passes true to
     * toggleNavBar, and ObjectFragment passes false when it opens a customer.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).toggleNavBar(true)
    }

    @Throws(JSONException::class)
    override fun onSuccess(tag: String, response: String, result: Any?) {
        // Only the loyalty list tag is handled; replies for other tags are ignored. A malformed
        // body makes JSONObject throw JSONException, which this method declares.
        if (tag == "api/v2/loyalty-customer-list/") {
            val jsonObject = JSONObject(response)

            val rewardsCustomerListResponse: LoyaltyCustomerListResponse? =
                Gson().fromJson(jsonObject.toString(), LoyaltyCustomerListResponse::class.java)

            if (rewardsCustomerListResponse != null) {

                val hasLoyaltyCustomer: Boolean =
                    hasLoyaltyCustomer(
                        rewardsCustomerListResponse.loyaltyCustomerListUser
                    )
                if (hasLoyaltyCustomer) {
                    setUpViewPager(rewardsCustomerListResponse.loyaltyCustomerListUser)
                    binding.tvNoData.visibility = View.GONE
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.GONE
                    binding.tabLayout.visibility = View.GONE
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUI()
        getCustomerList()


        // The drawable id is looked up by name at run time, and getIdentifier returns 0 when no
        // drawable has that name.
        Glide.with(this@RewardsCustomerFragment).load(
            resources.getIdentifier(
                "logo_large", "drawable", activity?.packageName
            )
        ).into(binding.ivLogo)
    }

    /**
     * getItem returns the instances that were built in advance rather than new ones. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the other
     * pages stop at STARTED.
     */
    inner class CategoryViewPagerAdapter(
        fm: FragmentManager,
        private val mfragments: ArrayList<ObjectFragment>,
        private val titleList: ArrayList<String>
    ) :
        FragmentStatePagerAdapter(
            fm,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        override fun getItem(position: Int): Fragment {
            return mfragments[position]
        }

        override fun getCount(): Int {
            return mfragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }
    }

    /**
     * A single pager page that lists the Tabdata rows it received through its arguments and acts
     * as their click listener.
     */
    class ObjectFragment : Fragment(), LoyaltyTabsAdapter.onCustomerClickListener {

        private val customerList: ArrayList<Tabdata> = ArrayList<Tabdata>()

        companion object {
            const val DATA_LIST: String = "data_list"

            // The list travels in the arguments Bundle rather than a field, so the page can read
            // it again after the system recreates the fragment.
            fun newInstance(data: ArrayList<Tabdata>): Fragment {
                val fragment = ObjectFragment()
                val args = Bundle()
                args.putParcelableArrayList(DATA_LIST, data);
                fragment.arguments = args
                return fragment
            }
        }

        /**
         * The page number sent to HomeActivity is the customer id turned into a string, for
         * example 42 becomes "42". The new fragment is loaded into the activity's
         * supportFragmentManager, not the parent's child manager, with true as the last argument.
         */
        private fun invokeLoyaltyCustomer(page: Int) {
            var modelUser = StorageUtil(requireActivity() as AppCompatActivity).userInfo
            var rewardsFragment = (requireActivity() as HomeActivity).getRewardsFragmentInstance(
                modelUser,
                page.toString(),
                requireActivity() as AppCompatActivity
            )

            (requireActivity() as HomeActivity).loadFragment(
                rewardsFragment,
                (requireActivity() as AppCompatActivity).supportFragmentManager, true
            )
            (activity as HomeActivity).toggleNavBar(false)

        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The last two arguments ensure LayoutParams are inflated
            // properly.
            return inflater.inflate(R.layout.fragment_rewards_object, container, false)
        }


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val noRewardsLayout = view.findViewById<View>(R.id.no_rewards_layout)
            val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view_customers)
            // If the arguments or the list are null, neither branch runs, so the no-rewards layout
            // and the list keep whatever state the layout file gives them.
            val args = arguments
            if (args != null) {
                val dataList: List<Tabdata>? = args.getParcelableArrayList<Tabdata>(DATA_LIST)

                if (dataList != null) {
                    if (dataList.isNotEmpty()) {
                        noRewardsLayout.visibility = View.GONE
                        // The list is cleared before the copy so that a recreated view does not
                        // show the same rows twice, and the adapter is then built over this
                        // field's list.
                        customerList.clear()
                        customerList.addAll(dataList)
                        val adapter = LoyaltyTabsAdapter(requireActivity(), customerList, this)
                        recyclerView.adapter = adapter
                        adapter.notifyDataSetChanged()
                    } else {
                        // For an empty list, the no-rewards layout becomes visible and tapping it
                        // calls openLearnMore.
                        noRewardsLayout.visibility = View.VISIBLE
                        noRewardsLayout.setOnClickListener {
                            AppUtils(requireActivity()).openLearnMore()
                        }
                    }
                }
            }

        }

        override fun onCustomerSelected(tabData: Tabdata) {
            invokeLoyaltyCustomer(tabData.customer_id)
        }

    }

}
