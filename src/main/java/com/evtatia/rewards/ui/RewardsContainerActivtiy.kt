/*
 * Full-screen host activity that inflates a container layout and passes itself, its launching
 * intent and the container view id to RewardsSdK.intermediateFragment. The activity also serves as
 * the error listener and logs every code it receives.
 */
package com.evtatia.rewards.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.rewards.R
import com.evtatia.rewards.RewardsSdK
import com.evtatia.rewards.result.RewardsResultListener

class RewardsContainerActivtiy : AppCompatActivity(), RewardsResultListener {

    private val TAG = RewardsContainerActivtiy::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window extend beyond the screen decorations, so content can draw edge to edge.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(R.layout.activity_rewards_container_activtiy)
        val intent = intent
        if(intent != null) {
            // Flags the intent as coming from an activity before the SDK reads it.
            intent.putExtra("isActivity", true)
            RewardsSdK(this).intermediateFragment(this, intent, R.id.interId)
        } else {
            Toast.makeText(this, "SDK not configured properly", Toast.LENGTH_SHORT).show()
            finish()
        }


    }

    /**
     * Errors only go to the debug log; the activity does not close or show anything.
     */
    override fun onRewardsError(errorCode: Int) {
        Log.d(TAG, "onRewardsError $errorCode")
    }
}
