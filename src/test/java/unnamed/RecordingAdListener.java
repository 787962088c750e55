package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The network loader tests' ad listener: it records each load, each failure's message and, in order, the shown, clicked,
 * completed and closed events; the tap target of a shown ad, and the place on screen that an ad is shown in.
 */
class RecordingAdListener extends NoopAdListener {
    final List<String> failures = new ArrayList<>();
    final List<String> loads = new ArrayList<>();
    final List<String> events = new ArrayList<>();

    @Override
    public void onAdLoaded() {
        loads.add("loaded");
    }

    @Override
    public void onAdFailed(String message) {
        failures.add(message);
    }

    @Override
    public void onAdDismissed() {
        events.add("shown");
    }

    @Override
    public void onAdClicked() {
        events.add("clicked");
    }

    @Override
    public void onAdComplete() {
        events.add("completed");
    }

    @Override
    public void onAdClosed() {
        events.add("closed");
    }

    /** The first text on the ad that opens it on a tap (its title, description, ...). */
    /** The place of an ad on screen: a container that is the activity's content. */
    static AdViewState placeOnScreen(Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdViewState place = new AdViewState();
        place.setContainer(container);
        return place;
    }

    static View findClickable(View view) {
        if (view instanceof TextView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findClickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
