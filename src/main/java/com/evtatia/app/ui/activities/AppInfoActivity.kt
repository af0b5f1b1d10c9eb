/*
 * Shows the app info screen. onCreate inflates the data-binding layout, then setUI sets the title
 * and version text, then Glide loads the logo. binding must be assigned before setUI runs, because
 * setUI reads its views.
 */
package com.evtatia.app.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.evtatia.app.R
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.databinding.ActivityAppInfoBinding
import com.bumptech.glide.Glide

class AppInfoActivity : MonolithBaseActivity() {

    private val TAG = AppInfoActivity::class.java.simpleName

    private lateinit var binding: ActivityAppInfoBinding


    private fun setUI() {

        title = getString(R.string.app_info)

        // Produces two lines: the app name, then the version label followed by " 5.12", a number
        // fixed here rather than read from the package.
        val sbAppVersionName = StringBuffer()
        sbAppVersionName.append(getString(R.string.app_name))
        sbAppVersionName.append("\n")
        sbAppVersionName.append(getString(R.string.app_version))
        sbAppVersionName.append(" 5.12")

        binding.appVersionLayout.tvVersionName.text = sbAppVersionName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_info)
        setUI()

        // The logo is looked up by name at runtime, and getIdentifier returns 0 when no drawable
        // named logo_large exists.
        Glide.with(this).load(
            resources.getIdentifier(
                "logo_large",
                "drawable",
                packageName
            )
        ).into(binding.ivLogo)
    }
}
