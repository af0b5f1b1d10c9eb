package com.evtatia.rewards.services

import java.io.Serializable

/** Bucket and Cognito identity pool (with their regions) that the documents are uploaded with. */
data class RewardsAWSCredModel(
    val BUCKET_NAME: String,
    val BUCKET_REGION: String,
    val COGNITO_POOL_ID: String,
    val COGNITO_POOL_REGION: String
) : Serializable
