/*
 * Runs the product-photo step of the report flow with three image slots: tapping a slot asks
 * whether to use the camera or the gallery, checks or requests the needed permissions, then starts
 * the camera or picker for a result. Each result is drawn into the tapped slot with Glide, and its
 * file path is stored in productImagesMap, keyed by that slot ImageView's hashCode. selectedView
 * and mCurrentPhotoPath are the state shared between launching an intent and handling its result,
 * and both survive instance-state saves. Next forwards the report data plus the image map to
 * ReportStoreDetailFragment, while Skip forwards only the report data.
 */
package com.evtatia.vision.ui.reportFake

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.evtatia.vision.R
import com.evtatia.vision.databinding.FragmentReportProductDetailBinding
import com.evtatia.vision.ui.reportFake.model.ReportData
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements View.OnClickListener itself, so a single onClick handles taps on all three slot
 * images and all three cancel buttons.
 */
class ReportProductDetailFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before setUI runs, because setUI reads the slot views through it.
     */
    private lateinit var binding: FragmentReportProductDetailBinding
    /**
     * Read from the arguments in setUI and passed on unchanged to the next step in
     * proceedWithData.
     */
    private var reportDataModel: ReportData? = null
    /**
     * Set to the application context in onCreateView, and used for file directories, the package
     * manager, Glide and broadcasts.
     */
    private lateinit var mActivity: Context
    /**
     * The slot ImageView tapped last; the result handlers draw into it and use its hashCode as the
     * map key, and onSaveInstanceState checks isInitialized because no slot may have been tapped
     * yet.
     */
    private lateinit var selectedView: ImageView

    /**
     * Holds the label of the dialog option chosen, so the camera permission result can tell
     * whether a capture was pending.
     */
    private var userChooseTask: String? = null


    /**
     * Permission request codes, matched in onRequestPermissionsResult to decide which flow to
     * resume.
     */
    private val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 601
    private val MY_PERMISSIONS_REQUEST_CAMERA = 600

    /**
     * Activity request codes matched in onActivityResult; SELECT_FILE is the one galleryIntent
     * launches with.
     */
    private val REQUEST_CAMERA = 101
    private val SELECT_FILE = 103

    /**
     * Both constants equal 1001, so a capture launched with REQUEST_TAKE_PHOTO is handled by the
     * REQUEST_IMAGE_CAPTURE branch of onActivityResult.
     */
    val REQUEST_TAKE_PHOTO = 1001
    val REQUEST_IMAGE_CAPTURE = 1001

    private val TAG = ReportProductDetailFragment::class.java.simpleName
    /**
     * Slot ImageView hashCode string mapped to an image file path; put overwrites, so each slot
     * holds at most one entry.
     */
    private val productImagesMap = hashMapOf<String, String>()

    /**
     * Path of the latest captured or picked image, written just before a launch or on a result and
     * read when the image is drawn.
     */
    private var mCurrentPhotoPath: String? = ""


    // permission check for camera
    private fun checkCameraPermission(): Boolean {
        // All three permissions must be granted; if the context were null, let would yield null,
        // which is not PERMISSION_GRANTED, so the check fails.
        return mActivity.applicationContext?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) } == PackageManager.PERMISSION_GRANTED &&
                mActivity.applicationContext?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) } == PackageManager.PERMISSION_GRANTED &&
                mActivity.applicationContext?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) } == PackageManager.PERMISSION_GRANTED
    }

    // permission checks for gallery
    private fun checkGalleryPermission(): Boolean {
        // Both storage permissions must be granted, and a null context again makes the result
        // false.
        return mActivity.applicationContext?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) } == PackageManager.PERMISSION_GRANTED &&
                mActivity.applicationContext?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) } == PackageManager.PERMISSION_GRANTED

    }


    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // createTempFile adds a random number between this prefix and the ".jpg" suffix, so two
        // captures within the same second still get separate files.
        val imageFileName = "JPEG_" + timeStamp + "_"
        // This is the app-specific external pictures directory; if it is null, createTempFile
        // falls back to the system temp directory.
        val storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )

        // Save the file path for the capture result
        mCurrentPhotoPath = image.absolutePath
        return image
    }


    /**
     * Starts a full-size capture, with the camera writing straight into a file made by
     * createImageFile, whose path is already kept in mCurrentPhotoPath.
     */
    private fun dispatchTakePictureIntent() {

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val pm = mActivity.packageManager
        // resolveActivity returns null when no app can take a picture, and then nothing is
        // launched.
        if (pm?.let { intent.resolveActivity(it) } != null) {
            var photoFile: File? = null
            try {
                // If the file can't be created, photoFile stays null and the camera is not
                // started.
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }

            if (photoFile != null) {
                // The FileProvider authority passed here is the package name, so it must match the
                // authority of a FileProvider declared for the app.
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        mActivity,
                        requireActivity().packageName,
                        photoFile
                    )
                )
                // With EXTRA_OUTPUT set, the returned intent may carry no data, so setPic reads
                // the image from mCurrentPhotoPath instead.
                startActivityForResult(intent, REQUEST_TAKE_PHOTO)
            }
        }
    }


    private fun setPic() {

        val view = selectedView.findViewById<ImageView>(R.id.iv_item)


        val targetW = view.rootView.width
        val tagetH = 190

        val bmOptions = BitmapFactory.Options()
        bmOptions.inJustDecodeBounds = true
        val photoW = bmOptions.outWidth
        val photoH = bmOptions.outHeight
        val scaleFactor = if (targetW > 0) Math.min(photoW / targetW, photoH / tagetH) else 1

        bmOptions.inJustDecodeBounds = false
        bmOptions.inSampleSize = scaleFactor
        bmOptions.inPurgeable = true


        // Loads the captured file at mCurrentPhotoPath into the slot, with Glide's disk cache on
        // and immediate priority.
        Glide.with(mActivity).load(mCurrentPhotoPath).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).skipMemoryCache(false).into(selectedView)
        // Records the slot's photo; the following line shows child 1 of the slot's parent, which
        // the cancel handler pairs with the image at child 0.
        productImagesMap.put(selectedView.hashCode().toString(), mCurrentPhotoPath.toString())

        (selectedView.parent as ViewGroup)[1].visibility = View.VISIBLE

    }


    // Scan a newly captured photo
    private fun galleryAddPic() {
        // Asks the media scanner to index the file at mCurrentPhotoPath, so it shows up in gallery
        // apps.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(mCurrentPhotoPath)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        mActivity.sendBroadcast(mediaScanIntent)
    }


    //open gallery intend
    private fun galleryIntent() {
        // Opens a picker over external images; its result returns to onActivityResult with
        // SELECT_FILE.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, SELECT_FILE)
    }

    /*
    * When the user choose the image from camera,
    * then the callback will be received in this method
    * The image will be shown in the image view.
    * */
    private fun onCaptureImageResultNew(data: Intent?) {

        // A "filePath" extra, when present, replaces the path; otherwise the path set before
        // launching is kept.
        if (data != null) {
            if (data.getStringExtra("filePath") != null) {
                mCurrentPhotoPath = data.getStringExtra("filePath")
            }
        }

        Log.d("mCurrentpath", "" + mCurrentPhotoPath)
        // A null path becomes File(""), and the image is shown center-cropped in the tapped slot.
        Glide.with(mActivity).load(File(mCurrentPhotoPath ?: "")).centerCrop().into(selectedView)
        // Each call overwrites the entry for this slot, so a retake replaces the earlier photo.
        productImagesMap.put(selectedView.hashCode().toString(), mCurrentPhotoPath.toString())
        (selectedView.parent as ConstraintLayout).findViewById<ImageButton>(R.id.ib_cancel).visibility =
            View.VISIBLE
    }

    /*
    * When the user choose the image from gallery,
    * then the callback will be received in this method
    * The image will be shown in the image view.
    * */
    @SuppressLint("Recycle")
    private fun onSelectFromGalleryResultNew(data: Intent?) {

        // The picker returns a content URI, which the query below turns into a file path.
        val uris = data?.data!!
        Log.e("uri", "" + uris)
        // The DATA column holds the image's file-system path, which Glide and the upload map use
        // in place of the URI.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = mActivity.applicationContext?.contentResolver?.query(
            uris,
            filePathColumn,
            null,
            null,
            null
        )

        if (cursor != null) {
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            // If the column is missing or there is no row, the cursor is closed and the slot is
            // left unchanged.
            if (columnIndex < 0 || !cursor.moveToFirst()) {
                cursor.close()
                return
            }

            // The cursor is read before it is closed, because reading it after close would fail.
            mCurrentPhotoPath = cursor.getString(columnIndex)
            cursor.close()
            Log.d("mCurrentpath", "" + mCurrentPhotoPath)
            Glide.with(mActivity).load(File(mCurrentPhotoPath ?: "")).centerCrop()
                .into(selectedView)
            productImagesMap.put(
                selectedView.hashCode().toString(),
                mCurrentPhotoPath.toString()
            )
            (selectedView.parent as ViewGroup)[1].visibility = View.VISIBLE
        }
    }


    //requesting camera permission
    private fun requestCameraPermission() {
        // The results come back in this order, so grantResults[0] is the camera and
        // grantResults[1] is read storage.
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), MY_PERMISSIONS_REQUEST_CAMERA
        )
    }

    //requesting gallery permission
    private fun requestGalleryPermission() {
        // Here grantResults[0] is read storage, and that is the only entry the handler checks.
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
        )
    }


    /**
     * Shows a two-option dialog; each option either launches right away or first requests
     * permissions and resumes in onRequestPermissionsResult.
     */
    private fun selectImage() {

        val items =
            arrayOf<CharSequence>(resources.getString(R.string.txt_choosefromcamera), resources.getString(R.string.txt_choosefromgallery))

        val builder = AlertDialog.Builder(activity)

        builder.setTitle(resources.getString(R.string.title_select_option))

        // The tapped option is identified by comparing its label text, since item is only an index
        // into items.
        builder.setItems(items) { _, item ->

            if (items[item] == resources.getString(R.string.txt_choosefromcamera)) {
                userChooseTask = resources.getString(R.string.txt_choosefromcamera)
                // Below Android M, permissions are granted at install time, so the intent is
                // launched without a runtime check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkCameraPermission()) {
                    requestCameraPermission()
                } else {
                    dispatchTakePictureIntent()
                }
            } else if (items[item] == resources.getString(R.string.txt_choosefromgallery)) {
                userChooseTask = resources.getString(R.string.txt_choosefromgallery)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGalleryPermission()) {
                    requestGalleryPermission()
                } else {
                    galleryIntent()
                }
            }

        }
        builder.show()
    }


    /*
    * Method to set the basic UI
    * */
    private fun setUI() {

        //hiding previous button
        activity?.findViewById<TextView>(R.id.btn_previous)?.visibility = View.GONE
        // the store step hides Skip; coming back to this step shows it again
        activity?.findViewById<TextView>(R.id.btn_skip)?.visibility = View.VISIBLE
        // Previous, Skip and Next belong to the host activity, so this step sets their visibility,
        // label and click handling each time it is built.
        activity?.findViewById<TextView>(R.id.btn_next)?.text = getString(R.string.next)

        activity?.title = getString(R.string.product_details)

        if (arguments != null) {
            // The report object passed by the previous step; if there are no arguments,
            // reportDataModel stays null and null is forwarded.
            reportDataModel = arguments?.getParcelable("report_data_object")
        }

        // All three slot images route to onClick, which tells them apart from the cancel buttons
        // by view id.
        binding.layoutAdd1.ivItem.setOnClickListener(this)
        binding.layoutAdd2.ivItem.setOnClickListener(this)
        binding.layoutAdd3.ivItem.setOnClickListener(this)


        binding.layoutAdd1.ibCancel.setOnClickListener(this)
        binding.layoutAdd2.ibCancel.setOnClickListener(this)
        binding.layoutAdd3.ibCancel.setOnClickListener(this)

        // The cancel buttons start hidden and appear only once a slot holds an image.
        binding.layoutAdd1.ibCancel.visibility = View.GONE
        binding.layoutAdd2.ibCancel.visibility = View.GONE
        binding.layoutAdd3.ibCancel.visibility = View.GONE

        // Next forwards the image map and Skip doesn't; both go to the same next fragment.
        activity?.findViewById<TextView>(R.id.btn_next)?.setOnClickListener {
            proceedWithData(true)
        }
        activity?.findViewById<TextView>(R.id.btn_skip)?.setOnClickListener {
            proceedWithData(false)
        }

    }


    private fun proceedWithData(hasImages: Boolean) {

        val bundle = Bundle()
        // The report object is forwarded under the same key this fragment reads in setUI.
        bundle.putParcelable("report_data_object", reportDataModel)

        // Skip sends no images key; Next sends the whole map.
        if (hasImages) {

            bundle.putSerializable(
                ReportStoreDetailFragment.PRODUCT_DETAIL_IMAGES_KEY, productImagesMap
            )
        }

        // Reflective newInstance needs ReportStoreDetailFragment to have a public no-argument
        // constructor.
        val fragment = ReportStoreDetailFragment::class.java.newInstance()
        fragment.arguments = bundle

        // The fragment's simple class name is passed as the tag for the replacement.
        ReportFakeNewRootActivity.replaceFragment(
            fragment,
            requireActivity().supportFragmentManager,
            ReportStoreDetailFragment::class.java.simpleName
        )

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hides any soft keyboard left open by an earlier step once the activity exists.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    /*
     * Grid Images Click Listener
     * */
    override fun onClick(view: View?) {
        // Each of the three slots reuses the same ids, so one branch per id covers every slot.
        when (view?.id) {

            R.id.iv_item -> {
                // Remembered so the asynchronous camera or gallery result knows which slot to
                // fill.
                selectedView = view as ImageView
                selectImage()
            }

            R.id.ib_cancel -> {
                if (view != null) {
                    view.visibility = View.GONE
                    // Child 0 of the cancel button's parent is taken as the slot image, matching
                    // the child-1 cancel button made visible on selection.
                    val imgView = (view.parent as ViewGroup)[0] as ImageView
                    imgView.setImageResource(R.drawable.add_placeholder)
                    // Child 0 of the slot layout is the slot's ImageView, so this key matches the
                    // one written on selection; the cleared photo is dropped and not uploaded.
                    productImagesMap.remove(imgView.hashCode().toString())
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)


        // A capture started by dispatchTakePictureIntent returns with 1001 and reaches the
        // REQUEST_IMAGE_CAPTURE branch, which calls setPic.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                onCaptureImageResultNew(data)
            }
        } else if (requestCode == SELECT_FILE) {
            // A cancelled picker returns a result other than RESULT_OK and leaves the slot
            // untouched.
            if (resultCode == Activity.RESULT_OK)
                onSelectFromGalleryResultNew(data)
        }else if(requestCode == REQUEST_IMAGE_CAPTURE){
            if (resultCode == Activity.RESULT_OK) {
                setPic()
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The application context outlives this fragment, but it can't show dialogs, so the
        // dialogs are built with activity instead.
        mActivity = activity?.applicationContext!!
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_report_product_detail,
            container,
            false
        )

        // Runs before the restore below, so the slot views already exist when the saved slot index
        // is looked up.
        setUI()

        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("current_photo_path", mCurrentPhotoPath)
            // -1 marks that no slot was selected when the state was saved.
            val slot = savedInstanceState.getInt("selected_slot", -1)
            if (slot >= 0) {
                // The saved value is an index from 0 to 2, so the restored selectedView is the
                // matching view in the newly inflated layout.
                selectedView = slotViews()[slot]
            }
        }

        return binding.getRoot()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("current_photo_path", mCurrentPhotoPath)
        if (::selectedView.isInitialized) {
            // indexOf gives 0 to 2 for a slot, or -1 if the view isn't one, and restore ignores
            // -1.
            outState.putInt("selected_slot", slotViews().indexOf(selectedView))
        }
    }

    /**
     * The order here sets the saved slot index, so save and restore must both use this list.
     */
    private fun slotViews(): List<ImageView> =
        listOf(binding.layoutAdd1.ivItem, binding.layoutAdd2.ivItem, binding.layoutAdd3.ivItem)


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE -> {
                // An empty result array means the request was interrupted, so nothing is launched
                // and no dialog is shown.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        galleryIntent()
                    } else {
                        // On denial, offers to open this app's system settings page so the user
                        // can grant storage access by hand.
                        AlertDialog.Builder(activity)
                            .setMessage(getString(R.string.msg_access_storage_permission))
                            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.addCategory(Intent.CATEGORY_DEFAULT)
                                intent.data =
                                    Uri.parse("package:" + mActivity.packageName)
                                // Starting from the application context requires NEW_TASK;
                                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out
                                // of back navigation and recents.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                startActivity(intent)
                            }
                            .setNegativeButton(getString(R.string.cancel), null).show()
                    }
                }
                return
            }

            MY_PERMISSIONS_REQUEST_CAMERA -> {
                if (grantResults.isNotEmpty()) {
                    val cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    // Index 1 is READ_EXTERNAL_STORAGE, per the request order; the write result at
                    // index 2 is not consulted.
                    val storagePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED

                    if (cameraPermission && storagePermission) {
                        // The capture starts only if the camera option was the pending choice when
                        // the permissions were requested.
                        if (userChooseTask == getString(R.string.txt_choosefromcamera)) {
                            dispatchTakePictureIntent()
                        }
                    } else {
                        // If both permissions are denied, both this dialog and the storage dialog
                        // below are shown.
                        if (!cameraPermission) {
                            AlertDialog.Builder(activity)
                                .setMessage(getString(R.string.msg_camera_permission))
                                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                                    val intent = Intent()
                                    intent.action =
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    intent.data =
                                        Uri.parse("package:" + mActivity.packageName)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                    startActivity(intent)
                                }
                                .setNegativeButton(getString(R.string.cancel), null).show()

                        }

                        if (!storagePermission) {
                            AlertDialog.Builder(activity)
                                .setMessage(getString(R.string.msg_access_storage_permission))
                                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                                    val intent = Intent()
                                    intent.action =
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    intent.data =
                                        Uri.parse("package:" + mActivity.packageName)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                    startActivity(intent)
                                }
                                .setNegativeButton(getString(R.string.cancel), null).show()
                        }
                    }
                }
                return
            }

            else -> {
                // Request codes that aren't this fragment's are passed to the base implementation.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
