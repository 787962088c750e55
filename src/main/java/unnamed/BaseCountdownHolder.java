package unnamed;

import android.widget.TextView;

/** A countdown shown in an interaction ad's text view: the banner view hands it each second left ({@link #onValue}). */
public abstract class BaseCountdownHolder implements IntListener {
    private final TextView textView;

    public BaseCountdownHolder(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }
}
