/*
 * Builds the Room database class that creates, checks, clears and watches thirteen SQLite tables,
 * and hands out one lazily built object for each DAO type. createOpenHelper plugs a RoomOpenHelper
 * delegate into the configured SQLite helper factory. Room then calls createAllTables on a fresh
 * database, dropAllTables on a destructive migration, and onValidateSchema to compare each table
 * on disk with the expected columns. onOpen keeps the open database and starts the invalidation
 * tracker, and the table list from createInvalidationTracker decides which writes notify
 * observers. The same thirteen table names recur in the create, drop, validate, tracker and clear
 * lists, so adding, removing or renaming a table means editing every one of those lists together.
 */
package com.ellavia.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ellavia.data.attendance.local.AttendanceDao;
import com.ellavia.data.attendance.local.AttendanceDao_Impl;
import com.ellavia.data.dataVersion.DataVersionDao;
import com.ellavia.data.dataVersion.DataVersionDao_Impl;
import com.ellavia.data.permission.local.PermissionDao;
import com.ellavia.data.permission.local.PermissionDao_Impl;
import com.ellavia.data.user.local.UserDao;
import com.ellavia.data.user.local.UserDao_Impl;
import com.ellavia.data.wishes.local.WishesDao;
import com.ellavia.data.wishes.local.WishesDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of EllaViaDatabase that supplies the schema, the open helper, the invalidation
 * tracker and the DAO instances. The DAO getters share the database instance itself as their lock,
 * so all five lazy initialisations are serialised against each other. They are never serialised
 * against other code that synchronises on the same object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EllaViaDatabase_Impl extends EllaViaDatabase {
  // Cached UserDao instance, null until getUserDao first runs. It is volatile so that a thread
  // reading it outside the lock sees a fully constructed object, never a partly built one. The
  // four fields below follow the same rule for their own getters.
  public volatile UserDao_Impl _userDao;

  public volatile PermissionDao_Impl _permissionDao;

  public volatile WishesDao_Impl _wishesDao;

  public volatile AttendanceDao_Impl _attendanceDao;

  public volatile DataVersionDao_Impl _dataVersionDao;

  // Called by RoomDatabase during initialisation to obtain the SQLite helper. The returned helper
  // does nothing to the file until a readable or writable database is first requested. At that
  // point the callback built here runs creation, migration, validation and open handling in the
  // order SQLite and RoomOpenHelper dictate.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate is constructed with schema version 22. The first string passed to
    // RoomOpenHelper below must match the one inserted into room_master_table in createAllTables,
    // because RoomOpenHelper compares the stored value with it when the database opens. If the
    // entity definitions change, both strings and the version have to change together, or opening
    // an existing database fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      // Runs only when SQLite reports a brand-new database, or after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so running it over a database
      // that already holds some of the tables leaves those tables untouched rather than failing.
      // Any column type, nullability or primary key written here must agree exactly with the
      // matching TableInfo in onValidateSchema, or validation rejects the database it just
      // created.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The only table with AUTOINCREMENT, so inserting a row whose id is 0 lets SQLite assign
        // the next key. The key is never reused after a delete. The other twelve tables take their
        // keys from the caller.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_menus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuId` INTEGER NOT NULL, `actionName` TEXT NOT NULL, `actionPath` TEXT NOT NULL, `controllerName` TEXT NOT NULL, `actionMethodName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `navigationCode` TEXT NOT NULL, `isGlobalSearch` INTEGER NOT NULL, `isGlobalAction` INTEGER NOT NULL, `moduleId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `accessRightId` INTEGER NOT NULL, `dataAccessValidationType` TEXT NOT NULL, `actionCategoryType` INTEGER NOT NULL, `sequenceNo` INTEGER NOT NULL, `isPin` INTEGER NOT NULL, `isTeam` INTEGER NOT NULL)");
        // Keyed by menuId rather than a surrogate id. Two rows with the same menuId cannot
        // coexist, and what happens on such an insert depends on the conflict strategy of the DAO
        // that writes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menus` (`activeStatus` TEXT NOT NULL, `controlKey` TEXT NOT NULL, `cssClassName` TEXT NOT NULL, `iconImagePath` TEXT NOT NULL, `includeMenu` INTEGER NOT NULL, `menuId` INTEGER NOT NULL, `menuName` TEXT NOT NULL, `menuType` TEXT NOT NULL, `moduleId` INTEGER NOT NULL, `navigationCode` TEXT NOT NULL, `navigationPath` TEXT NOT NULL, `parentKey` INTEGER NOT NULL, `sequenceNumber` INTEGER NOT NULL, `tooltipText` TEXT NOT NULL, PRIMARY KEY(`menuId`))");
        // Keyed by userName, so at most one token row exists per user name. refreshTokenGateway is
        // the only column here without NOT NULL, which matches the false nullability flag it gets
        // in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `token` (`token` TEXT NOT NULL, `tokenType` TEXT NOT NULL, `expiresIn` INTEGER NOT NULL, `refreshToken` TEXT NOT NULL, `userName` TEXT NOT NULL, `clientId` TEXT NOT NULL, `issued` TEXT NOT NULL, `expires` TEXT NOT NULL, `refreshTokenGateway` TEXT, `disableRememberMe` INTEGER NOT NULL, PRIMARY KEY(`userName`))");
        // Keyed by employeeId. companyLogoPath is the only nullable column. The date columns are
        // stored as INTEGER, so whatever writes them must convert dates to numbers before they
        // reach this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`branch` TEXT NOT NULL, `branchCode` TEXT NOT NULL, `businessUnit` TEXT NOT NULL, `businessUnitCode` TEXT NOT NULL, `company` TEXT NOT NULL, `companyCode` TEXT NOT NULL, `department` TEXT NOT NULL, `departmentCode` TEXT NOT NULL, `designation` TEXT NOT NULL, `designationCode` TEXT NOT NULL, `employeeCode` TEXT NOT NULL, `employeeId` INTEGER NOT NULL, `employeeName` TEXT NOT NULL, `employeePhoto` TEXT NOT NULL, `employeeStatus` TEXT NOT NULL, `employeeStatusId` TEXT NOT NULL, `employeeType` TEXT NOT NULL, `employeeTypeId` INTEGER NOT NULL, `finalized` TEXT NOT NULL, `firestoreDocumentId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `gender` INTEGER NOT NULL, `grade` TEXT NOT NULL, `gradeCode` TEXT NOT NULL, `imageVirtualPath` TEXT NOT NULL, `lastName` TEXT NOT NULL, `level` TEXT NOT NULL, `levelCode` TEXT NOT NULL, `maritalId` TEXT NOT NULL, `middleName` TEXT NOT NULL, `mobileNo` TEXT NOT NULL, `officialEmail` TEXT NOT NULL, `personalEmail` TEXT NOT NULL, `region` TEXT NOT NULL, `regionCode` TEXT NOT NULL, `salutation` TEXT NOT NULL, `salutationName` TEXT NOT NULL, `signatureFileName` TEXT NOT NULL, `signatureFilePath` TEXT NOT NULL, `signatureText` TEXT NOT NULL, `staffId` TEXT NOT NULL, `subBranch` TEXT NOT NULL, `subBranchCode` TEXT NOT NULL, `subDepartment` TEXT NOT NULL, `subDepartmentCode` TEXT NOT NULL, `suspended` TEXT NOT NULL, `thumbnailFileName` TEXT NOT NULL, `uploadedFileName` TEXT NOT NULL, `organizationKeyOne` INTEGER NOT NULL, `organizationKeyTwo` INTEGER NOT NULL, `dateOfBirth` INTEGER NOT NULL, `dateOfJoining` INTEGER NOT NULL, `dateOfMarriage` INTEGER NOT NULL, `isLoggedOn` INTEGER NOT NULL, `companyLogoPath` TEXT, `isEmailBlocked` INTEGER NOT NULL, PRIMARY KEY(`employeeId`))");
        // Keyed by a caller-supplied integer id, not AUTOINCREMENT. Writing a second row with the
        // same id conflicts with the first one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mood_settings` (`id` INTEGER NOT NULL, `settingId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `weekDay` INTEGER NOT NULL, `time` TEXT NOT NULL, `anonymous` INTEGER NOT NULL, `lastShowTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the text column userCode. gatewayServer and signalrUrl are the two nullable
        // columns, and each is matched by a false nullability flag in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_qr_config` (`serverConfig` TEXT NOT NULL, `domainCode` TEXT NOT NULL, `userId` INTEGER NOT NULL, `userCode` TEXT NOT NULL, `authServer` TEXT NOT NULL, `gatewayServer` TEXT, `signalrUrl` TEXT, PRIMARY KEY(`userCode`))");
        // Keyed by userName, with all four columns NOT NULL. A row cannot be stored without
        // password and domain values, though an empty string satisfies NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credentials` (`userName` TEXT NOT NULL, `password` TEXT NOT NULL, `domain` TEXT NOT NULL, `userType` INTEGER NOT NULL, PRIMARY KEY(`userName`))");
        // Two-column table keyed by a text id, holding one integer status per id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wishes` (`id` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // geoFencingLocationRadius is the only REAL column here. Changing its Java type to an
        // integer type would change the expected affinity to INTEGER and break validation of
        // existing databases.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_settings` (`id` INTEGER NOT NULL, `allowGeoFencing` INTEGER NOT NULL, `attendancePolicyId` INTEGER NOT NULL, `checkInOutPolicyId` INTEGER NOT NULL, `enableMobileCheckIn` INTEGER NOT NULL, `enableWebCheckIn` INTEGER NOT NULL, `geoFencingLocationRadius` REAL NOT NULL, `isLocationRequired` INTEGER NOT NULL, `isPhotoRequired` INTEGER NOT NULL, `lastLogOnPunch` TEXT NOT NULL, `numberOfPhotos` INTEGER NOT NULL, `punchSource` TEXT NOT NULL, `restrictOnlyTempLocationApproval` INTEGER NOT NULL, `specificLocationApprovalDays` INTEGER NOT NULL, `isPhotoFacialRequired` INTEGER NOT NULL, `allowGeoFencingLiveTracking` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by id and not by settingId, so several rows may share the same settingId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attendance_settings` (`id` INTEGER NOT NULL, `controlType` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `multipleUpdate` INTEGER NOT NULL, `settingId` INTEGER NOT NULL, `generalSettingId` INTEGER NOT NULL, `settingName` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a text uuid. latitude, longitude, accuracy and locationTime are each nullable
        // on their own, so a row may hold a punch with no location at all. punchTime and remarks
        // are required, as is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attendance_requests` (`uuid` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `accuracy` REAL, `locationTime` INTEGER, `punchTime` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `firstDocument` TEXT, `secondDocument` TEXT, PRIMARY KEY(`uuid`))");
        // Keyed by a caller-supplied id. menuId is an ordinary column with no foreign key to
        // menus, so deleting a menu leaves rows here in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_requests` (`id` INTEGER NOT NULL, `menuId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by processId, so each process has exactly one row holding both its current and its
        // old version text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `version_details_table` (`processId` INTEGER NOT NULL, `currentVersion` TEXT NOT NULL, `oldVersion` TEXT NOT NULL, `details` TEXT NOT NULL, PRIMARY KEY(`processId`))");
        // Room's bookkeeping table. It is not listed in onValidateSchema, the tracker or
        // clearAllTables, so it survives clearAllTables and keeps the stored hash available for
        // the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id. Running createAllTables again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d85608af98bf37fd13303db69311f24')");
      }

      // Used by Room for a destructive migration, when no Migration covers the jump between the
      // stored version and 22 and fallback to destructive migration is allowed. All rows in the
      // thirteen tables are lost. createAllTables then rebuilds them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drops run in the same order as the creates. No table has foreign keys, so the order
        // has no effect on whether a drop succeeds.
        _db.execSQL("DROP TABLE IF EXISTS `global_menus`");
        _db.execSQL("DROP TABLE IF EXISTS `menus`");
        _db.execSQL("DROP TABLE IF EXISTS `token`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `mood_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `user_qr_config`");
        _db.execSQL("DROP TABLE IF EXISTS `credentials`");
        _db.execSQL("DROP TABLE IF EXISTS `wishes`");
        _db.execSQL("DROP TABLE IF EXISTS `check_in_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `attendance_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `attendance_requests`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_requests`");
        _db.execSQL("DROP TABLE IF EXISTS `version_details_table`");
        // Registered callbacks are told only after every table is gone, so a callback that
        // inspects the database sees it empty. mCallbacks is null when no callbacks were
        // registered with the builder, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after createAllTables on a new database and forwards the event to every
      // registered callback in registration order. The tables already exist at this point, so a
      // callback may insert seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference must be stored and the invalidation tracker set up before user
        // callbacks run. A callback that writes through the DAOs relies on both being ready, or
        // its changes would go unobserved.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any full-text-search sync triggers before a migration so that migration SQL does
      // not fire them. The shadow table map in createInvalidationTracker is empty, so these tables
      // have nothing of that kind to rebuild afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: after a migration, correctness is checked only through onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each table with what TableInfo.read finds on disk, one
      // table at a time in creation order. It returns at the first mismatch, so a database with
      // two broken tables reports only the earlier one. RoomOpenHelper treats a false result as a
      // fatal schema error.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Each Column records name, declared type, whether it is NOT NULL, and its position in the
        // primary key, where 0 means not part of the key and 1 means the first key column. The
        // initial capacity is only a sizing hint: HashMap(18) rounds up to 32 buckets with a
        // resize threshold of 24, so the 18 entries fit without a rehash, and a wrong number would
        // still give the same map.
        final HashMap<String, TableInfo.Column> _columnsGlobalMenus = new HashMap<String, TableInfo.Column>(18);
        // The position-1 primary-key flag is all that is recorded for id. AUTOINCREMENT is not
        // part of the comparison, so removing it from the CREATE statement would not be caught
        // here.
        _columnsGlobalMenus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGlobalMenus.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, 1));
        _columnsGlobalMenus.put("actionName", new TableInfo.Column("actionName", "TEXT", true, 0, null, 1));
        _columnsGlobalMenus.put("actionPath", new TableInfo.Column("actionPath", "TEXT", true, 0, null, 1));
        _columnsGlobalMenus.put("controllerName", new TableInfo.Column("controllerName", "TEXT", true, 0, null, 1));
        _columnsGlobalMenus.put("actionMethodName", new TableInfo.Column("actionMethodName", "TEXT", true, 0, null, 1));
        _columnsGlobalMenus.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsGlobalMenus.put("navigationCode", new TableInfo.Column("navigationCode", "TEXT", true, 0, null, 1));
        _columnsGlobalMenus.put("isGlobalSearch", new TableInfo.Column("isGlobalSearch", "INTEGER", true, 0, null, 1));
        _columnsGlobalMenus.put("isGlobalAction", new TableInfo.Column("isGlobalAction", "INTEGER", true, 0, null, 1));
        _columnsGlobalMenus.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", true, 0, null, 1));
        _columnsGlobalMenus.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, 1));
        _columnsGlobalMenus.put("accessRightId", new TableInfo.Column("accessRightId", "INTEGER", true, 0, null, 1));
        _columnsGlobalMenus.put("dataAccessValidationType", new TableInfo.Column("dataAccessValidationType", "TEXT", true, 0, null, 1));
        _columnsGlobalMenus.put("actionCategoryType", new TableInfo.Column("actionCategoryType", "INTEGER", true, 0, null, 1));
        _columnsGlobalMenus.put("sequenceNo", new TableInfo.Column("sequenceNo", "INTEGER", true, 0, null, 1));
        _columnsGlobalMenus.put("isPin", new TableInfo.Column("isPin", "INTEGER", true, 0, null, 1));
        _columnsGlobalMenus.put("isTeam", new TableInfo.Column("isTeam", "INTEGER", true, 0, null, 1));
        // Empty sets mean the on-disk table must carry no foreign keys, and no indices either, for
        // the comparison to pass. Adding either in the CREATE statement therefore also needs a
        // matching entry here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalMenus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalMenus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalMenus = new TableInfo("global_menus", _columnsGlobalMenus, _foreignKeysGlobalMenus, _indicesGlobalMenus);
        // Reads the live schema of the named table. If the table is missing, the result has no
        // columns, equals returns false, and validation fails with an empty Found section.
        final TableInfo _existingGlobalMenus = TableInfo.read(_db, "global_menus");
        // TableInfo.equals compares the table name, every column, the foreign keys and the
        // indices. For example, a device whose refreshTokenGateway column was declared NOT NULL
        // would fail the token check, because that column is expected with notNull false.
        if (! _infoGlobalMenus.equals(_existingGlobalMenus)) {
          // The message names the table and the entity class it maps to, then prints both the
          // expected and the found description. This lets the failing column be read directly from
          // the thrown error.
          return new RoomOpenHelper.ValidationResult(false, "global_menus(com.ellavia.data.permission.local.model.RoomGlobalMenu).\n"
                  + " Expected:\n" + _infoGlobalMenus + "\n"
                  + " Found:\n" + _existingGlobalMenus);
        }
        // Fourteen columns, with menuId as the sole primary-key column, matching the CREATE
        // statement for menus.
        final HashMap<String, TableInfo.Column> _columnsMenus = new HashMap<String, TableInfo.Column>(14);
        _columnsMenus.put("activeStatus", new TableInfo.Column("activeStatus", "TEXT", true, 0, null, 1));
        _columnsMenus.put("controlKey", new TableInfo.Column("controlKey", "TEXT", true, 0, null, 1));
        _columnsMenus.put("cssClassName", new TableInfo.Column("cssClassName", "TEXT", true, 0, null, 1));
        _columnsMenus.put("iconImagePath", new TableInfo.Column("iconImagePath", "TEXT", true, 0, null, 1));
        _columnsMenus.put("includeMenu", new TableInfo.Column("includeMenu", "INTEGER", true, 0, null, 1));
        _columnsMenus.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 1, null, 1));
        _columnsMenus.put("menuName", new TableInfo.Column("menuName", "TEXT", true, 0, null, 1));
        _columnsMenus.put("menuType", new TableInfo.Column("menuType", "TEXT", true, 0, null, 1));
        _columnsMenus.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", true, 0, null, 1));
        _columnsMenus.put("navigationCode", new TableInfo.Column("navigationCode", "TEXT", true, 0, null, 1));
        _columnsMenus.put("navigationPath", new TableInfo.Column("navigationPath", "TEXT", true, 0, null, 1));
        _columnsMenus.put("parentKey", new TableInfo.Column("parentKey", "INTEGER", true, 0, null, 1));
        _columnsMenus.put("sequenceNumber", new TableInfo.Column("sequenceNumber", "INTEGER", true, 0, null, 1));
        _columnsMenus.put("tooltipText", new TableInfo.Column("tooltipText", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenus = new TableInfo("menus", _columnsMenus, _foreignKeysMenus, _indicesMenus);
        final TableInfo _existingMenus = TableInfo.read(_db, "menus");
        if (! _infoMenus.equals(_existingMenus)) {
          return new RoomOpenHelper.ValidationResult(false, "menus(com.ellavia.data.permission.local.model.RoomMenu).\n"
                  + " Expected:\n" + _infoMenus + "\n"
                  + " Found:\n" + _existingMenus);
        }
        // userName carries key position 1 here, matching the PRIMARY KEY clause in the token
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(10);
        _columnsToken.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
        _columnsToken.put("tokenType", new TableInfo.Column("tokenType", "TEXT", true, 0, null, 1));
        _columnsToken.put("expiresIn", new TableInfo.Column("expiresIn", "INTEGER", true, 0, null, 1));
        _columnsToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, 1));
        _columnsToken.put("userName", new TableInfo.Column("userName", "TEXT", true, 1, null, 1));
        _columnsToken.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, 1));
        _columnsToken.put("issued", new TableInfo.Column("issued", "TEXT", true, 0, null, 1));
        _columnsToken.put("expires", new TableInfo.Column("expires", "TEXT", true, 0, null, 1));
        // Nullability flag false, to agree with the missing NOT NULL in the token CREATE
        // statement. Changing one side without the other makes every database fail validation.
        _columnsToken.put("refreshTokenGateway", new TableInfo.Column("refreshTokenGateway", "TEXT", false, 0, null, 1));
        _columnsToken.put("disableRememberMe", new TableInfo.Column("disableRememberMe", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToken = new TableInfo("token", _columnsToken, _foreignKeysToken, _indicesToken);
        final TableInfo _existingToken = TableInfo.read(_db, "token");
        if (! _infoToken.equals(_existingToken)) {
          return new RoomOpenHelper.ValidationResult(false, "token(com.ellavia.data.user.local.model.RoomToken).\n"
                  + " Expected:\n" + _infoToken + "\n"
                  + " Found:\n" + _existingToken);
        }
        // The widest table. Every column except companyLogoPath is expected NOT NULL, and
        // employeeId is the single key column.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(56);
        _columnsUser.put("branch", new TableInfo.Column("branch", "TEXT", true, 0, null, 1));
        _columnsUser.put("branchCode", new TableInfo.Column("branchCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("businessUnit", new TableInfo.Column("businessUnit", "TEXT", true, 0, null, 1));
        _columnsUser.put("businessUnitCode", new TableInfo.Column("businessUnitCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
        _columnsUser.put("companyCode", new TableInfo.Column("companyCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("department", new TableInfo.Column("department", "TEXT", true, 0, null, 1));
        _columnsUser.put("departmentCode", new TableInfo.Column("departmentCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, 1));
        _columnsUser.put("designationCode", new TableInfo.Column("designationCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("employeeCode", new TableInfo.Column("employeeCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 1, null, 1));
        _columnsUser.put("employeeName", new TableInfo.Column("employeeName", "TEXT", true, 0, null, 1));
        _columnsUser.put("employeePhoto", new TableInfo.Column("employeePhoto", "TEXT", true, 0, null, 1));
        _columnsUser.put("employeeStatus", new TableInfo.Column("employeeStatus", "TEXT", true, 0, null, 1));
        _columnsUser.put("employeeStatusId", new TableInfo.Column("employeeStatusId", "TEXT", true, 0, null, 1));
        _columnsUser.put("employeeType", new TableInfo.Column("employeeType", "TEXT", true, 0, null, 1));
        _columnsUser.put("employeeTypeId", new TableInfo.Column("employeeTypeId", "INTEGER", true, 0, null, 1));
        _columnsUser.put("finalized", new TableInfo.Column("finalized", "TEXT", true, 0, null, 1));
        _columnsUser.put("firestoreDocumentId", new TableInfo.Column("firestoreDocumentId", "TEXT", true, 0, null, 1));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        _columnsUser.put("grade", new TableInfo.Column("grade", "TEXT", true, 0, null, 1));
        _columnsUser.put("gradeCode", new TableInfo.Column("gradeCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("imageVirtualPath", new TableInfo.Column("imageVirtualPath", "TEXT", true, 0, null, 1));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsUser.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        _columnsUser.put("levelCode", new TableInfo.Column("levelCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("maritalId", new TableInfo.Column("maritalId", "TEXT", true, 0, null, 1));
        _columnsUser.put("middleName", new TableInfo.Column("middleName", "TEXT", true, 0, null, 1));
        _columnsUser.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", true, 0, null, 1));
        _columnsUser.put("officialEmail", new TableInfo.Column("officialEmail", "TEXT", true, 0, null, 1));
        _columnsUser.put("personalEmail", new TableInfo.Column("personalEmail", "TEXT", true, 0, null, 1));
        _columnsUser.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, 1));
        _columnsUser.put("regionCode", new TableInfo.Column("regionCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("salutation", new TableInfo.Column("salutation", "TEXT", true, 0, null, 1));
        _columnsUser.put("salutationName", new TableInfo.Column("salutationName", "TEXT", true, 0, null, 1));
        _columnsUser.put("signatureFileName", new TableInfo.Column("signatureFileName", "TEXT", true, 0, null, 1));
        _columnsUser.put("signatureFilePath", new TableInfo.Column("signatureFilePath", "TEXT", true, 0, null, 1));
        _columnsUser.put("signatureText", new TableInfo.Column("signatureText", "TEXT", true, 0, null, 1));
        _columnsUser.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 0, null, 1));
        _columnsUser.put("subBranch", new TableInfo.Column("subBranch", "TEXT", true, 0, null, 1));
        _columnsUser.put("subBranchCode", new TableInfo.Column("subBranchCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("subDepartment", new TableInfo.Column("subDepartment", "TEXT", true, 0, null, 1));
        _columnsUser.put("subDepartmentCode", new TableInfo.Column("subDepartmentCode", "TEXT", true, 0, null, 1));
        _columnsUser.put("suspended", new TableInfo.Column("suspended", "TEXT", true, 0, null, 1));
        _columnsUser.put("thumbnailFileName", new TableInfo.Column("thumbnailFileName", "TEXT", true, 0, null, 1));
        _columnsUser.put("uploadedFileName", new TableInfo.Column("uploadedFileName", "TEXT", true, 0, null, 1));
        _columnsUser.put("organizationKeyOne", new TableInfo.Column("organizationKeyOne", "INTEGER", true, 0, null, 1));
        _columnsUser.put("organizationKeyTwo", new TableInfo.Column("organizationKeyTwo", "INTEGER", true, 0, null, 1));
        _columnsUser.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", true, 0, null, 1));
        _columnsUser.put("dateOfJoining", new TableInfo.Column("dateOfJoining", "INTEGER", true, 0, null, 1));
        _columnsUser.put("dateOfMarriage", new TableInfo.Column("dateOfMarriage", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isLoggedOn", new TableInfo.Column("isLoggedOn", "INTEGER", true, 0, null, 1));
        // The only user column with notNull false, matching the CREATE statement.
        _columnsUser.put("companyLogoPath", new TableInfo.Column("companyLogoPath", "TEXT", false, 0, null, 1));
        _columnsUser.put("isEmailBlocked", new TableInfo.Column("isEmailBlocked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.ellavia.data.user.local.model.RoomUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Eight columns, with id as the key, as declared for mood_settings.
        final HashMap<String, TableInfo.Column> _columnsMoodSettings = new HashMap<String, TableInfo.Column>(8);
        _columnsMoodSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMoodSettings.put("settingId", new TableInfo.Column("settingId", "INTEGER", true, 0, null, 1));
        _columnsMoodSettings.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        _columnsMoodSettings.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, 1));
        _columnsMoodSettings.put("weekDay", new TableInfo.Column("weekDay", "INTEGER", true, 0, null, 1));
        _columnsMoodSettings.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsMoodSettings.put("anonymous", new TableInfo.Column("anonymous", "INTEGER", true, 0, null, 1));
        _columnsMoodSettings.put("lastShowTime", new TableInfo.Column("lastShowTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoodSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoodSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoodSettings = new TableInfo("mood_settings", _columnsMoodSettings, _foreignKeysMoodSettings, _indicesMoodSettings);
        final TableInfo _existingMoodSettings = TableInfo.read(_db, "mood_settings");
        if (! _infoMoodSettings.equals(_existingMoodSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "mood_settings(com.ellavia.data.user.local.model.RoomMoodSettings).\n"
                  + " Expected:\n" + _infoMoodSettings + "\n"
                  + " Found:\n" + _existingMoodSettings);
        }
        // userCode, a TEXT column, is the key. userId is an ordinary integer column and is not
        // unique.
        final HashMap<String, TableInfo.Column> _columnsUserQrConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsUserQrConfig.put("serverConfig", new TableInfo.Column("serverConfig", "TEXT", true, 0, null, 1));
        _columnsUserQrConfig.put("domainCode", new TableInfo.Column("domainCode", "TEXT", true, 0, null, 1));
        _columnsUserQrConfig.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsUserQrConfig.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 1, null, 1));
        _columnsUserQrConfig.put("authServer", new TableInfo.Column("authServer", "TEXT", true, 0, null, 1));
        // The two nullable columns of user_qr_config. They must stay false here while their CREATE
        // definitions omit NOT NULL.
        _columnsUserQrConfig.put("gatewayServer", new TableInfo.Column("gatewayServer", "TEXT", false, 0, null, 1));
        _columnsUserQrConfig.put("signalrUrl", new TableInfo.Column("signalrUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserQrConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserQrConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserQrConfig = new TableInfo("user_qr_config", _columnsUserQrConfig, _foreignKeysUserQrConfig, _indicesUserQrConfig);
        final TableInfo _existingUserQrConfig = TableInfo.read(_db, "user_qr_config");
        if (! _infoUserQrConfig.equals(_existingUserQrConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "user_qr_config(com.ellavia.data.user.local.model.RoomUserQrConfig).\n"
                  + " Expected:\n" + _infoUserQrConfig + "\n"
                  + " Found:\n" + _existingUserQrConfig);
        }
        // Four columns keyed by userName, every one required.
        final HashMap<String, TableInfo.Column> _columnsCredentials = new HashMap<String, TableInfo.Column>(4);
        _columnsCredentials.put("userName", new TableInfo.Column("userName", "TEXT", true, 1, null, 1));
        _columnsCredentials.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        _columnsCredentials.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, 1));
        _columnsCredentials.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredentials = new TableInfo("credentials", _columnsCredentials, _foreignKeysCredentials, _indicesCredentials);
        final TableInfo _existingCredentials = TableInfo.read(_db, "credentials");
        if (! _infoCredentials.equals(_existingCredentials)) {
          return new RoomOpenHelper.ValidationResult(false, "credentials(com.ellavia.data.user.local.model.RoomCredentials).\n"
                  + " Expected:\n" + _infoCredentials + "\n"
                  + " Found:\n" + _existingCredentials);
        }
        // The smallest table: a text key and an integer status, both required.
        final HashMap<String, TableInfo.Column> _columnsWishes = new HashMap<String, TableInfo.Column>(2);
        _columnsWishes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWishes.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishes = new TableInfo("wishes", _columnsWishes, _foreignKeysWishes, _indicesWishes);
        final TableInfo _existingWishes = TableInfo.read(_db, "wishes");
        if (! _infoWishes.equals(_existingWishes)) {
          return new RoomOpenHelper.ValidationResult(false, "wishes(com.ellavia.data.wishes.local.model.RoomWishEntry).\n"
                  + " Expected:\n" + _infoWishes + "\n"
                  + " Found:\n" + _existingWishes);
        }
        // Sixteen columns keyed by id. geoFencingLocationRadius is the only column whose expected
        // type is REAL.
        final HashMap<String, TableInfo.Column> _columnsCheckInSettings = new HashMap<String, TableInfo.Column>(16);
        _columnsCheckInSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCheckInSettings.put("allowGeoFencing", new TableInfo.Column("allowGeoFencing", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("attendancePolicyId", new TableInfo.Column("attendancePolicyId", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("checkInOutPolicyId", new TableInfo.Column("checkInOutPolicyId", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("enableMobileCheckIn", new TableInfo.Column("enableMobileCheckIn", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("enableWebCheckIn", new TableInfo.Column("enableWebCheckIn", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("geoFencingLocationRadius", new TableInfo.Column("geoFencingLocationRadius", "REAL", true, 0, null, 1));
        _columnsCheckInSettings.put("isLocationRequired", new TableInfo.Column("isLocationRequired", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("isPhotoRequired", new TableInfo.Column("isPhotoRequired", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("lastLogOnPunch", new TableInfo.Column("lastLogOnPunch", "TEXT", true, 0, null, 1));
        _columnsCheckInSettings.put("numberOfPhotos", new TableInfo.Column("numberOfPhotos", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("punchSource", new TableInfo.Column("punchSource", "TEXT", true, 0, null, 1));
        _columnsCheckInSettings.put("restrictOnlyTempLocationApproval", new TableInfo.Column("restrictOnlyTempLocationApproval", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("specificLocationApprovalDays", new TableInfo.Column("specificLocationApprovalDays", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("isPhotoFacialRequired", new TableInfo.Column("isPhotoFacialRequired", "INTEGER", true, 0, null, 1));
        _columnsCheckInSettings.put("allowGeoFencingLiveTracking", new TableInfo.Column("allowGeoFencingLiveTracking", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInSettings = new TableInfo("check_in_settings", _columnsCheckInSettings, _foreignKeysCheckInSettings, _indicesCheckInSettings);
        final TableInfo _existingCheckInSettings = TableInfo.read(_db, "check_in_settings");
        if (! _infoCheckInSettings.equals(_existingCheckInSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "check_in_settings(com.ellavia.data.attendance.local.model.RoomCheckInSetting).\n"
                  + " Expected:\n" + _infoCheckInSettings + "\n"
                  + " Found:\n" + _existingCheckInSettings);
        }
        // Keyed by id. settingId and generalSettingId are plain required integers with no key
        // role.
        final HashMap<String, TableInfo.Column> _columnsAttendanceSettings = new HashMap<String, TableInfo.Column>(8);
        _columnsAttendanceSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAttendanceSettings.put("controlType", new TableInfo.Column("controlType", "TEXT", true, 0, null, 1));
        _columnsAttendanceSettings.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsAttendanceSettings.put("multipleUpdate", new TableInfo.Column("multipleUpdate", "INTEGER", true, 0, null, 1));
        _columnsAttendanceSettings.put("settingId", new TableInfo.Column("settingId", "INTEGER", true, 0, null, 1));
        _columnsAttendanceSettings.put("generalSettingId", new TableInfo.Column("generalSettingId", "INTEGER", true, 0, null, 1));
        _columnsAttendanceSettings.put("settingName", new TableInfo.Column("settingName", "TEXT", true, 0, null, 1));
        _columnsAttendanceSettings.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceSettings = new TableInfo("attendance_settings", _columnsAttendanceSettings, _foreignKeysAttendanceSettings, _indicesAttendanceSettings);
        final TableInfo _existingAttendanceSettings = TableInfo.read(_db, "attendance_settings");
        if (! _infoAttendanceSettings.equals(_existingAttendanceSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "attendance_settings(com.ellavia.data.attendance.local.model.RoomAttendanceSetting).\n"
                  + " Expected:\n" + _infoAttendanceSettings + "\n"
                  + " Found:\n" + _existingAttendanceSettings);
        }
        // uuid is the key, and the four location columns plus both document columns are expected
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsAttendanceRequests = new HashMap<String, TableInfo.Column>(9);
        _columnsAttendanceRequests.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        // These flags are false to match the CREATE statement, which lets a punch be stored with
        // no latitude, longitude, accuracy or location time.
        _columnsAttendanceRequests.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsAttendanceRequests.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsAttendanceRequests.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, 1));
        _columnsAttendanceRequests.put("locationTime", new TableInfo.Column("locationTime", "INTEGER", false, 0, null, 1));
        _columnsAttendanceRequests.put("punchTime", new TableInfo.Column("punchTime", "INTEGER", true, 0, null, 1));
        _columnsAttendanceRequests.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, 1));
        _columnsAttendanceRequests.put("firstDocument", new TableInfo.Column("firstDocument", "TEXT", false, 0, null, 1));
        _columnsAttendanceRequests.put("secondDocument", new TableInfo.Column("secondDocument", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceRequests = new TableInfo("attendance_requests", _columnsAttendanceRequests, _foreignKeysAttendanceRequests, _indicesAttendanceRequests);
        final TableInfo _existingAttendanceRequests = TableInfo.read(_db, "attendance_requests");
        if (! _infoAttendanceRequests.equals(_existingAttendanceRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "attendance_requests(com.ellavia.data.attendance.local.model.RoomAttendanceRequest).\n"
                  + " Expected:\n" + _infoAttendanceRequests + "\n"
                  + " Found:\n" + _existingAttendanceRequests);
        }
        // Five required columns keyed by id, matching recent_requests.
        final HashMap<String, TableInfo.Column> _columnsRecentRequests = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentRequests.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentRequests.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, 1));
        _columnsRecentRequests.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsRecentRequests.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRecentRequests.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentRequests = new TableInfo("recent_requests", _columnsRecentRequests, _foreignKeysRecentRequests, _indicesRecentRequests);
        final TableInfo _existingRecentRequests = TableInfo.read(_db, "recent_requests");
        if (! _infoRecentRequests.equals(_existingRecentRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_requests(com.ellavia.data.permission.local.model.RoomRecentRequestEntry).\n"
                  + " Expected:\n" + _infoRecentRequests + "\n"
                  + " Found:\n" + _existingRecentRequests);
        }
        // Four required columns keyed by processId, matching version_details_table.
        final HashMap<String, TableInfo.Column> _columnsVersionDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsVersionDetails.put("processId", new TableInfo.Column("processId", "INTEGER", true, 1, null, 1));
        _columnsVersionDetails.put("currentVersion", new TableInfo.Column("currentVersion", "TEXT", true, 0, null, 1));
        _columnsVersionDetails.put("oldVersion", new TableInfo.Column("oldVersion", "TEXT", true, 0, null, 1));
        _columnsVersionDetails.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersionDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersionDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersionDetails = new TableInfo("version_details_table", _columnsVersionDetails, _foreignKeysVersionDetails, _indicesVersionDetails);
        final TableInfo _existingVersionDetails = TableInfo.read(_db, "version_details_table");
        if (! _infoVersionDetails.equals(_existingVersionDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "version_details_table(com.ellavia.data.dataVersion.VersionDetails).\n"
                  + " Expected:\n" + _infoVersionDetails + "\n"
                  + " Found:\n" + _existingVersionDetails);
        }
        // Reached only when all thirteen tables matched. The null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d85608af98bf37fd13303db69311f24", "6c58ce2f4be4a046033e66e481d35b44");
    // The context, the database name and the helper factory all come from the builder
    // configuration. A null name, as the in-memory builder supplies, gives a database that is not
    // backed by a file.
    final Context _context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(_context);
    _builder.name(configuration.name);
    // Attaching the RoomOpenHelper callback is what routes SQLite's create, upgrade, downgrade and
    // open events into the delegate above.
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The factory decides the concrete helper implementation. This method returns it as is,
    // without opening a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers such as LiveData or Flow queries. A table left
  // out of this list would still be readable and writable, but changes to it would never trigger
  // re-queries.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text-search shadow tables and no views.
    // Any view added later needs its underlying tables listed in the view map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Exactly the thirteen table names used in createAllTables, in the same order.
    // room_master_table is deliberately absent.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "global_menus","menus","token","user","mood_settings","user_qr_config","credentials","wishes","check_in_settings","attendance_settings","attendance_requests","recent_requests","version_details_table");
  }

  // Deletes every row from the thirteen tables but keeps the tables, the schema version and the
  // stored hash. The database therefore opens and validates normally afterwards.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below can
    // take noticeable time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen deletes run in one transaction. If any DELETE throws,
      // setTransactionSuccessful is skipped, endTransaction rolls everything back, and no table is
      // left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `global_menus`");
      _db.execSQL("DELETE FROM `menus`");
      _db.execSQL("DELETE FROM `token`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `mood_settings`");
      _db.execSQL("DELETE FROM `user_qr_config`");
      _db.execSQL("DELETE FROM `credentials`");
      _db.execSQL("DELETE FROM `wishes`");
      _db.execSQL("DELETE FROM `check_in_settings`");
      _db.execSQL("DELETE FROM `attendance_settings`");
      _db.execSQL("DELETE FROM `attendance_requests`");
      _db.execSQL("DELETE FROM `recent_requests`");
      _db.execSQL("DELETE FROM `version_details_table`");
      // Marks the transaction for commit only after the last delete has succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back the transaction. It sits in finally so the transaction is closed
      // even when a delete threw.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deleted pages are written back to the main
      // database before VACUUM. The query returns a cursor that is closed at once, because only
      // its side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, which is why this step sits in the
      // finally block after endTransaction. It runs only when no transaction is open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes it needs. Every list is empty, so none
  // of the five DAOs depends on a converter supplied to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO getter declared below. A DAO added later needs its own entry here.
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    _typeConvertersMap.put(PermissionDao.class, Collections.emptyList());
    _typeConvertersMap.put(WishesDao.class, Collections.emptyList());
    _typeConvertersMap.put(AttendanceDao.class, Collections.emptyList());
    _typeConvertersMap.put(DataVersionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Returns an empty set because the database declares no auto-migration specs. The builder
  // therefore has nothing of this kind to supply.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // With no specs and no auto-migrations declared, this returns an empty list. Version changes
  // rely on migrations added through the builder or on destructive migration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list, so callers cannot add
    // to it.
    return Arrays.asList(new Migration[0]);
  }

  // Lazily creates a single UserDao_Impl bound to this database and returns the same instance on
  // every later call.
  @Override
  public UserDao getUserDao() {
    // Fast path: once the field is set, readers skip the lock entirely. The volatile field
    // guarantees that they see the finished object.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Slow path for the first callers. Two threads may both see null above, but only one at a
      // time enters this block.
      synchronized(this) {
        // Checked again inside the lock, so the thread that enters second finds the instance the
        // first one built and returns it instead of creating a second DAO.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the instance that is now published in
        // the volatile field.
        return _userDao;
      }
    }
  }

  // Same lazy, locked initialisation as getUserDao, producing one PermissionDao_Impl per database
  // instance.
  @Override
  public PermissionDao getPermissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  // Same pattern, producing one WishesDao_Impl that is reused by every caller.
  @Override
  public WishesDao getWishesDao() {
    if (_wishesDao != null) {
      return _wishesDao;
    } else {
      synchronized(this) {
        if(_wishesDao == null) {
          _wishesDao = new WishesDao_Impl(this);
        }
        return _wishesDao;
      }
    }
  }

  // Same pattern, producing one AttendanceDao_Impl per database instance.
  @Override
  public AttendanceDao getAttendanceDao() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    } else {
      synchronized(this) {
        if(_attendanceDao == null) {
          _attendanceDao = new AttendanceDao_Impl(this);
        }
        return _attendanceDao;
      }
    }
  }

  // Same pattern, producing one DataVersionDao_Impl per database instance. All five getters lock
  // on this object, so a slow DAO constructor would briefly hold up first-time calls to the
  // others.
  @Override
  public DataVersionDao getDataVersionDao() {
    if (_dataVersionDao != null) {
      return _dataVersionDao;
    } else {
      synchronized(this) {
        if(_dataVersionDao == null) {
          _dataVersionDao = new DataVersionDao_Impl(this);
        }
        return _dataVersionDao;
      }
    }
  }
}
