/* Stand-in for CameraX (androidx.camera:camera-core, not served here): see ImageFileCamera. */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    LiveData<Integer> getTorchState();
}
