/*
 * Reads scanner options from a caller-supplied Bundle and writes them into the shared
 * acvissionlModel on BarcodeCaptureFragment's companion, so any code reading that model afterwards
 * sees these values. Every key is a string resource looked up through the context. The
 * explicit-result, support, audio, guiding-label and report-fake options are always overwritten,
 * with defaults when absent. The other options change only when their key is present. The
 * environment step also checks that the matching auth resources are filled and shows a Toast if
 * not.
 */
package com.evtatia.vision.extension

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.evtatia.vision.R
import com.evtatia.vision.application.DeviceType
import com.evtatia.vision.application.ScannerType
import com.evtatia.vision.model.EvtatiaUserCore
import com.evtatia.vision.ui.BarcodeCaptureFragment.Companion.acvissionlModel
import com.google.zxing.BarcodeFormat

/**
 * Copies the scanner options passed in the bundle into the shared model
 */
fun processBundle(context: Context, bundle: Bundle) {
    // The null check only skips a missing key; the cast below still expects an EvtatiaUserCore
    // under it.
    if (bundle.get(context.resources.getString(R.string.evtatia_core_user)) != null) {
        acvissionlModel.evtatiaCoreUser =
            bundle.get(context.resources.getString(R.string.evtatia_core_user)) as EvtatiaUserCore
    }
    acvissionlModel.showExplicitResult =
        bundle.getBoolean(context.resources.getString(R.string.show_explicit_result), true)
    // The stored value is compared to the enum name, so any other string or a missing key leaves
    // the scanner type unchanged; the device type below follows the same rule.
    if (bundle.get(context.resources.getString(R.string.scanner_type)) == ScannerType.GENERIC.name) {
        acvissionlModel.scannerType = ScannerType.GENERIC
    }
    if (bundle.get(context.resources.getString(R.string.device_type)) == DeviceType.ANDROID.name) {
        acvissionlModel.deviceType = DeviceType.ANDROID
    }
    acvissionlModel.supportEnable =
        bundle.getBoolean(context.resources.getString(R.string.support_enabled), false)
    acvissionlModel.enableAudio =
        bundle.getBoolean(context.resources.getString(R.string.enable_audio), true)
    // With no value under this key the label becomes -1.
    acvissionlModel.guidingLabel = bundle.getInt(context.getString(R.string.scansupport), -1)
    acvissionlModel.isReportFakeEnabled = bundle.getBoolean(
        context.resources.getString(R.string.report_fake_enabled),
        false
    )

    if (bundle.get(context.resources.getString(R.string.exempted_qr_regex_exes_list)) != null) {
        // The list replaces the patterns that containsRegexExempts tries in order against scanned
        // text.
        acvissionlModel.exemptRegexExesList = bundle
            .getStringArrayList(context.resources.getString(R.string.exempted_qr_regex_exes_list))!!
    }
    if (bundle.get(context.resources.getString(R.string.add_supported_codes)) != null) {
        acvissionlModel.supportedCodes =
            bundle.get(context.resources.getString(R.string.add_supported_codes)) as ArrayList<BarcodeFormat>
    }
    if (bundle.getString(context.resources.getString(R.string.environment)) != null) {
        val env = bundle.getString(context.resources.getString(R.string.environment))
        try {
            // Only "test" and "prod" set envSet; another value such as "staging" shows the Toast
            // and leaves envSet as it was.
            when (env) {
                "test" -> {
                    val authID = context.resources.getString(R.string.test_auth_id)
                    val authToken = context.resources.getString(R.string.test_auth_token)
                    val baseUrl = context.resources.getString(R.string.test_base_url)
                    // stringIsNullOrEmpty also counts the text "null" in any letter case as empty;
                    // envSet is still assigned after this warning.
                    if (stringIsNullOrEmpty(authID) || stringIsNullOrEmpty(authToken) || stringIsNullOrEmpty(baseUrl)) {
                        Toast.makeText(
                            context,
                            "Auth details are wrong, SDK will not work",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    acvissionlModel.envSet = env
                }
                "prod" -> {
                    val authID = context.resources.getString(R.string.prod_auth_id)
                    val authToken = context.resources.getString(R.string.prod_auth_token)
                    val baseUrl = context.resources.getString(R.string.prod_base_url)
                    if (stringIsNullOrEmpty(authID) || stringIsNullOrEmpty(authToken) || stringIsNullOrEmpty(baseUrl)) {
                        Toast.makeText(
                            context,
                            "Auth details are wrong, SDK will not work",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    acvissionlModel.envSet = env
                }
                else -> {
                    Toast.makeText(
                        context,
                        "Auth details are wrong, SDK will not work",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (npe: NullPointerException) {
            Toast.makeText(
                context,
                "SDK will not work, Env not set properly",
                Toast.LENGTH_LONG
            ).show()
        }
    }
    // Only a non-null token replaces the current language token.
    if (bundle.getString(context.resources.getString(R.string.languagetoken)) != null)
        acvissionlModel.languageToken =
            bundle.getString(context.resources.getString(R.string.languagetoken)) as String

    // The presence check matters because getInt returns 0 for a missing key, which would otherwise
    // reset the zoom level to 0.
    if (bundle.get(context.resources.getString(R.string.zoom_level)) != null) {
        val zoom = bundle.getInt(context.resources.getString(R.string.zoom_level))
        acvissionlModel.zoomLevel = zoom
    }
}
