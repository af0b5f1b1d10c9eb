/* Stand-in for CameraX (androidx.camera:camera-core, not served here): see ImageFileCamera. */
package androidx.camera.core;

/** A use case bound to the camera (Preview, ImageAnalysis). */
public abstract class UseCase {
    int targetAspectRatio = AspectRatio.RATIO_4_3;
    int targetRotation;
}
