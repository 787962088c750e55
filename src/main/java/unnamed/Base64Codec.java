package unnamed;

import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Arrays;

public class Base64Codec {
    private static final byte EQUALS_ENC = -1;
    private static final byte INVALID_ENC = -3;
    private static final byte PAD = 61;
    private static final byte WHITE_SPACE_ENC = -2;
    private static final byte[] ALPHABET;
    private static final byte[] DECODABET;
    private Base64Codec() {
    }

    static {
        ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.UTF_8);
        DECODABET = new byte[128];
        Arrays.fill(DECODABET, (byte)-3);

        for(int i = 0; i < 64; ++i) {
            DECODABET[ALPHABET[i]] = (byte)i;
        }
        DECODABET[PAD] = EQUALS_ENC;
        DECODABET[ 9 ] = WHITE_SPACE_ENC;
        DECODABET[ 10 ] = WHITE_SPACE_ENC;
        DECODABET[ 13 ] = WHITE_SPACE_ENC;
        DECODABET[ 32 ] = WHITE_SPACE_ENC;
    }

    public static byte[] decodeString(String encoded) {
        byte[] bytes = encoded.getBytes(StandardCharsets.UTF_8);
        return decodeBytes(bytes, 0, bytes.length);
    }

    public static byte[] decodeBytes(byte[] source, int off, int len) {
        int outLen = len * 3 / 4;
        byte[] out = new byte[outLen];
        byte[] b4 = new byte[4];
        int b4Posn = 0;
        int outPosn = 0;

        for(int i = off; i < off + len; ++i) {
            byte sbiCrop = (byte)(source[i] & 0x7F);
            byte sbiDecode = DECODABET[sbiCrop];
            if (sbiDecode >= -1) {
                b4[b4Posn++] = sbiCrop;
                if (b4Posn > 3) {
                    outPosn += decode4to3(b4, 0, out, outPosn);
                    if (sbiCrop == 61) {
                        break;
                    }
                    b4Posn = 0;
                }
            } else if (sbiDecode != -2) {
                throw new IllegalArgumentException(
                        MessageFormat.format(
                                SettingsHolder.getInstance().invalidCharMessage,
                                i,
                                source[i] & 255)
                );
            }
        }
        if (outLen == outPosn) {
            return out;
        }
        byte[] result = new byte[outPosn];
        System.arraycopy(out, 0, result, 0, outPosn);
        return result;
    }

    private static int decode4to3(byte[] source, int srcOffset, byte[] dest, int destOffset) {
        int thirdIndex = srcOffset + 2;
        int outBuff;
        if (source[thirdIndex] == 61) {
            outBuff = (DECODABET[source[srcOffset]] & 255) << 18 | (DECODABET[source[srcOffset + 1]] & 255) << 12;
            dest[destOffset] = (byte)(outBuff >>> 16);
            return 1;
        } else {
            int fourthIndex = srcOffset + 3;
            if (source[fourthIndex] == 61) {
                outBuff = (DECODABET[source[srcOffset]] & 255) << 18;
                outBuff = outBuff | (DECODABET[source[srcOffset + 1]] & 255) << 12;
                outBuff = outBuff | (DECODABET[source[thirdIndex]] & 255) << 6;
                dest[destOffset] = (byte)(outBuff >>> 16);
                dest[destOffset + 1] = (byte)(outBuff >>> 8);
                return 2;
            } else {
                outBuff = (DECODABET[source[srcOffset]] & 255) << 18 | (DECODABET[source[srcOffset + 1]] & 255) << 12 | (DECODABET[source[thirdIndex]] & 255) << 6 | DECODABET[source[fourthIndex]] & 255;
                dest[destOffset] = (byte)(outBuff >> 16);
                dest[destOffset + 1] = (byte)(outBuff >> 8);
                dest[destOffset + 2] = (byte)outBuff;
                return 3;
            }
        }
    }

    public static String encodeBytes(byte[] source) {
        return encodeToString(source, 0, source.length);
    }

    public static String encodeToString(byte[] source, int off, int len) {
        byte[] out = new byte[len * 4 / 3 + (len % 3 > 0 ? 4 : 0)];
        int len2 = len - 2;
        int srcPosn = 0;
        int outPosn = 0;

        while (srcPosn < len2) {
            encode3to4(source, srcPosn + off, 3, out, outPosn);
            srcPosn += 3;
            outPosn += 4;
        }

        if (srcPosn < len) {
            encode3to4(source, off + srcPosn, len - srcPosn, out, outPosn);
            outPosn += 4;
        }

        return new String(out, 0, outPosn, StandardCharsets.UTF_8);
    }

    private static void encode3to4(byte[] source, int srcOffset, int numSnippet, byte[] dest, int destOffset) {
        int inBuff = 0;
        if (numSnippet == 3) {
            inBuff = 0 | source[srcOffset + 2] << 24 >>> 24;
            inBuff |= source[srcOffset + 1] << 24 >>> 16;
            inBuff |= source[srcOffset] << 24 >>> 8;
        } else if (numSnippet == 2) {
            inBuff |= source[srcOffset + 1] << 24 >>> 16;
            inBuff |= source[srcOffset] << 24 >>> 8;
        } else if (numSnippet == 1) {
            inBuff |= source[srcOffset] << 24 >>> 8;
        }

        if (numSnippet == 3) {
            dest[destOffset] = ALPHABET[inBuff >>> 18];
            dest[destOffset + 1] = ALPHABET[inBuff >>> 12 & 63];
            dest[destOffset + 2] = ALPHABET[inBuff >>> 6 & 63];
            dest[destOffset + 3] = ALPHABET[inBuff & 63];
        } else if (numSnippet == 2) {
            dest[destOffset] = ALPHABET[inBuff >>> 18];
            dest[destOffset + 1] = ALPHABET[inBuff >>> 12 & 63];
            dest[destOffset + 2] = ALPHABET[inBuff >>> 6 & 63];
            dest[destOffset + 3] = 61;
        } else if (numSnippet == 1) {
            dest[destOffset] = ALPHABET[inBuff >>> 18];
            dest[destOffset + 1] = ALPHABET[inBuff >>> 12 & 63];
            dest[destOffset + 2] = 61;
            dest[destOffset + 3] = 61;
        }
    }
}
