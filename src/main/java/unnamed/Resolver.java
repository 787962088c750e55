/*
 * Contract for producing a T from a request key and a matcher.
 */
package unnamed;

public interface Resolver<T> {
    public T resolve(Object requestKey, ObjectMatcher<T> matchers);
}
