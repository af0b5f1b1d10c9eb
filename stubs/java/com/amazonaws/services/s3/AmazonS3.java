/* Stand-in for the AWS S3 client interface (com.amazonaws:aws-android-sdk-s3, not served). */
package com.amazonaws.services.s3;

import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;

public interface AmazonS3 {
    PutObjectResult putObject(PutObjectRequest request);
}
