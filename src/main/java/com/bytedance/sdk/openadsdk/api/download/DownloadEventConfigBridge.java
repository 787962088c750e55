/*
 * Exposes a DownloadEventConfig through the Bridge interface. values() packs its labels, tags,
 * flags and extra objects into a ValueSet under keys 223500 to 223514. call(), and the Function
 * path through dispatchCall, accept just two writes: the download scene and the refer string. Each
 * accessor checks for a null config and then returns null, 0 or false or does nothing, so the
 * bridge can wrap a missing config.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadEventConfig;

import java.util.function.Function;

import org.json.JSONObject;

import unnamed.ValueSetBuilder;

public class DownloadEventConfigBridge implements Bridge, Function {

    /**
     * Set only by the constructor and may be null.
     */
    private DownloadEventConfig config;

    public DownloadEventConfigBridge(DownloadEventConfig config) {
        this.config = config;
    }

    public String getRefer() {
        if (this.config != null) {
            return this.config.getRefer();
        }
        return null;
    }

    /**
     * The argument is cast to SparseArray, so an object of another type throws ClassCastException
     * before dispatchCall runs.
     */
    @Override
    public Object apply(Object obj) {
        return dispatchCall((SparseArray<Object>) obj);
    }

    public String getClickButtonTag() {
        if (this.config != null) {
            return this.config.getClickButtonTag();
        }
        return null;
    }

    public String getClickItemTag() {
        if (this.config != null) {
            return this.config.getClickItemTag();
        }
        return null;
    }

    /**
     * Two actions: 223515 reads an Integer at key 223516 and sets the download scene, and 223517
     * reads a String at key 223518 and sets refer. Other ids and a null valueSet change nothing,
     * and null is returned on every path.
     */
    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> cls) {
        if (method != 223515) {
            if (method == 223517 && valueSet != null) {
                // The string is forwarded as returned, with no emptiness check.
                setRefer(valueSet.objectValue(223518, String.class));
            }
        } else if (valueSet != null) {
            // Unboxing throws NullPointerException if objectValue yields null for key 223516.
            setDownloadScene(valueSet.objectValue(223516, Integer.class).intValue());
        }
        return null;
    }

    public String getClickLabel() {
        if (this.config != null) {
            return this.config.getClickLabel();
        }
        return null;
    }

    public String getClickStartLabel() {
        if (this.config != null) {
            return this.config.getClickStartLabel();
        }
        return null;
    }

    public String getClickPauseLabel() {
        if (this.config != null) {
            return this.config.getClickPauseLabel();
        }
        return null;
    }

    public String getClickContinueLabel() {
        if (this.config != null) {
            return this.config.getClickContinueLabel();
        }
        return null;
    }

    public String getClickInstallLabel() {
        if (this.config != null) {
            return this.config.getClickInstallLabel();
        }
        return null;
    }

    public String getStorageDenyLabel() {
        if (this.config != null) {
            return this.config.getStorageDenyLabel();
        }
        return null;
    }

    public Object getExtraEventObject() {
        if (this.config != null) {
            return this.config.getExtraEventObject();
        }
        return null;
    }

    public int getDownloadScene() {
        if (this.config != null) {
            return this.config.getDownloadScene();
        }
        return 0;
    }

    public boolean isEnableClickEvent() {
        if (this.config != null) {
            return this.config.isEnableClickEvent();
        }
        return false;
    }

    public boolean isEnableV3Event() {
        if (this.config != null) {
            return this.config.isEnableV3Event();
        }
        return false;
    }

    public JSONObject getExtraJson() {
        if (this.config != null) {
            return this.config.getExtraJson();
        }
        return null;
    }

    public JSONObject getParamsJson() {
        if (this.config != null) {
            return this.config.getParamsJson();
        }
        return null;
    }

    /**
     * Entries are filled from the getters at call time. With a null config, each string and object
     * entry is built from null, each int from 0 and each flag from false.
     */
    @Override
    public ValueSet values() {
        return ValueSetBuilder.obtain()
                .putString(223500, getRefer())
                .putString(223501, getClickButtonTag())
                .putString(223502, getClickItemTag())
                .putString(223503, getClickLabel())
                .putString(223504, getClickStartLabel())
                .putString(223505, getClickPauseLabel())
                .putString(223506, getClickContinueLabel())
                .putString(223507, getClickInstallLabel())
                .putString(223508, getStorageDenyLabel())
                .putObject(223509, getExtraEventObject())
                .putInt(223510, getDownloadScene())
                .putBoolean(223511, isEnableClickEvent())
                .putBoolean(223512, isEnableV3Event())
                .putObject(223513, getExtraJson())
                .putObject(223514, getParamsJson())
                .build();
    }

    public void setDownloadScene(int downloadScene) {
        if (this.config != null) {
            this.config.setDownloadScene(downloadScene);
        }
    }

    public void setRefer(String refer) {
        if (this.config != null) {
            this.config.setRefer(refer);
        }
    }

    /**
     * Mirrors call() for a SparseArray: -99999986 under key -99999987 returns values() as a
     * SparseArray, 223515 and 223517 perform the two writes, and anything else returns null.
     */
    public Object dispatchCall(SparseArray<Object> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        ValueSet build = ValueSetBuilder.fromSparseArray(sparseArray).build();
        // Key -99999987 carries the requested action; -99999986 asks for all values.
        int intValue = build.intValue(-99999987);
        if (intValue != -99999986) {
            if (intValue != 223515) {
                // Example: an array holding -99999987 to 223517 and 223518 to "feed" calls
                // setRefer("feed") and returns null.
                if (intValue == 223517) {
                    setRefer(build.objectValue(223518, String.class));
                }
            } else {
                setDownloadScene(build.objectValue(223516, Integer.class).intValue());
            }
        } else {
            return values().sparseArray();
        }
        return null;
    }
}
