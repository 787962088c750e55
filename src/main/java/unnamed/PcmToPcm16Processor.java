/*
 * onConfigure accepts six input encodings and reports an output format with the same sample rate
 * and channel count but encoding 2. queueInput then rewrites each incoming buffer into an output
 * buffer sized for that output. Input already in encoding 2 gets NOT_SET, which leaves the
 * processor inactive.
 */
package unnamed;

import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// Converts every supported PCM encoding to 16-bit little-endian PCM.
public final class PcmToPcm16Processor extends BaseAudioProcessor {
    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        ByteBuffer buffer;
        int currentEncoding;
        int position = inputBuffer.position();
        int size = inputBuffer.limit() - position;
        int encoding = inputAudioFormat.encoding;
        // The output size follows the byte ratio per sample: one becomes two, four become two,
        // three become two, and two stay two; for example, 12 input bytes under encoding 536870912
        // need 8.
        if (encoding == 3) {
            buffer = this.replaceOutputBuffer(size * 2);
        } else if (encoding == 4) {
            buffer = this.replaceOutputBuffer(size / 2);
        } else if (encoding == 536870912) {
            buffer = this.replaceOutputBuffer((size / 3) * 2);
        } else if (encoding == 805306368) {
            buffer = this.replaceOutputBuffer(size / 2);
        } else if (encoding == 268435456) {
            buffer = this.replaceOutputBuffer(size);
        } else {
            throw new IllegalStateException();
        }
        currentEncoding = inputAudioFormat.encoding;
        if (currentEncoding == 3) {
            while (position < inputBuffer.limit()) {
                buffer.put((byte) 0);
                // Treats each byte as unsigned and shifts it so 128 becomes zero, using the result
                // as the high byte over a zero low byte; for example, 200 gives 72, which is
                // sample 18432.
                buffer.put((byte) ((inputBuffer.get(position) & 0xff) - 128));
                position++;
            }
        } else if (currentEncoding == 4) {
            while (position < inputBuffer.limit()) {
                // Clamping before scaling keeps the product within short range; for example, 0.5
                // gives 16383 (0x3FFF), written as 0xFF and then 0x3F.
                short value = (short) ((int) (32767.0f * Util.constrainValue(inputBuffer.getFloat(position), -1.0f, 1.0f)));
                buffer.put((byte) (value & 255));
                buffer.put((byte) ((value >> 8) & 255));
                position += 4;
            }
        } else if (currentEncoding == 536870912) {
            while (position < inputBuffer.limit()) {
                // Truncates rather than rounds: byte 0 of each three-byte group is discarded.
                buffer.put(inputBuffer.get(position + 1));
                buffer.put(inputBuffer.get(position + 2));
                position += 3;
            }
        } else if (currentEncoding == 805306368) {
            while (position < inputBuffer.limit()) {
                buffer.put(inputBuffer.get(position + 2));
                buffer.put(inputBuffer.get(position + 3));
                position += 4;
            }
        } else if (currentEncoding == 268435456) {
            while (position < inputBuffer.limit()) {
                buffer.put(inputBuffer.get(position + 1));
                buffer.put(inputBuffer.get(position));
                position += 2;
            }
        } else {
            throw new IllegalStateException();
        }
        final Buffer consumedInput = inputBuffer;
        ((Buffer) consumedInput).position(inputBuffer.limit());
        Buffer output = buffer;
        output.flip();
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        int encoding_ = format.encoding;
        if (encoding_ == 3 || encoding_ == 2 || encoding_ == 268435456 || encoding_ == 536870912 || encoding_ == 805306368 || encoding_ == 4) {
            return encoding_ != 2 ? new AudioProcessor.AudioFormat(format.sampleRate, format.channelCount, 2) : AudioProcessor.AudioFormat.NOT_SET;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(format);
    }
}
