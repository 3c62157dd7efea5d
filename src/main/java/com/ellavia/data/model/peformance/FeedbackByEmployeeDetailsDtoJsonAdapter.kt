/*
 * Converts JSON objects to and from FeedbackByEmployeeDetailsDto using Moshi, covering forty-eight
 * named properties of text or integer type. While reading, each key is matched against a fixed
 * name table. Its value goes into a local, and the bit for that key is cleared in one of two int
 * masks. The masks then decide how the object is built: the primary constructor is called directly
 * when every key was seen. Otherwise a reflectively found constructor receives the masks, so
 * absent properties take their declared defaults, and that constructor is cached in a volatile
 * field. Writing offers all forty-eight names in the same order as the table.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi passed in is used only by the two field initialisers below, to fetch the String and
 * Int adapters; the adapter keeps no reference to it afterwards.
 */
class FeedbackByEmployeeDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackByEmployeeDetailsDto>() {
    /**
     * Position in this table is the contract. selectName returns the index of the matched key, and
     * that index is both the case label in fromJson and the bit cleared for it: 0..31 in mask1,
     * and 32..47 as bits 0..15 of mask2. Inserting or reordering a name shifts every later index,
     * so the when branches, mask bits and constructor arguments must all move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "branch",
        "branchCode",
        "businessUnit",
        "businessUnitCode",
        "company",
        "companyCode",
        "department",
        "departmentCode",
        "designation",
        "designationCode",
        "employeeCode",
        "employeeId",
        "employeeName",
        "employeePhoto",
        "employeeStatus",
        "employeeStatusId",
        "employeeType",
        "employeeTypeId",
        "finalized",
        "firestoreDocumentId",
        "firstName",
        "gender",
        "grade",
        "gradeCode",
        "imageVirtualPath",
        "lastName",
        "level",
        "levelCode",
        "maritalId",
        "middleName",
        "mobileNo",
        "officialEmail",
        "personalEmail",
        "region",
        "regionCode",
        "salutation",
        "salutationName",
        "signatureFileName",
        "signatureFilePath",
        "signatureText",
        "staffId",
        "subBranch",
        "subBranchCode",
        "subDepartment",
        "subDepartmentCode",
        "suspended",
        "thumbnailFileName",
        "uploadedFileName"
    )

    /**
     * One adapter reads and writes every String property. It is typed String? so an explicit JSON
     * null yields null rather than an error, and the empty annotation set means no qualifier is
     * applied.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "branch")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null. It
     * serves the five integer properties: employeeId, employeeStatusId, employeeTypeId, gender and
     * salutation.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,emptySet(),"employeeId")

    @Volatile
    private var constructorRef:
            Constructor<FeedbackByEmployeeDetailsDto>? = null

    /**
     * Reads one JSON object and builds the DTO. The reader must be positioned at the object's
     * start, and every property the JSON omits is left to the DTO's defaults through the mask path
     * at the end.
     */
    override fun fromJson(reader: JsonReader):
            FeedbackByEmployeeDetailsDto? {
        // Bits of fields not yet read; fields 0..31 in mask1, 32..47 in mask2
        var mask1 = -1
        // mask2 covers only sixteen properties, so its bits 16..31 are never cleared and stay 1.
        // That is why the complete-read test compares it with -65536 instead of 0.
        var mask2 = -1
        // Locals start null, and a null here is ambiguous until the masks are checked. It may mean
        // the key was absent (bit still set) or that the JSON held an explicit null (bit cleared).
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
        var employeeStatusId: Int? = null
        var employeeType: String? = null
        var employeeTypeId: Int? = null
        var finalized: String? = null
        var firestoreDocumentId: String? = null
        var firstName: String? = null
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
        var salutation: Int? = null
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

        // beginObject fails on any other token, such as an array or a bare null, so a null payload
        // has to be handled by a nullSafe wrapper around this adapter.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the pre-encoded options table and returns
            // its index, or -1 when the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so skipName must come first; skipValue
                    // then discards the value whatever its shape. Unknown keys are thus ignored
                    // instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key is read again and overwrites the earlier value. Clearing an
                // already cleared bit changes nothing, so the last occurrence wins.
                0 -> {
                    branch = nullableStringAdapter.fromJson(reader)
                    // Each case clears the bit whose index equals its case label; 1.inv() is all
                    // ones except bit 0. Example: a body holding only branch and employeeId gives
                    // mask1 = -1 and ~1 and ~2048 = -2050.
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    branchCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    businessUnit = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    businessUnitCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                5 -> {
                    companyCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                6 -> {
                    department = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                7 -> {
                    departmentCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                8 -> {
                    designation = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                9 -> {
                    designationCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                10 -> {
                    employeeCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                11 -> {
                    // Integer properties go through nullableIntAdapter. A value it cannot read as
                    // an int makes that adapter throw, which ends the whole read with no object
                    // built.
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                12 -> {
                    employeeName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                13 -> {
                    employeePhoto = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                14 -> {
                    employeeStatus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                15 -> {
                    employeeStatusId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                16 -> {
                    employeeType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                17 -> {
                    employeeTypeId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }
                18 -> {
                    finalized = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }
                19 -> {
                    firestoreDocumentId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }
                20 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }
                21 -> {
                    gender = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }
                22 -> {
                    grade = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }
                23 -> {
                    gradeCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8388608.inv()
                }
                24 -> {
                    imageVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16777216.inv()
                }
                25 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 33554432.inv()
                }
                26 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 67108864.inv()
                }
                27 -> {
                    levelCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 134217728.inv()
                }
                28 -> {
                    maritalId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 268435456.inv()
                }
                29 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 536870912.inv()
                }
                30 -> {
                    mobileNo = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1073741824.inv()
                }
                31 -> {
                    officialEmail = nullableStringAdapter.fromJson(reader)
                    // Int.MAX_VALUE has every bit set except the sign bit, so and-ing with it
                    // clears bit 31. This is the same as and-ing with Int.MIN_VALUE.inv().
                    mask1 = mask1 and Int.MAX_VALUE
                }
                32 -> {
                    personalEmail = nullableStringAdapter.fromJson(reader)
                    // From index 32 the count restarts at bit 0 of mask2: personalEmail clears bit
                    // 0, and uploadedFileName at index 47 clears bit 15 (32768).
                    mask2 = mask2 and 1.inv()
                }
                33 -> {
                    region = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 2.inv()
                }
                34 -> {
                    regionCode = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 4.inv()
                }
                35 -> {
                    salutation = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 8.inv()
                }
                36 -> {
                    salutationName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 16.inv()
                }
                37 -> {
                    signatureFileName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 32.inv()
                }
                38 -> {
                    signatureFilePath = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 64.inv()
                }
                39 -> {
                    signatureText = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 128.inv()
                }
                40 -> {
                    staffId = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 256.inv()
                }
                41 -> {
                    subBranch = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 512.inv()
                }
                42 -> {
                    subBranchCode = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 1024.inv()
                }
                43 -> {
                    subDepartment = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 2048.inv()
                }
                44 -> {
                    subDepartmentCode = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 4096.inv()
                }
                45 -> {
                    suspended = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 8192.inv()
                }
                46 -> {
                    thumbnailFileName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 16384.inv()
                }
                47 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 32768.inv()
                }
            }
        }
        // The loop only exits when hasNext is false, so the reader is at the closing brace and
        // endObject consumes it, leaving the reader after this object.
        reader.endObject()

        // All fields present: primary constructor, otherwise the synthetic defaults constructor
        return if (mask1 == 0 && mask2 == -65536) {
            // Worked check: if all 48 keys appear, mask1 ends at 0 and mask2 at -1 and ~0xFFFF =
            // -65536. If only uploadedFileName is missing, bit 15 stays set, mask2 = -32768, and
            // the else branch runs. An explicit null still counts as present here and is passed
            // straight through.
            FeedbackByEmployeeDetailsDto(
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
                uploadedFileName = uploadedFileName
            )
        } else {
            // The lookup lists the 48 property types in declaration order, with boxed Integer for
            // the five ints, then two primitive int masks and the marker type. Any change to the
            // DTO's constructor parameters must be mirrored here, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<FeedbackByEmployeeDetailsDto> =
                this.constructorRef ?:
                FeedbackByEmployeeDetailsDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java,String::class.java,String::class.java, String::class.java,String::class.java,String::class.java,
                    Int::class.javaObjectType,String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType,String::class.java,String::class.java,String::class.java,
                    String::class.java, String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,Int::class.javaObjectType,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    ,Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // The first partial read stores the found constructor, so later partial reads
                    // skip the reflective lookup.
                    this.constructorRef = it
                }

            // Arguments follow the lookup order: the 48 values, then mask1, mask2, and null for
            // the marker slot. Where a mask bit is still 1, the constructor takes that parameter's
            // declared default and ignores the null passed for it. Where the bit is 0, the value
            // that was read is used, null included.
            localConstructor.newInstance(
                branch,
                branchCode,
                businessUnit,
                businessUnitCode,
                company,companyCode,department,departmentCode,designation, designationCode,
                employeeCode,
                employeeId,
                employeeName,
                employeePhoto,
                employeeStatus,
                employeeStatusId,
                employeeType,
                employeeTypeId,
                finalized,
                firestoreDocumentId,
                firstName,
                gender,
                grade,
                gradeCode,
                imageVirtualPath,
                lastName,
                level,
                levelCode,
                maritalId,
                middleName,
                mobileNo,
                officialEmail,
                personalEmail,
                region,regionCode,
                salutation,
                salutationName,
                signatureFileName,signatureFilePath,signatureText,
                staffId,
                subBranch,
                subBranchCode,
                subDepartment,
                subDepartmentCode,
                suspended,
                thumbnailFileName,
                uploadedFileName,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * Every property of a non-null DTO is offered in table order, with no tracking of which ones
     * came from JSON. Whether a null property appears as null or is dropped depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FeedbackByEmployeeDetailsDto?) {
        if (value_ == null) {
            // Null is rejected here because writing it is left to a nullSafe wrapper, which emits
            // JSON null itself without calling this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written as literals that must stay identical to the options table; otherwise a
        // written object would not read back into the same fields.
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
        // Integer properties use the Int adapter, which writes a JSON number or a null.
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("employeeName")
        nullableStringAdapter.toJson(writer, value_.employeeName)
        writer.name("employeePhoto")
        nullableStringAdapter.toJson(writer, value_.employeePhoto)
        writer.name("employeeStatus")
        nullableStringAdapter.toJson(writer, value_.employeeStatus)
        writer.name("employeeStatusId")
        nullableIntAdapter.toJson(writer, value_.employeeStatusId)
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
        writer.name("salutation")
        nullableIntAdapter.toJson(writer, value_.salutation)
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
        // This closes the object opened by beginObject above. Each name written in between is
        // followed by exactly one value, supplied by the adapter call after it.
        writer.endObject()

    }

    /**
     * Returned only for display; it plays no part in reading or writing.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(FeedbackByEmployeeDetailsDto)"
}
