/*
 * Generic callback that hands one result of type R to onResult.
 */
package unnamed;

public interface ResultCallback11<R> {
    void onResult(R r);
}
