/*
 * Base activity that applies the stored theme color and language before inflating a shared layout.
 * It also shows an up arrow that acts as back and checks for an app update each time the activity
 * starts. Subclasses get this order by calling super.onCreate and super.onStart.
 */
package com.evtatia.app.application

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.app.R
import com.evtatia.app.services.FirebaseUtils
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.utilities.device.AppUtils
import java.util.Locale

abstract class MonolithBaseActivity : AppCompatActivity() {
    private val TAG = javaClass.simpleName
    /**
     * Changes the locale of this activity's resources in place when a language preference is
     * stored; with none, the current configuration stays as it is.
     */
    private fun changeLang() {
        val prefs = StorageUtil(this@MonolithBaseActivity).languagePref
        if (prefs != null) {
            val locale = Locale(StorageUtil(this@MonolithBaseActivity).languagePref)
            val res = this@MonolithBaseActivity.resources
            val dm = res.displayMetrics
            val conf = res.configuration
            conf.setLocale(locale)
            res.updateConfiguration(conf, dm)
        }
    }

    @SuppressLint("NewApi")
    private fun applyStoredThemeColor() {
        if (ClientManager.isDemoApp()) {
            val primaryDarkHexColor = AppUtils(this).getStoredPrimaryDarkColor()
            if (primaryDarkHexColor.length > 0) this.setThemeColor(
                primaryDarkHexColor
            )
        }
    }

    internal fun checkAppUpdate() {
        FirebaseUtils(this).checkForUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme and language are applied before setContentView, so the layout inflates with the
        // chosen locale's strings.
        applyStoredThemeColor()
        changeLang()
        setContentView(R.layout.activity_monolith_base)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, and the item still reaches super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        checkAppUpdate()
    }


    /**
     * Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException for
     * unparseable text. Below API 21 the color is parsed but nothing on screen changes.
     */
    fun setThemeColor(color_: String) {
        val color = Color.parseColor(color_)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val actionBar = supportActionBar
            val colorDrawable = ColorDrawable(color)
            actionBar?.setBackgroundDrawable(colorDrawable)
            window.statusBarColor = color
            window.setTitleColor(color)
        }
    }
}
