/*
 * Packs a download model into a broadcast Intent sent through the app context, and unpacks it on
 * the receiving side after checking that the Intent's action matches the shared action constant.
 */
package unnamed;

import android.content.Intent;

import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class DownloadBroadcastHelper {
    public static final String modelAction = StringCipher.encrypt("");
    public static final String modelExtraKey = StringCipher.encrypt("");

    public static FileDownloadModel getModelFromIntent(final Intent intent) {
        // An Intent with any other action throws here, so the extra is read only from Intents
        // built like sendModelBroadcast's.
        if (!modelAction.equals(intent.getAction())) {
            throw new IllegalArgumentException(MessageFormatter.format(StringCipher.encrypt(""),
                            intent.getAction(), modelAction));
        }
        return intent.getParcelableExtra(modelExtraKey);

    }

    public static void sendModelBroadcast(final FileDownloadModel model) {
        if (model == null) {
            throw new IllegalArgumentException();
        }
        // Only a model whose status is -3 may be broadcast; any other status throws.
        if (model.getStatus() != -3) {
            throw new IllegalStateException();
        }

        final Intent intent = new Intent(modelAction);
        intent.putExtra(modelExtraKey, model);
        FileDownloadHelper.getAppContext().sendBroadcast(intent);
    }
}
