package com.renrorix.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrorix.database.daos.EntryDao;
import com.renrorix.database.daos.EntryDao_Impl;
import com.renrorix.database.daos.UserConfigDao;
import com.renrorix.database.daos.UserConfigDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Room.databaseBuilder finds this class by name: the AppDatabase class name with "_Impl" appended,
// in the same package. It must therefore keep this exact name and a public no-argument
// constructor.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The identity hash is written into room_master_table when the tables are created and checked
  // on every open. It must change whenever the schema below changes; a mismatch makes Room treat
  // the file as needing a migration, and fallbackToDestructiveMigration then rebuilds it.
  private static final String IDENTITY_HASH = "24868d6d185709ad75af9e4581ed7eeb";

  private static final String LEGACY_IDENTITY_HASH = "606f4e59b3db300ec4a17d4fdf6e70c8";

  // Volatile so the unlocked first read in the getters sees a fully built DAO.
  private volatile UserConfigDao _userConfigDao;

  private volatile EntryDao _entryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, affinities and NOT NULL flags must match onValidateSchema below and the
        // SQL in the DAO implementations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entry` (`id` TEXT NOT NULL, `companyGroupId` TEXT NOT NULL, `restId` TEXT, `phoneNumber` INTEGER NOT NULL, `guestName` TEXT NOT NULL, `email` TEXT, `pax` INTEGER NOT NULL, `entryType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `deletedBy` INTEGER, `position` INTEGER, `registrationDate` TEXT NOT NULL, `reservationDate` TEXT NOT NULL, `checkInDate` TEXT, `checkOutDate` TEXT, `cancellationDate` TEXT, `notifiedStatus` INTEGER, `notifiedTime` TEXT, `src` INTEGER NOT NULL, `questions` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_config` (`id` TEXT NOT NULL, `companyGroupName` TEXT NOT NULL, `groupLogoUrl` TEXT, `slots` TEXT, `questions` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called by destructive migration before createAllTables rebuilds the schema.
        _db.execSQL("DROP TABLE IF EXISTS `entry`");
        _db.execSQL("DROP TABLE IF EXISTS `user_config`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the invalidation tracker's temp table and triggers, which is what makes the
        // DAOs' Flows and LiveData re-run after writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEntry = new HashMap<String, TableInfo.Column>(20);
        _columnsEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("companyGroupId", new TableInfo.Column("companyGroupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("restId", new TableInfo.Column("restId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("phoneNumber", new TableInfo.Column("phoneNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("guestName", new TableInfo.Column("guestName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("pax", new TableInfo.Column("pax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("entryType", new TableInfo.Column("entryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("deletedBy", new TableInfo.Column("deletedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("registrationDate", new TableInfo.Column("registrationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("reservationDate", new TableInfo.Column("reservationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("checkInDate", new TableInfo.Column("checkInDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("checkOutDate", new TableInfo.Column("checkOutDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("cancellationDate", new TableInfo.Column("cancellationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("notifiedStatus", new TableInfo.Column("notifiedStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("notifiedTime", new TableInfo.Column("notifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("src", new TableInfo.Column("src", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("questions", new TableInfo.Column("questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntry = new TableInfo("entry", _columnsEntry, _foreignKeysEntry, _indicesEntry);
        final TableInfo _existingEntry = TableInfo.read(_db, "entry");
        if (! _infoEntry.equals(_existingEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "entry(com.renrorix.database.entities.Entry).\n"
                  + " Expected:\n" + _infoEntry + "\n"
                  + " Found:\n" + _existingEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsUserConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsUserConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("companyGroupName", new TableInfo.Column("companyGroupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("groupLogoUrl", new TableInfo.Column("groupLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("slots", new TableInfo.Column("slots", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("questions", new TableInfo.Column("questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserConfig = new TableInfo("user_config", _columnsUserConfig, _foreignKeysUserConfig, _indicesUserConfig);
        final TableInfo _existingUserConfig = TableInfo.read(_db, "user_config");
        if (! _infoUserConfig.equals(_existingUserConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "user_config(com.renrorix.database.entities.UserConfig).\n"
                  + " Expected:\n" + _infoUserConfig + "\n"
                  + " Found:\n" + _existingUserConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, LEGACY_IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views. Table names here must be the ones the DAOs pass to
    // createFlow and createLiveData ("entry"), or observers fail to register.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "entry","user_config");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; SessionManager calls it on Dispatchers.IO.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Neither table declares foreign keys, so, as in Room's generated code for such schemas, no
    // foreign_keys / defer_foreign_keys pragmas are needed around the deletes.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `entry`");
      _db.execSQL("DELETE FROM `user_config`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction also notifies the invalidation tracker, so observers of entry
      // re-run and see the empty table.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO uses @ProvidedTypeConverter; their converters are created as plain fields.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserConfigDao.class, UserConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Built on first use. The unlocked read skips locking once the DAO exists; the second check
  // under the lock stops two threads from each building one.
  @Override
  public UserConfigDao getUserConfigDao() {
    if (_userConfigDao != null) {
      return _userConfigDao;
    } else {
      synchronized(this) {
        if(_userConfigDao == null) {
          _userConfigDao = new UserConfigDao_Impl(this);
        }
        return _userConfigDao;
      }
    }
  }

  @Override
  public EntryDao getEntryDao() {
    if (_entryDao != null) {
      return _entryDao;
    } else {
      synchronized(this) {
        if(_entryDao == null) {
          _entryDao = new EntryDao_Impl(this);
        }
        return _entryDao;
      }
    }
  }
}
