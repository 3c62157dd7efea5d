/*
 * Converts FeedDetailDto to and from JSON for Moshi. fromJson matches each key against a fixed
 * name table, reads its value with a String, Int or Date delegate adapter and clears that key's
 * bit in a mask, skipping unknown keys. If all fourteen keys were seen it calls the primary
 * constructor directly; otherwise it uses a cached reflective constructor that takes the mask, so
 * absent fields get their declared defaults. toJson writes every key in the same fixed order, and
 * the name table, the branch indices and the mask bits must stay aligned.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class FeedDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedDetailDto>() {

    /**
     * Position in this list is the index selectName returns, so entry n maps to branch n in
     * fromJson and to mask bit 1 shl n; inserting a name in the middle shifts every later field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badgeUploadedFileName",
        "badgeUploadedFilePath", "cheersCount", "createdDate", "customReason", "customRewardPoint",
        "customUploadedFile", "employeeImage", "employeeName", "receivedGivenBy", "remarks",
        "uploadedFileName", "virtualBadgeUploadedFilePath", "virtualUploadedFilePath")

    /**
     * One String? delegate serves all twelve text fields; the last argument only names the
     * property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "badgeUploadedFileName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cheersCount")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "createdDate")

    /**
     * Caches the reflective constructor lookup; two threads may both look it up before either
     * stores it, each then writing a reference to the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FeedDetailDto>? = null

    override fun fromJson(reader: JsonReader): FeedDetailDto {
        // Starts with all 32 bits set; each key found clears its bit, so a still-set bit means
        // that parameter should take its default.
        var mask0 = -1
        var badgeUploadedFileName: String? = null
        var badgeUploadedFilePath: String? = null
        var cheersCount: Int? = null
        var createdDate: Date? = null
        var customReason: String? = null
        var customRewardPoint: Int? = null
        var customUploadedFile: String? = null
        var employeeImage: String? = null
        var employeeName: String? = null
        var receivedGivenBy: String? = null
        var remarks: String? = null
        var uploadedFileName: String? = null
        var virtualBadgeUploadedFilePath: String? = null
        var virtualUploadedFilePath: String? = null

        // A key that appears twice is read twice and the later value wins, since each branch
        // simply overwrites its local.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    badgeUploadedFileName = nullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so the field counts as
                    // supplied with null rather than defaulted; here both give null.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    badgeUploadedFilePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    cheersCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    createdDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    customReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    customRewardPoint = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    customUploadedFile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    employeeImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    employeeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    receivedGivenBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    virtualBadgeUploadedFilePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    virtualUploadedFilePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown keys are discarded with their whole value, nested objects included,
                    // so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fourteen low bits cleared means every key appeared: -1 with bits 0 through 13
        // cleared is 0xffffc000. Example: a body with only cheersCount and remarks leaves mask0 as
        // 0xfffffbfb, so the else branch runs.
        if (mask0 == 0xffffc000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FeedDetailDto(
                badgeUploadedFileName = badgeUploadedFileName,
                badgeUploadedFilePath = badgeUploadedFilePath,
                cheersCount = cheersCount,
                createdDate = createdDate,
                customReason = customReason,
                customRewardPoint = customRewardPoint,
                customUploadedFile = customUploadedFile,
                employeeImage = employeeImage,
                employeeName = employeeName,
                receivedGivenBy = receivedGivenBy,
                remarks = remarks,
                uploadedFileName = uploadedFileName,
                virtualBadgeUploadedFilePath = virtualBadgeUploadedFilePath,
                virtualUploadedFilePath = virtualUploadedFilePath
            )
        } else {
            // This is the extra constructor Kotlin adds for default arguments: the fourteen
            // fields, then an int mask whose set bits select defaults, then a marker parameter;
            // its signature must track the property list exactly.
            val localConstructor: Constructor<FeedDetailDto> = this.constructorRef ?:
                FeedDetailDto::class.java.getDeclaredConstructor(String::class.java, 
                String::class.java, Int::class.javaObjectType, Date::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 is passed as is, so its set upper bits beyond 13 fall outside the fourteen
            // parameters, and null fills the marker slot.
            return localConstructor.newInstance(
                badgeUploadedFileName,
                badgeUploadedFilePath,
                cheersCount,
                createdDate,
                customReason,
                customRewardPoint,
                customUploadedFile,
                employeeImage,
                employeeName,
                receivedGivenBy,
                remarks,
                uploadedFileName,
                virtualBadgeUploadedFilePath,
                virtualUploadedFilePath,
                mask0,
                null
            )
        }
    }

    /**
     * Every field is written, including null ones, which go through the nullable delegates;
     * whether a null is emitted or dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FeedDetailDto?) {
        // A null root object throws here; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order in the output follows this call order, which matches the name table, not any
        // order held by the value.
        writer.beginObject()
        writer.name("badgeUploadedFileName")
        nullableStringAdapter.toJson(writer, value_.badgeUploadedFileName)
        writer.name("badgeUploadedFilePath")
        nullableStringAdapter.toJson(writer, value_.badgeUploadedFilePath)
        writer.name("cheersCount")
        nullableIntAdapter.toJson(writer, value_.cheersCount)
        writer.name("createdDate")
        nullableDateAdapter.toJson(writer, value_.createdDate)
        writer.name("customReason")
        nullableStringAdapter.toJson(writer, value_.customReason)
        writer.name("customRewardPoint")
        nullableIntAdapter.toJson(writer, value_.customRewardPoint)
        writer.name("customUploadedFile")
        nullableStringAdapter.toJson(writer, value_.customUploadedFile)
        writer.name("employeeImage")
        nullableStringAdapter.toJson(writer, value_.employeeImage)
        writer.name("employeeName")
        nullableStringAdapter.toJson(writer, value_.employeeName)
        writer.name("receivedGivenBy")
        nullableStringAdapter.toJson(writer, value_.receivedGivenBy)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("virtualBadgeUploadedFilePath")
        nullableStringAdapter.toJson(writer, value_.virtualBadgeUploadedFilePath)
        writer.name("virtualUploadedFilePath")
        nullableStringAdapter.toJson(writer, value_.virtualUploadedFilePath)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedDetailDto)"
}
