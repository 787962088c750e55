package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A util class of utility methods around loading libraries.
 */
public class LibraryLoaderFacade {

    /**
     * Static methods only; the class is not instantiated.
     */
    private LibraryLoaderFacade() {
    }

    public static NativeLoader createDefaultLoader() {
        return new NativeLoader().useDefaults();
    }

    public static NativeLoader createLoaderWithLogger(LogSink logSink) {
        return new NativeLoader().withLogger(logSink);
    }

    public static void loadWithCallback(Context context, String strName, LoadCallback callback) {
        // The version is passed as null.
        loadFull(context, strName, null, callback);
    }

    public static NativeLoader createLoaderBuilder() {
        return new NativeLoader().configure();
    }

    public static void load(Context context, String strName) {
        // Both the version and the callback are passed as null.
        loadFull(context, strName, null, null);
    }

    public static void loadWithVersion(Context context, String strName, String strVersion) {
        loadFull(context, strName, strVersion, null);
    }

    /**
     * All load variants end here. Each call builds a new NativeLoader, so no loader state carries
     * over between calls.
     */
    public static void loadFull(Context context, String strName, String strVersion, LoadCallback callback) {
        new NativeLoader().load(context, strName, strVersion, callback);
    }

    public interface NativeInstaller {
        void install(Context ctxt, String[] abis, String version, File dest, NativeLoader loader);
    }

    public interface NativeLibraryOps {
        String findLibrary(String name);
        void loadLibrary(String path);
        void setLibraryPath(String path);
        String[] getSupportedAbis();
        String mapLibraryName(String name);
    }

    public interface LogSink {
        void log(String msg);
    }

    public interface LoadCallback {
        void success();
        void onError(Throwable t);
    }
}
