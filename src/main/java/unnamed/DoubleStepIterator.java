/*
 * Produces an endless stream of doubles: it starts at init, and the stepper derives each next
 * value from the previous one.
 */
package unnamed;

public class DoubleStepIterator extends PrimitiveIterators.DoubleIterator {
	
    private final DoubleStepper stepper;
    private double value;

    public DoubleStepIterator(final double init, final DoubleStepper stepper) {
        this.stepper = stepper;
        value = init;
    }

    @Override
    public double nextDouble() {
        // Returns the value from before the step, so the first call yields init itself.
        final double current = value;
        value = stepper.step(current);
        return current;
    }

    @Override
    public boolean hasNext() {
        return true; // unbounded
    }
}
