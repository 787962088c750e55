/*
 * Reads and writes one 64-bit run-length word inside a BitBuffer. Bit 0 is the running bit, bits 1
 * to 32 hold the running length, and bits 33 to 63 hold the count of literal words after it. The
 * static methods work on any buffer position; the instance methods apply them to the stored buffer
 * and position.
 */
package unnamed;

public final class RunLengthWord implements Cloneable {
    public static final int WORD_BITS = Integer.SIZE; // 32
    public static final int MAX_LITERAL_COUNT = Integer.MAX_VALUE;
    /**
     * Largest running length that fits the 32-bit field; when a larger value is stored, only its
     * low 32 bits are kept.
     */
    public static final long MAX_RUNNING_LENGTH = (0xffffffffL);
    private static final long RUNNING_LENGTH_CLEAR_BITS = -8589934591L;
    private static final long RUNNING_LENGTH_MASK = -8589934592L;
    private static final long RUNNING_BIT_CLEAR_MASK = 8589934590L;
    private static final long RUNNING_LENGTH_ONE_MASK = 8589934591L;
    private static final int LITERAL_WORD_LIMIT = WORD_BITS - 1; //31
    /**
     * Not final, so an instance can be pointed at another word of the same buffer.
     */
    public int position;
    public final BitBuffer buffer;


    public RunLengthWord(BitBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public static void setRunningLengthIn(BitBuffer buffer, int position, long value) {
        // 将 1-32 bits 全部置 1
        long mask = RUNNING_BIT_CLEAR_MASK;
        buffer.orWord(position, mask);
        // 将 1-32 bits 更新为值为 'value' 的运行长度
        mask = (value << 1) | RUNNING_LENGTH_CLEAR_BITS;
        buffer.andWord(position, mask);
    }

    /**
     * 设置运行位（第 0 位）
     *
     * @param buffer
     * @param position
     * @param value
     */
    public static void setRunningBitIn(BitBuffer buffer, int position, boolean value) {
        if (value) buffer.orWord(position, 1L);
        else buffer.andWord(position, -2L);
    }

    /**
     * 返回该游程字（run-length word）后字面值（literal word）的数量
     *
     * @param buffer
     * @param position
     * @return
     */
    public static int getNumberOfLiteralWordsIn(BitBuffer buffer, int position) {
        // An unsigned shift by 33 leaves at most 31 bits, so the cast to int is never negative and
        // tops out at MAX_LITERAL_COUNT.
        long value = buffer.getWord(position) >>> (LITERAL_WORD_LIMIT + 2);
        return (int) value;
    }

    public static long getRunningLengthIn(BitBuffer buffer, int position) {
        long value = buffer.getWord(position);
        value = value >>> 1;
        long mask = 0x00000000ffffffffL;
        value = value & mask;
        return value;
    }

    public static boolean getRunningBitIn(BitBuffer buffer, int position) {
        long mask = 1;
        long value = buffer.getWord(position);
        return (value & mask) != 0;
    }

    public static void setNumberOfLiteralWordsIn(BitBuffer buffer, int position, long value) {
        // 将第 33-63 位全部置 1
        long mask = RUNNING_LENGTH_MASK;
        buffer.orWord(position, mask);
        // 更新位为 'value'
        mask = (value << (LITERAL_WORD_LIMIT + 2)) | 0x00000001ffffffffL;
        buffer.andWord(position, mask);
    }

    @Override
    public RunLengthWord clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the same BitBuffer and starts at the same position.
        return (RunLengthWord) super.clone();
    }

    public void setRunningBit(boolean value) {
        setRunningBitIn(this.buffer, this.position, value);
    }

    public long getRunningLength() {
        return getRunningLengthIn(this.buffer, this.position);
    }

    /**
     * Sums the two counts as a long, so a full running length plus MAX_LITERAL_COUNT does not
     * overflow.
     */
    public long getSize() {
        return this.getRunningLength() + this.getNumberOfLiteralWords();
    }

    /**
     * 设置该游程字的运行长度
     *
     * @param runningLength
     */
    public void setRunningLength(long runningLength) {
        setRunningLengthIn(this.buffer, this.position, runningLength);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("running bit = ")
                .append(this.getRunningBit())
                .append(" running length = ")
                .append(this.getRunningLength())
                .append(" number of lit. words ")
                .append(this.getNumberOfLiteralWords());
        return builder.toString();
    }

    public int getNumberOfLiteralWords() {
        return getNumberOfLiteralWordsIn(this.buffer, this.position);
    }

    /**
     * 返回该游程字的运行位
     *
     * @return 返回该游程字的运行位
     */
    public boolean getRunningBit() {
        return getRunningBitIn(this.buffer, this.position);
    }

    /**
     * 设置该游程字后字面值的数量
     *
     * @param numberOfLiteralWords
     */
    public void setNumberOfLiteralWords(long numberOfLiteralWords) {
        setNumberOfLiteralWordsIn(this.buffer, this.position, numberOfLiteralWords);
    }

}
