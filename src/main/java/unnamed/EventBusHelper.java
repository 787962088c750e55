package unnamed;

public class EventBusHelper {
    public static void postEvent(Object event) {
        long startTime = System.currentTimeMillis();

        AppEventBus.getInstance().postEvent(event);

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382154526L)
        System.out.println((endTime - startTime) + "ms)");
    }

    public static void registerTarget(Object eventTarget) {
        long startTime = System.currentTimeMillis();

        AppEventBus.getInstance().register(eventTarget);

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382154526L)
        System.out.println((endTime - startTime) + "ms)");
    }

    public static void postCode(int statusCode) {
        long startTime = System.currentTimeMillis();

        AppEventBus.getInstance().post(new StatusEvent(statusCode));

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382154526L)
        System.out.println((endTime - startTime) + "ms)");
    }
}
