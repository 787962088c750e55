/*
 * Single shared facade over the PushClient singleton. It initialises PushClient once with the
 * application context on first getInstance. After that, each method forwards to the client, adding
 * a null check on alias strings and wrapping single topics in lists.
 */
package unnamed;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import java.util.ArrayList;
import java.util.List;

public class PushManager2 {
    public static final String CLIENT_TYPE = "1";
    /**
     * Volatile together with the synchronized getInstance ensures the client is initialised by
     * exactly one construction.
     */
    private static volatile PushManager2 sInstance;

    private PushManager2(Context context) {
        PushClient.getInstance().init(context);
    }

    public static synchronized PushManager2 getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept instead of the caller's, so the singleton does not
            // hold onto a shorter-lived context.
            sInstance = new PushManager2(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Only null is rejected, and the message then ends in "null". Empty strings pass.
     */
    private void checkString(String str) {
        if (str == null) {
            throw new IllegalArgumentException("PushManager String param should not be ".concat(String.valueOf(str)));
        }
    }

    public void bindAlias(String str, IndexCallback indexCallback) {
        checkString(str);
        PushClient.getInstance().bindAlias(str, indexCallback);
    }

    public boolean isPushEnabled() {
        return PushClient.getInstance().isPushEnabled();
    }

    public void registerListener(IndexCallback indexCallback) {
        PushClient.getInstance().registerListener(indexCallback);
    }

    /**
     * The topic is wrapped in a one-element list because the client takes lists. A null topic is
     * passed through unchecked.
     */
    public void subscribe(String str, IndexCallback indexCallback) {
        ArrayList<String> arrayList = new ArrayList<>(1);
        arrayList.add(str);
        PushClient.getInstance().subscribe(arrayList, indexCallback);
    }

    public void unbindAlias(String str, IndexCallback indexCallback) {
        checkString(str);
        PushClient.getInstance().unbindAlias(str, indexCallback);
    }

    public void unregisterListener(IndexCallback indexCallback) {
        PushClient.getInstance().unregisterListener(indexCallback);
    }

    public void setLogEnabled(boolean z) {
        PushClient.getInstance().setLogEnabled(z);
    }

    public void turnOnPush() throws VivoPushException {
        // checkPush throws VivoPushException on failure, so turnOnPush is then never sent.
        checkPush();
        PushClient.getInstance().turnOnPush(new DefaultCommand());
    }

    public String getRegId() {
        return PushClient.getInstance().getRegId();
    }

    public void checkPush() throws VivoPushException {
        PushClient.getInstance().checkPush();
    }

    public void unsubscribe(String str, IndexCallback indexCallback) {
        ArrayList<String> arrayList = new ArrayList<>(1);
        arrayList.add(str);
        PushClient.getInstance().unsubscribe(arrayList, indexCallback);
    }

    public String getClientId() {
        return PushClient.getInstance().getClientId();
    }

    public List<String> getTags() {
        return PushClient.getInstance().getTags();
    }

    public String getSdkVersion() {
        // A constant, not read from the client.
        return "3.4.0.0";
    }
}
