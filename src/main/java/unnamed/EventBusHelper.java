/*
 * Wraps calls to the default greenrobot EventBus singleton, timing each call and printing the
 * elapsed milliseconds only when they exceed a fixed threshold. Events are posted as given, except
 * in postCode, which wraps the status code in a new StatusEvent first.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static void postEvent(Object event) {
        long startTime = System.currentTimeMillis();

        EventBus.getDefault().post(event);

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382154526L)
        System.out.println((endTime - startTime) + "ms)");
    }

    /**
     * EventBus.register rejects a target that declares no subscriber methods, so the target needs
     * at least one.
     */
    public static void registerTarget(Object eventTarget) {
        long startTime = System.currentTimeMillis();

        EventBus.getDefault().register(eventTarget);

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382154526L)
        System.out.println((endTime - startTime) + "ms)");
    }

    public static void postCode(int statusCode) {
        long startTime = System.currentTimeMillis();

        EventBus.getDefault().post(new StatusEvent(statusCode));

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382154526L)
        System.out.println((endTime - startTime) + "ms)");
    }
}
