/*
 * Hosts a test screen whose buttons configure an AcvissionBuilder and start a scan, either as a
 * separate activity or as a fragment placed in this activity's layout. Each launcher builds its
 * own builder, applies setters for the user, environment, language, audio, support and result
 * display, and ends with one initiate call. Results come back two ways: through onActivityResult
 * for the scan request code, read from the returned bundle, and through the
 * AcvissionResultListener callbacks the activity implements. Both paths only log or show toasts,
 * and no state is kept between calls.
 */
package com.evtatia.vision.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.vision.R
import com.evtatia.vision.application.AcvissionBuilder
import com.evtatia.vision.application.DeviceType
import com.evtatia.vision.application.Environment
import com.evtatia.vision.application.ScannerType
import com.evtatia.vision.constants.ErrorCode
import com.evtatia.vision.constants.ScanResultCode
import com.evtatia.vision.model.EvtatiaUserCore
import com.evtatia.vision.model.result.ScanResult
import com.evtatia.vision.model.result.Support
import com.evtatia.vision.model.uniqolabel_legacy.ExemptedQRCode
import com.evtatia.vision.result.AcvissionResultListener

class TestActivityAcvission : AppCompatActivity(), AcvissionResultListener {

    private val TAG = TestActivityAcvission::class.java.simpleName


    /**
     * Starts the scan as a separate activity in the TEST environment with audio and explicit
     * results on; the btn_activity listener calls it.
     */
    private fun launchInActivity() {

        val builder = AcvissionBuilder(this)
        builder.setUser(EvtatiaUserCore("Sample User","sample.user@mail.example","u2jO3NrEpK-ra11GV3ZehVhb8bi9rb3Lp6_BeY9pc1WEU4SAWmCLhISGpq9kjlZ_V7CgmpOeq1-STnBUZI5wRWxme93kvaq0pq6bloyyj7inp5-JcGp8h3h0foeLdoNYdFGIjVpbmIOLiKKZTNOTrpfu14adipiXyJSyXUzb","+910000000000",""))


        builder.setEnvironment(Environment.TEST)
        builder.setLanguage("en")
        builder.enableSupport(true)
        builder.enableAudio(true)
        builder.enableReportFake(true)
        builder.showExplicitResult(true)
        builder.setDeviceType(DeviceType.ANDROID)

        builder.initiateScanActivity()

    }

    /**
     * Uses the GENERIC scanner type with audio and explicit results off and passes an empty
     * exempted-regex list.
     */
    private fun launchInActivityRegex(){

        val builder = AcvissionBuilder(this)
        builder.setUser(EvtatiaUserCore("test","test@mail.example","u2jO3NrEpK-ra11GV3ZehVhb8bi9rb3Lp6_BeY9pc1WEU4SAWmCLhISGpq9kjlZ_V7CgmpOeq1-STnBUZI5wRWxme93kvaq0pq6bloyyj7inp5-JcGp8h3h0foeLdoNYdFGIjVpbmIOLiKKZTNOTrpfu14adipiXyJSyXUzb","+910000000000",""))

        val listRegex = ArrayList<String>()

        listRegex.add("^([0-9A-Z]*)([A-Zs]*)[0-9A-Z]*[0-9A-Z]*[0-9]*[0-9A-Za-z]*")

        builder.setEnvironment(Environment.TEST)
        builder.scannerType(ScannerType.GENERIC)
        builder.addExemptedQRRegexExesList(ArrayList())
        builder.setLanguage("en")
        builder.enableSupport(true)
        builder.enableAudio(false)
        builder.enableReportFake(true)
        builder.showExplicitResult(false)
        builder.initiateScanActivity()

    }
    /**
     * Sets no user, environment or language before starting the fragment; only explicit results
     * are turned off.
     */
    private fun launchscannerActivity() {

        val builder = AcvissionBuilder(this)
        builder.showExplicitResult(false)
        builder.initiateScanFragment(this)

    }

    /**
     * Places the scanner fragment into the R.id.frame container of this activity's layout.
     */
    private fun launchscannerFragmentOld() {
        val builder = AcvissionBuilder(this)
        builder.setUser(EvtatiaUserCore("test", "test@mail.example", "u2jO3NrEpK-ra11GVHNdhVhb8bi9rb3Lp6_BeY9pc1WEU4OAWmKLg4uGprJkkVt_VqugmpqdrF6QTnBUZI5wRWxme93kvaq0pq6bloyyj7inp5-JcGp8h3hzfoeNdoNVdFGLjV1gmIKGiKKZTNOTrpfu14adipiXk4aqV0zb", "+910000000000", ""))

        builder.setEnvironment(Environment.TEST)
        builder.setLanguage("en")
        builder.enableSupport(true)
        builder.enableAudio(false)
        builder.setDeviceType(DeviceType.ANDROID)
        builder.enableReportFake(true)
        builder.showExplicitResult(true)
        builder.initiateScanFragment(this, R.id.frame)
    }

