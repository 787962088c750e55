package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The re-request rules of the ad loading manager ({@link AdLoadManager}): for each scene, the source tag whose loaded
 * ads may be requested again there (as a page last set it), kept in the key-value store between runs.
 * Written from its caller.
 */
public class AdConfigManager2 {

    private static final String TAG = StringCipher.encrypt("");

    private static final AdConfigManager2 INSTANCE = new AdConfigManager2();

    private final Map<String, String> sourceTags = new ConcurrentHashMap<>();

    public static AdConfigManager2 getInstance() {
        return INSTANCE;
    }

    private PrefStore store() {
        return PrefStore.open(StringCipher.encrypt(""));
    }

    /** Reads the rules saved by an earlier run. */
    public void loadConfig() {
        String saved = store().getString(StringCipher.encrypt(""));
        if (saved == null || saved.isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(saved);
            Iterator<String> scenes = json.keys();
            while (scenes.hasNext()) {
                String scene = scenes.next();
                sourceTags.put(scene, json.optString(scene));
            }
        } catch (JSONException e) {
            Logger3.warn(TAG, e.getMessage());
        }
    }

    /** A page sets the source tag of a scene. */
    public void refresh(String sceneId, String sourceTag, String pageName) {
        if (sceneId == null || sourceTag == null) {
            return;
        }
        Logger3.debug(TAG, pageName + StringCipher.encrypt("") + sceneId + StringCipher.encrypt("") + sourceTag);
        sourceTags.put(sceneId, sourceTag);
        save();
    }

    /** Whether the scene's ads of the source tag may be requested again. */
    public boolean isAllowed(String sceneId, String sourceTag) {
        return sceneId != null && sourceTag != null && sourceTag.equals(sourceTags.get(sceneId));
    }

    /** Keeps the rules for the next run. */
    public void save() {
        store().putString(StringCipher.encrypt(""), new JSONObject(sourceTags).toString());
    }
}
