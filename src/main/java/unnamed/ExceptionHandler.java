package unnamed;

/** The exception handler of a {@link BytecodeContext}. No member of it is called in the tree. */
public class ExceptionHandler {
}
