/*
 * Shows the outcome of a scan in a bottom sheet. A factory packs the scan result, response code,
 * log id and animation flag into the arguments. Once the view exists, the fragment hides every
 * section, then reveals and fills only the sections the result has data for. The response code
 * picks the verdict icon and tint, and for failing codes can expose a report-fake entry that
 * starts another activity. Help, location-settings and dismiss events go to the listener given to
 * setDismissCallback; events that fire before it is set are dropped.
 */
package com.evtatia.vision.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.net.Uri

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.evtatia.vision.R
import com.evtatia.vision.constants.ResponseCode
import com.evtatia.vision.databinding.ResultScreenBottomsheetBinding
import com.evtatia.vision.model.result.ActionItem
import com.evtatia.vision.model.result.CustomerInfo
import com.evtatia.vision.model.result.ScanResult
import com.evtatia.vision.model.result.Support
import com.evtatia.vision.model.result.product_details.ProductDetails
import com.evtatia.vision.ui.BarcodeCaptureFragment
import com.evtatia.vision.ui.adapters.CustomerImageAdapter
import com.evtatia.vision.ui.reportFake.ReportFakeNewRootActivity
import com.evtatia.vision.ui.reportFake.model.ReportData
import com.evtatia.vision.utils.DeviceUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.regex.Pattern

class ResultScreenFragment : BottomSheetDialogFragment() {

    // Binding
    private lateinit var binding: ResultScreenBottomsheetBinding

    // Listener
    private var mOnDismissListener: onActionListener? = null
    private val tagName = ResultScreenFragment::class.java.simpleName

    /**
     * Starts as true and is replaced in onActivityCreated by the value stored in the arguments.
     */
    private var dismissWithAnim = true
    private var logId = -1

