package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The network loader tests' ad listener: it records each load and each failure's message; and the tap target of a shown ad. */
class RecordingAdListener extends NoopAdListener {
    final List<String> failures = new ArrayList<>();
    final List<String> loads = new ArrayList<>();

    @Override
    public void onAdLoaded() {
        loads.add("loaded");
    }

    @Override
    public void onAdFailed(String message) {
        failures.add(message);
    }

    /** The first text on the ad that opens it on a tap (its title, description, ...). */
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
