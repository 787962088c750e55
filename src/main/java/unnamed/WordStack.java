package unnamed;

/**
 * A stack of int words that a run-length encoded bit set is stored in (read, set, push and pop by index).
 */
public interface WordStack {
    void andTop(int word);
    void andWord(int idx, int word);
    void negateWord(int idx);
    void orTop(int word);
    void orWord(int idx, int word);
    int peek();
    void pop();
    void push(int word);
    void pushAll(WordStack a, int startIdx, int nrWords);
    void setWord(int idx, int word);
    void setTop(int word);
    void swapWith(WordStack a);
    void checkCapacity(int capacity);
    void insertSpace(int idx, int nrWords);
    void deleteWords(int idx, int nrWords);
    void pushInverted(WordStack a, int startIdx, int nrWords);
    int getSize();
    int getWord(int idx);
    void clear();
    void flush();
    WordStack copy() throws CloneNotSupportedException;
}
