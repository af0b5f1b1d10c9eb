/* Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served here): see ImageFileCamera. */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageFileCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

/** The process' one camera provider; its one back camera shows the image file (ImageFileCamera). */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    /** The provider, ready at once: listeners run on their executor, get() returns it. */
    public static final class Future {
        private final ProcessCameraProvider provider;

        Future(ProcessCameraProvider provider) {
            this.provider = provider;
        }

        public void addListener(@NonNull Runnable listener, @NonNull Executor executor) {
            executor.execute(listener);
        }

        /**
         * Declares no checked exceptions, unlike ListenableFuture.get(), and never blocks.
         */
        public ProcessCameraProvider get() {
            return provider;
        }

        public boolean isDone() {
            return true;
        }
    }

    private final ImageFileCamera camera = ImageFileCamera.backCamera();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static synchronized Future getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return new Future(instance);
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector,
            @NonNull UseCase... useCases) {
        if (selector.getLensFacing() != CameraSelector.LENS_FACING_BACK) {
            throw new IllegalArgumentException("No camera facing " + selector.getLensFacing());
        }
        camera.bind(owner, useCases);
        return camera;
    }

    public void unbindAll() {
        camera.unbind();
    }

    /**
     * Never throws here; CameraX's hasCamera declares CameraInfoUnavailableException.
     */
    public boolean hasCamera(@NonNull CameraSelector selector) {
        return selector.getLensFacing() == CameraSelector.LENS_FACING_BACK;
    }
}
