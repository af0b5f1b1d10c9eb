/*
 * Collects launch settings into one key-value map whose keys come from string resources: customer
 * id, environment type, user and language. It copies them onto an Intent aimed at
 * RewardsContainerActivtiy. That Intent is either started directly or its extras become a
 * RewardsFragment's arguments, optionally committed into a host container. Extras are read only
 * when an initiate method builds the Intent, so setters must run before launching. As a
 * RewardsResultListener, the class handles errors only by logging them.
 */
package com.evtatia.rewards

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.evtatia.rewards.R
import com.evtatia.rewards.application.Environment
import com.evtatia.rewards.models.EvtatiaUserCore
import com.evtatia.rewards.result.RewardsResultListener
import com.evtatia.rewards.ui.RewardsContainerActivtiy
import com.evtatia.rewards.ui.RewardsFragment

class RewardsSdK(var mActivity: AppCompatActivity) : RewardsResultListener {

	private val TAG = RewardsSdK::class.java.simpleName

	/**
	 * Entries persist across launches and a repeated key overwrites the old value; each
	 * createIntent call reads the map afresh.
	 */
	private val moreExtras = HashMap<String, Any?>()

	/**
	 * Stores the customer id before any setter runs; with the primary constructor no customer id
	 * is ever added.
	 */
	constructor(activity: AppCompatActivity, customerId: String) : this(activity) {
		this.mActivity = activity
		addExtras(mActivity.resources.getString(R.string.customer_id_key),customerId)
	}



	/**
	 * Returns this so setUser can be chained.
	 */
	private fun addExtras(key : String, value : Any): RewardsSdK {
		moreExtras[key] = value
		return this@RewardsSdK
	}

	private fun attachMoreExtras(intent: Intent) {
		for ((key, value) in moreExtras) {
			// The first matching branch wins, so Bundle is caught before the more general
			// Parcelable; unmatched values such as a String go through toString(), so "en" is
			// stored as "en".
			when (value) {
				is Int -> intent.putExtra(key, value)
				is Long -> intent.putExtra(key, value)
				is Boolean -> intent.putExtra(key, value)
				is Double -> intent.putExtra(key, value)
				is Float -> intent.putExtra(key, value)
				is Bundle -> intent.putExtra(key, value)
				is Parcelable -> intent.putExtra(key, value)
				is List<*> -> intent.putExtra(key, value as java.util.ArrayList<*>)
				else -> {
					intent.putExtra(key, value.toString())
				}
			}
		}
	}

	private fun createIntent(): Intent {
		val intent = Intent(mActivity, RewardsContainerActivtiy::class.java)
		// If the container activity is already in the task, the activities above it are cleared
		// rather than a second copy being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		attachMoreExtras(intent)
		return intent
	}



	fun initiateRewardsActivity() {
		mActivity.startActivity(createIntent())
	}

	/**
	 * The fragment is returned uncommitted for the caller to place; Intent.extras is null when no
	 * extras were put, leaving the arguments null.
	 */
	fun initiateRewardsFragment(rewardsResultListener: RewardsResultListener): Fragment {
		val rewardsFragment = RewardsFragment.newInstance(rewardsResultListener)
		val args = createIntent().extras
		rewardsFragment.arguments = args
		return rewardsFragment
	}

	fun initiateRewardsFragment(rewardsResultListener: RewardsResultListener, containerId: Int) {
		val rewardsFragment = RewardsFragment.newInstance(rewardsResultListener)
		val ft: FragmentTransaction = mActivity.supportFragmentManager.beginTransaction()
		val args = createIntent().extras
		// With no stored settings, extras is null, so container_id is not recorded and the
		// fragment gets no arguments.
		if (args != null) {
			args.putInt("container_id", containerId)
		}
		rewardsFragment.arguments = args
		// The back stack entry named by TAG lets back navigation undo the replace.
		ft.addToBackStack(TAG)
		ft.replace(containerId, rewardsFragment)
		ft.commit()
	}

	/**
	 * The incoming intent must carry extras, since the !! throws NullPointerException when it has
	 * none.
	 */
	fun intermediateFragment(rewardsResultListener: RewardsResultListener, intent: Intent, interId: Int) {
		val rewardsFragment = RewardsFragment.newInstance(rewardsResultListener)
		val ft: FragmentTransaction = mActivity.supportFragmentManager.beginTransaction()
		val args = intent.extras!!
		// Stored under "container", not the "container_id" key used by initiateRewardsFragment.
		args.putInt("container", interId)
		rewardsFragment.arguments = args
		// Only keep the fragment on the back stack when not hosted directly by an activity
		if (!intent.getBooleanExtra("isActivity", false)) {
			ft.addToBackStack(REWARDS_FRAGMENT_TAG)
		}
		ft.replace(interId, rewardsFragment)
		ft.commit()
	}

	/**
	 * Set during construction, so it already holds its value when intermediateFragment runs.
	 */
	private var REWARDS_FRAGMENT_TAG = "rewards_fragment"

	/**
	 * The error code is only logged; nothing is forwarded or shown.
	 */
	override fun onRewardsError(errorCode: Int) {
		Log.d(TAG,"onRewardsError $errorCode")
	}

	fun setEnvironment(env: Environment){
		// Only env.type is stored, not the Environment object.
		addExtras(mActivity.resources.getString(R.string.environment_key),env.type)
	}

	fun setUser(user: EvtatiaUserCore): RewardsSdK {
		// Unlike setEnvironment and setLanguage, this setter returns the instance for chaining.
		return addExtras(mActivity.resources.getString(R.string.evtatia_core_user_key),user)
	}

	fun setLanguage(language : String){
		addExtras(mActivity.resources.getString(R.string.language_token_key),language)
	}



	companion object {

    }

}
