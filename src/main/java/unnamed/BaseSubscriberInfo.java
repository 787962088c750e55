/*
 * Serves as a reflective SubscriberInfo base for EventBus: subclasses pass in the subscriber
 * class, an optional SubscriberInfo class for the parent level and the shouldCheckSuperclass flag.
 * They build SubscriberMethod objects by looking up declared methods by name and event type.
 * findMethod and findPostingMethod both delegate to createSubscriberMethod with priority 0 and
 * non-sticky delivery, and findPostingMethod fixes the mode to ThreadMode.POSTING.
 */
package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSubscriberInfo implements SubscriberInfo {

    // 订阅类
    private final Class subscriberClass;

    // 父类订阅信息的类
    private final Class<? extends SubscriberInfo> subscriberInfoClass;

    private final boolean shouldCheckSuperclass;

    public BaseSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> subscriberInfoClass, boolean shouldCheckSuperclass) {
        this.subscriberClass = subscriberClass;
        this.subscriberInfoClass = subscriberInfoClass;
        this.shouldCheckSuperclass = shouldCheckSuperclass;
    }

    public SubscriberMethod findMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return createSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return shouldCheckSuperclass;
    }

    // 根据方法名和参数里面添加的信息去创建方法的回调信息
    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType,
                                               ThreadMode threadMode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod sees only methods declared on subscriberClass itself, taking
            // exactly one parameter of type eventType; inherited methods are not found, and a
            // lookup failure surfaces as an EventBusException that wraps the
            // NoSuchMethodException.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // With no parent info class there is no level above to walk, so null is returned.
        if (subscriberInfoClass == null) {
            return null;
        }
        try {
            // Each call creates a new instance through the no-argument constructor; instantiation
            // and access failures are rethrown as unchecked RuntimeExceptions.
            return subscriberInfoClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public SubscriberMethod findPostingMethod(String name, Class<?> eventType) {
        return createSubscriberMethod(name, eventType, ThreadMode.POSTING, 0, false);
    }
}
