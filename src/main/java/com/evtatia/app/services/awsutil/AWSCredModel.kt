package com.evtatia.app.services.awsutil

import java.io.Serializable

/** Where the S3 objects are and the Cognito pool that grants access to them. */
class AWSCredModel(
    val BUCKET_NAME: String,
    val BUCKET_REGION: String,
    val COGNITO_POOL_ID: String,
    val COGNITO_POOL_REGION: String
) : Serializable
