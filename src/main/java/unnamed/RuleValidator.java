package unnamed;

import java.util.List;

import org.junit.ClassRule;
import org.junit.runners.model.FrameworkField;
import org.junit.runners.model.FrameworkMember;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.TestClass;

/**
 * Checks the {@code @ClassRule} fields ({@link #fieldValidator}) or methods ({@link #methodValidator}) of a test class: each must be
 * public, static and a {@link RuleWrapper}.
 */
public final class RuleValidator {
    public static final RuleValidator fieldValidator = new RuleValidator(false);
    public static final RuleValidator methodValidator = new RuleValidator(true);

    private final boolean methods;

    private RuleValidator(boolean methods) {
        this.methods = methods;
    }

    public void validate(TestClass testClass, List<Throwable> errors) {
        List<? extends FrameworkMember<?>> members = methods
                ? testClass.getAnnotatedMethods(ClassRule.class) : testClass.getAnnotatedFields(ClassRule.class);
        for (FrameworkMember<?> member : members) {
            Class<?> type = methods ? ((FrameworkMethod) member).getReturnType() : ((FrameworkField) member).getType();
            String kind = methods ? "method" : "field";
            if (!member.isStatic()) {
                errors.add(new Exception("The @ClassRule " + kind + " '" + member.getName() + "' must be static."));
            }
            if (!member.isPublic()) {
                errors.add(new Exception("The @ClassRule " + kind + " '" + member.getName() + "' must be public."));
            }
            if (!RuleWrapper.class.isAssignableFrom(type)) {
                errors.add(new Exception("The @ClassRule " + kind + " '" + member.getName() + "' must be a RuleWrapper."));
            }
        }
    }
}
