/* Stand-in for CameraX (androidx.camera:camera-core, not served here): see ImageFileCamera. */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    Executor getExecutor() {
        return executor;
    }

    Analyzer getAnalyzer() {
        return analyzer;
    }

    public static final class Builder {
        private final ImageAnalysis analysis = new ImageAnalysis();

        /**
         * Aspect ratio and rotation are only stored; the frames keep the picture's size and report
         * rotation 0.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            analysis.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            analysis.targetRotation = rotation;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            analysis.backpressureStrategy = strategy;
            return this;
        }

        /**
         * Returns the same instance on every call, where CameraX builds a new one.
         */
        public ImageAnalysis build() {
            return analysis;
        }
    }
}
