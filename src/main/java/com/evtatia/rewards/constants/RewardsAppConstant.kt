/*
 * Holds app-wide constants for AWS access, file paths and image handling.
 */
package com.evtatia.rewards.constants

import com.amazonaws.regions.Regions

/**
 * Members are reached through the object itself, without creating an instance.
 */
object RewardsAppConstant {

    // Cognito Credentials provider pool id
    const val COGNITO_POOL_ID = "YOUR_COGNITO_POOL_ID"
    // Region of AWS services.
    val AWS_REGION = Regions.AP_SOUTH_1.getName()

    const val Android = "Android"

    // Bucket Name
    const val BUCKET_NAME = "YOUR_BUCKET_NAME"

    //PackageName
    const val PACKAGE_NAME = "com.evtatia.rewards"

    const val FILE_PATH_DIRECTORY = "com.evtatia.rewards"

    const val IMAGE_COMPRESSION_FACTOR = 16

    const val IMAGE_COMPRESSION_FACTOR_MEDIUM = 2

    const val BITMAP_COMPRESSION_QUALITY = 60


    const val DEVICE_ANDROID = "ANDROID"

    const val DEFAULT_LOCALE = "en"



}
