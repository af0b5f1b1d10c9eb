/*
 * Lets the user pick a state and then a city in that state, and returns the chosen City to the
 * calling activity. On creation it requests the state list. Responses come back through the
 * ResponseListener callbacks and are routed by request tag. A states response shows a STATE-mode
 * PlaceAdapter, and tapping a state requests that state's cities. The cities response replaces the
 * adapter with a CITY-mode one, and tapping a city sets RESULT_OK and finishes. Text typed into
 * edtPlace filters whichever adapter is current, and back or up returns RESULT_CANCELED.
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
import com.evtatia.rewards.databinding.ActivityPlaceSelectionSearchcityBinding
import com.evtatia.rewards.models.documents.City
import com.evtatia.rewards.models.documents.State
import com.evtatia.rewards.network.ApiController
import com.evtatia.rewards.network.HeaderManager
import com.evtatia.rewards.network.ResponseListener
import com.evtatia.rewards.network.RestService
import com.evtatia.rewards.utils.NetworkUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import org.json.JSONObject

class PlaceSelectionActivity_SearchCity : AppCompatActivity(), ResponseListener {
    private val TAG: String = PlaceSelectionActivity_SearchCity::class.java.simpleName
    private lateinit var binding: ActivityPlaceSelectionSearchcityBinding

    private lateinit var apiController: ApiController
    /**
     * Full lists backing the adapters. They are passed by reference, so clearing one here also
     * empties the adapter's filter source.
     */
    private var stateList = ArrayList<State>()
    private var cityList = ArrayList<City>()
    private lateinit var placeAdapter: PlaceAdapter

    //called for send back result to parent activity
    private fun sendCityResult(city: City?) {
        // Ends the activity with a result. A null city gives RESULT_CANCELED with an empty intent,
        // otherwise RESULT_OK carries the city under SELECTED_CITY.
        val bIntent = Intent()
        val parentActivityResult: Int
        if (city == null) {
            //no city selected
            parentActivityResult = RESULT_CANCELED
        } else {
            bIntent.putExtra(SELECTED_CITY, city)
            parentActivityResult = RESULT_OK
        }
        // setResult must come before finish for the caller to receive this result.
        setResult(parentActivityResult, bIntent)
        finish()
    }

    /**
     * Chooses which list an adapter renders and which filter method the text watcher calls.
     */
    enum class PlaceType { CITY, STATE }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_selection_searchcity)
        // The activity acts as both context and listener, so every response lands in onSuccess,
        // onError, onNoConnection or onFailure.
        apiController = ApiController(this, this)
        setUI()
        // Starts the flow. Nothing is shown until the states response arrives.
        getStateList()


    }

    private fun setUI() {
        title = getString(R.string.choose_place)
        // Starts in state mode. onStateSelected switches these texts to city wording.
        binding.tvNearHint.text = getString(R.string.select_state)
        binding.edtPlace.hint = getString(R.string.type_state_name)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }



    private fun getStateList() {
        // When isOnline is true, takeIf passes it on and apply makes the call. apply returns the
        // non-null Boolean, so the elvis branch runs only when offline and then shows the internet
        // dialog.
        NetworkUtil.isOnline(this)
            .takeIf {
                it
            }?.apply {
            apiController.apiCall(
                null,
                ApiController.HTTTP_METHOD.GET,
                true,
                "api/v1/states-list/",
               HeaderManager(this@PlaceSelectionActivity_SearchCity).getHeaderMap()
            )
        }
                ?: NetworkUtil.showInternetAlertDialog(true, this@PlaceSelectionActivity_SearchCity)
    }

    private fun getCityList(mState: State) {
        NetworkUtil.isOnline(this)
            .takeIf {
                it
            }?.apply {
            // The name query is sent empty, and narrowing by typed text is done locally by
            // PlaceAdapter.filterCity.
            val jObj = JSONObject()
            jObj.put("search_type", "contains")
            jObj.put("query_string", "")
            jObj.put("state_id", mState.id)


            apiController.apiCall(
                RestService.requestBodyJsonObject(jObj.toString()),
                ApiController.HTTTP_METHOD.POST,
                false,
                "api/v1/search-city/",
                HeaderManager(this@PlaceSelectionActivity_SearchCity).getHeaderMap()
            )
        }
                ?: NetworkUtil.showInternetAlertDialog(true, this@PlaceSelectionActivity_SearchCity)
    }

    override fun onSuccess(tag: String, response: String) {
        Log.d(TAG, "response")
        // The tag is compared with the endpoint path that was passed to apiCall.
        if (tag == "api/v1/states-list/") {
            val array = JSONObject(response).optJSONArray("states")
            // A TypeToken is needed because a plain class literal cannot carry the
            // ArrayList<State> element type.
            val type = object : TypeToken<ArrayList<State>>() {}.type
            val states: ArrayList<State> = Gson().fromJson(array?.toString(), type)
            stateList.clear()
            stateList.addAll(states)

            val type2 = PlaceType.STATE
            // A new adapter replaces any previous one. The watchers read this field at typing
            // time, so they always filter the current adapter.
            placeAdapter =
                PlaceAdapter(
                    this,
                    null,
                    stateList,
                    type2,
                    object : PlaceClickListener {
                        override fun onCitySelected(city: City) {

                        }

                        override fun onStateSelected(state: State) {
                            Log.d(TAG, "state selected: $state")
                            //do after selecting state ...
                            binding.edtPlace.text?.clear()
                            binding.edtPlace.hint = getString(R.string.type_city_name)
                            // The label becomes the select_city string followed by " in (", the
                            // state name and ")".
                            binding.tvNearHint.text =
                                getString(R.string.select_city) + " in (" + state.state_name + ")"
                            // stateList is the adapter's source, so clearing it and filtering with
                            // "" empties the rows shown while cities load.
                            stateList.clear()
                            placeAdapter.filterState("")
                            getCityList(state)
                        }
                    })
            binding.placeList.adapter = placeAdapter
            // Adds a text watcher for the current mode. Each call adds another watcher on
            // edtPlace. After the switch to cities the state watcher still runs, but filterState
            // returns at once because the city adapter's stateList is null.
            placeAssistantFilter(type2)

        }
        if (tag == "api/v1/search-city/") {
            val array = JSONObject(response).optJSONArray("cities")
            val type = object : TypeToken<ArrayList<City>>() {}.type
            val cities: ArrayList<City> = Gson().fromJson(array?.toString(), type)
            cityList.clear()
            cityList.addAll(cities)
            val type2 = PlaceType.CITY
            // The city adapter gets no state list. Only city taps do anything here, and they end
            // the activity.
            placeAdapter = PlaceAdapter(this, cityList, null, type2, object : PlaceClickListener {
                override fun onCitySelected(city: City) {
                    //city selected
                    Log.d(TAG, "onCitySelected: $city")
                    sendCityResult(city)
                }

                override fun onStateSelected(state: State) {
                }
            })
            binding.placeList.adapter = placeAdapter
            placeAssistantFilter(type2)
        }
    }

    override fun onError(tag: String, msg: String, validationErrors: Any?) {
        Log.d(TAG, "onError $msg")
        // All three failure callbacks just log and show the message as a long toast.
        showError(msg)

    }

    override fun onNoConnection(tag: String, msg: String) {
        Log.d(TAG, "onNoConnection $msg")
        showError(msg)

    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG, "onFailure $msg")
        showError(msg)
    }

    private fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun placeAssistantFilter(b: PlaceType) {
        binding.edtPlace.addTextChangedListener(object : TextWatcher {

            // Holds the last text that was applied. Adding only a trailing space, as in "pun" to
            // "pun ", trims to the same key and skips refiltering.
            var searchFor = ""

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d(TAG, "")
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d(TAG, "")
                val searchText = s.toString().trim()
                if (searchFor == searchText) return
                searchFor = searchText

                // Each watcher filters only in the mode it was created for.
                if (b == PlaceType.STATE)
                    placeAdapter.filterState(searchFor)
                if (b == PlaceType.CITY)
                    placeAdapter.filterCity(searchFor)

            }

        })
    }

    /**
     * Shows either states or cities depending on placeType. The matching list is expected to be
     * non-null. It keeps the full list as the filter source and a filtered copy that is what gets
     * rendered.
     */
    class PlaceAdapter(
        private val mContext: Context,
        private val cityList: ArrayList<City>?,
        private val stateList: ArrayList<State>?,
        private val placeType: PlaceType,
        val placeListener: PlaceClickListener
    ) :
        RecyclerView.Adapter<PlaceAdapter.MyViewHolder>() {
        private val TAG: String = PlaceAdapter::class.java.simpleName

        private val cityListFiltered = ArrayList<City>()
        private val stateListFiltered = ArrayList<State>()

        /**
         * Copies everything into the filtered lists so that all rows show before any typing.
         */
        init {
            cityList?.let {
                cityListFiltered.addAll(it)
            }
            stateList?.let {
                stateListFiltered.addAll(it)
            }

        }

        fun filterCity(key: String) {    //check within cities
            if (cityList == null) return
            val filtered = ArrayList<City>()
            cityList.forEach {  //create temporary filtered list
                // The match is a case-insensitive substring check: key "pun" matches "Pune". An
                // empty key matches every city.
                if (it.city.lowercase(Locale.ROOT).contains(key.lowercase(Locale.ROOT)))
                    filtered.add(it)
            }

            //update main filtered list to show on screen
            cityListFiltered.clear()
            // The filtered list is rebuilt in place rather than reassigned, and
            // notifyDataSetChanged redraws all rows.
            cityListFiltered.addAll(filtered)
            notifyDataSetChanged()  //refresh recycler view adapter
        }

        fun filterState(key: String) {   //check within states
            if (stateList == null) return
            val filtered = ArrayList<State>()
            stateList.forEach {
                // Same matching rule as filterCity, applied to state_name.
                if (it.state_name.lowercase(Locale.ROOT).contains(key.lowercase(Locale.ROOT)))
                    filtered.add(it)
            }

            stateListFiltered.clear()
            stateListFiltered.addAll(filtered)
            notifyDataSetChanged()  //refresh recycler view adapter
        }

        override fun getItemCount(): Int {
            // The count comes from the filtered list of the active mode, so it shrinks as the user
            // types.
            return if (placeType == PlaceType.STATE) stateListFiltered.size else cityListFiltered.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val inFlt = LayoutInflater.from(parent.context).inflate(R.layout.item_place, parent, false)
            return MyViewHolder(inFlt)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            Log.d(TAG, "onBindViewHolder:")
            // This local shadows the constructor's full list. Rows index into the filtered lists,
            // so a tap reports the item the user actually sees.
            val stateList = stateListFiltered
            if (placeType == PlaceType.STATE) {
                holder.tvName.text = stateList[position].state_name
                holder.left_bar.setBackgroundColor(mContext.resources.getColor(R.color.state_color))
                holder.tvName.setOnClickListener {
                    placeListener.onStateSelected(stateList[position])
                }
            }
            val cityList = cityListFiltered
            // The colour bar on each row tells city rows apart from state rows.
            if (placeType == PlaceType.CITY) {
                holder.left_bar.setBackgroundColor(mContext.resources.getColor(R.color.city_color))
                holder.tvName.text = cityList[position].city
                holder.tvName.setOnClickListener {
                    placeListener.onCitySelected(cityList[position])
                }
            }
        }

        //holds the views of one row
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvName: TextView = view.findViewById(R.id.tv_name)
            val left_bar: View = view.findViewById(R.id.left_bar)
        }


    }

    /**
     * Row taps are reported through this interface. Each mode's listener leaves the other method
     * empty.
     */
    interface PlaceClickListener {
        fun onCitySelected(city: City)
        fun onStateSelected(state: State)
    }

    override fun onBackPressed() {
        // Sets RESULT_CANCELED and finishes before the default back handling runs.
        sendCityResult(null)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow takes the same cancel path as the back key.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Extra key under which the caller reads the selected City.
         */
        const val SELECTED_CITY = "selected_city"


    }
}
