/*
 * Abstract JUnit runner for a test class whose runnable items are children of type T, which
 * subclasses load, describe and run. The constructor builds the TestClass model and checks the
 * class-level annotations, class rules and public-class constraints, throwing one
 * InitializationError that holds every problem found. Children are loaded lazily once through
 * double-checked locking, and filter and sort replace that collection under the same lock. run2
 * builds a statement that dispatches each child through a scheduler, wrapped by @BeforeClass,
 * @AfterClass and class rules unless every child is ignored, and reports failures against the
 * suite description.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.internal.AssumptionViolatedException;
import org.junit.internal.runners.rules.RuleMemberValidator;
import org.junit.internal.runners.statements.RunAfters;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.Filterable;
import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runner.manipulation.Sortable;
import org.junit.runner.manipulation.Sorter;
import org.junit.runner.notification.RunNotifier;
import org.junit.runner.notification.StoppedByUserException;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.RunnerScheduler;
import org.junit.runners.model.Statement;
import org.junit.runners.model.TestClass;
import org.junit.validator.AnnotationsValidator;
import org.junit.validator.PublicClassValidator;
import org.junit.validator.TestClassValidator;

public abstract class ChildrenRunner<T> extends TestRunnerBase implements Filterable, Sortable {

    /**
     * Applied in validateClassRules to every test class that has a Java class.
     */
    private static final List<TestClassValidator> validators = Arrays.asList(
            new AnnotationsValidator(),
            new PublicClassValidator()
    );

    private final Object childrenLock = new Object();
    /**
     * Volatile so that the unlocked null check in getChildren sees a fully published collection.
     * null means not yet loaded.
     */
    private volatile Collection<T> children = null;

    /**
     * The default scheduler runs each child synchronously on the calling thread, and finished does
     * nothing.
     */
    private volatile RunnerScheduler scheduler = new RunnerScheduler() {

        @Override
        public void schedule(Runnable childStatement) {
            childStatement.run();
        }

        @Override
        public void finished() { }
    };

    private final TestClass testClass;

    /**
     * Constructs a new instance for {@code testClass}.
     *
     * @throws InitializationError if the test class is malformed.
     */
    public ChildrenRunner(Class<?> testClass) throws InitializationError {
        // Both createTestClass and validate run inside the constructor, so overrides of
        // createTestClass or collectInitializationErrors run before any subclass fields are
        // initialized.
        this.testClass = createTestClass(testClass);
        validate();
    }

    private boolean shouldRun(Filter filter, T each) {
        return filter.shouldRun(describeChild(each));
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from both
     * calling loadChildren.
     */
    private Collection<T> getChildren() {
        if (children == null) {
            synchronized (childrenLock) {
                if (children == null) {
                    // Wrapped as unmodifiable, so filter and sort change the order or contents
                    // only by replacing the whole collection.
                    children = Collections.unmodifiableCollection(loadChildren());
                }
            }
        }
        return children;
    }

    /**
     * Orders children by comparing their descriptions with the sorter.
     */
    private Comparator<? super T> sortingComparator(final Sorter sorter) {
        return new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return sorter.compare(describeChild(o1), describeChild(o2));
            }
        };
    }

    private void runAllChildren(final RunNotifier notifier) {
        // Reads the scheduler once, so a setScheduler call during the run does not change the
        // scheduler used by this loop. finished is called even if schedule throws.
        final RunnerScheduler childScheduler = scheduler;
        try {
            for (final T child : getChildren()) {
                childScheduler.schedule(new Runnable() {

                    @Override
                    public void run() {
                        runSingleChild(child, notifier);
                    }
                });
            }
        } finally {
            childScheduler.finished();
        }
    }

    /**
     * Returns true for an empty child collection as well, since the loop never runs.
     */
    private boolean areAllIgnored() {
        for (T child : getChildren()) {
            if (!isIgnored(child)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects every problem first and then throws them together, so a single failure lists all of
     * them.
     */
    private void validate() throws InitializationError {
        List<Throwable> errors = new ArrayList<Throwable>();
        collectInitializationErrors(errors);
        if (!errors.isEmpty()) {
            throw new InitializationError(errors);
        }
    }

    private void validatePublicFieldRules(List<Throwable> errors) {
        RuleMemberValidator.CLASS_RULE_VALIDATOR.validate(getTestClass(), errors);
        RuleMemberValidator.CLASS_RULE_METHOD_VALIDATOR.validate(getTestClass(), errors);
    }

    /**
     * Returns the test runner's test class model.
     */
    public final TestClass getTestClass() {
        return testClass;
    }

    /**
     * Adds to {@code errors} a throwable for each problem noted with the test class (available from {@link
     * #getTestClass()}).
     */
    public void collectInitializationErrors(List<Throwable> errors) {
        // @BeforeClass and @AfterClass methods must be public, static, void and take no arguments.
        validateAnnotatedMethods(BeforeClass.class, true, errors);
        validateAnnotatedMethods(AfterClass.class, true, errors);
        validatePublicFieldRules(errors);
        validateClassRules(errors);
    }

    private void validateClassRules(List<Throwable> errors) {
        // The class validators are skipped when the model has no Java class.
        if (getTestClass().getJavaClass() != null) {
            for (TestClassValidator validator : validators) {
                errors.addAll(validator.validateTestClass(getTestClass()));
            }
        }
    }

    public List<TestRule> getClassRules() {
        // Passes a null target because class rules are static. Rule values from methods come first
        // in the result, then those from fields.
        List<TestRule> result = testClass.getAnnotatedMethodValues(null, ClassRule.class, TestRule.class);
        result.addAll(testClass.getAnnotatedFieldValues(null, ClassRule.class, TestRule.class));
        return result;
    }

    /**
     * Returns a {@link Statement} that runs all children.
     */
    public Statement methodInvoker(final RunNotifier notifier) {
        // Children run only when the statement is evaluated, not when this method is called.
        return new Statement() {
            @Override
            public void evaluate() {
                ChildrenRunner.invokeRunChildren(ChildrenRunner.this, notifier);
            }
        };
    }

    /**
     * Returns {@code true} if this runner should ignore the given child
     * (e.g. based on annotations)
     * @param child the test to check
     * @return true if this test should be ignored
     */
    public boolean isIgnored(T child) {
        return false;
    }

    /**
     * Always fires test started and test finished around the statement. An assumption violation is
     * reported as an assumption failure, and any other throwable as a failure.
     */
    public final void runLeaf(Statement statement, Description description,
                              RunNotifier notifier) {
        final FailureNotifier failureNotifier = new FailureNotifier(notifier, description);
        failureNotifier.fireTestStarted();
        try {
            statement.evaluate();
        }
        catch (AssumptionViolatedException e) {
            failureNotifier.fireAssumptionFailure(e);
        }
        catch (Throwable e) {
            failureNotifier.fireFailure(e);
        }
        finally {
            failureNotifier.fireTestFinished();
        }
    }

    /**
     * Returns a {@link Statement} that runs all children, wrapped with the
     * class-level befores, afters and rules unless every child is ignored.
     */
    public Statement statementFor(final RunNotifier notifier) {
        Statement statement = methodInvoker(notifier);

        // beforeClass methods wrap the child loop most tightly, afterClass methods wrap that, and
        // class rules are outermost. When all children are ignored, or there are none, only the
        // bare child loop is returned, so no class-level code runs.
        return areAllIgnored() ? statement : withClassRules(withAfterClasses(withBeforeClasses(statement)));
    }

    /**
     * Returns a {@link Statement} that runs the {@code @BeforeClass} methods first.
     */
    public Statement withBeforeClasses(Statement statement) {
        List<FrameworkMethod> befores = testClass.getAnnotatedMethods(BeforeClass.class);
        // When no @BeforeClass methods exist, the statement is returned unchanged.
        return befores.isEmpty() ? statement : new ChainedAction(statement, befores, null);
    }

    /**
     * Returns a {@link Statement} that runs the {@code @AfterClass} methods afterwards.
     */
    public Statement withAfterClasses(Statement statement) {
        List<FrameworkMethod> afters = testClass.getAnnotatedMethods(AfterClass.class);
        // JUnit's RunAfters runs the after-class methods even when the inner statement throws, and
        // collects the errors from both.
        return afters.isEmpty() ? statement : new RunAfters(statement, afters, null);
    }

    private Statement withClassRules(Statement statement) {
        List<TestRule> classRules = getClassRules();
        // Without class rules the statement is returned unchanged.
        return classRules.isEmpty() ? statement :
                new RuleChainStatement(statement, classRules, getDescription());
    }

    public String getName() {
        return testClass.getName();
    }

    public Annotation[] getRunnerAnnotations() {
        return testClass.getAnnotations();
    }

    /**
     * Sets the scheduler that runs the children.
     */
    public void setScheduler(RunnerScheduler childScheduler) {
        this.scheduler = childScheduler;
    }

    @Override
    public Description getDescription() {
        // Built anew on every call from the current children, so it reflects any earlier filter or
        // sort.
        Description result = Description.createSuiteDescription(getName(), getRunnerAnnotations());
        for (T child : getChildren()) {
            result.addChild(describeChild(child));
        }

        return result;
    }

    @Override
    public void filter(Filter filter) throws NoTestsRemainException {
        // Works on a copy and removes each child that the filter rejects or that throws
        // NoTestsRemainException when the filter is applied to it. Example: with three children,
        // where one is rejected and one has no tests left, a single child remains. The new
        // collection is stored before the emptiness check, so when none remain the children are
        // already empty when the exception is thrown.
        synchronized (childrenLock) {
            List<T> children = new ArrayList<T>(getChildren());
            for (Iterator<T> iter = children.iterator(); iter.hasNext(); ) {
                T each = iter.next();
                if (shouldRun(filter, each))
                    try {
                        filter.apply(each);
                    } catch (NoTestsRemainException e) {
                        iter.remove();
                    }
                else
                    iter.remove();
            }
            this.children = Collections.unmodifiableCollection(children);
            if (this.children.isEmpty()) {
                throw new NoTestsRemainException();
            }
        }
    }

    @Override
    public void sort(Sorter sorter) {
        // The sorter is applied to each child first, then the child order itself is sorted by
        // description.
        synchronized (childrenLock) {
            for (T c : getChildren()) {
                sorter.apply(c);
            }
            List<T> children = new ArrayList<T>(getChildren());
            Collections.sort(children, sortingComparator(sorter));
            this.children = Collections.unmodifiableCollection(children);
        }
    }

    public void validateAnnotatedMethods(Class<? extends Annotation> annotation, boolean isStatic, List<Throwable> errors) {
        for (FrameworkMethod method : getTestClass().getAnnotatedMethods(annotation)) {
            method.validatePublicVoidNoArg(isStatic, errors);
        }
    }

    public TestClass createTestClass(Class<?> testClass) {
        return new TestClass(testClass);
    }

    /**
     * Called at most once, from getChildren, the first time children are needed.
     */
    public abstract List<T> loadChildren();

    public abstract Description describeChild(T child);

    public abstract void runSingleChild(T child, RunNotifier notifier);

    /**
     * Static route into runAllChildren, used by the statement from methodInvoker.
     */
    public static void invokeRunChildren(ChildrenRunner runner, RunNotifier notifier) {
        runner.runAllChildren(notifier);
    }

    /**
     * StoppedByUserException is rethrown so the whole run stops. Other failures while building or
     * evaluating the class statement are reported against the suite description.
     */
    @Override
    public void run2(RunNotifier notifier) {
        FailureNotifier testNotifier = new FailureNotifier(notifier, getDescription());
        try {
            Statement statement = statementFor(notifier);
            statement.evaluate();
        }
        catch (AssumptionViolatedException e) {
            testNotifier.fireAssumptionFailure(e);
        }
        catch (StoppedByUserException e) {
            throw e;
        }
        catch (Throwable e) {
            testNotifier.fireFailure(e);
        }
    }
}
