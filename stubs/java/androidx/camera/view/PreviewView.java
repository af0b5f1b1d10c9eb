/* Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served here): see ImageFileCamera. */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageFileCamera;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

/** Shows the camera's picture; getBitmap gives what it shows (null before a camera streams to it). */
public class PreviewView extends FrameLayout {
    private volatile Camera camera;
    private final Preview.SurfaceProvider surfaceProvider = c -> camera = c;

    public PreviewView(@NonNull Context context) {
        super(context);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    @Nullable
    public Bitmap getBitmap() {
        // Gives the whole image file, ignoring zoom; camera is never reset, so this keeps
        // returning it after unbind.
        return camera == null ? null : ImageFileCamera.currentBitmap();
    }

    @NonNull
    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory(getWidth(), getHeight());
    }
}
