/* Stand-in for the AWS S3 SDK (com.amazonaws:aws-android-sdk-s3, not served): object metadata. */
package com.amazonaws.services.s3.model;

public class ObjectMetadata {
    private String contentType;
    private long contentLength;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getContentLength() {
        return contentLength;
    }
}
