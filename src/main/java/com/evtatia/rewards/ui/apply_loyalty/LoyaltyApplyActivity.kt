/*
 * Starts the loyalty application flow: it inflates the activity's view binding and turns on the
 * action bar's up arrow. Only on a fresh start does it place SelectLoyaltyTypeFragment into the
 * container under its tag. The up arrow is routed to onBackPressed, so it behaves exactly like the
 * back key.
 */
package com.evtatia.rewards.ui.apply_loyalty

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.rewards.R
import com.evtatia.rewards.databinding.ActivityLoyaltyApplyBinding

/**
 * Hosts the application for the loyalty programme: SelectLoyaltyTypeFragment first, then
 * UploadDocumentsFragment, both in R.id.container. The fragments set the title and finish it.
 */
class LoyaltyApplyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoyaltyApplyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoyaltyApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, SelectLoyaltyTypeFragment(), SelectLoyaltyTypeFragment.FRAGMENT_TAG)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
