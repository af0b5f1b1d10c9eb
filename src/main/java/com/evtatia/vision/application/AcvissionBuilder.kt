/*
 * Gathers scanner options into a key-value map, then turns them into intent extras to launch the
 * scanner as BCActivity for a result or as a BarcodeCaptureFragment. Each setter stores one value
 * under a key read from string resources. The map lives as long as the builder and is never
 * cleared, so options set before one launch carry over to later ones. Setters must run before an
 * initiate method, because extras are only read into the intent when it is built.
 */
package com.evtatia.vision.application

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evtatia.vision.R
import com.evtatia.vision.model.EvtatiaUserCore
import com.evtatia.vision.result.AcvissionResultListener
import com.evtatia.vision.ui.BCActivity
import com.evtatia.vision.ui.BarcodeCaptureFragment
import com.google.zxing.BarcodeFormat

class AcvissionBuilder(var activity: AppCompatActivity) {


    /**
     * Public codes and key names for callers; within this class only REQUEST_CODE_SCAN and
     * EVTATIA_FRAGMENT_TAG are used.
     */
    companion object {
        const val REQUEST_CODE_SCAN = 56335
        const val RESULT_CODE_SCAN_RECEIVED = 100
        const val RESULT_CODE_SCAN_ERROR = 101
        const val RESULT_CODE_EXEMPT = 1005
        const val SCAN_RESULT = "scan_result"
        const val SCAN_RESULT_CODE = "scan_result_code"
        const val EXEMPTED_RESULT = "exempted_result"
        const val SCAN_RESULT_ERROR = "scan_result_error"
        const val CUSTOMER_RES = "customer_response"
        const val EVTATIA_FRAGMENT_TAG = "evtatia_fragment"
    }

    /**
     * Values are typed Any; their runtime type picks the putExtra overload in attachMoreExtras.
     */
    private var moreExtras = HashMap<String, Any>()


    /**
     * Sets the language for the QR scanner.
     *
     * @param languagetoken The language token to set.
     */
    fun setLanguage(languagetoken: String) {
        // The key is a string resource value rather than a constant, so any reader of the extra
        // needs the same resource to find it.
        addExtras(activity.resources.getString(R.string.languagetoken), languagetoken)
    }



    /**
     * Sets the environment for the QR scanner.
     *
     * @param env The environment to set.
     */
    fun setEnvironment(env: Environment) {
        // Only env.type is stored, not the Environment itself.
        addExtras(activity.resources.getString(R.string.environment), env.type)
    }

    /**
     * Sets whether support is enabled or not.
     *
     * @param supportEnabledTemp Whether support is enabled or not.
     */
    fun enableSupport(supportEnabledTemp: Boolean) {
        addExtras(
            activity.resources.getString(R.string.support_enabled),
            supportEnabledTemp
        )
    }


    /**
     * Sets whether 'Report Fake' support is enabled or not.
     *
     * @param supportEnabledTemp Whether 'Report Fake' support is enabled or not.
     */
    fun enableReportFake(supportEnabledTemp: Boolean) {
        addExtras(activity.resources.getString(R.string.report_fake_enabled), supportEnabledTemp)
    }

    fun setUser(user: EvtatiaUserCore) {
        addExtras(
            activity.resources.getString(R.string.evtatia_core_user),
            user
        )
    }

    /**
     * ScannerType is stored as is; attachMoreExtras puts it in as a Parcelable if it is one,
     * otherwise as its toString text.
     */
    fun scannerType(scannerType: ScannerType) {
        addExtras(
            activity.resources.getString(R.string.scanner_type),
            scannerType
        )
    }

    fun addSupportedCodes(supportedCodes: java.util.ArrayList<BarcodeFormat>) {
        addExtras(
            activity.resources.getString(R.string.add_supported_codes),
            supportedCodes
        )
    }

    fun setZoomLevel(zoomLevel: Int) {
        addExtras(
            activity.resources.getString(R.string.zoom_level),
            zoomLevel
        )
    }

    fun setDeviceType(deviceType: DeviceType) {
        addExtras(
            activity.resources.getString(R.string.device_type),
            deviceType
        )
    }

