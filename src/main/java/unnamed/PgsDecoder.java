/*
 * Turns one chunk of bitmap subtitle data into a subtitle holding zero or more bitmap cues. Input
 * starting with a zlib header byte is inflated first, then read as a run of sections, each a
 * 1-byte type and a 2-byte length. Presentation, palette and bitmap sections fill a shared
 * CueBuilder, and an end section builds a cue from what has accumulated and clears the builder for
 * the next cue. The builder is reset at the start of each decode, so sections never combine across
 * calls.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.util.Util;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

public final class PgsDecoder extends SimpleSubtitleDecoder {

    /**
     * Section type codes read from the first byte of each section header; any other type is
     * skipped by its length.
     */
    private static final int SECTION_PALETTE = 0x14;
    private static final int SECTION_BITMAP_OBJECT = 0x15;
    private static final int SECTION_PRESENTATION = 0x16;
    private static final int SECTION_END = 0x80;

    /**
     * First byte of a zlib stream; it decides whether the input is inflated before parsing.
     */
    private static final byte ZLIB_HEADER_BYTE = 0x78;

    private final ParsableByteArray buffer;
    private final ParsableByteArray inflatedBuffer;
    private final CueBuilder cueBuilder;

    /**
     * Created on the first compressed input and reused by later decode calls.
     */
    @Nullable private Inflater inflater;

    public PgsDecoder() {
        super("PgsDecoder");
        buffer = new ParsableByteArray();
        inflatedBuffer = new ParsableByteArray();
        cueBuilder = new CueBuilder();
    }

    @Override
    public Subtitle decode(byte[] data, int size, boolean reset) throws SubtitleDecoderException {

        List<Cue> cues = new ArrayList<>();

        buffer.reset(data, size);
        // inflate zlib-compressed input
        inflateData(buffer);
        cueBuilder.reset();

        // A section header is three bytes, so fewer bytes left means no further section can be
        // read.
        while (buffer.bytesLeft() >= 3) {
            Cue cue = readCue(buffer, cueBuilder);
            if (cue != null) cues.add(cue);
        }

        return new StaticSubtitle(Collections.unmodifiableList(cues));
    }

    @Nullable private static Cue readCue(ParsableByteArray buffer, CueBuilder cueBuilder) {
        final int limit = buffer.limit();
        final int sectionType = buffer.readUnsignedByte();
        final int sectionLength = buffer.readUnsignedShort();

        // a section running past the end of the data is skipped
        final int nextSectionPosition = buffer.getPosition() + sectionLength;
        // Example: with limit 100, a header ending at 40 and a length of 70 gives 110, so the
        // position jumps to the limit and the loop in decode stops.
        if (nextSectionPosition > limit) {
            buffer.setPosition(limit);
            return null;
        }

        Cue cue = null;

        switch (sectionType) {
            case SECTION_PRESENTATION: {
                CueBuilder.parsePresentationSection(cueBuilder, buffer, sectionLength);
                break;
            }
            case SECTION_PALETTE: {
                CueBuilder.parsePaletteSection(cueBuilder, buffer, sectionLength);
                break;
            }
            case SECTION_BITMAP_OBJECT: {
                CueBuilder.parseBitmapSection(cueBuilder, buffer, sectionLength);
                break;
            }
            case SECTION_END: {
                cue = cueBuilder.build();
                cueBuilder.reset();
                break;
            }
        }

        // Jumping to the computed end skips unread bytes and unknown section types alike.
        buffer.setPosition(nextSectionPosition);

        return cue;
    }

    private void inflateData(ParsableByteArray buffer) {
        if (buffer.bytesLeft() <= 0) return;
        // Uncompressed data is parsed in place; when inflation reports failure the original bytes
        // are parsed too.
        if (buffer.peekUnsignedByte() != ZLIB_HEADER_BYTE) return;
        if (inflater == null) inflater = new Inflater();
        if (Util.inflate(buffer, inflatedBuffer, inflater)) {
            // From here on the section loop reads the inflated bytes instead of the input.
            buffer.reset(inflatedBuffer.getData(), inflatedBuffer.limit());
        }
    }

    /**
     * Collects presentation geometry, a palette and run-length bitmap data across sections until
     * build turns them into one cue.
     */
    public static final class CueBuilder {

        private final ParsableByteArray dataBuffer;
        /**
         * 256 ARGB entries, one for each value of an unsigned byte index.
         */
        private final int[] palette;

        private int videoWidth, videoHeight;
        private int bitmapWidth, bitmapHeight;
        private int bitmapTop;
        private int bitmapHeightRef;

        /**
         * Set by a well-formed palette section; build returns null until it is true.
         */
        private boolean hasPalette;

        public CueBuilder() {
            dataBuffer = new ParsableByteArray();
            palette = new int[256];
        }

        public static void parsePresentationSection(
                CueBuilder cueBuilder, ParsableByteArray buffer, int sectionLength) {
            cueBuilder.parsePresentation(buffer, sectionLength);
        }

        private void parsePresentation(ParsableByteArray buffer, int sectionLength) {
            // The fields read span 2+2+11+2+2 = 19 bytes, so shorter sections are ignored and
            // earlier values stay.
            if (sectionLength < 19) return;
            videoHeight = buffer.readUnsignedShort();
            bitmapHeightRef = buffer.readUnsignedShort();
            buffer.skipBytes(11);
            videoWidth = buffer.readUnsignedShort();
            bitmapTop = buffer.readUnsignedShort();
        }

        // will reset unstored entries to zero instead of prev. values
        public static void parsePaletteSection(CueBuilder cueBuilder, ParsableByteArray buffer,
                int sectionLength) {
            cueBuilder.parsePalette(buffer, sectionLength);
        }

        private void parsePalette(ParsableByteArray buffer, int sectionLength) {
            // A valid section is two header bytes plus 5-byte entries; e.g. length 12 gives 12 % 5
            // = 2 and 12 / 5 = 2 entries, reading 2 + 10 = 12 bytes.
            if (sectionLength % 5 != 2) return;

            buffer.skipBytes(2);
            Arrays.fill(palette, 0);
            int entryCount = sectionLength / 5;
            for (int i = 0; i < entryCount; i++) {
                int index = buffer.readUnsignedByte();
                int y = buffer.readUnsignedByte();
                int cr = buffer.readUnsignedByte();
                int cb = buffer.readUnsignedByte();
                int a = buffer.readUnsignedByte();

                // YCbCr to RGB
                // @formatter:off
                double r = y + (1.402               ) * (cr-128);
                // Example: y = 128 with cb = cr = 128 gives r = g = b = 128, mid grey; results are
                // clamped to 0..255 below, with alpha in the top byte.
                double g = y - (0.34414 * (cb-128)) - (0.71414 * (cr-128));
                double b = y + (1.772 * (cb-128)    );
                // @formatter:on

                palette[index] = (a << 24)
                        | (Util.constrainValue(((int) r), 0, 255) << 16)
                        | (Util.constrainValue(((int) g), 0, 255) << 8)
                        | Util.constrainValue(((int) b), 0, 255);
            }

            hasPalette = true;
        }

        public static void parseBitmapSection(CueBuilder cueBuilder, ParsableByteArray buffer,
                int sectionLength) {
            cueBuilder.parseBitmapObject(buffer, sectionLength);
        }

        private void parseBitmapObject(ParsableByteArray buffer, int sectionLength) {
            if (sectionLength < 4) return;
            buffer.skipBytes(3);
            // The top bit of the fourth byte marks the first fragment, which carries the total
            // length and dimensions.
            boolean isFirstSequence = (buffer.readUnsignedByte() & 0x80) != 0;
            sectionLength -= 4;
            if (isFirstSequence) {
                if (sectionLength < 7) return;
                final int totalLength = buffer.readUnsignedInt24();
                if (totalLength < 4) return;
                bitmapWidth = buffer.readUnsignedShort();
                bitmapHeight = buffer.readUnsignedShort();
                // The 3-byte total counts the 4 bytes of width and height, so e.g. 104 leaves a
                // 100-byte data buffer.
                dataBuffer.reset(totalLength - 4);
                sectionLength -= 7;
            }
            final int dataSectionPosition = dataBuffer.getPosition();
            final int dataLimit = dataBuffer.limit();
            if (dataSectionPosition < dataLimit && sectionLength > 0) {
                // Later fragments append at the current position, capped by the space left; with
                // 100 bytes and two 60-byte fragments, the second copies only 40.
                final int bufferLength = Math.min(sectionLength, dataLimit - dataSectionPosition);
                buffer.readBytes(dataBuffer.getData(), dataSectionPosition, bufferLength);
                dataBuffer.setPosition(dataSectionPosition + bufferLength);
            }
        }

        @Nullable public Cue build() {
            // A cue is built only when geometry is nonzero, a palette exists and every expected
            // data byte has arrived.
            if (videoHeight == 0
                    || bitmapHeightRef == 0
                    || bitmapWidth == 0
                    || bitmapHeight == 0
                    || dataBuffer.limit() == 0
                    || dataBuffer.getPosition() != dataBuffer.limit()
                    || !hasPalette) {
                return null;
            }

            dataBuffer.setPosition(0);

            final int colorsLength = bitmapWidth * bitmapHeight;
            final int[] colors = new int[colorsLength];

            // run-length decoding of the palette indices
            // @formatter:off
            for (int i=0; i<colors.length;) {
                int colorIndex = dataBuffer.readUnsignedByte();
                // A nonzero byte is a single pixel in that palette colour.
                if (colorIndex != 0) {
                    // real color
                    colors[i++] = palette[colorIndex];
                } else {
                    int flag = dataBuffer.readUnsignedByte();
                    // A zero flag adds no pixels; otherwise bit 0x80 means a colour index follows
                    // and bit 0x40 means a 14-bit length.
                    if (flag != 0) {
                        // possibly non-zero color index + length
                        boolean hasRepeatedColor = (flag & 0x80) != 0;
                        // Example: flag 0xC1 then 0x10 gives length (1 << 8) | 16 = 272, read
                        // before the colour byte; the run is then clamped to the pixels left.
                        int length = (flag & 0x40) != 0
                                ? ((flag&0x3F) << 8) | dataBuffer.readUnsignedByte()
                                : flag & 0x3F;
                        int repeatedColor = hasRepeatedColor ? palette[dataBuffer.readUnsignedByte()] : 0;
                        length = Math.min(length, colors.length - i);
                        Arrays.fill(colors, i, i + length, repeatedColor);
                        i += length;
                    }
                }
            }
            // @formatter:on

            final Bitmap bitmap =
                    Bitmap.createBitmap(colors, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

            return new Cue.Builder()
                    .setBitmap(bitmap)
                    .setPosition((float) videoWidth / videoHeight)
                    .setPositionAnchor(0)
                    .setLine((float) bitmapTop / bitmapHeightRef, 0)
                    .setLineAnchor(0)
                    .setSize((float) bitmapWidth / videoHeight)
                    .setBitmapHeight((float) bitmapHeight / bitmapHeightRef)
                    .build();
        }

        /**
         * Clears everything build checks, so an end section with no fresh sections yields no cue;
         * palette colours stay but hasPalette blocks their use.
         */
        public void reset() {
            videoHeight = 0;
            bitmapHeightRef = 0;
            videoWidth = 0;
            bitmapTop = 0;
            bitmapWidth = 0;
            bitmapHeight = 0;
            dataBuffer.reset(0);
            hasPalette = false;
        }
    }
}
