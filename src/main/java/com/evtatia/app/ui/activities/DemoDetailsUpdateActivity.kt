/*
 * Lets a demo build's user choose a logo image, a banner image and a theme color, previews them,
 * and on apply writes both previews as JPEG files and stores their paths with the color through
 * StorageUtil before restarting at SplashActivity. onClick records which image button was pressed
 * in IMAGE_CLICK_VIEW_ID, and selectMediaOption sends the user to the camera or the gallery. The
 * result callbacks use that id to pick the target ImageView and mark logoImage or bannerImage as
 * non-empty, which isValidDetailsAvailable requires before saving. The camera URI, the click id
 * and the temp file path are kept in the saved-instance bundle so a recreated activity can finish
 * a pending capture.
 */
package com.evtatia.app.ui.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil

import com.evtatia.app.R
import com.evtatia.app.application.ClientManager
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.databinding.ActivityDemoDetailsUpdateBinding
import com.evtatia.app.models.DemoMeta
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.utilities.SnackBarUtils
import com.evtatia.app.utilities.device.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.defaults.colorpicker.ColorPickerPopup

class DemoDetailsUpdateActivity : MonolithBaseActivity(), View.OnClickListener {

    /**
     * Set in onCreate before setUI; every launcher callback and save step reads views through it.
     */
    private lateinit var binding: ActivityDemoDetailsUpdateBinding
    /**
     * FileProvider URI of the empty file the camera writes into; set in takeAndSavePicture before
     * launching, restored in onCreate and read by the getCameraImage callback.
     */
    lateinit var photoURI: Uri
    private val TAG = DemoDetailsUpdateActivity::class.java.simpleName

    /**
     * Before saving, these hold a marker (DEMO_LOGO or DEMO_BANNER) or a stored path, and
     * non-empty means an image was chosen; saveLogoAndBannerImage replaces them with the new
     * files' absolute paths.
     */
    private var logoImage: String = ""
    private var bannerImage: String = ""
    /**
     * Holds "#RRGGBB" text, or stays empty when no color was picked or stored.
     */
    private var colorSelected: String = ""

    /**
     * -1 means no image button is pending; otherwise it holds the id of the pressed button, which
     * the result callbacks compare with the binding's button ids.
     */
    private var IMAGE_CLICK_VIEW_ID = -1

    /**
     * Used both as createImageFile name prefixes and as the marker values placed in logoImage and
     * bannerImage.
     */
    private val DEMO_LOGO = "DEMO_LOGO_IMG"
    private val TEMP_FILE = "TEMP_FILE"
    private val DEMO_BANNER = "DEMO_BANNER_IMG"

