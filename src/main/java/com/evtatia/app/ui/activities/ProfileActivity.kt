package com.evtatia.app.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.evtatia.app.R
import com.evtatia.app.application.App
import com.evtatia.app.application.AppLogger
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.databinding.ActivityProfileBinding
import com.evtatia.app.models.ModelUser
import com.evtatia.app.network.EvtatiaApiResponseListener
import com.evtatia.app.network.ApiControllerEvtatia
import com.evtatia.app.network.RestServiceEvtatia
import com.evtatia.app.services.MyFirebaseMessagingService
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.utilities.extensions.StringExt
import com.evtatia.app.utilities.network.ErrorHelper
import com.evtatia.app.utilities.network.NetworkUtil
import com.evtatia.app.utilities.validators.InputValidators
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * Profile screen that both shows and edits the user; it is also the listener for its own
 * ApiControllerEvtatia, so the PUT started in updateProfileCall comes back through onSuccess,
 * onError, onFailure or onNoConnection.
 */
class ProfileActivity : MonolithBaseActivity(), EvtatiaApiResponseListener {
    private val TAG = ProfileActivity::class.java.simpleName
    lateinit var apiControllerEvtatia: ApiControllerEvtatia
    /**
     * Filled in setUI, either from the launching intent or from StorageUtil; onSuccess changes it
     * in place and stores it again.
     */
    private var modelUser: ModelUser? = null
    /**
     * Mode flag for btnEditUpdate: true means the next tap validates and sends the update, false
     * means the next tap unlocks the fields.
     */
    private var isEdit = false
    /**
     * Set only when the screen is opened with UPDATE_PROFILE; after a successful update it sends
     * the user on to HomeActivity instead of staying here.
     */
    private var newUser = false
    private lateinit var binding: ActivityProfileBinding
    private lateinit var mStorageUtil: StorageUtil
    lateinit var spinner: Spinner

    /**
     * Set by the netComponent injection in onCreate and passed on to ApiControllerEvtatia right
     * after.
     */
    @set:Inject
    var retrofit: Retrofit? = null
    /**
     * Stops at the first failing check and shows one snackbar for it: name and phone first, then
     * DOB and gender (only when both inputs are shown), then email. An empty email passes, so
     * email is optional.
     */
    private fun isValidDetails(): Boolean {
        val nameStr = binding.edtName.text.toString().trim()
        val phoneStr = binding.edtPhone.text.toString().trim()
        val emailStr = binding.edtEmail.text.toString().trim()
        val genderStr = binding.edtGender.text.toString().trim()
        val dobStr = binding.edtDob.text.toString().trim()
        if (!InputValidators.isValidProfileDetails(nameStr, phoneStr)) {
            Snackbar.make(binding.btnEditUpdate, getString(R.string.name_phone_req), Snackbar.LENGTH_LONG).show()
            return false
        }
        if (binding.textInputLayoutGender.visibility==View.VISIBLE && binding.textInputLayoutDob.visibility==View.VISIBLE && !InputValidators.isValidProfileDetailsDobGender(dobStr, genderStr)) {
            Snackbar.make(binding.btnEditUpdate, getString(R.string.dob_gender_req), Snackbar.LENGTH_LONG).show()
            return false
        }
        if (emailStr.isNotEmpty() && !InputValidators.isValidEmail(emailStr)) {
            Snackbar.make(binding.btnEditUpdate, getString(R.string.email_invalid), Snackbar.LENGTH_LONG).show()
            return false
        }
        return true
    }

    private fun setUI() {
        title = getString(R.string.my_profile)
        // Update mode opens with isEdit already true, so the first tap sends the request;
        // toggleDetails is not called here, so the fields keep the enabled state they already had.
        val updateProfile = intent.getBooleanExtra(UPDATE_PROFILE, false)
        if (updateProfile) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            modelUser = intent.getParcelableExtra(USER_DATA)
            binding.edtPhone.isEnabled = false
            binding.btnEditUpdate.text = getString(R.string.update)
            newUser = true
            isEdit = true
            binding.edtName.requestFocus()
            binding.edtGender.requestFocus()
            binding.edtDob.requestFocus()
        } else {
            // View mode takes the stored user and locks the fields until the button is tapped.
            modelUser = mStorageUtil.userInfo
            // With no stored user, setUI returns before the click listener is set and before the
            // fields are filled, so the button does nothing.
            if(modelUser==null) return
            binding.edtPhone.isEnabled = false
            toggleDetails(false)
        }

        binding.btnEditUpdate.setOnClickListener {
            if (isEdit) {
                updateProfileCall()
            } else {
                toggleDetails(true)
                binding.btnEditUpdate.text = getString(R.string.update)
                binding.edtName.requestFocus()
                binding.edtGender.requestFocus()
                binding.edtDob.requestFocus()
                isEdit = true
            }
        }

