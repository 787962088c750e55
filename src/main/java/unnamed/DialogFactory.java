package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Makes the dialog that a {@link CustomDialog} shows on its activity: a plain alert dialog.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static AlertDialog create(Activity activity) {
        return new AlertDialog.Builder(activity).create();
    }
}
