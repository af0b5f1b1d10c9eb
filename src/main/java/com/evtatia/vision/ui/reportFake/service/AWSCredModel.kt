package com.evtatia.vision.ui.reportFake.service

import java.io.Serializable

/** Bucket and Cognito pool for the report-fake uploads; regions by name (e.g. "ap-south-1"). */
class AWSCredModel(
    val BUCKET_NAME: String,
    val BUCKET_REGION: String,
    val COGNITO_POOL_ID: String,
    val COGNITO_POOL_REGION: String
) : Serializable
