package androidx.camera.core;

/** Stand-in for CameraX (not served): the preview use case; it keeps the surface provider the screen gives it. */
public final class Preview extends UseCase {
    /** Where the preview frames go (a PreviewView's). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
