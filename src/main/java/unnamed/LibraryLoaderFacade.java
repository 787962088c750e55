/*
 * Static entry points hand native library loading to ReLinker. The load variants differ only in
 * which of version and callback they supply, passing null for the rest before reaching loadFull.
 * The create methods return a ReLinkerInstance from ReLinker's force, log or recursively builders
 * for callers that need those settings. The nested interfaces describe installing, finding and
 * loading native libraries, plus the logging and outcome hooks handed to ReLinker.
 */
package unnamed;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import java.io.File;

/**
 * A util class of utility methods around loading libraries.
 */
public class LibraryLoaderFacade {

    /**
     * Private so that callers can reach the class only through its static methods.
     */
    private LibraryLoaderFacade() {
    }

    public static ReLinkerInstance createDefaultLoader() {
        return ReLinker.force();
    }

    public static ReLinkerInstance createLoaderWithLogger(LogSink logSink) {
        return ReLinker.log(logSink);
    }

    public static void loadWithCallback(Context context, String strName, LoadCallback callback) {
        loadFull(context, strName, null, callback);
    }

    public static ReLinkerInstance createLoaderBuilder() {
        return ReLinker.recursively();
    }

    public static void load(Context context, String strName) {
        loadFull(context, strName, null, null);
    }

    public static void loadWithVersion(Context context, String strName, String strVersion) {
        loadFull(context, strName, strVersion, null);
    }

    /**
     * All load variants end here. Each call goes through a new ReLinker instance, so no loader state carries
     * over between calls.
     */
    public static void loadFull(Context context, String strName, String strVersion, LoadCallback callback) {
        ReLinker.loadLibrary(context, strName, strVersion, callback);
    }

    public interface NativeInstaller {
        void install(Context ctxt, String[] abis, String version, File dest, ReLinkerInstance loader);
    }

    public interface NativeLibraryOps {
        String findLibrary(String name);
        void loadLibrary(String path);
        void setLibraryPath(String path);
        String[] getSupportedAbis();
        String mapLibraryName(String name);
    }

    /**
     * Extending ReLinker.Logger lets an implementation go straight into createLoaderWithLogger and
     * on to ReLinker.log.
     */
    public interface LogSink extends ReLinker.Logger {
        void log(String msg);
    }

    public interface LoadCallback extends ReLinker.LoadListener {
        void success();
        void failure(Throwable t);
    }
}
