package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * An ad network that the app registers itself (outside the built-in ones): its name, the start of its SDK with the ad
 * SDK's config, and the activity that comes to the front. {@link DelegatingAdProvider} makes it an {@link AdRequest}.
 */
public interface AdSdk {
    /** The network's name. */
    String getName();

    /** Starts the network's SDK and tells the callback whether it started. */
    void initSdk(Context context, AdConfig5 config, AdRequest.InitCallback callback);

    /** Told when an activity of the app comes to the front. */
    void attachActivity(Activity activity);
}
