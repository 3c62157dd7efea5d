/*
 * Supplies the Room database for trips, their recorded locations and location errors.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates the three tables in a new file
 * and drops them on a destructive migration. On each open, the delegate checks that the stored
 * schema matches exactly and fails with the expected and found table layouts if it does not. The
 * two DAO accessors create their DAO on first use and share it afterward. clearAllTables empties
 * all three tables in one transaction and then compacts the file.
 */
package com.ellavia.locationtracker.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocationTrackerDatabase_Impl extends LocationTrackerDatabase
{
	/**
	 * Volatile, so a DAO assigned under the lock in locationDao is visible to a thread that reads
	 * it on the unlocked fast path.
	 */
	public volatile LocationDao_Impl _locationDao;

  public volatile TripDao_Impl _tripDao;

  /**
   * Double-checked lazy creation: the unlocked read returns an existing DAO cheaply, and the
   * second null test inside the lock stops two threads that both saw null from creating two DAOs.
   */
  @Override
  public final LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * Uses the same lazy pattern as locationDao, guarded by the same lock on this database object.
   */
  @Override
  public final TripDao tripDao() {
    if (_tripDao != null) {
      return _tripDao;
    } else {
      synchronized(this) {
        if(_tripDao == null) {
          _tripDao = new TripDao_Impl(this);
        }
        return _tripDao;
      }
    }
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 3 is compared with the version stored in the file to choose between
    // creating, migrating or just opening. The two strings passed after the delegate are checked
    // against the hash stored in room_master_table to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Each location row gets an autoincrement id; nothing in this schema ties its tripId to
        // the trip table, so no foreign key constrains or cascades it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripId` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `gpsLatitude` REAL NOT NULL, `gpsLongitude` REAL NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `correctedLatitude` REAL NOT NULL, `correctedLongitude` REAL NOT NULL, `isRecordSynced` INTEGER NOT NULL, `address` TEXT NOT NULL)");
        // A trip is keyed by its text tripId rather than an autoincrement number; tripGuid,
        // startAddress, endAddress and purpose are its only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip` (`tripId` TEXT NOT NULL, `tripGuid` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusRemote` INTEGER NOT NULL, `startAddress` TEXT, `endAddress` TEXT, `purpose` TEXT, `tripSource` TEXT NOT NULL, PRIMARY KEY(`tripId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_error` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripId` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `error` TEXT NOT NULL, `reason` TEXT NOT NULL, `sync` INTEGER NOT NULL)");
        // room_master_table keeps a single fixed-id row whose identity_hash later opens compare
        // with the expected hash; INSERT OR REPLACE keeps it a single row when tables are created
        // again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15d15f5ecb4cc7ca628865513d6f0c1f')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three data tables are dropped and room_master_table stays. Each registered
        // callback is then told of the destructive migration, after the drop, so it sees the
        // emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `trip`");
        _db.execSQL("DROP TABLE IF EXISTS `location_error`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is initialized on it, and
        // the callbacks' onOpen runs last, so they see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run; this schema declares no FTS tables, as
        // the empty shadow table map in createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column is given as name, SQL type, not-null flag, primary-key position (1
        // for the key, 0 otherwise) and default value, where null means none.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(11);
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLocation.put("tripId", new TableInfo.Column("tripId", "TEXT", true, 0, null, 1));
        _columnsLocation.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsLocation.put("gpsLatitude", new TableInfo.Column("gpsLatitude", "REAL", true, 0, null, 1));
        _columnsLocation.put("gpsLongitude", new TableInfo.Column("gpsLongitude", "REAL", true, 0, null, 1));
        _columnsLocation.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        _columnsLocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsLocation.put("correctedLatitude", new TableInfo.Column("correctedLatitude", "REAL", true, 0, null, 1));
        _columnsLocation.put("correctedLongitude", new TableInfo.Column("correctedLongitude", "REAL", true, 0, null, 1));
        _columnsLocation.put("isRecordSynced", new TableInfo.Column("isRecordSynced", "INTEGER", true, 0, null, 1));
        _columnsLocation.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        // Any difference in columns, foreign keys or indices returns an invalid result at once,
        // and later tables are not checked. For example, if address were nullable in the file,
        // this reports the location table with both layouts.
        if (! _infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(com.ellavia.locationtracker.location.model.RoomLocationEntry).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsTrip = new HashMap<String, TableInfo.Column>(10);
        // tripId is the only trip column with primary-key position 1, matching PRIMARY KEY(tripId)
        // in createAllTables; the four nullable columns are marked false here too.
        _columnsTrip.put("tripId", new TableInfo.Column("tripId", "TEXT", true, 1, null, 1));
        _columnsTrip.put("tripGuid", new TableInfo.Column("tripGuid", "TEXT", false, 0, null, 1));
        _columnsTrip.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsTrip.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsTrip.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsTrip.put("statusRemote", new TableInfo.Column("statusRemote", "INTEGER", true, 0, null, 1));
        _columnsTrip.put("startAddress", new TableInfo.Column("startAddress", "TEXT", false, 0, null, 1));
        _columnsTrip.put("endAddress", new TableInfo.Column("endAddress", "TEXT", false, 0, null, 1));
        _columnsTrip.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, 1));
        _columnsTrip.put("tripSource", new TableInfo.Column("tripSource", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrip = new TableInfo("trip", _columnsTrip, _foreignKeysTrip, _indicesTrip);
        final TableInfo _existingTrip = TableInfo.read(_db, "trip");
        if (! _infoTrip.equals(_existingTrip)) {
          return new RoomOpenHelper.ValidationResult(false, "trip(com.ellavia.locationtracker.location.model.RoomTripEntry).\n"
                  + " Expected:\n" + _infoTrip + "\n"
                  + " Found:\n" + _existingTrip);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationError = new HashMap<String, TableInfo.Column>(6);
        // The same checks run for location_error, whose six columns must all be NOT NULL, with id
        // as the primary key.
        _columnsLocationError.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLocationError.put("tripId", new TableInfo.Column("tripId", "TEXT", true, 0, null, 1));
        _columnsLocationError.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsLocationError.put("error", new TableInfo.Column("error", "TEXT", true, 0, null, 1));
        _columnsLocationError.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, 1));
        _columnsLocationError.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationError = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationError = new TableInfo("location_error", _columnsLocationError, _foreignKeysLocationError, _indicesLocationError);
        final TableInfo _existingLocationError = TableInfo.read(_db, "location_error");
        if (! _infoLocationError.equals(_existingLocationError)) {
          return new RoomOpenHelper.ValidationResult(false, "location_error(com.ellavia.locationtracker.location.model.RoomLocationErrorEntry).\n"
                  + " Expected:\n" + _infoLocationError + "\n"
                  + " Found:\n" + _existingLocationError);
        }
        // Reached only when all three tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15d15f5ecb4cc7ca628865513d6f0c1f", "9477158ff3759fd2553ac3e369a1d5fd");
    // Wraps the callback in a configuration that carries the context and database name from Room's
    // configuration. The factory configured there then builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps are empty and only the three named
    // tables are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location","trip","location_error");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so they are all kept only if
      // setTransactionSuccessful is reached; otherwise endTransaction rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `trip`");
      _db.execSQL("DELETE FROM `location_error`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file.
      // VACUUM then reclaims the freed space, but it cannot run inside a transaction, so it is
      // skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Declares no auto migrations, and getRequiredAutoMigrationSpecs below likewise returns an
    // empty set.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs are listed with empty lists, meaning neither needs a type converter.
    _typeConvertersMap.put(LocationDao.class, Collections.emptyList());
    _typeConvertersMap.put(TripDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
