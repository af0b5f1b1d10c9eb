/*
 * Lets the user pick an app language from radio buttons built from the build's supported locale
 * codes. onCreate loads any saved code before setUI and setLocaleList read it, and the radio group
 * keeps selectedLanguage equal to the checked title. Continue maps that title back to a code and
 * closes the screen if nothing changed. Otherwise it saves the code, queues an audio download and
 * restarts the app at SplashActivity. An empty saved code marks first run.
 */
package com.evtatia.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.evtatia.app.BuildConfig
import com.evtatia.app.R
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.constants.LanguageConfig
import com.evtatia.app.databinding.ActivityLanguageChangeBinding
import com.evtatia.app.models.LocaleContent
import com.evtatia.app.services.awsutil.AWSCredModel
import com.evtatia.app.services.awsutil.AWSJobService
import com.evtatia.app.services.awsutil.MyResultReceiver
import com.evtatia.app.storage.StorageUtil
import com.amazonaws.regions.Regions

class LanguageChangeActivity : MonolithBaseActivity() {

    private lateinit var binding: ActivityLanguageChangeBinding

    private val COGNITO_POOL_ID_DOWNLOAD = "YOUR_COGNITO_IDENTITY_POOL_ID"
    private val BUCKET_UNIQOLABEL_RESOURCES = "sample-resource-bucket"
    private val KEY_AUDIO_FILES = "audio-files"

    /**
     * Stays "en" unless saveAndProceed finds an entry whose title equals selectedLanguage; this is
     * the code that gets saved.
     */
    private var SELECTED_LOCALE = "en"

    /**
     * Saved locale code, or empty when no preference exists; empty switches setUI and
     * setLocaleList into first-run behaviour.
     */
    private var savedLanuage = ""
    /**
     * Holds a display title, not a code, because it is read from the checked button's text.
     */
    private var selectedLanguage = ""

    /**
     * Audio file names sent to AWSJobService under DOWNLOAD_ASSETS_KEY.
     */
    private val resIDPref = arrayOf(
        "qr_code_instr.m4a",
        "hologram_instr.m4a",
        "light_cond_instr.m4a"
    )

    private val languageList = ArrayList<LocaleContent>()

    /**
     * Runs at construction, before onCreate, and needs no Context; list order follows
     * BuildConfig.LANGUAGES_SUPPORT, with titles from LanguageConfig.
     */
    init {
        for (localeCode in BuildConfig.LANGUAGES_SUPPORT) {
            val localeTitle = LanguageConfig.getLocaleTitle(localeCode)
            val isAdded = languageList.add(
                LocaleContent(
                    localeCode = localeCode,
                    localeTitle = localeTitle
                )
            )
            if (!isAdded) {
                break
            }
        }
    }

    private fun downloadAudioResources() {
        // The Handler on the main looper makes the result callback run on the main thread, where
        // the Toast can be shown.
        val mReceiver =
            MyResultReceiver(Handler(Looper.getMainLooper())).apply {
                receiver = object : MyResultReceiver.Receiver {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
                        // Downloading result received. You can update UI now.
                        // Result received from the service.
                        val result = resultData.getString(AWSJobService.KEY_UPLOAD_RESULT)
                        // getString gives null when the key is absent, and that also falls into
                        // the failure message.
                        val msg = if (result == AWSJobService.UPLOAD_SUCCESS) {
                            "${"downloaded "} successfully"
                        } else {
                            "${"downloaded"} failed"
                        }
                        Toast.makeText(baseContext, msg, Toast.LENGTH_LONG).show()
                    }
                }
            }

        // The same region name is passed as both the second and fourth AWSCredModel arguments.
        val regions = Regions.AP_SOUTH_1
        val awsCredModel = AWSCredModel(
            BUCKET_UNIQOLABEL_RESOURCES,
            regions.getName(),
            COGNITO_POOL_ID_DOWNLOAD,
            regions.getName()
        )

