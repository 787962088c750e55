package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera, not served here): a use case that a camera is bound to. */
public abstract class UseCase {
}
