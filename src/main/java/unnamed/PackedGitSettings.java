/*
 * Holds JGit pack window cache settings with built-in defaults, overrides them from the core
 * section of a Config, and installs them into JGit's window cache. loadConfig passes each current
 * value as the default, so a missing key keeps whatever was set before, including values from
 * earlier setter calls. applyTo must come after loadConfig and any setters to use their values.
 * streamingEnabled is never read from the Config and changes only through its setter.
 */
package unnamed;

import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.storage.file.WindowCacheConfig;

public class PackedGitSettings {

    public static final int BYTES_PER_KB = 1024;

    public static final int BYTES_PER_MB = 1024 * 1024;

    private int packedGitOpenFiles = 128;

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; the long type lets loadConfig accept limits beyond
     * Integer.MAX_VALUE.
     */
    private long packedGitLimit = 10 * BYTES_PER_MB;

    private boolean packedGitUseStrongRefs;

    private int packedGitWindowSize = 8 * BYTES_PER_KB;

    private boolean packedGitMmap = false;

    private int deltaBaseCacheLimit = 10 * BYTES_PER_MB;

    private int streamFileThreshold = 50 * BYTES_PER_MB;

    private boolean streamingEnabled = true;

    public PackedGitSettings loadConfig(Config source){
        setPackedGitUseStrongRefs(source.getBoolean("core", "packedgitusestrongrefs", isPackedGitUseStrongRefs()));
        setPackedGitOpenFiles(source.getInt("core", null, "packedgitopenfiles", getPackedGitOpenFiles()));
        setPackedGitLimit(source.getLong("core", null, "packedgitlimit", getPackedGitLimit()));
        setPackedGitWindowSize(source.getInt("core", null, "packedgitwindowsize", getPackedGitWindowSize()));
        setPackedGitMmap(source.getBoolean("core", null, "packedgitmmap", isPackedGitMmap()));
        setDeltaBaseCacheLimit(source.getInt("core", null, "deltaBaseCacheLimit", getDeltaBaseCacheLimit()));

        // maxMemory is the JVM heap ceiling, or Long.MAX_VALUE when the heap has no limit; a
        // quarter of it caps the stream threshold.
        long maxMemory = Runtime.getRuntime().maxMemory();
        // Takes the smallest of the configured value, a quarter of the heap and Integer.MAX_VALUE,
        // so the int cast cannot overflow. Example: with a 256 MB heap, a configured 100 MB
        // becomes 64 MB, while the 50 MB default stays 50 MB.
        setStreamFileThreshold((int) Math.min(Math.min(source.getLong(
                "core",
                null,
                "streamFileThreshold",
                getStreamFileThreshold()), maxMemory / 4L),
                Integer.MAX_VALUE));
        return this;
    }

    public void setDeltaBaseCacheLimit(int limit) {
        deltaBaseCacheLimit = limit;
    }

    public void setPackedGitLimit(long packedGitLimit) {
        this.packedGitLimit = packedGitLimit;
    }

    public void setPackedGitOpenFiles(int packedGitOpenFiles) {
        this.packedGitOpenFiles = packedGitOpenFiles;
    }

    public void setStreamingEnabled(boolean streamingEnabled) {
        this.streamingEnabled = streamingEnabled;
    }

    public void setStreamFileThreshold(int streamFileThreshold) {
        this.streamFileThreshold = streamFileThreshold;
    }

    public void setPackedGitUseStrongRefs(boolean packedGitUseStrongRefs) {
        this.packedGitUseStrongRefs = packedGitUseStrongRefs;
    }

    public void setPackedGitWindowSize(int packedGitWindowSize) {
        this.packedGitWindowSize = packedGitWindowSize;
    }

    public void setPackedGitMmap(boolean packedGitMmap) {
        this.packedGitMmap = packedGitMmap;
    }

    /**
     * @return the streamFileThreshold
     */
    public int getStreamFileThreshold() {
        return streamFileThreshold;
    }

    /**
     * @return the streamingEnabled
     */
    public boolean isStreamingEnabled() {
        return streamingEnabled;
    }

    public void applyTo(){
        // JGit's WindowCacheConfig.install() reconfigures the window cache with these values.
        WindowCacheConfig config = new WindowCacheConfig();
        // Every field is copied into a new WindowCacheConfig, so the installed cache reflects this
        // object's values rather than the config's own defaults.
        config.setPackedGitOpenFiles(packedGitOpenFiles);
        config.setPackedGitLimit(packedGitLimit);
        config.setPackedGitUseStrongRefs(packedGitUseStrongRefs);
        config.setPackedGitWindowSize(packedGitWindowSize);
        config.setPackedGitMMAP(packedGitMmap);
        config.setDeltaBaseCacheLimit(deltaBaseCacheLimit);
        config.setStreamFileThreshold(streamFileThreshold);
        config.setExposeStatsViaJmx(streamingEnabled);
        config.install();
    }

    /**
     * @return the packedGitUseStrongRefs
     */
    public boolean isPackedGitUseStrongRefs() {
        return packedGitUseStrongRefs;
    }

    /**
     * @return the packedGitMmap
     */
    public boolean isPackedGitMmap() {
        return packedGitMmap;
    }

    /**
     * @return the packedGitWindowSize
     */
    public int getPackedGitWindowSize() {
        return packedGitWindowSize;
    }

    /**
     * @return get packed git limit
     */
    public long getPackedGitLimit() {
        return packedGitLimit;
    }

    /**
     * @return the packedGitOpenFiles
     */
    public int getPackedGitOpenFiles() {
        return packedGitOpenFiles;
    }

    /**
     * @return the delta base cache limit
     */
    public int getDeltaBaseCacheLimit() {
        return deltaBaseCacheLimit;
    }
}
