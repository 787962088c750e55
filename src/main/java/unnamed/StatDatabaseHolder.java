/*
 * Lazily builds a single Room StatDatabase for the process and gives out it and its StatDao. The
 * database name is a prefix followed by the current process name, so each process gets its own
 * database. Creation uses double-checked locking on a volatile field. The elapsed milliseconds are
 * measured and printed only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.yao.guang.statistics.cache.StatCacheManager;
import com.yao.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {
    private static volatile StatDatabaseHolder instance;
    private final StatDatabase database;

    private StatDatabaseHolder() {
        AppInfoProvider appInfoProvider = ModuleRegistry.getModule(AppInfoProvider.class);
        // The Application comes from the registered AppInfoProvider when there is one; otherwise
        // StatCacheManager's context is used.
        Context context = appInfoProvider != null
                ? appInfoProvider.getApplication()
                : StatCacheManager.getContext();
        String processName = AppHelper.getCurrentProcessName(context);
        if (processName == null) {
            // The package name is used when the process name can't be found.
            processName = context.getPackageName();
        }
        // The name is passed through two regex replacements before it becomes part of the database
        // name.
        processName = processName.replaceAll(StringCipher.encrypt(""), StringCipher.encrypt(""))
                .replaceAll(StringCipher.encrypt(""), StringCipher.encrypt(""));
        database = Room.databaseBuilder(context, StatDatabase.class, StringCipher.encrypt("") + processName)
                .build();
    }

    public static StatDao getDao() {
        long startTime = System.currentTimeMillis();
        // getDatabase builds the database on first use.
        StatDao dao = getDatabase().statDao();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382160517L) {
            System.out.println(endTime + "");
        }
        return dao;
    }

    public static StatDatabase getDatabase() {
        long startTime = System.currentTimeMillis();
        // The volatile field lets threads that skip the lock see a fully built holder.
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                try {
                    if (instance == null) {
                        instance = new StatDatabaseHolder();
                    }
                } catch (Throwable e) {
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1756382160517L) {
                        System.out.println(endTime + "");
                    }
                    // The exception is rethrown with instance still null, so the next call tries
                    // construction again.
                    throw e;
                }
            }
        }

        StatDatabase result = instance.database;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382160517L) {
            System.out.println(endTime + "");
        }
        return result;
    }
}
