/*
 * Converts PromotionDetailDto to and from a JSON object with 53 named keys. One shared nullable
 * String adapter and one nullable Int adapter handle every value. Reading walks the object once,
 * matching each key against a fixed name table by index, storing the value in a local and clearing
 * that key's bit in one of two 32-bit masks. After the object closes, the masks decide the next
 * step: if every key was seen, the DTO constructor is called directly; otherwise Kotlin's
 * default-argument constructor is found by reflection, cached and called so absent keys keep their
 * declared defaults. Writing emits all 53 keys in the same fixed order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance only to fetch the two value adapters at construction. After that the
 * adapter holds the name table, those two adapters and a lazily filled constructor cache, and
 * keeps no other state between calls.
 */
class PromotionDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionDetailDto>() {
    /**
     * Position in this list is the index selectName returns. That index picks the when branch in
     * fromJson and fixes the mask bit the key clears: index n up to 31 uses bit n of mask0, and
     * index 32 onward uses bit n - 32 of mask1. Inserting, removing or reordering a name shifts
     * every later branch, every later bit and the final mask test, which must all change together.
     * Names are matched exactly, so a key that differs only in case counts as unknown.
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
        "employeeReviewId",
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
        "levelNumber",
        "maritalId",
        "middleName",
        "mobileNo",
        "officialEmail",
        "personalEmail",
        "promotionRemarks",
        "region",
        "regionCode",
        "reviewUserDesignationCode",
        "reviewUserEmployeeId",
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
     * Shared by every String-typed key in both directions. Because it is nullable, it turns a JSON
     * null into a Kotlin null instead of failing. The third argument is only a field name Moshi
     * uses when reporting a lookup failure; it does not limit which keys use this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "branch"
    )

    /**
     * Used for the eight Int-typed keys: employeeId, employeeReviewId, employeeStatusId,
     * employeeTypeId, gender, levelNumber, reviewUserEmployeeId and salutation. It is looked up
     * with the boxed Integer class, so a JSON null yields null instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet<Annotation>(), "employeeId"
    )
    /**
     * Holds the reflective default-argument constructor once fromJson first needs it, and stays
     * null until some input lacks at least one key. Volatile makes a constructor stored by one
     * thread visible to others. Two threads racing on the first partial object may each look it
     * up; whichever write lands last is kept, and both are the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionDetailDto>? = null
    /**
     * Returns a new DTO for the JSON object at the reader's position, consuming the whole object
     * including unknown keys. Every key is optional: a missing key leaves its mask bit set, while
     * a key present with null clears the bit and passes null. So an explicit null overrides the
     * declared default, but an absent key does not. A repeated key is read each time and the last
     * value wins. A non-object token makes beginObject throw before any local is touched.
     */
    override fun fromJson(reader: JsonReader): PromotionDetailDto {
        // Starts with all 32 bits set, one per name index 0 to 31. A bit still set at the end
        // means that key never appeared.
        var mask0 = -0x1
        // Covers name indices 32 to 52 in its low 21 bits; the upper 11 bits are never cleared and
        // stay set.
        var mask1 = -0x1
        // Every local starts null. For a key that never appears, this null is not what the DTO
        // receives on the mask path, because the matching set bit makes the constructor use the
        // parameter's default instead.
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
        var employeeReviewId: Int? = null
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
        var levelNumber: Int? = null
        var maritalId: String? = null
        var middleName: String? = null
        var mobileNo: String? = null
        var officialEmail: String? = null
        var personalEmail: String? = null
        var promotionRemarks: String? = null
        var region: String? = null
        var regionCode: String? = null
        var reviewUserDesignationCode: String? = null
        var reviewUserEmployeeId: Int? = null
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
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options on a match and -1 otherwise. On a
            // match the name is already consumed, so each branch reads the value directly.
            when (reader.selectName(options)) {
                0 -> {
                    branch = nullableStringAdapter.fromJson(reader)
                    // Index 0 clears bit 0: -1 and 1.inv() gives -2, so only this key is now
                    // marked as supplied. Later branches follow the same pattern with 2, 4, 8 and
                    // so on, each constant being 2 raised to the branch index.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    branchCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    businessUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    businessUnitCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    companyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    department = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    departmentCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    designation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    designationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    employeeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    // A token the Int adapter cannot read as an integer makes it throw, which
                    // aborts the whole read and discards every value gathered so far.
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    employeeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    employeePhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    employeeReviewId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    employeeStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    employeeStatusId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    employeeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    employeeTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    finalized = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    firestoreDocumentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    gender = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }

                23 -> {
                    grade = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }

                24 -> {
                    gradeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }

                25 -> {
                    imageVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }

                26 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }

                27 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }

