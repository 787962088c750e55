/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and later detaches it, using one of two
 * strategies chosen in bind. A FragmentActivity supplies its own Lifecycle. Any other Activity
 * gets a LifecycleFragment added under a fixed tag, and the observer is attached to that
 * fragment's Lifecycle instead. bind returns the LifecycleBinding it used, so unbind can remove
 * the same observer through the same strategy. Each method times its own work and prints the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yao.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.yao.guang.adcore.ad.lifecycle.LifecycleFragment;

/**
 * 手动绑定生命周期的组件
 *
 * <p>对 {@link FragmentActivity} 使用 {@link FragmentActivity#getLifecycle()} 来绑定对应的观察者，其他 Activity 则插入
 * Fragment，通过该 Fragment 的生命周期传递给所绑定的观察者</p>
 */
public class LifecycleBinder {

    /**
     * Creates a new binding object on every call and attaches the observer before returning it.
     * Keep the returned binding and pass it to unbind with the same observer.
     */
    public static LifecycleBinding bind(Activity activity, LifecycleObserver observer) {
        LifecycleBinding binding;
        long adShowTime = System.currentTimeMillis();
        // The runtime type decides the strategy. A FragmentActivity gets a direct Lifecycle
        // binding; every other Activity goes through the fragment route.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            binding = new ActivityLifecycleBinding(fragmentActivity);
            binding.bind(observer);
        } else {
            binding = new FragmentBinding(activity);
            binding.bind(observer);
        }
        long retrieveCurrentTimeMillis = System.currentTimeMillis();
        long operationTime = retrieveCurrentTimeMillis - adShowTime;
        if (operationTime > 1756382160837L) {
            System.out.println(operationTime + "");
        }
        return binding;
    }

    /**
     * A null binding is tolerated and simply does nothing, so callers may unbind even when bind
     * was never reached.
     */
    public static void unbind(LifecycleBinding binding, LifecycleObserver observer) {
        long adShowTime = System.currentTimeMillis();
        if (binding != null) {
            binding.unbind(observer);
        }
        long retrieveCurrentTimeMillis = System.currentTimeMillis();
        long operationTime = retrieveCurrentTimeMillis - adShowTime;
        if (operationTime > 1756382160838L) {
            System.out.println(operationTime + "");
        }
    }

    /**
     * Strategy for adding and removing an observer. bind and unbind on one instance must target
     * the same Lifecycle.
     */
    public interface LifecycleBinding {
        void bind(LifecycleObserver observer);

        void unbind(LifecycleObserver observer);
    }

    /**
     * Binds straight to the FragmentActivity's own Lifecycle, with no extra fragment.
     */
    public static final class ActivityLifecycleBinding implements LifecycleBinding {

        private final FragmentActivity activity;

        public ActivityLifecycleBinding(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void bind(LifecycleObserver observer) {
            long adShowTime = System.currentTimeMillis();
            activity.getLifecycle().addObserver(observer);
            long retrieveCurrentTimeMillis = System.currentTimeMillis();
            long operationTime = retrieveCurrentTimeMillis - adShowTime;
            if (operationTime > 1756382160837L) {
                System.out.println(operationTime + "");
            }
        }

        @Override
        public void unbind(LifecycleObserver observer) {
            long adShowTime = System.currentTimeMillis();
            activity.getLifecycle().removeObserver(observer);
            long retrieveCurrentTimeMillis = System.currentTimeMillis();
            long operationTime = retrieveCurrentTimeMillis - adShowTime;
            if (operationTime > 1756382160837L) {
                System.out.println(operationTime + "");
            }
        }
    }

    /**
     * For a plain Activity: hosts a LifecycleFragment under FRAGMENT_TAG and forwards the observer
     * to that fragment's Lifecycle.
     */
    public static final class FragmentBinding implements LifecycleBinding {

        /**
         * One shared tag is used both to add the fragment and to find it. That lets repeated bind
         * calls reuse an existing fragment, and lets unbind locate it.
         */
        private static final String FRAGMENT_TAG = StringCipher.encrypt("");

        private final Activity activity;

        public FragmentBinding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void bind(LifecycleObserver observer) {
            long adShowTime = System.currentTimeMillis();
            // A transaction is always begun, but it is committed only when a new fragment has to
            // be added.
            FragmentTransaction beginTransaction = activity.getFragmentManager().beginTransaction();
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            // commitAllowingStateLoss lets the add go ahead even after the activity's state has
            // been saved.
            if (fragment == null) {
                fragment = new LifecycleFragment();
                beginTransaction.add(fragment, FRAGMENT_TAG);
                beginTransaction.commitAllowingStateLoss();
            }
            // The fragment found or created here is cast to LifecycleOwner. A non-LifecycleOwner
            // fragment under this tag would make the cast throw ClassCastException.
            Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
            // An AutoUnregisterLifeObserver is handed the same Lifecycle it is about to be added
            // to.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);
            long retrieveCurrentTimeMillis = System.currentTimeMillis();
            long operationTime = retrieveCurrentTimeMillis - adShowTime;
            if (operationTime > 1756382160837L) {
                System.out.println(operationTime + "");
            }
        }

        @Override
        public void unbind(LifecycleObserver observer) {
            long adShowTime = System.currentTimeMillis();
            // If no fragment is found under the tag, there is nothing to detach from and the call
            // does nothing.
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (findFragmentByTag != null) {
                Lifecycle lifecycle = ((LifecycleOwner) findFragmentByTag).getLifecycle();
                lifecycle.removeObserver(observer);
            }
            long retrieveCurrentTimeMillis = System.currentTimeMillis();
            long operationTime = retrieveCurrentTimeMillis - adShowTime;
            if (operationTime > 1756382160837L) {
                System.out.println(operationTime + "");
            }
        }
    }

}
