/*
 * Runs a camera scanner for printed codes. CameraX streams frames to ZxingQrCodeAnalyzer on a
 * single background executor, and each decode is posted back to the main thread. There the value
 * is either answered locally as an exempt code, routed through a secret-code dialog, or posted to
 * the verify API together with location, extra pattern values and an uploaded frame path. The
 * verify response either asks for more patterns (decoding restarts under a 30-second timeout),
 * opens a brand-collection dialog, or stops the scanner and hands a ScanResult to a result screen
 * or to the static AcvissionResultListener. Scan progress lives in the companion's DeepScan, which
 * the analyzer, the timer, the dialogs and the network callbacks all read and replace. The
 * companion's lateinit fields must be filled in onViewCreated before onStart calls
 * initRequiredFunctions.
 */
package com.evtatia.vision.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.MeteringPoint
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.evtatia.vision.R
import com.evtatia.vision.config.ConfigUtil
import com.evtatia.vision.constants.AcvissionConstants
import com.evtatia.vision.constants.ErrorCode
import com.evtatia.vision.constants.ResponseCode
import com.evtatia.vision.constants.ScanResultCode
import com.evtatia.vision.databinding.FragmentBarcodecaptureBinding
import com.evtatia.vision.extension.containsRegexExempts
import com.evtatia.vision.extension.processBundle
import com.evtatia.vision.model.BrandDetails
import com.evtatia.vision.model.CustomerListResponse
import com.evtatia.vision.model.CustomerModel
import com.evtatia.vision.model.deepscan_.DeepScan
import com.evtatia.vision.model.deepscan_.ScanState
import com.evtatia.vision.model.result.ScanResult
import com.evtatia.vision.model.result.Support
import com.evtatia.vision.model.uniqolabel_legacy.AcvissionlModel
import com.evtatia.vision.model.uniqolabel_legacy.ExemptedQRCode
import com.evtatia.vision.model.verifyacviss.PatternType
import com.evtatia.vision.model.verifyacviss.UcodeParams
import com.evtatia.vision.model.verifyacviss.VerifyEvtatia
import com.evtatia.vision.network.ApiController
import com.evtatia.vision.network.HeadersManager
import com.evtatia.vision.network.RestService
import com.evtatia.vision.result.AcvissionResultListener
import com.evtatia.vision.result.ResultScreenFragment
import com.evtatia.vision.scanner.QRCodeCoordinateOverlay
import com.evtatia.vision.scanner.decoder.FeatureDetection
import com.evtatia.vision.scanner.decoder.ZxingQrCodeAnalyzer
import com.evtatia.vision.ui.adapters.CustomListAdapter
import com.evtatia.vision.utils.AudioPlayback
import com.evtatia.vision.utils.AwsUploadUtil
import com.evtatia.vision.utils.DeviceUtils
import com.evtatia.vision.utils.DialogClass
import com.evtatia.vision.utils.NetworkUtil
import com.evtatia.vision.utils.PermissionUtil
import com.evtatia.vision.utils.helper.ErrorHelper
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.vision.text.TextRecognizer
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Scanner screen that shows the camera preview with a zoom slider and flash/audio buttons.
 */
internal class BarcodeCaptureFragment : Fragment() {
    /**
     * Assigned in onCreateView; every UI method goes through it, so reading it before inflation
     * throws because it is lateinit.
     */
    private lateinit var binding: FragmentBarcodecaptureBinding
    /**
     * Set in onViewCreated by casting the host activity, so the fragment only works inside an
     * AppCompatActivity; helper classes, toasts and API controllers all take it as their context.
     */
    private lateinit var mActivity: AppCompatActivity

    /** Blocking camera operations are performed using this executor */
    private lateinit var cameraExecutor: ExecutorService

    /** Result screen currently shown, if any */
    private var mResultInstance: ResultScreenFragment? = null

    /** Current verify request API call, kept so it can be cancelled */
    private var verifyApiCallRequest: Call<ResponseBody>? = null

    /** timer for correction and scanning */
    private var mCountDownTimer: CountDownTimer? = null

    /** Flash light on off flag */
    private var isFlashOn = false

    /** audio playback Flag */
    private var isAudioPlaying = false
    /**
     * Holds whichever permission dialog was built last, so onStop can dismiss it; each show method
     * overwrites it with its own dialog.
     */
    private var permissionDialog: AlertDialog? = null
    /**
     * Kept so isBrandDialogsActive can check that the brand dialog is showing, which stops onStart
     * from binding the camera underneath it.
     */
    private var inputBrandDialog: AlertDialog? = null
    /**
     * Shared by both secret-code dialogs; a dialog already showing is dismissed before a new one
     * replaces it, and onStop dismisses whatever is left.
     */
    private var secretDialog: AlertDialog? = null

    // AudioPlayback class object
    private var playback: AudioPlayback? = null

    private val tag: String = BarcodeCaptureFragment::class.java.simpleName

    // preview use case for qr code detection
    private var preview: Preview? = null

    // image capture use case
    private var imageCapture: ImageCapture? = null

    // open imageAnalyzer object to get continuous preview and result
    private var imageAnalyzer: ImageAnalysis? = null

    // Camera used to accessing Camera capability
    private var camera: Camera? = null

    // open cameraProvider to unbind
    private var cameraProvider: ProcessCameraProvider? = null

    // getting camera controls
    private var cameraControls: CameraControl? = null

    // delay in milliseconds before the scanner restarts
    private val delayInScannerRestart: Long = 2000

    // request codes for requesting at runtime permissions
    private val requestCodeCameraPermissions = 1012
    /**
     * After a denial only the first entry of each permission array is checked for a rationale.
     */
    private val requiredCameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * isLocationPermissionGranted needs both of these entries granted, while
     * getLocationIfHasPermission is satisfied by either one of them.
     */
    private val requestCodeLocationPermissions = 1013
    private val requiredLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    private val requestCodeAllPermissions = 1011
    private val requiredAllPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Fused location provider client for reading location only once
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Last reported location
     */
    private var lastLocation: Location? = null
    /**
     * Filled from the customers-list response in brandCollectAndSubmit and used as the suggestion
     * source in inputBrandDetails.
     */
    private var customerList = ArrayList<CustomerModel>()

    /** timer for correction and scanning */
    private val timerInterval: Long = 1000
    /**
     * With timerInterval at 1000 ms, a 30000 ms lifespan gives 30 ticks before onFinish submits
     * whatever code has been gathered.
     */
    private val timerLifeSpan: Long = 30000

    /**
     * Display matrix for finding screen density and size dynamically
     */
    private val metrics: DisplayMetrics by lazy {
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        displayMetrics
    }

    /**
     * A function that help to provide instructions/progress for Scanning procedure
     */
    private fun scanAssist(param: ScanAssist = ScanAssist.SHOW_DEFAULT) {
        // HIDE_ALL collapses the whole assist layout; every other value shows it, then sets its
        // text and image in the when below.
        if (param == ScanAssist.HIDE_ALL) {
            binding.assistLayout.root.visibility = View.GONE
        } else {
            binding.assistLayout.root.visibility = View.VISIBLE
        }
        when (param) {
            ScanAssist.SHOW_DEFAULT -> {
                binding.assistLayout.helperText.text = getString(R.string.find_evtatia_code)
                binding.assistLayout.ivLabel.setImageResource(R.drawable.qr_code_label)
            }
            ScanAssist.SHOW_INSTR1 -> {
                binding.assistLayout.helperText.text = getString(R.string.instr_1)
                binding.assistLayout.ivLabel.setImageResource(R.drawable.qr_code_label)
            }
            ScanAssist.SHOW_INSTR2 -> {
                binding.assistLayout.helperText.text = getString(R.string.instr_2)
                binding.assistLayout.ivLabel.setImageResource(R.drawable.qr_code_label)
            }
            ScanAssist.SHOW_INSTR3 -> {
                binding.assistLayout.helperText.text = getString(R.string.instr_3)
                binding.assistLayout.ivLabel.setImageResource(R.drawable.qr_code_label)
            }
            // Only the scratch-code hint swaps the QR label image for the scratch drawable; the
            // other instructions share the same label image.
            ScanAssist.SHOW_SCRATCH_CODE -> {
                binding.assistLayout.helperText.text = getString(R.string.text_instruction_for_scratch)
                binding.assistLayout.ivLabel.setImageResource(R.drawable.scratch_gif)
            }
            ScanAssist.HIDE_ALL -> {

            }
        }

    }

