package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

/** Settings screens a permission helper sends the user to. */
public final class SettingsIntents {

    private SettingsIntents() {
    }

    /** This app's page in the system settings, where every permission of the app can be changed. */
    @NonNull
    public static Intent getDefaultIntent(@NonNull Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
