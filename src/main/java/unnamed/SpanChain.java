/*
 * A singly linked list of spans, each holding a start, an anchor and a length, with a public next
 * link. toString and copy walk the whole chain from this node. withAnchor and withRange build one
 * new node that keeps start but not next.
 */
package unnamed;

/**
 * 链式的区间节点，记录起点、锚点与长度
 */
public class SpanChain {

    public int start, length, anchor;
    public SpanChain next;

    public SpanChain(int start, int anchor, int length) {
        this.start = start;
        this.anchor = anchor;
        this.length = length;
    }

    /**
     * 调整锚点位置
     *
     * @param anchor 锚点位置
     * @return 调整后的SpanChain实例
     */
    public SpanChain withAnchor(int anchor) {
        return new SpanChain(start, anchor, length);
    }

    /**
     * 调整SpanChain的锚点与长度
     *
     * @param anchor 新的锚点位置
     * @param length 新的长度
     * @return 调整后的SpanChain实例
     */
    public SpanChain withRange(int anchor, int length) {
        return new SpanChain(start, anchor, length);
    }

    /**
     * 将SpanChain转换为字符串表示形式
     *
     * @return SpanChain的字符串表示形式
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        SpanChain Start = this;
        do {
            if (Start != this)
                stringBuilder.append(',');
            // Prints start to start + length, so nodes (2, length 3) then (10, length 1) read
            // 2-5,10-11.
            stringBuilder.append(Start.start)
                    .append('-')
                    .append(Start.start + Start.length);
            Start = Start.next;
        } while (Start != null);
        return stringBuilder.toString();
    }

    /**
     * 调整SpanChain的位置和范围
     *
     * @param end 调整的偏移量
     */
    public void shift(int end) {
        // Start and anchor move forward while length shrinks by the same amount, so the end stays
        // put. shift(2) on start 5 and length 4 gives start 7 and length 2, with the end still at
        // 9.
        start += end;
        anchor += end;
        length -= end;
    }

    /**
     * 复制当前SpanChain及其链表中的所有节点
     *
     * @return 复制后的SpanChain实例
     */
    public SpanChain copy() {
        SpanChain span = new SpanChain(start, anchor, length);
        SpanChain copy = span;
        SpanChain copyNext = next;
        while (copyNext != null) {
            copy = copy.next = new SpanChain(copyNext.start, copyNext.anchor, copyNext.length);
            copyNext = copyNext.next;
        }
        return span;
    }

}
