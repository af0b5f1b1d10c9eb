/* Stand-in for the AWS S3 SDK (com.amazonaws:aws-android-sdk-s3, not served): result of a put. */
package com.amazonaws.services.s3.model;

public class PutObjectResult {
}