    /**
     * Uses the PRODUCTION environment with a user whose fields are empty or blank apart from the
     * last one; btn_fragment triggers it.
     */
    private fun launchscannerFragmentOldDupont() {
        val builder = AcvissionBuilder(this)
        builder.setUser(EvtatiaUserCore("", "", " ", "", "123123"))
        builder.setEnvironment(Environment.PRODUCTION)
        builder.setLanguage("en")
        builder.enableSupport(true)
        builder.enableAudio(false)
        builder.enableReportFake(true)
        builder.showExplicitResult(true)
        builder.initiateScanFragment(this, R.id.frame)
    }

    /**
     * Ignores every request code but REQUEST_CODE_SCAN, and ignores results whose intent has no
     * extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == AcvissionBuilder.REQUEST_CODE_SCAN){
            val bundle = data?.extras

            if (resultCode == AcvissionBuilder.RESULT_CODE_SCAN_RECEIVED && bundle != null) {

                // A result carries either an exempted code or a scan result with its code; each is
                // read only when present. A value of another type makes the cast throw.
                try {

                    val item = bundle.get("exempted_result") as ExemptedQRCode?
                    if (item != null) {
                        Log.d(TAG, "exemptedQRCodes: ${item.barCodeScannedValue}")

                        Toast.makeText(this, "excepted : ${item.barCodeScannedValue}", Toast.LENGTH_LONG).show()
                    }

                    val code = bundle.get("scan_result_code") as ScanResultCode?
                    if (code != null) {
                        // This cast has a non-null type, so a result code without a scan_result
                        // entry throws, and the catch below prints the stack trace.
                        val exemptedResult = bundle.get("scan_result") as ScanResult

                        Toast.makeText(this, "scanned : ${code.code}", Toast.LENGTH_LONG).show()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Checked as a separate if, but a single resultCode can match at most one of the two
            // branches.
            if (resultCode == AcvissionBuilder.RESULT_CODE_SCAN_ERROR && bundle != null) {
                try {

                    // A missing or mistyped scan_result_error entry throws here and is printed by
                    // the catch.
                    val item = bundle.get("scan_result_error") as ErrorCode

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_acvission)
        findViewById<Button>(R.id.btn_fragment).setOnClickListener {
            launchscannerFragmentOldDupont()
            // The buttons are hidden only after the fragment has been requested.
            findViewById<Button>(R.id.btn_fragment).visibility = View.GONE
            findViewById<Button>(R.id.btn_activity).visibility = View.GONE
            supportActionBar?.hide()
        }
        findViewById<Button>(R.id.btn_activity).setOnClickListener {
            launchInActivity()

        }
    }

    /**
     * The id is joined without a separator, so customerId 7 shows "onCustomerResponse :
     * customerId7".
     */
    override fun onCustomerResponse(customerId: Int) {
        Log.e(TAG, "onCustomerResponse")
        Toast.makeText(this, "onCustomerResponse : customerId"+customerId, Toast.LENGTH_SHORT).show()
    }

    override fun onReceiveExemptResponse(code: ExemptedQRCode?) {
        Log.e(TAG, "onReceiveExempt")
    }

    override fun onReceiveResponse(result: ScanResult, scanResultCode: ScanResultCode) {
      Log.e(TAG, "onReceive")

        Toast.makeText(this, "got result in calling activity", Toast.LENGTH_LONG).show()
    }

    /**
     * Only UNAUTHORIZED_ACCESS and BAD_GATEWAY produce a toast; every other error code is only
     * logged.
     */
    override fun onResultError(errorCode: ErrorCode) {
        Log.d(TAG, "onResultError $errorCode")
        if (errorCode == ErrorCode.UNAUTHORIZED_ACCESS) {
            Toast.makeText(this, "logout user", Toast.LENGTH_SHORT).show()
        }
        if (errorCode == ErrorCode.BAD_GATEWAY) {
            Toast.makeText(this, "BAD_GATEWAY", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A null support is logged as the text "null".
     */
    override fun onUserAction(support: Support?) {
        Log.d(TAG, "onUserAction $support")
    }
}
