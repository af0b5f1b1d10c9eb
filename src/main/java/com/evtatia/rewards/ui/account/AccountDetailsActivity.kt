/*
 * Shows a points redemption screen that builds one row per redemption option the server offers.
 * setUI reads the point balance from the launching intent. onCreate then starts a chain: first the
 * redemption options are fetched, and only when they arrive are the user's account details
 * fetched. The account details then drive setDynamicDetails, which fills the container. Every
 * response comes back through onSuccess, which compares the tag with the same path strings given
 * to apiCall. Row buttons open a confirmation dialog that POSTs the redemption, and edit buttons
 * open a bottom sheet whose success callback reloads the account details and rebuilds the rows.
 */
package com.evtatia.rewards.ui.account

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evtatia.rewards.R
import com.evtatia.rewards.constants.LoyaltyConstants
import com.evtatia.rewards.databinding.ActivityAccountDetailsBinding
import com.evtatia.rewards.models.account.BankDetails
import com.evtatia.rewards.models.account.UpiDetails
import com.evtatia.rewards.models.loyalty_system.LoyaltySystemType
import com.evtatia.rewards.models.loyalty_system.RedemptionOption
import com.evtatia.rewards.network.ApiController
import com.evtatia.rewards.network.HeaderManager
import com.evtatia.rewards.network.ResponseListener
import com.evtatia.rewards.network.RestService
import com.evtatia.rewards.utils.CustomToast
import com.evtatia.rewards.utils.DialogUtil
import com.evtatia.rewards.utils.NetworkUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class AccountDetailsActivity : AppCompatActivity(), ResponseListener, BottomSheetUpdateAccountFragment.UpdateDetailsListener {

    /**
     * Last bank details parsed from the account response. It is kept as a field, while UPI details
     * only live as a local in onSuccess and are captured by the row's listeners.
     */
    private var bankDetails: BankDetails? = null
    private lateinit var binding: ActivityAccountDetailsBinding
    private lateinit var apiController: ApiController
    private val TAG : String = AccountDetailsActivity::class.java.simpleName
    /**
     * Filled only by the get-all-redemptions response. setDynamicDetails iterates it, so rows can
     * only be built after that response has been handled.
     */
    private val redemptionOptions: ArrayList<RedemptionOption> = ArrayList()
    /**
     * Balance taken from the AVAILABLE_POINTS extra in setUI. It decides which redeem buttons are
     * enabled, sets the rupee amount in getRedeemAmount, and is the points value every row passes
     * to redeemCall.
     */
    var totalRedeemPoint : Int = 0
    private var loyaltyData: LoyaltySystemType? = null

    /**
     * Keys for the launching intent's extras. setUI reads LOYALTY_DATA and AVAILABLE_POINTS with
     * them.
     */
    companion object{
        val REDEEM_TYPE = "redeem_type"
        val LOYALTY_DATA = "loyalty_data"
        val AVAILABLE_POINTS = "available_points"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setUI writes the balance into availablePoints.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_details)
        // The activity is both context and listener, so results of every apiCall made here arrive
        // in onSuccess, onError, onFailure or onNoConnection.
        apiController = ApiController(this, this)
        setUI()
        // Starts the request chain; getAccountDetails is not called here but from the options
        // response.
        getRedemptionOptions()

    }
    /**
     * Called after the options response and again after a successful details update. When offline
     * it only shows the alert, so the rows are never built.
     */
    private fun getAccountDetails() {
        if (NetworkUtil.isOnline(this)){
            val url = "api/v1/loyalty/get-user-account-details/"
            val headers = HeaderManager(this).getHeaderMap()
            apiController.apiCall(null,ApiController.HTTTP_METHOD.GET,true,url,headers)
        }else{
            NetworkUtil.showInternetAlertDialog(true,this)
        }
    }

    // conversionFactor is the percentage of the points paid out in rupees
    private fun getRedeemAmount(conversionFactor : Double): Int {
        // Int times Double gives a Double, which is floored before truncation. For example, 1250
        // points at factor 2.5 gives 1250 * 2.5 / 100 = 31.25, which becomes 31.
        return Math.floor(totalRedeemPoint * conversionFactor /100).toInt()
    }

    private fun getRedemptionOptions() {

        if (NetworkUtil.isOnline(this)){
            val url = "api/v1/loyalty/get-all-redemptions/"
            val headers = HeaderManager(this).getHeaderMap()
            apiController.apiCall(null,ApiController.HTTTP_METHOD.GET,true,url,headers)
        }else{
            NetworkUtil.showInternetAlertDialog(true,this)
        }
    }

    /**
     * Confirms before redeeming; nothing is sent until the positive button is pressed. The title
     * amount is computed from totalRedeemPoint, while the posted redemption_points is the points
     * argument. Every caller in this class passes totalRedeemPoint as that argument.
     */
    fun redeemCall(optionId: Int, points: Int, modeTitle: String?, conversionFactor: Double) {
        val builder = AlertDialog.Builder(this)
        val redeemAmount = getRedeemAmount(conversionFactor)
        builder.setTitle("Points worth "+getString(R.string.rupee_symbol)+redeemAmount)
        builder.setMessage("Do you wish to redeem $totalRedeemPoint points via  $modeTitle?")
        builder.setPositiveButton(getString(R.string.redeem)) { dialog, which ->
            val jsonObject = JSONObject()
            jsonObject.put("redemption_points",points)
            jsonObject.put("redemption_option_id",optionId)
            // Uses the same floored amount shown in the dialog title, so the posted value matches
            // what the user confirmed.
            jsonObject.put("redemption_value", redeemAmount)

            // Connectivity is checked when the button is pressed, not when the dialog opens.
            if (NetworkUtil.isOnline(this)){
                val url = "api/v1/loyalty/redeem-user-points/"
                val headers = HeaderManager(this).getHeaderMap()
                // The body is the JSON object's string form, built by concatenation with an empty
                // string.
                apiController.apiCall(RestService.requestBodyJsonObject("" + jsonObject),ApiController.HTTTP_METHOD.POST,true,url,headers)
            }else{
                NetworkUtil.showInternetAlertDialog(true,this)
            }

            // The dialog closes whether the request started or the offline alert was shown.
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun setDynamicDetails(mBankDetails: BankDetails?, mUpiDetails: UpiDetails?) {
        // Clearing first makes a reload after an update replace the rows instead of appending a
        // second set.
        binding.detailsContainer.removeAllViews()
        // Each option is checked against every mode with separate ifs. An option whose mode_value
        // matches none of the four modes adds no row.
        for (option in redemptionOptions) {
            // The try wraps one option, so a failure shows a toast and the loop goes on with the
            // next option. A row added before the failure stays in the container, partly filled.
            try {
                if (option.mode_value == LoyaltyConstants.RedemptionMode.WALLET.status) {
                    val itemView = LayoutInflater.from(this).inflate(R.layout.layout_redeem_paytm, null)
                    val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // setMargins takes raw pixel values.
                    lp.setMargins(8, 12, 8, 8)
                    binding.detailsContainer.addView(itemView, lp)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                    tvTitle.text = option.redemption_name
                    val ivPaytm = itemView.findViewById<ImageView>(R.id.iv_paytm)
                    Glide.with(this).load(option.redemption_image).into(ivPaytm)
                    val labelMinpoints = itemView.findViewById<TextView>(R.id.label_min_points)
                    // append adds the minimum after whatever text the layout already gives the
                    // label.
                    labelMinpoints.append(option.min_redeem_points.toString())
                    val btnRedeemPaytmWallet = itemView.findViewById<Button>(R.id.btn_redeem_paytm_wallet)
                    // The button is enabled only when the balance reaches the option's minimum.
                    // For example, with a minimum of 500, a balance of 499 disables it and turns
                    // its text grey.
                    btnRedeemPaytmWallet.isEnabled = option.min_redeem_points <= totalRedeemPoint
                    if (!btnRedeemPaytmWallet.isEnabled) {
                        btnRedeemPaytmWallet.setTextColor(resources.getColor(R.color.text_info_gray))
                    }
                    // Without a name, no listener is attached, so the button does nothing even
                    // when enabled.
                    if (option.redemption_name != null) {
                        btnRedeemPaytmWallet.setOnClickListener { view: View? ->
                            redeemCall(
                                option.id,
                                totalRedeemPoint,
                                option.redemption_name,
                                option.conversion_factor
                            )
                        }
                    }
                }
                // Gift wallet row, built the same way as the wallet row but with its own layout
                // and view ids.
                if (option.mode_value == LoyaltyConstants.RedemptionMode.GIFT_WALLET.status) {
                    val itemView = LayoutInflater.from(this).inflate(R.layout.layout_redeem_paytm_gift_wallet, null)
                    val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.setMargins(8, 12, 8, 8)
                    binding.detailsContainer.addView(itemView, lp)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_gift_wallet)
                    tvTitle.text = option.redemption_name
                    val imageView = itemView.findViewById<ImageView>(R.id.imageView)
                    Glide.with(this).load(option.redemption_image).into(imageView)
                    val labelMinpoints = itemView.findViewById<TextView>(R.id.label_min_points)
                    labelMinpoints.append(option.min_redeem_points.toString())
                    val btnRedeemPaytmGiftWallet = itemView.findViewById<Button>(R.id.btn_redeem_gift_wallet)
                    btnRedeemPaytmGiftWallet.isEnabled = option.min_redeem_points <= totalRedeemPoint
                    if (!btnRedeemPaytmGiftWallet.isEnabled) {
                        btnRedeemPaytmGiftWallet.setTextColor(resources.getColor(R.color.text_info_gray))
                    }
                    if (option.redemption_name != null) {
                        btnRedeemPaytmGiftWallet.setOnClickListener { view: View? ->
                            redeemCall(
                                option.id,
                                totalRedeemPoint,
                                option.redemption_name,
                                option.conversion_factor
                            )
                        }
                    }
                }
                if (option.mode_value == LoyaltyConstants.RedemptionMode.UPI.status) {
                    val itemView = LayoutInflater.from(this).inflate(R.layout.layout_redeem_upi, null)
                    val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.setMargins(8, 12, 8, 8)
                    binding.detailsContainer.addView(itemView, lp)
                    val tvTitle = itemView.findViewById<TextView>(R.id.label_upi)
                    tvTitle.text = option.redemption_name
                    val imageView = itemView.findViewById<ImageView>(R.id.iv_upi)
                    Glide.with(this).load(option.redemption_image).into(imageView)
                    val labelUpiId = itemView.findViewById<TextView>(R.id.tv_upi_id)
                    // A null UPI object or id leaves the text empty. upiId is read from the view,
                    // so it is an empty string rather than null.
                    labelUpiId.text = mUpiDetails?.upi_id
                    val upiId = labelUpiId.text.toString()
                    val labelMinpoints = itemView.findViewById<TextView>(R.id.label_min_points)
                    labelMinpoints.append(option.min_redeem_points.toString())
                    val btnUpiDetailsEdit = itemView.findViewById<Button>(R.id.btn_edit_upi_details)
                    // Opens the bottom sheet in UPI mode with the current id. The activity is
                    // passed as the listener, so a successful update reaches onUpdateSuccess.
                    btnUpiDetailsEdit.setOnClickListener {
                        val upiBundle = Bundle()
                        upiBundle.putString("update_details", "update_upi")
                        upiBundle.putString("upi_id", upiId)
                        val updateDetailsFragment = BottomSheetUpdateAccountFragment(this)
                        updateDetailsFragment.arguments = upiBundle
                        updateDetailsFragment.show(supportFragmentManager, "BottomSheetFragment")
                    }
                    val btnUpiRedeem = itemView.findViewById<Button>(R.id.btn_redeem_upi)
                    // Needs a UPI id longer than two characters as well as the minimum. A missing
                    // id counts as length 0, so the button stays disabled.
                    btnUpiRedeem.isEnabled =
                        (mUpiDetails?.upi_id?.length?:0) > 2 && option.min_redeem_points <= totalRedeemPoint
                    if (!btnUpiRedeem.isEnabled) {
                        btnUpiRedeem.setTextColor(resources.getColor(R.color.text_info_gray))
                    }
                    if (option.redemption_name != null) {
                        btnUpiRedeem.setOnClickListener { view: View? ->
                            redeemCall(
                                option.id,
                                totalRedeemPoint,
                                option.redemption_name,
                                option.conversion_factor
                            )
                        }
                    }
                }
                // Bank row: shows the account name, number and IFSC from the bank details, and
                // offers an edit button.
                if (option.mode_value == LoyaltyConstants.RedemptionMode.BANK_ACCOUNT.status) {
                    val itemView = LayoutInflater.from(this).inflate(R.layout.layout_redeem_bank, null)
                    val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.setMargins(8, 12, 8, 8)
                    binding.detailsContainer.addView(itemView, lp)
                    val ivBank = itemView.findViewById<ImageView>(R.id.iv_bank)
                    Glide.with(this).load(option.redemption_image).into(ivBank)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_bank_label)
                    tvTitle.text = option.redemption_name
                    val tvAccountName = itemView.findViewById<TextView>(R.id.tv_account_name)
                    tvAccountName.text = mBankDetails?.account_name
                    val tvAccountNumber = itemView.findViewById<TextView>(R.id.tv_account_number)
                    tvAccountNumber.text = mBankDetails?.bank_account
                    val tvIfsc = itemView.findViewById<TextView>(R.id.tv_ifsc_code)
                    tvIfsc.text = mBankDetails?.ifsc
                    val labelMinpoints = itemView.findViewById<TextView>(R.id.min_points)
                    labelMinpoints.append(option.min_redeem_points.toString())
                    val btnBankDetailsEdit = itemView.findViewById<Button>(R.id.btn_edit_bank_details)
                    btnBankDetailsEdit.setOnClickListener {
                        val bankBundle = Bundle()
                        bankBundle.putString("update_details", "update_bank")
                        // The parcelable can be null when the account response had no
                        // bank_details.
                        bankBundle.putParcelable("bank_details", mBankDetails)
                        val updateDetailsFragment = BottomSheetUpdateAccountFragment(this)
                        updateDetailsFragment.arguments = bankBundle
                        updateDetailsFragment.show(supportFragmentManager, "BottomSheetFragment")
                    }
                    val btnBankRedeem = itemView.findViewById<Button>(R.id.btn_redeem_bank)
                    // Same rule as the UPI row, applied to bank_account: more than two characters
                    // and enough points.
                    btnBankRedeem.isEnabled =
                        (mBankDetails?.bank_account?.length?:0) > 2 && option.min_redeem_points <= totalRedeemPoint
                    if (!btnBankRedeem.isEnabled) {
                        btnBankRedeem.setTextColor(resources.getColor(R.color.text_info_gray))
                    }
                    if (option.redemption_name != null) {
                        btnBankRedeem.setOnClickListener { view: View? ->
                            redeemCall(
                                option.id,
                                totalRedeemPoint,
                                option.redemption_name,
                                option.conversion_factor
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Reached per option, so several broken options show several toasts.
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Reads the intent extras and shows the balance; called before any request starts.
     */
    private fun setUI() {
        title = getString(R.string.redeem)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loyaltyData = intent.getParcelableExtra(LOYALTY_DATA)
        // A missing extra gives 0, so every option with a positive minimum is shown disabled.
        totalRedeemPoint = intent.getIntExtra(AVAILABLE_POINTS, 0)
        binding.availablePoints.text = totalRedeemPoint.toString()

    }

    /**
     * Server errors show the message in an alert with an empty title; validationErrors is not
     * read.
     */
    override fun onError(tag: String, msg: String, validationErrors: Any?) {
        Log.d(TAG,"onError $msg")
        DialogUtil(this).showalertDialog("",msg)
    }

    /**
     * Request failures show the message as a long toast.
     */
    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG,"onFailure $msg")
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show()
    }

    /**
     * Only logged; the offline case is mostly caught earlier by the NetworkUtil.isOnline checks.
     */
    override fun onNoConnection(tag: String, msg: String) {
        Log.d(TAG,"onNoConnection $msg")

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow acts like back, and the call still falls through to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Dispatches on the tag. Because each request path is distinct, at most one branch runs per
     * response.
     */
    override fun onSuccess(tag: String, response: String) {
        Log.d(TAG,"onSuccess $response")
        if (tag == "api/v1/loyalty/get-all-redemptions/"){
            // Cleared before adding, so repeated option responses don't duplicate rows.
            redemptionOptions.clear()
            val result = JSONObject(response)
            val redemptionArray = result.optJSONArray("redemption_options")
            val listType = object : TypeToken<ArrayList<RedemptionOption>>() {}.type
            // A missing redemption_options array gives a null string, for which Gson returns null.
            // The elvis operator turns that into an empty list, and the screen then gets no rows.
            val options: ArrayList<RedemptionOption> = Gson().fromJson(redemptionArray?.toString(), listType) ?: ArrayList()
            redemptionOptions.addAll(options)
            // Account details are requested only now, so setDynamicDetails always sees the freshly
            // loaded options.
            getAccountDetails()
        }
        if(tag == "api/v1/loyalty/get-user-account-details/"){
            // A missing bank_details or upi_details is passed on as null. Any other exception is
            // only logged, so the container keeps whatever rows it already had.
            try {
                val jsonObj = JSONObject(response)

                // Stored in the field so that later edits pass the latest details to the bottom
                // sheet.
                bankDetails = Gson().fromJson(jsonObj.optJSONObject("bank_details")?.toString(), BankDetails::class.java)
               val mUpiDetails: UpiDetails? = Gson().fromJson(jsonObj.optJSONObject("upi_details")?.toString(), UpiDetails::class.java)
                setDynamicDetails(bankDetails,mUpiDetails)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Any successful redemption shows the server's message centered and closes the screen, so
        // the balance shown here is never refreshed in place.
        if (tag == "api/v1/loyalty/redeem-user-points/"){
            val result = JSONObject(response)
            val msg = result.optString("message") ?: ""
            CustomToast(this).showToastCenter(msg)
            finish()
        }
    }

    /**
     * A failed update is only logged, and the rows stay as they were.
     */
    override fun onUpdateFailure(message: String) {
        Log.d(TAG,"onUpdateFailure $message")
    }

    /**
     * Reloads only the account details; the rows are rebuilt from the options already held in
     * redemptionOptions.
     */
    override fun onUpdateSuccess(message: String) {
        Log.d(TAG,"onUpdateSuccess $message")
        getAccountDetails()
    }

}
