/*
 * Stand-in for the AWS S3 client (com.amazonaws:aws-android-sdk-s3, not served; S3 cannot be
 * reached here). Objects are files under a local folder: <root>/<bucket>/<key>, where root is the
 * system property "evtatia.s3.root" or <java.io.tmpdir>/evtatia-s3. Credentials are kept but not used.
 */
package com.amazonaws.services.s3;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AmazonS3Client implements AmazonS3 {
    private final AWSCredentialsProvider credentialsProvider;
    private final Region region;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, Region region) {
        this.credentialsProvider = credentialsProvider;
        this.region = region;
    }

    /** The local folder that holds every bucket. */
    public static File storageRoot() {
        String root = System.getProperty("evtatia.s3.root");
        return root != null ? new File(root) : new File(System.getProperty("java.io.tmpdir"), "evtatia-s3");
    }

    /** Where an object lives; the key may contain '/' like an S3 key. */
    public static File objectFile(String bucket, String key) {
        return new File(new File(storageRoot(), bucket), key);
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) {
        ProgressListener listener = request.getGeneralProgressListener();
        if (listener != null) listener.progressChanged(new ProgressEvent(ProgressEvent.STARTED_EVENT_CODE, 0));
        try {
            InputStream in = request.getFile() != null ? new FileInputStream(request.getFile()) : request.getInputStream();
            long written;
            try {
                written = copy(in, objectFile(request.getBucketName(), request.getKey()));
            } finally {
                if (request.getFile() != null) in.close();
            }
            if (listener != null) listener.progressChanged(new ProgressEvent(ProgressEvent.COMPLETED_EVENT_CODE, written));
            return new PutObjectResult();
        } catch (IOException e) {
            if (listener != null) listener.progressChanged(new ProgressEvent(ProgressEvent.FAILED_EVENT_CODE, 0));
            throw new AmazonClientException("Unable to store object " + request.getKey(), e);
        }
    }

    /** Copies the object bucket/key into the file; fails when there is no such object. */
    public long getObject(String bucket, String key, File destination) throws IOException {
        File source = objectFile(bucket, key);
        if (!source.isFile()) throw new IOException("NoSuchKey: " + bucket + "/" + key);
        try (InputStream in = new FileInputStream(source)) {
            return copy(in, destination);
        }
    }

    static long copy(InputStream in, File destination) throws IOException {
        File parent = destination.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        long total = 0;
        try (OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
        }
        return total;
    }
}