    /**
     * The camera path needs all three of these granted; the gallery path checks only the two
     * storage ones.
     */
    private val allpermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val gallerypermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * These two launchers only log their results; like all launchers here, they are registered as
     * property initializers because registration must happen before the activity is started.
     */
    val getContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        Log.d(TAG, "registerForActivityResult:getContent uri: " + uri)
    }

    val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { uri ->
        Log.d(TAG, "registerForActivityResult: TakePicture uri: " + uri)
    }

    //temp file
    private var tempfile: String = ""


    /**
     * Shared by the camera and gallery requests; the callback only logs each grant, so after
     * granting, the user has to choose the option again.
     */
    private val requestCameraAndStoragePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        for ((key, value) in permissions) {
            Log.d(TAG, "result: " + key + " , granted: " + value)
        }
    }

    /**
     * TakePicture writes into photoURI and reports only success; on false the previews and markers
     * are left unchanged.
     */
    private val getCameraImage =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success == true) {
                Log.d(TAG, "got image at uri: " + photoURI)
                if (IMAGE_CLICK_VIEW_ID == binding.btnUpdateLogo.id) {
                    setImage(binding.ivCustomerLogo, photoURI)
                    logoImage = DEMO_LOGO
                }
                if (IMAGE_CLICK_VIEW_ID == binding.btnUpdateFeedsLogo.id) {
                    setImage(binding.ivFeedsTitle, photoURI)
                    bannerImage = DEMO_BANNER
                }
            }
        }

    /**
     * The callback value is the picked content Uri, or null when the picker was cancelled.
     */
    private val getGalleryImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { success ->
            Log.d(TAG, "uri of image:" + success)
            // nothing was picked
            if (success == null) {
                return@registerForActivityResult
            }
            if (IMAGE_CLICK_VIEW_ID == binding.btnUpdateLogo.id) {
                logoImage = DEMO_LOGO
                setImage(binding.ivCustomerLogo, success)
            }
            if (IMAGE_CLICK_VIEW_ID == binding.btnUpdateFeedsLogo.id) {
                bannerImage = DEMO_BANNER
                setImage(binding.ivFeedsTitle, success)
            }
        }

    /**
     * Stored details are cleared only when the positive button is pressed.
     */
    private fun alertAndDelete() {
        val alert = AlertDialog.Builder(this)
        alert.setMessage(getString(R.string.reset_all_info))
        alert.setPositiveButton(getString(R.string.reset)) { dialogInterface, i ->
            dialogInterface.dismiss()
            resetLogos()
        }

        alert.setNegativeButton(getString(R.string.cancel)) { dialogInterface, i ->
            dialogInterface.dismiss()
        }
        alert.show()
    }

    /**
     * Compresses to JPEG at quality 60 in memory, then overwrites the file at path; any exception
     * is printed and swallowed, so the caller continues as if the write worked.
     */
    private fun bitmapToFile(bitmap: Bitmap, path: String) {
        //create a file to write bitmap data
        try {
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)
            val bitmapdata = bos.toByteArray()
            val fos = FileOutputStream(path)
            fos.write(bitmapdata)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The popup always opens on red, not on the saved color.
     */
    private fun chooseColorFromPicker() {
        ColorPickerPopup.Builder(this)
            .initialColor(Color.RED) // Set initial color
            .enableBrightness(true) // Enable brightness slider or not
            .enableAlpha(true) // Enable alpha slider or not
            .okTitle("DONE")
            .cancelTitle("Cancel")
            .showIndicator(true)
            .showValue(false)
            .build()
            .show(binding.ivColorView, object : ColorPickerPopup.ColorPickerObserver() {
                override fun onColorPicked(color: Int) {
                    binding.ivColorView.setBackgroundColor(color)
                    Log.d(TAG, "onColorPicked color: $color")
                    // Masking with 0xFFFFFF drops the alpha byte, so 0x80FF8800 becomes "#FF8800";
                    // the theme is then applied at once, before anything is saved.
                    colorSelected =
                        String.format("#%06X", 0xFFFFFF and color).also { colorSelected = it }
                    setTheme(colorSelected)
                }

                fun onColor(color: Int, fromUser: Boolean) {
                    Log.d(TAG, "onColor color: $color, fromUser:$fromUser")

                }
            })
    }

    /**
     * Creates an empty file in the app's external files directory, named from the prefix, "JPEG_",
     * a yyyyMMdd_HHmmss stamp, a random part and ".jpg", and makes it the next file dumpTempFile
     * will delete.
     */
    private fun createImageFile(prefix: String): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File = File(this.getExternalFilesDir(null).toString())
        return File.createTempFile(
            prefix + "JPEG_" + timeStamp + "_",
            ".jpg",
            storageDir
        ).apply {
            // remember the path so the temp file can be deleted later
            tempfile = absolutePath
        }
    }

    /**
     * The File is captured now, so a later change to tempfile does not change which file is
     * removed; the delete itself is posted to the main dispatcher and runs after the current work.
     */
    private fun dumpTempFile() {
        val f = File(tempfile)
        CoroutineScope(Dispatchers.Main).launch {
            if (f.exists()) {
                f.delete()
            }
        }
    }

    /**
     * Storing null meta clears the saved demo details, and the activity closes without restarting.
     */
    private fun resetLogos() {
        StorageUtil(this).StoreDemoMetaInfo(null)
        finish()
    }

    /**
     * Returns false at the first permission not yet granted.
     */
    private fun hasCameraPermission(): Boolean {
        for (permissions in allpermissions)
            if (ContextCompat.checkSelfPermission(this, permissions) != PackageManager.PERMISSION_GRANTED)
                return false
        return true
    }

    private fun hasGalleryPermission(): Boolean {
        for (permissions in gallerypermissions)
            if (ContextCompat.checkSelfPermission(this, permissions) != PackageManager.PERMISSION_GRANTED)
                return false
        return true
    }

    /**
     * Checks the logo first, so only one error snackbar shows even when both images are missing.
     */
    private fun isValidDetailsAvailable(): Boolean {
        var msg = getString(R.string.err_demo_image_needed)
        if (logoImage.isEmpty()) {
            SnackBarUtils(this).showErrorSnackbar(binding.root, msg)
            return false;
        }
        msg = getString(R.string.err_banner_image_needed)
        if (bannerImage.isEmpty()) {
            SnackBarUtils(this).showErrorSnackbar(binding.root, msg)
            return false;
        }

        return true;

    }

    private fun requestforCamera() {
        requestCameraAndStoragePermissionLauncher.launch(allpermissions)
    }

    private fun requestforGallery() {
        requestCameraAndStoragePermissionLauncher.launch(gallerypermissions)
    }


    /**
     * saveLogoAndBannerImage only schedules the writes; the clear-task start of SplashActivity and
     * finishAffinity follow as soon as it returns.
     */
    private fun saveAndExit() {
        saveLogoAndBannerImage()
        val intent = Intent(getApplicationContext(), SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finishAffinity()
        finish()
    }

    private fun saveLogoAndBannerImage() {
        // Paths are created first; the files stay empty until the coroutine below writes them,
        // and the metadata is stored after that.
        dumpTempFile()
        // From here on the markers are gone and these fields hold the real file paths that
        // DemoMeta captures.
        logoImage = createImageFile(DEMO_LOGO).absolutePath
        bannerImage = createImageFile(DEMO_BANNER).absolutePath
        val demoMeta = DemoMeta(logoImage, bannerImage, colorSelected)

        CoroutineScope(Dispatchers.Main).launch {
            try {
                binding.ivCustomerLogo.buildDrawingCache()
                binding.ivFeedsTitle.buildDrawingCache()
                // The images saved are whatever drawables the views show now, rendered to bitmaps;
                // if any step throws, the metadata is not stored.
                val bitmap = binding.ivCustomerLogo.drawable.toBitmap()
                val bitmap1 = binding.ivFeedsTitle.drawable.toBitmap()
                Log.d(TAG, "bitmap :w: " + bitmap1.width + ",h:" + bitmap1.height)
                bitmapToFile(bitmap, logoImage)
                bitmapToFile(bitmap1, bannerImage)
                StorageUtil(this@DemoDetailsUpdateActivity).StoreDemoMetaInfo(demoMeta)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The tapped label is matched back to its string resource to choose the camera or gallery
     * path.
     */
    private fun selectMediaOption() {
        val items: Array<CharSequence>
        items = arrayOf<CharSequence>(
            getString(R.string.choose_from_cam),
            getString(R.string.choose_from_gallery)
        )
        val builder = MaterialAlertDialogBuilder(
            this,
            R.style.MaterialAlertDialog_Rounded
        )
        builder.setTitle(getString(R.string.select_option))
        builder.setItems(
            items
        ) { _, item ->
            when (items[item]) {
                // Without permission, only the request is made; the capture does not start
                // afterwards by itself.
                getString(R.string.choose_from_cam) -> {
                    if (hasCameraPermission())
                        takeAndSavePicture()
                    else
                        requestforCamera()
                }
                getString(R.string.choose_from_gallery) -> {
                    if (hasGalleryPermission())
                        takeAndSetImage()
                    else
                        requestforGallery()
                }
            }

        }
        builder.show()
    }

    /**
     * Glide decodes the URI as a bitmap sized by the 600 x 500 override and replaces any load
     * already pending on the view.
     */
    private fun setImage(view: ImageView, uri: Uri) {
        val requestOptions = RequestOptions().override(600, 500)
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .apply(requestOptions)
            .into(view)
    }

    /**
     * Fills the fields from stored meta, then loads the stored bitmaps off the main thread and
     * switches back to it to show them.
     */
    private fun setSelectedDetails() {
        val demoMeta = StorageUtil(this).getDemoMetaInfo()
        demoMeta?.let {
            bannerImage = it.bannerImagePath ?: ""
            logoImage = it.logoImagePath ?: ""
            colorSelected = it.primaryDarkColor ?: ""
        }

        GlobalScope.launch {
            // launch a new coroutine and continue
            AppUtils(this@DemoDetailsUpdateActivity).loadLogoBitmap()?.let {
                withContext(Dispatchers.Main) {
                    // Clears the Glide request started in onCreate so the default logo cannot
                    // later overwrite the stored one.
                    if (!isDestroyed) Glide.with(this@DemoDetailsUpdateActivity).clear(binding.ivCustomerLogo)
                    binding.ivCustomerLogo.setImageBitmap(it)
                }
            }
        }

        GlobalScope.launch {
            // launch a new coroutine and continue
            AppUtils(this@DemoDetailsUpdateActivity).loadBannerBitmap()?.let {
                withContext(Dispatchers.Main) {
                    // A loaded banner counts as chosen, so applying does not require picking it
                    // again.
                    bannerImage = DEMO_BANNER
                    binding.ivFeedsTitle.setImageBitmap(it)
                }
            }
        }

        // Color.parseColor throws on text that is not a valid color string.
        if (colorSelected.isNotEmpty()) {
            binding.ivColorView.setBackgroundColor(Color.parseColor(colorSelected))
        }
    }

    /**
     * Passes the "#RRGGBB" text on to the base activity's setThemeColor.
     */
    private fun setTheme(s: String) {
        super.setThemeColor(s)
    }

    private fun setUI() {
        setTitle(getString(R.string.update_customer_details))
        binding.btnApplyRestart.setOnClickListener(this)
        binding.btnUpdateFeedsLogo.setOnClickListener(this)
        binding.btnUpdateLogo.setOnClickListener(this)
        binding.ivColorView.setOnClickListener(this)

        //if not Demo App, just exit
        if (!ClientManager.isDemoApp()) {
            finish()
        }

        setSelectedDetails()
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The old temp file is queued for deletion before the new one is created and recorded, so the
     * new capture target is kept.
     */
    private fun takeAndSavePicture() {
        dumpTempFile()
        // The FileProvider authority used here is the package name.
        photoURI = FileProvider.getUriForFile(
            this,
            application.packageName,
            createImageFile(TEMP_FILE)
        )
        getCameraImage.launch(photoURI)
    }

    private fun takeAndSetImage() {
        // Restricts the picker to image MIME types.
        getGalleryImage.launch("image/*")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_color_view -> {
                chooseColorFromPicker()
            }
            R.id.btn_update_logo -> {
                // The id is stored before the dialog opens because the result callbacks read it
                // when the image arrives.
                IMAGE_CLICK_VIEW_ID = R.id.btn_update_logo
                selectMediaOption()
            }
            R.id.btn_update_feeds_logo -> {
                IMAGE_CLICK_VIEW_ID = R.id.btn_update_feeds_logo
                selectMediaOption()

            }
            R.id.btn_apply_restart -> {
                // Saving and restarting happen only when both images are present.
                if (isValidDetailsAvailable())
                    saveAndExit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_demo_details_update)
        // State is restored before setUI so a camera result delivered after recreation finds
        // photoURI and the target id.
        savedInstanceState?.let {
            it.getString("photoURI")?.let { s -> photoURI = Uri.parse(s) }
            IMAGE_CLICK_VIEW_ID = it.getInt("IMAGE_CLICK_VIEW_ID", -1)
            tempfile = it.getString("tempfile", "")
        }
        setUI()
        // The default logo drawable is found by name; setSelectedDetails' Glide clear cancels this
        // load when a stored logo is found.
        Glide.with(this).load(
            resources.getIdentifier(
                "logo_large",
                "drawable",
                packageName
            )
        )
            .into(binding.ivCustomerLogo)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because photoURI is lateinit and set only once the camera is chosen.
        if (::photoURI.isInitialized) outState.putString("photoURI", photoURI.toString())
        outState.putInt("IMAGE_CLICK_VIEW_ID", IMAGE_CLICK_VIEW_ID)
        outState.putString("tempfile", tempfile)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_common, menu)
        return true
    }

    /**
     * Home closes the screen, reset_all asks before clearing, and every item is reported as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        when (item.itemId) {
            R.id.reset_all -> alertAndDelete()
        }
        return true
    }


}
