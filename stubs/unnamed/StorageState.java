package unnamed;

import android.os.Environment;

/* Stand-in for a helper of the Alipay security SDK (com.alipay.apmobilesecuritysdk, not served; the code names it in package unnamed): whether shared external storage is mounted. */
public final class StorageState {

    private StorageState() {
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
