/*
 * Sets up a Room database at schema version 5. The open helper's delegate creates, drops and
 * validates the tables, and the class also supplies an invalidation tracker over three table
 * names, a routine that empties the tables, and a DAO built on first use. Room calls
 * createOpenHelper and createInvalidationTracker while it initializes, and the SQLite helper then
 * drives the delegate on create, open and migrate events. Every SQL text and every table and
 * column name comes from StringCipher.encrypt at runtime. The delegate reaches the inherited
 * callback list, database field and tracker only through the static accessors at the end of the
 * class.
 */
package com.torrerix.education.db.notes;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StringCipher;
import unnamed.WrongNotesDaoImpl;

public final class WrongNotesDatabase_Impl extends WrongNotesDatabase {
   /**
    * Starts out null and is filled on the first call to getWrongNotesDao. It is volatile so other
    * threads see the instance only after it has been fully built.
    */
   private volatile WrongNotesDao wrongNotesDao;

   /**
    * The two StringCipher values after the delegate are the identity hashes RoomOpenHelper stores
    * and compares. A schema that changed without a version bump is caught on open through them.
    */
   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The 5 is the schema version. Opening a file with a lower version sends Room down its
      // migration path, which calls onPreMigrate, onValidateSchema and onPostMigrate below.
      SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // These eight statements run in sequence, only on a freshly created file. Room runs
            // them before the delegate's onCreate notifies callbacks, so callbacks see the tables
            // already built.
            _db.execSQL(StringCipher.encrypt(""));
            _db.execSQL(StringCipher.encrypt(""));
            _db.execSQL(StringCipher.encrypt(""));
            _db.execSQL(StringCipher.encrypt(""));
            _db.execSQL(StringCipher.encrypt(""));
            _db.execSQL(StringCipher.encrypt(""));
            _db.execSQL(StringCipher.encrypt(""));
            _db.execSQL(StringCipher.encrypt(""));
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // These run when Room falls back to a destructive migration. Room then rebuilds the
            // file through createAllTables.
            _db.execSQL(StringCipher.encrypt(""));
            _db.execSQL(StringCipher.encrypt(""));
            _db.execSQL(StringCipher.encrypt(""));
            // A null callback list means nobody registered, so no callback is told. The size is
            // read once, so a callback appended during the loop is not visited.
            if (WrongNotesDatabase_Impl.getDropCallbackCheck(WrongNotesDatabase_Impl.this) != null) {
               int _size = WrongNotesDatabase_Impl.getDropCallbackSizeSource(WrongNotesDatabase_Impl.this).size();

               for(int _i = 0; _i < _size; _i++) {
                  ((Callback)WrongNotesDatabase_Impl.getDropCallbackItems(WrongNotesDatabase_Impl.this).get(_i)).onDestructiveMigration(_db);
               }
            }
         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            // Each registered callback's onCreate receives the new database in list order. The
            // null check and the single size read work the same way as in dropAllTables.
            if (WrongNotesDatabase_Impl.getCreateCallbackCheck(WrongNotesDatabase_Impl.this) != null) {
               int _size = WrongNotesDatabase_Impl.getCreateCallbacks(WrongNotesDatabase_Impl.this).size();

               for(int _i = 0; _i < _size; _i++) {
                  ((Callback)WrongNotesDatabase_Impl.getCreateCallbackItems(WrongNotesDatabase_Impl.this).get(_i)).onCreate(_db);
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The open database is stored first, so the inherited state refers to it before the
            // tracker is set up. Callbacks' onOpen runs last and sees a fully prepared database.
            WrongNotesDatabase_Impl.assignDatabase(WrongNotesDatabase_Impl.this, _db);
            // Unlike createAllTables, this statement runs on every open, including opens of an
            // existing file.
            _db.execSQL(StringCipher.encrypt(""));
            WrongNotesDatabase_Impl.initInvalidationTracker(WrongNotesDatabase_Impl.this, _db);
            if (WrongNotesDatabase_Impl.getOpenCallbackCheck(WrongNotesDatabase_Impl.this) != null) {
               int _size = WrongNotesDatabase_Impl.getOpenCallbacks(WrongNotesDatabase_Impl.this).size();

               for(int _i = 0; _i < _size; _i++) {
                  ((Callback)WrongNotesDatabase_Impl.getOpenCallbackItems(WrongNotesDatabase_Impl.this).get(_i)).onOpen(_db);
               }
            }
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Room's FTS sync triggers are removed before migration statements run.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         // No work is needed after migration.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         // Each table's expected description is compared with the one read from the file, one
         // table after another. The first mismatch returns a failed result whose message joins
         // StringCipher text with the expected and the found TableInfo, and the remaining tables
         // are not checked. The result is valid only when all three match.
         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            HashMap<String, TableInfo.Column> _columnsWrongNotes = new HashMap<>(7);
            // The Column arguments are name, declared type, notNull, primary-key position, default
            // value and origin. Position 1 marks the first key column and 0 marks a column outside
            // the key, so this table has a single-column key.
            _columnsWrongNotes.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsWrongNotes.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsWrongNotes.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsWrongNotes.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // This is the only column of the first table declared nullable (notNull is false). A
            // live column that is NOT NULL here would fail validation.
            _columnsWrongNotes.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsWrongNotes.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsWrongNotes.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            HashSet<TableInfo.ForeignKey> _foreignKeysWrongNotes = new HashSet<>(1);
            // ForeignKey takes the referenced table, the on-delete action, the on-update action,
            // the local columns and the referenced columns. Each column list holds one entry.
            _foreignKeysWrongNotes.add(new TableInfo.ForeignKey(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""), Arrays.asList(StringCipher.encrypt("")), Arrays.asList(StringCipher.encrypt(""))));
            HashSet<TableInfo.Index> _indicesWrongNotes = new HashSet<>(1);
            // This is a non-unique index over one column. The false is the unique flag.
            _indicesWrongNotes.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(StringCipher.encrypt(""))));
            TableInfo _infoWrongNotes = new TableInfo(StringCipher.encrypt(""), _columnsWrongNotes, _foreignKeysWrongNotes, _indicesWrongNotes);
            // TableInfo.read inspects the live table. equals then compares name, columns, foreign
            // keys and indices, so any drift in any of them fails.
            TableInfo _existingWrongNotes = TableInfo.read(_db, StringCipher.encrypt(""));
            if (!_infoWrongNotes.equals(_existingWrongNotes)) {
               return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + _infoWrongNotes + StringCipher.encrypt("") + _existingWrongNotes);
            } else {
               // Reached only after the first table matched. The second table has four NOT NULL
               // columns, one of them the primary key, plus one foreign key and one non-unique
               // single-column index.
               HashMap<String, TableInfo.Column> _columnsWrongNotesImage = new HashMap<>(4);
               _columnsWrongNotesImage.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
               _columnsWrongNotesImage.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
               _columnsWrongNotesImage.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
               _columnsWrongNotesImage.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
               HashSet<TableInfo.ForeignKey> _foreignKeysWrongNotesImage = new HashSet<>(1);
               _foreignKeysWrongNotesImage.add(new TableInfo.ForeignKey(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""), Arrays.asList(StringCipher.encrypt("")), Arrays.asList(StringCipher.encrypt(""))));
               HashSet<TableInfo.Index> _indicesWrongNotesImage = new HashSet<>(1);
               _indicesWrongNotesImage.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(StringCipher.encrypt(""))));
               TableInfo _infoWrongNotesImage = new TableInfo(StringCipher.encrypt(""), _columnsWrongNotesImage, _foreignKeysWrongNotesImage, _indicesWrongNotesImage);
               TableInfo _existingWrongNotesImage = TableInfo.read(_db, StringCipher.encrypt(""));
               if (!_infoWrongNotesImage.equals(_existingWrongNotesImage)) {
                  return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + _infoWrongNotesImage + StringCipher.encrypt("") + _existingWrongNotesImage);
               } else {
                  HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<>(5);
                  _columnsQuestion.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                  _columnsQuestion.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                  _columnsQuestion.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                  _columnsQuestion.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                  _columnsQuestion.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                  // The third table declares no foreign keys. Its one index is unique (flag true),
                  // so a matching schema rejects two rows with the same value in that column.
                  HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<>(0);
                  HashSet<TableInfo.Index> _indicesQuestion = new HashSet<>(1);
                  _indicesQuestion.add(new TableInfo.Index(StringCipher.encrypt(""), true, Arrays.asList(StringCipher.encrypt(""))));
                  TableInfo _infoQuestion = new TableInfo(StringCipher.encrypt(""), _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
                  TableInfo _existingQuestion = TableInfo.read(_db, StringCipher.encrypt(""));
                  if (!_infoQuestion.equals(_existingQuestion)) {
                     return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + _infoQuestion + StringCipher.encrypt("") + _existingQuestion);
                  } else {
                     // All three tables matched, so validation passes with no message.
                     return new RoomOpenHelper.ValidationResult(true, null);
                  }
               }
            }
         }
      }, StringCipher.encrypt(""), StringCipher.encrypt(""));
      // The SQLite helper receives the context, the file name and the callback above. The factory
      // chosen on Room's builder decides the concrete helper.
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name)
              .callback(_openCallback)
              .build();
      final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // No FTS shadow tables and no views are declared, so both maps are empty. The three names
      // passed next are the tables whose changes notify observers.
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""));
   }

   @Override
   public void clearAllTables() {
      // Room's check rejects this call on the main thread unless the builder allowed main-thread
      // queries.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      // The API level picks between two paths. Below 21, one statement runs before the transaction
      // begins and another after it ends. From 21 on, those two are skipped and a single statement
      // runs inside the transaction instead.
      final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
      try {
         if (!_supportsDeferForeignKeys) {
            _db.execSQL(StringCipher.encrypt(""));
         }
         super.beginTransaction();
         if (_supportsDeferForeignKeys) {
            _db.execSQL(StringCipher.encrypt(""));
         }
         // These three statements share one transaction. If any of them throws,
         // setTransactionSuccessful is skipped and none of them takes effect.
         _db.execSQL(StringCipher.encrypt(""));
         _db.execSQL(StringCipher.encrypt(""));
         _db.execSQL(StringCipher.encrypt(""));
         super.setTransactionSuccessful();
      } finally {
         // The finally block ends the transaction even on failure; without it the connection would
         // stay inside an open transaction.
         super.endTransaction();
         if (!_supportsDeferForeignKeys) {
           _db.execSQL(StringCipher.encrypt(""));
         }
         // The query is run only for its effect, and its cursor is closed at once.
         _db.query(StringCipher.encrypt("")).close();
         // The last statement runs only when no transaction is still open. For example, when
         // clearAllTables was called inside a caller's transaction, it is skipped.
         if (!_db.inTransaction()) {
           _db.execSQL(StringCipher.encrypt(""));
         }
      }
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      // The DAO interface maps to the converter classes its implementation reports, so Room can
      // check that each one was supplied to the builder.
      _typeConvertersMap.put(WrongNotesDao.class, WrongNotesDaoImpl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public WrongNotesDao getWrongNotesDao() {
      // The fast path reads the volatile field without locking. The check inside the lock stops a
      // second build: if two threads both see null, the first creates the DAO and the second finds
      // it already set.
      if (wrongNotesDao != null) {
         return wrongNotesDao;
      } else {
         synchronized(this) {
            if(wrongNotesDao == null) {
               wrongNotesDao = new WrongNotesDaoImpl(this);
            }
            return wrongNotesDao;
         }
      }
   }


   // Accessors used by the open-helper delegate to reach the database's protected state.
   public static List getCreateCallbacks(WrongNotesDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Every list accessor here returns the same mCallbacks. The null check, the size and the items
    * in each delegate loop therefore all read one list.
    */
   public static List getDropCallbackSizeSource(WrongNotesDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * This forwards to the inherited tracker setup. onOpen calls it only after the database field
    * has been assigned.
    */
   public static void initInvalidationTracker(WrongNotesDatabase_Impl impl, SupportSQLiteDatabase database) {
      impl.internalInitInvalidationTracker(database);
   }

   public static SupportSQLiteDatabase assignDatabase(WrongNotesDatabase_Impl impl, SupportSQLiteDatabase database) {
      // The assignment's value is returned, but the delegate ignores it.
      return impl.mDatabase = database;
   }

   public static List getOpenCallbacks(WrongNotesDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getDropCallbackCheck(WrongNotesDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getCreateCallbackCheck(WrongNotesDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getDropCallbackItems(WrongNotesDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getOpenCallbackItems(WrongNotesDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getOpenCallbackCheck(WrongNotesDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getCreateCallbackItems(WrongNotesDatabase_Impl impl) {
      return impl.mCallbacks;
   }
}
