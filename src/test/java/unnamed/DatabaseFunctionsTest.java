package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The functions an auto-closing Room database runs on its SQLite database, and Glide's asset file descriptor fetcher. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseFunctionsTest {

    @Test
    public void functionsSetTheVersionAndExecuteAStatement() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        assertNull(new SetVersionFunction(7).apply(db));
        assertEquals(7, db.getVersion());

        StatementExecutor.INSTANCE.apply(db.compileStatement("CREATE TABLE notes (text TEXT)"));
        StatementExecutor.INSTANCE.apply(db.compileStatement("INSERT INTO notes VALUES ('first')"));
        try (Cursor cursor = db.query("SELECT text FROM notes")) {
            cursor.moveToFirst();
            assertEquals("first", cursor.getString(0));
        }
        helper.close();
    }

    @Test
    public void assetFileDescriptorFetcherReportsAMissingAsset() {
        AssetFileDescriptorLoader fetcher = new AssetFileDescriptorLoader(
                RuntimeEnvironment.getApplication().getAssets(), "page/none.json");
        assertEquals(android.content.res.AssetFileDescriptor.class, fetcher.getDataClass());
        Exception[] failure = new Exception[1];
        fetcher.loadData(com.bumptech.glide.Priority.NORMAL,
                new com.bumptech.glide.load.data.DataFetcher.DataCallback<android.content.res.AssetFileDescriptor>() {
                    @Override
                    public void onDataReady(android.content.res.AssetFileDescriptor data) {
                    }

                    @Override
                    public void onLoadFailed(Exception e) {
                        failure[0] = e;
                    }
                });
        org.junit.Assert.assertTrue(failure[0] instanceof java.io.IOException);
        fetcher.cleanup();
    }
}
