/* Stand-in for CameraX (androidx.camera:camera-core, not served here): see ImageFileCamera. */
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);

    void setZoomRatio(float ratio);

    void setLinearZoom(float linearZoom);

    void startFocusAndMetering(FocusMeteringAction action);
}