    fun showExplicitResult(showExplicitResult: Boolean) {
        addExtras(
            activity.resources.getString(R.string.show_explicit_result),
            showExplicitResult
        )
    }

    fun addExemptedQRRegexExesList(exemptedQRRegexExesList: java.util.ArrayList<String>) {
        addExtras(
            activity.resources.getString(R.string.exempted_qr_regex_exes_list),
            exemptedQRRegexExesList
        )
    }

    fun setGuidingLabel(customGuidingLabel: Int) {
        addExtras(
            activity.resources.getString(R.string.scansupport),
            customGuidingLabel
        )
    }

    fun enableAudio(customAudio: Boolean) {
        addExtras(
            activity.resources.getString(R.string.enable_audio),
            customAudio
        )
    }








    /**
     * Stores an extra to be attached to the scan intent.
     *
     * @param key   The key of the extra.
     * @param value The value of the extra.
     */
    private fun addExtras(key: String, value: Any) {
        // A repeated key replaces the earlier value, so the last setter call wins.
        moreExtras[key] = value
    }

    /**
     * Attaches extras to the given intent.
     *
     * @param intent The intent to attach extras to.
     */
    private fun attachMoreExtras(intent: Intent) {
        for ((key, value) in moreExtras) {
            // Bundle and List come before Parcelable, because a Bundle is itself Parcelable; lists
            // go through the ArrayList-of-Parcelable overload by a cast erasure can't check, so
            // String lists pass too, and anything unmatched, such as the language token, is stored
            // as toString text.
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is List<*> -> intent.putExtra(key, value as ArrayList<out Parcelable?>?)
                is Parcelable -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
    }

    private fun createScanIntent(): Intent {
        val intent = Intent(activity, BCActivity::class.java)
        // CLEAR_TOP brings an existing BCActivity in the task to the top and finishes activities
        // above it, instead of stacking a second scanner.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        attachMoreExtras(intent)
        return intent
    }

    /**
     * The result returns to this activity's onActivityResult with REQUEST_CODE_SCAN.
     */
    fun initiateScanActivity() {
        activity.startActivityForResult(createScanIntent(), REQUEST_CODE_SCAN)
    }


    fun initiateScanFragment(listener: AcvissionResultListener?): Fragment? {
        val barcodeCaptureFragment = BarcodeCaptureFragment.newInstance(listener!!)
        // Only the intent's extras are used, as arguments; the fragment is returned without being
        // added, so the caller must attach it. With no options set, extras and thus arguments are
        // null.
        barcodeCaptureFragment!!.arguments = createScanIntent().extras
        return barcodeCaptureFragment
    }


    fun initiateScanFragment(
        listener: AcvissionResultListener?,
        container: Int
    ) {
        val barcodeCaptureFragment = BarcodeCaptureFragment.newInstance(listener!!)
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val intent = createScanIntent()
        val bundle = intent.extras
        // The container id also goes into the arguments under "container"; with no options set,
        // extras are null and this put is skipped.
        bundle?.putInt("container", container)
        barcodeCaptureFragment!!.arguments = bundle
        // Adding to the back stack under EVTATIA_FRAGMENT_TAG lets back navigation pop the scanner
        // and restore what container held before.
        transaction.addToBackStack(EVTATIA_FRAGMENT_TAG)
        transaction.replace(container, barcodeCaptureFragment)
        transaction.commit()
    }

 fun intermediateFragment(
        listener: AcvissionResultListener,
        intent: Intent,
        container: Int
    ) {
        val barcodeCaptureFragment = BarcodeCaptureFragment.newInstance(listener) as Fragment
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Arguments come from the caller's intent, not from this builder's options, so moreExtras
        // is ignored here.
        val bundle = intent.extras
        bundle?.putInt("container", container)
        barcodeCaptureFragment.arguments = bundle
        // Only an intent lacking isActivity, or with it false, adds the transaction to the back
        // stack.
        if (!intent.getBooleanExtra("isActivity", false))
            transaction.addToBackStack(EVTATIA_FRAGMENT_TAG)
        // The fragment always goes into R.id.interId_acvission; container reaches the fragment
        // only through its "container" argument.
        transaction.replace(R.id.interId_acvission, barcodeCaptureFragment)
        transaction.commit()
    }

}
