/*
 * Adapts a DownloadModel to the Bridge interface so that its download description can pass across
 * a key-value boundary. values() copies the model's getters into a ValueSet under keys starting at
 * 223400. call(), and the Function path through apply and dispatchCall, handle four actions: three
 * argument-free force toggles and a file-path update that returns the model's own result. Each
 * accessor first checks for a null model and then returns null, 0 or false or does nothing, so the
 * bridge stays usable when built around null.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;

import unnamed.ValueSetBuilder;

public class DownloadModelBridge implements Bridge, Function {

    /**
     * Assigned only by the constructor and may be null; every method below checks it before
     * forwarding.
     */
    private DownloadModel model;

    public DownloadModelBridge(DownloadModel downloadModel) {
        this.model = downloadModel;
    }

    public String getPackageName() {
        if (this.model != null) {
            return this.model.getPackageName();
        }
        return null;
    }

    public String getAppIcon() {
        if (this.model != null) {
            return this.model.getAppIcon();
        }
        return null;
    }

    public DeepLink getDeepLink() {
        if (this.model != null) {
            return this.model.getDeepLink();
        }
        return null;
    }

    public List<String> getClickTrackUrl() {
        if (this.model != null) {
            return this.model.getClickTrackUrl();
        }
        return null;
    }

    public JSONObject getExtra() {
        if (this.model != null) {
            return this.model.getExtra();
        }
        return null;
    }

    public int getModelType() {
        if (this.model != null) {
            return this.model.getModelType();
        }
        return 0;
    }

    public com.ss.android.download.api.model.d getQuickAppModel() {
        if (this.model != null) {
            return this.model.getQuickAppModel();
        }
        return null;
    }

    public boolean autoInstallWithoutNotification() {
        if (this.model != null) {
            return this.model.autoInstallWithoutNotification();
        }
        return false;
    }

    public IDownloadFileUriProvider getDownloadFileUriProvider() {
        if (this.model != null) {
            return this.model.getDownloadFileUriProvider();
        }
        return null;
    }

    public boolean shouldDownloadWithPatchApply() {
        if (this.model != null) {
            return this.model.shouldDownloadWithPatchApply();
        }
        return false;
    }

    public int getExecutorGroup() {
        if (this.model != null) {
            return this.model.getExecutorGroup();
        }
        return 0;
    }

    public int getFunnelType() {
        if (this.model != null) {
            return this.model.getFunnelType();
        }
        return 0;
    }

    public String getStartToast() {
        if (this.model != null) {
            return this.model.getStartToast();
        }
        return null;
    }

    public String getSdkMonitorScene() {
        if (this.model != null) {
            return this.model.getSdkMonitorScene();
        }
        return null;
    }

    public boolean isAutoInstall() {
        if (this.model != null) {
            return this.model.isAutoInstall();
        }
        return false;
    }

    public boolean isDistinctDir() {
        if (this.model != null) {
            return this.model.distinctDir();
        }
        return false;
    }

    public boolean isPauseEnabled() {
        if (this.model != null) {
            return this.model.enablePause();
        }
        return false;
    }

    public String getDownloadUrl() {
        if (this.model != null) {
            return this.model.getDownloadUrl();
        }
        return null;
    }

    /**
     * The argument is cast to SparseArray, so any other type throws ClassCastException before
     * dispatchCall runs.
     */
    @Override
    public Object apply(Object obj) {
        return dispatchCall((SparseArray<Object>) obj);
    }

    public List<String> getBackupUrls() {
        if (this.model != null) {
            return this.model.getBackupUrls();
        }
        return null;
    }

    public String getNotificationJumpUrl() {
        if (this.model != null) {
            return this.model.getNotificationJumpUrl();
        }
        return null;
    }

    /**
     * Four actions: 223417 runs forceWifi, 223419 runs forceHideToast, 223420 runs
     * forceHideNotification, and 223430 runs setFilePath with the String at key 223431. Only
     * 223430 can return something other than null, namely the DownloadModel that setFilePath
     * returns.
     */
    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> cls) {
        switch (method) {
            case 223417:
                forceWifi();
                return null;
            case 223419:
                forceHideToast();
                return null;
            case 223420:
                forceHideNotification();
                return null;
            case 223430:
                if (valueSet != null) {
                    // The result is cast to T without being compared to cls, so the type the
                    // caller asks for is not checked here.
                    return (T) setFilePath(valueSet.objectValue(223431, String.class));
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Gives 0 when there is no model; the other long and int getters behave the same way.
     */
    public long getId() {
        if (this.model != null) {
            return this.model.getId();
        }
        return 0;
    }

    public String getMd5() {
        if (this.model != null) {
            return this.model.getMd5();
        }
        return null;
    }

    public long getExpectFileLength() {
        if (this.model != null) {
            return this.model.getExpectFileLength();
        }
        return 0;
    }

    public long getExtraValue() {
        if (this.model != null) {
            return this.model.getExtraValue();
        }
        return 0;
    }

    public String getName() {
        if (this.model != null) {
            return this.model.getName();
        }
        return null;
    }

    public String getMimeType() {
        if (this.model != null) {
            return this.model.getMimeType();
        }
        return null;
    }

    public Map<String, String> getHeaders() {
        if (this.model != null) {
            return this.model.getHeaders();
        }
        return null;
    }

    public boolean isShowToast() {
        if (this.model != null) {
            return this.model.isShowToast();
        }
        return false;
    }

    public boolean isShowNotification() {
        if (this.model != null) {
            return this.model.isShowNotification();
        }
        return false;
    }

    public boolean isNeedWifi() {
        if (this.model != null) {
            return this.model.isNeedWifi();
        }
        return false;
    }

    public boolean isInExternalPublicDir() {
        if (this.model != null) {
            return this.model.isInExternalPublicDir();
        }
        return false;
    }

    public boolean isVisibleInDownloadsUi() {
        if (this.model != null) {
            return this.model.isVisibleInDownloadsUi();
        }
        return false;
    }

    public String getFilePath() {
        if (this.model != null) {
            return this.model.getFilePath();
        }
        return null;
    }

    public String getFileName() {
        if (this.model != null) {
            return this.model.getFileName();
        }
        return null;
    }

    /**
     * The force actions take no arguments and do nothing without a model; id 223417 in call() and
     * dispatchCall leads here.
     */
    public void forceWifi() {
        if (this.model != null) {
            this.model.forceWifi();
        }
    }

    public JSONObject getDownloadSettings() {
        if (this.model != null) {
            return this.model.getDownloadSettings();
        }
        return null;
    }

    public void forceHideToast() {
        if (this.model != null) {
            this.model.forceHideToast();
        }
    }

    public void forceHideNotification() {
        if (this.model != null) {
            this.model.forceHideNotification();
        }
    }

    public boolean isIndependentProcessNeeded() {
        if (this.model != null) {
            return this.model.needIndependentProcess();
        }
        return false;
    }

    /**
     * Primitive entries are read when values() runs, so later model changes do not show in the
     * returned set. In this set 223430 and 223431 are read keys for the extra JSON and the model
     * type. In call() and dispatchCall, 223430 is instead the set-file-path action and 223431
     * holds the new path, so the two meanings must be kept apart. 223417, 223419 and 223420 carry
     * no value here because they are action ids.
     */
    @Override
    public ValueSet values() {
        return ValueSetBuilder.obtain()
                .putString(223400, getDownloadUrl())
                .putObject(223401, getBackupUrls())
                .putString(223402, getNotificationJumpUrl())
                .putLong(223403, getId())
                .putString(223404, getMd5())
                .putLong(223405, getExpectFileLength())
                .putLong(223406, getExtraValue())
                .putString(223407, getName())
                .putString(223408, getMimeType())
                .putObject(223409, getHeaders())
                .putBoolean(223410, isShowToast())
                .putBoolean(223411, isShowNotification())
                .putBoolean(223412, isNeedWifi())
                .putBoolean(223413, isInExternalPublicDir())
                .putBoolean(223414, isVisibleInDownloadsUi())
                .putString(223415, getFilePath())
                .putString(223416, getFileName())
                .putObject(223418, getDownloadSettings())
                .putBoolean(223421, isIndependentProcessNeeded())
                .putInt(223422, getVersionCode())
                .putString(223423, getVersionName())
                .putBoolean(223424, isAd())
                .putString(223425, getLogExtra())
                .putString(223426, getPackageName())
                .putString(223427, getAppIcon())
                .putObject(223428, getDeepLink())
                .putObject(223429, getClickTrackUrl())
                .putObject(223430, getExtra())
                .putInt(223431, getModelType())
                .putObject(223432, getQuickAppModel())
                .putBoolean(223433, autoInstallWithoutNotification())
                .putObject(223434, getDownloadFileUriProvider())
                .putBoolean(223435, shouldDownloadWithPatchApply())
                .putInt(223436, getExecutorGroup())
                .putInt(223437, getFunnelType())
                .putString(223438, getStartToast())
                .putString(223439, getSdkMonitorScene())
                .putBoolean(223440, isAutoInstall())
                .putBoolean(223441, isDistinctDir())
                .putBoolean(223442, isPauseEnabled())
                .build();
    }

    public int getVersionCode() {
        if (this.model != null) {
            return this.model.getVersionCode();
        }
        return 0;
    }

    public String getVersionName() {
        if (this.model != null) {
            return this.model.getVersionName();
        }
        return null;
    }

    public boolean isAd() {
        if (this.model != null) {
            return this.model.isAd();
        }
        return false;
    }

    public String getLogExtra() {
        if (this.model != null) {
            return this.model.getLogExtra();
        }
        return null;
    }

    /**
     * Returns whatever the model's setFilePath returns, or null when there is no model; both
     * dispatch paths pass this object back to the caller.
     */
    public DownloadModel setFilePath(String filePath) {
        if (this.model != null) {
            return this.model.setFilePath(filePath);
        }
        return null;
    }

    /**
     * SparseArray form of call(): -99999986 under key -99999987 returns values() as a SparseArray,
     * the other ids act as they do in call(), and an unknown id or a null array gives null.
     */
    public Object dispatchCall(SparseArray<Object> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        ValueSet build = ValueSetBuilder.fromSparseArray(sparseArray).build();
        // Key -99999987 carries the requested action; -99999986 asks for all values.
        switch (build.intValue(-99999987)) {
            case -99999986:
                return values().sparseArray();
            case 223417:
                forceWifi();
                return null;
            case 223419:
                forceHideToast();
                return null;
            case 223420:
                forceHideNotification();
                return null;
            case 223430:
                // Example: an array holding -99999987 to 223430 and 223431 to "/sdcard/a.apk" sets
                // that path and returns the model's result.
                return setFilePath(build.objectValue(223431, String.class));
            default:
                return null;
        }
    }
}
