/*
 * Holds mutable audio capture and encoding settings and derives buffer sizes and rates from them.
 * copy clones the mutable fields into a fresh instance.
 */
package unnamed;

import android.media.AudioFormat;

import androidx.annotation.NonNull;

public class AudioConfig {
    public String codecName;
    public int profile;
    public int channelCount = 1; // 声道数
    public String mimeType = "audio/mp4a-latm";
    public int sampleRate = 44100; // 采样率
    public final int encoding = AudioFormat.ENCODING_PCM_16BIT; // 采样精度
    public final int sampleWidth = 2;
    /**
     * Evaluated once at construction from the initial sampleRate, giving 44100 * 2 = 88200. Later
     * assignments to sampleRate leave it unchanged.
     */
    public final int bytesPerSecondPerChannel = sampleRate * sampleWidth;
    public int getChannelConfig() {
        // Only one or two channels map to an input mask; any other count throws.
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_IN_MONO;
            case 2:
                return AudioFormat.CHANNEL_IN_STEREO;
            default:
                throw new RuntimeException("Invalid number of channels: " + channelCount);
        }
    }

    @NonNull
    public AudioConfig copy() { // 复制一份数据
        AudioConfig config = new AudioConfig();
        config.profile = this.profile;
        config.channelCount = this.channelCount;
        config.codecName = this.codecName;
        config.mimeType = this.mimeType;
        config.sampleRate = this.sampleRate;
        return config;
    }

    public int getBitRate() { // 平均码率
        // Bytes per second times eight, e.g. stereo gives 88200 * 2 * 8 = 1411200.
        return getBytesPerSecond() * 8;
    }

    public int getFrameSize() {
        return (channelCount * 1024);
    }

    public int getBytesPerSecond() {
        return  bytesPerSecondPerChannel * channelCount;
    }

    public int getMaxBufferCount() { // 最大缓冲区
        return 50;
    }

    public int getTimeoutMs() {
        return 500;
    }
}
