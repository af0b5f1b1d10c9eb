/*
 * Collects the images and form fields that a loyalty registration needs, optionally uploads the
 * images, and then posts the registration. onCreateView calls setUI, which reads a
 * LoyaltyDocumentsModel from the arguments, shows or hides the GST, address and firm-name fields,
 * and copies the required documents into documentsList, the list the row adapter displays. A tap
 * on a row's upload control records selectedPos and opens the camera or the gallery, and
 * onActivityResult writes the returned file path into documentsList[selectedPos]. On submit,
 * onClick validates the form. When documents exist, it calls uploadToCloud, whose job-service
 * callback calls postUploadDetails; otherwise it calls postUploadDetails directly. onSuccess
 * finishes the host activity once the registration call returns, while the ResponseListener error
 * callbacks restore the submit button.
 */
package com.evtatia.rewards.ui.apply_loyalty

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evtatia.rewards.R
import com.evtatia.rewards.adapters.UploadDocumentAdapter
import com.evtatia.rewards.constants.RewardsAppConstant
import com.evtatia.rewards.databinding.FragmentUploadDocumentsBinding
import com.evtatia.rewards.models.documents.Area
import com.evtatia.rewards.models.documents.City
import com.evtatia.rewards.models.documents.DocumentModel
import com.evtatia.rewards.models.documents.Documents
import com.evtatia.rewards.models.documents.LoyaltyDocumentsModel
import com.evtatia.rewards.models.loyalty_system.GlobalLoyaltySystem
import com.evtatia.rewards.models.loyalty_system.LocationType
import com.evtatia.rewards.network.ApiController
import com.evtatia.rewards.network.HeaderManager
import com.evtatia.rewards.network.ResponseListener
import com.evtatia.rewards.services.RewardsAWSCredModel
import com.evtatia.rewards.services.RewardsUploadResultReceiver
import com.evtatia.rewards.ui.RewardsFragment
import com.evtatia.rewards.ui.common.GenericOptionsBottomSheet
import com.evtatia.rewards.utils.ImageUtils
import com.evtatia.rewards.utils.PermissionUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as the click listener for its own views and for the adapter's rows, which receives this
 * fragment as its third argument. It also receives ApiController results through ResponseListener
 * and the chosen label from the location bottom sheet.
 */
