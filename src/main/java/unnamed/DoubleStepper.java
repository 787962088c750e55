package unnamed;

/** Gives the value that follows the current one in a {@link DoubleStepIterator}. */
public interface DoubleStepper {
    double step(double current);
}
