/*
 * Shows a paged list of feed cards fetched from the feeds endpoint and offers referral-result
 * dialogs and location-tagged links. onViewCreated builds the UI and requests the first page; each
 * successful response appends items, stores the next page's query string, and asks for location if
 * any item wants it. Scrolling near the end or a swipe refresh calls getFeeds again, and
 * nextFeedsPage is shared state that gates whether another request is sent. The last known
 * location is read only after permission is granted and is later appended to card URLs that ask
 * for it.
 */
package com.evtatia.app.ui.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.app.R
import com.evtatia.app.application.App
import com.evtatia.app.application.AppLogger
import com.evtatia.app.databinding.FragmentFeeds2Binding
import com.evtatia.app.models.FeedsModel
import com.evtatia.app.network.EvtatiaApiResponseListener
import com.evtatia.app.network.ApiControllerEvtatia
import com.evtatia.app.network.RestServiceEvtatia
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.app.ui.activities.NotificationsActivity
import com.evtatia.app.ui.adapters.FeedsAdapter
import com.evtatia.app.utilities.GPSTrackerLegacy
import com.evtatia.app.utilities.device.AppActions
import com.evtatia.app.utilities.device.AppUtils
import com.evtatia.app.utilities.extensions.BitmapExt
import com.evtatia.app.utilities.extensions.StringExt
import com.evtatia.app.utilities.network.NetworkUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Retrofit

