package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The network loader tests' ad listener: it records each load and each failure's message. */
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
}
