/*
 * Checks the language screen and the intro slides with Robolectric. The language tests click a
 * radio button and the proceed button. They then read the choice back from StorageUtil and from
 * the preferences LocaleHelper reads, along with the intent started next and the pending jobs. The
 * intro test counts the pages and dots, opens each legal link, and follows the start button to the
 * login screen.
 */
package com.evtatia.app

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.RadioButton
import androidx.core.view.children
import com.evtatia.app.databinding.ActivityIntro2Binding
import com.evtatia.app.databinding.ActivityLanguageChangeBinding
import com.evtatia.app.services.awsutil.AWSJobService
import com.evtatia.app.ui.activities.LanguageChangeActivity
import com.evtatia.app.ui.activities.SplashActivity
import com.evtatia.app.ui.activities.WebViewGenericActivity
import com.evtatia.app.ui.activities.intro.IntroActivity
import com.evtatia.app.ui.activities.intro.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing the language and the intro slides. */
@RunWith(RobolectricTestRunner::class)
class LanguageIntroTest : AppTestSupport() {

    /**
     * The first child of the content view is the layout root that data binding tagged; the !!
     * fails the test if the screen was not set through data binding.
     */
    private fun binding(activity: LanguageChangeActivity) =
        androidx.databinding.DataBindingUtil.getBinding<ActivityLanguageChangeBinding>(
            activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun chosenLanguageIsSavedDownloadedAndRestartsAtSplash() {
        val activity = Robolectric.buildActivity(LanguageChangeActivity::class.java).setup().get()
        // One radio button per entry in BuildConfig.LANGUAGES_SUPPORT, and with nothing stored the
        // first is checked.
        val radios = binding(activity).rgLanguages.children.map { it as RadioButton }.toList()
        assertEquals(BuildConfig.LANGUAGES_SUPPORT.size, radios.size)
        assertTrue(radios[0].isChecked)

        // The button is picked by the label it shows, not by its position.
        radios.first { it.text == "हिन्दी" }.performClick()
        binding(activity).btnProceed.btnAction.performClick()

        // The choice must land both in the app's own storage and in LocaleHelper's file, which is
        // checked next.
        assertEquals("hi", storage().languagePref)
        // what App hands to LocaleHelper at the next start
        assertEquals("hi", context.getSharedPreferences("Locale.Helper.Selected.Language", Context.MODE_PRIVATE)
            .getString("Locale.Helper.Selected.Language", null))
        val next = startedFrom(activity)
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // The clear-task flag is tested as a bit, so the restart at the splash screen leaves no
        // older screen behind in the old language.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val jobs = context.getSystemService(JobScheduler::class.java).allPendingJobs
        // Choosing a new language must also leave a pending job for AWSJobService.
        assertTrue(jobs.any { it.service.className == AWSJobService::class.java.name })
    }

    @Test
    fun savedLanguageIsCheckedAndKeptOnContinue() {
        // With French stored beforehand, the screen must open with French checked. Continuing
        // keeps it, finishes the screen and starts nothing.
        storage().saveLanguagePref("fr")
        val activity = Robolectric.buildActivity(LanguageChangeActivity::class.java).setup().get()
        val checked = binding(activity).rgLanguages.children.map { it as RadioButton }.single { it.isChecked }
        assertEquals("Français", checked.text)
        binding(activity).btnProceed.btnAction.performClick()
        assertEquals("fr", storage().languagePref)
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun introShowsFourSlidesLinksAndGetStarted() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<ActivityIntro2Binding>(
            activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The pager's page count and the number of dot views must agree at four.
        assertEquals(4, binding.viewPager.adapter!!.itemCount)
        assertEquals(4, binding.layoutDots.childCount)

        for (view in listOf(binding.tvTermsConditionsPrivacyLayout.tvTermsConditions,
                binding.tvTermsConditionsPrivacyLayout.tvPrivacyPolicy)) {
            val text = view.text as Spanned
            // single() fails unless each link text carries exactly one clickable span. Clicking it
            // must start the web screen with a URL under the portal prefix.
            text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(view)
            val web = startedFrom(activity)
            assertEquals(WebViewGenericActivity::class.java.name, web.component!!.className)
            assertTrue(web.getStringExtra(WebViewGenericActivity.URL_KEY)!!.startsWith("https://portal.example/app/"))
        }

        // Get Started opens login and closes the intro.
        binding.btnGetStarted.btnAction.performClick()
        assertEquals(LoginActivity::class.java.name, startedFrom(activity).component!!.className)
        assertTrue(activity.isFinishing)
    }
}
