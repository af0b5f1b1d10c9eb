/*
 * Drives the sign-in screens against BackendServer. It covers the login choice, the phone-number
 * check, an OTP request, a wrong code, a resend and the right code, a login reply with missing
 * fields, the referral check, and profile validation and saving. Each test builds an activity with
 * Robolectric and finds its binding from the content view's first child. It clicks through the
 * screen, then polls the main looper until a sheet, toast, text or started activity appears.
 * Results are read from the started intent, from StorageUtil and from what AppRoutes keeps per
 * token and per number.
 */
package com.evtatia.app

import android.app.Activity
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.evtatia.app.databinding.ActivityLogin2Binding
import com.evtatia.app.databinding.ActivityLoginWithMobile2Binding
import com.evtatia.app.databinding.ActivityOtpverify3Binding
import com.evtatia.app.databinding.ActivityProfileBinding
import com.evtatia.app.models.ModelUser
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.app.ui.activities.ProfileActivity
import com.evtatia.app.ui.activities.intro.LoginActivity
import com.evtatia.app.ui.activities.intro.LoginWithMobileActivity
import com.evtatia.app.ui.activities.intro.OTPVerifyActivity
import com.evtatia.stub.AppRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login choice, OTP request and verification, profile completion. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AppTestSupport() {

    /**
     * The binding type comes from the call site; the !! fails the test when the screen was not set
     * through data binding.
     */
    private fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Null until the sheet tagged "ConfirmationBottomSheet" and its dialog exist, so callers poll
     * it with waitUntil rather than reading it once.
     */
    private fun sheetText(activity: FragmentActivity): String? =
        dialogOf(activity, "ConfirmationBottomSheet")?.dialog?.findViewById<TextView>(R.id.tv_info)?.text?.toString()

    /**
     * Depth-first search for an exact text match. Buttons and edit texts count too, since they are
     * TextViews, and any other leaf view yields false.
     */
    private fun hasText(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.toString() == text
        is ViewGroup -> (0 until root.childCount).any { hasText(root.getChildAt(it), text) }
        else -> false
    }

    /** Asks for an OTP from the phone-number screen; the intent it opens the OTP screen with. */
    private fun requestOtp(mobile: String): Intent {
        // A fresh phone-number screen per call, so each test can request its own OTP for its own
        // number.
        val activity = Robolectric.buildActivity(LoginWithMobileActivity::class.java).setup().get()
        val binding = bindingOf<ActivityLoginWithMobile2Binding>(activity)
        binding.edtMobile.setText(mobile)
        binding.btnVerify.btnAction.performClick()
        return startedFrom(activity)
    }

    @Test
    fun loginChoiceLoadsSupportMailsAndOpensEachWay() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The support mails come back on another thread, so the test waits for StorageUtil to hold
        // them before reading.
        waitUntil("support e-mails") { storage().supportEmails != null }
        assertEquals(listOf("login-help@evtatia.example"), storage().supportEmails!!.login_support_email)
        val binding = bindingOf<ActivityLogin2Binding>(activity)
        assertEquals(View.GONE, binding.btnTruecaller.visibility) // no number on this device

        binding.btnVerifyOtp.performClick()
        assertEquals(LoginWithMobileActivity::class.java.name, startedFrom(activity).component!!.className)
        binding.btnTroubleLogin.performClick()
        // The mail intent arrives wrapped in the started chooser under EXTRA_INTENT.
        val mail = startedFrom(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("login-help@evtatia.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun signInSdkLogsInNewThenKnownUser() {
        // Giving the shadow telephony a line number and a SIM country is what makes the one-tap
        // button appear.
        val telephony = shadowOf(context.getSystemService(TelephonyManager::class.java))
        telephony.setLine1Number("+919811100001")
        telephony.setSimCountryIso("in")
        // The same number signs in twice. The first pass creates the user and lands on the profile
        // screen, and the second finds a known user and lands on home.
        for (expected in listOf(ProfileActivity::class.java, HomeActivity::class.java)) {
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val binding = bindingOf<ActivityLogin2Binding>(activity)
            assertEquals(View.VISIBLE, binding.btnTruecaller.visibility)
            binding.btnTruecaller.performClick()
            val next = startedFrom(activity)
            assertEquals(expected.name, next.component!!.className)
        }
        // The stored number is the line number with the country code stripped.
        assertEquals("9811100001", storage().userInfo!!.mobile)
        assertTrue(storage().userInfo!!.token!!.isNotEmpty())
    }

    @Test
    fun otpRequestNeedsAValidNumber() {
        val activity = Robolectric.buildActivity(LoginWithMobileActivity::class.java).setup().get()
        val binding = bindingOf<ActivityLoginWithMobile2Binding>(activity)
        // Five digits keep the button disabled. The ten-character entry with a dash enables it,
        // but the click still ends in the error sheet.
        binding.edtMobile.setText("98765")
        assertFalse(binding.btnVerify.btnAction.isEnabled)
        binding.edtMobile.setText("98765-4321")
        assertTrue(binding.btnVerify.btnAction.isEnabled)
        binding.btnVerify.btnAction.performClick()
        waitUntil("the error sheet") { sheetText(activity) != null }
        assertEquals("Enter a valid mobile number.", sheetText(activity))

        val otp = requestOtp("9822200002")
        assertEquals(OTPVerifyActivity::class.java.name, otp.component!!.className)
        assertTrue(otp.getStringExtra("otp_token")!!.isNotEmpty())
        assertEquals("+91", otp.getParcelableExtra<ModelUser>("model_user")!!.country_code)
        // The backend records each SMS per number, and the text must begin with the "<#> " prefix.
        assertTrue(AppRoutes.lastSms("9822200002")!!.startsWith("<#> "))
    }

    @Test
    fun otpIsVerifiedAfterAWrongTryAndResend() {
        val activity = Robolectric.buildActivity(OTPVerifyActivity::class.java, requestOtp("9833300003")).setup().get()
        val binding = bindingOf<ActivityOtpverify3Binding>(activity)
        assertFalse(binding.btnProceed.btnAction.isEnabled)
        // The code is the text between "<#> " and the next space.
        val first = AppRoutes.lastSms("9833300003")!!.substringAfter("<#> ").substringBefore(" ")

        // Chooses a code that surely differs from the one sent, so the first try is wrong.
        binding.edtOtp.setText(if (first == "000000") "111111" else "000000")
        binding.btnProceed.btnAction.performClick()
        waitUntil("the error sheet") { sheetText(activity) != null }
        assertEquals("Invalid OTP.", sheetText(activity))
        dialogOf(activity, "ConfirmationBottomSheet")!!.dismiss()

        // Resend stays disabled until 30 s of main-looper time pass, and advance runs the delayed
        // task that enables it.
        assertFalse(binding.tvResend.isEnabled)
        advance(30_000)
        assertTrue(binding.tvResend.isEnabled)
        binding.tvResend.performClick()
        // Two get-otp requests: one from requestOtp and one from the resend.
        waitUntil("a second SMS") { requests("api/v2/get-otp/") == 2 }
        waitUntil("the resend message") { hasText(activity.window.decorView, "OTP sent to +91 9833300003") }
        // The second SMS carries the code to use, read the same way as the first.
        val code = AppRoutes.lastSms("9833300003")!!.substringAfter("<#> ").substringBefore(" ")

        binding.edtOtp.setText(code)
        binding.btnProceed.btnAction.performClick()
        val next = startedFrom(activity)
        assertEquals(ProfileActivity::class.java.name, next.component!!.className)
        // A new user is sent on to fill in the profile, with the stored user, including the same
        // token, passed along in the intent.
        assertTrue(next.getBooleanExtra("update_profile", false))
        val user = storage().userInfo!!
        assertEquals("9833300003", user.mobile)
        assertEquals(user.token, next.getParcelableExtra<ModelUser>("user_data")!!.token)
        // The customer id stored by the app must match the one the backend holds for the token.
        assertEquals(AppRoutes.userForToken(user.token)!!["customer_id"], storage().customerId)
        assertTrue(storage().isNewUser)
        assertEquals(100, storage().referralReleasePoints)
    }

    @Test
    fun aLoginReplyWithoutDetailsShowsAnErrorInsteadOfCrashing() {
        val activity = Robolectric.buildActivity(OTPVerifyActivity::class.java, requestOtp("9866600006")).setup().get()
        // A login reply with flags and points but no user details. onSuccess is fed the path, the
        // raw text and the parsed JSON directly. The screen must show the generic error toast and
        // keep the proceed button visible instead of finishing.
        val reply = """{"is_new_user":false,"is_referral_enabled":true,"customer_id":"1001","is_referral_applied":false,""" +
            """"referral_bonus_points":50,"referred_bonus_points":25}"""
        activity.onSuccess("api/v2/login/", reply, com.google.gson.JsonParser.parseString(reply))
        waitUntil("the error toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.something_wrong) }
        assertEquals(View.VISIBLE, bindingOf<ActivityOtpverify3Binding>(activity).btnProceed.root.visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun referralCodeIsCheckedWithTheServer() {
        val activity = Robolectric.buildActivity(OTPVerifyActivity::class.java, requestOtp("9844400004")).setup().get()
        bindingOf<ActivityOtpverify3Binding>(activity).clickHere.performClick()
        // The latest dialog is the referral dialog opened by the click above.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.referralCodeEditText).setText("NOSUCHCODE")
        dialog.findViewById<View>(R.id.okTextView).performClick()
        // The entered code is stored at once and cleared to an empty string after the server
        // rejects it.
        assertEquals("NOSUCHCODE", storage().receivedReferralCode)
        waitUntil("the referral check") { ShadowToast.getTextOfLatestToast() == "Invalid Referral Code" }
        assertEquals("", storage().receivedReferralCode)
    }

    @Test
    fun profileIsValidatedAndSaved() {
        // A null name leaves the stored user with an incomplete profile.
        val user = signedInUser("9855500005", null)
        val intent = Intent(context, ProfileActivity::class.java)
            .putExtra("user_data", user.copy(fcm_token = "fcm-local")).putExtra("update_profile", true)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val binding = bindingOf<ActivityProfileBinding>(activity)
        assertEquals("9855500005", binding.edtPhone.text.toString())
        // The number from sign-in is shown but cannot be edited.
        assertFalse(binding.edtPhone.isEnabled)

        // Both checks fail before any network call, as the zero count of profile requests below
        // shows.
        binding.btnEditUpdate.performClick()
        waitUntil("the name message") { hasText(activity.window.decorView, activity.getString(R.string.name_phone_req)) }
        binding.edtName.setText("Asha Rao")
        binding.edtEmail.setText("asha@")
        binding.btnEditUpdate.performClick()
        waitUntil("the e-mail message") { hasText(activity.window.decorView, activity.getString(R.string.email_invalid)) }
        assertEquals(0, requests("api/v2/profile/"))

        binding.edtEmail.setText("asha@example.com")
        binding.btnEditUpdate.performClick()
        // A valid name and e-mail go to the server, update the stored user and open home.
        assertEquals(HomeActivity::class.java.name, startedFrom(activity).component!!.className)
        assertEquals("Asha Rao", storage().userInfo!!.full_name)
        assertEquals("asha@example.com", AppRoutes.userForToken(user.token)!!["email"])
        assertEquals("Asha Rao", AppRoutes.userForToken(user.token)!!["full_name"])

        // from Settings: the stored user, read-only until Edit
        val view = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val shown = bindingOf<ActivityProfileBinding>(view)
        assertEquals("Asha Rao", shown.edtName.text.toString())
        // Opened without extras, the screen shows the stored user read-only. The first click on
        // the edit button enables the fields and relabels the button as the update action.
        assertFalse(shown.edtName.isEnabled)
        shown.btnEditUpdate.performClick()
        assertTrue(shown.edtName.isEnabled)
        assertEquals(view.getString(R.string.update), shown.btnEditUpdate.text.toString())
    }

    @Test
    fun profileUpdateIsSentForAUserWithoutAStoredPushToken() {
        // signedInUser stores no push token, so this covers an update sent without one.
        val user = signedInUser("9877700007", "Asha Rao")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val binding = bindingOf<ActivityProfileBinding>(activity)
        // The first click only turns on editing; the second sends the changed name.
        binding.btnEditUpdate.performClick()
        binding.edtName.setText("Asha R")
        binding.btnEditUpdate.performClick()
        waitUntil("the profile update") { storage().userInfo!!.full_name == "Asha R" }
        assertEquals("Asha R", AppRoutes.userForToken(user.token)!!["full_name"])
        // Exactly one profile request, so the edit click sent nothing.
        assertEquals(1, requests("api/v2/profile/"))
    }
}
