package com.evtatia.vision

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.vision.application.AcvissionBuilder
import com.evtatia.vision.application.DeviceType
import com.evtatia.vision.application.Environment
import com.evtatia.vision.model.EvtatiaUserCore
import androidx.camera.core.ImageFileCamera
import com.evtatia.stub.BackendServer
import com.evtatia.vision.constants.ErrorCode
import com.evtatia.vision.constants.ScanResultCode
import com.evtatia.vision.model.result.ScanResult
import com.evtatia.vision.model.result.Support
import com.evtatia.vision.model.uniqolabel_legacy.ExemptedQRCode
import com.evtatia.vision.result.AcvissionResultListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf

/** What the camera stand-in sees: codes drawn with ZXing's writer on a 4:3 frame, and label text. */
object Label {
    private val dir: File = File(System.getProperty("java.io.tmpdir"), "vision-frames").apply { mkdirs() }
    private var n = 0

    /**
     * A frame with [code] (QR or Data Matrix) on the left, an optional [second] QR on the right,
     * optional saturated [colours] patches along the bottom, and the printed [text] beside it.
     */
    fun show(
        code: String,
        format: BarcodeFormat = BarcodeFormat.QR_CODE,
        second: String? = null,
        colours: List<Color> = emptyList(),
        text: String? = null,
        charset: String = "UTF-8"
    ) {
        val img = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 640, 480)
        // ZXing's Data Matrix detector wants the symbol well inside the frame
        if (format == BarcodeFormat.DATA_MATRIX) draw(img, code, format, 90, 90, charset, 300)
        else draw(img, code, format, 20, 40, charset)
        second?.let { draw(img, it, BarcodeFormat.QR_CODE, 340, 40, charset) }
        colours.forEachIndexed { i, c ->
            g.color = c
            g.fillRect(20 + i * 150, 400, 140, 70)
        }
        g.dispose()
        val file = File(dir, "frame${n++}.png")
        ImageIO.write(img, "png", file)
        text?.let { File(file.path + ".txt").writeText(it) }
        System.setProperty(ImageFileCamera.IMAGE_FILE_PROPERTY, file.path)
    }

    private fun draw(img: BufferedImage, text: String, format: BarcodeFormat, x: Int, y: Int, charset: String, size: Int = 280) {
        val hints = mapOf(EncodeHintType.MARGIN to 2, EncodeHintType.CHARACTER_SET to charset)
        val m = MultiFormatWriter().encode(text, format, size, size, hints)
        for (i in 0 until m.width) for (j in 0 until m.height) {
            img.setRGB(x + i, y + j, if (m.get(i, j)) 0 else 0xFFFFFF)
        }
    }

    /** Nothing in front of the camera, and the camera released (it outlives a test). */
    fun hide() {
        System.clearProperty(ImageFileCamera.IMAGE_FILE_PROPERTY)
        ImageFileCamera.backCamera().unbind()
        ImageFileCamera.backCamera().enableTorch(false)
    }
}

/** What the scanner screen shows, for a failure message. */
var status: () -> String = { "" }

/** Runs posted main-thread work until [done] holds; fails after [timeoutMs]. */
fun waitUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (${status()})")
        Thread.sleep(20)
    }
}

/** The host's side of the scanner: every call it receives, in order. */
class RecordingHost : AcvissionResultListener {
    val calls = CopyOnWriteArrayList<String>()
    var result: ScanResult? = null
    var exempt: ExemptedQRCode? = null

    override fun onReceiveResponse(result: ScanResult, scanResultCode: ScanResultCode) {
        this.result = result
        calls.add("response:$scanResultCode")
    }

    override fun onReceiveExemptResponse(exemptedQRCode: ExemptedQRCode?) {
        exempt = exemptedQRCode
        calls.add("exempt:${exemptedQRCode?.isStatus}")
    }

    override fun onResultError(errorCode: ErrorCode) {
        calls.add("error:$errorCode")
    }

    override fun onCustomerResponse(customerId: Int) {
        calls.add("customer:$customerId")
    }

    override fun onUserAction(support: Support?) {
        calls.add("action:${support?.email}")
    }
}

/** The scanner as the app's scan tab starts it: a fragment from AcvissionBuilder in [host]'s container. */
fun startScanner(
    host: AppCompatActivity,
    listener: RecordingHost = RecordingHost(),
    token: String = "",
    explicit: Boolean = false,
    setup: AcvissionBuilder.() -> Unit = {}
): RecordingHost {
    val fragment = AcvissionBuilder(host).apply {
        setUser(EvtatiaUserCore("Asha", "asha@example.com", token, "+919900001111", ""))
        setDeviceType(DeviceType.ANDROID)
        setEnvironment(Environment.PRODUCTION)
        setLanguage("en")
        enableAudio(false)
        showExplicitResult(explicit)
        setup()
    }.initiateScanFragment(listener)!!
    host.supportFragmentManager.beginTransaction().replace(R.id.frame, fragment).commitNow()
    return listener
}

/** The backend stand-in where the build pointed the app (the backend.base.url setting). */
fun startBackend(): BackendServer =
    BackendServer().startAt(org.robolectric.RuntimeEnvironment.getApplication().getString(com.evtatia.vision.R.string.prod_base_url))

/** The scanner tests' common ground: the stand-in backend and the sample host activity, started. */
abstract class ScannerHostTest {
    protected lateinit var server: BackendServer
    protected lateinit var host: com.evtatia.vision.ui.TestActivityAcvission

    @org.junit.Before
    fun setUp() {
        server = startBackend()
        hostReady()
        host = org.robolectric.Robolectric.buildActivity(com.evtatia.vision.ui.TestActivityAcvission::class.java).setup().get()
    }

    @org.junit.After
    fun tearDown() {
        Label.hide()
        server.stop()
    }
}
