/*
 * Stand-in for the AWS S3 transfer utility (com.amazonaws:aws-android-sdk-s3, not served; S3 cannot
 * be reached here). Uploads and downloads run on a background thread against the local object
 * folder of AmazonS3Client and report through TransferObserver.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    /**
     * All transfers share one daemon thread, so they run one after another, and progress is
     * reported only at the start and the end. The SDK's transfer utility runs transfers on a pool
     * of threads.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "s3-transfer");
        t.setDaemon(true);
        return t;
    });

    private final AmazonS3 s3;
    private final String defaultBucket;

    private TransferUtility(AmazonS3 s3, String defaultBucket) {
        this.s3 = s3;
        this.defaultBucket = defaultBucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(String bucket, String key, File file) {
        final String b = bucket != null ? bucket : defaultBucket;
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), b, key);
        EXECUTOR.execute(() -> {
            try {
                long total = file.length();
                observer.progress(0, total);
                s3.putObject(new PutObjectRequest(b, key, file));
                observer.progress(total, total);
                observer.finish(TransferState.COMPLETED, null);
            } catch (Exception e) {
                observer.finish(TransferState.FAILED, e);
            }
        });
        return observer;
    }

    public TransferObserver upload(String key, File file) {
        return upload(defaultBucket, key, file);
    }

    public TransferObserver download(String bucket, String key, File file) {
        final String b = bucket != null ? bucket : defaultBucket;
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), b, key);
        EXECUTOR.execute(() -> {
            try {
                if (!(s3 instanceof AmazonS3Client)) throw new IllegalStateException("no S3 client");
                long total = ((AmazonS3Client) s3).getObject(b, key, file);
                observer.progress(total, total);
                observer.finish(TransferState.COMPLETED, null);
            } catch (Exception e) {
                observer.finish(TransferState.FAILED, e);
            }
        });
        return observer;
    }

    public TransferObserver download(String key, File file) {
        return download(defaultBucket, key, file);
    }

    public static class Builder {
        private AmazonS3 s3;
        private String defaultBucket;

        /**
         * The context is ignored, so build succeeds without one, unlike the SDK, which throws when
         * no context was set.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder s3Client(AmazonS3 s3) {
            this.s3 = s3;
            return this;
        }

        public Builder defaultBucket(String bucket) {
            this.defaultBucket = bucket;
            return this;
        }

        /**
         * The configuration is ignored, so the default bucket comes only from defaultBucket. The
         * SDK can read it from the configuration.
         */
        public Builder awsConfiguration(AWSConfiguration configuration) {
            return this;
        }

        public TransferUtility build() {
            if (s3 == null) throw new IllegalArgumentException("AmazonS3 client is required");
            return new TransferUtility(s3, defaultBucket);
        }
    }
}
