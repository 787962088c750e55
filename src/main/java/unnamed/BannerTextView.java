package unnamed;

import android.widget.TextView;

/** Shows the number that an ad view is given (its countdown) in a text view. */
public class BannerTextView implements IntListener {
    private final TextView textView;

    public BannerTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onValue(int i) {
        textView.setText(String.valueOf(i));
    }
}
