/* Stand-in for the AWS S3 SDK (com.amazonaws:aws-android-sdk-s3, not served): a put request. */
package com.amazonaws.services.s3.model;

import com.amazonaws.event.ProgressListener;

import java.io.File;
import java.io.InputStream;

public class PutObjectRequest {
    private final String bucketName;
    private final String key;
    private final File file;
    private final InputStream inputStream;
    private final ObjectMetadata metadata;
    private ProgressListener generalProgressListener;

    public PutObjectRequest(String bucketName, String key, File file) {
        this.bucketName = bucketName;
        this.key = key;
        this.file = file;
        this.inputStream = null;
        // The file form gets an empty ObjectMetadata here, so getMetadata never returns null. In
        // the SDK it stays null until metadata is set.
        this.metadata = new ObjectMetadata();
    }

    public PutObjectRequest(String bucketName, String key, InputStream input, ObjectMetadata metadata) {
        this.bucketName = bucketName;
        this.key = key;
        this.file = null;
        this.inputStream = input;
        this.metadata = metadata;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }

    public File getFile() {
        return file;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public ProgressListener getGeneralProgressListener() {
        return generalProgressListener;
    }

    public void setGeneralProgressListener(ProgressListener listener) {
        this.generalProgressListener = listener;
    }
}
