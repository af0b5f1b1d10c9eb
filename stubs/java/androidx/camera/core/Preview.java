/* Stand-in for CameraX (androidx.camera:camera-core, not served here): see ImageFileCamera. */
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Where the preview is shown (PreviewView). */
    public interface SurfaceProvider {
        void onFramesAvailable(Camera camera);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /**
     * Only stored: a provider set after bind hears of the camera only at the next bind, unlike
     * CameraX.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        private final Preview preview = new Preview();

        public Builder setTargetAspectRatio(int aspectRatio) {
            preview.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            preview.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return preview;
        }
    }
}
