package unnamed;

import java.util.Objects;

import javax.lang.model.element.ExecutableElement;

/**
 * The check that {@link ExecutableElementProcessor} runs on each element it passes on: it must not
 * be null.
 */
public final class ExecutableElementChecker {

    private ExecutableElementChecker() {
    }

    public static void check(ExecutableElement element) {
        Objects.requireNonNull(element, "element");
    }
}
