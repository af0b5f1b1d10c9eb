/*
 * Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view are not served here).
 * A back camera whose frames come from an image file: the system property
 * "evtatia.camera.image" names the file (PNG/JPEG/BMP/GIF, read with javax.imageio, so it works on
 * any JVM). While the camera is bound to a STARTED lifecycle it hands a YUV_420_888 frame of that
 * image to the bound ImageAnalysis analyzer on the analyzer's executor, every FRAME_INTERVAL_MS,
 * dropping frames while the analyzer still holds one (keep only latest). The file is re-read when
 * the property or the file changes, so a caller may switch what the camera sees. Torch, zoom and
 * focus calls change the camera's state (torch, zoom ratio, linear zoom, focus point), which the
 * camera reports back through CameraInfo.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

public final class ImageFileCamera implements Camera, CameraControl, CameraInfo {
    public static final String IMAGE_FILE_PROPERTY = "evtatia.camera.image";
    static final long FRAME_INTERVAL_MS = 100;
    static final float MIN_ZOOM = 1f;
    static final float MAX_ZOOM = 8f;

    /** The pixels of the image file the camera sees, in ARGB. */
    public static final class Picture {
        public final int width;
        public final int height;
        public final int[] argb;

        Picture(int width, int height, int[] argb) {
            this.width = width;
            this.height = height;
            this.argb = argb;
        }
    }

    private static String cachedKey;
    private static Picture cachedPicture;

    /** The image the property names now, or null when it names nothing readable. */
    @Nullable
    public static synchronized Picture currentPicture() {
        String path = System.getProperty(IMAGE_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        String key = file.getAbsolutePath() + ":" + file.lastModified() + ":" + file.length();
        if (!key.equals(cachedKey)) {
            try {
                BufferedImage image = ImageIO.read(file);
                if (image == null) {
                    return null;
                }
                int w = image.getWidth();
                int h = image.getHeight();
                cachedPicture = new Picture(w, h, image.getRGB(0, 0, w, h, null, 0, w));
                cachedKey = key;
            } catch (Exception e) {
                return null;
            }
        }
        return cachedPicture;
    }

    /** The current image as a bitmap (what the preview shows), or null. */
    @Nullable
    public static Bitmap currentBitmap() {
        Picture p = currentPicture();
        if (p == null) {
            return null;
        }
        return Bitmap.createBitmap(p.argb, p.width, p.height, Bitmap.Config.ARGB_8888);
    }

    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "image-file-camera");
        t.setDaemon(true);
        return t;
    });
    private final AtomicBoolean frameOut = new AtomicBoolean(false);
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private volatile boolean started;
    private volatile ImageAnalysis analysis;
    private volatile Preview preview;
    private volatile float zoomRatio = MIN_ZOOM;
    private volatile boolean torch;
    private volatile MeteringPoint focusPoint;
    private LifecycleOwner owner;
    private ScheduledFuture<?> ticking;
    private final LifecycleEventObserver observer = (source, event) -> {
        started = source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        if (event == Lifecycle.Event.ON_DESTROY) {
            unbind();
        }
    };

    private static final ImageFileCamera BACK = new ImageFileCamera();

    /** The one (back) camera. */
    public static ImageFileCamera backCamera() {
        return BACK;
    }

    private ImageFileCamera() {
        publishZoom();
    }

    public synchronized void bind(LifecycleOwner owner, UseCase... useCases) {
        if (this.owner != owner) {
            unbind();
            this.owner = owner;
            owner.getLifecycle().addObserver(observer);
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                if (analysis != useCase) {
                    frameOut.set(false); // a new analysis use case starts with an empty image queue
                }
                analysis = (ImageAnalysis) useCase;
            } else if (useCase instanceof Preview) {
                preview = (Preview) useCase;
            }
        }
        if (preview != null && preview.getSurfaceProvider() != null) {
            preview.getSurfaceProvider().onFramesAvailable(this);
        }
        if (ticking == null) {
            ticking = clock.scheduleWithFixedDelay(this::deliverFrame, FRAME_INTERVAL_MS, FRAME_INTERVAL_MS,
                    TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void unbind() {
        if (owner != null) {
            LifecycleOwner old = owner;
            owner = null;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                old.getLifecycle().removeObserver(observer);
            }
        }
        started = false;
        analysis = null;
        frameOut.set(false);
        preview = null;
        if (ticking != null) {
            ticking.cancel(false);
            ticking = null;
        }
    }

    public boolean isBound() {
        return owner != null;
    }

    private void deliverFrame() {
        ImageAnalysis a = analysis;
        if (!started || a == null || a.getAnalyzer() == null || a.getExecutor() == null) {
            return;
        }
        // The strategy set on the ImageAnalysis is never read, so every analysis gets
        // keep-only-latest dropping, unlike CameraX, which honours STRATEGY_BLOCK_PRODUCER.
        if (!frameOut.compareAndSet(false, true)) {
            return; // the analyzer still holds the previous frame: keep only the latest
        }
        Picture p = currentPicture();
        if (p == null) {
            frameOut.set(false);
            return;
        }
        FrameProxy frame = new FrameProxy(p, () -> frameOut.set(false));
        ImageAnalysis.Analyzer analyzer = a.getAnalyzer();
        try {
            a.getExecutor().execute(() -> analyzer.analyze(frame));
        } catch (RuntimeException e) {
            frameOut.set(false);
        }
    }

    // ---- Camera
    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    // ---- CameraControl
    @Override
    public void enableTorch(boolean on) {
        // Applied at once with no result; CameraX's enableTorch returns a ListenableFuture and
        // fails it when the camera has no flash unit.
        torch = on;
        set(torchState, on ? TorchState.ON : TorchState.OFF);
    }

    @Override
    public void setZoomRatio(float ratio) {
        // Out-of-range ratios are clamped here, for example 12 becomes 8 and 0.5 becomes 1.
        // CameraX instead fails the returned future with IllegalArgumentException.
        zoomRatio = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, ratio));
        publishZoom();
    }

    @Override
    public void setLinearZoom(float linearZoom) {
        // Clamped to 0..1 and mapped in a straight line, so 0.5 gives 1 + 0.5 × 7 = 4.5; CameraX
        // fails values outside 0..1 instead of clamping them.
        float l = Math.max(0f, Math.min(1f, linearZoom));
        setZoomRatio(MIN_ZOOM + l * (MAX_ZOOM - MIN_ZOOM));
    }

    @Override
    public void startFocusAndMetering(FocusMeteringAction action) {
        // Only records the point: no focus is run and nothing is returned, whereas CameraX returns
        // a future of FocusMeteringResult.
        focusPoint = action.getPoint();
    }

    // ---- CameraInfo
    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    public boolean isTorchOn() {
        return torch;
    }

    @Nullable
    public MeteringPoint getFocusPoint() {
        return focusPoint;
    }

    private void publishZoom() {
        final float ratio = zoomRatio;
        final float linear = (ratio - MIN_ZOOM) / (MAX_ZOOM - MIN_ZOOM);
        set(zoomState, new ZoomState() {
            @Override
            public float getZoomRatio() {
                return ratio;
            }

            @Override
            public float getMaxZoomRatio() {
                return MAX_ZOOM;
            }

            @Override
            public float getMinZoomRatio() {
                return MIN_ZOOM;
            }

            @Override
            public float getLinearZoom() {
                return linear;
            }
        });
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    /** One YUV_420_888 frame of the picture: Y from the pixels' luminance, neutral chroma. */
    private static final class FrameProxy implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private final Runnable onClose;
        private final AtomicBoolean closed = new AtomicBoolean(false);
        private final long timestamp = System.nanoTime();

        FrameProxy(Picture p, Runnable onClose) {
            this.width = p.width;
            this.height = p.height;
            this.onClose = onClose;
            byte[] y = new byte[width * height];
            for (int i = 0; i < y.length; i++) {
                int c = p.argb[i];
                int r = (c >> 16) & 0xFF;
                int g = (c >> 8) & 0xFF;
                int b = c & 0xFF;
                y[i] = (byte) ((299 * r + 587 * g + 114 * b) / 1000);
            }
            int cw = (width + 1) / 2;
            int ch = (height + 1) / 2;
            byte[] u = new byte[cw * ch];
            byte[] v = new byte[cw * ch];
            java.util.Arrays.fill(u, (byte) 128);
            java.util.Arrays.fill(v, (byte) 128);
            planes = new PlaneProxy[] {plane(y, width), plane(u, cw), plane(v, cw)};
        }

        private static PlaneProxy plane(byte[] data, int rowStride) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            return new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }

        @Override
        public void close() {
            if (closed.compareAndSet(false, true)) {
                onClose.run();
            }
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @NonNull
        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override
                public int getRotationDegrees() {
                    // Always 0 here, whatever target rotation was set; CameraX reports the
                    // rotation that turns the frame upright.
                    return 0;
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }
            };
        }
    }
}
