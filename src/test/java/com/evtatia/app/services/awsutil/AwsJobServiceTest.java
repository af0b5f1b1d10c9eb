/*
 * Runs the audio download job that the language choice starts, against a temporary folder named by
 * a system property. run stores hi as the language and builds a job intent holding the three asset
 * names, a credentials model naming the bucket, and a result receiver. It then calls onHandleWork
 * directly and returns the bundle the receiver gets. The test seeds each asset under audio-files
 * with the language prefix, then expects success and byte-identical copies in the app's external
 * files folder. It then expects failure from a bucket that holds no objects, with no folder
 * created for that bucket.
 */
package com.evtatia.app.services.awsutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.AmazonS3Client;
import com.evtatia.app.AppTestSupport;
import com.evtatia.app.storage.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The audio download the language choice starts (S3 stand-in: a local folder). */
@RunWith(RobolectricTestRunner.class)
public class AwsJobServiceTest extends AppTestSupport {
    /**
     * Each name gets the hi_ prefix, both in the bucket and on disk.
     */
    private static final String[] ASSETS = {"qr_code_instr.m4a", "hologram_instr.m4a", "light_cond_instr.m4a"};

    private Bundle run(String bucket) throws Exception {
        new StorageUtil(getContext()).saveLanguagePref("hi");
        // A one-element array lets the lambda set the result, since Java lambdas capture only
        // effectively final locals.
        final Bundle[] result = {null};
        // The receiver's handler is on the main looper, so its callback is delivered there.
        MyResultReceiver receiver = new MyResultReceiver(new Handler(Looper.getMainLooper()));
        receiver.setReceiver((code, data) -> result[0] = data);
        Intent intent = new Intent(getContext(), AWSJobService.class);
        intent.putExtra(AWSJobService.DOWNLOAD_ASSETS_KEY, ASSETS);
        intent.putExtra(AWSJobService.POOL_BUCKET_KEY, new AWSCredModel(bucket, "ap-south-1", "YOUR_COGNITO_IDENTITY_POOL_ID", "ap-south-1"));
        intent.putExtra("receiver", receiver);
        // onHandleWork is called on the service object itself, bypassing job scheduling; waitUntil
        // then covers a result that is posted to the main looper later.
        Robolectric.buildService(AWSJobService.class).create().get().onHandleWork(intent);
        waitUntil("the download result", () -> result[0] != null);
        return result[0];
    }

    @Test
    public void downloadsTheLanguagesAudioWhereTheScannerLooks() throws Exception {
        File root = Files.createTempDirectory("s3").toFile();
        // Set before objectFile is called, so the seeded files are written under the temporary
        // folder.
        System.setProperty("evtatia.s3.root", root.getPath());
        for (String name : ASSETS) {
            File object = AmazonS3Client.objectFile("sample-resource-bucket", "audio-files/hi_" + name);
            object.getParentFile().mkdirs();
            Files.write(object.toPath(), ("audio " + name).getBytes());
        }
        assertEquals(AWSJobService.UPLOAD_SUCCESS, run("sample-resource-bucket").getString(AWSJobService.KEY_UPLOAD_RESULT));
        for (String name : ASSETS) {
            File local = new File(getContext().getExternalFilesDir(null), "audio-files/hi_" + name);
            assertArrayEquals(("audio " + name).getBytes(), Files.readAllBytes(local.toPath()));
        }

        assertEquals(AWSJobService.UPLOAD_FAILED, run("empty-bucket").getString(AWSJobService.KEY_UPLOAD_RESULT));
        // The failed run must not have created a folder for the bucket it could not read.
        assertFalse(new File(root, "empty-bucket").exists());
    }
}
