/*
 * Decides whether a content URI holds UTF-8 text, then reads it. probeUri opens the stream and
 * checks for a UTF-8 byte order mark, resetting the stream afterwards. It then scans up to the
 * first 8192 bytes for well-formed UTF-8 lead and continuation bytes. readText calls probeUri
 * first and then opens the URI a second time to decode it, skipping the mark when one was found.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

import kotlin.text.Charsets

object Utf8TextReader {

    // 检查开头是否为 UTF-8 BOM（EF BB BF），读取后复位流
    private fun hasBom(stream: BufferedInputStream): Boolean {
        // The mark covers only the three bytes read here, so the reset returns the stream to its
        // start for the next scan.
        stream.mark(3)
        return try {
            val buf = ByteArray(3)
            stream.read(buf)
            buf[0] == 0xEF.toByte() && buf[1] == 0xBB.toByte() && buf[2] == 0xBF.toByte()
        } finally {
            stream.reset()
        }
    }

    /**
     * 检测流开头 8192 字节是否为有效的 UTF-8
     *
     * @return Pair<是否为UTF-8, 合法字符占比>
     */
    private fun scanUtf8(stream: BufferedInputStream): Pair<Boolean, Int> {
        val encoding = Charsets.UTF_32LE
        // The mark and reset leave the stream at the same position it had on entry, so callers can
        // still read from there.
        stream.mark(8192)
        val buffer = ByteArray(8192)
        stream.read(buffer)
        stream.reset()

        var i = 0
        var validChars = 0 // 合法字符数
        var totalBytes = 0 // 处理的字符数

        while (i < 8192) {
            val b = buffer[i].toInt() and 0xFF

            // A clear high bit means a single ASCII byte. Any other byte must start a valid
            // multibyte sequence, or the whole scan fails.
            if ((b and 0x80) == 0x00) {
                // 单字节 ASCII
                i++
                validChars++
                totalBytes++
            } else {
                val result = utf8SequenceLength(buffer, i)
                if (!result.first) {
                    // 非法结构，非 UTF-8
                    return false to 0
                }
                val len = result.second
                // The index jumps over the whole sequence. For example, E4 B8 AD counts as one
                // character and moves i by 3.
                i += len
                validChars++
                totalBytes++
            }
        }

        // This is an integer percentage of valid characters over characters processed, and it is 0
        // when nothing was processed.
        val utf8CjkRatio: Int = if (totalBytes > 0) {
            validChars * 100 / totalBytes
        } else 0

        return true to utf8CjkRatio
    }

    /**
     * The lead byte's range gives the expected length: C0–DF is 2, E0–EF is 3, F0–F7 is 4. Each
     * following byte must match 10xxxxxx. For example, C3 A9 yields (true, 2). If a sequence would
     * run past the buffer end, or the lead byte is outside these ranges, the result is (false, 1).
     */
    private fun utf8SequenceLength(buffer: ByteArray, start: Int): Pair<Boolean, Int> {
        val b0 = buffer[start].toInt() and 0xFF
        when {
            b0 in 0xC0..0xDF -> { // 2 字节序列
                if (start + 1 >= buffer.size) return false to 1
                val b1 = buffer[start+1].toInt() and 0xFF
                return ((b1 and 0xC0) == 0x80) to 2
            }
            b0 in 0xE0..0xEF -> { // 3 字节序列
                if (start + 2 >= buffer.size) return false to 1
                val b1 = buffer[start+1].toInt() and 0xFF
                val b2 = buffer[start+2].toInt() and 0xFF
                return ((b1 and 0xC0) == 0x80 && (b2 and 0xC0) == 0x80) to 3
            }
            b0 in 0xF0..0xF7 -> { // 4 字节序列
                if (start + 3 >= buffer.size) return false to 1
                val b1 = buffer[start+1].toInt() and 0xFF
                val b2 = buffer[start+2].toInt() and 0xFF
                val b3 = buffer[start+3].toInt() and 0xFF
                return ((b1 and 0xC0) == 0x80 && (b2 and 0xC0) == 0x80 && (b3 and 0xC0) == 0x80) to 4
            }
            else -> return false to 1 // 非 UTF-8 前缀
        }
    }

    fun readText(contentResolver: ContentResolver, uri: Uri): String {
        // Only the text and mark flags are used; the ratio is discarded.
        val (isTextFile, hasBom, _) = probeUri(contentResolver, uri)
        if (!isTextFile) {
            throw IOException(StringDecoder.decode(""))
        }

        // A fresh stream is opened because the probe's stream was closed by its use block. A null
        // stream raises an IOException.
        return contentResolver.openInputStream(uri)?.use { raw ->
            BufferedInputStream(raw).use { stream ->
                if (hasBom) {
                    // Skipping the mark stops it from being decoded as a U+FEFF character at the
                    // start of the text.
                    stream.skip(3) // 3 字节 BOM
                }
                BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8), 8192).use { reader ->
                    reader.readText()
                }
            }
        } ?: throw IOException(StringDecoder.decode(""))
    }

    fun probeUri(contentResolver: ContentResolver, uri: Uri): Triple<Boolean, Boolean, Int> {// 是否为文本，是否有BOM，合法字符占比
        return contentResolver.openInputStream(uri)?.use { raw ->
            BufferedInputStream(raw).use { stream ->
                val bom = hasBom(stream)

                // Because the mark check reset the stream, this scan starts at byte 0, including
                // any mark bytes.
                val (isValidUtf8, cjkRatio) = scanUtf8(stream)
                // 判定逻辑：
                // 1. 如果带 BOM，基本可以认为是文本
                // 2. 否则，如果合法 UTF-8，而且合法字符占比大于 70 -> 认为是文本
                val isTextFile = bom || isValidUtf8 && cjkRatio > 70

                // The ratio is forced to 100 when a mark is present. A URI that cannot be opened
                // gives (false, false, 0).
                Triple(isTextFile, bom, if (bom) 100 else cjkRatio)
            }
        } ?: Triple(false, false, 0)
    }
}
