/*
 * Collects a shop's or website's details and up to three shop photos for a fake-product report,
 * then sends them along with any product photos passed in through the arguments. Tapping a slot
 * stores it in selectedView and opens a camera-or-gallery chooser. The chosen file path lands in
 * mCurrentPhotoPath and in storeImagesMap, keyed by that slot view's hash code. On submit,
 * allImagesList is built from both maps and the photos go to an S3 bucket one at a time: each
 * completion callback starts the next upload while totalCallsCounter counts down to -1, and then
 * reportFakeUpload posts a JSON report naming the uploaded keys. isUploading blocks a second
 * submit while that chain runs, and mCurrentPhotoPath and the selected slot are saved in the
 * instance state because the camera result arrives in a later callback.
 */
package com.evtatia.vision.ui.reportFake

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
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
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.evtatia.vision.R
import com.evtatia.vision.config.ConfigUtil
import com.evtatia.vision.constants.AcvissionConstants
import com.evtatia.vision.constants.NetworkConstants
import com.evtatia.vision.databinding.FragmentReportStoreDetailBinding
import com.evtatia.vision.network.ApiController
import com.evtatia.vision.network.HeadersManager
import com.evtatia.vision.network.RestService
import com.evtatia.vision.ui.BarcodeCaptureFragment
import com.evtatia.vision.ui.reportFake.model.ReportData
import com.evtatia.vision.ui.reportFake.model.ReportFakeImageModel
import com.evtatia.vision.utils.ImageUtils
import com.evtatia.vision.utils.NetworkUtil
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.min

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Listens for its own clicks, so the three slot images, their cancel buttons and the host
 * activity's next button all route through onClick by view id.
 */
class ReportStoreDetailFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; every method that touches a view reads it, so none of them may run
     * before onCreateView.
     */
    private lateinit var binding: FragmentReportStoreDetailBinding

    /**
     * Request codes for requestPermissions; onRequestPermissionsResult uses them to tell the
     * gallery request (two storage permissions) from the camera request (camera plus both storage
     * permissions).
     */
    private val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 601
    private val MY_PERMISSIONS_REQUEST_CAMERA = 600

    /**
     * Results with this code go to onCaptureImageResultNew, which takes the photo path from a
     * "filePath" extra when the result carries one.
     */
    private val REQUEST_CAMERA = 101
    /**
     * Results with this code are gallery picks, handled by onSelectFromGalleryResultNew.
     */
    private val SELECT_FILE = 103
    private val REQUEST_TAKE_PHOTO = 1001
    /**
     * Equal to REQUEST_TAKE_PHOTO, so the camera launched by dispatchTakePictureIntent reports
     * back under this code and onActivityResult sends it to setPic.
     */
    private val REQUEST_IMAGE_CAPTURE = 1001

    internal val TAG = ReportStoreDetailFragment::class.java.simpleName

    /**
     * Application context set in onCreateView and used for toasts, permission checks, file
     * directories and Glide; dialogs use requireActivity() instead because an AlertDialog needs an
     * activity context.
     */
    private lateinit var mActivity: Context

    /**
     * Label of the option picked in selectImage; the camera permission callback launches the
     * camera only when this still equals the camera label.
     */
    private var userChooseTask: String? = null
    /**
     * Created on first use by getS3Client and reused afterwards, as is credentialsProvider by
     * getCredProvider.
     */
    private var sS3Client: AmazonS3Client? = null
    private var credentialsProvider: CognitoCachingCredentialsProvider? = null
    /**
     * Slot last tapped; every pick result is drawn into it and stored under its hashCode, so
     * onClick or the restore in onCreateView must set it before a result arrives.
     */
    private lateinit var selectedView: ImageView
    /**
     * Replaced by the map in the arguments when present; its values are local file paths uploaded
     * as product photos, and its keys are only logged.
     */
    private var productImagesMap: HashMap<String, String> = HashMap()
    /**
     * Maps a slot view's hashCode string to a local file path; picking again for the same slot
     * overwrites its entry, and the cancel button removes it.
     */
    private var storeImagesMap: HashMap<String, String> = HashMap()
    /**
     * Path of the last captured or picked photo; createImageFile sets it before the camera starts,
     * so setPic can find the file the camera wrote.
     */
    private var mCurrentPhotoPath: String? = ""
    private var transferUtility: TransferUtility? = null
    /**
     * Rebuilt on each submit, with product photos first and then shop photos; uploads take entries
     * from the last index down to the first.
     */
    private val allImagesList = ArrayList<ReportFakeImageModel>()

    /**
     * Index of the upload in flight; it drops by one per completed upload, and -1 means every
     * entry is done or the list was empty.
     */
    private var totalCallsCounter = 0
    /**
     * Number of uploads not yet reported as completed; it sets how far the progress target has
     * advanced.
     */
    private var progressCounter = 0

    /**
     * True from the first upload until the last one completes or any one fails; while it is true
     * the next button does nothing.
     */
    private var isUploading = false

    /**
     * Read from the arguments; codeLogId goes into the S3 path and the report body, and customerId
     * goes into a request header.
     */
    private var reportDataModel: ReportData? = null

    /**
     * True only when all three permissions are granted, the same three that
     * requestCameraPermission asks for.
     */
    private fun checkCameraPermission(): Boolean {
        val cameraAccessPermission =
            ContextCompat.checkSelfPermission(
                mActivity.applicationContext,
                Manifest.permission.CAMERA
            )
        val writeExternalStoragePermission =
            ContextCompat.checkSelfPermission(
                mActivity.applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        val readExternalStoragePermission =
            ContextCompat.checkSelfPermission(
                mActivity.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        return cameraAccessPermission == PackageManager.PERMISSION_GRANTED &&
                writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED &&
                readExternalStoragePermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True only when both storage permissions are granted; the camera permission is not needed for
     * picking from the gallery.
     */
    private fun checkGalleryPermission(): Boolean {
        val readExternalStoragePermission =
            ContextCompat.checkSelfPermission(
                mActivity.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        val writeExternalStoragePermission =
            ContextCompat.checkSelfPermission(
                mActivity.applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        return readExternalStoragePermission == PackageManager.PERMISSION_GRANTED &&
                writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * createTempFile inserts random characters between the JPEG_<yyyyMMdd_HHmmss>_ prefix and
     * ".jpg", so two shots taken in the same second still get distinct files. It also records the
     * path in mCurrentPhotoPath as a side effect.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
            mCurrentPhotoPath = absolutePath
        }
    }

    /**
     * Does nothing when no app can handle the capture intent or when the file cannot be created.
     * The camera writes straight to the FileProvider URI, so the result is later read from
     * mCurrentPhotoPath, not from the returned intent.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(mActivity.packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                val photoUri: Uri =
                    FileProvider.getUriForFile(mActivity, this.activity!!.packageName + "", it)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    /**
     * Asks the media scanner to index the photo at mCurrentPhotoPath so it shows up in the
     * gallery; throws if that path is null.
     */
    private fun galleryAddPic() {
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also { mediaScanIntent ->
            val f = File(mCurrentPhotoPath!!)
            mediaScanIntent.data = Uri.fromFile(f)
            mActivity.sendBroadcast(mediaScanIntent)
        }
    }


    private fun galleryIntent() {
        //Getting Image From Gallery
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The picked image comes back as a content URI in the result's data under SELECT_FILE.
        startActivityForResult(intent, SELECT_FILE)
    }

    /**
     * Built once with the identity pool id and the REGION_GLOBAL region, then reused; getS3Client
     * signs its requests with it.
     */
    private fun getCredProvider(context: Context): CognitoCachingCredentialsProvider {
        if (credentialsProvider == null) {
            credentialsProvider = CognitoCachingCredentialsProvider(
                context,
                "YOUR_COGNITO_IDENTITY_POOL_ID",
                Regions.fromName(AcvissionConstants.REGION_GLOBAL)
            )
        }
        return credentialsProvider!!
    }

    /**
     * Runs before setUI in onCreateView. When the product-images key is absent, productImagesMap
     * stays empty, so only shop photos (if any) are uploaded.
     */
    private fun getData() {
        val bundle = arguments
        bundle?.let {

            reportDataModel = it.getParcelable("report_data_object")

            if (it.getSerializable(PRODUCT_DETAIL_IMAGES_KEY) != null)
                productImagesMap = it.getSerializable(PRODUCT_DETAIL_IMAGES_KEY) as HashMap<String, String>
        }
    }

    /**
     * Built on first call from the cached credentials provider and the REGION_GLOBAL region, then
     * returned as is.
     */
    private fun getS3Client(context: Context): AmazonS3Client {
        if (sS3Client == null) {
            sS3Client = AmazonS3Client(
                getCredProvider(context),
                Region.getRegion(Regions.fromName(AcvissionConstants.REGION_GLOBAL))
            )
        }
        return sS3Client!!
    }


    /**
     * The referer configuration uses the test or production base URL. It is rebuilt on every call
     * but is only used the first time, because once transferUtility exists the cached instance is
     * returned unchanged.
     */
    private fun getTransferUtility(context: Context?): TransferUtility? {
        val awsConfiguration = AWSConfiguration(context)
        val awsConfig = JSONObject()

        val url: String = if (ConfigUtil.isTestEnvironment())
            getString(R.string.test_base_url)
        else
            getString(R.string.prod_base_url)

        awsConfig.put("referer", url)
        awsConfiguration.setConfiguration(awsConfig.toString())

        if (transferUtility == null) {
            transferUtility = TransferUtility.builder()
                .context(requireContext().applicationContext)
                .s3Client(context?.applicationContext?.let { getS3Client(it) })
                .defaultBucket("report-fake-product")
                .awsConfiguration(awsConfiguration)
                .build()
        }

        return transferUtility
    }

    /**
     * Only the name field is required; the address may be empty. The message label follows the
     * radio choice, for example website_name + required when online is checked.
     */
    private fun isValidStoreDetail(): Boolean {

        if (binding.storeName.text.toString().trim().isEmpty()) {
            Toast.makeText(
                mActivity, if (binding.rbOnline.isChecked) getString(R.string.website_name) + getString(
                    R.string.required
                ) else getString(R.string.store_details) + getString(
                    R.string.required
                ), Toast.LENGTH_LONG
            ).show()
            return false
        }
        return true;
    }

    /**
     * With no "filePath" extra, the path set earlier by createImageFile is used; the !! below
     * throws if neither is present.
     */
    private fun onCaptureImageResultNew(intent: Intent?) {

        if (intent != null) {
            if (intent.getStringExtra("filePath") != null) {
                mCurrentPhotoPath = intent.getStringExtra("filePath")
            }
        }

        Log.d("mCurrentpath", "" + mCurrentPhotoPath)

        Glide.with(mActivity).load(File(mCurrentPhotoPath!!))
            .centerCrop()
            .into(selectedView)

        // Same key scheme as the cancel handler, which removes the entry using the hashCode of the
        // slot's first child, which is this ImageView.
        storeImagesMap[selectedView.hashCode().toString()] = mCurrentPhotoPath.toString()
        (selectedView.parent as ConstraintLayout).findViewById<ImageButton>(R.id.ib_cancel).visibility =
            View.VISIBLE
    }

    /**
     * Turns the returned content URI into a file path through the DATA column, because the
     * compression and upload steps work on file paths. A missing intent or URI throws. A null
     * cursor, a missing column or an empty result returns with the slot unchanged.
     */
    @SuppressLint("Recycle")
    private fun onSelectFromGalleryResultNew(intent: Intent?) {

        val uri = intent?.data!!
        Log.e("uri", uri.toString() + "")

        val data = arrayOf(MediaStore.Images.ImageColumns.DATA)

        val cursor = mActivity.applicationContext?.contentResolver
            ?.query(uri, data, null, null, null)

        if (cursor != null) {
            val columnIndex = cursor.getColumnIndex(data[0])
            if (columnIndex < 0 || !cursor.moveToFirst()) {
                cursor.close()
                return
            }

            mCurrentPhotoPath = cursor.getString(columnIndex)
            cursor.close()
            Log.d("mCurrentpath", "" + mCurrentPhotoPath)
            Glide.with(mActivity)
                .load(File(mCurrentPhotoPath ?: ""))
                .centerCrop()
                .into(selectedView)
            // Child 1 of the slot layout is the cancel button, so it becomes visible once the slot
            // holds a photo.
            storeImagesMap[selectedView.hashCode().toString()] = mCurrentPhotoPath.toString()
            (selectedView.parent as ViewGroup)[1].visibility = View.VISIBLE
        }

    }


    /**
     * Builds the S3 key prefix, ending in "/" so callers can append a file name. "+" is stripped
     * from the mobile number, so "+123" becomes "123", and a null codeLogId becomes the segment
     * "null".
     */
    private fun pathName(): String {
        val mobile = BarcodeCaptureFragment.acvissionlModel.evtatiaCoreUser.mobileNumber.replace("+", "")
        val pack = requireActivity().packageName
        //envSet/os/package/userMobileNo/codeLogId/
        return "${BarcodeCaptureFragment.acvissionlModel.envSet}/" +
                "${AcvissionConstants.DEVICE_ANDROID}/" +
                "$pack/" +
                "$mobile/" +
                "${reportDataModel?.codeLogId}/"
    }

    /**
     * Uploads the entry at totalCallsCounter rather than the picked file itself, sending the file
     * returned by ImageUtils.getCompressBitmapWithNewFile. The next upload is started by
     * uploadDocument's completion callback, not by a loop here.
     */
    private fun recursiveUpload() {

        val s3ImagePath = allImagesList[totalCallsCounter].imageName

        uploadDocument(
            s3ImagePath,
            ImageUtils.getCompressBitmapWithNewFile(
                allImagesList[totalCallsCounter].filepath,
                AcvissionConstants.IMAGE_COMPRESSION_FACTOR,
                AcvissionConstants.BITMAP_COMPRESSION_QUALITY,
                requireActivity().packageName
            )
        )
    }

    /**
     * uploadsDone is true when called after the last upload finishes, and false when there was
     * nothing to upload, in which case this method drives the progress bar itself to 90 and then
     * 100.
     */
    private fun reportFakeUpload(uploadsDone: Boolean) {
        if (!NetworkUtil.isOnline(mActivity)) {
            val progressDialog: AlertDialog.Builder =
                AlertDialog.Builder(requireActivity())
            progressDialog.setTitle(resources.getString(R.string.no_internet))
            progressDialog.setCancelable(false)
            // The dialog cannot be dismissed by back or an outside touch. Cancel closes the whole
            // host activity, and try again reruns this method with the same flag.
            progressDialog.setNegativeButton(
                resources.getString(R.string.cancel),
            ) { _, _ -> requireActivity().finish() }
            progressDialog.setPositiveButton(
                resources.getString(R.string.try_again),
            ) { dialog, _ ->
                dialog.dismiss()
                reportFakeUpload(uploadsDone)
            }
            val alertDialog = progressDialog.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()

            Toast.makeText(mActivity, resources.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()

        } else {
            if (!uploadsDone) {
                updateProgress(90)
            }

            val jsonObject = JSONObject()
            try {

                val shopListArray = JSONArray()
                val productListArray = JSONArray()

                // The shop array stays empty for online sellers. Both filters depend on the
                // image-name constants that uploadImagesToCloud puts into every key.
                if (binding.rbShop.isChecked) {
                    for (shopImage in allImagesList.filter { it.imageName.contains(AcvissionConstants.ReportFake.STORE_IMAGE_NAME) }) {
                        shopListArray.put(shopImage.imageName)
                    }
                }

                for (productImage in allImagesList.filter { it.imageName.contains(AcvissionConstants.ReportFake.PRODUCT_IMAGE_NAME) }) {
                    productListArray.put(productImage.imageName)
                }

                jsonObject.put("product_image", productListArray)
                jsonObject.put("shop_image", shopListArray)
                jsonObject.put(
                    "shop_name",
                    binding.storeName.text.toString().trim()
                )
                jsonObject.put(
                    "address",
                    binding.storeAddress.text.toString().trim()
                )
                jsonObject.put("is_shop_online", binding.rbOnline.isChecked)
                // Kotlin's toString on a null receiver gives "null", so a missing report model
                // sends the string "null".
                jsonObject.put(
                    "ucode_log_id",
                    reportDataModel?.codeLogId.toString()
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "exception in object:" + e.message)
                Toast.makeText(
                    mActivity,
                    "Exception !!",
                    Toast.LENGTH_LONG
                ).show()
            }

            // When apiInterface is null, nothing is sent and no callback runs, so no result dialog
            // appears.
            val request = ApiController(requireContext()).apiInterface
                ?.reportFake(
                    HeadersManager(mActivity).getHeaderMap().apply {
                        this[NetworkConstants.CUSTOMER_ID] =
                            reportDataModel?.customerId.toString()
                    },
                    RestService.requestBodyJsonObject("$jsonObject"))

            request?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {

                        if (!uploadsDone) {
                            updateProgress(100)
                        }
                        try {
                            // The body can be read only once. Its "result" string is shown in a
                            // dialog whose OK button closes the activity; a missing field raises a
                            // JSONException that is only printed.
                            if (response.body() != null) {
                                val jsonData =
                                    JSONObject(response.body()?.string().toString())
                                showUploadCompleteDialog(jsonData.getString("result"))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        Log.e(TAG, "resonse: ${response}")
                    } else {
                        // The server's error body text is shown as is, with a generic message only
                        // when there is no error body.
                        showToast(
                            response.errorBody()?.string()
                                ?: getString(R.string.something_went_wrong)
                        )
                    }

                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    showToast(t.message ?: getString(R.string.something_went_wrong))
                }
            })
        }
    }

    /**
     * Uses the fragment's requestPermissions so the answer comes back to this fragment's
     * onRequestPermissionsResult. Result index 0 is camera and index 1 is read storage, matching
     * the array order.
     */
    private fun requestCameraPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            MY_PERMISSIONS_REQUEST_CAMERA
        )
    }

    private fun requestGalleryPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Options are matched by their label text. userChooseTask is recorded before any permission
     * request so the permission callback can carry on with the same choice. Below API 23
     * permissions are granted at install, so the action starts at once.
     */
    private fun selectImage() {
        val items = arrayOf<CharSequence>(
            resources.getString(R.string.txt_choosefromcamera),
            resources.getString(R.string.txt_choosefromgallery)
        )

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.title_select_option))
        builder.setItems(items) { dialog, item ->
            when {
                items[item] == resources.getString(R.string.txt_choosefromcamera) -> {
                    userChooseTask = resources.getString(R.string.txt_choosefromcamera)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkCameraPermission()) {
                        requestCameraPermission()
                    } else {
                        dispatchTakePictureIntent()
                    }
                }
                items[item] == resources.getString(R.string.txt_choosefromgallery) -> {
                    userChooseTask = resources.getString(R.string.txt_choosefromgallery)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGalleryPermission()) {
                        requestGalleryPermission()
                    } else {
                        galleryIntent()
                    }
                }
            }
        }
        builder.show()
    }

    /**
     * Shows the camera photo at mCurrentPhotoPath in the selected slot, records it in
     * storeImagesMap and shows the slot's cancel button (child 1), the same steps as the gallery
     * path.
     */
    private fun setPic() {
        // Get the dimensions of the View
        val targetW: Int = selectedView.findViewById<ImageView>(R.id.iv_item).rootView.width
        val targetH: Int = 190

        val bmOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true

            val photoW: Int = outWidth
            val photoH: Int = outHeight

            // Determine how much to scale down the image
            val scaleFactor: Int = if (targetW > 0) min(photoW / targetW, photoH / targetH) else 1

            inJustDecodeBounds = false
            inSampleSize = scaleFactor
            inPurgeable = true
        }

        Glide.with(mActivity)
            .load(mCurrentPhotoPath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .skipMemoryCache(false)
            .into(selectedView)
        storeImagesMap[selectedView.hashCode().toString()] = mCurrentPhotoPath.toString()
        (selectedView.parent as ViewGroup)[1].visibility = View.VISIBLE
    }

    /**
     * The skip, previous and next buttons belong to the host activity, and safe calls skip any
     * that are missing. Next is relabelled as submit and routed to onClick. Cancel buttons stay
     * hidden until their slot holds a photo.
     */
    private fun setUI() {
        binding.progressbar.visibility = View.INVISIBLE

        binding.storeName.requestFocus()

        activity?.findViewById<TextView>(R.id.btn_skip)?.visibility = View.GONE
        activity?.findViewById<TextView>(R.id.btn_previous)?.visibility = View.VISIBLE
        activity?.findViewById<TextView>(R.id.btn_skip)?.visibility = View.GONE
        (activity)?.findViewById<TextView>(R.id.btn_next)?.text = getString(R.string.submit)
        activity?.setTitle(getString(R.string.store_details))
        activity?.findViewById<TextView>(R.id.btn_next)?.setOnClickListener(this)
        binding.layoutAdd1.ivItem.setOnClickListener(this)
        binding.layoutAdd2.ivItem.setOnClickListener(this)
        binding.layoutAdd3.ivItem.setOnClickListener(this)

        binding.layoutAdd1.ibCancel.visibility = View.GONE
        binding.layoutAdd2.ibCancel.visibility = View.GONE
        binding.layoutAdd3.ibCancel.visibility = View.GONE
        binding.layoutAdd1.ibCancel.setOnClickListener(this)
        binding.layoutAdd2.ibCancel.setOnClickListener(this)
        binding.layoutAdd3.ibCancel.setOnClickListener(this)

        activity?.findViewById<TextView>(R.id.btn_previous)?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Switching to online hides the address and photo inputs without clearing photos already
        // picked.
        binding.rgType.setOnCheckedChangeListener { _, id ->
            toggleOnlineVsShop(id == R.id.rb_online)
        }
    }

    /**
     * Hides with GONE, while setUI and the end of uploading use INVISIBLE, which keeps the bar's
     * space in the layout.
     */
    private fun showProgressBar(isShow: Boolean) {
        binding.progressbar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Uses the activity as the toast context; requireActivity throws if the fragment is no longer
     * attached.
     */
    internal fun showToast(message: String) {
        Toast.makeText(
            requireActivity(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The dialog cannot be cancelled; OK closes the host activity and ends the report flow.
     */
    internal fun showUploadCompleteDialog(message: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.ok)
        ) { dialog, _ ->
            dialog.dismiss()
            activity?.finish()
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Photos already in storeImagesMap stay there when online is chosen, but uploadImagesToCloud
     * and reportFakeUpload skip them unless the shop option is checked.
     */
    private fun toggleOnlineVsShop(isOnlineSelected: Boolean) {
        if (isOnlineSelected) {
            binding.tvWhere.text = getString(R.string.website_name)
            binding.inputLayoutNameAddress.visibility = View.GONE
            binding.imagesContainer.visibility = View.GONE
        } else {
            binding.tvWhere.text = getString(R.string.store_details)
            binding.inputLayoutNameAddress.visibility = View.VISIBLE
            binding.imagesContainer.visibility = View.VISIBLE

        }
    }

    /**
     * Animates the bar's progress property from its current value to toValue; the value is
     * measured against the max set in uploadImagesToCloud, which is 100 per image.
     */
    internal fun updateProgress(toValue: Int) {
        binding.progressbar.visibility = View.VISIBLE
        ObjectAnimator.ofInt(binding.progressbar, "progress", toValue).start()
    }

    /**
     * Uploads the file under key s3ImagePath to the same bucket that getTransferUtility sets as
     * default.
     */
    private fun uploadDocument(s3ImagePath: String, file: File) {

        transferUtility = getTransferUtility(activity)

        val uploadObserver = transferUtility!!.upload(
            "report-fake-product",
            s3ImagePath,
            file
        )

        // Attach a listener to get state updates
        uploadObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED advances the chain; other states such as waiting or in progress
                // are ignored, and failures arrive through onError.
                if (state === TransferState.COMPLETED) {
                    totalCallsCounter--
                    try {
                        // The target is the share of max for the uploads finished so far. With 3
                        // images max is 300, so the targets are 100, 200, then 300.
                        updateProgress(binding.progressbar.max / allImagesList.size * (allImagesList.size - progressCounter + 1))
                        progressCounter--
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Example with 3 images: the counter goes 2, 1, 0, so indexes 1 and then 0 are
                    // uploaded, and the next completion brings it to -1, which sends the report.
                    if (totalCallsCounter >= 0) {
                        recursiveUpload()
                    } else if (totalCallsCounter == -1) {
                        isUploading = false
                        binding.progressbar.visibility = View.INVISIBLE
                        reportFakeUpload(true)
                        Toast.makeText(
                            requireActivity().applicationContext,
                            resources.getString(R.string.upload_complete),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onProgressChanged(id: Int, current: Long, total: Long) {
                val done = if (total > 0) current / total else 0
                Log.d(TAG, "onProgressChanged: " + current + ", " + total + " ")
            }

            // The chain stops here and isUploading is cleared, so submit works again; a new submit
            // rebuilds the list with a new timestamp and uploads every image again, including
            // those that already finished.
            override fun onError(id: Int, ex: Exception) {
                Log.d(TAG, "onError: $ex")
                isUploading = false
                activity?.let {
                    Toast.makeText(
                        it.applicationContext,
                        resources.getString(R.string.something_went_wrong), Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    /**
     * Every key in one submit shares a timestamp accurate to milliseconds, for example
     * <prefix>PRODUCT_IMAGE_NAME_<timestamp>_0.jpg, so a later submit never reuses an earlier key.
     */
    private fun uploadImagesToCloud() {
        if (!NetworkUtil.isOnline(mActivity)) {
            NetworkUtil.showInternetAlertDialog(false, activity as AppCompatActivity)
        } else {
            showProgressBar(true)

            val timeStamp = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date())
            allImagesList.clear()
            totalCallsCounter = 0


            var counter = 0

            // Indexes restart at 0 for shop photos. Product and shop keys still differ through
            // their image-name constants, for example two product photos end in _0.jpg and _1.jpg.
            for ((key, value) in productImagesMap) {
                println("$key : $value")
                allImagesList.add(
                    ReportFakeImageModel(
                        value,
                        pathName() + AcvissionConstants.ReportFake.PRODUCT_IMAGE_NAME + "_" + timeStamp + "_" + counter + ".jpg"
                    )
                )
                counter++
            }

            counter = 0

            // Store photos belong to a shop; an online seller has none.
            for ((key, value) in if (binding.rbShop.isChecked) storeImagesMap else emptyMap()) {
                println("$key : $value")
                allImagesList.add(
                    ReportFakeImageModel(
                        value,
                        pathName() + AcvissionConstants.ReportFake.STORE_IMAGE_NAME + "_" + timeStamp + "_" + counter + AcvissionConstants.ReportFake.IMAGE_FILE_EXTENSION
                    )
                )
                counter++
            }

            // Example with 3 images: totalCallsCounter is 2, progressCounter is 3 and max is 300.
            totalCallsCounter = allImagesList.size - 1
            progressCounter = allImagesList.size
            binding.progressbar.max = allImagesList.size * 100
            binding.progressbar.isIndeterminate = false

            // With no images at all, the report is sent at once without any upload.
            if (totalCallsCounter == -1) {
                reportFakeUpload(false)
            } else {
                isUploading = true
                // Starts with the last entry in allImagesList; each completion starts the one
                // before it.
                recursiveUpload()
                Toast.makeText(
                    requireActivity().applicationContext,
                    resources.getString(R.string.starting_upload),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Super -------+
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are not RESULT_OK, such as a cancelled camera or picker, are ignored and
        // the slot keeps its old content.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                onCaptureImageResultNew(data)
            }
        } else if (requestCode == SELECT_FILE) {
            if (resultCode == RESULT_OK) {
                onSelectFromGalleryResultNew(data)
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            setPic()
        }
    }

    // View.OnClickListener -------+
    override fun onClick(v: View?) {
        // All three slots use the same ids, iv_item and ib_cancel, so the clicked view itself
        // identifies the slot.
        when (v?.id) {
            R.id.iv_item -> {
                selectedView = v as ImageView
                selectImage()
            }
            R.id.ib_cancel -> {
                // The slot's photo is dropped, so it is not uploaded; child 0 must be the same
                // ImageView used as the key when the photo was picked.
                v!!.visibility = View.GONE
                (v.parent as ViewGroup)[0].let { view ->

                    (view as ImageView).setImageResource(R.drawable.add_placeholder)
                    storeImagesMap.remove(view.hashCode().toString())
                }
            }
            R.id.btn_next -> {
                // isUploading blocks a second submit while uploads run; validation shows its own
                // toast on failure.
                if (!isUploading && isValidStoreDetail()) {
                    uploadImagesToCloud()
                }
            }
        }
    }

    // Fragments -------+
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Throws if the fragment is not attached. The application context outlives the activity,
        // which is why dialogs use requireActivity() instead.
        mActivity = activity?.applicationContext!!
        binding = DataBindingUtil.inflate<FragmentReportStoreDetailBinding>(
            inflater,
            R.layout.fragment_report_store_detail, container, false
        )
        // getData must run before setUI and after binding exists; restoring the slot below also
        // needs binding, because slotViews reads it.
        getData()
        setUI()

        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("current_photo_path", mCurrentPhotoPath)
            val slot = savedInstanceState.getInt("selected_slot", -1)
            if (slot >= 0) {
                selectedView = slotViews()[slot]
            }
        }

        return binding.root
    }

    /**
     * The slot is saved as its index in slotViews, because views are recreated after a restore; an
     * index of -1 is saved when the view is not one of the slots, and the restore ignores it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("current_photo_path", mCurrentPhotoPath)
        if (::selectedView.isInitialized) {
            outState.putInt("selected_slot", slotViews().indexOf(selectedView))
        }
    }

    /**
     * Order fixes the saved index: layoutAdd1 is 0, layoutAdd2 is 1 and layoutAdd3 is 2.
     */
    private fun slotViews(): List<ImageView> =
        listOf(binding.layoutAdd1.ivItem, binding.layoutAdd2.ivItem, binding.layoutAdd3.ivItem)

    /**
     * Empty grantResults, which come from an interrupted request, do nothing. For the gallery
     * request only index 0 (read storage) is checked. For the camera request indexes 0 and 1 are
     * checked and the write result is not. A denial opens a dialog that leads to this app's
     * settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    galleryIntent()
                } else {
                    AlertDialog.Builder(requireActivity())
                        .setMessage(getString(R.string.msg_access_storage_permission))
                        .setPositiveButton(
                            getString(R.string.ok)
                        ) { dialog, which ->
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data = Uri.parse("package:" + mActivity.packageName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            startActivity(intent)
                        }
                        .setNegativeButton(getString(R.string.cancel), null)
                        .show()
                }
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.isNotEmpty()) {
                val cameraPermissionResult = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val readStoragePermissionResult =
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (cameraPermissionResult && readStoragePermissionResult) {
                    // Runs the camera only if the camera option is still the recorded choice.
                    if (userChooseTask == getString(R.string.txt_choosefromcamera)) {
                        dispatchTakePictureIntent()
                    }
                } else {
                    // When both permissions are denied, both dialogs are shown, one for camera and
                    // one for storage.
                    if (!cameraPermissionResult) {
                        AlertDialog.Builder(requireActivity())
                            .setMessage(getString(R.string.msg_camera_permission))
                            .setPositiveButton(
                                getString(R.string.ok)
                            ) { dialog, which ->
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.addCategory(Intent.CATEGORY_DEFAULT)
                                intent.data = Uri.parse("package:" + mActivity.packageName)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                startActivity(intent)
                            }
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show()
                    }
                    if (!readStoragePermissionResult) {
                        AlertDialog.Builder(requireActivity())
                            .setMessage(getString(R.string.msg_access_storage_permission))
                            .setPositiveButton(
                                getString(R.string.ok)
                            ) { dialog, which ->
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.addCategory(Intent.CATEGORY_DEFAULT)
                                intent.data = Uri.parse("package:" + mActivity.packageName)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                startActivity(intent)
                            }
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show()
                    }
                }
            }
        } else {
            // Other request codes are left to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
        /**
         * Argument key for a serializable HashMap<String, String> whose values are local product
         * photo paths to upload.
         */
        val PRODUCT_DETAIL_IMAGES_KEY = "product_detail_images"
    }
}
