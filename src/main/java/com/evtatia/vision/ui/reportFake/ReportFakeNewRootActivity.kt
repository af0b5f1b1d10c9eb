/*
 * Hosts one fragment container for the report flow. On first creation it reads an optional
 * ReportData from the launching intent and adds ReportProductDetailFragment with that data as its
 * argument. Later steps swap fragments through replaceFragment, which records each swap on the
 * back stack, so back, the up arrow and the previous button all unwind those swaps before the
 * activity finishes.
 */
package com.evtatia.vision.ui.reportFake

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evtatia.vision.R
import com.evtatia.vision.databinding.ActivityReportFakeNewRootBinding
import com.evtatia.vision.ui.reportFake.model.ReportData

class ReportFakeNewRootActivity : AppCompatActivity(), View.OnClickListener {

    private var reportDataModel: ReportData? = null

    private lateinit var binding: ActivityReportFakeNewRootBinding

    /**
     * With no recorded swaps only the first added fragment is showing, so back finishes the
     * activity; otherwise it undoes the latest replaceFragment.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.btn_previous) {
            onBackPressed()
        }

    }

    companion object {
        const val REPORT_DATA = "report_data_object"

        fun openFragment(fragment: Fragment, fragmentManager: FragmentManager, tag: String) {
            val transaction = fragmentManager.beginTransaction()
            // This is added without a back stack entry, so popping can never remove the first
            // fragment.
            transaction.add(R.id.frame_container, fragment, tag)
            transaction.commit()
        }

        fun replaceFragment(
            fragment: Fragment, fragmentManager: FragmentManager, tag: String
        ) {
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.frame_container, fragment, tag)
            // This entry lets popBackStack restore the replaced fragment.
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_report_fake_new_root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (intent.extras != null) {
            reportDataModel = intent.extras!!.getParcelable(REPORT_DATA)
        }

        val fragment: Fragment = ReportProductDetailFragment::class.java.newInstance()
        val b = Bundle()
        b.putParcelable(REPORT_DATA, reportDataModel)
        fragment.arguments = b
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) openFragment(
            fragment,
            supportFragmentManager,
            ReportProductDetailFragment::class.java.simpleName
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

}
