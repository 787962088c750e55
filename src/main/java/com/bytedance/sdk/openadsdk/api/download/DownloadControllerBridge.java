/*
 * Wraps a DownloadController so that a caller across the Bridge interface can read and change its
 * settings by integer keys instead of typed calls. values() packs the getters into a ValueSet
 * under fixed numeric keys. call() routes four setter actions by method id, and apply and
 * dispatchCall accept the same actions from a SparseArray whose -99999987 entry names the action.
 * Every getter and setter first checks for a null controller and then returns 0, false or null or
 * does nothing, so a bridge built around null still answers each request.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadController;

import java.util.function.Function;

import org.json.JSONObject;

import unnamed.ValueSetBuilder;

public class DownloadControllerBridge implements Bridge, Function {

    /**
     * Assigned only by the constructor and may be null; every method below checks it before
     * forwarding.
     */
    private DownloadController controller;

    public DownloadControllerBridge(DownloadController downloadController) {
        this.controller = downloadController;
    }

    /**
     * Gives 0 when there is no controller; the other getters follow the same pattern with 0, false
     * or null.
     */
    public int getLinkMode() {
        if (this.controller != null) {
            return this.controller.getLinkMode();
        }
        return 0;
    }

    /**
     * Function entry point: the argument is cast to SparseArray, so an object of another type
     * throws ClassCastException before dispatchCall runs.
     */
    @Override
    public Object apply(Object obj) {
        return dispatchCall((SparseArray<Object>) obj);
    }

    public int getDownloadMode() {
        if (this.controller != null) {
            return this.controller.getDownloadMode();
        }
        return 0;
    }

    public boolean isEnableBackDialog() {
        if (this.controller != null) {
            return this.controller.isEnableBackDialog();
        }
        return false;
    }

    /**
     * Setter dispatch by method id: 223311 sets the download mode from key 223320, 223312 sets the
     * link mode from 223321, 223313 sets the compliance-dialog flag from 223322, and 223317 sets
     * the new-activity flag from 223323. Unknown ids and a null valueSet change nothing, and the
     * result is null on every path, so cls is never used.
     */
    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> cls) {
        // 223317 is tested before the switch, so that id reaches the else branch at the bottom.
        if (method != 223317) {
            switch (method) {
                case 223311:
                    if (valueSet != null) {
                        // The boxed value is unboxed directly, which throws NullPointerException
                        // if objectValue yields null.
                        setDownloadMode(valueSet.objectValue(223320, Integer.class).intValue());
                        return null;
                    }
                    return null;
                case 223312:
                    if (valueSet != null) {
                        setLinkMode(valueSet.objectValue(223321, Integer.class).intValue());
                        return null;
                    }
                    return null;
                case 223313:
                    if (valueSet != null) {
                        setEnableShowComplianceDialog(valueSet.objectValue(223322, Boolean.class).booleanValue());
                        return null;
                    }
                    return null;
                default:
                    return null;
            }
        } else if (valueSet != null) {
            setEnableNewActivity(valueSet.objectValue(223323, Boolean.class).booleanValue());
        }
        return null;
    }

    public boolean isAddToDownloadManage() {
        if (this.controller != null) {
            return this.controller.isAddToDownloadManage();
        }
        return false;
    }

    public boolean isEnableMultipleDownload() {
        if (this.controller != null) {
            return this.controller.isEnableMultipleDownload();
        }
        return false;
    }

    public int getDownloadChunkCount() {
        if (this.controller != null) {
            return this.controller.getDowloadChunkCount();
        }
        return 0;
    }

    public Object getExtraClickOperation() {
        if (this.controller != null) {
            return this.controller.getExtraClickOperation();
        }
        return null;
    }

    public boolean shouldUseNewWebView() {
        if (this.controller != null) {
            return this.controller.shouldUseNewWebView();
        }
        return false;
    }

    public int getInterceptFlag() {
        if (this.controller != null) {
            return this.controller.getInterceptFlag();
        }
        return 0;
    }

    public JSONObject getExtraJson() {
        if (this.controller != null) {
            return this.controller.getExtraJson();
        }
        return null;
    }

    public Object getExtraObject() {
        if (this.controller != null) {
            return this.controller.getExtraObject();
        }
        return null;
    }

    public boolean shouldShowComplianceDialog() {
        if (this.controller != null) {
            return this.controller.enableShowComplianceDialog();
        }
        return false;
    }

    public boolean isAutoDownloadOnCardShow() {
        if (this.controller != null) {
            return this.controller.isAutoDownloadOnCardShow();
        }
        return false;
    }

    public boolean isNewActivityEnabled() {
        if (this.controller != null) {
            return this.controller.enableNewActivity();
        }
        return false;
    }

    public boolean isAhEnabled() {
        if (this.controller != null) {
            return this.controller.enableAH();
        }
        return false;
    }

    public boolean isAmEnabled() {
        if (this.controller != null) {
            return this.controller.enableAM();
        }
        return false;
    }

    /**
     * Primitive entries are read when values() runs, so the set does not follow later controller
     * changes. The read keys run from 223300 up to 223319 and are separate from the argument keys
     * 223320 to 223323 that the setters take.
     */
    @Override
    public ValueSet values() {
        return ValueSetBuilder.obtain()
                .putInt(223300, getLinkMode())
                .putInt(223301, getDownloadMode())
                .putBoolean(223302, isEnableBackDialog())
                .putBoolean(223303, isAddToDownloadManage())
                .putBoolean(223304, isEnableMultipleDownload())
                .putInt(223305, getDownloadChunkCount())
                .putObject(223306, getExtraClickOperation())
                .putBoolean(223307, shouldUseNewWebView())
                .putInt(223308, getInterceptFlag())
                .putObject(223309, getExtraJson())
                .putObject(2233010, getExtraObject())
                .putObject(223309, getExtraJson())
                .putBoolean(223314, shouldShowComplianceDialog())
                .putBoolean(223315, isAutoDownloadOnCardShow())
                .putBoolean(223316, isNewActivityEnabled())
                .putBoolean(223318, isAhEnabled())
                .putBoolean(223319, isAmEnabled())
                .build();
    }

    /**
     * Does nothing without a controller; the three setters below follow the same rule.
     */
    public void setDownloadMode(int downloadMode) {
        if (this.controller != null) {
            this.controller.setDownloadMode(downloadMode);
        }
    }

    public void setLinkMode(int linkMode) {
        if (this.controller != null) {
            this.controller.setLinkMode(linkMode);
        }
    }

    public void setEnableShowComplianceDialog(boolean enable) {
        if (this.controller != null) {
            this.controller.setEnableShowComplianceDialog(enable);
        }
    }

    public void setEnableNewActivity(boolean enable) {
        if (this.controller != null) {
            this.controller.setEnableNewActivity(enable);
        }
    }

    /**
     * Handles the same actions as call(), plus -99999986, which returns the values() snapshot as a
     * SparseArray. A null array returns null without touching the controller.
     */
    public Object dispatchCall(SparseArray<Object> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        ValueSet build = ValueSetBuilder.fromSparseArray(sparseArray).build();
        // Key -99999987 carries the requested action; -99999986 asks for all values.
        int intValue = build.intValue(-99999987);
        // Example: an array holding -99999987 to 223312 and 223321 to 2 calls setLinkMode(2) and
        // then returns null.
        if (intValue != -99999986) {
            if (intValue != 223317) {
                // Action ids with no matching case fall through with no effect, and the method
                // returns null.
                switch (intValue) {
                    case 223311:
                        setDownloadMode(build.objectValue(223320, Integer.class).intValue());
                        break;
                    case 223312:
                        setLinkMode(build.objectValue(223321, Integer.class).intValue());
                        break;
                    case 223313:
                        setEnableShowComplianceDialog(build.objectValue(223322, Boolean.class).booleanValue());
                        break;
                }
            } else {
                setEnableNewActivity(build.objectValue(223323, Boolean.class).booleanValue());
            }
        } else {
            return values().sparseArray();
        }
        return null;
    }
}
