package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds a host activity.
 */
@KeepForSdk
public class ActivityHolder {

    private final Object mHost;

    public ActivityHolder(@RecentlyNonNull Activity activity)
    {
        // This is the only constructor that completes, so mHost is always a non-null Activity.
        Preconditions.checkNotNull(activity, "Activity must not be null");
        mHost = activity;
    }

    /** @return true if the host is an activity. */
    public final boolean isActivity() {
        return mHost instanceof Activity;
    }

    /** Not supported; always throws. */
    @KeepForSdk
    public ActivityHolder(@RecentlyNonNull ContextWrapper context) {
        // Always throws, so no instance ever holds a wrapper; this matches isWrapperHost.
        throw new UnsupportedOperationException();
    }
    /** Returns the host cast to an activity. */
    @NonNull
    @KeepForSdk
    public Activity getActivity() {
        // Always succeeds, because the only completing constructor stores an Activity.
        return (Activity) mHost;
    }

    /** Returns the host cast to a fragment activity. */
    @NonNull
    @KeepForSdk
    public FragmentActivity getFragmentActivity() {
        // Throws ClassCastException unless isFragmentActivity returns true.
        return (FragmentActivity) mHost;
    }

    /**
     * @return true if the host is a fragment activity.
     */
    @KeepForSdk
    public boolean isFragmentActivity() {
        return mHost instanceof FragmentActivity;
    }
    /**
     * @return always false; wrapper hosts are not supported.
     */
    @KeepForSdk
    public boolean isWrapperHost() {
        return false;
    }
    /** Returns the held host object. */
    @NonNull
    @KeepForSdk
    public Object getHost() {
        return mHost;
    }
}