class HomeFeedsFragment : Fragment(), View.OnClickListener,
    EvtatiaApiResponseListener {

    private val TAG: String = HomeFeedsFragment::class.java.simpleName
    private lateinit var mActivity: AppCompatActivity

    /**
     * Request code that onRequestPermissionsResult compares against to recognise this fragment's
     * location permission request.
     */
    private val LOCATION_REQUEST_PERMISSION_CODE = 1211

    private lateinit var binding: FragmentFeeds2Binding

    private var mLastLocation: Location? = null

    @set:Inject
    var retrofit: Retrofit? = null

    private lateinit var apiController: ApiControllerEvtatia

    /**
     * Query string for the first page; resetFeedsList restores nextFeedsPage to it so paging
     * starts over.
     */
    private val DEFAULT_PAGE = "page=1"
    private var DEFAULT_COUNT = 0
    private var feedsTotalCount = DEFAULT_COUNT
    /**
     * Query string for the next request, or null when no request should be sent, either because
     * one is already in flight or because the server reported no further page.
     */
    private var nextFeedsPage: String? = DEFAULT_PAGE
    private lateinit var feedsAdapter: FeedsAdapter
    private val feedsList = ArrayList<FeedsModel>()

    private fun askLocationPermission() {
        // requireContext throws when the fragment is detached, so the whole check sits in the try
        // and such a failure is only logged.
        try {

            val fineLocationPermissionState = PermissionChecker.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (fineLocationPermissionState == PermissionChecker.PERMISSION_GRANTED) {
                Log.d(TAG, "permission is there,,, ")
                updateLocation()

            } else {

                // The answer arrives later in onRequestPermissionsResult, which reads the location
                // only if this request code matches and the first result is granted.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_REQUEST_PERMISSION_CODE
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "exception logged: ${e.message}")
        }
    }

    private fun displayReferralAppliedDialog(referralAppliedStatus: Int) {
        // Declared before the listener is built so the OK click lambda can dismiss the dialog that
        // is only created further down.
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.referral_applied_layout, null)


        builder.setView(dialogLayout)
        val btnOk = dialogLayout.findViewById<Button>(R.id.btn_referral_applied_ok)
        val referralAppliedMessage = dialogLayout.findViewById<TextView>(R.id.referralAppliedMessage)
        var message = ""
        // Success
        if (referralAppliedStatus == 0) {

            val referredBonusPoints: Int = StorageUtil(mActivity).referredBonusPoints
            message = getString(R.string.referral_success)
            referralAppliedMessage.text = String.format(message, referredBonusPoints, referredBonusPoints)
            message =
                "You have successfully earned Reward Points. Please continue using Example Loyalty App"
            referralAppliedMessage.text = message
            // Failure
        } else if (referralAppliedStatus == 1) {

            // Failure and existing-user cases store 3 at once, while success stores it only when
            // OK is pressed; because the dialog is cancelable, dismissing a success dialog by
            // other means leaves the status unchanged and onViewCreated may show it again.
            StorageUtil(mActivity).storeReferralAppliedStatus(3)
            message = getString(R.string.referral_failure)
            referralAppliedMessage.text = message

            // Existing user
        } else if (referralAppliedStatus == 2) {

            StorageUtil(mActivity).storeReferralAppliedStatus(3)
            message = getString(R.string.referral_failure_Existing_User)
            referralAppliedMessage.text = message
        }


        btnOk.setOnClickListener {
            dialog?.dismiss()
            StorageUtil(mActivity).storeReferralAppliedStatus(3)
        }
        builder.setCancelable(true)
        dialog = builder.create()
        dialog?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeds2, container, false)
        // Requires the host to be an AppCompatActivity; any other host makes this cast throw.
        mActivity = activity as AppCompatActivity
        val appContext = mActivity.application as App
        // The component injects `retrofit` here, so this must run before `ApiControllerEvtatia` is
        // built on the next line.
        val mAppComponent = appContext.netComponent
        mAppComponent?.inject(this)
        apiController = ApiControllerEvtatia(mActivity, this, retrofit)
        return binding.root
    }

    override fun onSuccess(tag: String, response: String, customTag: Any?) {
        Log.d(TAG, "response:$response")
        // Only responses whose tag contains the feeds path are handled; other tags are ignored.
        if (tag.contains("api/v3/feeds/")) {


            try {
                val resultArray = JSONObject(response).optJSONArray("results")
                // The response text is parsed again for each field; feedsTotalCount and the links
                // object come from the same top-level JSON.
                feedsTotalCount = JSONObject(response).optInt("count")

                val links = JSONObject(response).optJSONObject("links")

                val nextLink: Any? = links?.opt("next")

                // A missing next link or an empty string leaves nextFeedsPage as getFeeds left it,
                // which is null, so paging stops; a Boolean value also clears it.
                nextLink?.let {
                    when {
                        nextLink is Boolean -> {
                            nextFeedsPage = null
                        }
                        nextLink is String -> {
                            if (nextLink.isNotEmpty()) {
                                // Keeps only the query part, so a next link ending in "?page=3"
                                // becomes "page=3", which getFeeds places after "?". A link
                                // without "?" is kept whole.
                                nextFeedsPage = nextLink.substringAfter("?")
                            }
                        }
                    }
                }


                val type = object :
                    TypeToken<List<FeedsModel>>() {}.type

                val list: List<FeedsModel>? =
                    Gson().fromJson(resultArray?.toString(), type)

                // When "results" is absent, Gson receives null and returns null, so this throws
                // and the catch below records it; the visibility update after the try still runs.
                if (list!!.isNotEmpty()) {
                    feedsList.addAll(list)
                }

                feedsAdapter.notifyDataSetChanged()


                // Checked on the accumulated list, so permission is requested again on every page
                // as long as any loaded item has append_location set.
                requestForLocationIfneeded()

            } catch (e: Exception) {
                AppLogger.recordException(e)
                e.printStackTrace()
            }

            // Decided by the whole accumulated list, so an empty later page still shows the cards
            // already loaded.
            feedsVisibility(if (feedsList.isEmpty()) FetchStatus.NO_DATA else FetchStatus.DATA_AVAILABLE)
        }
    }

    private fun requestForLocationIfneeded() {
        val shouldRequestForLocation = feedsList.any {
            it.append_location
        }
        if (shouldRequestForLocation) {
            askLocationPermission()
        }
    }

    override fun onError(tag: String, msg: String, customTag: Any?) {
        // Errors leave nextFeedsPage null, so scrolling sends no retry; only a swipe refresh,
        // which resets the page, fetches again.
        feedsVisibility(FetchStatus.NO_DATA)
        AppUtils(mActivity).showSnackbar(binding.fabNotification, msg)
    }

    override fun onFailure(tag: String, msg: String) {
        feedsVisibility(FetchStatus.NO_DATA)
        AppUtils(mActivity).showSnackbar(binding.root, msg)
    }

    override fun onNoConnection(tag: String, msg: String) {
        feedsVisibility(FetchStatus.NO_DATA)
        AppUtils(mActivity).showSnackbar(binding.root, msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUI must run first because it creates feedsAdapter, which onSuccess notifies.
        setUI()
        getFeeds()

        val isNewUser = StorageUtil(mActivity).isNewUser()

        Log.d(
            "referralAppliedStatus",
            "referralAppliedStatus : ${StorageUtil(requireActivity()).referralAppliedStatus}"
        )

        // Referral dialogs only appear when referral is enabled. For a new user: a received code
        // with status 0 shows success, status 1 shows failure, status 3 shows nothing, and no
        // received code shows the success dialog. An existing user with a received code and status
        // other than 3 sees the existing-user dialog.
        if (StorageUtil(mActivity).referralEnabledStatus) {

            if (isNewUser) {
                // New user logged in & Applied referral code
                if (StorageUtil(requireActivity()).receivedReferralCode.isNotEmpty() &&
                    StorageUtil(requireActivity()).referralAppliedStatus != 3
                ) {
                    if (StorageUtil(requireActivity()).referralAppliedStatus == 0) {
                        displayReferralAppliedDialog(0)
                    } else if (StorageUtil(requireActivity()).referralAppliedStatus == 1) {
                        displayReferralAppliedDialog(1)

                    }
                } else if (StorageUtil(requireActivity()).referralAppliedStatus == 3) {
                    // do nothing
                } else {
                    //New user logged in but not applied referral code
                    displayReferralAppliedDialog(0)
                }

            } else if (StorageUtil(requireActivity()).receivedReferralCode.isNotEmpty() &&
                StorageUtil(requireActivity()).referralAppliedStatus != 3
            ) {
                displayReferralAppliedDialog(2)
            }
        }
    }

    private fun getFeeds() {
        // When offline, nextFeedsPage is left untouched, so a later scroll or refresh can still
        // request the same page.
        if (NetworkUtil.isOnline(mActivity)) {
            // A null or empty page means either a request is already pending or there is no next
            // page, so nothing is sent.
            if (!StringExt.isCompleteNullOrEmpty(nextFeedsPage)) {
                feedsVisibility(FetchStatus.LOADING)
                val body = JSONObject()
                val url = "api/v3/feeds/?${nextFeedsPage}"
                val requestBody = RestServiceEvtatia.requestBodyJsonObject("$body")
                apiController.apiCall(
                    url,
                    requestBody,
                    ApiControllerEvtatia.HTTTP_METHOD.GET,
                    false
                )
                // Cleared right after sending so scroll callbacks that fire before the response
                // cannot request the same page twice; onSuccess sets it again from the next link.
                nextFeedsPage = null
            }
        } else {
            NetworkUtil.showInternetAlertDialog(false, mActivity)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Logs the result and reads the location once permission is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The array is logged as an object reference, not its contents.
        Log.d(TAG, "onRequestPermissionsResult : $requestCode, grantResults: $grantResults")
        if (requestCode == LOCATION_REQUEST_PERMISSION_CODE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PermissionChecker.PERMISSION_GRANTED
        ) {
            updateLocation()
        }
    }

    private fun updateLocation() {
        val gpsTracker = GPSTrackerLegacy(context)
        // If tracking is disabled, mLastLocation keeps whatever value it had, which is null until
        // a location has been read once.
        if (gpsTracker.isGPSTrackingEnabled) {
            mLastLocation = gpsTracker.lastKnownLocation
        }
    }

    private fun loadBannerBitmap(): Bitmap? {
        return try {
            // A missing meta info or path falls back to an empty path, and any exception while
            // decoding yields null instead of propagating.
            val bannerImagePath = StorageUtil(requireActivity()).demoMetaInfo?.bannerImagePath ?: ""
            BitmapExt.getBitmapFromFilePath(bannerImagePath)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun loadBannerImage() {
        // The drawable is looked up by name at run time in the host's package rather than through
        // a generated R constant.
        Glide.with(this)
            .load(resources.getIdentifier("logo_large", "drawable", activity?.packageName))
            .into(binding.ivLogo)
    }

    /**
     * Must run before getFeeds on refresh; otherwise nextFeedsPage may be null and no request
     * would be sent, and new items would be appended to the old ones.
     */
    private fun resetFeedsList() {
        nextFeedsPage = DEFAULT_PAGE
        feedsTotalCount = DEFAULT_COUNT
        feedsList.clear()
        feedsAdapter.notifyDataSetChanged()
    }

    private fun setScrollListener() {
        val layoutManager = binding.feeds.layoutManager as LinearLayoutManager
        binding.feeds.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val totalItemCount = layoutManager.itemCount
                // Triggers a fetch when the last visible position plus the visible child count
                // plus 5 reaches the item count. With 20 items, last visible 9 and 6 children, 9 +
                // 6 + 5 = 20 fetches; repeated calls are stopped by the nextFeedsPage guard in
                // getFeeds.
                if ((layoutManager.findLastVisibleItemPosition() + layoutManager.childCount + 5) >= totalItemCount) {
                    getFeeds()
                }
            }
        })
    }

    private fun setUI() {
        // Hides list, shimmer and empty text until getFeeds switches to LOADING.
        feedsVisibility(FetchStatus.HIDE_ALL)
        activity?.title = getString(R.string.home_title)
        binding.noFeedsAvailable.tvNoData.text = getString(R.string.no_feeds_yet)
        binding.fabNotification.setOnClickListener(this)
        binding.fabNotification.setColorFilter(resources.getColor(R.color.white))
        feedsAdapter = FeedsAdapter(
            mActivity,
            feedsList,
            object : FeedsAdapter.OnCardClickListener {
                override fun onCardClick(feedsModel: FeedsModel) {
                    var url = feedsModel.url ?: ""
                    val uri = Uri.parse(url)
                    // A URL with this exact host switches the host activity's bottom navigation to
                    // the scan item instead of opening a page, which requires the host to be a
                    // HomeActivity.
                    if (uri.host == "Acvission") {
                        (activity as HomeActivity).bottomNavigationView.selectedItemId =
                            R.id.scan
                    } else {
                        if (feedsModel.append_location) {
                            // Appends with "&" if the URL already has a query, else "?". If no
                            // location has been read, the null latitude and longitude are written
                            // as the text null.
                            url = url + (if (url.contains("?")) "&" else "?") + "lat=" + mLastLocation?.latitude + "&lng=" + mLastLocation?.longitude
                        }

                        AppActions(requireContext()).loadWebView(
                            url,
                            feedsModel.title ?: "",
                            true,
                            feedsModel.is_web_view
                        )
                    }
                }
            })
        binding.feeds.adapter = feedsAdapter
        binding.feedsSwipeRefresh.setOnRefreshListener {
            resetFeedsList()
            getFeeds()
            // The spinner is stopped at once; the shimmer shown by getFeeds' LOADING state stands
            // in as the loading indicator.
            binding.feedsSwipeRefresh.isRefreshing = false
        }

        setScrollListener()

        loadBannerImage()
    }

    /**
     * Each state sets the shimmer, the list and the empty-text view together, so exactly one of
     * them is visible, or none for HIDE_ALL.
     */
    private fun feedsVisibility(fetchStatus: FetchStatus) {
        when (fetchStatus) {
            FetchStatus.LOADING -> {
                binding.feedsShimmerLayout.root.visibility = View.VISIBLE
                binding.feedsShimmerLayout.shimmerFrame.startShimmer()
                binding.feeds.visibility = View.GONE
                binding.noFeedsAvailable.tvNoData.visibility = View.GONE
            }
            FetchStatus.DATA_AVAILABLE -> {
                binding.feedsShimmerLayout.shimmerFrame.stopShimmer()
                binding.feeds.visibility = View.VISIBLE
                binding.noFeedsAvailable.tvNoData.visibility = View.GONE
                binding.feedsShimmerLayout.root.visibility = View.GONE
            }
            FetchStatus.NO_DATA -> {
                binding.feedsShimmerLayout.shimmerFrame.stopShimmer()
                binding.feeds.visibility = View.GONE
                binding.feedsShimmerLayout.root.visibility = View.GONE
                binding.noFeedsAvailable.tvNoData.visibility = View.VISIBLE
            }
            FetchStatus.HIDE_ALL -> {
                binding.feedsShimmerLayout.shimmerFrame.stopShimmer()
                binding.feedsShimmerLayout.root.visibility = View.GONE
                binding.feeds.visibility = View.GONE
                binding.noFeedsAvailable.tvNoData.visibility = View.GONE
            }
        }
    }

    /**
     * Only the notification button is registered with this listener in setUI, so other ids fall
     * through with no action.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fab_notification -> {
                val intent = Intent(requireActivity(), NotificationsActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Display states passed to feedsVisibility: LOADING shows the shimmer, DATA_AVAILABLE the
     * list, NO_DATA the empty message, and HIDE_ALL none of them.
     */
    enum class FetchStatus {
        LOADING,
        NO_DATA,
        DATA_AVAILABLE,
        HIDE_ALL
    }
}
