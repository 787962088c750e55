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

/**
 * Adapts a DownloadModel to the Bridge protocol. Getters forward to the wrapped model, values()
 * exports them, and call() or apply() run the force actions or set the file path.
 */
public class DownloadModelBridge implements Bridge, Function {

    /**
     * This may be null. Getters then return null, 0, 0L or false, the force actions do nothing and
     * setFilePath returns null.
     */
    private DownloadModel model;

    public DownloadModelBridge(DownloadModel downloadModel) {
        this.model = downloadModel;
    }

    public String getPackageName() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getPackageName();
        }
        return null;
    }

    public String getAppIcon() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getAppIcon();
        }
        return null;
    }

    public DeepLink getDeepLink() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getDeepLink();
        }
        return null;
    }

    public List<String> getClickTrackUrl() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getClickTrackUrl();
        }
        return null;
    }

    public JSONObject getExtra() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getExtra();
        }
        return null;
    }

    public int getModelType() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getModelType();
        }
        return 0;
    }

    public com.ss.android.download.api.model.d getQuickAppModel() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getQuickAppModel();
        }
        return null;
    }

    public boolean autoInstallWithoutNotification() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.autoInstallWithoutNotification();
        }
        return false;
    }

    public IDownloadFileUriProvider getDownloadFileUriProvider() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getDownloadFileUriProvider();
        }
        return null;
    }

    public boolean shouldDownloadWithPatchApply() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.shouldDownloadWithPatchApply();
        }
        return false;
    }

    public int getExecutorGroup() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getExecutorGroup();
        }
        return 0;
    }

    public int getFunnelType() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getFunnelType();
        }
        return 0;
    }

    public String getStartToast() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getStartToast();
        }
        return null;
    }

    public String getSdkMonitorScene() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getSdkMonitorScene();
        }
        return null;
    }

    public boolean isAutoInstall() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.isAutoInstall();
        }
        return false;
    }

    /**
     * This getter and the next, like isIndependentProcessNeeded, keep the bridge's own names over
     * the model's distinctDir, enablePause and needIndependentProcess.
     */
    public boolean isDistinctDir() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.distinctDir();
        }
        return false;
    }

    public boolean isPauseEnabled() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.enablePause();
        }
        return false;
    }

    public String getDownloadUrl() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getDownloadUrl();
        }
        return null;
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a SparseArray, and any other non-null type throws
        // ClassCastException here.
        return dispatchCall((SparseArray<Object>) obj);
    }

    public List<String> getBackupUrls() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getBackupUrls();
        }
        return null;
    }

    public String getNotificationJumpUrl() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getNotificationJumpUrl();
        }
        return null;
    }

    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> cls) {
        // 223417, 223419 and 223420 take no arguments and run even when valueSet is null. Only
        // 223430 needs valueSet and reads the path from key 223431.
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
                    // The DownloadModel from setFilePath is cast to T without a check. Because of
                    // erasure, a cls that is not a supertype of DownloadModel fails only where the
                    // caller uses the result.
                    return (T) setFilePath(valueSet.objectValue(223431, String.class));
                }
                return null;
            default:
                return null;
        }
    }

    public long getId() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getId();
        }
        return 0;
    }

    public String getMd5() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getMd5();
        }
        return null;
    }

    public long getExpectFileLength() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getExpectFileLength();
        }
        return 0;
    }

    public long getExtraValue() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getExtraValue();
        }
        return 0;
    }

    public String getName() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getName();
        }
        return null;
    }

    public String getMimeType() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getMimeType();
        }
        return null;
    }

    public Map<String, String> getHeaders() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getHeaders();
        }
        return null;
    }

    public boolean isShowToast() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.isShowToast();
        }
        return false;
    }

    public boolean isShowNotification() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.isShowNotification();
        }
        return false;
    }

    public boolean isNeedWifi() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.isNeedWifi();
        }
        return false;
    }

    public boolean isInExternalPublicDir() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.isInExternalPublicDir();
        }
        return false;
    }

    public boolean isVisibleInDownloadsUi() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.isVisibleInDownloadsUi();
        }
        return false;
    }

    public String getFilePath() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getFilePath();
        }
        return null;
    }

    public String getFileName() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getFileName();
        }
        return null;
    }

    /**
     * Called by action id 223417. The model itself decides what forcing Wi-Fi changes, and a later
     * values() reflects it through isNeedWifi only if the model reports it there.
     */
    public void forceWifi() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            downloadModel.forceWifi();
        }
    }

    public JSONObject getDownloadSettings() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getDownloadSettings();
        }
        return null;
    }

    public void forceHideToast() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            downloadModel.forceHideToast();
        }
    }

    public void forceHideNotification() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            downloadModel.forceHideNotification();
        }
    }

    public boolean isIndependentProcessNeeded() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.needIndependentProcess();
        }
        return false;
    }

    @Override
    public ValueSet values() {
        // These numbers are the keys readers of this ValueSet look up, so renumbering one breaks
        // them. 223417, 223419 and 223420 are absent because they are action ids with no value to
        // export.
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
                .putString(223432, getSdkMonitorScene())
                .putBoolean(223433, isAutoInstall())
                .putBoolean(223434, isDistinctDir())
                .putBoolean(223435, isPauseEnabled())
                .build();
    }

    public int getVersionCode() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getVersionCode();
        }
        return 0;
    }

    public String getVersionName() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getVersionName();
        }
        return null;
    }

    public boolean isAd() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.isAd();
        }
        return false;
    }

    public String getLogExtra() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.getLogExtra();
        }
        return null;
    }

    /**
     * This returns whatever the model's setFilePath returns, which call() and dispatchCall pass
     * straight back to their caller. Without a model the result is null and nothing is set.
     */
    public DownloadModel setFilePath(String str) {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            return downloadModel.setFilePath(str);
        }
        return null;
    }

    /**
     * This performs the same actions as call(), with the action id read from key -99999987 of the
     * array. A null array returns null before anything is built.
     */
    public Object dispatchCall(SparseArray<Object> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        ValueSet build = ValueSetBuilder.fromSparseArray(sparseArray).build();
        // Key -99999987 carries the requested action; -99999986 asks for all values.
        switch (build.intValue(-99999987)) {
            case -99999986:
                // Only this branch and 223430 return a non-null result; the force actions always
                // return null.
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
                // The path is read from key 223431 of the same array that carries the action id.
                // Unlike the other actions, the DownloadModel returned by setFilePath goes back to
                // the caller, not a SparseArray.
                return setFilePath(build.objectValue(223431, String.class));
            default:
                return null;
        }
    }
}
