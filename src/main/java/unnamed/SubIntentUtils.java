/*
 * Starts activities through Launcher adapters over an Activity, a support Fragment, a framework
 * Fragment or a plain Context, with a fallback chain: each intent may carry another intent under
 * one extra key, and when starting the outer one throws, the inner one is tried next, recursively.
 * attachSubIntent builds such chains by appending at the innermost link, and the public start
 * helpers return true once some link starts without throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SubIntentUtils {

    /**
     * Extra key under which the next fallback intent is stored; both reading and writing a chain
     * depend on it.
     */
    private static final String SUB_INTENT_KEY = "sub_intent_key";

    /**
     * Common interface letting one fallback routine drive any of the four start targets.
     */
    public interface Launcher {

        void startActivity(@NonNull Intent intent);

        void startActivityForResult(@NonNull Intent intent, int requestCode);
    }

    public static class SupportFragmentLauncher implements Launcher {

        private final Fragment fragment;

        /**
         * Private constructor, so launchers are created only inside this class's static helpers.
         */
        private SupportFragmentLauncher(@NonNull final Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void startActivity(@NonNull final Intent intent) {
            fragment.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull final Intent intent, final int requestCode) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static class FrameworkFragmentLauncher implements Launcher {

        private final android.app.Fragment fragment;

        private FrameworkFragmentLauncher(@NonNull final android.app.Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void startActivity(@NonNull final Intent intent) {
            fragment.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull final Intent intent, final int requestCode) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static class ActivityLauncher implements Launcher {

        private final Activity activity;

        private ActivityLauncher(@NonNull final Activity activity) {
            this.activity = activity;
        }

        @Override
        public void startActivity(@NonNull final Intent intent) {
            activity.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull final Intent intent, final int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static class ContextLauncher implements Launcher {

        private final Context context;

        private ContextLauncher(@NonNull final Context context) {
            this.context = context;
        }

        @Override
        public void startActivity(@NonNull final Intent intent) {
            context.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull final Intent intent, final int requestCode) {
            // A Context may not be an Activity; when findActivity returns null, a plain start is
            // used instead, so no result will be delivered for requestCode.
            final Activity activity = CompatUtils.findActivity(context);
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        }
    }

    public static boolean startActivityFromActivity(@NonNull final Activity activity,
            final Intent intent) {
        return startActivityWithFallback(new ActivityLauncher(activity), intent);
    }

    public static boolean startFragmentActivity(@NonNull final Fragment fragment,
            final Intent intent) {
        return startActivityWithFallback(new SupportFragmentLauncher(fragment), intent);
    }

    public static boolean startFrameworkFragmentActivity(@NonNull final android.app.Fragment fragment,
            final Intent intent) {
        return startActivityWithFallback(new FrameworkFragmentLauncher(fragment), intent);
    }

    public static boolean startFragmentActivityForResult(@NonNull final Fragment fragment,
            @NonNull final Intent intent, final int requestCode) {
        return startActivityForResultWithFallback(new SupportFragmentLauncher(fragment), intent,
                requestCode);
    }

    public static boolean startFrameworkFragmentActivityForResult(@NonNull final android.app.Fragment fragment,
            @NonNull final Intent intent, final int requestCode) {
        return startActivityForResultWithFallback(new FrameworkFragmentLauncher(fragment), intent,
                requestCode);
    }

    public static boolean startActivityForResultFromActivity(@NonNull final Activity activity,
            @NonNull final Intent intent, final int requestCode) {
        return startActivityForResultWithFallback(new ActivityLauncher(activity), intent,
                requestCode);
    }

    /**
     * Wrapping a Context lets non-Activity callers use the same fallback chain.
     */
    public static boolean startContextActivity(@NonNull final Context context, final Intent intent) {
        return startActivityWithFallback(new ContextLauncher(context), intent);
    }

    public static boolean startActivityWithFallback(@NonNull final Launcher launcher,
            @NonNull final Intent intent) {
        // Any Exception counts as failure. For a chain A→B→C where A and B throw, C is started and
        // true returned; if C also throws, it has no sub-intent and false is returned. Recursion
        // depth equals the chain length.
        try {
            launcher.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            final Intent subIntent = getSubIntent(intent);
            if (subIntent == null) {
                return false;
            }
            return startActivityWithFallback(launcher, subIntent);
        }
    }

    public static boolean startActivityForResultWithFallback(@NonNull final Launcher launcher,
            @NonNull final Intent intent, final int requestCode) {
        // Same chain walk as startActivityWithFallback, reusing the one requestCode for every
        // link.
        try {
            launcher.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            final Intent subIntent = getSubIntent(intent);
            if (subIntent == null) {
                return false;
            }
            return startActivityForResultWithFallback(launcher, subIntent, requestCode);
        }
    }

    public static Intent attachSubIntent(@androidx.annotation.Nullable final Intent first, @androidx.annotation.Nullable final Intent second) {
        // First null returns second; second null returns first, so two nulls give null; otherwise
        // second is stored under the key on the innermost intent of first's chain, e.g. attaching
        // C to A→B gives A→B→C, and first itself is returned after being modified.
        if (first == null && second != null) {
            return second;
        } else if (second == null) {
            return first;
        }
        resolveIntent(first).putExtra(SUB_INTENT_KEY, second);
        return first;
    }

    public static Intent getSubIntent(@NonNull final Intent intent) {
        Intent subIntent = null;
        // When VersionUtils reports Tiramisu or later, the class-typed overload is used, else the
        // untyped lookup; either returns null when the extra is absent.
        if (VersionUtils.isAtLeastTiramisu()) {
            subIntent = intent.getParcelableExtra(SUB_INTENT_KEY, Intent.class);
        } else {
            subIntent = intent.getParcelableExtra(SUB_INTENT_KEY);
        }
        return subIntent;
    }

    public static Intent resolveIntent(@NonNull final Intent intent) {
        // Follows sub-intents to the last link; an intent with no sub-intent resolves to itself.
        final Intent subIntent = getSubIntent(intent);
        if (subIntent != null) {
            return resolveIntent(subIntent);
        }
        return intent;
    }
}
