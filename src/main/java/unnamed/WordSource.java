/*
 * Declares indexed access to long words by int index, plus their count.
 */
package unnamed;

public interface WordSource {
    public long getWord(int i);
    public int getNumberOfWords();
}
