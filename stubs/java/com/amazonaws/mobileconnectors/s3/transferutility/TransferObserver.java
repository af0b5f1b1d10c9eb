/*
 * Stand-in for the AWS S3 transfer utility (com.amazonaws:aws-android-sdk-s3, not served).
 * Follows one transfer; listener calls arrive on the main thread. A listener set after the
 * transfer has ended is told its final state at once.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TransferObserver {
    private final int id;
    private final String bucket;
    private final String key;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TransferListener> listeners = new ArrayList<>();
    private TransferState state = TransferState.WAITING;
    private long bytesTransferred;
    private long bytesTotal;
    private Exception error;

    TransferObserver(int id, String bucket, String key) {
        this.id = id;
        this.bucket = bucket;
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public synchronized TransferState getState() {
        return state;
    }

    public synchronized long getBytesTransferred() {
        return bytesTransferred;
    }

    public synchronized long getBytesTotal() {
        return bytesTotal;
    }

    public void setTransferListener(final TransferListener listener) {
        final TransferState now;
        final Exception failure;
        synchronized (this) {
            // Listeners accumulate here, and every listener set so far gets each later callback.
            // The SDK's observer unregisters the previously set listener when a new one is set.
            listeners.add(listener);
            now = state;
            failure = error;
        }
        if (now == TransferState.COMPLETED || now == TransferState.FAILED) {
            main.post(() -> {
                if (failure != null) listener.onError(id, failure);
                listener.onStateChanged(id, now);
            });
        }
    }

    void progress(final long current, final long total) {
        final List<TransferListener> copy;
        synchronized (this) {
            bytesTransferred = current;
            bytesTotal = total;
            copy = new ArrayList<>(listeners);
        }
        main.post(() -> {
            for (TransferListener l : copy) l.onProgressChanged(id, current, total);
        });
    }

    void finish(final TransferState finalState, final Exception failure) {
        final List<TransferListener> copy;
        synchronized (this) {
            state = finalState;
            error = failure;
            copy = new ArrayList<>(listeners);
        }
        main.post(() -> {
            for (TransferListener l : copy) {
                if (failure != null) l.onError(id, failure);
                l.onStateChanged(id, finalState);
            }
        });
    }
}
