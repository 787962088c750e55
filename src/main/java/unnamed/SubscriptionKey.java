/*
 * Pairs a subscriber object with one SubscriberMethod as a hashable key: equality needs the very
 * same target instance plus an equal handler, and the hash sums both parts, so both must be
 * non-null.
 */
package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;

public final class SubscriptionKey {

        public final Object target;
        public final SubscriberMethod handler;
        /**
         * Starts true; volatile so other threads see changes, and left out of equals and hashCode.
         */
        public volatile boolean active;

        public SubscriptionKey(Object target, SubscriberMethod handler) {
            this.target = target;
            this.handler = handler;
            this.active = true;
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof SubscriptionKey) {
                SubscriptionKey d = (SubscriptionKey) other;
                return target == d.target && handler.equals(d.handler);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return
                    target.hashCode()
                            + handler.hashCode();
        }
    }