        if (modelUser != null) {
            binding.edtName.setText(modelUser!!.full_name)
            binding.edtEmail.setText(modelUser!!.email)
            binding.edtPhone.setText(modelUser!!.mobile)
        }
        var dob = mStorageUtil.getUserDOB()
        var gender = mStorageUtil.getUserGender()
        // A stored DOB that is the literal text "null" is treated as missing, and the field shows
        // "DOB" instead.
        if (dob != null && dob != "null") binding.edtDob.setText(dob) else binding.edtDob.setText("DOB")
        if (gender != null) {
            binding.edtGender.setText(gender)
            // Only the lower-case and capitalised spellings are matched, to spinner positions 0, 1
            // and 2; any other stored value leaves the spinner where it was.
            when (gender){
                "male","Male" ->spinner.setSelection(0)
                "female","Female" ->spinner.setSelection(1)
                "other","Other" ->spinner.setSelection(2)
            }
            Log.d("Gender","Selected Item : ${spinner.selectedItem}")
        }
        // Gender and DOB inputs are only shown when the app name matches
        if("Bluefinch Loyalty" == "Coralwood Club"){
            binding.textInputLayoutGender.visibility = View.VISIBLE
            binding.textInputLayoutDob.visibility = View.VISIBLE
        }

    }

    /**
     * Turns editing of email, name, gender and DOB on or off together; phone is left out because
     * setUI disables it in both modes.
     */
    private fun toggleDetails(toggle: Boolean) {
        binding.edtEmail.isEnabled = toggle
        binding.edtName.isEnabled = toggle
        binding.edtGender.isEnabled = toggle
        binding.edtDob.isEnabled = toggle
    }

    /**
     * Runs only after validation passes and the device is online; otherwise nothing changes, and
     * the user can tap again.
     */
    private fun updateProfileCall() {
        if(!isValidDetails()) return
        val online = NetworkUtil.isOnline(this@ProfileActivity)
        if (!online) {
            NetworkUtil.showInternetAlertDialog(false, this@ProfileActivity)
            return
        }
        // The button goes back to edit mode before the reply arrives, so a second tap unlocks the
        // fields instead of sending again; the fields stay editable until onSuccess locks them.
        binding.btnEditUpdate.text = getString(R.string.edit)
        isEdit = false
        Toast.makeText(this@ProfileActivity,"updating", Toast.LENGTH_SHORT).show()
        val obj = JSONObject()
        obj.put(ProfileUpdateKeys.full_name.name, binding.edtName.text.toString().trim())

        // This is the same visibility test as in isValidDetails, so DOB and gender are sent only
        // when they were also validated. Gender is lower-cased, so "Male" is sent as "male".
        if (binding.textInputLayoutGender.visibility==View.VISIBLE && binding.textInputLayoutDob.visibility==View.VISIBLE) {
            obj.put(ProfileUpdateKeys.dob.name, binding.edtDob.text.toString().trim())
            obj.put(ProfileUpdateKeys.gender.name, binding.edtGender.text.toString().lowercase().trim())
        }
        // A blank email is left out of the body entirely rather than sent as an empty string.
        if (!TextUtils.isEmpty(binding.edtEmail.text)) {
            obj.put(ProfileUpdateKeys.email.name, binding.edtEmail.text.toString().trim())
        }
        // The PUT is sent from inside the token callback when a stored fcm_token exists, and
        // directly otherwise; nothing is sent when modelUser is null. The fresh token received
        // there replaces the value put on the next line.
        if (modelUser != null) {
            obj.put(ProfileUpdateKeys.fcm_token.name, modelUser!!.fcm_token)
            val sendUpdate = {
                apiControllerEvtatia.apiCall(
                    "api/v2/profile/",
                    RestServiceEvtatia.requestBodyJsonObject(obj.toString()),
                    ApiControllerEvtatia.HTTTP_METHOD.PUT, true
                )
            }
            val fcm = modelUser!!.fcm_token
            if (!fcm.isNullOrEmpty()) {
                MyFirebaseMessagingService().getCurrentFcmToken(object :
                        MyFirebaseMessagingService.TokenReceiever {
                    override fun onReceieved(res: String) {
                        obj.put(ProfileUpdateKeys.fcm_token.name, res)
                        sendUpdate()
                    }
                })
            } else {
                sendUpdate()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        (application as App).netComponent?.inject(this)
        apiControllerEvtatia = ApiControllerEvtatia(this, this, retrofit)
        mStorageUtil = StorageUtil(this)

        val genderField = findViewById<EditText>(R.id.edt_gender)
        // Tapping the gender text field opens the spinner's drop-down; spinner is assigned on the
        // next lines, before any tap can happen.
        genderField.setOnClickListener(View.OnClickListener { spinner.performClick() })

        spinner = findViewById<Spinner>(R.id.spinner_gender)
        var adapter = ArrayAdapter.createFromResource(this, R.array.genderArray, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Whatever item the spinner ends on, from a user choice or from setSelection in setUI, is
        // written into the gender field as text.
        spinner.onItemSelectedListener=object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected( parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = parent?.getItemAtPosition(position).toString()
                genderField.setText(item)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val dobField = findViewById<EditText>(R.id.edt_dob)
        dobField.setOnClickListener {
            val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            datePickerBuilder.setTitleText("Pick Date")

            // DateValidatorPointBackward.now() disables days after today, so a future date of
            // birth cannot be picked.
            val constraintBuilder = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
            datePickerBuilder.setCalendarConstraints(constraintBuilder.build())
            val dob: MaterialDatePicker<Long> =  datePickerBuilder.build()

            // The picker gives UTC milliseconds for the chosen day, so both calendar and formatter
            // use UTC to keep that day. For example, 0 is written as "1970-01-01", whereas
            // formatting in a timezone west of UTC would show the previous day.
            dob.addOnPositiveButtonClickListener {timestamp ->
                val tz = TimeZone.getTimeZone("UTC")
                val calendar = Calendar.getInstance(tz)
                val dateFormanter = SimpleDateFormat("yyyy-MM-dd")
                dateFormanter.timeZone = tz
                calendar.time = Date(timestamp)
                dobField.setText(dateFormanter.format(calendar.time))
            }
            dob.show(supportFragmentManager,"Profile")
        }
        // setUI runs last because it uses spinner, the bindings and mStorageUtil, all of which are
        // set up above.
        setUI()
    }

    /**
     * Field errors decoded from the error body are matched by key against the ProfileUpdateKeys
     * names and shown on the matching input; keys that match no input, such as fcm_token, are
     * dropped.
     */
    override fun onError(tag: String, msg: String, obj: Any?) {
        Log.d(TAG , "onError $msg")
        val errors = ErrorHelper.decodeErrors(obj)
        if (errors != null) {
            for (entry in errors.entries) {
                if (entry.key == ProfileUpdateKeys.email.name) {
                    binding.edtEmail.setError(entry.value.toString())
                }
                if (entry.key == ProfileUpdateKeys.full_name.name) {
                    binding.edtName.setError(entry.value.toString())
                }
                if (entry.key == ProfileUpdateKeys.dob.name) {
                    binding.edtDob.setError(entry.value.toString())
                }
                if (entry.key == ProfileUpdateKeys.gender.name) {
                    binding.edtGender.setError(entry.value.toString())
                }
            }
        }
        // The toast with the raw message appears only when no field errors could be decoded, so
        // the two are never shown together.
        if(errors==null){
            Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG , "onFailure $msg")
        Snackbar.make(binding.root,  msg, Snackbar.LENGTH_LONG).show()
    }

    override fun onNoConnection(tag: String, msg: String) {
        Log.d(TAG , "onNoConnection $msg")
        Snackbar.make(binding.root,  msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Replies are told apart by tag, and only the profile path string that updateProfileCall
     * passes to apiCall is handled here.
     */
    override fun onSuccess(tag: String, response: String, responseObj: Any?) {
        Log.d("onSuccess ", "onSuccess : $response")
        if (tag == "api/v2/profile/") {
            val responseObject = JSONObject(response)
            try {
                toggleDetails(false)

                var email = responseObject.optString("email")
                // optString gives "" for a missing key, so a field missing from the reply keeps
                // its previous value in modelUser.
                if (StringExt.isCompleteNullOrEmpty(email)) {
                } else {
                    modelUser?.email = email
                }
                var fullname = responseObject.optString("full_name")
                if (StringExt.isCompleteNullOrEmpty(fullname)) {
                } else {
                    modelUser?.full_name = fullname
                }
                var dob = responseObject.optString("dob")
                if (StringExt.isCompleteNullOrEmpty(dob)) {
                } else {
                    modelUser?.dob = dob
                    // DOB and gender are also stored on their own, because setUI reads them back
                    // through getUserDOB and getUserGender rather than from the stored user.
                    StorageUtil(this).storeUserDOB(dob)
                }
                var gender = responseObject.optString("gender")
                if (StringExt.isCompleteNullOrEmpty(gender)) {
                } else {
                    modelUser?.gender = gender
                    Log.d(TAG,gender)
                    StorageUtil(this).storeUserGender(gender)
                }
                // The user is stored after all fields are merged. If modelUser is null, the ?.
                // updates above did nothing, but DOB and gender were still stored.
                StorageUtil(this).StoreUserInfo(modelUser)
                if (newUser) {
                    val intent = Intent(this, HomeActivity::class.java)
                    // These flags clear the existing task, so Back from HomeActivity cannot return
                    // to this screen or anything opened before it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                    finishAffinity()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(binding.root,  "Failed to update profile", Snackbar.LENGTH_LONG).show()
                AppLogger.recordException(e)
            }
        }
    }
    private data class ProfileKeys(
            val full_name:String="",
            val email:String="",
            val fcm_token: String = "",
            val gender: String = "",
            val dob: String = ""
    )
    /**
     * Each constant's name is used as a JSON key, both when building the PUT body and when
     * matching error keys in onError, so renaming one changes the wire field.
     */
    private enum class ProfileUpdateKeys {
        email,
        full_name,
        fcm_token,
        dob,
        gender
    }
    /**
     * Keys for the launching intent: UPDATE_PROFILE is a boolean that selects update mode, and
     * USER_DATA holds the ModelUser read by getParcelableExtra in that mode.
     */
    companion object{
        const val USER_DATA = "user_data"
        const val UPDATE_PROFILE = "update_profile"

    }
}
