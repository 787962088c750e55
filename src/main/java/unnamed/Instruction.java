package unnamed;

/** One instruction of the code that a {@link BytecodeContext} holds. No member of it is called in the tree. */
public class Instruction {
}
