/*
 * Runs ExecutableElementChecker.check on an element and returns that same element, so the check
 * can sit inside a Function chain.
 */
package unnamed;

import java.util.function.Function;

import javax.lang.model.element.ExecutableElement;

/**
 * Checks an executable element and passes it through unchanged.
 */
public final class ExecutableElementProcessor implements Function<ExecutableElement, ExecutableElement> {
    /**
     * Has no fields, so one shared instance serves every caller.
     */
    public static final ExecutableElementProcessor INSTANCE = new ExecutableElementProcessor();
    @Override
    public final ExecutableElement apply(ExecutableElement el) {
        ExecutableElementChecker.check(el);
        return el;
    }
}