        val intent = Intent(this, AWSJobService::class.java)
        intent.putExtra(AWSJobService.DOWNLOAD_ASSETS_KEY, resIDPref)
        intent.putExtra(AWSJobService.POOL_BUCKET_KEY, awsCredModel)
        AWSJobService.enqueueWork(this, intent, mReceiver)
    }

    /**
     * Example: with "en" saved and the "en" title still checked, the codes match and the screen
     * just finishes, with nothing saved or downloaded. Picking another title saves its code,
     * enqueues the download and restarts.
     */
    private fun saveAndProceed() {
        val locale = languageList.find { it.localeTitle == selectedLanguage }
        if (locale != null) {
            SELECTED_LOCALE = locale.localeCode
        }
        // The saved preference holds a locale code, not a title
        val localeCode = locale?.localeCode
        if (savedLanuage == localeCode) {
            finish()
            return
        }
        StorageUtil(this).saveLanguagePref(SELECTED_LOCALE)
        downloadAudioResources()
        // NEW_TASK with CLEAR_TASK discards the current task, so SplashActivity becomes the new
        // root and back cannot return here.
        val intent = Intent(applicationContext, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finishAffinity()
        finish()
    }

    private fun setLocaleList() {

        binding.rgLanguages.orientation = RadioGroup.VERTICAL

        for (content in languageList) {

            val radioButton = RadioButton(this)

            radioButton.text = content.localeTitle
            radioButton.id = View.generateViewId()
            radioButton.setTextAppearance(
                this, android.R.style.TextAppearance_Medium
            )
            // RTL layout direction mirrors the button's arrangement, while LTR text direction
            // keeps each title reading left to right.
            radioButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            radioButton.textDirection = View.TEXT_DIRECTION_LTR
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // setMargins and setPadding take raw pixels, so these gaps are not scaled by screen
            // density.
            lp.setMargins(24, 16, 24, 16)

            radioButton.layoutParams = lp

            radioButton.setPadding(8, 8, 8, 8)

            val isLanguageSelected = savedLanuage.isNotEmpty()
            if (isLanguageSelected) {
                // This check happens before the listener is attached, so the saved choice is
                // recorded here; Continue without a change then keeps it.
                if (savedLanuage == content.localeCode) {
                    radioButton.isChecked = true
                    selectedLanguage = content.localeTitle
                }
            }

            binding.rgLanguages.addView(radioButton)
        }

        // Attached after the loop, so the saved-language check does not trigger it, but the
        // first-run check below does. Each change copies the checked button's text into
        // selectedLanguage.
        binding.rgLanguages.setOnCheckedChangeListener { group, checkedId ->
            // get selected radio button from radioGroup
            val selectedId: Int = binding.rgLanguages.checkedRadioButtonId

            // find the radiobutton by returned id
            val selectedRadioButton: RadioButton =
                binding.rgLanguages.findViewById<RadioButton>(selectedId)

            selectedLanguage = selectedRadioButton.text.toString()
        }

        // First run preselects the first supported language; with an empty list, both index-0
        // reads throw.
        if (savedLanuage.isEmpty()) {
            (binding.rgLanguages[0] as RadioButton).isChecked = true
            selectedLanguage = languageList[0].localeTitle
        }
    }

    private fun setUI() {

        title = getString(R.string.change_language)

        binding.btnProceed.btnAction.text = getString(R.string.continue_)

        binding.btnProceed.btnAction.setOnClickListener {

            saveAndProceed()

        }

        val isLanguageSelected = savedLanuage.isNotEmpty()
        if (!isLanguageSelected) {
            title = getString(R.string.select_language)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_change)

        // The preference must be read before setUI and setLocaleList, which both branch on
        // savedLanuage; a null result leaves it empty.
        val prefLanguage = StorageUtil(this).getLanguagePref()
        if (prefLanguage != null) {
            savedLanuage = prefLanguage
        }
        setUI()
        setLocaleList()
    }
}
