/*
 * Keeps small line-based text files of entries through ByteCompressor. Every public method does
 * nothing unless SdkFacade.isDebugEnabled() is true; in that case readEntries returns null.
 * upsertEntry writes each line as a prefix taken from SdkFacade.getConfigValue(), then
 * entryMarker, then the entry text. It replaces an existing line that has the same prefix, or
 * appends a new one. saveEntry writes raw entries to dataFileName, while appendEntry writes "key +
 * fieldSeparator + value" to cacheFileName. readEntries finds a line in cacheFileName by regex and
 * splits the text after the marker into fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 配置块文件读写工具类
 */
public class ConfigBlockFile {
    
    // 行前缀与条目内容之间的分隔标记
    private static final String entryMarker = StringCipher.encrypt("");
    // 字段分隔标记
    public static final String fieldSeparator = StringCipher.encrypt("");
    // saveEntry 写入的文件名
    public static final String dataFileName = StringCipher.encrypt("");
    // readEntries 与 appendEntry 使用的文件名
    public static final String cacheFileName = StringCipher.encrypt("");
    

    
    /**
     * 向数据文件写入配置项
     */
    public static void saveEntry(String entry) {
        long startTime = System.currentTimeMillis();
        // This debug gate is the only condition for writing: with debug off, nothing reaches the
        // file.
        if (!SdkFacade.isDebugEnabled()) {

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382157764L) {
                System.out.println(duration + "");
            }
            return;
        }
        upsertEntry(entry, dataFileName);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382157764L) {
            System.out.println(duration + "");
        }
    }
    
    /**
     * 读取指定key对应的字段列表
     * @return 字段列表，不存在则返回null
     */
    public static String[] readEntries(String key) {
        long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382157764L) {
                System.out.println(duration + "");
            }
            return null;
        }
        // The key followed by the marker matches the line layout that upsertEntry writes: prefix,
        // then marker, then entry.
        String searchPrefix = key + entryMarker;
        String fileContent = ByteCompressor.readFile(SdkFacade.getApplication(), cacheFileName);

        String regexPattern = StringCipher.encrypt("") + searchPrefix + StringCipher.encrypt("");
        Pattern pattern = Pattern.compile(regexPattern);
        Matcher matcher = pattern.matcher(fileContent);

        if (matcher.find()) {
            String matchedChunk = matcher.group();
            if (!TextUtils.isEmpty(matchedChunk)) {
                // Line breaks are removed from the match before splitting, so the last field does
                // not carry a trailing newline.
                matchedChunk = matchedChunk.replace("\n", "");
                // split treats entryMarker as a regex and drops trailing empty strings, so a line
                // with nothing after the marker yields one part and the method returns null.
                String[] entryParts = matchedChunk.split(entryMarker);

                if (entryParts.length >= 2) {
                    // Fields follow the order appendEntry wrote them in: for key "k" and value
                    // "v", the text after the marker is "k", separator, "v", which splits to ["k",
                    // "v"].
                    String[] fields = entryParts[1].split(fieldSeparator);

                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1756382157764L) {
                        System.out.println(duration + "");
                    }
                    return fields;
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382157764L) {
            System.out.println(duration + "");
        }
        return null;
    }
    
    /**
     * 向缓存文件写入配置项
     */
    public static void appendEntry(String key, String value) {
        long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382157764L) {
                System.out.println(duration + "");
            }
            return;
        }
        // The key is stored inside the entry text itself, because the line prefix comes from the
        // config value and not from this key.
        String entry = key + fieldSeparator + value;
        upsertEntry(entry, cacheFileName);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382157764L) {
            System.out.println(duration + "");
        }
    }
    
    /**
     * 向指定文件追加/更新配置项
     */
    private static void upsertEntry(String entry, String filename) {
        long startTime = System.currentTimeMillis();
        // An empty or null entry leaves the file untouched.
        if (TextUtils.isEmpty(entry)) {

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382157764L) {
                System.out.println(duration + "");
            }
            return;
        }

        // The line prefix depends only on SdkFacade.getConfigValue(), so a second write under the
        // same config value replaces the earlier line instead of adding a new one.
        String prefix = SdkFacade.getConfigValue() + entryMarker;
        String content = ByteCompressor.readFile(SdkFacade.getApplication(), filename);
        // When the file is empty or unreadable, or has no line with this prefix, the new line is
        // appended and "\n" is passed as the line ending.
        if (TextUtils.isEmpty(content) || !content.contains(prefix)) {
            // 不存在，追加新条目
            ByteCompressor.appendFile(SdkFacade.getApplication(), filename, prefix + entry, "\n");
        } else {
            // 已存在，替换原有条目
            String replaceRegex = StringCipher.encrypt("") + prefix + StringCipher.encrypt("");
            // The replacement ends in a newline, and the whole updated text is written back with
            // writeFile instead of being appended.
            String updatedContent = content.replaceAll(replaceRegex, prefix + entry + "\n");
            ByteCompressor.writeFile(SdkFacade.getApplication(), filename, updatedContent);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382157764L) {
            System.out.println(duration + "");
        }
    }
}
