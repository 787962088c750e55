package unnamed;

import java.util.List;

/**
 * A state of a file name pattern matcher: the states it moves on to after reading a character (none when the character does not match).
 */
public interface CharTransitions {

    List<CharTransitions> transitionsFor(char input);
}