    companion object {
        /**
         * These argument keys are internal, so other code in the module can read the same Bundle
         * entries.
         */
        internal val RESULT_DATA = "scan_result_data"
        internal val SCAN_RESULT_CODE = "scan_result_code"
        internal val LOG_ID = "log_id"
        private const val DISMISS_ANIM = "dismiss_with_animation"
        private const val CALLBACK = "DialogSelectionListener_callback"
        const val TAG = "ResultScreenFragment"

        /**
         * Fragment arguments are restored by the framework when the fragment is recreated, so the
         * sheet can rebuild itself without this factory. bundleOf throws IllegalArgumentException
         * for a value a Bundle cannot hold, and ScanResult is later read back with getParcelable.
         */
        fun newInstance(
            scanResult: ScanResult,
            responseCode: ResponseCode,
            logId: Int,
            dismissWithAnim: Boolean = true
        ): ResultScreenFragment {
            val fragment = ResultScreenFragment()
            val args = bundleOf(
                RESULT_DATA to scanResult,
                SCAN_RESULT_CODE to responseCode,
                LOG_ID to logId,
                DISMISS_ANIM to dismissWithAnim
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate;
        // it applies the rounded dialog theme.
        setStyle(STYLE_NORMAL, R.style.DialogStyleRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned root itself. Any binding
        // access before this line throws, since binding is lateinit.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.result_screen_bottomsheet,
            container,
            false
        )
        return binding.root
    }

    /**
     * Callbacks the host supplies: dismissal, the help button with the current support data
     * (possibly null), and the location-settings button.
     */
    interface onActionListener {
        fun onDismiss()
        fun onHelp(support: Support?)
        fun onLocationRequired()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setUI hides every section first and setScanResult then reveals the ones
        // with data. Reversing the calls would hide sections that were just filled.
        setUI()
        setScanResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Populate the result screen from the scan result
     */
    private fun setScanResult() {
        // Any exception while filling the sheet is printed and shown as a short Toast. Sections
        // filled before the failure stay visible.
        try {
            arguments?.takeIf { it != null }?.apply {
                // If the key is missing, scanResult is null and the let below is skipped. Every
                // section then stays hidden and no verdict is drawn, because setAuthenticVisuals
                // is called only inside it.
                val scanResult: ScanResult? = this.getParcelable(RESULT_DATA)

                scanResult?.let { scan ->
                    // Set customer details if any
                    scan.customer_details?.let { customerDetails ->
                        setCustomerDetails(customerDetails)
                        binding.layoutCustomerDetails.root.visibility = VISIBLE
                    }

                    // Set poduct details if any
                    scan.product_details?.let { productDetails ->
                        setProductDetails(productDetails)
                        binding.layoutProductDetails.root.visibility = VISIBLE
                    }

                    // set actionable items
                    scan.actionable_items?.let {
                        setActionItems(it)
                    }

                    // set rewards
                    scan.reward_points?.let {
                        // Only a positive total after toInt reveals the rewards section; zero or
                        // negative values leave it hidden.
                        val points = it.toInt()
                        if (points > 0) {
                            setRewardsPoints(points)
                        }
                    }

                    // set variable data
                    scan.variable_data?.let { data ->
                        if (data is Map<*, *> && data.isNotEmpty()) {
                            // variable_data is shown only when it is a non-empty map. Any other
                            // value, or an empty map, keeps the section hidden.
                            setDynamicSpecs(data, binding.layoutVariableDetails.variableContainer)
                            binding.layoutVariableDetails.tvSubhead.text = getString(R.string.variable_data)
                            binding.layoutVariableDetails.root.visibility = VISIBLE
                        } else binding.layoutVariableDetails.root.visibility = GONE
                    }

                    // set serial no. and batch code
                    if (scan.serial_number != 0L) {
                        binding.layoutSerial.root.visibility = VISIBLE
                        binding.layoutSerial.tvSerialNumber.text =
                            if (scan.batch_code.isNullOrEmpty())
                                "#" + scan.serial_number
                            else
                                "#" + scan.serial_number + " " + scan.batch_code
                    }

                    // set Message
                    binding.layoutMeta.tvMessage.text = scan.message
                    binding.layoutMeta.root.visibility = VISIBLE

                    // The help button is hidden by default. It becomes visible only when support
                    // has a non-empty number or email; for example, an empty number and a null
                    // email keep it hidden.
                    binding.fabHelp.visibility = GONE
                    scan.customer_details?.support?.let { support ->
                        val isNumberEmpty = support.number.isNullOrEmpty()
                        val isEmailEmpty = support.email.isNullOrEmpty()
                        val isSupportUnavailable = isNumberEmpty && isEmailEmpty
                        if (isSupportUnavailable.not()) {
                            binding.fabHelp.visibility = VISIBLE
                        }
                    }

                    // The click handler is attached in every case and passes the support object,
                    // which may be null, straight to the listener.
                    binding.fabHelp.setOnClickListener {
                        mOnDismissListener?.onHelp(scan.customer_details?.support)
                    }

                    // The verdict is drawn after all content sections, and only when a ScanResult
                    // was present.
                    setAuthenticVisuals()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Play youtube videos
     * @param videos List of youtube video ids
     */
    private fun playYoutubeVideos(videos: List<String>?) {
        // A null or empty list returns at once, leaving the video list as it was.
        if (videos.isNullOrEmpty()) return
        with(binding.layoutProductDetails.youtubeVideosList) {
            setHasFixedSize(true)
            val dividerItemDecoration =
                DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation)
            addItemDecoration(dividerItemDecoration)
            // The adapter receives the fragment's lifecycle together with the ids as an array.
            adapter = VideoCardAdapter(videos.toTypedArray(), lifecycle)
        }
    }

    /**
     * Hide all result sections before the scan result is shown
     */
    private fun setUI() {
        // All nine sections start hidden. Later code reveals each one only when the scan result
        // has data for it.
        binding.layoutAuthenticResult.root.visibility = GONE
        binding.layoutLocationReq.root.visibility = GONE
        binding.layoutCustomerDetails.root.visibility = GONE
        binding.layoutProductDetails.root.visibility = GONE
        binding.layoutSerial.root.visibility = GONE
        binding.layoutVariableDetails.root.visibility = GONE
        binding.layoutRewards.root.visibility = GONE
        binding.layoutActionableItems.root.visibility = GONE
        binding.layoutReportFake.root.visibility = GONE

        // Forwards the tap to the listener; nothing happens if no listener is set.
        binding.layoutLocationReq.btnSetting.setOnClickListener {
            mOnDismissListener?.let {
                it.onLocationRequired()
            }
        }

        // It copies the displayed text, so "#" and any batch code are included, e.g. "#1234 B7".
        binding.layoutSerial.btnCopySerial.setOnClickListener {
            // The clipboard is taken from the activity, so this fails if the fragment is no longer
            // attached when tapped.
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "label",
                binding.layoutSerial.tvSerialNumber.text.toString().trim()
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireActivity(), getString(R.string.serial_number_copied), Toast.LENGTH_SHORT).show()
        }

        // scroll to top of the bottomsheet
        binding.sv.fullScroll(View.FOCUS_UP)
    }

    /**
     * Set customer details
     * @param customerDetails Customer details ie. name, logo, support, web
     */
    private fun setCustomerDetails(customerDetails: CustomerInfo?) {
        // A null argument returns without changing anything.
        if (customerDetails == null) return
        binding.layoutCustomerDetails.apply {
            // Support and website views are hidden first. The linkify helper and the website check
            // below reveal them only when values exist.
            supportEmail.visibility = GONE
            supportPhone.visibility = GONE
            tvWebsite.visibility = GONE

            customerName.text = customerDetails.name
            // Glide.with(fragment) ties the image request to this fragment's lifecycle.
            Glide.with(this@ResultScreenFragment)
                .load(customerDetails.logo)
                .centerInside()
                .into(customerLogo)

            // The email view comes first, matching the helper's parameter order (email, phone,
            // support).
            setPhoneAndEmailLinkified(
                supportEmail,
                supportPhone,
                customerDetails.support
            )

            // The website row appears only for a non-empty URL, and tapping it opens the URL
            // through DeviceUtils.
            customerDetails.website?.let { url ->
                if (url.isNotEmpty()) {
                    tvWebsite.visibility = VISIBLE
                    tvWebsite.text = url
                    tvWebsite.setOnClickListener {
                        DeviceUtils(requireActivity()).openWebsite(url)
                    }
                }
            }

        }
    }

    /**
     * Set product details
     * @param productDetails Product details including name, images, description, videos,
     * specifications, and special specification.
     */
    private fun setProductDetails(productDetails: ProductDetails) {
        // Sub-views are reset to hidden so each one below is shown only when its data is present.
        binding.layoutProductDetails.apply {
            tvDesc.visibility = GONE
            customerImagesRecyclerView.visibility = GONE
            layoutSpecifications.root.visibility = GONE
            layoutSpecialSpecifications.root.visibility = GONE
            youtubeVideosList.visibility = GONE
        }

        binding.layoutProductDetails.tvName.text = productDetails.name
        // show description only if available
        if (productDetails.description.isNullOrEmpty().not()) {
            binding.layoutProductDetails.tvDesc.text = productDetails.description
            binding.layoutProductDetails.tvDesc.visibility = VISIBLE
        }
        // show customer images only if available
        productDetails.images?.let { images ->
            if (images.isNotEmpty()) {
                // Images are shown only for a non-empty list. The PagerSnapHelper makes each fling
                // settle on a single image.
                val adapter = CustomerImageAdapter(requireActivity(), images)
                binding.layoutProductDetails.customerImagesRecyclerView.adapter = adapter
                binding.layoutProductDetails.customerImagesRecyclerView.visibility = View.VISIBLE

                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(binding.layoutProductDetails.customerImagesRecyclerView)
            }
        }

        // set product specifications
        productDetails.specifications?.let { specs ->
            if (specs is Map<*, *> && specs.isNotEmpty()) {
                // Same rule as variable data: the block is shown only for a non-empty map and
                // hidden otherwise.
                setDynamicSpecs(specs, binding.layoutProductDetails.layoutSpecifications.variableContainer)
                binding.layoutProductDetails.layoutSpecifications.tvSubhead.text = getString(R.string.information)
                binding.layoutProductDetails.layoutSpecifications.root.visibility = VISIBLE
            } else {
                binding.layoutProductDetails.layoutSpecifications.root.visibility = GONE
            }
        }

        // set additional specifications
        productDetails.special_specification?.let { specs ->
            if (specs is Map<*, *> && specs.isNotEmpty()) {
                // Built exactly like the main specifications, but into the second container with
                // its own heading.
                setDynamicSpecs(specs, binding.layoutProductDetails.layoutSpecialSpecifications.variableContainer)
                binding.layoutProductDetails.layoutSpecialSpecifications.tvSubhead.text = getString(R.string.other_information)
                binding.layoutProductDetails.layoutSpecialSpecifications.root.visibility = VISIBLE
            } else {
                binding.layoutProductDetails.layoutSpecialSpecifications.root.visibility = GONE
            }
        }

        // set videos if any
        productDetails.videos?.let {
            // Each URL is cut to the text after "watch?v="; substringAfter returns the whole
            // string when that marker is missing. So a URL ending in "watch?v=abc123" yields
            // "abc123", and a bare "abc123" stays "abc123". The list is shown once any entry is
            // non-empty, and empty entries are still passed on.
            binding.layoutProductDetails.youtubeVideosList.visibility = GONE
            if (it.isNotEmpty()) {
                val videos: MutableList<String> = mutableListOf()
                var hasVideos = false
                it.forEach { url ->
                    videos.add(url.substringAfter("watch?v="))
                    if (url.isNotEmpty()) hasVideos = url.isNotEmpty()
                }

                if (hasVideos) {
                    binding.layoutProductDetails.youtubeVideosList.visibility = VISIBLE
                    playYoutubeVideos(videos)
                }
            }
        }
    }

    /**
     * Show authentication result
     */
    private fun setAuthenticVisuals() {
        // A missing code falls back to UN_IDENTIFIED_CODE; the cast fails if the stored value is
        // not a ResponseCode. The three failure codes get red plus the report-fake check, GENUINE
        // gets green, and every other code gets gray. LOCATION_REQUIRED also reveals the location
        // section.
        when ((arguments?.get(SCAN_RESULT_CODE) ?: ResponseCode.UN_IDENTIFIED_CODE) as ResponseCode) {
            ResponseCode.INACTIVE, ResponseCode.INVALID, ResponseCode.ATTEMPTS_EXHAUSTED -> {
                binding.layoutAuthenticResult.labelIcon.setImageResource(R.drawable.ic_cancel_round)
                setAuthenticityDrawable(resources.getColor(R.color.result_red))
                // Add Report fake info
                reportFakeActionVisible()
            }
            ResponseCode.ATTEMPTS_ERROR -> {
                binding.layoutAuthenticResult.labelIcon.setImageResource(R.drawable.ic_info)
                setAuthenticityDrawable(resources.getColor(R.color.result_red))
            }
            ResponseCode.GENUINE -> {
                binding.layoutAuthenticResult.labelIcon.setImageResource(R.drawable.ic_tick)
                setAuthenticityDrawable(resources.getColor(R.color.result_green))
            }
            ResponseCode.UN_IDENTIFIED_CODE, ResponseCode.EXTERNAL -> {
                binding.layoutAuthenticResult.labelIcon.setImageResource(R.drawable.ic_doubt)
                setAuthenticityDrawable(resources.getColor(R.color.result_gray))
            }
            ResponseCode.LOCATION_REQUIRED -> {
                binding.layoutAuthenticResult.labelIcon.setImageResource(R.drawable.ic_info)
                setAuthenticityDrawable(resources.getColor(R.color.result_gray))
                binding.layoutLocationReq.root.visibility = VISIBLE
            }
            else -> {
                binding.layoutAuthenticResult.labelIcon.setImageResource(R.drawable.ic_info)
                setAuthenticityDrawable(resources.getColor(R.color.result_gray))
            }
        }
        // The verdict section is revealed in every branch once its icon and tint are set.
        binding.layoutAuthenticResult.root.visibility = VISIBLE
    }

    /**
     * Set Authenticity color tint after changing its icon
     */
    private fun setAuthenticityDrawable(@ColorInt color: Int) {
        // The tint goes on the icon's background, not its image. The wrapped drawable is assigned
        // back so the view draws the tinted copy.
        val drawable =
            DrawableCompat.wrap(binding.layoutAuthenticResult.labelIcon.background)
        DrawableCompat.setTint(drawable, color)
        binding.layoutAuthenticResult.labelIcon.background = drawable
    }

    /**
     * Set Rewards points
     * @param points points scored
     */
    private fun setRewardsPoints(points: Int) {
        // The text joins the two strings around the number; for 5 points it reads the you_won
        // string, then 5, then the points string.
        if (points > 0) {
            binding.layoutRewards.root.visibility = VISIBLE
            binding.layoutRewards.btnShare.visibility = VISIBLE
            binding.layoutRewards.tvInfo.text = getString(R.string.you_won) + " " + points.toString() + " " + getString(R.string.points)

            // setting click action for share button
            binding.layoutRewards.btnShare.setOnClickListener {

                // The shared model on BarcodeCaptureFragment is read when the button is tapped,
                // not when the sheet is built.
                val acvissionlModel = BarcodeCaptureFragment.acvissionlModel
                // getting referral code
                val referralCode = acvissionlModel.evtatiaCoreUser.referralCode

                // creating referral string
                var str = "Hey I earned rewards from  "
                // The message is the app name, then a store link built from the package name, then
                // the referral code when it is not blank.
                str += context?.getString(R.string.app_name) + ".Go ahead and download to start earning."
                str += "\nhttps://play.google.com/store/apps/details?id=${context?.packageName}"

                // adding referralcode if available
                if (referralCode.isNullOrBlank().not()) {
                    str += " \n \n Please Enter the REFERRAL CODE : $referralCode"
                }

                // Sharing happens only while the fragment has a context.
                context?.let { DeviceUtils(it).shareTextViaApp(str) }
            }
        }
    }

    /**
     * Set additional specifications
     * @param specifications Specifications in key-value format
     */
    private fun setDynamicSpecs(specifications: Any?, container: View) {
        // Adds one key_value_item row per map entry, in the map's iteration order. The first child
        // holds the key and the second holds the value. The container must be a LinearLayout; a
        // failed cast is caught and printed, and rows added before it stay.
        try {
            specifications?.takeIf { it is Map<*, *> }?.let { data ->
                (data as Map<*, *>).forEach { (key, value) ->
                    val itemSpec = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.key_value_item, null) as ConstraintLayout
                    (itemSpec.getChildAt(0) as TextView).text = "$key"
                    (itemSpec.getChildAt(1) as TextView).text = "$value"

                    (container as LinearLayout).addView(itemSpec)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Set clickable phone numbers and email addresses
     * @param phone [TextView] to display phone numbers
     * @param email [TextView] to display email addresses
     */
    private fun setPhoneAndEmailLinkified(email: TextView, phone: TextView, support: Support?) {
        // Each comma-separated list becomes one entry per line, with a newline after every entry;
        // for example, two entries become two lines. Spaces around commas are kept. Each view is
        // shown only when its field is non-empty.
        support?.let {
            // Email addresses
            if (it.email.isNullOrEmpty().not()) {
                val sb = StringBuffer()
                support.email?.split(",")?.forEach {
                    sb.append(it).append("\n")
                }
                email.text = sb.toString()
                Linkify.addLinks(email, Linkify.EMAIL_ADDRESSES)
                email.movementMethod = LinkMovementMethod.getInstance()
                email.visibility = VISIBLE
            }

            // Phone numbers
            if (it.number.isNullOrEmpty().not()) {
                val sb = StringBuffer()
                support.number?.split(",")?.forEach {
                    sb.append(it).append("\n")
                }

                phone.text = sb.toString()
                phone.autoLinkMask = Linkify.PHONE_NUMBERS
                phone.linksClickable = true
                phone.movementMethod = LinkMovementMethod.getInstance()
                phone.visibility = VISIBLE
            }
        }
    }

    /**
     * Set actionable items
     * @param actionItems [ArrayList[ActionItem>] list of actionable items
     */
    private fun setActionItems(actionItems: ArrayList<ActionItem>) {
        // An empty list leaves the section hidden. Otherwise, one clickable text view per item is
        // added in list order, each with an 8-pixel end margin.
        if (actionItems.size > 0) {
            binding.layoutActionableItems.root.visibility = VISIBLE

            for (actionItem in actionItems) {
                // get clickable item view
                val clickableView = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.item_clickable, null) as TextView

                clickableView.text = actionItem.name

                val param = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                param.marginEnd = 8
                clickableView.layoutParams = param

                binding.layoutActionableItems.variableContainer.addView(clickableView)

                // A null or empty link makes the tap do nothing. Otherwise it opens with the
                // item's is_web_view flag.
                clickableView.setOnClickListener {
                    actionItem.link?.let {
                        if (it.isNotEmpty()) DeviceUtils(requireActivity()).openWebsite(it, actionItem.is_web_view)
                    }
                }
            }

        }
    }

    /**
     * Show the report fake option if it is enabled and a log id is available
     */
    private fun reportFakeActionVisible(){
        // getInt returns 0 when the key is absent, so -1 results only when there are no arguments
        // at all.
        val logId = arguments?.getInt(
            LOG_ID,
        ) ?: -1

        // The entry appears only when the shared model enables it, the log id is not -1 and the
        // result has customer details. The button and the whole section both launch the report.
        if (BarcodeCaptureFragment.acvissionlModel.isReportFakeEnabled && logId != -1){
            val scanResult = arguments?.getParcelable<ScanResult>(RESULT_DATA)
            val customerDetails = scanResult?.customer_details

            if (customerDetails != null) {
                binding.layoutReportFake.root.visibility = VISIBLE

                binding.layoutReportFake.reportButton.setOnClickListener {
                    reportFakeInit(customerDetails, logId)
                }

                binding.layoutReportFake.root.setOnClickListener {
                    reportFakeInit(customerDetails, logId)
                }
            }
        }
    }

    /**
     * Initialise report fake activity
     * @param customerData Customer details
     */
    private fun reportFakeInit(customerData: CustomerInfo, log_id: Int) {
        // The customer id and log id travel to the report activity as one ReportData extra under
        // "report_data_object".
        val intent = Intent(requireActivity(), ReportFakeNewRootActivity::class.java)
        val reportData = ReportData(customerData.id, log_id)
        intent.putExtra("report_data_object", reportData)
        startActivity(intent)
    }


    /**
     * set dismiss listener
     */
    internal fun setDismissCallback(callback: onActionListener) {
        // The fragment keeps this reference; it is not restored when the fragment is recreated, so
        // the host has to set it again.
        mOnDismissListener = callback
    }

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * Forwards dismissal to the listener after the dialog's own handling; nothing happens if none
     * is set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.let {
            it.onDismiss()
        }
    }

    override fun onActivityCreated(arguments: Bundle?) {
        super.onActivityCreated(arguments)
        // requireDialog throws if the dialog does not exist, which is why this runs here, after
        // the dialog has been created. A missing flag defaults to animating.
        dismissWithAnim = this.arguments?.getBoolean(DISMISS_ANIM, true) ?: true
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnim)
    }

    /**
     * Check if a video if a youtube video or not
     */
    private fun isYoutubeVideo(url: String?): Pair<Boolean, String> {
        // Null or empty input returns false together with an empty string.
        if (url.isNullOrEmpty()) return Pair(false, "")

        val regex = "(?<=watch\\\\?v=|/videos/|embed/|youtu.be/|/v/|/e/|watch\\\\?v%3D|watch\\\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\\u200C\\u200B2F|youtu.be%2F|%2Fv%2F)[^#&?\\\\n]*"
        val matcher = Pattern.compile(regex).matcher(url)
        // On a match, returns true with the text of the first match; otherwise false.
        return if (matcher.find()) Pair(true, matcher.group()) else Pair(false, "")
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call; an
     * empty number returns at once.
     */
    private fun makeCall(phoneNumber: String) {
        if (phoneNumber.isEmpty()) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel: $phoneNumber")))
    }
}
