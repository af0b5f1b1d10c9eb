/*
 * Shows one points screen chosen by the POINT_TYPE_KEY string extra. onCreate binds the layout,
 * then setUI compares that extra with EARNED, REDEEMED and MILESTONES. The first two build a
 * PointsHistoryFragment with a Bundle holding the type and the POINTS_COUNT extra; the third
 * builds a MilestonesFragment. loadFragment then swaps the chosen fragment into
 * fragment_container. The action bar's up arrow is routed to back navigation.
 */
package com.evtatia.rewards.ui.points

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evtatia.rewards.R
import com.evtatia.rewards.databinding.ActivityGenericListBinding

class GenericListActivity : AppCompatActivity() {
    private lateinit var binding:ActivityGenericListBinding
    companion object {
        /**
         * Senders must put POINT_TYPE_KEY set to one of EARNED, REDEEMED or MILESTONES, and
         * POINTS_COUNT as a String.
         */
        val POINT_TYPE_KEY = "points_type_key"
        val POINTS_COUNT = "points_count"
        val EARNED = "earned_points"
        val REDEEMED = "redeemed_points"
        val MILESTONES = "milestones"

    }

    private fun loadFragment(fragment: Fragment?) {
        if (fragment != null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
        }
    }

    private fun setUI(){
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.hasExtra(POINT_TYPE_KEY)
        // If the extra is missing or matches none of the three values, getStringExtra gives null
        // or another string, no branch runs and the container stays empty.
        if(intent.getStringExtra(POINT_TYPE_KEY)== EARNED){
            // POINTS_COUNT is read as a String, so a count stored with another type comes back
            // null.
            val count=intent.getStringExtra(POINTS_COUNT)
            val bundle=Bundle()
            bundle.putString(POINT_TYPE_KEY, EARNED)
            bundle.putString(POINTS_COUNT,count)
            val f1 = PointsHistoryFragment()
            f1.arguments = bundle
            loadFragment(f1)
            title = getString(R.string.milestones)
        }
        if(intent.getStringExtra(POINT_TYPE_KEY)== REDEEMED){
            val bundle=Bundle()
            val count=intent.getStringExtra(POINTS_COUNT)
            bundle.putString(POINT_TYPE_KEY, REDEEMED)
            bundle.putString(POINTS_COUNT,count)
            val f1 = PointsHistoryFragment()
            f1.arguments = bundle
            loadFragment(f1)
            title = getString(R.string.milestones)
        }
        if(intent.getStringExtra(POINT_TYPE_KEY)== MILESTONES){
            loadFragment(MilestonesFragment())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_generic_list)
        setUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

}
