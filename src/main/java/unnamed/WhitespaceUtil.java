package unnamed;

public class WhitespaceUtil {
    // 使用静态布尔数组表来进行 O(1) 的字符类型检查
    private static final boolean[] WHITESPACE = new boolean[256];

    static {
        WHITESPACE['\r'] = true;
        WHITESPACE['\n'] = true;
        WHITESPACE['\t'] = true;
        WHITESPACE[' '] = true;
    }

    private WhitespaceUtil() {
    }

    /**
     * 判断一个字节是否为空白字符
     */
    public static boolean isWhitespace(byte b) {
        return WHITESPACE[b & 0xFF];
    }

    /**
     * 从指定起始位置开始，向后寻找第一个非空白字符的位置
     * 如果没有，则返回 end
     *
     * @param buffer 数据缓冲区
     * @param start  起始搜索位置
     * @param end    搜索的结束边界 (不包含)
     * @return 第一个非空白字符的索引，如果没有则返回 end
     */
    public static int skipWhitespace(byte[] buffer, int start, int end) {
        while (start < end && isWhitespace(buffer[start])) {
            start++;
        }
        return start;
    }

    /**
     * 从一个已经确定长度范围内，进一步剔除尾部的空白字符，只返回新的有效结尾位置。
     */
    public static int trimEnd(byte[] bytes, int start, int end) {
        int trimmedEnd = end - 1;

        // 持续向左收缩，直到遇到第一个非空白字符为止
        while (start <= trimmedEnd && isWhitespace(bytes[trimmedEnd])) {
            trimmedEnd--;
        }
        return trimmedEnd + 1;
    }
}
