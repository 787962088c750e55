package unnamed;

/**
 * The work that {@link CallTarget}, {@link TaskCallable} and {@link WriteTask} hand to an executor as a {@code Callable}:
 * each calls one of these (their results are not read).
 */
public interface Action {
    void execute();

    void perform();

    void write(byte[] data, int offset, int length);
}