                28 -> {
                    levelCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }

                29 -> {
                    levelNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }

                30 -> {
                    maritalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }

                31 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so its value 2147483648 has no positive Int literal.
                    // And-ing with Int.MAX_VALUE (0x7FFFFFFF) clears exactly that bit, the same
                    // effect as and-ing with (1 shl 31).inv().
                    mask0 = mask0 and Int.MAX_VALUE
                }

                32 -> {
                    mobileNo = nullableStringAdapter.fromJson(reader)
                    // From index 32 the bits move to mask1 and restart at bit 0, so mobileNo
                    // clears bit 0 of mask1.
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    officialEmail = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                34 -> {
                    personalEmail = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                35 -> {
                    promotionRemarks = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                36 -> {
                    region = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }

                37 -> {
                    regionCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }

                38 -> {
                    reviewUserDesignationCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }

                39 -> {
                    reviewUserEmployeeId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }

                40 -> {
                    salutation = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }

                41 -> {
                    salutationName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }

                42 -> {
                    signatureFileName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }

                43 -> {
                    signatureFilePath = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }

                44 -> {
                    signatureText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }

                45 -> {
                    staffId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }

                46 -> {
                    subBranch = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }

                47 -> {
                    subBranchCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }

                48 -> {
                    subDepartment = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }

                49 -> {
                    subDepartmentCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }

                50 -> {
                    suspended = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }

                51 -> {
                    thumbnailFileName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }

                52 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    // The last name, index 52, clears bit 20 of mask1, the highest bit any key can
                    // clear. This is why the full-object test expects exactly the low 21 bits of
                    // mask1 to be zero.
                    mask1 = mask1 and 1048576.inv()
                }

                -1 -> {
                    // selectName leaves an unmatched name unread. Both the name and its value,
                    // including any nested object or array, must be skipped to keep the reader on
                    // the next key. If the reader was set to fail on unknown names, skipValue
                    // throws here instead.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object, which matters when the
        // DTO is an element of a larger array or object.
        reader.endObject()
        // True only when all 53 keys appeared: mask0 must be 0, with all 32 bits cleared, and
        // mask1 must equal -0x200000 (0xFFE00000), where only the 11 unused high bits remain set.
        // For example, an object missing only mobileNo leaves mask1 at 0xFFE00001 and takes the
        // reflective branch.
        if (mask0 == 0 && mask1 == -0x200000) {
            // With every key supplied no defaults are needed, so the normal constructor is called
            // with named arguments and no reflection happens.
            return PromotionDetailDto(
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
                employeeReviewId = employeeReviewId,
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
                levelNumber = levelNumber,
                maritalId = maritalId,
                middleName = middleName,
                mobileNo = mobileNo,
                officialEmail = officialEmail,
                personalEmail = personalEmail,
                promotionRemarks = promotionRemarks,
                region = region,
                regionCode = regionCode,
                reviewUserDesignationCode = reviewUserDesignationCode,
                reviewUserEmployeeId = reviewUserEmployeeId,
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
            // Reading the volatile field once into a local keeps the null check and the call below
            // on the same reference.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The constructor takes 53 value parameters, then the two int masks, then the
                // marker parameter: 56 in all. The types and their order must match the DTO's
                // constructor declaration exactly, or getDeclaredConstructor throws
                // NoSuchMethodException on the first partial object.
                val paramTypes = arrayOfNulls<Class<*>>(56)
                paramTypes[0] = String::class.java
                paramTypes[1] = String::class.java
                paramTypes[2] = String::class.java
                paramTypes[3] = String::class.java
                paramTypes[4] = String::class.java
                paramTypes[5] = String::class.java
                paramTypes[6] = String::class.java
                paramTypes[7] = String::class.java
                paramTypes[8] = String::class.java
                paramTypes[9] = String::class.java
                paramTypes[10] = String::class.java
                // Int parameters are named as java.lang.Integer because the properties are
                // nullable. Naming the primitive int here would ask for a constructor signature
                // that does not exist.
                paramTypes[11] = Int::class.javaObjectType
                paramTypes[12] = String::class.java
                paramTypes[13] = String::class.java
                paramTypes[14] = Int::class.javaObjectType
                paramTypes[15] = String::class.java
                paramTypes[16] = Int::class.javaObjectType
                paramTypes[17] = String::class.java
                paramTypes[18] = Int::class.javaObjectType
                paramTypes[19] = String::class.java
                paramTypes[20] = String::class.java
                paramTypes[21] = String::class.java
                paramTypes[22] = Int::class.javaObjectType
                paramTypes[23] = String::class.java
                paramTypes[24] = String::class.java
                paramTypes[25] = String::class.java
                paramTypes[26] = String::class.java
                paramTypes[27] = String::class.java
                paramTypes[28] = String::class.java
                paramTypes[29] = Int::class.javaObjectType
                paramTypes[30] = String::class.java
                paramTypes[31] = String::class.java
                paramTypes[32] = String::class.java
                paramTypes[33] = String::class.java
                paramTypes[34] = String::class.java
                paramTypes[35] = String::class.java
                paramTypes[36] = String::class.java
                paramTypes[37] = String::class.java
                paramTypes[38] = String::class.java
                paramTypes[39] = Int::class.javaObjectType
                paramTypes[40] = Int::class.javaObjectType
                paramTypes[41] = String::class.java
                paramTypes[42] = String::class.java
                paramTypes[43] = String::class.java
                paramTypes[44] = String::class.java
                paramTypes[45] = String::class.java
                paramTypes[46] = String::class.java
                paramTypes[47] = String::class.java
                paramTypes[48] = String::class.java
                paramTypes[49] = String::class.java
                paramTypes[50] = String::class.java
                paramTypes[51] = String::class.java
                paramTypes[52] = String::class.java
                // The two masks are passed as primitive int, unlike the nullable Int properties
                // above.
                paramTypes[53] = Int::class.javaPrimitiveType
                paramTypes[54] = Int::class.javaPrimitiveType
                // Kotlin's default-argument constructor ends with a DefaultConstructorMarker
                // parameter; Moshi's Util exposes that class so it can be named here.
                paramTypes[55] = Util.DEFAULT_CONSTRUCTOR_MARKER
                // In the usual case the reflective lookup runs once per adapter and is stored
                // through also. Later partial objects then pay only for newInstance.
                localConstructorRef = PromotionDetailDto::class.java.getDeclaredConstructor(*paramTypes)
                    .also { this.constructorRef = it }
            }
            // Arguments go in declaration order, followed by mask0, mask1 and a null marker. Each
            // set mask bit tells the constructor to ignore the passed value and use that
            // parameter's default. With input {"branch":"X","mobileNo":null}, mask0 is -2 and
            // mask1 is -2: branch gets X, mobileNo gets null, and the other 51 parameters take
            // their defaults. Exceptions the constructor throws arrive wrapped in
            // InvocationTargetException.
            return localConstructorRef.newInstance(
                branch,
                branchCode,
                businessUnit,
                businessUnitCode,
                company,
                companyCode,
                department,
                departmentCode,
                designation,
                designationCode,
                employeeCode,
                employeeId,
                employeeName,
                employeePhoto,
                employeeReviewId,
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
                levelNumber,
                maritalId,
                middleName,
                mobileNo,
                officialEmail,
                personalEmail,
                promotionRemarks,
                region,
                regionCode,
                reviewUserDesignationCode,
                reviewUserEmployeeId,
                salutation,
                salutationName,
                signatureFileName,
                signatureFilePath,
                signatureText,
                staffId,
                subBranch,
                subBranchCode,
                subDepartment,
                subDepartmentCode,
                suspended,
                thumbnailFileName,
                uploadedFileName,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes every property under its key, in the same order as the options table, whether or not
     * the object was read with all keys. Null properties go through the nullable adapters, so the
     * writer's serializeNulls setting decides whether such a key appears with null or is dropped.
     */
    override fun toJson(writer: JsonWriter, value_: PromotionDetailDto?) {
        // A null DTO is rejected rather than written as JSON null; callers who need null output
        // must use the adapter's nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("employeeName")
        nullableStringAdapter.toJson(writer, value_.employeeName)
        writer.name("employeePhoto")
        nullableStringAdapter.toJson(writer, value_.employeePhoto)
        writer.name("employeeReviewId")
        nullableIntAdapter.toJson(writer, value_.employeeReviewId)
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
        writer.name("levelNumber")
        nullableIntAdapter.toJson(writer, value_.levelNumber)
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
        writer.name("promotionRemarks")
        nullableStringAdapter.toJson(writer, value_.promotionRemarks)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("regionCode")
        nullableStringAdapter.toJson(writer, value_.regionCode)
        writer.name("reviewUserDesignationCode")
        nullableStringAdapter.toJson(writer, value_.reviewUserDesignationCode)
        writer.name("reviewUserEmployeeId")
        nullableIntAdapter.toJson(writer, value_.reviewUserEmployeeId)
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
        // Each writer.name call above is followed by exactly one value, which the writer requires
        // before the object can be closed here.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the DTO, which is what appears when the adapter is printed or
     * logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PromotionDetailDto)"
    }
}