    /**
     * Binds the camera use cases to the fragment lifecycle
     */
    private fun bindLifeCycle() {
        // cameraProvider is filled by the listener in startCamera, so this must run after that
        // future has completed; otherwise it throws before anything is bound.
        val cameraProvider = this.cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

        // Must unbind all the use-cases before using them again.
        cameraProvider.unbindAll()

        // Binding is tied to this fragment's lifecycle, so CameraX stops and resumes the camera
        // with it. A failure is only logged and leaves camera and cameraControls holding whatever
        // they held before.
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageAnalyzer
            )
            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(viewFinder.surfaceProvider)
            // cameraControls is what the zoom slider, pinch, tap-to-focus and setZoomLevel act
            // through; it stays null until the first successful binding.
            cameraControls = camera?.cameraControl
        } catch (e: Exception) {
            Log.e(tag, "exception bindLifeCycle : $e")
        }

    }

    /**
     * Declare and bind preview and analysis use cases
     */
    private fun bindUseCase() {
        CameraConfigSetup().getPreviewSize(metrics)

        // Must wait for the layout to be drawn so the viewfinder's width and height are initialized.
        val rotation = viewFinder.display?.rotation ?: 0

        // When the view finder has no display yet, rotation falls back to 0, the natural
        // orientation; the preview and analysis builders below both take this rotation and aspect
        // ratio.
        val screenAspectRatio = CameraConfigSetup().getAspectRatio()
        val rotationValue: Int = rotation
        val previewBuilder: Preview.Builder = Preview.Builder()
        previewBuilder.setTargetAspectRatio(screenAspectRatio)
        previewBuilder.setTargetRotation(rotationValue)

        preview = previewBuilder.build()
        preview?.let {
            it.setSurfaceProvider(viewFinder.surfaceProvider)
            // Both the touch listener and the slider act through cameraControls, which
            // bindLifeCycle sets at the end of this method, so gestures made before binding change
            // nothing.
            addPinchAndFocusToZoom()
            addZoomSlider()
        }
        // applyZoomLevel posts its work to the view finder. The zoom is therefore applied after
        // this method returns, by which time bindLifeCycle has set cameraControls.
        applyZoomLevel()
        // ImageAnalysis
        val analyzerBuilder = ImageAnalysis.Builder()
        analyzerBuilder.setTargetAspectRatio(screenAspectRatio)
        analyzerBuilder.setTargetRotation(rotationValue)
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so decoding always
        // works on the newest frame instead of a backlog.
        analyzerBuilder.setBackpressureStrategy(
            ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
        )
        imageAnalyzer = analyzerBuilder.build()

        // The analyzer runs on cameraExecutor, off the main thread. Its callback posts to the view
        // finder so that the UI, dialog and DeepScan work below happens on the main thread.
        imageAnalyzer?.setAnalyzer(
            cameraExecutor,
            ZxingQrCodeAnalyzer { qrContent ->
                viewFinder.post {
                    try {
                        // The frame on screen at decode time is stored in the companion;
                        // FeatureDetection reads it below, and uploadFrameToAws uploads it with
                        // the next verify request.
                        currentBitmap = viewFinder.bitmap

                        showQRProgress(true)
                        binding.qrOverlay.invalidate()
                        // A requestOrResult of 0 or 1 carries a code value to check, and 2 asks
                        // for the extra deep-scan patterns. In both cases decoding is switched off
                        // first so no further frame is handled while this one is processed.
                        if (qrContent.requestOrResult == 0 || qrContent.requestOrResult == 1) {
                            deepScan.isDecoding = false
                            // In the Skava app a value of 5 or 6 characters is treated as a short
                            // code that needs a scratch code before verifying; values of any other
                            // length go through the normal path.
                            if (ConfigUtil.isSkavaApp(context?.packageName)) {
                                if (qrContent.scanValue.length in 5..6) {
                                    inputSecretCodeForSkava(qrContent.scanValue)
                                } else {
                                    processWithQRcode(qrContent.scanValue)
                                }
                            } else {
                                processWithQRcode(qrContent.scanValue)
                            }
                        }
                        if (qrContent.requestOrResult == 2) {
                            deepScan.isDecoding = false
                            // When a secret-code step is pending, the scratch hint and input
                            // dialog take the place of pattern detection. Otherwise
                            // FeatureDetection decodes the patterns listed in deepScan.ucodeParams
                            // from the saved frame and the analyzer's binary bitmap.
                            if (deepScan.isSercretCode) {
                                deepScan.isDecoding = false
                                scanAssist(ScanAssist.SHOW_SCRATCH_CODE)
                                inputSecretCode()
                            } else {
                                FeatureDetection(
                                    mActivity,
                                    currentBitmap,
                                    qrContent.binaryBitmap
                                ).decodeAllFeatures(deepScan.ucodeParams)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d(tag, "decompress exception: {${e.message}}")
                    }
                }
            }
        )
        // Binding comes last so that preview and imageAnalyzer are both built by the time
        // bindToLifecycle receives them.
        bindLifeCycle()
    }

    /**
     * GPS Location dialog
     */
    class GPSLocationRequiredDialog : DialogFragment() {
        companion object {
            val TAG: String = GPSLocationRequiredDialog::class.java.simpleName
            val TITLE = "title"
            val MESSAGE = "message"
            /**
             * Title and message travel in the arguments Bundle, so the fragment manager can
             * recreate the dialog with the same text.
             */
            fun newInstance(title: String?, message: String) =
                GPSLocationRequiredDialog().apply {
                    arguments = bundleOf(TITLE to title, MESSAGE to message)
                }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val messageString: String? = arguments?.getString(MESSAGE)
            val titleString: String? = arguments?.getString(TITLE)
            val builder = MaterialAlertDialogBuilder(requireContext(),
                R.style.MaterialAlertDialog_Rounded)
            // A null or empty title leaves the dialog without a title; the message is set whatever
            // its value.
            titleString?.let {
                if (it.isNotEmpty()) builder.setTitle(titleString)
            }
            builder.setMessage(messageString)
            // OK only dismisses the dialog; no choice is reported back to the caller.
            return builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog?.dismiss()
            }.create()
        }
    }

    /**
     * Scan states
     */
    enum class ScanAssist {
        /**
         * HIDE_ALL hides the helper layout; each other value selects the helper text and image
         * that scanAssist shows.
         */
        HIDE_ALL,
        SHOW_DEFAULT,
        SHOW_INSTR1,
        SHOW_INSTR2,
        SHOW_INSTR3,
        SHOW_SCRATCH_CODE
    }

    /**
     * Scanner states
     */
    enum class ScannerCommand {
        /**
         * RESTART resets the scan at once and DELAYED_RESTART does so after delayInScannerRestart.
         * KILL also stops the timer, the pending verify call and the camera binding; see
         * resetScanner.
         */
        RESTART,
        DELAYED_RESTART,
        KILL
    }

    /**
     * Resets the scan state and starts the camera once the camera provider is available.
     */
    private fun startCamera() {
        // The scan state is cleared and decoding switched on before binding, so the first decoded
        // frame starts a fresh scan.
        deepScan.clearFields()
        binding.qrOverlay.invalidate()
        deepScan.isDecoding = true
        // getInstance returns a future. Binding waits for it in a listener that runs on the main
        // executor, which is why bindUseCase can touch views.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            cameraProvider = cameraProviderFuture.get()

            // Build and bind the camera use cases
            bindUseCase()
        }, ContextCompat.getMainExecutor(requireActivity()))
    }

    private fun setUI() {
        // A fresh AudioPlayback is made each time setUI runs, replacing the player that earlier
        // release calls used.
        playback = AudioPlayback(requireActivity())
        // With audio enabled, setAudioInstructions plays the QR instruction and installs the
        // toggle listener. With audio disabled the button is hidden and left without a listener,
        // so the performClick below does nothing.
        if (acvissionlModel.enableAudio) {
            setAudioInstructions(AcvissionConstants.AudioInstruction.QR_CODE_INSTRUCTION)
        } else {
            binding.btnAudioInstructions.visibility = View.GONE
            binding.btnAudioInstructions.setOnClickListener(null)
        }
        scanAssist()
        // Clearing the flag and then clicking makes onAudioToggle play the instruction and mark
        // audio as on, leaving the button in its volume-up look.
        isAudioPlaying = false
        binding.btnAudioInstructions.performClick()
        showQRProgress(false)
        // The slider starts at 0 here; applyZoomLevel later moves it to the configured zoom.
        requireView().findViewById<SeekBar>(R.id.zoom_seekbar).progress = 0
        // The support button appears only when support is enabled; a tap reports a user action
        // with a null Support.
        if (acvissionlModel.supportEnable) {
            binding.layoutSupport.root.visibility = View.VISIBLE
            binding.layoutSupport.btnSupport.setOnClickListener {
                acvissionResultListener?.onUserAction(null)
            }
        }

        // The current flag is passed in and flashLightToggle inverts it, so each tap flips the
        // torch.
        binding.btnFlash.setOnClickListener {
            flashLightToggle(isFlashOn)
        }
    }

    /**
     * A function toggle camera flash light
     */
    private fun flashLightToggle(isChecked: Boolean) {
        // isChecked is the state before the change: false turns the torch on and true turns it
        // off. A call with false therefore forces the torch on whatever isFlashOn says, and
        // processWithResultCode relies on that.
        if (!isChecked) {
            camera?.cameraControl?.enableTorch(true)
            binding.btnFlash.setImageResource(R.drawable.ic_flash_on)
            binding.btnFlash.setColorFilter(Color.BLACK)
            binding.btnFlash.setBackgroundResource(R.drawable.ic_shape_circle)
        } else {
            camera?.cameraControl?.enableTorch(false)
            binding.btnFlash.setImageResource(R.drawable.ic_flash_off)
            binding.btnFlash.setColorFilter(Color.WHITE)
            binding.btnFlash.background = null
        }
        isFlashOn = !isChecked
    }

    /**
     * A function that help to provide instructions/progress for Scanning procedure
     */
    private fun scanProgress(param: Int) {
    }

    /**
     * A function that help to makes the progressbar gone when identification Process failed
     * to identify the type of code in the first frame
     */
    private fun showQRProgress(show: Boolean) {
        binding.progressLoader.visibility = when (show) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }


    private fun showAllPermissionsDialog() {
        AlertDialog.Builder(binding.root.context).apply {
            setCancelable(false)
            setTitle(getString(R.string.title_permissions_required))
            setMessage(getString(R.string.description_permissions_required))
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                requestPermissions(requiredAllPermissions, requestCodeAllPermissions)
            }
            permissionDialog = create()
        }
        permissionDialog?.show()
    }

    /**
     * A function that help display Permission Denied message
     */
    private fun showCameraPermissionDialog() {
        // show dialog to request permission
        AlertDialog.Builder(binding.root.context).apply {
            // The dialog cannot be cancelled, so OK is the only way out. OK repeats the camera
            // request, whose answer arrives in onRequestPermissionsResult.
            setCancelable(false)
            setTitle(getString(R.string.camera_permission_required_for_scanner))
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                requestPermissions(requiredCameraPermissions, requestCodeCameraPermissions)
            }
            permissionDialog = create()
        }
        permissionDialog?.show()
    }

    /**
     * A function that help display Permission Denied message
     */
    private fun showLocationPermissionDialog() {
        // show dialog to request permission
        resetScanner(ScannerCommand.KILL)
        // Scanning was killed just above, so the timer, any pending verify call and the camera
        // binding are stopped while this dialog is up.
        AlertDialog.Builder(binding.root.context).apply {
            setCancelable(false)
            setTitle(getString(R.string.location_is_required))
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                requestPermissions(requiredLocationPermissions, requestCodeLocationPermissions)
            }
            permissionDialog = create()
        }
        permissionDialog?.show()
    }


    /**
     * Passes the result to the host app
     */
    private fun shareToHostApp(
        scanResult: ScanResult?,
        response: ResponseCode,
        errorCode: ErrorCode
    ) {
        // Maps the server ResponseCode to the ScanResultCode sent to the listener. Result codes
        // are sent only with a non-null scanResult, and INVALID and PARAMETERS_MISMATCH both
        // become INVALID. Any code not listed, such as UN_IDENTIFIED_CODE or DO_VERIFY, sends
        // nothing.
        when (response) {
            ResponseCode.GENUINE -> {
                if (scanResult != null) {
                    acvissionResultListener?.onReceiveResponse(scanResult, ScanResultCode.GENUINE)
                }
            }
            ResponseCode.INACTIVE -> {
                if (scanResult != null) {
                    acvissionResultListener?.onReceiveResponse(scanResult, ScanResultCode.INACTIVE)
                }
            }
            ResponseCode.EXTERNAL -> {
                if (scanResult != null) {
                    acvissionResultListener?.onReceiveResponse(scanResult, ScanResultCode.EXTERNAL)
                }
            }
            ResponseCode.ATTEMPTS_EXHAUSTED -> {
                if (scanResult != null) {
                    acvissionResultListener?.onReceiveResponse(
                        scanResult,
                        ScanResultCode.ATTEMPTS_EXHAUSTED
                    )
                }
            }
            ResponseCode.ATTEMPTS_ERROR -> {
                if (scanResult != null) {
                    acvissionResultListener?.onReceiveResponse(
                        scanResult,
                        ScanResultCode.ATTEMPTS_ERROR
                    )
                }
            }
            // These three are errors rather than results: the errorCode chosen by the caller is
            // sent even when scanResult is null.
            ResponseCode.USER_NOT_LOGGED_IN,
            ResponseCode.LOYALTY_REQUIRED,
            ResponseCode.LOCATION_REQUIRED -> {
                acvissionResultListener?.onResultError(
                    errorCode
                )
            }
            ResponseCode.INVALID,
            ResponseCode.PARAMETERS_MISMATCH -> {
                if (scanResult != null) {
                    acvissionResultListener?.onReceiveResponse(
                        scanResult,
                        ScanResultCode.INVALID
                    )
                }
            }

            else -> {
                // nothing
            }
        }
    }

    /**
     * A function that help to share/show result for the Scanner for Explicit result screen options
     */
    private fun shareResult(
        scanResult: ScanResult?,
        logId: Int = AcvissionConstants.DEFAULT_LOG_ID,
        customerRegister: Boolean = false,
        errorCode: ErrorCode = ErrorCode.UNKNOWN_ERROR,
        responseCode: ResponseCode = ResponseCode.UN_IDENTIFIED_CODE,
    ) {
        // Every path beeps and vibrates first, including the paths that end up forwarding nothing.
        beepAndVibrate(true, true)
        // customerRegister is true only for LOYALTY_REQUIRED in processWithResultCode. That code
        // therefore reaches the host as onCustomerResponse with the customer id, never through
        // shareToHostApp.
        if (customerRegister) {
            if (scanResult != null) {
                acvissionResultListener?.onCustomerResponse(scanResult.customer_id)
            }
        } else {
            // A logged-out user always gets onResultError, even when the explicit result screen is
            // enabled.
            if (responseCode == ResponseCode.USER_NOT_LOGGED_IN) {
                acvissionResultListener?.onResultError(errorCode)
            } else {
                // With showExplicitResult the scanner is stopped and the result screen is shown. A
                // null scanResult in this branch shows nothing and leaves the scanner running.
                if (acvissionlModel.showExplicitResult) {
                    if (scanResult != null) {
                        pauseOperations()
                        showResultDialog(scanResult, responseCode, logId)
                    }
                } else {
                    shareToHostApp(scanResult, responseCode, errorCode)
                }
            }
        }
    }

    /**
     * Show result bottom sheet dialog
     */
    private fun showResultDialog(scanResult: ScanResult, responseCode: ResponseCode, logId: Int) {
        // The result screen is a child fragment. While mResultInstance is set,
        // isResultScreenActive blocks new verify calls, the timeout and the camera start in
        // onStart.
        val resultFragment = ResultScreenFragment.newInstance(
            scanResult,
            responseCode,
            logId,
            true
        )
        resultFragment.setDismissCallback(object : ResultScreenFragment.onActionListener {
            // The marker is cleared before startCamera, so the restarted scan and later verify
            // calls no longer see a result screen as active.
            override fun onDismiss() {
                mResultInstance = null
                startCamera()
            }

            override fun onHelp(support: Support?) {
                acvissionResultListener?.onUserAction(support)

            }

            // A location request from the result screen goes straight to the system permission
            // prompt; the answer arrives in onRequestPermissionsResult.
            override fun onLocationRequired() {
                askLocationPermission()
            }
        })
        mResultInstance = resultFragment
        resultFragment.show(childFragmentManager, "ResultScreenFragment")
    }

    /**
     * Check location permission then ask if not available
     */
    private fun askLocationPermission() {
        requestPermissions(requiredLocationPermissions, requestCodeLocationPermissions)
    }

    /**
     * This method play audio and mobile vibration if allowed
     */
    private fun beepAndVibrate(playbackAllowed: Boolean, vibrationAllowed: Boolean) {
        if (playbackAllowed) {
            // The beep is looked up by name at run time as a raw resource called beep in the app's
            // package, so it has to be packaged under that name.
            playback?.setInstructions(
                resources.getIdentifier(
                    "beep",
                    "raw",
                    context?.packageName
                )
            )
            playback?.playAudio()
        }
        if (vibrationAllowed) {
            // vibrate mobile
            DeviceUtils(mActivity).vibrateDevice()

        }
    }

    /**
     * Shows a message in a snackbar
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Shows a short toast message
     */
    private fun showToast(message: String) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * This method handle scanner behaviour using ScannerCommand
     * if param is DELAYED_RESTART than restart scan after delay of 2second
     * if param is RESTART than reset all previously found data and restart scan
     * if param is KILL than stop everything
     */
    private fun resetScanner(param: ScannerCommand) {
        when (param) {
            ScannerCommand.DELAYED_RESTART -> {
                try {
                    // The reset runs on the main looper after delayInScannerRestart (2000 ms),
                    // which leaves time to read a message before frames are decoded again.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            deepScan.clearFields()
                            // A new DeepScan is assigned after clearFields, so every reader of the
                            // companion property, including the analyzer callback, sees the fresh
                            // object.
                            deepScan = DeepScan()
                            deepScan.isDecoding = true
                        },
                        delayInScannerRestart
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            ScannerCommand.RESTART -> {
                deepScan.clearFields()
                deepScan = DeepScan()
                deepScan.isDecoding = true
            }
            // KILL stops everything that could still act on the current scan: decoding, the
            // timeout, the pending verify call (whose onFailure then sees isCanceled) and the
            // camera binding.
            ScannerCommand.KILL -> {
                deepScan.isDecoding = false
                scannerTimeout(false)
                deepScan.clearFields()
                verifyApiCallRequest?.cancel()
                cameraProvider?.unbindAll()
                deepScan = DeepScan()
            }
        }
    }

    /**
     * create new instance of BarcodeCaptureFragment with [AcvissionResultListener] callbacks
     */
    companion object {
        val TAG: String = BarcodeCaptureFragment::class.java.simpleName
        /**
         * Static, so one listener serves every instance and outlives each of them. newInstance
         * sets it, and onViewCreated throws if it is still null when arguments are present.
         */
        internal var acvissionResultListener: AcvissionResultListener? = null

        /**
         * processing Bitmap
         */
        internal var currentBitmap: Bitmap? = null

        /**
         * to keep track of Package ID
         */
        internal var packageId: String = ""
        /**
         * Replaced with a fresh model in every onViewCreated; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var acvissionlModel: AcvissionlModel

        /**
         * Stores only the listener. Configuration comes from the arguments the caller attaches,
         * which onViewCreated hands to processBundle.
         */
        fun newInstance(
            listener: AcvissionResultListener
        ): BarcodeCaptureFragment? {
            acvissionResultListener = listener
            return BarcodeCaptureFragment()
        }

        /**
         * Assigned in onViewCreated and read by the analyzer callback, timers, dialogs and network
         * callbacks. Because they are companion members, a newer fragment's view replaces them for
         * every instance.
         */
        internal lateinit var deepScan: DeepScan
        internal lateinit var qrOverlay: QRCodeCoordinateOverlay
        internal lateinit var textRecognizer: TextRecognizer
        internal lateinit var viewFinder: PreviewView
    }

    /**
     * Starts location lookup, UI setup and the camera
     */
    private fun initRequiredFunctions() {
        // Location is requested first, but it arrives asynchronously. A verify call made before it
        // lands sends 0.0, 0.0.
        getLocationIfHasPermission()
        setUI()
        startCamera()
    }


    /**
     * Fetches the last known location if a location permission is granted
     */
    private fun getLocationIfHasPermission() {
        // Either fine or coarse permission is enough here, unlike isLocationPermissionGranted,
        // which needs both.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(tag, "location required")
            return
        }
        // Only the last known location is read, once per call. It can be null, in which case
        // verify requests send 0.0, 0.0.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            lastLocation = location
        }
    }

    private fun setAudioInstructions(tag: AcvissionConstants.AudioInstruction) {
        try {
            if (!acvissionlModel.enableAudio) {
                return
            }
            // Once the toggle listener exists, a new instruction plays only while audio is
            // switched on, so after the user mutes it later instructions such as the hologram one
            // stay silent. On the first call no listener exists yet, so the instruction plays.
            if (binding.btnAudioInstructions.hasOnClickListeners() && !isAudioPlaying) {
                return
            }
            val localizedName = getLocaleAudioName(tag, false)
            // A downloaded file at <external files dir>/audio-files/<token>_<audioName><extension>
            // wins when it is non-empty; with a languageToken of fr, the name starts with fr_.
            val storagePath =
                "${mActivity.getExternalFilesDir(null)}/audio-files/$localizedName${AcvissionConstants.AudioInstruction.DEFAULT_EXTENSION.audioName}"
            val file = File(storagePath)
            if (file.length() > 0) {
                playback?.setInstructions(Uri.fromFile(file))
                playback?.playAudio()
            } else {
                // Otherwise a raw resource with the localized name is used. getIdentifier returns
                // 0 when there is none, which falls back to the en_ resource of the same
                // instruction.
                val id = resources.getIdentifier(
                    localizedName,
                    "raw",
                    context?.packageName
                )
                if (id != 0) {
                    playback?.setInstructions(id)
                } else {
                    playback?.setInstructions(
                        resources.getIdentifier(
                            getLocaleAudioName(tag, true),
                            "raw",
                            context?.packageName
                        )
                    )
                }
                playback?.playAudio()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(this.tag, "No file available for this locale")
        }
        // Reached only past both early returns, so disabled audio never gets a toggle listener
        // from here; the listener is reinstalled on every call that gets this far.
        binding.btnAudioInstructions.setOnClickListener { onAudioToggle(it) }
    }

    private fun getLocaleAudioName(
        instructionTag: AcvissionConstants.AudioInstruction,
        isDefaultLanguage: Boolean
    ): String {
        // For a languageToken of de and an audioName of x this gives de_x; with isDefaultLanguage
        // the prefix is en_ whatever the token.
        return if (isDefaultLanguage) {
            "en_" + instructionTag.audioName
        } else {
            "${acvissionlModel.languageToken}_" + instructionTag.audioName
        }
    }


    /**
     * A function that play/pause audio instructions
     */
    private fun onAudioToggle(it: View?) {
        // Turning on replays the current instruction at the player's current volume; turning off
        // calls release, not a pause.
        if (!isAudioPlaying) {
            playback?.let { player ->
                player.setVolume(player.getVolume())
                player.playAudio()
            }
            binding.btnAudioInstructions.setImageResource(R.drawable.ic_volume_up)
            binding.btnAudioInstructions.setBackgroundResource(R.drawable.ic_shape_circle)
            binding.btnAudioInstructions.setColorFilter(Color.BLACK)
        } else {
            playback?.release()
            binding.btnAudioInstructions.setImageResource(R.drawable.ic_volume_off)
            binding.btnAudioInstructions.background = null
            binding.btnAudioInstructions.setColorFilter(Color.WHITE)
        }

        isAudioPlaying = !isAudioPlaying
    }

    /**
     * used to process QrCode
     */
    private fun processWithQRcode(qrContent: String) {
        // In generic-scanner mode nothing is verified. returnCodeResult receives isGzip as its
        // status, so a gzip code is reported with the invalid-format message and any other code as
        // a success with no regex.
        if (ConfigUtil.isGenericScanner()) {
            returnCodeResult(deepScan.isGzip, qrContent, null)
        } else {
            // containsRegexExempts returns the matching pattern and whether one matched. A
            // matching non-gzip code is returned as exempt with that pattern; everything else,
            // gzip codes included, goes to the verify API.
            val regexMatch = qrContent.containsRegexExempts()
            if (regexMatch.second && !deepScan.isGzip) {
                returnCodeResult(status = false, qrContent = qrContent, regEx = regexMatch.first)
            } else {
                verifyResultCall(qrContent)
            }
        }
    }

    /**
     * used to process result
     */
    private fun processWithResultCode(result: String?) {
        try {
            // The body is parsed into VerifyEvtatia and dispatched on result.response_code,
            // compared with each ResponseCode's code. A parse error, or an exception outside the
            // inner try blocks, lands in the catch at the end.
            val verifyModel: VerifyEvtatia = Gson().fromJson(result, VerifyEvtatia::class.java)
            val resultCode = verifyModel.result
            when (resultCode.response_code) {
                // DO_VERIFY means the server wants more patterns: its list replaces
                // deepScan.ucodeParams, decoding resumes and the timeout begins. A DO_VERIFY with
                // no parameters changes nothing, and decoding stays off as the analyzer callback
                // left it.
                ResponseCode.DO_VERIFY.code -> {
                    if ((verifyModel.result.ucode_parameters?.size ?: 0) > 0) {
                        deepScan.ucodeParams.clear()
                        verifyModel.result.ucode_parameters?.forEach {
                            val ucodeParam = UcodeParams(
                                pattern = it.pattern,
                                value = it.value,
                            )
                            deepScan.ucodeParams.add(ucodeParam)
                        }
                        // Any MI_10, TEXT or HOLOGRAM_COLOURS request forces the torch on. The
                        // loop stops at the first hologram entry after starting its audio
                        // instruction, so entries after it are not checked for the torch.
                        for (it in deepScan.ucodeParams) {
                            if (it.pattern == PatternType.MI_10.pattern || it.pattern == PatternType.TEXT.pattern ||
                                it.pattern == PatternType.HOLOGRAM_COLOURS.pattern
                            ) {
                                flashLightToggle(false)
                            }
                            if (it.pattern == PatternType.HOLOGRAM_COLOURS.pattern) {
                                setAudioInstructions(AcvissionConstants.AudioInstruction.HOLOGRAM_INSTRUCTION)
                                break
                            }

                        }
                        deepScan.isDecoding = true
                        // The 30-second timeout submits whatever has been collected if pattern
                        // decoding has not finished first.
                        scannerTimeout(true)
                    }
                }
                // Final results stop the scanner with KILL before shareResult, so no frame, timer
                // or earlier call can act on this scan while the result is handled.
                ResponseCode.GENUINE.code -> {
                    try {
                        // stopping everything
                        resetScanner(ScannerCommand.KILL)
                        shareResult(
                            resultCode.data,
                            resultCode.log_id,
                            false,
                            ErrorCode.UNKNOWN_ERROR,
                            ResponseCode.GENUINE,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ResponseCode.INACTIVE.code -> {
                    try {
                        resetScanner(ScannerCommand.KILL)
                        shareResult(
                            resultCode.data,
                            resultCode.log_id,
                            false,
                            ErrorCode.UNKNOWN_ERROR,
                            ResponseCode.INACTIVE,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ResponseCode.INVALID.code -> {
                    resetScanner(ScannerCommand.KILL)
                    shareResult(
                        resultCode.data,
                        resultCode.log_id,
                        false,
                        ErrorCode.UNKNOWN_ERROR,
                        ResponseCode.INVALID,
                    )
                }
                ResponseCode.ATTEMPTS_EXHAUSTED.code -> {
                    resetScanner(ScannerCommand.KILL)
                    shareResult(
                        resultCode.data,
                        resultCode.log_id,
                        false,
                        ErrorCode.UNKNOWN_ERROR,
                        ResponseCode.ATTEMPTS_EXHAUSTED,
                    )
                }
                // EXTERNAL does not kill the scanner. The analyzer callback already turned
                // decoding off, and the brand dialog calls startCamera when it closes.
                ResponseCode.EXTERNAL.code -> {
                    pauseAudioInstructions()
                    brandCollectAndSubmit(resultCode.log_id)
                }
                ResponseCode.ATTEMPTS_ERROR.code -> {
                    resetScanner(ScannerCommand.KILL)
                    shareResult(
                        resultCode.data,
                        resultCode.log_id,
                        false,
                        ErrorCode.UNKNOWN_ERROR,
                        ResponseCode.ATTEMPTS_ERROR,
                    )
                }
                ResponseCode.PARAMETERS_MISMATCH.code -> {
                    resetScanner(ScannerCommand.KILL)
                    shareResult(
                        resultCode.data,
                        resultCode.log_id,
                        false,
                        ErrorCode.UNKNOWN_ERROR,
                        ResponseCode.PARAMETERS_MISMATCH,
                    )
                }
                // USER_NOT_LOGGED_IN carries UNAUTHORIZED_ACCESS, which shareResult sends through
                // onResultError whatever the result-screen setting.
                ResponseCode.USER_NOT_LOGGED_IN.code -> {
                    resetScanner(ScannerCommand.KILL)
                    shareResult(
                        resultCode.data,
                        resultCode.log_id,
                        false,
                        ErrorCode.UNAUTHORIZED_ACCESS,
                        ResponseCode.USER_NOT_LOGGED_IN,
                    )
                }
                ResponseCode.LOYALTY_REQUIRED.code -> {
                    resetScanner(ScannerCommand.KILL)
                    shareResult(
                        resultCode.data,
                        resultCode.log_id,
                        true,
                        ErrorCode.LOYALTY_REGISTRATION_REQUIRED,
                        ResponseCode.LOYALTY_REQUIRED,
                    )
                }

                // With explicit results off, this reaches shareToHostApp, which forwards
                // ErrorCode.LOCATION_REQUIRED through onResultError.
                ResponseCode.LOCATION_REQUIRED.code -> {
                    resetScanner(ScannerCommand.KILL)
                    shareResult(
                        resultCode.data,
                        resultCode.log_id,
                        false,
                        ErrorCode.LOCATION_REQUIRED,
                        ResponseCode.LOCATION_REQUIRED,
                    )
                }
                else -> {

                }
            }
        } catch (ex: Exception) {
            // A body that cannot be handled shows the exception message and turns decoding back on
            // after the restart delay; codes matching no branch above are ignored.
            Log.d(tag, "" + ex.message)
            showToast("Result failed ex: " + ex.message)
            resetScanner(ScannerCommand.DELAYED_RESTART)
        }
    }

    /**
     * Returns an exempted code result to the host app
     */
    private fun returnCodeResult(status: Boolean, qrContent: String?, regEx: String?) {
        // The status is inverted into the model. true means the code was rejected (isStatus false,
        // invalid-format message, no value); false reports success with the value and the matched
        // regex, which is null in generic mode.
        val resultModel = ExemptedQRCode()
        if (status) {
            resultModel.isStatus = false
            resultModel.message = resources.getString(R.string.message_invalid_format)
            resultModel.barCodeScannedValue = null
        } else {
            resultModel.matchedRegEx = regEx
            resultModel.isStatus = true
            resultModel.message = resources.getString(R.string.message_success)
            resultModel.barCodeScannedValue = qrContent
        }
        acvissionResultListener?.onReceiveExemptResponse(resultModel)
    }

    /**
     * A function that enable scan Time out by predefined timer value
     */
    private fun scannerTimeout(enabled: Boolean) {
        // Turning the timer off, or asking for it while the result screen is up, cancels and
        // forgets any running timer.
        if (!enabled || isResultScreenActive()) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
            return
        }
        // A running timer is cancelled before a new one is made, so this method never leaves two
        // countdowns live.
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(timerLifeSpan, timerInterval) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d(
                    tag,
                    " CountDownTimer onTick  ${(millisUntilFinished / 1000000000).toInt()} "
                )
            }

            override fun onFinish() {
                Log.d(
                    tag,
                    "CountDownTimer onFinish"
                )
                // At the end, the code read so far is submitted together with the pattern values
                // that have succeeded, unless a result screen is up or no code has been read.
                if (!isResultScreenActive()) {
                    if (deepScan.currentCode.isNotEmpty()) {
                        deepScan.isDecoding = false
                        verifyResultCall(deepScan.currentCode)
                    }
                }
            }
        }
        mCountDownTimer?.start()
    }


    private fun uploadFrameToAws() {
        // Uploads the frame saved at decode time to deepScan.imageUploadPath, which
        // verifyResultCall sets just before; with no saved frame nothing is uploaded.
        currentBitmap?.let { bitmap ->
            val result = Pair(deepScan.imageUploadPath, bitmap)
            AwsUploadUtil(mActivity).uploadFrame(result)
        }
    }

    // a function to tap to focus
    private fun addTaptoFocus() {
        viewFinder.setOnTouchListener { view, motionEvent ->

            val action =
                motionEvent?.action
            Log.d(tag, "action : $action")

            if (action == MotionEvent.ACTION_UP) {
                Log.d(
                    tag,
                    "action : $motionEvent"
                )

                val factory: MeteringPointFactory =
                    viewFinder.meteringPointFactory
                val point: MeteringPoint =
                    factory.createPoint(motionEvent.x, motionEvent.y)
                val action: FocusMeteringAction =
                    FocusMeteringAction.Builder(point).build()

                cameraControls?.startFocusAndMetering(action)
            }

            true
        }
    }

    // a function to add Pinch and focus to Zoom in out and Tap to focus
    @SuppressLint("ClickableViewAccessibility")
    private fun addPinchAndFocusToZoom() {


        val listener = object :
            ScaleGestureDetector.SimpleOnScaleGestureListener() {

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // The new ratio is the current ratio times the gesture's scale factor; a ratio of
                // 2.0 and a factor of 1.1 ask for 2.2.
                val currentZoomRatio: Float = camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 0f
                val delta = detector.scaleFactor
                cameraControls?.setZoomRatio(currentZoomRatio * delta)
                // The slider mirrors the linear zoom (0..1) scaled to 0..100, so 0.42 moves it to
                // 42.
                val progress = (camera?.cameraInfo?.zoomState?.value?.linearZoom ?: 0F) * 100
                seekbarProgress(progress.toInt())
                return true
            }
        }

        val scaleGestureDetector = ScaleGestureDetector(context, listener)

        // This replaces any earlier touch listener on the view finder. Every event goes to the
        // scale detector first. Any ACTION_UP, including the end of a pinch, also focuses and
        // meters at the lift point, and returning true consumes the whole gesture.
        viewFinder.setOnTouchListener { view, motionEvent ->
            scaleGestureDetector.onTouchEvent(motionEvent)
            if (motionEvent.action == MotionEvent.ACTION_UP) {

                val factory: MeteringPointFactory =
                    viewFinder.meteringPointFactory
                val point: MeteringPoint =
                    factory.createPoint(motionEvent.x, motionEvent.y)
                val action: FocusMeteringAction =
                    FocusMeteringAction.Builder(point).build()

                cameraControls?.startFocusAndMetering(action)
            }
            true
        }
    }

    /**
     * A function that help to add to zoom using Zoom slider
     */
    private fun addZoomSlider() {
        requireView().findViewById<SeekBar>(R.id.zoom_seekbar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Progress 0..100 maps to linear zoom 0..1, so 35 gives 0.35. Progress set from
                // code fires this too, so pinch and setZoomLevel updates pass through here and
                // re-apply the zoom.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    Log.d(tag, "onProgressChanged $progress")
                    cameraControls?.setLinearZoom(progress / 100.0f)
                }

                override fun onStartTrackingTouch(seek: SeekBar?) {
                    Log.d(tag, "onStartTrackingTouch")
                }

                override fun onStopTrackingTouch(seek: SeekBar?) {
                    Log.d(tag, "onStopTrackingTouch")
                }
            })
    }

    /**
     * Applies the configured zoom level (1..10) or a default of 50% once the view is ready
     */
    private fun applyZoomLevel() {
        try {
            viewFinder.post {
                // A configured level of 1..10 is scaled to a percentage, so 3 becomes 30 and a
                // linear zoom of 0.30. Zero or any value outside the range uses 50, that is 0.5.
                val zoomLevel = if (acvissionlModel.zoomLevel in 1..10) {
                    Log.d(tag, "applying zoom level: ${acvissionlModel.zoomLevel}")
                    acvissionlModel.zoomLevel * 10
                } else {
                    50
                }
                setZoomLevel(zoomLevel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the linear zoom in percent and syncs the zoom slider
     */
    private fun setZoomLevel(level: Int) {
        // The percentage is turned into a 0..1 linear zoom, and the slider is then set from the
        // zoom state the camera reports.
        cameraControls?.setLinearZoom(level / 100.0f)
        val progress = (camera?.cameraInfo?.zoomState?.value?.linearZoom ?: 0F) * 100
        seekbarProgress(progress.toInt())
    }

    /**
     * A function that help to update data using input secret code
     */
    private fun inputSecretCode() {
        // Everything that could still finish the scan is stopped first: decoding, the timeout and
        // any verify call in flight.
        deepScan.isDecoding = false
        scannerTimeout(false)
        verifyApiCallRequest?.cancel()
        scanAssist(ScanAssist.HIDE_ALL)
        pauseAudioInstructions()
        // The dialog is built on the UI thread, whatever thread the caller is on.
        requireActivity().runOnUiThread {
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.input_secret_code, null)
            val builder = MaterialAlertDialogBuilder(requireActivity()).apply {
                setView(dialogView)
            }
            // A secret-code dialog that is already showing is closed, so only one is ever on
            // screen from here.
            if (secretDialog?.isShowing == true) {
                secretDialog?.dismiss()
                secretDialog = null
            }
            secretDialog = builder.create()
            secretDialog?.setCancelable(false)
            secretDialog?.show()

            val secretCodeEdt = dialogView.findViewById<EditText>(R.id.edt_secret_code)
            val helperText = dialogView.findViewById<TextView>(R.id.helper_text)
            val ivLabel = dialogView.findViewById<ImageView>(R.id.iv_label)

            helperText.text = getString(R.string.text_instruction_for_scratch)
            Glide.with(this@BarcodeCaptureFragment)
                .load(R.drawable.scratch_gif)
                .into(ivLabel)

            secretCodeEdt.requestFocus()
            val btnCancel: MaterialButton = dialogView.findViewById(R.id.btn_cancel)
            val btnSubmit: MaterialButton = dialogView.findViewById(R.id.btn_submit)
            // Cancel returns to scanning at once with the scan fields cleared; the camera binding
            // is left as it is.
            btnCancel.setOnClickListener {
                secretDialog?.dismiss()
                showQRProgress(false)
                deepScan.clearFields()
                deepScan.isDecoding = true
                scanAssist(ScanAssist.SHOW_DEFAULT)
            }
            btnSubmit.setOnClickListener {
                if (secretCodeEdt.text.toString().trim().isNotEmpty()) {
                    val code = secretCodeEdt.text.toString().trim()
                    // Each SECRET_CODE parameter takes the code and is marked SUCCESS, so
                    // verifyResultCall includes it, then starts the verify of
                    // deepScan.currentCode. With no such parameter, submit does nothing and the
                    // dialog stays open.
                    deepScan.ucodeParams.forEach {
                        if (it.pattern == PatternType.SECRET_CODE.pattern) {
                            // Codes shorter than 4 characters are refused with a toast and a
                            // vibration, and the dialog stays open.
                            if (code.length >= 4) {
                                it.state = ScanState.SUCCESS
                                it.value = code
                                secretDialog?.dismiss()
                                scanAssist(ScanAssist.SHOW_DEFAULT)
                                verifyResultCall(deepScan.currentCode)
                            } else {
                                showToast(getString(R.string.invalid_code))
                                DeviceUtils(mActivity).vibrateDevice(true)
                            }
                        }
                    }
                } else {
                    showToast(getString(R.string.enter_code))
                }
            }
        }
    }

    /**
     * A function that help to update data using an input secret code combined with the scanned value
     */
    private fun inputSecretCodeForSkava(scannedval: String) {
        // Like inputSecretCode, but no DeepScan parameter is touched: the typed code is combined
        // with the scanned short value into a fresh code string.
        deepScan.isDecoding = false
        scannerTimeout(false)
        verifyApiCallRequest?.cancel()
        scanAssist(ScanAssist.HIDE_ALL)
        pauseAudioInstructions()
        requireActivity().runOnUiThread {
            val builder = MaterialAlertDialogBuilder(
                requireActivity(),
                R.style.ShapeAppearanceOverlay_MaterialAlertDialog_Rounded_
            )
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.input_secret_code, null)
            builder.setView(dialogView)
            if (secretDialog?.isShowing == true) {
                secretDialog?.dismiss()
                secretDialog = null
            }
            secretDialog = builder.create()
            secretDialog?.setCancelable(false)
            secretDialog?.show()

            val secretCodeEdt = dialogView.findViewById<EditText>(R.id.edt_secret_code)
            val helperText = dialogView.findViewById<TextView>(R.id.helper_text)
            val ivLabel = dialogView.findViewById<ImageView>(R.id.iv_label)

            helperText.text = getString(R.string.text_instruction_for_scratch)
            Glide.with(this@BarcodeCaptureFragment)
                .load(R.drawable.scratch_gif)
                .into(ivLabel)

            secretCodeEdt.requestFocus()
            val btnCancel: MaterialButton = dialogView.findViewById(R.id.btn_cancel)
            val btnSubmit: MaterialButton = dialogView.findViewById(R.id.btn_submit)
            btnCancel.setOnClickListener {
                showQRProgress(false)
                secretDialog?.dismiss()
                deepScan.clearFields()
                deepScan.isDecoding = true
                scanAssist(ScanAssist.SHOW_DEFAULT)
            }
            btnSubmit.setOnClickListener {
                if (secretCodeEdt.text.toString().trim().isNotEmpty()) {
                    val code = secretCodeEdt.text.toString().trim()
                    // The scanned value and the code are joined and left-padded with '0' to 15
                    // characters, then framed by a prefix that ConfigUtil.isTestEnvironment
                    // selects and a trailing ,2. Scanned 12345 and code 6789 join to 123456789 and
                    // pad to 000000123456789; a join longer than 15 characters is kept as is.
                    if (code.length >= 4) {
                        secretDialog?.dismiss()
                        scanAssist(ScanAssist.SHOW_DEFAULT)
                        // scanned value followed by the code, left-padded with zeros to 15 characters
                        verifyResultCall(
                            "ev4~0_${
                                if (ConfigUtil.isTestEnvironment()) {
                                    "244"
                                } else {
                                    "221"
                                }
                            },${
                                (scannedval + code).padStart(15, '0')
                            },2"
                        )
                    } else {
                        showToast(getString(R.string.invalid_code))
                        DeviceUtils(mActivity).vibrateDevice(true)
                    }
                } else {
                    showToast(getString(R.string.enter_code))
                }
            }
        }
    }


    private fun takePhoto() {

    }

    private fun seekbarProgress(progress: Int) {
        binding.zoomSeekbar.progress = progress
    }

    /**
     * API call for verify authenticity
     */
    private fun verifyResultCall(barCodeValue: String?) {
        // Offline, the request is never built, no frame is uploaded and the scanner restarts
        // after the delay.
        if (!NetworkUtil.isOnline(mActivity)) {
            NetworkUtil.showInternetAlertDialog(false, mActivity)
            showQRProgress(false)
            resetScanner(ScannerCommand.DELAYED_RESTART)
            return
        }
        // This check also covers the timeout and the secret-code dialogs, which call in here even
        // if a result is already on screen.
        if (isResultScreenActive()) {
            return
        }
        val jsonObj = JSONObject()
        // Location is the last known one, or 0.0, 0.0 when none has been read.
        if (lastLocation != null) {
            jsonObj.put("latitude", lastLocation?.latitude)
            jsonObj.put("longitude", lastLocation?.longitude)
        } else {
            jsonObj.put("latitude", 0.0)
            jsonObj.put("longitude", 0.0)
        }
        val paramsArray = JSONArray()
        val verifyObj = JSONObject()
        // ucode_parameters is sent only when the server asked for patterns, and then holds only
        // the entries whose state is SUCCESS; if none succeeded, an empty array is sent.
        if (deepScan.ucodeParams.isNotEmpty()) {
            deepScan.ucodeParams.forEach {
                val parmObj = JSONObject()
                if (it.state == ScanState.SUCCESS) {
                    parmObj.put("pattern", it.pattern)
                    parmObj.put("value", it.value)
                    paramsArray.put(parmObj)
                }
            }
            verifyObj.put("ucode_parameters", paramsArray)
        }
        verifyObj.put("ucode_data", barCodeValue)
        verifyObj.put("location", jsonObj)
        // The path must be set before uploadFrameToAws, which reads it, so the uploaded frame and
        // captured_frame_path in the request name the same file.
        deepScan.imageUploadPath = getFileAndPathName()
        verifyObj.put("captured_frame_path", deepScan.imageUploadPath)
        // The upload is started, not awaited, before the request is queued.
        uploadFrameToAws()
        // The call is kept so KILL and the secret-code dialogs can cancel it.
        verifyApiCallRequest =
            ApiController(mActivity).apiInterface?.verifyAuthenticity(
                HeadersManager(mActivity).getHeaderMap(),
                RestService.requestBodyJsonObject("$verifyObj")
            )
        binding.assistLayout.helperText.text = "Verifying with Northwind Servers"
        // With Retrofit's default Android callback executor these callbacks run on the main
        // thread, as the view updates inside them require.
        verifyApiCallRequest?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The progress loader is hidden for every response, before its status is checked.
                showQRProgress(false)
                if (response.isSuccessful) {
                    binding.assistLayout.helperText.text = ""
                    if (deepScan.ucodeParams.size == 0) {
                        showToast("processing...")
                    }
                    // The body is read once as a string and handed to processWithResultCode, which
                    // decides what happens next.
                    response.body()?.string()?.let {
                        processWithResultCode(it)
                        scanProgress(60)
                    }
                } else {
                    try {
                        // An error response shows the server's combined validation message when
                        // there is one, otherwise a try-again text. shareResult then runs with
                        // BAD_GATEWAY and UN_IDENTIFIED_CODE, which beeps and vibrates; with a
                        // null result and that code, neither the result screen nor shareToHostApp
                        // sends anything. Decoding restarts after the delay.
                        val error =
                            ErrorHelper.getcombinedValidationError(response.errorBody()?.string())
                        binding.assistLayout.helperText.visibility = View.VISIBLE
                        if (error?.isNotEmpty() == true) {
                            showErrorSnackbar(error)
                            binding.assistLayout.helperText.text = error
                        } else {
                            showToast(resources.getString(R.string.try_again))
                            binding.assistLayout.helperText.text =
                                resources.getString(R.string.try_again)
                        }
                        shareResult(
                            null,
                            AcvissionConstants.DEFAULT_LOG_ID,
                            false,
                            ErrorCode.BAD_GATEWAY,
                            ResponseCode.UN_IDENTIFIED_CODE,
                        )
                        resetScanner(ScannerCommand.DELAYED_RESTART)
                    } catch (e: Exception) {
                        // If reading or parsing the error body throws, the HTTP status code is
                        // shown in the toast and the helper text instead.
                        showToast(
                            resources.getString(R.string.try_again) + "\n" +
                                    "err Code: ${response.code()}"
                        )
                        binding.assistLayout.helperText.visibility = View.VISIBLE
                        binding.assistLayout.helperText.text =
                            resources.getString(R.string.try_again) + "\n" +
                                    "err Code: ${response.code()}"
                        Log.e(tag, "exeption verifyApiCall onResponse:$e")
                    }
                }
            }

            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable
            ) {
                Log.d(tag, "onFailure message:" + t.message)
                try {
                    showQRProgress(false)
                    Log.e(tag, "onFailure " + t.message)
                    // A call cancelled by KILL or by a secret-code dialog also lands here. The
                    // message, beep and timer stop are skipped for it, but the delayed restart
                    // below still runs.
                    if (verifyApiCallRequest?.isCanceled == false) {
                        showToast(resources.getString(R.string.failed_to_get_result))
                        binding.assistLayout.helperText.visibility = View.VISIBLE
                        binding.assistLayout.helperText.text =
                            resources.getString(R.string.failed_to_get_result)
                        beepAndVibrate(true, true)
                        scannerTimeout(false)
                    }
                    resetScanner(ScannerCommand.DELAYED_RESTART)
                } catch (ex: Exception) {
                    Log.e(tag, "exception:" + ex.message)
                }
            }
        })
    }

    private fun showErrorSnackbar(string: String?) {

        if (string?.isNotEmpty() == true) {
            val snackbar = Snackbar.make(binding.root, string, Snackbar.LENGTH_LONG)
            snackbar.view.setBackgroundColor(resources.getColor(R.color.alert_light_orange))
            snackbar.setTextColor(resources.getColor(R.color.white))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are raw pixels (20 left, 90 top), and LinearLayout params replace the layout
            // params the snackbar view had.
            params.setMargins(20, 90, 0, 0)
            snackbar.view.layoutParams = params
            snackbar.show()
        }
    }

    private fun getFileAndPathName(): String {
        // The path is Android/<packageId>/<id>/<id>_<timestamp>.jpg. The id is the mobile number
        // with every '+' removed, else the linked id, else the device UUID. The timestamp packs
        // day, month, year, hour, minute, second and millisecond into 17 digits, and
        // Locale.ENGLISH keeps them Western digits. A mobile number of +123 gives
        // Android/<packageId>/123/123_<17 digits>.jpg.
        val currentTimeInMillis = System.currentTimeMillis()
        val sdf = SimpleDateFormat(
            "ddMMyyyyHHmmssSSS",
            Locale.ENGLISH
        )
        val result = sdf.format(Date(currentTimeInMillis))
        val mobileNumber = acvissionlModel.evtatiaCoreUser.mobileNumber.replace("+", "")
        val folderName = StringBuilder("Android/").append(packageId).append("/")
        val fileName: String
        return if (mobileNumber.isEmpty()) {
            if (acvissionlModel.evtatiaCoreUser.linkedId.isNotEmpty()) {
                folderName.append(
                    acvissionlModel.evtatiaCoreUser.linkedId
                ).append("/")
                fileName = acvissionlModel.evtatiaCoreUser.linkedId +
                        "_" +
                        result + ".jpg"
            } else {
                folderName.append(DeviceUtils(mActivity).getUUID()).append("/")
                fileName = DeviceUtils(mActivity).getUUID() +
                        "_" +
                        result + ".jpg"
            }
            folderName.append(fileName).toString()
        } else {
            folderName.append(mobileNumber).append("/")
            fileName = mobileNumber +
                    "_" +
                    result + ".jpg"
            folderName.append(fileName).toString()
        }
    }

    /**
     * Hides the soft keyboard for the given view
     */
    private fun hideSoftKeyboard(view: View) {
        try {
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the soft keyboard for the given view if it can take focus
     */
    private fun showSoftKeyboard(view: View) {
        try {
            if (view.requestFocus()) {
                val inputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInputFromWindow(
                    view.applicationWindowToken,
                    InputMethodManager.SHOW_IMPLICIT,
                    0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A function to pause/stop audio instructions
     */
    private fun pauseAudioInstructions() {
        playback?.release()
    }

    /**
     * A function to stop any ongoing scanning / processing
     */
    private fun pauseOperations() {
        // Runs before the result screen is shown and in onStop; afterwards only startCamera binds
        // the camera again, for example when the result screen is dismissed or onStart runs.
        pauseAudioInstructions()
        resetScanner(ScannerCommand.KILL)
        cameraProvider?.unbindAll()
    }

    /**
     * A function to check if Camera permission is granted ot not
     */
    private fun isCameraPermissionsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            mActivity,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A function to check if Location permission is granted or not
     */
    private fun isLocationPermissionGranted(): Boolean {
        // Every location permission must be granted; coarse alone counts as not granted, so
        // onStart asks again.
        for (permission in requiredLocationPermissions) {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * A function to check if all required permissions are granted or not
     */
    private fun isAllPermissionsGranted(): Boolean {
        for (permission in requiredAllPermissions) {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * A function to check if Result screen is active or not
     */
    private fun isResultScreenActive(): Boolean {
        // Set in showResultDialog and cleared only by that screen's dismiss callback.
        return mResultInstance != null
    }

    /**
     * A function to check if BrandDetails screen (Input Alert Dialog) is active or not
     */
    private fun isBrandDialogsActive(): Boolean {
        if (inputBrandDialog?.isShowing == true) {
            return true
        }
        return false
    }


    /**
     * API call for brandCollect and submit
     */
    private fun brandCollectAndSubmit(logId: Int) {
        // The list is fetched again for each EXTERNAL result. The brand dialog opens on success,
        // on network failure and when the body cannot be parsed.
        val customersCall: Call<ResponseBody>? = ApiController(mActivity).apiInterface.getcustomersList(
            HeadersManager(mActivity).getHeaderMap(),
            "api/v2/all-customers-list/"
        )
        customersCall?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                Log.d(tag, "onResponse GET_KNOWN_BRANDS $response")
                try {
                    val gson = Gson()
                    val customerBrandList = gson.fromJson(
                        response.body()?.string(),
                        CustomerListResponse::class.java
                    )
                    Log.d(tag, "onResponse listC $customerBrandList")
                    // The list is replaced only after the body has parsed, so an unparsable body
                    // keeps the earlier suggestions.
                    customerList.clear()
                    customerList.addAll((customerBrandList.result))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                inputBrandDetails(logId)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d(tag, "onFailure GET_KNOWN_BRANDS")
                inputBrandDetails(logId)
            }
        })
    }


    /**
     * API submit brand
     */
    private fun submitBrand(details: BrandDetails) {
        // A brand typed without picking a suggestion arrives here with id -1 and the typed name.
        val brandJson = JSONObject()
        brandJson.put("id", details.brandCustomer?.id)
        brandJson.put("name", details.brandCustomer?.name)
        val jsonObject = JSONObject()
        jsonObject.put("log_id", details.log_id)
        jsonObject.put("brand", brandJson)
        jsonObject.put("contact_type", details.contactType)
        jsonObject.put("contact", details.contact)
        val submitBrandCall: Call<ResponseBody>? =
            ApiController(mActivity).apiInterface?.submitBrandCustomer(
                HeadersManager(mActivity).getHeaderMap(),
                RestService.requestBodyJsonObject("$jsonObject")
            )
        // The outcome is only reported in a snackbar. By then the dialog is closed and scanning
        // has restarted, and a network failure is only logged.
        submitBrandCall?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                Log.d(tag, "onResponse $response")
                try {
                    if (response.isSuccessful) {
                        response.body()?.string()?.let {
                            val message = JSONObject(it).optString("message") ?: ""
                            if (message.isNotEmpty()) {
                                showSnackbar(message)
                            }
                        }
                    } else {
                        // The generic something-went-wrong text is shown only when there is no
                        // error body; otherwise the body's message field is shown.
                        var error = getString(R.string.something_went_wrong)
                        response.errorBody()?.string()?.let {
                            error = JSONObject(it).optString("message")
                        }
                        showSnackbar(error)
                    }
                } catch (e: Exception) {
                    showSnackbar(e.message ?: getString(R.string.something_went_wrong))
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d(tag, "onFailure")
            }
        })
    }

    /**
     * To show Input view for Brand, Customer etc selection
     */
    private fun inputBrandDetails(logId: Int) {
        pauseAudioInstructions()
        requireActivity().runOnUiThread {
            val builder = MaterialAlertDialogBuilder(
                requireActivity(),
                R.style.ShapeAppearanceOverlay_MaterialAlertDialog_Rounded_
            )
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.input_layout_brand_details, null)
            builder.setView(dialogView)
            inputBrandDialog = builder.create()
            inputBrandDialog?.show()
            inputBrandDialog?.setCancelable(false)
            val brandNameEdt =
                dialogView.findViewById<AppCompatAutoCompleteTextView>(R.id.edt_brand_name)
            val contactDetailsEdt =
                dialogView.findViewById<AppCompatEditText>(R.id.edt_email_phone)
            val radioGroup = dialogView.findViewById<RadioGroup>(R.id.radio_group_phone_email)
            val radioPhone = dialogView.findViewById<RadioButton>(R.id.radio_phone)
            val radioEmail = dialogView.findViewById<RadioButton>(R.id.radio_email)
            val submitButton = dialogView.findViewById<Button>(R.id.btn_submit)
            val cancelButton = dialogView.findViewById<Button>(R.id.btn_cancel)
            var contactTypeSelected = AcvissionConstants.CONTACT_EMAIL

            // brand picked from the suggestions, null when typed freely
            var customerBrandSelected: CustomerModel? = null
            // Switching the contact type changes the hint and the keyboard type. It prefills the
            // user's email or mobile number only when the profile value is non-empty, so an empty
            // value leaves the field as it was.
            radioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
                if (checkedId == radioEmail.id) {
                    contactTypeSelected = AcvissionConstants.CONTACT_EMAIL
                    contactDetailsEdt.hint = getString(R.string.enter_email)
                    contactDetailsEdt.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    val email = acvissionlModel.evtatiaCoreUser.email
                    if (email.isNotEmpty()) {
                        contactDetailsEdt.setText(email)
                    }
                }
                if (checkedId == radioPhone.id) {
                    contactTypeSelected = AcvissionConstants.CONTACT_PHONE
                    contactDetailsEdt.hint = getString(R.string.enter_phone)
                    contactDetailsEdt.inputType =
                        InputType.TYPE_CLASS_PHONE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    val mobileNumber = acvissionlModel.evtatiaCoreUser.mobileNumber
                    if (mobileNumber.isNotEmpty()) {
                        contactDetailsEdt.setText(mobileNumber)
                    }
                }
            }
            // Clicking email selects it and fires the listener above, so the dialog opens in email
            // mode with the email prefilled.
            radioEmail.performClick()
            contactDetailsEdt.hint = getString(R.string.enter_email)
            // Cancel submits nothing and goes back to scanning.
            cancelButton.setOnClickListener {
                inputBrandDialog?.dismiss()
                startCamera()
            }
            submitButton.setOnClickListener {
                // Both the brand and the contact must be non-empty; the non-short-circuit or
                // evaluates both checks.
                if (TextUtils.isEmpty(brandNameEdt.text) or TextUtils.isEmpty(
                        contactDetailsEdt.text
                    )
                ) {
                    showToast(getString(R.string.please_enter_details))
                    DeviceUtils(mActivity).vibrateDevice(true)
                } else {
                    // A picked suggestion is sent as is; otherwise the typed name is wrapped in a
                    // CustomerModel with id -1.
                    val requiredData: BrandDetails =
                        if (customerBrandSelected != null) {
                            BrandDetails(
                                customerBrandSelected,
                                contactTypeSelected,
                                contactDetailsEdt.text.toString().trim(),
                                logId
                            )
                        } else {
                            val otherBrand = CustomerModel(-1, brandNameEdt.text.toString().trim())
                            BrandDetails(
                                otherBrand,
                                contactTypeSelected,
                                contactDetailsEdt.text.toString().trim(),
                                logId
                            )
                        }
                    // The dialog closes and scanning restarts as soon as the request is queued;
                    // the server's answer appears later in submitBrand's snackbar.
                    submitButton.text = getString(R.string.submitting)
                    submitBrand(requiredData)
                    inputBrandDialog?.dismiss()
                    startCamera()
                }
            }
            // Suggestions are attached only if the list fetch produced any. Picking one fills the
            // name, remembers the model and moves focus to the contact field.
            if (customerList.isNotEmpty()) {
                brandNameEdt.setAdapter(
                    CustomListAdapter(
                        mActivity,
                        R.layout.custom_auto_complete_brandname,
                        customerList
                    ) { item ->
                        brandNameEdt.setText(item?.name)
                        customerBrandSelected = item
                        contactDetailsEdt.requestFocus()
                    })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding inflates the layout here. Every UI method goes through binding, so none of
        // them may run before this.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_barcodecapture,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        Log.d(tag, "onPause")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The analyzer executor and the text recognizer are released with the view; onViewCreated
        // creates new ones for the next view.
        cameraExecutor.shutdown()
        textRecognizer.release()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Location: granted fetches the last location; denied opens the app-settings dialog when
        // the system will no longer show the prompt. Either way the scan state is reset.
        if (requestCode == requestCodeLocationPermissions) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                getLocationIfHasPermission()
                resetScanner(ScannerCommand.RESTART)
            } else {
                // We were not granted permission this time, so don't try to show the location-based features
                Log.d(tag, "Location permission denied")

                if (requiredLocationPermissions.isNotEmpty() && !shouldShowRequestPermissionRationale(
                        requiredLocationPermissions[0]
                    )
                ) {
                    // shown when "never ask again" was chosen
                    DialogClass(mActivity).showDialogAppSettings(
                        mActivity.getString(R.string.location_is_required),
                        "",
                        mActivity.packageName,
                        true
                    )
                }
                // Scanning goes on without location (it is sent as 0.0, 0.0).
                resetScanner(ScannerCommand.RESTART)
            }
        }
        // Camera: granted starts location, UI and camera. Denied points to app settings when the
        // system will no longer prompt, and shows a snackbar otherwise.
        if (requestCode == requestCodeCameraPermissions) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                initRequiredFunctions()
            } else {
                if (requiredCameraPermissions.isNotEmpty() && !shouldShowRequestPermissionRationale(
                        requiredCameraPermissions[0]
                    )
                ) {
                    // shown when "never ask again" was chosen
                    DialogClass(mActivity).showDialogAppSettings(
                        mActivity.getString(R.string.permissions_required),
                        mActivity.getString(R.string.permissions_reason),
                        mActivity.packageName
                    )
                } else {
                    showSnackbar(mActivity.getString(R.string.permissions_required))
                }
            }
        }

        if (requestCode == requestCodeAllPermissions) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                initRequiredFunctions()
            } else {
                if (requiredAllPermissions.isNotEmpty() && !shouldShowRequestPermissionRationale(
                        requiredAllPermissions[0]
                    )
                ) {
                    // shown when "never ask again" was chosen
                    DialogClass(mActivity).showDialogAppSettings(
                        mActivity.getString(R.string.permissions_required),
                        mActivity.getString(R.string.permissions_reason),
                        mActivity.packageName
                    )
                } else {
                    showSnackbar(mActivity.getString(R.string.permissions_required))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(tag, "onResume")

    }

    /**
     * Starts the scanner when the camera permission is granted and asks for missing permissions
     */
    override fun onStart() {
        super.onStart()
        Log.d(tag, "onStart")
        // Check camera permissions if all permission granted start the camera
        if (isCameraPermissionsGranted()) {
            // The camera is not rebound while the result screen or the brand dialog is showing;
            // their close handlers call startCamera instead.
            if (!isResultScreenActive() && !isBrandDialogsActive()) {
                initRequiredFunctions()
            }
        } else {
            showCameraPermissionDialog()
        }
        // Check location permissions
        if (!isLocationPermissionGranted()) {
            // Location is checked on every start, independently of the camera check, so both
            // permission dialogs can be triggered in the same start.
            showLocationPermissionDialog()
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d(tag, "onStop")
        // When the fragment stops, audio, scanning and the camera stop, and the secret-code and
        // permission dialogs are dismissed; the brand dialog stays open.
        playback?.release()
        // Scanning is paused only with camera permission, since without it nothing was bound.
        if (isCameraPermissionsGranted()) {
            pauseOperations()
        }
        secretDialog?.dismiss()
        permissionDialog?.dismiss()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The companion's lateinit fields are filled here, so the analyzer, timers, dialogs and
        // callbacks can only run after this.
        mActivity = activity as AppCompatActivity
        cameraExecutor = Executors.newSingleThreadExecutor()
        viewFinder = view.findViewById(R.id.view_finder)
        qrOverlay = view.findViewById(R.id.qr_overlay)
        // A fresh model and DeepScan are made on every view creation, before processBundle is
        // given the arguments.
        acvissionlModel = AcvissionlModel()
        deepScan = DeepScan()
        textRecognizer = TextRecognizer.Builder(mActivity).build()
        packageId = mActivity.packageName
        if (arguments != null) {
            processBundle(requireContext(), requireArguments())
            // With arguments present but no listener set through newInstance, setup throws;
            // without arguments only a toast is shown.
            if (acvissionResultListener == null) {
                throw IllegalStateException(getString(R.string.scanner_initialization_exception))
            }
        } else {
            showToast(getString(R.string.wrong_implementation))
        }

    }

    /**
     * A Helper function which is use to parse json
     */
    fun <T> parseArray(json: String, typeToken: Type): T {
        // T is inferred at the call site and typeToken supplies the runtime type, such as a Gson
        // TypeToken's type for a generic list; the result is an unchecked cast to T.
        return GsonBuilder()
            .create()
            .fromJson(json, typeToken)
    }

}
