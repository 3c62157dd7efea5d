/*
 * Converts EmployeeDto to and from JSON objects with Moshi. Each of the 63 JSON names is handled
 * by one of four value adapters, which are built once from the Moshi instance and then shared.
 * Reading matches each name against a fixed options table and stores the decoded value in a local
 * variable. It also clears one bit in one of two 32-bit masks, so the masks record which
 * properties were present. When every name appeared, reading calls the primary constructor
 * directly; otherwise it reflects and caches the constructor that accepts the masks, and the class
 * fills defaults for the missing properties. Writing emits every property in the same fixed order
 * through the matching adapter.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only state that changes after construction is the cached constructor. The value adapters are
 * requested from Moshi once, here, so building this adapter needs Moshi to supply adapters for
 * String, Integer, Boolean and Map<String, Integer>.
 */
class EmployeeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeeDto>() {

    /**
     * The position of each name is the index selectName returns, and three things depend on it:
     * the when branches in fromJson, the chosen mask bit and the constructor argument order.
     * Indices 0 to 31 map to mask0 bits 0 to 31, and indices 32 to 62 map to mask1 bits 0 to 30.
     * Inserting or reordering a name therefore means renumbering every later branch and bit. For
     * example, "officialEmail" is index 32, so it uses mask1 bit 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("branch", "branchCode", 
        "businessUnit", "businessUnitCode", "company", "companyCode", "department", "departmentCode", 
        "designation", "designationCode", "employeeCode", "employeeId", "employeeName", "employeePhoto", 
        "employeeStatus", "employeeStatusId", "employeeType", "employeeTypeId", "finalized", 
        "firestoreDocumentId", "firstName", "companyLogoPath", "gender", "grade", "gradeCode", 
        "imageVirtualPath", "lastName", "level", "levelCode", "maritalId", "middleName", "mobileNo", 
        "officialEmail", "personalEmail", "region", "regionCode", "regionName", "salutation", 
        "salutationName", "signatureFileName", "signatureFilePath", "signatureText", "staffId", 
        "subBranch", "subBranchCode", "subDepartment", "subDepartmentCode", "suspended", 
        "thumbnailFileName", "uploadedFileName", "identifier", "dateOfBirth", "dateOfJoining", 
        "dateOfMarriage", "isLoggedOn", "reportingManagerEmployeeId", "reportingManagerId", 
        "functionalManagerId", "reportingManager", "reportingManagerCode", "functionalManager", 
        "functionalManagerCode", "isEmailBlocked")

    /**
     * Shared by every String property. The third argument only labels the lookup, so using the
     * first property name for all String fields does not change decoding. A JSON null decodes to
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = 
        moshi.adapter(String::class.java, emptySet(), "branch")
    /**
     * Uses the boxed Integer type rather than primitive int, so both JSON null and an absent value
     * can be held as null. Serves employeeId, employeeTypeId, gender, isLoggedOn and the reporting
     * and functional manager id fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = 
        moshi.adapter(Int::class.javaObjectType, emptySet(), "employeeId")
    /**
     * Builds the parameterized type Map<String, Integer>, so Moshi supplies its map adapter with
     * String keys and boxed Integer values. Only identifier uses it.
     */
    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> = 
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(), "identifier")
    /**
     * Boxed Boolean adapter for the single boolean property, isEmailBlocked.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = 
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEmailBlocked")

    /**
     * Caches the reflected default-argument constructor after its first lookup in fromJson.
     * Volatile makes a stored reference visible to other threads. Two threads racing on an empty
     * cache may each look it up, and both store a constructor for the same parameter list.
     */
    @Volatile
    private var constructorRef: Constructor<EmployeeDto>? = null

    /**
     * Expects the next token to be a JSON object, and beginObject fails on anything else,
     * including a top-level null; this method never returns null for it. Each property ends in one
     * of three states: absent (its bit stays set and the class default is used), present as null
     * (bit cleared, null passed), or present with a value (bit cleared, value passed).
     */
    override fun fromJson(reader: JsonReader): EmployeeDto? {
        reader.beginObject()
        // A bit still set means the property was absent, so the synthetic constructor uses its default.
        var mask0 = 0xffffffff.toInt()
        // 0xffffffff.toInt() is -1 as an Int, so both masks start with every bit set. mask1 only
        // needs bits 0 to 30 for indices 32 to 62, and its bit 31 is never cleared below, which
        // the full-input check relies on.
        var mask1 = 0xffffffff.toInt()
        
        // Locals start at null, so an absent property and an explicit JSON null look identical
        // here; only the masks tell them apart.
        var branch: String? = null
        var branchCode: String? = null
        var businessUnit: String? = null
        var businessUnitCode: String? = null
        var company: String? = null
        var companyCode: String? = null
        var department: String? = null
        var departmentCode: String? = null
        var designation: String? = null
        var designationCode: String? = null
        var employeeCode: String? = null
        var employeeId: Int? = null
        var employeeName: String? = null
        var employeePhoto: String? = null
        var employeeStatus: String? = null
        var employeeStatusId: String? = null
        var employeeType: String? = null
        var employeeTypeId: Int? = null
        var finalized: String? = null
        var firestoreDocumentId: String? = null
        var firstName: String? = null
        var companyLogoPath: String? = null
        var gender: Int? = null
        var grade: String? = null
        var gradeCode: String? = null
        var imageVirtualPath: String? = null
        var lastName: String? = null
        var level: String? = null
        var levelCode: String? = null
        var maritalId: String? = null
        var middleName: String? = null
        var mobileNo: String? = null
        var officialEmail: String? = null
        var personalEmail: String? = null
        var region: String? = null
        var regionCode: String? = null
        var regionName: String? = null
        var salutation: String? = null
        var salutationName: String? = null
        var signatureFileName: String? = null
        var signatureFilePath: String? = null
        var signatureText: String? = null
        var staffId: String? = null
        var subBranch: String? = null
        var subBranchCode: String? = null
        var subDepartment: String? = null
        var subDepartmentCode: String? = null
        var suspended: String? = null
        var thumbnailFileName: String? = null
        var uploadedFileName: String? = null
        var identifier: Map<String, Int>? = null
        var dateOfBirth: String? = null
        var dateOfJoining: String? = null
        var dateOfMarriage: String? = null
        var isLoggedOn: Int? = null
        var reportingManagerEmployeeId: Int? = null
        var reportingManagerId: Int? = null
        var functionalManagerId: Int? = null
        var reportingManager: String? = null
        var reportingManagerCode: String? = null
        var functionalManager: String? = null
        var functionalManagerCode: String? = null
        var isEmailBlocked: Boolean? = null

        // Reads name-value pairs until the object ends, so the order of names in the input does
        // not matter. A repeated name overwrites the earlier value and clears an already-cleared
        // bit again, so the last occurrence wins.
        while (reader.hasNext()) {
            // Matches the next name against options and returns its index, or -1 when the name is
            // not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the unmatched name has not been consumed, so it must be skipped before
                    // its value. Unknown keys are discarded rather than rejected, even when their
                    // values are nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch decodes the value with the property's adapter, then clears that
                // property's bit with and (1 shl n).inv(). For branch, (1 shl 0).inv() is
                // 0xFFFFFFFE, so bit 0 of mask0 goes from 1 to 0.
                0 -> { branch = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 0).inv() }
                1 -> { branchCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 1).inv() }
                2 -> { businessUnit = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 2).inv() }
                3 -> { businessUnitCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 3).inv() }
                4 -> { company = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
                5 -> { companyCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 5).inv() }
                6 -> { department = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 6).inv() }
                7 -> { departmentCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 7).inv() }
                8 -> { designation = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 8).inv() }
                9 -> { designationCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 9).inv() }
                10 -> { employeeCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 10).inv() }
                11 -> { employeeId = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1 shl 11).inv() }
                12 -> { employeeName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 12).inv() }
                13 -> { employeePhoto = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 13).inv() }
                14 -> { employeeStatus = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 14).inv() }
                15 -> { employeeStatusId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 15).inv() }
                16 -> { employeeType = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 16).inv() }
                17 -> { employeeTypeId = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1 shl 17).inv() }
                18 -> { finalized = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 18).inv() }
                19 -> { firestoreDocumentId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 19).inv() }
                20 -> { firstName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 20).inv() }
                21 -> { companyLogoPath = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 21).inv() }
                22 -> { gender = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1 shl 22).inv() }
                23 -> { grade = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 23).inv() }
                24 -> { gradeCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 24).inv() }
                25 -> { imageVirtualPath = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 25).inv() }
                26 -> { lastName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 26).inv() }
                27 -> { level = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 27).inv() }
                28 -> { levelCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 28).inv() }
                29 -> { maritalId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 29).inv() }
                30 -> { middleName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 30).inv() }
                // Index 31 uses 1 shl 31, which is the sign bit 0x80000000 (Int.MIN_VALUE).
                // Clearing it is what lets mask0 reach exactly 0 when all 32 of its names were
                // present.
                31 -> { mobileNo = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 31).inv() }
                // From index 32 on, the bit number restarts at 0 in mask1, so bit = index - 32;
                // for officialEmail that gives 1 shl 0.
                32 -> { officialEmail = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 0).inv() }
                33 -> { personalEmail = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 1).inv() }
                34 -> { region = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 2).inv() }
                35 -> { regionCode = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 3).inv() }
                36 -> { regionName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 4).inv() }
                37 -> { salutation = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 5).inv() }
                38 -> { salutationName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 6).inv() }
                39 -> { signatureFileName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 7).inv() }
                40 -> { signatureFilePath = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 8).inv() }
                41 -> { signatureText = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 9).inv() }
                42 -> { staffId = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 10).inv() }
                43 -> { subBranch = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 11).inv() }
                44 -> { subBranchCode = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 12).inv() }
                45 -> { subDepartment = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 13).inv() }
                46 -> { subDepartmentCode = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 14).inv() }
                47 -> { suspended = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 15).inv() }
                48 -> { thumbnailFileName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 16).inv() }
                49 -> { uploadedFileName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 17).inv() }
                // identifier is the only map value. The map adapter reads a JSON object whose
                // member values must be integers.
                50 -> { identifier = nullableMapOfStringIntAdapter.fromJson(reader); mask1 = mask1 and (1 shl 18).inv() }
                51 -> { dateOfBirth = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 19).inv() }
                52 -> { dateOfJoining = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 20).inv() }
                53 -> { dateOfMarriage = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 21).inv() }
                // isLoggedOn goes through the Int adapter, not the Boolean one, so a JSON true or
                // false here fails to decode. isEmailBlocked below is the property that expects a
                // boolean.
                54 -> { isLoggedOn = nullableIntAdapter.fromJson(reader); mask1 = mask1 and (1 shl 22).inv() }
                55 -> { reportingManagerEmployeeId = nullableIntAdapter.fromJson(reader); mask1 = mask1 and (1 shl 23).inv() }
                56 -> { reportingManagerId = nullableIntAdapter.fromJson(reader); mask1 = mask1 and (1 shl 24).inv() }
                57 -> { functionalManagerId = nullableIntAdapter.fromJson(reader); mask1 = mask1 and (1 shl 25).inv() }
                58 -> { reportingManager = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 26).inv() }
                59 -> { reportingManagerCode = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 27).inv() }
                60 -> { functionalManager = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 28).inv() }
                61 -> { functionalManagerCode = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 29).inv() }
                // The last name, index 62, clears mask1 bit 30. Nothing clears bit 31, so the
                // lowest value mask1 can reach is 0x80000000.
                62 -> { isEmailBlocked = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 30).inv() }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()

        // True only when all 63 names were seen at least once. mask0 equal to 0 means indices 0 to
        // 31 each cleared their bit. mask1 equal to 0x80000000 means bits 0 to 30 are cleared and
        // only the untouched bit 31 remains. Example: input lacking only isEmailBlocked leaves
        // mask1 at 0xC0000000, so the reflective path runs instead.
        if (mask0 == 0 && mask1 == 0x80000000.toInt()) {
            // With every property supplied, the primary constructor is called directly and no
            // defaults apply, so explicit JSON nulls stay null in the result.
            return EmployeeDto(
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
                companyLogoPath = companyLogoPath,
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
                regionName = regionName,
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
                identifier = identifier,
                dateOfBirth = dateOfBirth,
                dateOfJoining = dateOfJoining,
                dateOfMarriage = dateOfMarriage,
                isLoggedOn = isLoggedOn,
                reportingManagerEmployeeId = reportingManagerEmployeeId,
                reportingManagerId = reportingManagerId,
                functionalManagerId = functionalManagerId,
                reportingManager = reportingManager,
                reportingManagerCode = reportingManagerCode,
                functionalManager = functionalManager,
                functionalManagerCode = functionalManagerCode,
                isEmailBlocked = isEmailBlocked
            )
        } else {
            // Some property was absent, so this branch reuses the cached constructor, or looks it
            // up once and caches it.
            val localConstructor: Constructor<EmployeeDto> = constructorRef ?: run {
                // Looks up the Kotlin default-argument constructor: the 63 property types in
                // declaration order, then two int masks and the DefaultConstructorMarker class.
                // The types must match EmployeeDto's parameter order exactly. For example,
                // counting from zero, Integer is at position 11 for employeeId, Map at 50 for
                // identifier and Boolean at 62. If no constructor matches, the lookup throws
                // NoSuchMethodException.
                val created = EmployeeDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Map::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored before first use, so later calls on any thread skip the reflective
                // lookup.
                constructorRef = created
                created
            }

            // Arguments follow the looked-up parameter order, and the masks are passed unchanged.
            // Each bit still set makes the constructor ignore the null given at that position and
            // use the property's default, and the trailing null fills the marker parameter.
            // Example: input holding only branch and employeeId gives mask0 0xFFFFF7FE and mask1
            // 0xFFFFFFFF, so every other property takes its default. An exception thrown inside
            // the constructor arrives wrapped by reflection.
            return localConstructor.newInstance(
                branch, branchCode, businessUnit, businessUnitCode,
                company, companyCode, department, departmentCode,
                designation, designationCode, employeeCode, employeeId,
                employeeName, employeePhoto, employeeStatus, employeeStatusId,
                employeeType, employeeTypeId, finalized, firestoreDocumentId,
                firstName, companyLogoPath, gender, grade,
                gradeCode, imageVirtualPath, lastName, level,
                levelCode, maritalId, middleName, mobileNo,
                officialEmail, personalEmail, region, regionCode,
                regionName, salutation, salutationName, signatureFileName,
                signatureFilePath, signatureText, staffId, subBranch,
                subBranchCode, subDepartment, subDepartmentCode, suspended,
                thumbnailFileName, uploadedFileName, identifier, dateOfBirth,
                dateOfJoining, dateOfMarriage, isLoggedOn, reportingManagerEmployeeId,
                reportingManagerId, functionalManagerId, reportingManager, reportingManagerCode,
                functionalManager, functionalManagerCode, isEmailBlocked,
                mask0, mask1, null
            )
        }
    }

    /**
     * Writes every property name in the same order as options, so output read back by fromJson
     * clears each bit it wrote. Whether a null property appears as name: null or is left out
     * depends on the writer's serializeNulls setting. Names that are left out read back as absent
     * and take their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: EmployeeDto?) {
        // A null DTO is rejected here rather than written as JSON null. Callers who need null
        // output must use the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written as literal strings, so they must be kept in step with the options
        // table by hand. A key renamed in only one of the two places no longer round-trips.
        writer.beginObject()
        writer.name("branch")
        nullableStringAdapter.toJson(writer, value_.branch)
        writer.name("branchCode")
        nullableStringAdapter.toJson(writer, value_.branchCode)
        writer.name("businessUnit")
        nullableStringAdapter.toJson(writer, value_.businessUnit)
        writer.name("businessUnitCode")
        nullableStringAdapter.toJson(writer, value_.businessUnitCode)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("companyCode")
        nullableStringAdapter.toJson(writer, value_.companyCode)
        writer.name("department")
        nullableStringAdapter.toJson(writer, value_.department)
        writer.name("departmentCode")
        nullableStringAdapter.toJson(writer, value_.departmentCode)
        writer.name("designation")
        nullableStringAdapter.toJson(writer, value_.designation)
        writer.name("designationCode")
        nullableStringAdapter.toJson(writer, value_.designationCode)
        writer.name("employeeCode")
        nullableStringAdapter.toJson(writer, value_.employeeCode)
        writer.name("employeeId")
        // Numeric properties go through the boxed Integer adapter, so a null id is written like
        // any other null.
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("employeeName")
        nullableStringAdapter.toJson(writer, value_.employeeName)
        writer.name("employeePhoto")
        nullableStringAdapter.toJson(writer, value_.employeePhoto)
        writer.name("employeeStatus")
        nullableStringAdapter.toJson(writer, value_.employeeStatus)
        writer.name("employeeStatusId")
        nullableStringAdapter.toJson(writer, value_.employeeStatusId)
        writer.name("employeeType")
        nullableStringAdapter.toJson(writer, value_.employeeType)
        writer.name("employeeTypeId")
        nullableIntAdapter.toJson(writer, value_.employeeTypeId)
        writer.name("finalized")
        nullableStringAdapter.toJson(writer, value_.finalized)
        writer.name("firestoreDocumentId")
        nullableStringAdapter.toJson(writer, value_.firestoreDocumentId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("companyLogoPath")
        nullableStringAdapter.toJson(writer, value_.companyLogoPath)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.name("grade")
        nullableStringAdapter.toJson(writer, value_.grade)
        writer.name("gradeCode")
        nullableStringAdapter.toJson(writer, value_.gradeCode)
        writer.name("imageVirtualPath")
        nullableStringAdapter.toJson(writer, value_.imageVirtualPath)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value_.level)
        writer.name("levelCode")
        nullableStringAdapter.toJson(writer, value_.levelCode)
        writer.name("maritalId")
        nullableStringAdapter.toJson(writer, value_.maritalId)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("mobileNo")
        nullableStringAdapter.toJson(writer, value_.mobileNo)
        writer.name("officialEmail")
        nullableStringAdapter.toJson(writer, value_.officialEmail)
        writer.name("personalEmail")
        nullableStringAdapter.toJson(writer, value_.personalEmail)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("regionCode")
        nullableStringAdapter.toJson(writer, value_.regionCode)
        writer.name("regionName")
        nullableStringAdapter.toJson(writer, value_.regionName)
        writer.name("salutation")
        nullableStringAdapter.toJson(writer, value_.salutation)
        writer.name("salutationName")
        nullableStringAdapter.toJson(writer, value_.salutationName)
        writer.name("signatureFileName")
        nullableStringAdapter.toJson(writer, value_.signatureFileName)
        writer.name("signatureFilePath")
        nullableStringAdapter.toJson(writer, value_.signatureFilePath)
        writer.name("signatureText")
        nullableStringAdapter.toJson(writer, value_.signatureText)
        writer.name("staffId")
        nullableStringAdapter.toJson(writer, value_.staffId)
        writer.name("subBranch")
        nullableStringAdapter.toJson(writer, value_.subBranch)
        writer.name("subBranchCode")
        nullableStringAdapter.toJson(writer, value_.subBranchCode)
        writer.name("subDepartment")
        nullableStringAdapter.toJson(writer, value_.subDepartment)
        writer.name("subDepartmentCode")
        nullableStringAdapter.toJson(writer, value_.subDepartmentCode)
        writer.name("suspended")
        nullableStringAdapter.toJson(writer, value_.suspended)
        writer.name("thumbnailFileName")
        nullableStringAdapter.toJson(writer, value_.thumbnailFileName)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("identifier")
        // identifier is written as a JSON object with integer values, using the map adapter.
        nullableMapOfStringIntAdapter.toJson(writer, value_.identifier)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("dateOfJoining")
        nullableStringAdapter.toJson(writer, value_.dateOfJoining)
        writer.name("dateOfMarriage")
        nullableStringAdapter.toJson(writer, value_.dateOfMarriage)
        writer.name("isLoggedOn")
        nullableIntAdapter.toJson(writer, value_.isLoggedOn)
        writer.name("reportingManagerEmployeeId")
        nullableIntAdapter.toJson(writer, value_.reportingManagerEmployeeId)
        writer.name("reportingManagerId")
        nullableIntAdapter.toJson(writer, value_.reportingManagerId)
        writer.name("functionalManagerId")
        nullableIntAdapter.toJson(writer, value_.functionalManagerId)
        writer.name("reportingManager")
        nullableStringAdapter.toJson(writer, value_.reportingManager)
        writer.name("reportingManagerCode")
        nullableStringAdapter.toJson(writer, value_.reportingManagerCode)
        writer.name("functionalManager")
        nullableStringAdapter.toJson(writer, value_.functionalManager)
        writer.name("functionalManagerCode")
        nullableStringAdapter.toJson(writer, value_.functionalManagerCode)
        writer.name("isEmailBlocked")
        // isEmailBlocked is written as a JSON boolean, the only property of that kind.
        nullableBooleanAdapter.toJson(writer, value_.isEmailBlocked)
        // Closes the object opened above; every name written in between becomes one of its
        // members.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which appears whenever the adapter is printed
     * or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(EmployeeDto)"
    }
}
