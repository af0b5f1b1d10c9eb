/*
 * Lists loyalty milestones fetched from the server. onCreateView binds the layout, builds an
 * ApiController with this fragment as its ResponseListener, sets up the adapter over
 * mileStonesList and then requests the milestones endpoint. The reply arrives in onSuccess,
 * onError, onFailure or onNoConnection. On status 1, Gson parses the data array into Milestones,
 * the shared list is refilled and the adapter refreshed, and an empty-state text appears when
 * nothing comes back.
 */
package com.evtatia.rewards.ui.points

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evtatia.rewards.R
import com.evtatia.rewards.adapters.MilestoneAdapter
import com.evtatia.rewards.databinding.FragmentMilestonesBinding
import com.evtatia.rewards.models.points.Milestones
import com.evtatia.rewards.network.ApiController
import com.evtatia.rewards.network.HeaderManager
import com.evtatia.rewards.network.ResponseListener
import com.evtatia.rewards.utils.NetworkUtil
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONObject

class MilestonesFragment : Fragment(), ResponseListener {
    private val TAG = MilestonesFragment::class.java.simpleName
    private lateinit var mActivity: AppCompatActivity
    private lateinit var binding: FragmentMilestonesBinding
    private lateinit var apiController: ApiController
    /**
     * Owned by this fragment and handed to the adapter in setUI; onSuccess refills it in place, so
     * the adapter keeps the same reference.
     */
    private val mileStonesList = ArrayList<Milestones>()
    private lateinit var milestoneAdapter: MilestoneAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_milestones, container, false
        )
        mActivity = activity as AppCompatActivity
        apiController = ApiController(mActivity, this)
        // setUI must run before the request so the lateinit milestoneAdapter exists when onSuccess
        // calls notifyDataSetChanged.
        setUI()
        getMilestonesHistory()
        return binding.root
    }


    private fun getMilestonesHistory() {
        // When offline, an alert is shown and no request is made, so the list stays empty and the
        // no-points text stays hidden.
        if (!NetworkUtil.isOnline(mActivity)) {
            NetworkUtil.showInternetAlertDialog(false, mActivity)
            return
        }
        val rewardsConfig = ApiController.HTTTP_METHOD.GET
        // onSuccess matches its tag against this same path string, so changing one requires
        // changing the other.
        apiController.apiCall(
            null,
            rewardsConfig,
            true,
            "api/v1/loyalty/get-milestones/",
            HeaderManager(mActivity).getHeaderMap()
        )
    }

    private fun setUI(){
        mActivity.title = getString(R.string.milestones)
        milestoneAdapter = MilestoneAdapter(mActivity,mileStonesList)
        binding.milestonesRecyclerView.adapter=milestoneAdapter
        binding.milestonesRecyclerView.setHasFixedSize(true)
        binding.tvNoPoints.visibility=View.GONE

    }

    override fun onError(tag: String, msg: String, validationErrors: Any?) {
        Log.d(TAG,"onError:{$msg}")
        Snackbar.make(binding.root,msg,Snackbar.LENGTH_LONG).show()
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG,"onFailure:{$msg}")
        Snackbar.make(binding.root,msg,Snackbar.LENGTH_LONG).show()
    }

    override fun onNoConnection(tag: String, msg: String) {
        // Only logged, so nothing appears on screen.
        Log.d(TAG,"onNoConnection:{$msg}")
    }

    override fun onSuccess(tag: String, response: String) {
        Log.d(TAG,"onSuccess:{$response}")
        when(tag){
            "api/v1/loyalty/get-milestones/"->{
                Log.d(TAG,"data:{$response}")
                try {
                    val status = JSONObject(response).getInt("status")
                    // Any other status is ignored, and the list and views stay unchanged.
                    if(status==1) {
                        val resObj = JSONObject(response)
                        resObj.getString("message")
                        val type = object : TypeToken<List<Milestones>>() {}.type
                        val list = GsonBuilder().create().fromJson<List<Milestones>>(
                            resObj.getJSONArray("data").toString(),
                            type
                        )
                        // Clearing before addAll replaces the contents, so a repeated reply does
                        // not duplicate items.
                        mileStonesList.clear()
                        mileStonesList.addAll(list)
                        milestoneAdapter.notifyDataSetChanged()
                        if(mileStonesList.isEmpty()){
                            binding.tvNoPoints.visibility=View.VISIBLE
                            binding.milestonesRecyclerView.visibility=View.GONE
                        }
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
        }
    }

    fun <T> parseArray(json: String, typeToken: Type): T {
        val parser = GsonBuilder().create()
        return parser.fromJson(json, typeToken)
    }

}
