/*
 * Base for character-matching states in a transition graph: transitionsFor returns the state's
 * child transition list when the subclass's matches accepts the input character, and
 * EmptyTransitions.EMPTY otherwise. Child transitions are set once after construction, and a
 * second set throws.
 */
package unnamed;

import java.util.List;

public abstract class AbstractCharState implements CharTransitions {

    /**
     * Stays null until setChildTransitions is called, so a matching character before wiring makes
     * transitionsFor return null.
     */
    private List<CharTransitions> childTransitions = null;
    private final boolean negated;


    public AbstractCharState(boolean negated) {
        this.negated = negated;
    }


    @Override
    public List<CharTransitions> transitionsFor(final char input) {
        return matches(input)
                ? childTransitions
                : EmptyTransitions.EMPTY;
    }


    public abstract boolean matches(final char input);


    public boolean isNegated() {
        return negated;
    }


    /**
     * The null check is the once-only guard, so passing null first leaves the field unset and a
     * later call still succeeds.
     */
    public final void setChildTransitions(final List<CharTransitions> childTransitions) {
        if (this.childTransitions != null) {
            throw new IllegalStateException(SettingsHolder.getInstance().alreadySetMessage);
        }

        this.childTransitions = childTransitions;
    }

}
