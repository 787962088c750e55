/*
 * Loads preset ad-position strategies from a protobuf blob and turns each entry into an
 * AdConfigData.PositionConfig. loadPresetStrategy is the entry point. It reads bytes through
 * loadAssetBytes from app assets, or in debug mode from the external cache directory. It parses
 * them with parseStrategies and reports the outcome through updateStrategyFile, which only logs.
 * In debug mode a background task passes the parsed list to StrategyFileStore. The store writes
 * the list as a JSON file in the external cache directory, or deletes that file when the list is
 * null or empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PresetStrategyCache {
    /**
     * Name suffix of the preset blob; loadPresetStrategy prefixes it with
     * SdkFacade.getConfigValue().
     */
    public static final String CACHE_FILE_NAME = StringCipher.encrypt("");
    private static final boolean DEBUG = false;
    private static final String LOG_TAG = StringCipher.encrypt("");

    /**
     * Only logs the load outcome. z2 true means parsed, so it logs at info with no tip. z alone
     * means bytes found but unparseable: warning at level 1 plus a tip. Neither means no bytes:
     * warning at level 2 plus a tip.
     */
    public static void updateStrategyFile(boolean z, boolean z2) {
        long start = System.currentTimeMillis();
        int level = 1;
        String msg;
        String tip;
        if (z2) {
            msg = StringCipher.encrypt("");
            tip = null;
        } else if (z) {
            msg = StringCipher.encrypt("");
            tip = StringCipher.encrypt("");
        } else {
            msg = StringCipher.encrypt("");
            level = 2;
            tip = StringCipher.encrypt("");
        }
        String text = StringCipher.encrypt("") + msg;
        if (z2) {
            Logger3.info(LOG_TAG, text);
        } else {
            Logger3.warnAtLevel(LOG_TAG, text, level);
        }
        // The tip is emitted as an error only in debug mode and only when one was chosen, so the
        // success case never reaches this call.
        if (SdkFacade.isDebugEnabled() && !TextUtils.isEmpty(tip)) {
            Logger3.error(null, tip);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160697L) {
            System.out.println(elapsed + "");
        }
    }

    private static void logStrategyItem(AdConfigData.PositionConfig positionConfig) {
        long start = System.currentTimeMillis();
        Logger3.debug(LOG_TAG, StringCipher.encrypt("") + positionConfig);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160697L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the file's bytes, or null when neither source could be opened.
     */
    private byte[] loadAssetBytes(String str) {
        long start = System.currentTimeMillis();
        InputStream inputStream = null;
        try {
            // An IOException here leaves inputStream null, which makes the debug fallback below
            // reachable.
            inputStream = Utils.getApp().getAssets().open(str);
        } catch (IOException e) {
        }
        // The fallback to a file under the external cache directory runs only in debug mode and
        // only after the asset could not be opened.
        if (SdkFacade.isDebugEnabled() && inputStream == null) {
            try {
                String str2 = SdkFacade.getApplication().getExternalCacheDir() + StringCipher.encrypt("") + str;
                Logger3.infoAtLevel(LOG_TAG, StringCipher.encrypt("") + str2, 2);
                inputStream = new FileInputStream(str2);
            } catch (FileNotFoundException e2) {
                // A missing fallback file is printed and leaves inputStream null, so the method
                // returns null.
                e2.printStackTrace();
            }
        }
        byte[] bArr = inputStream != null ? ConvertUtils.input2OutputStream(inputStream).toByteArray() : null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160697L) {
            System.out.println(elapsed + "");
        }
        return bArr;
    }

    private void persistStrategies(AdConfigData adConfigData) {
        long start = System.currentTimeMillis();
        writeStrategiesToFile(adConfigData.positions);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160697L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Annotated for worker threads because it writes to or deletes from external storage.
     */
    @WorkerThread
    private void writeStrategiesToFile(List<AdConfigData.PositionConfig> list) {
        long start = System.currentTimeMillis();
        // A null or empty list removes any previously written file instead of writing an empty
        // JSON array.
        if (list == null || list.size() <= 0) {
            StrategyFileStore.clearCache();
        } else {
            StrategyFileStore.save(list, (AdCallback4<File>) file -> {
                long callbackStart = System.currentTimeMillis();
                // The callback checks the file on disk, since the store calls it whether or not
                // the write succeeded.
                if (!file.exists()) {
                    Logger3.debug(LOG_TAG, StringCipher.encrypt(""));
                } else {
                    Logger3.debug(LOG_TAG, StringCipher.encrypt("") + file.getAbsoluteFile());
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1756382160697L) {
                    System.out.println(callbackElapsed + "");
                }
            });
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160697L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns null, not an empty list, when parsing fails or yields no entries; loadPresetStrategy
     * reads null as disabled.
     */
    private List<AdConfigData.PositionConfig> parseStrategies(byte[] bArr) {
        long start = System.currentTimeMillis();
        List<AdConfigData.PositionConfig> list = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData presetStrategyData = null;
        try {
            // Any parse exception is printed and swallowed, leaving presetStrategyData null.
            presetStrategyData = AdPresetStrategyProto.PresetStrategyData.parseFrom(bArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (presetStrategyData == null || presetStrategyData.getDataCount() == 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160697L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        for (int i = 0; i < presetStrategyData.getDataCount(); i++) {
            AdConfigData.PositionConfig positionConfig = new AdConfigData.PositionConfig();
            AdPresetStrategyProto.PersetStrategy data = presetStrategyData.getData(i);
            // The converted config may be null; the type name is copied onto it only when
            // conversion produced a bean.
            positionConfig.config = ConfigConverter.convertAdConfigResp(data.getAdConfig());
            positionConfig.sourceIds = data.getAdPositionIdListList();
            positionConfig.positionType = data.getAdPositionType();
            PositionConfigBean bean = positionConfig.config;
            if (bean != null) {
                bean.setAdPositionTypeName(data.getAdPositionTypeName());
            }
            list.add(positionConfig);
        }
        long elapsed2 = System.currentTimeMillis() - start;
        if (elapsed2 > 1756382160697L) {
            System.out.println(elapsed2 + "");
        }
        return list;
    }

    /**
     * Never returns null. The result carries positions, fromCache and enabled as derived below.
     */
    @NonNull
    public AdConfigData loadPresetStrategy(Context context) {
        long start = System.currentTimeMillis();
        AdConfigData adConfigData = new AdConfigData();
        byte[] loadAssetBytes = loadAssetBytes(SdkFacade.getConfigValue() + CACHE_FILE_NAME);
        // True only for non-null, non-empty bytes; a zero-length asset counts the same as a
        // missing one.
        boolean z = loadAssetBytes != null && loadAssetBytes.length > 0;
        List<AdConfigData.PositionConfig> parseStrategies = z ? parseStrategies(loadAssetBytes) : null;
        adConfigData.positions = parseStrategies;
        // fromCache reflects only that bytes were found, so it stays true even when parsing fails
        // and enabled is false.
        adConfigData.fromCache = z;
        adConfigData.enabled = parseStrategies != null;
        // Outcome mapping: no bytes → (false, false); bytes that parse to nothing → (true, false);
        // a parsed list → (true, true).
        if (parseStrategies == null) {
            if (!z) {
                updateStrategyFile(false, false);
            } else {
                updateStrategyFile(true, false);
            }
        } else {
            updateStrategyFile(true, true);
        }
        if (SdkFacade.isDebugEnabled()) {
            // The background task holds the same AdConfigData instance that is returned, and
            // persists its positions field as it stands when the task runs.
            ThreadHelper.postToBackground(() -> persistStrategies(adConfigData));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160697L) {
            System.out.println(elapsed + "");
        }
        return adConfigData;
    }

    /**
     * Static helpers that write or delete the JSON copy of the strategy list in the application's
     * external cache directory.
     */
    public static final class StrategyFileStore {
        private static final String TAG = StringCipher.encrypt("");
        /**
         * Computed once when this class is first initialised, so later changes to
         * SdkFacade.getConfigValue() do not change the file name.
         */
        public static final String STRATEGY_FILE_NAME = SdkFacade.getConfigValue() + StringCipher.encrypt("");

        private StrategyFileStore() {
        }

        public static void save(List list, AdCallback4 adCallback4) {
            long start = System.currentTimeMillis();
            writeJsonFile(list, adCallback4);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160696L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Creates the cache directory if missing, serialises the list with fastjson and overwrites
         * the file. It then calls back with the target file whether or not the write succeeded.
         */
        private static void writeJsonFile(List<AdConfigData.PositionConfig> list, AdCallback4<File> adCallback4) {
            long start = System.currentTimeMillis();
            File cacheDir = getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File resolveFile = resolveFile(cacheDir, STRATEGY_FILE_NAME);
            FileIOUtils.writeFileFromString(resolveFile, JSON.toJSONString(list));
            adCallback4.onResult(resolveFile);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160696L) {
                System.out.println(elapsed + "");
            }
        }

        private static void deleteFile() {
            long start = System.currentTimeMillis();
            File resolveFile = resolveFile(getCacheDir(), STRATEGY_FILE_NAME);
            // Deletion is attempted only for an existing, writable file; the result of delete() is
            // not checked.
            if (resolveFile.exists() && resolveFile.canWrite()) {
                resolveFile.delete();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160696L) {
                System.out.println(elapsed + "");
            }
        }

        public static void clearCache() {
            long start = System.currentTimeMillis();
            deleteFile();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160696L) {
                System.out.println(elapsed + "");
            }
        }

        private static File getCacheDir() {
            long start = System.currentTimeMillis();
            // Android's app-specific external cache directory for the running application.
            File externalCacheDir = SdkFacade.getApplication().getExternalCacheDir();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160696L) {
                System.out.println(elapsed + "");
            }
            return externalCacheDir;
        }

        private static File resolveFile(File file, String str) {
            long start = System.currentTimeMillis();
            File file2 = new File(file, str);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160696L) {
                System.out.println(elapsed + "");
            }
            return file2;
        }
    }
}
