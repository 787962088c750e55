package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for VasDolly's channel reader (the library is not served). Reads the channel that VasDolly writes into the
 * app's own APK: the ID-value 0x881155ff of the APK signing block (signature scheme v2), else the end of the zip
 * comment (scheme v1). Answers null when the APK carries no channel or cannot be read.
 */
public final class ChannelReaderUtil {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        if (apkPath == null) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
            long eocd = findEndOfCentralDirectory(apk);
            if (eocd < 0) {
                return null;
            }
            String channel = readV2(apk, eocd);
            return channel != null ? channel : readV1(apk, eocd);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static long findEndOfCentralDirectory(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        for (long at = length - 22; at >= Math.max(0, length - 22 - 0xffff); at--) {
            apk.seek(at);
            if (Integer.reverseBytes(apk.readInt()) == 0x06054b50) {
                return at;
            }
        }
        return -1;
    }

    private static String readV2(RandomAccessFile apk, long eocd) throws IOException {
        apk.seek(eocd + 16);
        long centralDirectory = Integer.toUnsignedLong(Integer.reverseBytes(apk.readInt()));
        if (centralDirectory < 32) {
            return null;
        }
        ByteBuffer footer = read(apk, centralDirectory - 24, 24);
        long blockSize = footer.getLong();
        if (footer.getLong() != APK_SIG_BLOCK_MAGIC_LO || footer.getLong() != APK_SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        long blockStart = centralDirectory - blockSize - 8;
        if (blockStart < 0 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        ByteBuffer pairs = read(apk, blockStart + 8, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            int id = pairs.getInt();
            int valueLength = (int) pairLength - 4;
            if (valueLength < 0 || valueLength > pairs.remaining()) {
                return null;
            }
            byte[] value = new byte[valueLength];
            pairs.get(value);
            if (id == CHANNEL_BLOCK_ID) {
                return new String(value, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String readV1(RandomAccessFile apk, long eocd) throws IOException {
        apk.seek(eocd + 20);
        int commentLength = Short.toUnsignedInt(Short.reverseBytes(apk.readShort()));
        if (commentLength < V1_MAGIC.length + 2) {
            return null;
        }
        ByteBuffer comment = read(apk, eocd + 22, commentLength);
        byte[] magic = new byte[V1_MAGIC.length];
        comment.position(commentLength - V1_MAGIC.length);
        comment.get(magic);
        if (!java.util.Arrays.equals(magic, V1_MAGIC)) {
            return null;
        }
        int channelLength = Short.toUnsignedInt(comment.getShort(commentLength - V1_MAGIC.length - 2));
        int channelStart = commentLength - V1_MAGIC.length - 2 - channelLength;
        if (channelStart < 0) {
            return null;
        }
        return new String(comment.array(), channelStart, channelLength, StandardCharsets.UTF_8);
    }

    private static ByteBuffer read(RandomAccessFile apk, long at, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(at);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
