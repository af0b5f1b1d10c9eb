/*
 * Hosts the SDK's intermediate fragment and receives its outcomes through AcvissionResultListener.
 * Each outcome except onUserAction is packed into an Intent under its own key. The activity then
 * sets a distinct result code and finishes, so the caller reads the outcome from the returned
 * result.
 */
package com.evtatia.vision.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.vision.R
import com.evtatia.vision.application.AcvissionBuilder
import com.evtatia.vision.constants.ErrorCode
import com.evtatia.vision.constants.ScanResultCode
import com.evtatia.vision.model.result.ScanResult
import com.evtatia.vision.model.result.Support
import com.evtatia.vision.model.uniqolabel_legacy.ExemptedQRCode
import com.evtatia.vision.result.AcvissionResultListener

class BCActivity : AppCompatActivity(),
    AcvissionResultListener {
    private val TAG = BCActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds, under the system
        // bars.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        setContentView(R.layout.activity_main_acvission)

        //launch the base fragment configured to show intermediate screen
        Log.e("evtatia", "onfragment")
        val bundle = intent
        if (bundle != null) {
            // Marks the launching intent with isActivity before handing it to the builder, which
            // places the fragment in interId_acvission.
            bundle.putExtra("isActivity", true)
            AcvissionBuilder(this)
                .intermediateFragment(this, bundle, R.id.interId_acvission)
        } else {
            Toast.makeText(this, "SDK not configured properly", Toast.LENGTH_SHORT).show()
            this@BCActivity.finish()
        }

    }

    override fun onCustomerResponse(requestCode: Int) {
        Log.d(TAG, "onCustomerResponse customerId: $requestCode")

        val intent = Intent()
        intent.putExtra("customer_response", requestCode)
        // A customer response returns result code 101, while an exempted code returns 100; scan
        // results and errors use the builder's constants.
        this@BCActivity.setResult(101, intent)
        this@BCActivity.finish()
    }

    override fun onReceiveExemptResponse(exemptedQRCode: ExemptedQRCode?) {
        val intent = Intent()
        intent.putExtra("exempted_result", exemptedQRCode)
        this@BCActivity.setResult(100, intent)
        this@BCActivity.finish()
    }

    override fun onReceiveResponse(
        result: ScanResult,
        scanResultCode: ScanResultCode
    ) {
        val intent = Intent()
        intent.putExtra("scan_result", result)
        intent.putExtra("scan_result_code", scanResultCode)
        this@BCActivity.setResult(AcvissionBuilder.RESULT_CODE_SCAN_RECEIVED, intent)
        this@BCActivity.finish()
    }

    override fun onResultError(errorCode: ErrorCode) {
        val intent = Intent()
        intent.putExtra("scan_result_error", errorCode)
        this@BCActivity.setResult(AcvissionBuilder.RESULT_CODE_SCAN_ERROR, intent)
        this@BCActivity.finish()
    }

    /**
     * Only logs the action and leaves the activity open.
     */
    override fun onUserAction(support: Support?) {
        Log.d(TAG, "onUserAction $support")
    }
}
