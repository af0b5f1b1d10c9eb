/* Stand-in for CameraX (androidx.camera:camera-core, not served here): see ImageFileCamera. */
package androidx.camera.core;

/** Turns a point of a view of the given size into a normalised metering point. */
public class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y) {
        float nx = width > 0 ? Math.max(0f, Math.min(1f, x / width)) : 0.5f;
        float ny = height > 0 ? Math.max(0f, Math.min(1f, y / height)) : 0.5f;
        return new MeteringPoint(nx, ny);
    }
}
