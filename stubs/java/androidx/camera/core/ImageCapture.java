/* Stand-in for CameraX (androidx.camera:camera-core, not served here): see ImageFileCamera. */
package androidx.camera.core;

/** Only named as a field type by the app (takePhoto is empty). */
public final class ImageCapture extends UseCase {
}
