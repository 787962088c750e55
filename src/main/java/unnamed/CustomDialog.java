/*
 * An Android Dialog that inflates an optional layout into itself and also manages a second dialog,
 * built by DialogFactory, through showDialog, hideDialog and isDialogShowing. A stopped flag, set
 * in onStop and cleared in onStart, blocks showDialog while the host is stopped. show and dismiss
 * catch and log exceptions instead of rethrowing them. Every method measures its own elapsed
 * milliseconds and prints the figure only when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class CustomDialog extends Dialog {

    /**
     * Log tag used by show and dismiss; StringCipher.encrypt computes it once when the class
     * loads.
     */
    private static final String TAG = StringCipher.encrypt("");
    /**
     * Secondary dialog, distinct from this instance. showDialog creates it lazily, and the
     * show/hide/showing helpers act on it rather than on this.
     */
    public Dialog dialog;
    public Activity activity;
    public View contentView;
    /**
     * Layout resource inflated in onCreate; 0, which the one-argument constructor passes, means
     * onCreate sets no content.
     */
    private int layoutId;
    /**
     * True from onStop until the next onStart; it starts false, so showDialog works before the
     * first start.
     */
    private boolean stopped;

    /**
     * Uses the SDK dialog style with no layout, so only content set by the caller appears.
     */
    public CustomDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public CustomDialog(Context context, int layoutRes) {
        this(context, R.style.SSdkCustomDialog, layoutRes);
    }

    /**
     * The second argument is the theme given to Dialog and the third is the layout. The context is
     * cast to Activity, so any other Context fails here with ClassCastException.
     */
    public CustomDialog(Context context, int layoutRes, int layoutRes1) {
        super(context, layoutRes);
        activity = (Activity) context;
        layoutId = layoutRes1;
    }

    /**
     * Builds the secondary dialog from the stored activity; showDialog calls it only while the
     * dialog field is null.
     */
    public Dialog createDialog() {
        long st = System.currentTimeMillis();
        AlertDialog alertDialog = DialogFactory.create(activity);
        long et = System.currentTimeMillis() - st;
        // The elapsed time is printed only above this fixed threshold; the same check ends every
        // method below.
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
        return alertDialog;
    }

    /**
     * Creates the secondary dialog on first use and reuses it afterwards. Because show is skipped
     * when the dialog is already showing, repeated calls never stack, and nothing happens at all
     * while stopped.
     */
    public void showDialog() {
        long st = System.currentTimeMillis();
        if (stopped) {
            long et = System.currentTimeMillis() - st;
            if (et > 1756382161047L) {
                System.out.println(et + "");
            }
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!isDialogShowing()) {
            dialog.show();
        }
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
    }

    @Override
    public void dismiss() {
        long st = System.currentTimeMillis();
        try {
            super.dismiss();
        } catch (Exception e) {
            Logger3.logThrowable(TAG, e);
        }
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        long st = System.currentTimeMillis();
        super.onCreate(bundle);
        if (layoutId > 0) {
            View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
            contentView = view;
            setContentView(view);
        }
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
    }

    @Override
    public void onStart() {
        long st = System.currentTimeMillis();
        stopped = false;
        super.onStart();
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
    }

    @Override
    public void onStop() {
        long st = System.currentTimeMillis();
        stopped = true;
        super.onStop();
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long st = System.currentTimeMillis();
        super.setContentView(view);
        contentView = view;
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
    }

    @Override
    public void show() {
        long st = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            Logger3.debug(TAG, e.getMessage());
        }
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
    }

    /**
     * Acts only on the secondary dialog and does nothing if it was never created. The reference is
     * kept, so the next showDialog reuses it.
     */
    public void hideDialog() {
        long st = System.currentTimeMillis();
        if (dialog != null) {
            dialog.dismiss();
        }
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
    }

    public View getContentView() {
        long st = System.currentTimeMillis();
        View view = contentView;
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
        return view;
    }

    public boolean isStopped() {
        long st = System.currentTimeMillis();
        boolean stoppedVale = stopped;
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
        return stoppedVale;
    }

    /**
     * Returns false when the secondary dialog has not been created yet.
     */
    public boolean isDialogShowing() {
        long st = System.currentTimeMillis();
        boolean boolValue = dialog != null && dialog.isShowing();
        long et = System.currentTimeMillis() - st;
        if (et > 1756382161047L) {
            System.out.println(et + "");
        }
        return boolValue;
    }
}
