package unnamed;

import android.widget.Toast;

/**
 * Shows a short toast on the application, for the account and anti-addiction dialogs.
 */
public final class ToastNotifier {
    private static final ToastNotifier INSTANCE = new ToastNotifier();

    private ToastNotifier() {
    }

    public static ToastNotifier getInstance() {
        return INSTANCE;
    }

    public void show(String message) {
        Toast.makeText(SdkFacade.getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
