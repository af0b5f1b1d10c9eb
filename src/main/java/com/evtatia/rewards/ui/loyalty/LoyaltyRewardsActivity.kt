/*
 * Hosts the rewards flow: onCreate inflates a layout holding the container R.id.interId and passes
 * this activity, its intent and that container id to RewardsSdK.intermediateFragment, or shows a
 * toast and finishes when there is no intent.
 */
package com.evtatia.rewards.ui.loyalty

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.rewards.R
import com.evtatia.rewards.RewardsSdK
import com.evtatia.rewards.result.RewardsResultListener

class LoyaltyRewardsActivity : AppCompatActivity(), RewardsResultListener {
    private val TAG = LoyaltyRewardsActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards_loyalty)
        if (intent != null){
            // The flag is set before the hand-off, so the intent already holds isActivity=true
            // when it is passed on.
            intent.putExtra("isActivity",true)
            val sdkIntent= RewardsSdK(this)
            sdkIntent.intermediateFragment(this, intent, R.id.interId)
        }else{
            Toast.makeText(this,"SDK not configured properly",Toast.LENGTH_SHORT).show()
            finish()
        }
    }



    override fun onRewardsError(errorCode: Int) {
        Log.d(TAG, "onRewardsError")
    }
}
