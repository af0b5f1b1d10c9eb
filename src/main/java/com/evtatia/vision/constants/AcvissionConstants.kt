/*
 * Groups shared constants: audio instruction names, image quality and compression settings,
 * storage bucket names, contact-type codes, device labels and report image names.
 */
package com.evtatia.vision.constants

import com.amazonaws.regions.Regions

class AcvissionConstants {

    /**
     * DEFAULT_EXTENSION stores a file suffix, not a name, unlike the other three entries.
     */
    enum class AudioInstruction(val audioName: String) {
        QR_CODE_INSTRUCTION("qr_code_instr"),
        HOLOGRAM_INSTRUCTION("hologram_instr"),
        LIGHT_CONDITIONS("light_cond_instr"),
        DEFAULT_EXTENSION(".m4a")
    }

    companion object {
        const val BITMAP_COMPRESSION_QUALITY = 60
        const val DEFAULT_IMAGE_FORMAT = ".jpg"
        const val DIR_AUDIO_FILES = "/audio-files/"
        const val POOL_ID_GLOBAL = "ap-south-1:YOUR_IDENTITY_POOL_ID"
        /**
         * Unlike the const values, this is computed when the class loads, from the SDK Regions
         * enum, and is visible only inside the module.
         */
        internal val REGION_GLOBAL = Regions.AP_SOUTH_1.getName()

        const val DEFAULT_LOG_ID = -1

        // default language globally
        const val DEFAULT_LOCALE = "en"

        const val IMAGE_COMPRESSION_FACTOR = 16

        const val IMAGE_COMPRESSION_FACTOR_MEDIUM = 2

        const val BUCKET_QR_CODE_FRAMES = "example-qr-code-frames"
        const val BUCKET_REPORT_FAKE = "report-fake-product"

        const val QR_CODE_FRAME_QUALITY = 50

        /**
         * Contact type codes: 0 for email, 1 for phone.
         */
        const val CONTACT_EMAIL = 0
        const val CONTACT_PHONE = 1

        internal val DEVICE_ANDROID = "ANDROID"
        internal val DEVICE_ANDROID_SDK = "ANDROID_SDK"
    }

    class ReportFake {
        companion object {
            val PRODUCT_IMAGE_NAME = "product-image"
            val STORE_IMAGE_NAME = "store-image"
            val IMAGE_FILE_EXTENSION = ".jpg"
        }
    }
}
