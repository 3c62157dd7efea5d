/*
 * Implements UserDao for five tables (token, user, mood_settings, user_qr_config and credentials)
 * over the RoomDatabase passed to the constructor. Each table has three paths: an INSERT OR
 * REPLACE insert that binds entity fields by position, a DELETE of every row, and a read that maps
 * only the first row of a LIMIT 1 query back into an entity, or null when the table is empty.
 * Writes go through CoroutinesRoom.execute and run inside an explicit begin/success/end
 * transaction. They reuse the insertion adapters and shared delete statements that are built once
 * in init. The token and user_qr_config tables can also be watched as Flows that run their query
 * again whenever Room reports that table changed. Every member works on the single database held
 * in __db, which is why init assigns it before building any adapter.
 */
package com.ellavia.data.user.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.ellavia.data.user.local.model.RoomCredentials
import com.ellavia.data.user.local.model.RoomMoodSettings
import com.ellavia.data.user.local.model.RoomToken
import com.ellavia.data.user.local.model.RoomUser
import com.ellavia.data.user.local.model.RoomUserQrConfig
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The unchecked-cast suppression covers the whole class. Every adapter and statement built in init
 * is bound to the database given here, so an instance only ever reads and writes that one
 * database.
 */
@Suppress("UNCHECKED_CAST")
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * Shared by every method. It owns the transactions opened by the writes, and it supplies the
   * change notices that make the two Flows run their query again.
   */
  private val __db: RoomDatabase

  /**
   * Each insertion adapter compiles its createQuery text into a statement and calls bind for one
   * entity per insert. It then hands the statement back so the next insert can reuse it.
   */
  private val __insertionAdapterOfRoomToken: EntityInsertionAdapter<RoomToken>

  /**
   * The insertion adapter for the widest entity. Its bind method fills 56 positions, one for each
   * column named in its INSERT text.
   */
  private val __insertionAdapterOfRoomUser: EntityInsertionAdapter<RoomUser>

  /**
   * Writes mood_settings rows. Two Boolean fields are turned into 1 or 0 before they are stored.
   */
  private val __insertionAdapterOfRoomMoodSettings: EntityInsertionAdapter<RoomMoodSettings>

  /**
   * Writes user_qr_config rows. Seven columns: six strings and one Int.
   */
  private val __insertionAdapterOfRoomUserQrConfig: EntityInsertionAdapter<RoomUserQrConfig>

  /**
   * Writes credentials rows. The strings are bound exactly as the entity holds them, with no
   * change made in this class.
   */
  private val __insertionAdapterOfRoomCredentials: EntityInsertionAdapter<RoomCredentials>

  /**
   * Each of the five shared delete statements holds a DELETE with no WHERE clause. Running one
   * removes every row of its table, and the methods below ignore the returned row count.
   */
  private val __preparedStmtOfDeleteToken: SharedSQLiteStatement

  private val __preparedStmtOfDeleteUser: SharedSQLiteStatement

  private val __preparedStmtOfDeleteMoodSettings: SharedSQLiteStatement

  private val __preparedStmtOfDeleteUserQrConfig: SharedSQLiteStatement

  private val __preparedStmtOfDeleteCredentials: SharedSQLiteStatement

  /**
   * Order matters here. __db is assigned first, and every adapter and statement then receives the
   * same database through its constructor.
   */
  init {
    this.__db = __db
    // In every bind body the positions are 1-based and must follow the column order of this INSERT
    // text. The ten placeholders match the ten listed columns, so token goes to position 1 and
    // disableRememberMe to position 10.
    this.__insertionAdapterOfRoomToken = object : EntityInsertionAdapter<RoomToken>(__db) {
      // OR REPLACE means a row that collides with an existing row on a unique key replaces it
      // instead of raising a constraint error. A row that collides with nothing is simply added.
      // In that case the table can hold several rows, and the LIMIT 1 reads return only one of
      // them.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `token` (`token`,`tokenType`,`expiresIn`,`refreshToken`,`userName`,`clientId`,`issued`,`expires`,`refreshTokenGateway`,`disableRememberMe`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Every nullable string binds SQL NULL when the field is null, not an empty string. A null
      // is therefore stored as NULL and later meets the isNull checks on the read side.
      public override fun bind(statement: SupportSQLiteStatement, entity: RoomToken) {
        if (entity.token == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.token)
        }
        if (entity.tokenType == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.tokenType)
        }
        // expiresIn is bound without a null check and widened from Int to Long. For example, 3600
        // binds as 3600L.
        statement.bindLong(3, entity.expiresIn.toLong())
        if (entity.refreshToken == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.refreshToken)
        }
        if (entity.userName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.userName)
        }
        if (entity.clientId == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.clientId)
        }
        if (entity.issued == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.issued)
        }
        if (entity.expires == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.expires)
        }
        if (entity.refreshTokenGateway == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.refreshTokenGateway)
        }
        // The Boolean is stored as 1 for true and 0 for false. The readers map any non-zero value
        // back to true.
        val _tmp: Int = if (entity.disableRememberMe) 1 else 0
        statement.bindLong(10, _tmp.toLong())
      }
    }
    // Fifty-six columns with fifty-six placeholders. Adding or removing a column means changing
    // the list, the placeholder count and every later bind index together, or values will shift
    // into the wrong columns.
    this.__insertionAdapterOfRoomUser = object : EntityInsertionAdapter<RoomUser>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user` (`branch`,`branchCode`,`businessUnit`,`businessUnitCode`,`company`,`companyCode`,`department`,`departmentCode`,`designation`,`designationCode`,`employeeCode`,`employeeId`,`employeeName`,`employeePhoto`,`employeeStatus`,`employeeStatusId`,`employeeType`,`employeeTypeId`,`finalized`,`firestoreDocumentId`,`firstName`,`gender`,`grade`,`gradeCode`,`imageVirtualPath`,`lastName`,`level`,`levelCode`,`maritalId`,`middleName`,`mobileNo`,`officialEmail`,`personalEmail`,`region`,`regionCode`,`salutation`,`salutationName`,`signatureFileName`,`signatureFilePath`,`signatureText`,`staffId`,`subBranch`,`subBranchCode`,`subDepartment`,`subDepartmentCode`,`suspended`,`thumbnailFileName`,`uploadedFileName`,`organizationKeyOne`,`organizationKeyTwo`,`dateOfBirth`,`dateOfJoining`,`dateOfMarriage`,`isLoggedOn`,`companyLogoPath`,`isEmailBlocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Most positions are nullable strings. The numeric fields are bound directly with no null
      // branch: employeeId at 12, employeeTypeId at 18, gender at 22, organizationKeyOne and
      // organizationKeyTwo at 49 and 50, the three dates at 51 to 53 and isLoggedOn at 54.
      public override fun bind(statement: SupportSQLiteStatement, entity: RoomUser) {
        if (entity.branch == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.branch)
        }
        if (entity.branchCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.branchCode)
        }
        if (entity.businessUnit == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.businessUnit)
        }
        if (entity.businessUnitCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.businessUnitCode)
        }
        if (entity.company == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.company)
        }
        if (entity.companyCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.companyCode)
        }
        if (entity.department == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.department)
        }
        if (entity.departmentCode == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.departmentCode)
        }
        if (entity.designation == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.designation)
        }
        if (entity.designationCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.designationCode)
        }
        if (entity.employeeCode == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.employeeCode)
        }
        // employeeId is an Int, widened to Long for binding. getCurrentUser reads it back with
        // getInt.
        statement.bindLong(12, entity.employeeId.toLong())
        if (entity.employeeName == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.employeeName)
        }
        if (entity.employeePhoto == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.employeePhoto)
        }
        if (entity.employeeStatus == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.employeeStatus)
        }
        if (entity.employeeStatusId == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.employeeStatusId)
        }
        if (entity.employeeType == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.employeeType)
        }
        // employeeTypeId sits between employeeType at 17 and finalized at 19, so it must keep
        // position 18.
        statement.bindLong(18, entity.employeeTypeId.toLong())
        if (entity.finalized == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.finalized)
        }
        if (entity.firestoreDocumentId == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.firestoreDocumentId)
        }
        if (entity.firstName == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, entity.firstName)
        }
        // gender is stored as a number, not a string. Whatever Int the entity carries is written
        // unchanged.
        statement.bindLong(22, entity.gender.toLong())
        if (entity.grade == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.grade)
        }
        if (entity.gradeCode == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, entity.gradeCode)
        }
        if (entity.imageVirtualPath == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, entity.imageVirtualPath)
        }
        if (entity.lastName == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, entity.lastName)
        }
        if (entity.level == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, entity.level)
        }
        if (entity.levelCode == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, entity.levelCode)
        }
        if (entity.maritalId == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, entity.maritalId)
        }
        if (entity.middleName == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, entity.middleName)
        }
        if (entity.mobileNo == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, entity.mobileNo)
        }
        if (entity.officialEmail == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, entity.officialEmail)
        }
        if (entity.personalEmail == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, entity.personalEmail)
        }
        if (entity.region == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, entity.region)
        }
        if (entity.regionCode == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, entity.regionCode)
        }
        if (entity.salutation == null) {
          statement.bindNull(36)
        } else {
          statement.bindString(36, entity.salutation)
        }
        if (entity.salutationName == null) {
          statement.bindNull(37)
        } else {
          statement.bindString(37, entity.salutationName)
        }
        if (entity.signatureFileName == null) {
          statement.bindNull(38)
        } else {
          statement.bindString(38, entity.signatureFileName)
        }
        if (entity.signatureFilePath == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, entity.signatureFilePath)
        }
        if (entity.signatureText == null) {
          statement.bindNull(40)
        } else {
          statement.bindString(40, entity.signatureText)
        }
        if (entity.staffId == null) {
          statement.bindNull(41)
        } else {
          statement.bindString(41, entity.staffId)
        }
        if (entity.subBranch == null) {
          statement.bindNull(42)
        } else {
          statement.bindString(42, entity.subBranch)
        }
        if (entity.subBranchCode == null) {
          statement.bindNull(43)
        } else {
          statement.bindString(43, entity.subBranchCode)
        }
        if (entity.subDepartment == null) {
          statement.bindNull(44)
        } else {
          statement.bindString(44, entity.subDepartment)
        }
        if (entity.subDepartmentCode == null) {
          statement.bindNull(45)
        } else {
          statement.bindString(45, entity.subDepartmentCode)
        }
        if (entity.suspended == null) {
          statement.bindNull(46)
        } else {
          statement.bindString(46, entity.suspended)
        }
        if (entity.thumbnailFileName == null) {
          statement.bindNull(47)
        } else {
          statement.bindString(47, entity.thumbnailFileName)
        }
        if (entity.uploadedFileName == null) {
          statement.bindNull(48)
        } else {
          statement.bindString(48, entity.uploadedFileName)
        }
        // Both organization keys are Ints, widened to Long for binding and read back with getInt.
        statement.bindLong(49, entity.organizationKeyOne.toLong())
        statement.bindLong(50, entity.organizationKeyTwo.toLong())
        // The three date fields are already Long and are stored exactly as given, with no unit
        // conversion in this class. A value such as 0 is stored and returned as 0.
        statement.bindLong(51, entity.dateOfBirth)
        statement.bindLong(52, entity.dateOfJoining)
        statement.bindLong(53, entity.dateOfMarriage)
        // isLoggedOn is an Int rather than a Boolean, so its value is kept as it is. For example,
        // 2 is stored as 2, while isEmailBlocked at 56 collapses to 1 or 0.
        statement.bindLong(54, entity.isLoggedOn.toLong())
        if (entity.companyLogoPath == null) {
          statement.bindNull(55)
        } else {
          statement.bindString(55, entity.companyLogoPath)
        }
        // Only isEmailBlocked among the user fields goes through the Boolean-to-integer mapping.
        val _tmp: Int = if (entity.isEmailBlocked) 1 else 0
        statement.bindLong(56, _tmp.toLong())
      }
    }
    // The id is bound like any other value at position 1, so the row keeps whatever id the entity
    // carries.
    this.__insertionAdapterOfRoomMoodSettings = object : EntityInsertionAdapter<RoomMoodSettings>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `mood_settings` (`id`,`settingId`,`enabled`,`frequency`,`weekDay`,`time`,`anonymous`,`lastShowTime`) VALUES (?,?,?,?,?,?,?,?)"

      // Two Boolean fields are bound here, enabled at 3 and anonymous at 7. Each is converted
      // through its own temporary.
      public override fun bind(statement: SupportSQLiteStatement, entity: RoomMoodSettings) {
        // id and settingId are both non-null Ints, widened for binding.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.settingId.toLong())
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.frequency.toLong())
        statement.bindLong(5, entity.weekDay.toLong())
        // time is the only nullable column in this adapter. A null stored here is later rejected
        // by the non-null assertion in getMoodSettings.
        if (entity.time == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.time)
        }
        // _tmp_1 is a separate local because _tmp already holds the converted enabled value within
        // this same body.
        val _tmp_1: Int = if (entity.anonymous) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        // lastShowTime is a Long and is bound unchanged.
        statement.bindLong(8, entity.lastShowTime)
      }
    }
    // Seven columns. userId is the one numeric value, at position 3, and the remaining positions
    // are nullable strings.
    this.__insertionAdapterOfRoomUserQrConfig = object : EntityInsertionAdapter<RoomUserQrConfig>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_qr_config` (`serverConfig`,`domainCode`,`userId`,`userCode`,`authServer`,`gatewayServer`,`signalrUrl`) VALUES (?,?,?,?,?,?,?)"

      // Strings bind NULL when null. gatewayServer at 6 and signalrUrl at 7 are the two that the
      // reader also accepts as null.
      public override fun bind(statement: SupportSQLiteStatement, entity: RoomUserQrConfig) {
        if (entity.serverConfig == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.serverConfig)
        }
        if (entity.domainCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.domainCode)
        }
        // userId is bound without a null check and read back with getInt in observeUserQrConfig.
        statement.bindLong(3, entity.userId.toLong())
        if (entity.userCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.userCode)
        }
        if (entity.authServer == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.authServer)
        }
        if (entity.gatewayServer == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.gatewayServer)
        }
        if (entity.signalrUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.signalrUrl)
        }
      }
    }
    // Four columns: three strings and userType as an Int at position 4.
    this.__insertionAdapterOfRoomCredentials = object : EntityInsertionAdapter<RoomCredentials>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `credentials` (`userName`,`password`,`domain`,`userType`) VALUES (?,?,?,?)"

      // userName, password and domain bind NULL when null. getCredentials asserts all three are
      // non-null on the way back.
      public override fun bind(statement: SupportSQLiteStatement, entity: RoomCredentials) {
        if (entity.userName == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.userName)
        }
        if (entity.password == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.password)
        }
        if (entity.domain == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.domain)
        }
        // userType is widened from Int and has no null branch.
        statement.bindLong(4, entity.userType.toLong())
      }
    }
    // Like the other four delete statements below, this one is compiled on first acquire and then
    // reused by later calls while it is not in use.
    this.__preparedStmtOfDeleteToken = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM token"
    }
    this.__preparedStmtOfDeleteUser = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM user"
    }
    this.__preparedStmtOfDeleteMoodSettings = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM mood_settings"
    }
    this.__preparedStmtOfDeleteUserQrConfig = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM user_qr_config"
    }
    this.__preparedStmtOfDeleteCredentials = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM credentials"
    }
  }

  /**
   * The true flag makes CoroutinesRoom.execute run the callable on Room's transaction dispatcher.
   * The actual transaction is the begin and end pair inside call().
   */
  public override suspend fun insertToken(token: RoomToken): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Opens the transaction before the adapter runs, so the insert is part of it.
      __db.beginTransaction()
      try {
        // Binds the token into the adapter's statement and executes it. A failure here skips the
        // next line.
        __insertionAdapterOfRoomToken.insert(token)
        // Marks the transaction for commit. It must come after the insert and before
        // endTransaction, otherwise endTransaction rolls the insert back.
        __db.setTransactionSuccessful()
      } finally {
        // In finally so the transaction is always closed. It commits if marked and otherwise rolls
        // back, and any exception still reaches the suspending caller.
        __db.endTransaction()
      }
    }
  })

  /**
   * Same path as insertToken with the user adapter. A row that collides on a unique key has all 56
   * of its columns replaced by this entity's values.
   */
  public override suspend fun insertUser(user: RoomUser): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRoomUser.insert(user)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same begin, insert, mark, end sequence. The stored id is whatever settings.id holds, because
   * the adapter binds it directly.
   */
  public override suspend fun insertMoodSettings(settings: RoomMoodSettings): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRoomMoodSettings.insert(settings)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transactional insert for one RoomUserQrConfig. A failure rolls back and propagates to the
   * caller.
   */
  public override suspend fun insertUserQrConfig(config: RoomUserQrConfig): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRoomUserQrConfig.insert(config)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transactional insert for one RoomCredentials row, using INSERT OR REPLACE.
   */
  public override suspend fun insertCredentials(credentials: RoomCredentials): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRoomCredentials.insert(credentials)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row of token inside a transaction. The shared statement is acquired before the
   * transaction begins and is released only after it ends.
   */
  public override suspend fun deleteTokens(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Takes the shared DELETE statement. Until it is released, a concurrent caller would get a
      // separately compiled copy instead of this one.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteToken.acquire()
      __db.beginTransaction()
      try {
        // Runs the DELETE. The returned count of removed rows is discarded, so an empty table is
        // not treated as an error.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        // Commits when the delete succeeded and rolls back when it threw.
        __db.endTransaction()
        // Released in finally, after endTransaction, so the statement returns to the shared slot
        // even if the delete failed.
        __preparedStmtOfDeleteToken.release(_stmt)
      }
    }
  })

  /**
   * Same acquire, delete, commit, release order as deleteTokens, applied to the user table.
   */
  public override suspend fun deleteUsers(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteUser.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteUser.release(_stmt)
      }
    }
  })

  /**
   * Empties mood_settings with the same acquire, delete, commit, release steps.
   */
  public override suspend fun deleteMoodSettings(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteMoodSettings.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteMoodSettings.release(_stmt)
      }
    }
  })

  /**
   * Empties user_qr_config through the statement stored as __preparedStmtOfDeleteUserQrConfig.
   */
  public override suspend fun deleteQrConfigs(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteUserQrConfig.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteUserQrConfig.release(_stmt)
      }
    }
  })

  /**
   * Empties credentials. After this, getCredentials returns null until a new insert is made.
   */
  public override suspend fun deleteCredentials(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCredentials.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteCredentials.release(_stmt)
      }
    }
  })

  /**
   * Returns a Flow rather than suspending. The query object is acquired once here and reused every
   * time call() runs again after a change to token.
   */
  public override fun observeToken(): Flow<RoomToken?> {
    // LIMIT 1 without ORDER BY. When several rows exist, the query does not state which one comes
    // first.
    val _sql: String = "SELECT * FROM token LIMIT 1"
    // The second argument is the number of bind arguments, which is 0 because the query has no
    // placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The false flag means no transaction. Only changes to the token table trigger a new run, so
    // writes to the other four tables never cause this Flow to emit.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("token"), object : Callable<RoomToken?> {
      public override fun call(): RoomToken? {
        // A fresh cursor is made on each run. No cancellation signal is passed, and false asks
        // DBUtil not to copy the cursor.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Columns are located by name on every run. getColumnIndexOrThrow throws if a name is
          // missing from the result set.
          val _cursorIndexOfToken: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "token")
          val _cursorIndexOfTokenType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType")
          val _cursorIndexOfExpiresIn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn")
          val _cursorIndexOfRefreshToken: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken")
          val _cursorIndexOfUserName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userName")
          val _cursorIndexOfClientId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId")
          val _cursorIndexOfIssued: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "issued")
          val _cursorIndexOfExpires: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "expires")
          val _cursorIndexOfRefreshTokenGateway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTokenGateway")
          val _cursorIndexOfDisableRememberMe: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "disableRememberMe")
          // Remains null when moveToFirst finds no row, so an empty token table emits null.
          val _result: RoomToken?
          if (_cursor.moveToFirst()) {
            // The isNull check before getString is what lets SQL NULL become a Kotlin null, not a
            // string.
            val _tmpToken: String?
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken)
            }
            val _tmpTokenType: String?
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType)
            }
            // Read with getInt and no isNull check, so a NULL in expiresIn comes back as 0.
            val _tmpExpiresIn: Int
            _tmpExpiresIn = _cursor.getInt(_cursorIndexOfExpiresIn)
            val _tmpRefreshToken: String?
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken)
            }
            val _tmpUserName: String?
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName)
            }
            val _tmpClientId: String?
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId)
            }
            val _tmpIssued: String?
            if (_cursor.isNull(_cursorIndexOfIssued)) {
              _tmpIssued = null
            } else {
              _tmpIssued = _cursor.getString(_cursorIndexOfIssued)
            }
            val _tmpExpires: String?
            if (_cursor.isNull(_cursorIndexOfExpires)) {
              _tmpExpires = null
            } else {
              _tmpExpires = _cursor.getString(_cursorIndexOfExpires)
            }
            val _tmpRefreshTokenGateway: String?
            if (_cursor.isNull(_cursorIndexOfRefreshTokenGateway)) {
              _tmpRefreshTokenGateway = null
            } else {
              _tmpRefreshTokenGateway = _cursor.getString(_cursorIndexOfRefreshTokenGateway)
            }
            // This Boolean is rebuilt from the stored integer: 0 gives false, and any other value,
            // for example 1 or 5, gives true.
            val _tmpDisableRememberMe: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfDisableRememberMe)
            _tmpDisableRememberMe = _tmp != 0
            // token, tokenType, refreshToken, userName, clientId, issued and expires are asserted
            // non-null. For example, a row inserted with a null clientId stores NULL at position 6
            // and then throws NullPointerException here. Only refreshTokenGateway may pass through
            // as null.
            _result = RoomToken(_tmpToken!!,_tmpTokenType!!,_tmpExpiresIn,_tmpRefreshToken!!,_tmpUserName!!,_tmpClientId!!,_tmpIssued!!,_tmpExpires!!,_tmpRefreshTokenGateway,_tmpDisableRememberMe)
          } else {
            // No row found gives a null emission, not an exception.
            _result = null
          }
          return _result
        } finally {
          // Closes only the cursor. The query object must stay usable for the next run of call().
          _cursor.close()
        }
      }

      // Returns the pooled query only when this callable object is garbage-collected. Releasing it
      // inside call() would break the next run triggered by a change.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * A one-shot read with the same query and mapping as observeToken. Because it runs once, it
   * releases its query in finally rather than in finalize.
   */
  public override suspend fun loadState(): RoomToken? {
    val _sql: String = "SELECT * FROM token LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false flag runs the read on the query dispatcher, outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal!!, object : Callable<RoomToken?> {
      public override fun call(): RoomToken? {
        // The cursor walks at most one row because of LIMIT 1.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfToken: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "token")
          val _cursorIndexOfTokenType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType")
          val _cursorIndexOfExpiresIn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn")
          val _cursorIndexOfRefreshToken: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken")
          val _cursorIndexOfUserName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userName")
          val _cursorIndexOfClientId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId")
          val _cursorIndexOfIssued: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "issued")
          val _cursorIndexOfExpires: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "expires")
          val _cursorIndexOfRefreshTokenGateway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTokenGateway")
          val _cursorIndexOfDisableRememberMe: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "disableRememberMe")
          val _result: RoomToken?
          if (_cursor.moveToFirst()) {
            val _tmpToken: String?
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken)
            }
            val _tmpTokenType: String?
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType)
            }
            val _tmpExpiresIn: Int
            _tmpExpiresIn = _cursor.getInt(_cursorIndexOfExpiresIn)
            val _tmpRefreshToken: String?
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken)
            }
            val _tmpUserName: String?
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName)
            }
            val _tmpClientId: String?
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId)
            }
            val _tmpIssued: String?
            if (_cursor.isNull(_cursorIndexOfIssued)) {
              _tmpIssued = null
            } else {
              _tmpIssued = _cursor.getString(_cursorIndexOfIssued)
            }
            val _tmpExpires: String?
            if (_cursor.isNull(_cursorIndexOfExpires)) {
              _tmpExpires = null
            } else {
              _tmpExpires = _cursor.getString(_cursorIndexOfExpires)
            }
            val _tmpRefreshTokenGateway: String?
            if (_cursor.isNull(_cursorIndexOfRefreshTokenGateway)) {
              _tmpRefreshTokenGateway = null
            } else {
              _tmpRefreshTokenGateway = _cursor.getString(_cursorIndexOfRefreshTokenGateway)
            }
            val _tmpDisableRememberMe: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfDisableRememberMe)
            _tmpDisableRememberMe = _tmp != 0
            // The same non-null rules as observeToken apply. A NULL in any of the seven asserted
            // columns throws after the cursor is opened, and the finally block still closes the
            // cursor and releases the query.
            _result = RoomToken(_tmpToken!!,_tmpTokenType!!,_tmpExpiresIn,_tmpRefreshToken!!,_tmpUserName!!,_tmpClientId!!,_tmpIssued!!,_tmpExpires!!,_tmpRefreshTokenGateway,_tmpDisableRememberMe)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released after the cursor closes. After release, the RoomSQLiteQuery may be handed to
          // another acquire, so nothing here touches it again.
          _statement.release()
        }
      }
    })
  }

  /**
   * Watches user_qr_config and emits the first row, or null when the table is empty, each time
   * that table changes.
   */
  public override fun observeUserQrConfig(): Flow<RoomUserQrConfig?> {
    val _sql: String = "SELECT * FROM user_qr_config LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Only user_qr_config is listed, so deleteQrConfigs or insertUserQrConfig causes a new
    // emission and writes to other tables do not.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("user_qr_config"), object : Callable<RoomUserQrConfig?> {
      public override fun call(): RoomUserQrConfig? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Seven column indices are looked up on every run. A missing column throws before any
          // row is read.
          val _cursorIndexOfServerConfig: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "serverConfig")
          val _cursorIndexOfDomainCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "domainCode")
          val _cursorIndexOfUserId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfUserCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode")
          val _cursorIndexOfAuthServer: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "authServer")
          val _cursorIndexOfGatewayServer: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayServer")
          val _cursorIndexOfSignalrUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "signalrUrl")
          val _result: RoomUserQrConfig?
          if (_cursor.moveToFirst()) {
            val _tmpServerConfig: String?
            if (_cursor.isNull(_cursorIndexOfServerConfig)) {
              _tmpServerConfig = null
            } else {
              _tmpServerConfig = _cursor.getString(_cursorIndexOfServerConfig)
            }
            val _tmpDomainCode: String?
            if (_cursor.isNull(_cursorIndexOfDomainCode)) {
              _tmpDomainCode = null
            } else {
              _tmpDomainCode = _cursor.getString(_cursorIndexOfDomainCode)
            }
            // userId has no isNull check, so a stored NULL reads back as 0.
            val _tmpUserId: Int
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId)
            val _tmpUserCode: String?
            if (_cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUserCode = null
            } else {
              _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode)
            }
            val _tmpAuthServer: String?
            if (_cursor.isNull(_cursorIndexOfAuthServer)) {
              _tmpAuthServer = null
            } else {
              _tmpAuthServer = _cursor.getString(_cursorIndexOfAuthServer)
            }
            val _tmpGatewayServer: String?
            if (_cursor.isNull(_cursorIndexOfGatewayServer)) {
              _tmpGatewayServer = null
            } else {
              _tmpGatewayServer = _cursor.getString(_cursorIndexOfGatewayServer)
            }
            val _tmpSignalrUrl: String?
            if (_cursor.isNull(_cursorIndexOfSignalrUrl)) {
              _tmpSignalrUrl = null
            } else {
              _tmpSignalrUrl = _cursor.getString(_cursorIndexOfSignalrUrl)
            }
            // serverConfig, domainCode, userCode and authServer are asserted non-null.
            // gatewayServer and signalrUrl are passed through and may be null.
            _result = RoomUserQrConfig(_tmpServerConfig!!,_tmpDomainCode!!,_tmpUserId,_tmpUserCode!!,_tmpAuthServer!!,_tmpGatewayServer,_tmpSignalrUrl)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closes the cursor but keeps the query for the next run.
          _cursor.close()
        }
      }

      // As in observeToken, the pooled query goes back only when the callable is collected,
      // because call() may run again at any table change.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * A one-shot read of the first credentials row, or null when the table is empty.
   */
  public override suspend fun getCredentials(): RoomCredentials? {
    val _sql: String = "SELECT * FROM credentials LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Runs on the query dispatcher with no transaction. The signal is tied to the caller's
    // coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal!!, object : Callable<RoomCredentials?> {
      public override fun call(): RoomCredentials? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Four columns are located by name. A missing one throws before the row is mapped.
          val _cursorIndexOfUserName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userName")
          val _cursorIndexOfPassword: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfDomain: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "domain")
          val _cursorIndexOfUserType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userType")
          val _result: RoomCredentials?
          if (_cursor.moveToFirst()) {
            val _tmpUserName: String?
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName)
            }
            val _tmpPassword: String?
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword)
            }
            val _tmpDomain: String?
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain)
            }
            val _tmpUserType: Int
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType)
            // userName, password and domain must be non-null or a NullPointerException is thrown.
            // userType is read with getInt, so NULL becomes 0.
            _result = RoomCredentials(_tmpUserName!!,_tmpPassword!!,_tmpDomain!!,_tmpUserType)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released in finally, so the pooled query returns even when a non-null assertion
          // throws.
          _statement.release()
        }
      }
    })
  }

  /**
   * A one-shot read of the first user row, mapping all 56 columns, or null when the table is
   * empty.
   */
  public override suspend fun getCurrentUser(): RoomUser? {
    val _sql: String = "SELECT * FROM user LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Runs outside a transaction on the query dispatcher, like the other suspend reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal!!, object : Callable<RoomUser?> {
      public override fun call(): RoomUser? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Fifty-six indices are looked up by name on every call. A renamed or dropped column
          // throws here.
          val _cursorIndexOfBranch: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "branch")
          val _cursorIndexOfBranchCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "branchCode")
          val _cursorIndexOfBusinessUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnit")
          val _cursorIndexOfBusinessUnitCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnitCode")
          val _cursorIndexOfCompany: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "company")
          val _cursorIndexOfCompanyCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode")
          val _cursorIndexOfDepartment: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "department")
          val _cursorIndexOfDepartmentCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentCode")
          val _cursorIndexOfDesignation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "designation")
          val _cursorIndexOfDesignationCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "designationCode")
          val _cursorIndexOfEmployeeCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeCode")
          val _cursorIndexOfEmployeeId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId")
          val _cursorIndexOfEmployeeName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeName")
          val _cursorIndexOfEmployeePhoto: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "employeePhoto")
          val _cursorIndexOfEmployeeStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeStatus")
          val _cursorIndexOfEmployeeStatusId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeStatusId")
          val _cursorIndexOfEmployeeType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeType")
          val _cursorIndexOfEmployeeTypeId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTypeId")
          val _cursorIndexOfFinalized: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized")
          val _cursorIndexOfFirestoreDocumentId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "firestoreDocumentId")
          val _cursorIndexOfFirstName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfGender: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gender")
          val _cursorIndexOfGrade: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "grade")
          val _cursorIndexOfGradeCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeCode")
          val _cursorIndexOfImageVirtualPath: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "imageVirtualPath")
          val _cursorIndexOfLastName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "level")
          val _cursorIndexOfLevelCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "levelCode")
          val _cursorIndexOfMaritalId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "maritalId")
          val _cursorIndexOfMiddleName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName")
          val _cursorIndexOfMobileNo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo")
          val _cursorIndexOfOfficialEmail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "officialEmail")
          val _cursorIndexOfPersonalEmail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "personalEmail")
          val _cursorIndexOfRegion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "region")
          val _cursorIndexOfRegionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode")
          val _cursorIndexOfSalutation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation")
          val _cursorIndexOfSalutationName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "salutationName")
          val _cursorIndexOfSignatureFileName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureFileName")
          val _cursorIndexOfSignatureFilePath: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureFilePath")
          val _cursorIndexOfSignatureText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureText")
          val _cursorIndexOfStaffId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId")
          val _cursorIndexOfSubBranch: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "subBranch")
          val _cursorIndexOfSubBranchCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "subBranchCode")
          val _cursorIndexOfSubDepartment: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "subDepartment")
          val _cursorIndexOfSubDepartmentCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "subDepartmentCode")
          val _cursorIndexOfSuspended: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "suspended")
          val _cursorIndexOfThumbnailFileName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileName")
          val _cursorIndexOfUploadedFileName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedFileName")
          val _cursorIndexOfOrganizationKeyOne: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationKeyOne")
          val _cursorIndexOfOrganizationKeyTwo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationKeyTwo")
          val _cursorIndexOfDateOfBirth: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth")
          val _cursorIndexOfDateOfJoining: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfJoining")
          val _cursorIndexOfDateOfMarriage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfMarriage")
          val _cursorIndexOfIsLoggedOn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedOn")
          val _cursorIndexOfCompanyLogoPath: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoPath")
          val _cursorIndexOfIsEmailBlocked: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailBlocked")
          // Stays null when the user table has no rows.
          val _result: RoomUser?
          if (_cursor.moveToFirst()) {
            val _tmpBranch: String?
            if (_cursor.isNull(_cursorIndexOfBranch)) {
              _tmpBranch = null
            } else {
              _tmpBranch = _cursor.getString(_cursorIndexOfBranch)
            }
            val _tmpBranchCode: String?
            if (_cursor.isNull(_cursorIndexOfBranchCode)) {
              _tmpBranchCode = null
            } else {
              _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode)
            }
            val _tmpBusinessUnit: String?
            if (_cursor.isNull(_cursorIndexOfBusinessUnit)) {
              _tmpBusinessUnit = null
            } else {
              _tmpBusinessUnit = _cursor.getString(_cursorIndexOfBusinessUnit)
            }
            val _tmpBusinessUnitCode: String?
            if (_cursor.isNull(_cursorIndexOfBusinessUnitCode)) {
              _tmpBusinessUnitCode = null
            } else {
              _tmpBusinessUnitCode = _cursor.getString(_cursorIndexOfBusinessUnitCode)
            }
            val _tmpCompany: String?
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany)
            }
            val _tmpCompanyCode: String?
            if (_cursor.isNull(_cursorIndexOfCompanyCode)) {
              _tmpCompanyCode = null
            } else {
              _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode)
            }
            val _tmpDepartment: String?
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null
            } else {
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment)
            }
            val _tmpDepartmentCode: String?
            if (_cursor.isNull(_cursorIndexOfDepartmentCode)) {
              _tmpDepartmentCode = null
            } else {
              _tmpDepartmentCode = _cursor.getString(_cursorIndexOfDepartmentCode)
            }
            val _tmpDesignation: String?
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation)
            }
            val _tmpDesignationCode: String?
            if (_cursor.isNull(_cursorIndexOfDesignationCode)) {
              _tmpDesignationCode = null
            } else {
              _tmpDesignationCode = _cursor.getString(_cursorIndexOfDesignationCode)
            }
            val _tmpEmployeeCode: String?
            if (_cursor.isNull(_cursorIndexOfEmployeeCode)) {
              _tmpEmployeeCode = null
            } else {
              _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode)
            }
            // employeeId, employeeTypeId and gender are read with getInt without an isNull check,
            // so a NULL in any of them becomes 0.
            val _tmpEmployeeId: Int
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId)
            val _tmpEmployeeName: String?
            if (_cursor.isNull(_cursorIndexOfEmployeeName)) {
              _tmpEmployeeName = null
            } else {
              _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName)
            }
            val _tmpEmployeePhoto: String?
            if (_cursor.isNull(_cursorIndexOfEmployeePhoto)) {
              _tmpEmployeePhoto = null
            } else {
              _tmpEmployeePhoto = _cursor.getString(_cursorIndexOfEmployeePhoto)
            }
            val _tmpEmployeeStatus: String?
            if (_cursor.isNull(_cursorIndexOfEmployeeStatus)) {
              _tmpEmployeeStatus = null
            } else {
              _tmpEmployeeStatus = _cursor.getString(_cursorIndexOfEmployeeStatus)
            }
            val _tmpEmployeeStatusId: String?
            if (_cursor.isNull(_cursorIndexOfEmployeeStatusId)) {
              _tmpEmployeeStatusId = null
            } else {
              _tmpEmployeeStatusId = _cursor.getString(_cursorIndexOfEmployeeStatusId)
            }
            val _tmpEmployeeType: String?
            if (_cursor.isNull(_cursorIndexOfEmployeeType)) {
              _tmpEmployeeType = null
            } else {
              _tmpEmployeeType = _cursor.getString(_cursorIndexOfEmployeeType)
            }
            val _tmpEmployeeTypeId: Int
            _tmpEmployeeTypeId = _cursor.getInt(_cursorIndexOfEmployeeTypeId)
            val _tmpFinalized: String?
            if (_cursor.isNull(_cursorIndexOfFinalized)) {
              _tmpFinalized = null
            } else {
              _tmpFinalized = _cursor.getString(_cursorIndexOfFinalized)
            }
            val _tmpFirestoreDocumentId: String?
            if (_cursor.isNull(_cursorIndexOfFirestoreDocumentId)) {
              _tmpFirestoreDocumentId = null
            } else {
              _tmpFirestoreDocumentId = _cursor.getString(_cursorIndexOfFirestoreDocumentId)
            }
            val _tmpFirstName: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            }
            val _tmpGender: Int
            _tmpGender = _cursor.getInt(_cursorIndexOfGender)
            val _tmpGrade: String?
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null
            } else {
              _tmpGrade = _cursor.getString(_cursorIndexOfGrade)
            }
            val _tmpGradeCode: String?
            if (_cursor.isNull(_cursorIndexOfGradeCode)) {
              _tmpGradeCode = null
            } else {
              _tmpGradeCode = _cursor.getString(_cursorIndexOfGradeCode)
            }
            val _tmpImageVirtualPath: String?
            if (_cursor.isNull(_cursorIndexOfImageVirtualPath)) {
              _tmpImageVirtualPath = null
            } else {
              _tmpImageVirtualPath = _cursor.getString(_cursorIndexOfImageVirtualPath)
            }
            val _tmpLastName: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            }
            val _tmpLevel: String?
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel)
            }
            val _tmpLevelCode: String?
            if (_cursor.isNull(_cursorIndexOfLevelCode)) {
              _tmpLevelCode = null
            } else {
              _tmpLevelCode = _cursor.getString(_cursorIndexOfLevelCode)
            }
            val _tmpMaritalId: String?
            if (_cursor.isNull(_cursorIndexOfMaritalId)) {
              _tmpMaritalId = null
            } else {
              _tmpMaritalId = _cursor.getString(_cursorIndexOfMaritalId)
            }
            val _tmpMiddleName: String?
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName)
            }
            val _tmpMobileNo: String?
            if (_cursor.isNull(_cursorIndexOfMobileNo)) {
              _tmpMobileNo = null
            } else {
              _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo)
            }
            val _tmpOfficialEmail: String?
            if (_cursor.isNull(_cursorIndexOfOfficialEmail)) {
              _tmpOfficialEmail = null
            } else {
              _tmpOfficialEmail = _cursor.getString(_cursorIndexOfOfficialEmail)
            }
            val _tmpPersonalEmail: String?
            if (_cursor.isNull(_cursorIndexOfPersonalEmail)) {
              _tmpPersonalEmail = null
            } else {
              _tmpPersonalEmail = _cursor.getString(_cursorIndexOfPersonalEmail)
            }
            val _tmpRegion: String?
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion)
            }
            val _tmpRegionCode: String?
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode)
            }
            val _tmpSalutation: String?
            if (_cursor.isNull(_cursorIndexOfSalutation)) {
              _tmpSalutation = null
            } else {
              _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation)
            }
            val _tmpSalutationName: String?
            if (_cursor.isNull(_cursorIndexOfSalutationName)) {
              _tmpSalutationName = null
            } else {
              _tmpSalutationName = _cursor.getString(_cursorIndexOfSalutationName)
            }
            val _tmpSignatureFileName: String?
            if (_cursor.isNull(_cursorIndexOfSignatureFileName)) {
              _tmpSignatureFileName = null
            } else {
              _tmpSignatureFileName = _cursor.getString(_cursorIndexOfSignatureFileName)
            }
            val _tmpSignatureFilePath: String?
            if (_cursor.isNull(_cursorIndexOfSignatureFilePath)) {
              _tmpSignatureFilePath = null
            } else {
              _tmpSignatureFilePath = _cursor.getString(_cursorIndexOfSignatureFilePath)
            }
            val _tmpSignatureText: String?
            if (_cursor.isNull(_cursorIndexOfSignatureText)) {
              _tmpSignatureText = null
            } else {
              _tmpSignatureText = _cursor.getString(_cursorIndexOfSignatureText)
            }
            val _tmpStaffId: String?
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaffId = null
            } else {
              _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId)
            }
            val _tmpSubBranch: String?
            if (_cursor.isNull(_cursorIndexOfSubBranch)) {
              _tmpSubBranch = null
            } else {
              _tmpSubBranch = _cursor.getString(_cursorIndexOfSubBranch)
            }
            val _tmpSubBranchCode: String?
            if (_cursor.isNull(_cursorIndexOfSubBranchCode)) {
              _tmpSubBranchCode = null
            } else {
              _tmpSubBranchCode = _cursor.getString(_cursorIndexOfSubBranchCode)
            }
            val _tmpSubDepartment: String?
            if (_cursor.isNull(_cursorIndexOfSubDepartment)) {
              _tmpSubDepartment = null
            } else {
              _tmpSubDepartment = _cursor.getString(_cursorIndexOfSubDepartment)
            }
            val _tmpSubDepartmentCode: String?
            if (_cursor.isNull(_cursorIndexOfSubDepartmentCode)) {
              _tmpSubDepartmentCode = null
            } else {
              _tmpSubDepartmentCode = _cursor.getString(_cursorIndexOfSubDepartmentCode)
            }
            val _tmpSuspended: String?
            if (_cursor.isNull(_cursorIndexOfSuspended)) {
              _tmpSuspended = null
            } else {
              _tmpSuspended = _cursor.getString(_cursorIndexOfSuspended)
            }
            val _tmpThumbnailFileName: String?
            if (_cursor.isNull(_cursorIndexOfThumbnailFileName)) {
              _tmpThumbnailFileName = null
            } else {
              _tmpThumbnailFileName = _cursor.getString(_cursorIndexOfThumbnailFileName)
            }
            val _tmpUploadedFileName: String?
            if (_cursor.isNull(_cursorIndexOfUploadedFileName)) {
              _tmpUploadedFileName = null
            } else {
              _tmpUploadedFileName = _cursor.getString(_cursorIndexOfUploadedFileName)
            }
            // Both organization keys are read as Int without a null check, matching how they are
            // bound at 49 and 50.
            val _tmpOrganizationKeyOne: Int
            _tmpOrganizationKeyOne = _cursor.getInt(_cursorIndexOfOrganizationKeyOne)
            val _tmpOrganizationKeyTwo: Int
            _tmpOrganizationKeyTwo = _cursor.getInt(_cursorIndexOfOrganizationKeyTwo)
            // The dates are read with getLong and passed unchanged, so 0 stands in for both a
            // stored 0 and a stored NULL.
            val _tmpDateOfBirth: Long
            _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth)
            val _tmpDateOfJoining: Long
            _tmpDateOfJoining = _cursor.getLong(_cursorIndexOfDateOfJoining)
            val _tmpDateOfMarriage: Long
            _tmpDateOfMarriage = _cursor.getLong(_cursorIndexOfDateOfMarriage)
            // isLoggedOn keeps the stored integer. Reading back 2 yields 2, not true.
            val _tmpIsLoggedOn: Int
            _tmpIsLoggedOn = _cursor.getInt(_cursorIndexOfIsLoggedOn)
            val _tmpCompanyLogoPath: String?
            if (_cursor.isNull(_cursorIndexOfCompanyLogoPath)) {
              _tmpCompanyLogoPath = null
            } else {
              _tmpCompanyLogoPath = _cursor.getString(_cursorIndexOfCompanyLogoPath)
            }
            // Only isEmailBlocked is turned back into a Boolean, with any non-zero value giving
            // true.
            val _tmpIsEmailBlocked: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsEmailBlocked)
            _tmpIsEmailBlocked = _tmp != 0
            // Every string column except companyLogoPath is asserted non-null. For example, a user
            // inserted with a null middleName stores NULL at position 30, and this constructor
            // call then throws NullPointerException.
            _result = RoomUser(_tmpBranch!!,_tmpBranchCode!!,_tmpBusinessUnit!!,_tmpBusinessUnitCode!!,_tmpCompany!!,_tmpCompanyCode!!,_tmpDepartment!!,_tmpDepartmentCode!!,_tmpDesignation!!,_tmpDesignationCode!!,_tmpEmployeeCode!!,_tmpEmployeeId,_tmpEmployeeName!!,_tmpEmployeePhoto!!,_tmpEmployeeStatus!!,_tmpEmployeeStatusId!!,_tmpEmployeeType!!,_tmpEmployeeTypeId,_tmpFinalized!!,_tmpFirestoreDocumentId!!,_tmpFirstName!!,_tmpGender,_tmpGrade!!,_tmpGradeCode!!,_tmpImageVirtualPath!!,_tmpLastName!!,_tmpLevel!!,_tmpLevelCode!!,_tmpMaritalId!!,_tmpMiddleName!!,_tmpMobileNo!!,_tmpOfficialEmail!!,_tmpPersonalEmail!!,_tmpRegion!!,_tmpRegionCode!!,_tmpSalutation!!,_tmpSalutationName!!,_tmpSignatureFileName!!,_tmpSignatureFilePath!!,_tmpSignatureText!!,_tmpStaffId!!,_tmpSubBranch!!,_tmpSubBranchCode!!,_tmpSubDepartment!!,_tmpSubDepartmentCode!!,_tmpSuspended!!,_tmpThumbnailFileName!!,_tmpUploadedFileName!!,_tmpOrganizationKeyOne,_tmpOrganizationKeyTwo,_tmpDateOfBirth,_tmpDateOfJoining,_tmpDateOfMarriage,_tmpIsLoggedOn,_tmpCompanyLogoPath,_tmpIsEmailBlocked)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released in finally, after the cursor closes, even when the mapping throws.
          _statement.release()
        }
      }
    })
  }

  /**
   * A one-shot read of the first mood_settings row, or null when none exists.
   */
  public override suspend fun getMoodSettings(): RoomMoodSettings? {
    val _sql: String = "SELECT * FROM mood_settings LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The opening brace on the next line belongs to this Callable. The call runs outside a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal!!, object : Callable<RoomMoodSettings?>
        {
      public override fun call(): RoomMoodSettings? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Eight columns are located by name. A missing column throws before any value is read.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSettingId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId")
          val _cursorIndexOfEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")
          val _cursorIndexOfFrequency: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency")
          val _cursorIndexOfWeekDay: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDay")
          val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
          val _cursorIndexOfAnonymous: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous")
          val _cursorIndexOfLastShowTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShowTime")
          val _result: RoomMoodSettings?
          if (_cursor.moveToFirst()) {
            // id, settingId, frequency and weekDay are all read with getInt, so a NULL in any of
            // them becomes 0.
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpSettingId: Int
            _tmpSettingId = _cursor.getInt(_cursorIndexOfSettingId)
            val _tmpEnabled: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfEnabled)
            _tmpEnabled = _tmp != 0
            val _tmpFrequency: Int
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency)
            val _tmpWeekDay: Int
            _tmpWeekDay = _cursor.getInt(_cursorIndexOfWeekDay)
            val _tmpTime: String?
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime)
            }
            val _tmpAnonymous: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfAnonymous)
            _tmpAnonymous = _tmp_1 != 0
            val _tmpLastShowTime: Long
            _tmpLastShowTime = _cursor.getLong(_cursorIndexOfLastShowTime)
            // time is asserted non-null, so a settings row stored with a null time throws
            // NullPointerException here, even though the adapter accepts a null time.
            _result = RoomMoodSettings(_tmpId,_tmpSettingId,_tmpEnabled,_tmpFrequency,_tmpWeekDay,_tmpTime!!,_tmpAnonymous,_tmpLastShowTime)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // The query is released after the cursor closes, on both the success path and the
          // exception path.
          _statement.release()
        }
      }
    })
  }

  /**
   * Calls the default deleteAll body declared on UserDao, since this class adds no behaviour of
   * its own for it.
   */
  public override suspend fun deleteAll(): Unit = super.deleteAll()
}
