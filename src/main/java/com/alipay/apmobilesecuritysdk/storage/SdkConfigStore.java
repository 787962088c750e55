/*
 * Stores and reads short string values in encrypted form through two channels, all keyed by a name
 * and a key. readValue and saveValue use PreferenceStore under the given name. readJsonValue and
 * saveJsonValue work on the JSON text that FileStore.read returns for a name, where each entry
 * maps a key to ciphertext. saveJsonValue merges one entry into that JSON and publishes the result
 * as a system property and, when external storage is mounted, as a file under .SystemConfig. The
 * JSON methods lock on the class object so their read-modify-write cycles never overlap, and every
 * method swallows failures, reporting them as null or as a skipped write.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CipherUtils;
import unnamed.FileStore;
import unnamed.PreferenceStore;
import unnamed.StorageState;
import unnamed.StringUtils;

public class SdkConfigStore {

    // Values are kept encrypted; readers decrypt with the same key.
    public static String readValue(Context paramContext, String paramString1, String paramString2) {
        // Stays null unless the context is non-null, the name and key are non-empty, and the
        // stored text decrypts.
        String str = null;
        if (paramContext != null && !StringUtils.isEmpty(paramString1) && !StringUtils.isEmpty(paramString2)) {
            try {
                // Reads with an empty default, so a missing key lands in the empty check below and
                // returns null instead of reaching decrypt.
                String stored = PreferenceStore.getValue(paramContext, paramString1, paramString2, "");
                if (StringUtils.isEmpty(stored)) {
                    return null;
                }
                // Any exception from the store or from decryption is dropped by the catch below,
                // leaving str null.
                str = CipherUtils.decrypt(CipherUtils.getKey(), stored);
            } catch (Throwable localThrowable) {
            }
        }
        return str;
    }

    /**
     * Looks up key paramString2 in the JSON that FileStore.read returns for name paramString1 and
     * decrypts its value. Because this holds the class lock, it never runs alongside
     * saveJsonValue.
     */
    public static String readJsonValue(String paramString1, String paramString2) {
        String str = null;
        synchronized (SdkConfigStore.class) {
            if (!(StringUtils.isEmpty(paramString1) || StringUtils.isEmpty(paramString2))) {
                try {
                    String str0 = FileStore.read(paramString1);
                    if (!StringUtils.isEmpty(str0)) {
                        // getString throws when the key is absent; the catch turns that, like
                        // unparseable JSON, into a null result.
                        String str1 = new JSONObject(str0).getString(paramString2);
                        if (!StringUtils.isEmpty(str1)) {
                            str = CipherUtils.decrypt(CipherUtils.getKey(), str1);
                        }
                    }
                } catch (Throwable localThrowable) {
                    str = null;
                }
            }
        }
        return str;
    }

    /**
     * Encrypts the value and hands a one-entry map to PreferenceStore.putValues under the given
     * name. Only the context, name and key are checked, so paramString3 goes to encrypt as given,
     * and any exception simply skips the write.
     */
    public static void saveValue(Context paramContext, String paramString1, String paramString2, String paramString3) {
        if (!StringUtils.isEmpty(paramString1) && !StringUtils.isEmpty(paramString2) && paramContext != null) {
            try {
                String str = CipherUtils.encrypt(CipherUtils.getKey(), paramString3);
                Map<String, String> localHashMap = new HashMap<>();
                localHashMap.put(paramString2, str);
                PreferenceStore.putValues(paramContext, paramString1, localHashMap);
            } catch (Throwable localThrowable) {
            }
        }
    }

    /**
     * Merges one encrypted entry into the JSON for name paramString1. Existing keys are kept, an
     * existing entry under the same key is replaced, and the whole merged text is then written
     * out.
     */
    public static void saveJsonValue(String paramString1, String paramString2, String paramString3) {
       synchronized (SdkConfigStore.class) {
            if (!(StringUtils.isEmpty(paramString1) || StringUtils.isEmpty(paramString2))) {
                try {
                    String str1 = FileStore.read(paramString1);
                    Object localObject = new JSONObject();
                    // Unparseable existing text is replaced by an empty object, so the save still
                    // goes ahead but the earlier keys in that text are not carried over.
                    if (StringUtils.isNotEmpty(str1)) {
                        try {
                            localObject = new JSONObject(str1);
                        } catch (Exception localException1) {
                            localObject = new JSONObject();
                        }

                    }

                    String str2 = CipherUtils.encrypt(CipherUtils.getKey(), paramString3);
                    ((JSONObject) localObject).put(paramString2, str2);
                    // This one serialised string goes to both destinations below, so the property
                    // and the file get identical content.
                    String str3 = ((JSONObject) localObject).toString();
                    try {
                        // A failure to set the system property is ignored so the file write still
                        // runs.
                        System.setProperty(paramString1, str3);
                    } catch (Throwable localThrowable) {
                    }
                    if (StorageState.isExternalStorageMounted()) {
                        // The path is relative to the external storage root; saving under name cfg
                        // writes .SystemConfig/cfg there.
                        String path = ".SystemConfig" + File.separator + paramString1;
                        try {
                            if (StorageState.isExternalStorageMounted()) {
                                File file = new File(Environment.getExternalStorageDirectory(), path);
                                // The folder is made when missing. A directory at the file's path
                                // makes the write fail, and any exception raised here is swallowed.
                                file.getParentFile().mkdirs();
                                try (FileOutputStream out = new FileOutputStream(file)) {
                                    // The text is written as UTF-8, and FileOutputStream truncates
                                    // any earlier file, so the file ends up holding only the newly
                                    // merged JSON.
                                    out.write(str3.getBytes("UTF-8"));
                                }
                            }
                        } catch (Exception localException) {
                        }
                    }
                } catch (Throwable localThrowable) {
                }
            }
        }
    }
}
