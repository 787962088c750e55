/*
 * Supplies a TimedResource through its single method, getTask.
 */
package unnamed;

public interface TaskProvider {
    TimedResource getTask();
}