class UploadDocumentsFragment : Fragment(), View.OnClickListener, ResponseListener,
    GenericOptionsBottomSheet.BottomSheetItemSelected {
    private val TAG = UploadDocumentsFragment::class.java.simpleName
    private lateinit var binding: FragmentUploadDocumentsBinding
    private lateinit var mActivity: AppCompatActivity
    private lateinit var apiController: ApiController
    private var progressDialog: Dialog? = null
    /**
     * The same list instance is handed to the adapter, so it is only ever changed in place. A null
     * or empty localImagePath marks a document that has no picked image yet.
     */
    private var documentsList: ArrayList<Documents> = ArrayList()
    private var mGlobalLoyaltySystem: GlobalLoyaltySystem? = null
    private lateinit var uploadDocAdapter: UploadDocumentAdapter
    private lateinit var documentModel: LoyaltyDocumentsModel

    /**
     * checkCameraPermission requires every entry here, so the camera path also needs both storage
     * permissions.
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
     * Refilled with city names each time a search-city response reaches onSuccess.
     */
    private var citySuggestedList: ArrayList<String> = ArrayList()
    /**
     * Both city pickers share this request code, so onActivityResult handles their results in one
     * branch whatever the pick method was.
     */
    private val CITY_REQUEST = 1021
    /**
     * -1 means no row is selected. A tv_upload click sets it to the row index before selectImage,
     * and the camera and gallery results write into documentsList at this index.
     */
    private var selectedPos = -1
    private lateinit var citySuggestionsAdapter: ArrayAdapter<String>

    /**
     * Returns true only if every permission in allpermissions is granted and stops at the first
     * one that is not. For example, CAMERA granted but READ_EXTERNAL_STORAGE denied gives false,
     * so selectImage requests permissions instead of opening the camera.
     */
    private fun checkCameraPermission(): Boolean {
        var isGranted = true
        for (data in allpermissions) {
            val grantVal = ContextCompat.checkSelfPermission(mActivity, data)
            if (grantVal != PackageManager.PERMISSION_GRANTED) {
                isGranted = false
                break
            }
        }
        return isGranted
    }

    /**
     * Works like checkCameraPermission but checks only the two storage permissions, which are all
     * the gallery path needs.
     */
    private fun checkGalleryPermission(): Boolean {
        var isGranted = true
        for (data in gallerypermissions) {
            val grantVal = ContextCompat.checkSelfPermission(mActivity, data)
            if (grantVal != PackageManager.PERMISSION_GRANTED) {
                isGranted = false
                break
            }
        }
        return isGranted
    }

    /**
     * The number of location_type entries in the loyalty config chooses the flow. A null config or
     * an empty list counts as 0, and then nothing happens. With exactly 1 entry, the matching
     * picker opens directly. With 2 or more, a bottom sheet offers both methods.
     */
    private fun chooseAndProceed() {
        val enabledCount = RewardsFragment.loyaltyConfig?.location_type?.size ?: 0
        if (enabledCount == 1) {
            //only one option
            val choosed = RewardsFragment.loyaltyConfig?.location_type?.get(0)
            // Both checks run independently, so a single entry that matches neither enum name
            // opens no picker.
            if (choosed == LocationType.pincode.name) {
                selectCityByPincode()
            }
            if (choosed == LocationType.search_city.name) {
                selectCityBySearch()
            }
        } else if (enabledCount >= 2) {
            // fragmentManager is null when the fragment is not attached, and then no sheet is
            // shown.
            val manager = fragmentManager
            if (manager != null) {
                // These labels come back to onOptionItemSelected, which compares them with the
                // enum names while ignoring case.
                val options: ArrayList<String> =
                    arrayListOf<String>("Pincode", "Search City")
                val args = Bundle()
                args.putStringArrayList(GenericOptionsBottomSheet.OPTIONS, options)
                val genericOptionsBottomSheet =
                    GenericOptionsBottomSheet.newInstance(args)
                // Setting the target fragment is what lets the sheet deliver its choice to
                // onOptionItemSelected on this fragment.
                genericOptionsBottomSheet.setTargetFragment(this, 11)
                genericOptionsBottomSheet.show(
                    manager,
                    GenericOptionsBottomSheet.TAG
                )
            }
        }
    }

    /**
     * Records which source, camera or gallery, was picked last in selectImage.
     */
    private var userChooseTask: String = ""
    /**
     * Request code for the gallery pick result, matched in onActivityResult.
     */
    private val SELECT_FILE = 101
    /**
     * Request code for the camera capture result, matched in onActivityResult.
     */
    private val REQUEST_TAKE_PHOTO = 1001
    /**
     * Request code for the camera permission request, matched in onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_CAMERA = 600

    /**
     * Creates an empty .jpg in the app's external pictures directory and records its path for the
     * camera to fill. File.createTempFile adds random characters after the
     * "JPEG_<yyyyMMdd_HHmmss>_" prefix, so two captures in the same second still get distinct
     * files. If getExternalFilesDir returns null, createTempFile falls back to the system default
     * temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
        // The path has to be stored before the camera starts, because an EXTRA_OUTPUT capture
        // returns no data in its result intent and onCameraImageReturn can only find the image
        // through tempfile.
        tempfile = image.absolutePath
        return image
    }

    private fun dismissDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Opens the camera app on a freshly created file. If file creation throws an IOException, a
     * toast is shown and the camera is not launched.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            showToast(ex.message ?: "exception")
            null
        }
        // Continue only if the File was successfully created
        photoFile?.also {
            // The authority passed here, the application package name, must match a FileProvider
            // declared in the manifest; otherwise getUriForFile throws IllegalArgumentException.
            val photoURI: Uri = FileProvider.getUriForFile(
                mActivity,
                mActivity.application.packageName,
                it
            )
            // The camera writes the full-size image to this URI instead of returning a thumbnail.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
        }
    }

    /**
     * True when the loyalty type lists at least one document. This decides the submit path, either
     * upload then post or post only, and the screen title.
     */
    private fun documentsRequired(): Boolean {
        return documentsList.size > 0
    }

    /**
     * Lets the user pick an image from external media. The returned content URI is resolved to a
     * file path in onSelectFromGalleryResultNew.
     */
    private fun galleryIntent() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(intent, SELECT_FILE)
    }

    /**
     * Builds the storage key for one document. For example, package "com.evtatia.rewards", mobile
     * "+911234567890", type "Pan Card" and millis 1700000000000 give
     * "Android/com.evtatia.rewards/911234567890/PanCard_1700000000000.jpg".
     */
    private fun getObjectKey(documentType: String?): String {
        // A missing user core or mobile number is interpolated as the text "null", giving a
        // segment such as "Android/pkg/null/PanCard_…".
        var keyGen: String
        val globalLoyaltySystem = RewardsFragment.globalLoyaltySystem
        // Whitespace is removed from the package name and later from the document type, so neither
        // segment of the key contains spaces.
        keyGen = "${mActivity.packageName.replace("\\s".toRegex(), "")}/"
        keyGen += "${
            globalLoyaltySystem?.evtatiaUserCore?.mobileNumber?.replace("+", "")
        }/"
        // The millisecond timestamp makes keys for the same document type differ between
        // submissions.
        val currentMillis = System.currentTimeMillis()
        keyGen += "${documentType?.replace("\\s".toRegex(), "")}_${currentMillis}"
        // The "Android/" prefix and ".jpg" suffix are added last, around the already joined
        // segments.
        keyGen = "Android/$keyGen.jpg"
        return keyGen
    }

    /**
     * Location is required only when the config exists and enable_location is true; a null config
     * gives false.
     */
    private fun isCityRequired(): Boolean {
        return RewardsFragment.loyaltyConfig?.enable_location ?: false
    }

    /**
     * The format is enforced only while the GST field is visible; a hidden field passes whatever
     * its text is. The pattern is 2 digits, 5 uppercase letters, 4 digits, 1 letter, one of 1-9 or
     * A-Z, a literal Z, then one digit or letter, 15 characters in all. For example
     * "22ABCDE1234F1Z5" matches, while the lowercase "22abcde1234f1z5" and an empty string do not.
     */
    private fun isGSTValid(gstnumber: String): Boolean {
        if (binding.textInputLayoutGst.visibility == View.VISIBLE) {
            val GSTPattern = "^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$"
            return gstnumber.matches(GSTPattern.toRegex())
        } else return true
    }

    /**
     * True if any document still has a null or empty localImagePath. An empty documentsList gives
     * false.
     */
    private fun isPartialDocuments(): Boolean {
        val find = documentsList.find { it.localImagePath.isNullOrEmpty() }
        //if data exist one or more documents data is not filled---so return true
        return find != null
    }

    /**
     * A city counts as chosen once tvCity shows anything other than the choose_city placeholder
     * that setUI sets. When the check fails, it shows a toast and returns false.
     */
    private fun isValidOrCityRequired(): Boolean {
        if (isCityRequired()) {
            val cityAdded = binding.tvCity.text != getString(R.string.choose_city)
            if (!cityAdded) {
                Toast.makeText(mActivity, getString(R.string.please_select_city), Toast.LENGTH_LONG)
                    .show()
                return false
            }
        }
        return true
    }

    /**
     * A non-empty tempfile means createImageFile ran before the capture. The path is stored on the
     * row at selectedPos, which must still hold the index set by the tv_upload click.
     */
    private fun onCameraImageReturn() {
        if (tempfile.length > 0) {
            documentsList[selectedPos].localImagePath = tempfile
            uploadDocAdapter.notifyDataSetChanged()
        } else {
            showToast("failed to create image")
        }
    }

    /**
     * Empty until the first capture, then holds the path of the most recent capture file.
     */
    private var tempfile = ""

    /**
     * Resolves the gallery URI to a file path through the MediaStore DATA column, because
     * uploadToCloud compresses images from a local path. A null URI, a null cursor, a missing
     * column or an empty result leave the row unchanged.
     */
    private fun onSelectFromGalleryResultNew(data: Intent?) {
        val selectedImage: Uri? = data?.data
        Log.e("uri", "" + selectedImage)
        if (selectedImage != null) {
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // Get the cursor
            val cursor: Cursor? = mActivity.applicationContext.contentResolver.query(
                selectedImage, filePathColumn, null,
                null, null
            )
            // Move to first row
            if (cursor != null) {
                val columnIndex: Int = cursor.getColumnIndex(filePathColumn[0])
                // The column index is checked before reading, and the cursor is closed on both the
                // early return and the normal path.
                if (columnIndex < 0 || !cursor.moveToFirst()) {
                    cursor.close()
                    return
                }
                val mCurrentpath = cursor.getString(columnIndex)
                cursor.close()
                Log.d("mCurrentpath", "" + mCurrentpath)
                documentsList[selectedPos].localImagePath = mCurrentpath
                uploadDocAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds and posts the registration body. It always includes loyalty_type_id. The GST, address
     * and firm name are added only when their field is visible and non-empty, and the location
     * only when a city is required. document_file is an array of one-key objects numbered from 1;
     * for example, two documents with keys A and B give [{"1":"A"},{"2":"B"}]. Without documents,
     * the array is empty.
     */
    private fun postUploadDetails() {
        val loyaltyDetailsJSON = JSONObject()
        try {
            loyaltyDetailsJSON.put("loyalty_type_id", documentModel.loyalty_type_id)
            if (binding.textInputLayoutGst.visibility == View.VISIBLE) {
                if (!TextUtils.isEmpty(binding.edtGstNumber.text))
                    loyaltyDetailsJSON.put(
                        "gst_num_data",
                        binding.edtGstNumber.text.toString().trim()
                    )
                else {
                    // Only a toast is shown here; the gst_num_data key is left out and the method
                    // still goes on to post.
                    Toast.makeText(requireActivity(), "Gst is Empty", Toast.LENGTH_SHORT).show()
                }
            }
            if (binding.textInputLayoutAddress.visibility == View.VISIBLE) {
                if (!TextUtils.isEmpty(binding.edtAddress.text))
                    loyaltyDetailsJSON.put(
                        "address_data",
                        binding.edtAddress.text.toString().trim()
                    )
                else {
                    Toast.makeText(requireActivity(), "Address is Empty", Toast.LENGTH_SHORT).show()
                }
            }
            if (binding.textInputLayoutFirmname.visibility == View.VISIBLE) {
                if (!TextUtils.isEmpty(binding.edtFirmName.text))
                    loyaltyDetailsJSON.put(
                        "firm_name_data",
                        binding.edtFirmName.text.toString().trim()
                    )
                else {
                    Toast.makeText(requireActivity(), "Firm name is Empty", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            val selectedCity = binding.tvCity.text.toString()
            // The city text is sent exactly as tvCity shows it, trimmed.
            if (isCityRequired()) loyaltyDetailsJSON.put("location", selectedCity.trim())
            val documentJsonArray = JSONArray()
            if (documentsList.isNotEmpty()) {
                var i = 0
                // Each cloudImagePath was set by uploadToCloud just before the upload, so this
                // call must come after that method has run.
                documentsList.forEach {
                    val obj = JSONObject()
                    i = i.inc()
                    obj.put(i.toString(), it.cloudImagePath)
                    documentJsonArray.put(obj)
                }
            }
            loyaltyDetailsJSON.put("document_file", documentJsonArray)
        } catch (e: JSONException) {
            val message = getString(R.string.something_wrong)
            showToast(message)
            e.printStackTrace()
        }
        val gson = Gson()
        // The org.json object is re-parsed by Gson into a JsonElement, the body type apiCall takes
        // here.
        val updateLoyaltyBody = gson.fromJson(loyaltyDetailsJSON.toString(), JsonElement::class.java)
        // The response arrives through onSuccess or one of the error callbacks. onSuccess
        // recognises it by a tag equal to this path string.
        apiController.apiCall(
            null,
            ApiController.HTTTP_METHOD.POST_ARRAY,
            true,
            "api/v1/loyalty/put-loyalty-registration/",
            HeaderManager(mActivity).getHeaderMap(),
            updateLoyaltyBody
        )
    }

    /**
     * After confirmation, the row's local image is cleared, so isPartialDocuments flags it again
     * and the user must pick a new image before submitting. selectedPos is also reset to -1.
     */
    private fun promptDelete(position: Int) {
        val materialAlertDialogBuilder =
            MaterialAlertDialogBuilder(mActivity, R.style.MaterialAlertDialog_Rounded)
        materialAlertDialogBuilder.setCancelable(true)
            .setTitle(getString(R.string.remove_document))
        materialAlertDialogBuilder.setPositiveButton(getString(R.string.remove)) { p, _ ->
            selectedPos = -1
            //remove doc
            documentsList[position].localImagePath = null
            uploadDocAdapter.notifyDataSetChanged()
            p.dismiss()
        }
        materialAlertDialogBuilder.setNegativeButton(getString(R.string.cancel)) { p, _ ->
            p.dismiss()
        }
        val alertDialog = materialAlertDialogBuilder.create()
        alertDialog.show()
    }

    private val MY_PERMISSIONS_REQUEST_GALLERY = 601

    /**
     * Requests the same three permissions that checkCameraPermission checks; the answer arrives in
     * onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_CAMERA.
     */
    private fun requestCameraPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), MY_PERMISSIONS_REQUEST_CAMERA
        )
    }

    /**
     * The answer arrives in onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_GALLERY.
     */
    private fun requestGalleryPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), MY_PERMISSIONS_REQUEST_GALLERY
        )
    }

    /**
     * The picker returns a Parcelable under "selected_city", which onActivityResult reads as an
     * Area or a City.
     */
    private fun selectCityByPincode() {
        val intent = Intent(mActivity, PlaceSelectionActivityPincode::class.java)
        startActivityForResult(intent, CITY_REQUEST)
    }

    private fun selectCityBySearch() {
        val intent = Intent(mActivity, PlaceSelectionActivity_SearchCity::class.java)
        startActivityForResult(intent, CITY_REQUEST)
    }

    /**
     * Asks whether to use the camera or the gallery, comparing the tapped label with the string
     * resources. On API 23 and above, the runtime permissions are checked first and requested if
     * missing. Below that, they are granted at install, so the source opens directly.
     */
    private fun selectImage() {
        val items: Array<CharSequence> = arrayOf<CharSequence>(
            getString(
                R.string.txt_choosefromcamera,
            ), getString(
                R.string.txt_choosefromgallery
            )
        )
        val builder = MaterialAlertDialogBuilder(mActivity, R.style.MaterialAlertDialog_Rounded)
        builder.setTitle(getString(R.string.title_select_option))
        builder.setItems(items) { _, item ->
            if (items[item] == getString(R.string.txt_choosefromcamera)) {
                userChooseTask = getString(R.string.txt_choosefromcamera)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCameraPermission()) {
                        dispatchTakePictureIntent()
                    } else {
                        requestCameraPermission()
                    }
                } else {
                    dispatchTakePictureIntent()
                }
            } else if (items[item] == getString(R.string.txt_choosefromgallery)) {
                userChooseTask = getString(R.string.txt_choosefromgallery)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkGalleryPermission()) {
                        galleryIntent()
                    } else {
                        requestGalleryPermission()
                    }
                } else {
                    galleryIntent()
                }
            }
        }
        builder.show()
    }

    /**
     * Replaces the contents of the shared list in place so the adapter keeps the same reference.
     * When documents is null, the list and the adapter are left as they were.
     */
    private fun setList() {
        documentModel.documents?.let {
            documentsList.clear()
            documentsList.addAll(it)
            uploadDocAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The order of steps matters. The adapter must exist before setList notifies it, and
     * documentModel must be read from the arguments before the field toggles and setList use it.
     */
    private fun setUI() {
        activity?.title = getString(R.string.upload_documents)
        binding.progressSubmit.visibility = View.INVISIBLE
        binding.cityLayout.visibility = View.GONE
        binding.tvCity.text = getString(R.string.choose_city)
        RewardsFragment.loyaltyConfig?.run {
            // With location enabled, the city row appears while the change link stays hidden;
            // onActivityResult shows the link once a city has been picked.
            if (enable_location) {
                binding.tvCityChange.visibility = View.GONE
                binding.cityLayout.visibility = View.VISIBLE
            }
        }
        uploadDocAdapter = UploadDocumentAdapter(mActivity, documentsList, this)
        binding.loyaltyTypeRecyclerView.run {
            adapter = uploadDocAdapter
        }
        val args = arguments?.get(DOCUMENT_TYPE)
        // The arguments must hold a LoyaltyDocumentsModel under DOCUMENT_TYPE; a missing or
        // different value makes this cast throw.
        documentModel = args as LoyaltyDocumentsModel
        // Each flag must equal the exact string "True" to show its field, so "true" or null hides
        // it. A hidden field is prefilled with "N/A".
        if (documentModel.enable_gst_number == "True") {
            binding.textInputLayoutGst.visibility = View.VISIBLE
        } else {
            binding.textInputLayoutGst.visibility = View.GONE
            binding.edtGstNumber.setText("N/A")
        }
        if (documentModel.enable_address == "True") {
            binding.textInputLayoutAddress.visibility = View.VISIBLE
        } else {
            binding.textInputLayoutAddress.visibility = View.GONE
            binding.edtAddress.setText("N/A")
        }
        if (documentModel.enable_firm_name == "True") {
            binding.textInputLayoutFirmname.visibility = View.VISIBLE
        } else {
            binding.textInputLayoutFirmname.visibility = View.GONE
            binding.edtFirmName.setText("N/A")
        }
        setList()
        // With no documents to upload, the screen is titled as a details update, and submit posts
        // without uploading.
        if (!documentsRequired()) {
            activity?.title = getString(R.string.update_details)
            binding.labelRequiredDocs.text
        }
        binding.btnSubmit.setOnClickListener(this)
        binding.tvCity.setOnClickListener(this)
        binding.tvCityChange.setOnClickListener(this)
    }

    /**
     * Creates one dialog lazily and reuses it for later calls; only its title is updated before it
     * is shown again.
     */
    private fun showProgressDialog(title: String?) {
        if (progressDialog == null) {
            progressDialog = Dialog(mActivity)
        }
        progressDialog?.setTitle(title)
        progressDialog?.show()
    }

    /**
     * Glide loads the sample URL into the dialog's image, using the launcher icon both while
     * loading and on error. The window layout is set after create so the dialog spans the screen
     * width.
     */
    private fun showSampleImageDialog(imageUrl: String) {
        val materialAlertDialogBuilder =
            MaterialAlertDialogBuilder(mActivity, R.style.MaterialAlertDialog_Rounded)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.full_image_view, null)
        materialAlertDialogBuilder.setView(view)
        val sampleImage = view.findViewById<ImageView>(R.id.iv_sample)
        val requestOptions =
            RequestOptions().centerCrop().placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
        Glide.with(this).load(imageUrl).apply(requestOptions).into(sampleImage)
        materialAlertDialogBuilder.setPositiveButton(getString(R.string.dismiss)) { p, _ ->
            p.dismiss()
        }
        val alertDialog = materialAlertDialogBuilder.create()
        val window = alertDialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alertDialog.show()
    }

    private fun showSnackbar(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
    }

    private fun showToast(msg: String) {
        Toast.makeText(
            mActivity,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Hiding the button while a request is in progress stops a second submit. Each error callback
     * calls this with false to bring the button back.
     */
    private fun toggleProgressAndSubmit(isProgress: Boolean) {
        if (isProgress) {
            binding.progressSubmit.visibility = View.VISIBLE
            binding.btnSubmit.visibility = View.INVISIBLE
        } else {
            binding.progressSubmit.visibility = View.GONE
            binding.btnSubmit.visibility = View.VISIBLE
        }
    }

    /**
     * Uploads every document image through RewardsAWSJobService and posts the registration only
     * after the job reports success. The receiver runs on the main looper, so its callback can
     * update the UI and call postUploadDetails.
     */
    private fun uploadToCloud() {
        val txtUploading = getString(R.string.uploading)
        showProgressDialog(txtUploading)
        val resultReceiver =
            RewardsUploadResultReceiver(Handler(Looper.getMainLooper()))
        resultReceiver.setReceiver { i, bundle ->
            val value =
                bundle.getString(RewardsAWSJobService.KEY_UPLOAD_RESULT)
            // Any value other than UPLOAD_SUCCESS, including a missing one, is treated as a
            // failure, which closes the dialog and restores the submit button.
            if (value != null && value == RewardsAWSJobService.UPLOAD_SUCCESS) {
                Toast.makeText(activity, "uploaded successfully", Toast.LENGTH_LONG).show()
                // to post all data on cloud
                postUploadDetails()
            } else {
                dismissDialog()
                toggleProgressAndSubmit(false)
                Toast.makeText(activity, "uploading failed. Try again later", Toast.LENGTH_LONG)
                    .show()
            }
        }

        val cloudAWSModel = RewardsAWSCredModel(
            "example-loyalty-doc",
            RewardsAppConstant.AWS_REGION,
            "YOUR_IDENTITY_POOL_ID",
            RewardsAppConstant.AWS_REGION
        )

        val cloudModels = arrayListOf<DocumentModel>()
        cloudModels.clear()
        // Each local image is compressed into a new file, and that file is paired with a generated
        // object key in the list the job service receives.
        documentsList.forEach {
            val documentModel = DocumentModel()
            documentModel.file = ImageUtils.getCompressBitmapWithNewFile(
                it.localImagePath,
                RewardsAppConstant.IMAGE_COMPRESSION_FACTOR_MEDIUM,
                RewardsAppConstant.BITMAP_COMPRESSION_QUALITY,
                mActivity.packageName
            )
            documentModel.objectKey = getObjectKey(it.document_type)
            // The key is saved on the document so that postUploadDetails can send it in
            // document_file after the upload succeeds.
            it.cloudImagePath = documentModel.objectKey
            cloudModels.add(documentModel)
        }
        val serviceIntent = Intent(activity, RewardsAWSJobService::class.java)
        serviceIntent.putExtra(RewardsAWSJobService.KEY_DOCUMENTS_FILES, cloudModels)
        serviceIntent.putExtra(RewardsAWSJobService.KEY_POOL_BUCKET, cloudAWSModel)
        // The job receives both the file list and the bucket model as extras, and reports back
        // through resultReceiver.
        RewardsAWSJobService.enqueueWork(activity as AppCompatActivity?, serviceIntent, resultReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When RESULT_OK comes with a missing or unknown parcel, the city text is left as it was,
        // but the change link is still shown.
        if (requestCode == CITY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val city =
                    data?.getParcelableExtra<Parcelable>("selected_city")
                city?.run {
                    // An Area shows its area_identifier and a City shows its city name; a parcel
                    // of any other type changes nothing.
                    if (city is Area) {
                        binding.tvCity.text = city?.area_identifier
                    }
                    if (city is City) {
                        binding.tvCity.text = city?.city
                    }
                }
                binding.tvCityChange.visibility = View.VISIBLE
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(requireActivity(), "No city selected", Toast.LENGTH_LONG).show()
            }
        } else if (requestCode == SELECT_FILE) {
            //only for gallery
            if (resultCode == Activity.RESULT_OK) {
                onSelectFromGalleryResultNew(data)
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            //for camera clicks
            if (resultCode == Activity.RESULT_OK) {
                onCameraImageReturn()
            }
        }
    }

    /**
     * Row controls from the adapter pass their row index as an Int view tag, which these branches
     * cast and use as an index into documentsList.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_city_change -> {
                chooseAndProceed()
            }
            R.id.tv_city -> {
                chooseAndProceed()
            }
            R.id.btn_submit -> {
                // Both submit paths run the same checks in the same order: GST format, GST
                // present, firm name, address, then city. The documents path first requires every
                // document to have an image, and then uploads instead of posting directly.
                if (documentsRequired()) {
                    //isPartialDocuments --if data exist one or more documents data is not filled
                    if (isPartialDocuments()) {//atleast one data is missing
                        showSnackbar(getString(R.string.please_upload_all_documents))
                        return
                    }
                    // The regex is tested on the untrimmed text, so "22ABCDE1234F1Z5 " with a
                    // trailing space fails here. A visible but empty GST also fails the regex, so
                    // it gets the format message at this step.
                    if (!isGSTValid(binding.edtGstNumber.text.toString())) {
                        if (documentModel.enable_gst_number == "True") {
                            Toast.makeText(
                                requireActivity(),
                                "Enter a Valid GST Number",
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.edtGstNumber.requestFocus()
                            return
                        }
                    }
                    val gst = binding.edtGstNumber.text.toString().trim()
                    if ((binding.textInputLayoutGst.visibility == View.VISIBLE) && gst.isEmpty()) {
                        Toast.makeText(requireActivity(), "GST is Required", Toast.LENGTH_SHORT)
                            .show()
                        binding.edtGstNumber.requestFocus()
                        return
                    }

                    val firmname = binding.edtFirmName.text.toString().trim()
                    if ((binding.textInputLayoutFirmname.visibility == View.VISIBLE) && firmname.isEmpty()) {
                        Toast.makeText(requireActivity(), "Firm Name is Required", Toast.LENGTH_SHORT)
                            .show()
                        binding.edtFirmName.requestFocus()
                        return
                    }

                    val address = binding.edtAddress.text.toString().trim()
                    if ((binding.textInputLayoutAddress.visibility == View.VISIBLE) && address.isEmpty()) {
                        Toast.makeText(requireActivity(), "Address is Required", Toast.LENGTH_SHORT)
                            .show()
                        binding.edtAddress.requestFocus()
                        return
                    }

                    //for city check
                    if (!isValidOrCityRequired()) {
                        return
                    }

                    Toast.makeText(mActivity, getString(R.string.uploading), Toast.LENGTH_LONG)
                        .show()
                    // The submit button is hidden before the upload starts and stays hidden until
                    // an error callback or a failed upload restores it.
                    toggleProgressAndSubmit(true)
                    uploadToCloud()
                } else {
                    if (!isGSTValid(binding.edtGstNumber.text.toString())) {
                        if (binding.textInputLayoutGst.visibility == View.VISIBLE) {
                            Toast.makeText(
                                requireActivity(),
                                "Enter a Valid GST Number",
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.edtGstNumber.requestFocus()
                            return
                        }
                    }
                    val gst = binding.edtGstNumber.text.toString().trim()
                    if ((binding.textInputLayoutGst.visibility == View.VISIBLE) && gst.isEmpty()) {
                        Toast.makeText(requireActivity(), "GST is Required", Toast.LENGTH_SHORT)
                            .show()
                        binding.edtGstNumber.requestFocus()
                        return
                    }
                    val firmname = binding.edtFirmName.text.toString().trim()
                    if ((binding.textInputLayoutFirmname.visibility == View.VISIBLE) && firmname.isEmpty()) {
                        Toast.makeText(requireActivity(), "Firm Name is Required", Toast.LENGTH_SHORT)
                            .show()
                        binding.edtFirmName.requestFocus()
                        return
                    }
                    val address = binding.edtAddress.text.toString().trim()
                    if ((binding.textInputLayoutAddress.visibility == View.VISIBLE) && address.isEmpty()) {
                        Toast.makeText(requireActivity(), "Address is Required", Toast.LENGTH_SHORT)
                            .show()
                        binding.edtAddress.requestFocus()
                        return
                    }

                    //for city check
                    if (!isValidOrCityRequired()) {
                        return
                    }

                    toggleProgressAndSubmit(true)
                    Toast.makeText(mActivity, getString(R.string.uploading), Toast.LENGTH_LONG)
                        .show()
                    // With no documents, document_file is posted as an empty array.
                    postUploadDetails()
                }
            }
            R.id.ib_delete -> {
                val position = view?.tag as Int
                promptDelete(position)
            }
            R.id.tv_upload -> {
                selectedPos = view?.tag as Int
                selectImage()
            }
            R.id.label_sample_image -> {
                val position = view?.tag as Int
                documentsList[position].sample_image?.let {
                    if (it.isNotEmpty()) {
                        showSampleImageDialog(it)
                    }
                }
            }
        }
    }

    /**
     * binding and mActivity must be assigned before setUI runs, since setUI uses both.
     * ApiController receives this fragment as its ResponseListener.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_upload_documents,
            container,
            false
        )
        mActivity = activity as AppCompatActivity
        mGlobalLoyaltySystem = RewardsFragment.globalLoyaltySystem
        apiController = ApiController(mActivity, this)
        setUI()
        return binding.root
    }

    /**
     * All three error callbacks do the same thing: show the message, close the progress dialog and
     * bring back the submit button so the user can retry.
     */
    override fun onError(tag: String, msg: String, validationErrors: Any?) {
        Log.d(TAG, "onFailure $msg")
        showSnackbar(msg)
        dismissDialog()
        toggleProgressAndSubmit(false)
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG, "onFailure $msg")
        showSnackbar(msg)
        dismissDialog()
        toggleProgressAndSubmit(false)
    }

    override fun onNoConnection(tag: String, msg: String) {
        Log.d(TAG, "onFailure $msg")
        showSnackbar(msg)
        dismissDialog()
        toggleProgressAndSubmit(false)
    }

    /**
     * The lowercased copy is used only to reject an empty option; both comparisons ignore case.
     * "Pincode" matches pincode, and "Search City" matches search_city once its underscore is
     * replaced by a space.
     */
    override fun onOptionItemSelected(option: String) {
        val selected = option.lowercase(Locale.ENGLISH)
        if (selected.isNotEmpty()) {
            if (option.equals(LocationType.pincode.name, true)) {
                selectCityByPincode()
            }
            if (option.equals(LocationType.search_city.name.replace("_", " "), true)) {
                selectCityBySearch()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Each request code reruns the action that asked for permission once PermissionUtil
        // accepts the grant results.
        if (requestCode == MY_PERMISSIONS_REQUEST_GALLERY) {
            val verifyPermissions = PermissionUtil.verifyPermissions(grantResults)
            if (verifyPermissions) {
                galleryIntent()
            } else {
                showToast("camera permission denied")
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            val verifyPermissions = PermissionUtil.verifyPermissions(grantResults)
            if (verifyPermissions) {
                dispatchTakePictureIntent()
            } else {
                showToast("camera permission denied")
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Closes the progress dialog whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        dismissDialog()
    }

    @Throws(JSONException::class)
    override fun onSuccess(tag: String, response: String) {
        Log.d(TAG, "onSuccess $response")
        if (tag == "api/v1/loyalty/put-loyalty-registration/") {
            //for after 'online apply' success
            dismissDialog()
            activity?.let {
                it.finish()
            }
        }
        //for searched city response
        if (tag == "api/v1/search-city/") {
            val jsonObject = JSONObject(response)
            // Parses the "cities" array into City objects, keeps only their names, and replaces
            // the suggestion adapter's contents with those names.
            jsonObject.optJSONArray("cities").run {
                val list = Gson().fromJson<List<City>>(
                    this?.toString(),
                    object : TypeToken<List<City>>() {}.type
                )
                citySuggestedList.clear()
                list.forEach {
                    citySuggestedList.add(it.city)
                }
                citySuggestionsAdapter.clear()
                citySuggestionsAdapter.addAll(citySuggestedList)
                citySuggestionsAdapter.notifyDataSetChanged()
                Log.d(TAG, "response $response")
            }
        }
    }

    companion object {
        /**
         * Key under which the caller must put the LoyaltyDocumentsModel that setUI casts from the
         * arguments.
         */
        val DOCUMENT_TYPE = "document_type"
        val FRAGMENT_TAG = "UploadDocumentsFragment_TAG"
    }
}
