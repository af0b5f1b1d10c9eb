/* Stand-in for the AWS S3 transfer utility (com.amazonaws:aws-android-sdk-s3, not served). */
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING, IN_PROGRESS, PAUSED, RESUMED_WAITING, COMPLETED, CANCELED, FAILED, UNKNOWN
}
