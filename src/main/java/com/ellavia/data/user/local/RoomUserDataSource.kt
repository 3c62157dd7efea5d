/*
 * Implements LocalUserDataSource on top of UserDao by converting between domain models and Room
 * row classes in both directions. Secrets go through encrypt on save and decrypt on load. These
 * are the token's three token strings and the credentials password, and getPlainToken returns the
 * token in its stored form without decrypting it. Reads turn a missing row into null, and the two
 * observe methods map each DAO emission with mapLatest. The DAO holds all state; this class keeps
 * none of its own.
 */
package com.ellavia.data.user.local

import com.ellavia.data.user.local.model.RoomCredentials
import com.ellavia.data.user.local.model.RoomMoodSettings
import com.ellavia.data.user.local.model.RoomToken
import com.ellavia.data.user.local.model.RoomUser
import com.ellavia.data.user.local.model.RoomUserQrConfig
import com.ellavia.domain.model.Credentials
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.UserType
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.MoodSettings
import com.ellavia.domain.util.decrypt
import com.ellavia.domain.util.encrypt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * userDao is the only store, and each override makes exactly one DAO call.
 */
class RoomUserDataSource(
    private val userDao: UserDao
) : LocalUserDataSource {

    /**
     * Reverses saveToken's encryption for the three secret fields and copies every other field
     * unchanged through copy.
     */
    private fun decryptToken(token: Token): Token {
        // Any exception from any of the decrypt calls returns the original token untouched, so one
        // failing field leaves all three fields in their stored form rather than partly decrypted.
        return try {
            // A null or blank refreshTokenGateway is never passed to decrypt and comes back as an
            // empty string, which matches how saveToken stores it. token and refreshToken are
            // always passed to decrypt.
            token.copy(
                token = token.token.decrypt(),
                refreshToken = token.refreshToken.decrypt(),
                refreshTokenGateway = token.refreshTokenGateway?.takeIf { it.isNotBlank() }?.decrypt() ?: ""
            )
        } catch (e: Exception) {
            // If decryption fails, return token as-is
            token
        }
    }

    /**
     * Used only by getCredentials to undo the encryption applied in saveCredentials.
     */
    private fun decryptPassword(password: String): String {
        // Blank passwords are stored without encryption by saveCredentials, so they are returned
        // as they are instead of being decrypted.
        if (password.isBlank()) return password
        return try {
            password.decrypt()
        } catch (e: Exception) {
            // If decryption fails, return password as-is
            password
        }
    }

    override suspend fun getToken(): Token? {
        return userDao.loadState()?.toDomain()?.let { decryptToken(it) }
    }

    override fun observeToken(): Flow<Token?> {
        // With mapLatest, a new DAO emission cancels any conversion still running for the previous
        // one. A null row is passed on as null.
        return userDao.observeToken().mapLatest { it?.toDomain()?.let { t -> decryptToken(t) } }
    }

    /**
     * Stores the token with its secret fields encrypted, so anything read back through getToken or
     * observeToken has to go through decryptToken.
     */
    override suspend fun saveToken(token: Token) {
        // token is always encrypted, even when blank. A blank refreshToken is stored as an empty
        // string, and a null or blank refreshTokenGateway is also stored as an empty string, so a
        // token saved with refreshTokenGateway = null reads back with "".
        val encrypted = token.copy(
            token = token.token.encrypt(),
            refreshToken = token.refreshToken.takeIf { it.isNotBlank() }?.encrypt() ?: "",
            refreshTokenGateway = token.refreshTokenGateway?.takeIf { it.isNotBlank() }?.encrypt() ?: ""
        )
        // Apart from the three encrypted strings, every field is copied into RoomToken exactly as
        // given.
        userDao.insertToken(
            RoomToken(
                token = encrypted.token,
                tokenType = encrypted.tokenType,
                expiresIn = encrypted.expiresIn,
                refreshToken = encrypted.refreshToken,
                userName = encrypted.userName,
                clientId = encrypted.clientId,
                issued = encrypted.issued,
                expires = encrypted.expires,
                refreshTokenGateway = encrypted.refreshTokenGateway,
                disableRememberMe = encrypted.disableRememberMe
            )
        )
    }

    /**
     * Maps the domain settings onto a Room row field by field. No value is changed.
     */
    override suspend fun saveMoodSettings(settings: MoodSettings) {
        userDao.insertMoodSettings(
            settings.run {
                // The id is fixed at 1, so every saved settings object uses the same key no matter
                // what settingId it has.
                RoomMoodSettings(
                    id = 1,
                    settingId = settingId,
                    enabled = enabled,
                    frequency = frequency,
                    weekDay = weekDay,
                    time = time,
                    anonymous = anonymous,
                    lastShowTime = lastShowTime
                )
            }
        )
    }

    /**
     * Returns null when no credentials row exists. Otherwise it rebuilds the domain object with
     * the password decrypted.
     */
    override suspend fun getCredentials(): Credentials? {
        return userDao.getCredentials()?.let {
            // userType is stored as an enum ordinal, so the UserType constants must keep their
            // order. A stored number at or above the constant count makes the array lookup throw.
            Credentials(
                userName = it.userName,
                password = decryptPassword(it.password),
                domain = it.domain,
                userType = UserType.values()[it.userType]
            )
        }
    }

    /**
     * Passes straight to the DAO. This class has no cache of its own to clear.
     */
    override suspend fun deleteAll() {
        userDao.deleteAll()
    }


    /**
     * Returns the token exactly as stored, with no decryption step. The token fields therefore
     * keep whatever form saveToken wrote.
     */
    override suspend fun getPlainToken(): Token? {
        return userDao.loadState()?.toDomain()
    }

    override suspend fun saveCurrentUser(employee: Employee) {
        // Copies every Employee field into a RoomUser unchanged. A field added to one model must
        // also be added here and in getCurrentUser, or it will not survive a save and load.
        userDao.insertUser(employee.run {
            RoomUser(
                branch = branch,
                branchCode = branchCode,
                businessUnit = businessUnit,
                businessUnitCode = businessUnitCode,
                company = company,
                companyCode = companyCode,
                department = department,
                departmentCode = departmentCode,
                designation = designation,
                designationCode = designationCode,
                employeeCode = employeeCode,
                employeeId = employeeId,
                employeeName = employeeName,
                employeePhoto = employeePhoto,
                employeeStatus = employeeStatus,
                employeeStatusId = employeeStatusId,
                employeeType = employeeType,
                employeeTypeId = employeeTypeId,
                finalized = finalized,
                firestoreDocumentId = firestoreDocumentId,
                firstName = firstName,
                gender = gender,
                grade = grade,
                gradeCode = gradeCode,
                imageVirtualPath = imageVirtualPath,
                lastName = lastName,
                level = level,
                levelCode = levelCode,
                maritalId = maritalId,
                middleName = middleName,
                mobileNo = mobileNo,
                officialEmail = officialEmail,
                personalEmail = personalEmail,
                region = region,
                regionCode = regionCode,
                salutation = salutation,
                salutationName = salutationName,
                signatureFileName = signatureFileName,
                signatureFilePath = signatureFilePath,
                signatureText = signatureText,
                staffId = staffId,
                subBranch = subBranch,
                subBranchCode = subBranchCode,
                subDepartment = subDepartment,
                subDepartmentCode = subDepartmentCode,
                suspended = suspended,
                thumbnailFileName = thumbnailFileName,
                uploadedFileName = uploadedFileName,
                organizationKeyOne = organizationKeyOne,
                organizationKeyTwo = organizationKeyTwo,
                dateOfBirth = dateOfBirth,
                dateOfJoining = dateOfJoining,
                dateOfMarriage = dateOfMarriage,
                isLoggedOn = isLoggedOn,
                companyLogoPath = companyLogoPath,
                isEmailBlocked = isEmailBlocked,
            )
        })
    }

    /**
     * Reverses saveCurrentUser. A missing row gives null, and the only field with a default is
     * companyLogoPath.
     */
    override suspend fun getCurrentUser(): Employee? {
        val roomUser = userDao.getCurrentUser()
        return if (roomUser != null) {
            Employee(
                branch = roomUser.branch,
                branchCode = roomUser.branchCode,
                businessUnit = roomUser.businessUnit,
                businessUnitCode = roomUser.businessUnitCode,
                company = roomUser.company,
                companyCode = roomUser.companyCode,
                department = roomUser.department,
                departmentCode = roomUser.departmentCode,
                designation = roomUser.designation,
                designationCode = roomUser.designationCode,
                employeeCode = roomUser.employeeCode,
                employeeId = roomUser.employeeId,
                employeeName = roomUser.employeeName,
                employeePhoto = roomUser.employeePhoto,
                employeeStatus = roomUser.employeeStatus,
                employeeStatusId = roomUser.employeeStatusId,
                employeeType = roomUser.employeeType,
                employeeTypeId = roomUser.employeeTypeId,
                finalized = roomUser.finalized,
                firestoreDocumentId = roomUser.firestoreDocumentId,
                firstName = roomUser.firstName,
                gender = roomUser.gender,
                grade = roomUser.grade,
                gradeCode = roomUser.gradeCode,
                imageVirtualPath = roomUser.imageVirtualPath,
                lastName = roomUser.lastName,
                level = roomUser.level,
                levelCode = roomUser.levelCode,
                maritalId = roomUser.maritalId,
                middleName = roomUser.middleName,
                mobileNo = roomUser.mobileNo,
                officialEmail = roomUser.officialEmail,
                personalEmail = roomUser.personalEmail,
                region = roomUser.region,
                regionCode = roomUser.regionCode,
                salutation = roomUser.salutation,
                salutationName = roomUser.salutationName,
                signatureFileName = roomUser.signatureFileName,
                signatureFilePath = roomUser.signatureFilePath,
                signatureText = roomUser.signatureText,
                staffId = roomUser.staffId,
                subBranch = roomUser.subBranch,
                subBranchCode = roomUser.subBranchCode,
                subDepartment = roomUser.subDepartment,
                subDepartmentCode = roomUser.subDepartmentCode,
                suspended = roomUser.suspended,
                thumbnailFileName = roomUser.thumbnailFileName,
                uploadedFileName = roomUser.uploadedFileName,
                organizationKeyOne = roomUser.organizationKeyOne,
                organizationKeyTwo = roomUser.organizationKeyTwo,
                dateOfBirth = roomUser.dateOfBirth,
                dateOfJoining = roomUser.dateOfJoining,
                dateOfMarriage = roomUser.dateOfMarriage,
                isLoggedOn = roomUser.isLoggedOn,
                companyLogoPath = roomUser.companyLogoPath ?: "",
                isEmailBlocked = roomUser.isEmailBlocked,
            )
        } else {
            null
        }
    }

    /**
     * userType is saved as its ordinal, which getCredentials turns back into a constant by
     * position.
     */
    override suspend fun saveCredentials(credentials: Credentials) {
        userDao.insertCredentials(
            RoomCredentials(
                userName = credentials.userName,
                password = credentials.password.takeIf { it.isNotBlank() }?.encrypt() ?: credentials.password,
                domain = credentials.domain,
                userType = credentials.userType.ordinal
            )
        )
    }

    /**
     * Copies the QR configuration into a Room row unchanged. Nothing is encrypted.
     */
    override suspend fun saveQrConfig(config: UserQrConfig) {
        userDao.insertUserQrConfig(
            RoomUserQrConfig(
                serverConfig = config.serverConfig,
                domainCode = config.domainCode,
                userId = config.userId,
                userCode = config.userCode,
                authServer = config.authServer,
                gatewayServer = config.gatewayServer,
                signalrUrl = config.signalrUrl,
            )
        )
    }

    /**
     * Emits null while no configuration row exists, and otherwise emits a domain copy of the row.
     */
    override fun observeQrConfig(): Flow<UserQrConfig?> = userDao.observeUserQrConfig().mapLatest { config ->
        if (config == null) {
            null
        } else {
            UserQrConfig(
                serverConfig = config.serverConfig,
                domainCode = config.domainCode,
                userId = config.userId,
                userCode = config.userCode,
                authServer = config.authServer,
                gatewayServer = config.gatewayServer ?: "",
                signalrUrl = config.signalrUrl ?: "",
            )
        }
    }


    /**
     * Leaves out the fixed row id from saveMoodSettings and returns null when no row is stored.
     */
    override suspend fun getMoodSettings(): MoodSettings? = userDao.getMoodSettings()?.let {
        MoodSettings(
            settingId = it.settingId,
            enabled = it.enabled,
            frequency = it.frequency,
            weekDay = it.weekDay,
            time = it.time,
            anonymous = it.anonymous,
            lastShowTime = it.lastShowTime,
        )
    }
}
