package unnamed;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The vivo push client that {@link PushManager2} and the push tasks call, written from them. No vivo push service is
 * on this device (nothing in the app starts vivo push), so the client keeps what it is given (its context, the token,
 * its settings, its listeners) and sends nothing: {@link #checkPush} reports that push cannot run here, push reads as
 * off, and the operations meant for the service (alias, topics, turning push on, registering again) are not answered.
 */
public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    private Context context;
    private String token;
    private final Map<String, String> settings = new HashMap<>();
    private final Set<IndexCallback> listeners = new HashSet<>();

    /** The answer to one task sent to the push service, by its code. */
    public interface Callback2 {
        void onCode(int code);
    }

    public static PushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public static Context getContext(PushClient client) {
        return client.context;
    }

    public static void setToken(PushClient client, String token) {
        client.token = token;
    }

    public static Map<String, String> getSettings(PushClient client) {
        return client.settings;
    }

    /** No task is sent to a push service here, so no callback waits for a task's answer. */
    public static Callback2 findCallback(PushClient client, String taskId) {
        return null;
    }

    public static void clearPushState(PushClient client) {
    }

    public static void reregister(PushClient client) {
    }

    public void registerListener(IndexCallback callback) {
        listeners.add(callback);
    }

    public void unregisterListener(IndexCallback callback) {
        listeners.remove(callback);
    }

    public void setLogEnabled(boolean enabled) {
        LogUtils3.setEnabled(enabled);
    }

    public void checkPush() throws VivoPushException {
        throw new VivoPushException("vivo push is not available on this device");
    }

    public boolean isPushEnabled() {
        return false;
    }

    public void turnOnPush(BaseCommand command) {
    }

    public void bindAlias(String alias, IndexCallback callback) {
    }

    public void unbindAlias(String alias, IndexCallback callback) {
    }

    public void subscribe(List<String> topics, IndexCallback callback) {
    }

    public void unsubscribe(List<String> topics, IndexCallback callback) {
    }

    public String getRegId() {
        return token;
    }

    /** The client id the push service gives: none here. */
    public String getClientId() {
        return null;
    }

    /** The tags the push service lists: none here. */
    public List<String> getTags() {
        return new ArrayList<>();
    }
}
