package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The replacement table of the array-based escapers ({@link ArrayCharEscaper}, {@link ArrayCharEscaper2}): for each
 * character up to the highest one mapped, its replacement as a char array (null for a character left as it is).
 */
public final class CharMapBuilder {
  private final char[][] replacementArray;

  private CharMapBuilder(char[][] replacementArray) {
    this.replacementArray = replacementArray;
  }

  public static CharMapBuilder create(Map<Character, String> replacements) {
    if (replacements.isEmpty()) {
      return new CharMapBuilder(new char[0][0]);
    }
    char[][] replacementArray = new char[Collections.max(replacements.keySet()) + 1][];
    for (Map.Entry<Character, String> entry : replacements.entrySet()) {
      replacementArray[entry.getKey()] = entry.getValue().toCharArray();
    }
    return new CharMapBuilder(replacementArray);
  }

  public char[][] getReplacementArray() {
    return replacementArray;
  }
}
