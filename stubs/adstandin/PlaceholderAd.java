package adstandin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/*
 * Shared by the ad network stand-ins in stubs/ (no ad SDK is served, nothing is loaded from outside): the plain
 * placeholder that a filled ad shows, and how a full-screen placeholder plays. A video plays for VIDEO_MILLIS of
 * main-looper time, then reports completed and closes itself; its Close button closes it earlier, not completed.
 */
public final class PlaceholderAd {
    /** How long a placeholder video plays before it reports completion. */
    public static final long VIDEO_MILLIS = 5000;

    /** What a full-screen placeholder reports, in order: clicked (any number of times), completed (a video that played out), closed. */
    public interface Events {
        default void clicked() {
        }

        default void completed() {
        }

        void closed(boolean completed);
    }

    private PlaceholderAd() {
    }

    /** A solid block with the word "Ad" that reports a tap to onClick (which may be null). */
    public static TextView view(Context context, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        view.setMinimumHeight(120);
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.run());
        }
        return view;
    }

    /** Puts the placeholder in the container, in place of what it held. */
    public static TextView showIn(ViewGroup container, Runnable onClick) {
        TextView view = view(container.getContext(), onClick);
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Shows a full-screen placeholder over the activity (none where the context is not an activity: the events
     * still run). A video completes after VIDEO_MILLIS; a picture stays until Close is tapped.
     */
    public static void showFullScreen(Context context, boolean video, Events events) {
        Handler handler = new Handler(Looper.getMainLooper());
        boolean[] state = new boolean[2]; // closed, completed
        Dialog dialog = context instanceof Activity ? new Dialog(context) : null;
        Runnable close = () -> {
            if (state[0]) {
                return;
            }
            state[0] = true;
            handler.removeCallbacksAndMessages(null);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            events.closed(state[1]);
        };
        if (dialog != null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(view(context, events::clicked), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            Button closeButton = new Button(context);
            closeButton.setText("Close");
            closeButton.setOnClickListener(v -> close.run());
            layout.addView(closeButton);
            dialog.setContentView(layout);
            dialog.setOnCancelListener(d -> close.run());
            dialog.show();
        }
        if (video || dialog == null) {
            handler.postDelayed(() -> {
                if (video) {
                    state[1] = true;
                    events.completed();
                }
                close.run();
            }, VIDEO_MILLIS);
        }
    }
}
