/*
 * Lets the user enter a pincode, posts it to a search endpoint and lists the returned areas so one
 * can be picked. The activity is the ResponseListener of its own ApiController, so replies to both
 * the search and the location update come back through the same callbacks and are told apart by
 * the endpoint path passed as the tag. A picked area is either handed back to the caller as the
 * activity result, or, when the launching intent carries UPDATE_IMMEDIATELY in EXTRA_TEXT,
 * confirmed in a dialog and sent with a PUT, after which the screen finishes. The area list is
 * shared by reference with PlaceAdapter, so it is changed in place and followed by
 * notifyDataSetChanged.
 */
package com.evtatia.rewards.ui.apply_loyalty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.rewards.R
import com.evtatia.rewards.databinding.ActivityPlaceSelectionPincodeBinding
import com.evtatia.rewards.models.documents.Area
import com.evtatia.rewards.network.ApiController
import com.evtatia.rewards.network.HeaderManager
import com.evtatia.rewards.network.ResponseListener
import com.evtatia.rewards.network.RestService
import com.evtatia.rewards.utils.NetworkUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class PlaceSelectionActivityPincode : AppCompatActivity(), ResponseListener {

    private val TAG = PlaceSelectionActivityPincode::class.java.simpleName
    private lateinit var binding: ActivityPlaceSelectionPincodeBinding
    private lateinit var apiController: ApiController
    private lateinit var placeAdapter: PlaceAdapter
    /**
     * The same instance is handed to PlaceAdapter, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private var areaList: ArrayList<Area> = ArrayList()

    companion object {
        // Extra key under which the chosen Area is returned in the result intent.
        const val SELECTED_CITY = "selected_city"
        // Compared with the caller's EXTRA_TEXT string to decide between returning the area and
        // updating the location straight away.
        const val UPDATE_IMMEDIATELY = "update_immediately"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_place_selection_pincode)
        // Passing the activity as the second argument routes every network reply to onSuccess,
        // onFailure, onError or onNoConnection below.
        apiController = ApiController(this@PlaceSelectionActivityPincode, this)
        setUI()
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())  // Send an empty cancelled result when back pressed
        super.onBackPressed()
    }

    private fun getPlaceForPinCode(pinCode: String) {
        if (NetworkUtil.isOnline(this)) {
            val hashMap = JSONObject()
            hashMap.put("pincode", pinCode)

            val body = RestService.requestBodyJsonObject(hashMap.toString())
            // The path doubles as the response tag, so onSuccess and onError must match this exact
            // string.
            apiController.apiCall(
                body,
                ApiController.HTTTP_METHOD.POST,
                false,
                "api/v1/search-pincode",
                HeaderManager(this@PlaceSelectionActivityPincode).getHeaderMap()
            )
        } else {
            NetworkUtil.showInternetAlertDialog(true, this)
        }
    }

    private fun sendCityResult(city: Area?) {
        val resultIntent = Intent()
        // A non-null area gives RESULT_OK with the area under SELECTED_CITY; null gives
        // RESULT_CANCELED with an empty intent.
        val resultCode = if (city != null) {
            resultIntent.putExtra(SELECTED_CITY, city)
            RESULT_OK
        } else {
            RESULT_CANCELED
        }
        setResult(resultCode, resultIntent)
        finish()
    }

    private fun setUI() {
        setTitle(getString(R.string.choose_place))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The button starts disabled and the watcher below enables it only for trimmed non-empty
        // text, so input of "  " keeps it disabled.
        binding.btnSearch.isEnabled = false
        binding.progressBar.visibility = View.INVISIBLE

        binding.btnSearch.setOnClickListener {
            val pinCode = binding.edtPinCode.text.toString().trim()
            binding.progressBar.visibility = View.VISIBLE
            getPlaceForPinCode(pinCode)
        }

        binding.edtPinCode.requestFocus()
        binding.edtPinCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editValue: Editable?) {
                if (editValue != null) {
                    val updateValue = editValue.toString().trim()
                    binding.btnSearch.isEnabled = updateValue.isNotEmpty()
                }
            }
        })

        placeAdapter = PlaceAdapter(this, areaList, object : AreaClickListener {
            override fun onAreaSelected(area: Area) {
                // Only the exact string UPDATE_IMMEDIATELY triggers the confirm-and-update path;
                // any other value or no extra returns the area to the caller.
                if (intent.hasExtra(Intent.EXTRA_TEXT) && 
                    intent.getStringExtra(Intent.EXTRA_TEXT) == UPDATE_IMMEDIATELY) {
                    updateCityWithConfirmation(area)
                } else {
                    sendCityResult(area)
                }
            }
        })
        binding.placeList.adapter = placeAdapter
    }

    override fun onSuccess(tag: String, response: String) {
        Log.d(TAG, "response")
        // Hidden for every tag, since the progress bar is shared by both requests.
        binding.progressBar.visibility = View.INVISIBLE

        if (tag == "api/v1/search-pincode") {
            val json = JSONObject(response)
            val statesArray = json.optJSONArray("areas")
            Log.d(TAG, "statesArray")

            val gson = Gson()
            // The TypeToken keeps the generic element type so Gson builds Area objects rather than
            // maps.
            val listType = object : TypeToken<ArrayList<Area?>?>() {}.type
            val areaList: ArrayList<Area> = gson.fromJson(statesArray?.toString(), listType)

            // Refilled in place because the adapter reads this exact list object.
            this.areaList.clear()
            this.areaList.addAll(areaList)
            placeAdapter.notifyDataSetChanged()
        }

        // The update path finishes without calling setResult, so the caller gets whatever result
        // was last set, RESULT_CANCELED by default.
        if (tag == "api/v1/loyalty/user-location/") {
            finish()
        }
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG, "onFailure $msg")
        binding.progressBar.visibility = View.INVISIBLE
        showError(msg)
    }

    override fun onError(tag: String, msg: String, validationErrors: Any?) {
        Log.d(TAG, "onError $msg")
        binding.progressBar.visibility = View.INVISIBLE

        // Validation errors are read as a map from field to a list of messages: for {"pincode":
        // ["Invalid pincode"]} the first entry's first message is shown on the input field and no
        // toast appears. A failed cast or an empty list is caught and falls through to the toast.
        if (tag == "api/v1/search-pincode" && validationErrors != null) {
            try {
                val errorMap = validationErrors as MutableMap<*, *>
                @Suppress("UNCHECKED_CAST")
                val messages: ArrayList<String> = errorMap.entries.iterator().next().value as ArrayList<String>
                val error: String = messages[0]

                if (error.isNotEmpty()) {
                    binding.edtPinCode.error = error
                }
                // Returns even when the message was empty, so nothing is shown in that case.
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        showError(msg)
    }

    override fun onNoConnection(tag: String, msg: String) {
        Log.d(TAG, "onNoConnection $msg")
        binding.progressBar.visibility = View.INVISIBLE
        showError(msg)
    }

    /**
     * Used by every failure callback, and by onError when no field message could be shown.
     */
    private fun showError(msg: String) {
        Toast.makeText(this@PlaceSelectionActivityPincode, msg, Toast.LENGTH_LONG).show()
    }

    private fun updateCity(cityObject: Area) {
        if (NetworkUtil.isOnline(this)) {
            val hashMap = JSONObject()
            // Only the area's identifier is sent, under the key "location".
            hashMap.put("location", cityObject.area_identifier)

            val body = RestService.requestBodyJsonObject(hashMap.toString())
            apiController.apiCall(
                body,
                ApiController.HTTTP_METHOD.PUT,
                false,
                "api/v1/loyalty/user-location/",
                HeaderManager(this@PlaceSelectionActivityPincode).getHeaderMap()
            )
        } else {
            NetworkUtil.showInternetAlertDialog(true, this)
        }
    }

    private fun updateCityWithConfirmation(b: Area) {
        val builder = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Rounded)
        // Not cancelable, so only the two buttons close it; Cancel leaves the user on the list to
        // pick again.
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.update_location))
        builder.setMessage(b.area_identifier)
        builder.setPositiveButton(getString(R.string.update)) { dialog, _ ->
            dialog.dismiss()
            updateCity(b)
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routing the up arrow through onBackPressed makes it set the same RESULT_CANCELED
                // as the back key.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows each area's formatted_address and passes taps to the listener, reading the list the
     * activity owns and refills.
     */
    class PlaceAdapter(
        private val mContext: Context,
        private val areaList: ArrayList<Area>,
        private val areaListener: AreaClickListener
    ) : RecyclerView.Adapter<PlaceAdapter.MyViewHolder>() {

        private val TAG = PlaceAdapter::class.java.simpleName

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvName: TextView = view.findViewById(R.id.tv_name)
            val left_bar: View = view.findViewById(R.id.left_bar)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            Log.d(TAG, "onBindViewHolder:")
            holder.tvName.text = areaList[position].formatted_address
            // The click handler keeps the position from bind time. This is only valid because
            // every refill calls notifyDataSetChanged, which rebinds all rows.
            holder.tvName.setOnClickListener {
                areaListener.onAreaSelected(areaList[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_place, parent, false)
            return MyViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return areaList.size
        }
    }

    /**
     * Lets the adapter report a tapped area while the activity decides whether to return it or
     * update the location.
     */
    interface AreaClickListener {
        fun onAreaSelected(area: Area)
    }
}
