/*
 * Looks up the EventBus SubscriberInfo for a given class.
 */
package unnamed;

import org.greenrobot.eventbus.meta.SubscriberInfo;

public interface ClassResolver {
    SubscriberInfo resolve(Class<?> cls);
}
