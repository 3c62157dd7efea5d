/*
 * Streams MasterDto to and from a JSON object with Moshi's JsonReader and JsonWriter. fromJson
 * matches each key against a fixed name table by position and reads the value through one of three
 * shared nullable adapters, for Int, String or Boolean. It builds the DTO only after the closing
 * brace and skips keys it does not know. toJson writes the sixteen keys in the same order, handing
 * null properties to those adapters. All state lives in immutable fields built once from the Moshi
 * instance, so fromJson and toJson carry nothing from one call to the next.
 */
package com.ellavia.data.model.wfh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [MasterDto].
 */
class MasterDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasterDto>() {

    /**
     * selectName returns the position of the matched name in this list, so this order must stay in
     * step with the numbered branches in fromJson; for example "workspaceId" is 4, and inserting a
     * name earlier shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "officeMasterId",
        "officeMasterName",
        "officeAddress",
        "officeCityCode",
        "workspaceId",
        "imageFileName",
        "imageFilePath",
        "officeSeatingCapacity",
        "allowSeatingMoreThanCapacity",
        "noOfSeatMoreThanCapacity",
        "officeSubBranchCode",
        "workspaceName",
        "isActive",
        "officeSubBranchName",
        "officeCityName",
        "imageVirtualPath"
    )

    /**
     * The boxed Integer type gives an adapter that maps JSON null to Kotlin null, where the
     * primitive int adapter would reject it; all four Int fields share this one adapter despite
     * the single name passed.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "officeMasterId"
    )

    /**
     * String is already a reference type, so the null-safe adapter serves all ten String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "officeMasterName"
    )

    /**
     * The boxed Boolean type keeps JSON null as null; both flag fields share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "allowSeatingMoreThanCapacity"
    )

    /**
     * Each local starts as null, so a key missing from the object leaves its property null, and a
     * key that appears twice keeps the later value.
     */
    override fun fromJson(reader: JsonReader): MasterDto {
        reader.beginObject()

        var officeMasterId: Int? = null
        var officeMasterName: String? = null
        var officeAddress: String? = null
        var officeCityCode: String? = null
        var workspaceId: Int? = null
        var imageFileName: String? = null
        var imageFilePath: String? = null
        var officeSeatingCapacity: Int? = null
        var allowSeatingMoreThanCapacity: Boolean? = null
        var noOfSeatMoreThanCapacity: Int? = null
        var officeSubBranchCode: String? = null
        var workspaceName: String? = null
        var isActive: Boolean? = null
        var officeSubBranchName: String? = null
        var officeCityName: String? = null
        var imageVirtualPath: String? = null

        while (reader.hasNext()) {
            // For a key not in options, selectName returns -1 without consuming the name, which is
            // why that branch calls skipName before skipValue; each other branch reads exactly one
            // value, leaving the reader at the next name.
            when (reader.selectName(options)) {
                0 -> officeMasterId = nullableIntAdapter.fromJson(reader)
                1 -> officeMasterName = nullableStringAdapter.fromJson(reader)
                2 -> officeAddress = nullableStringAdapter.fromJson(reader)
                3 -> officeCityCode = nullableStringAdapter.fromJson(reader)
                4 -> workspaceId = nullableIntAdapter.fromJson(reader)
                5 -> imageFileName = nullableStringAdapter.fromJson(reader)
                6 -> imageFilePath = nullableStringAdapter.fromJson(reader)
                7 -> officeSeatingCapacity = nullableIntAdapter.fromJson(reader)
                8 -> allowSeatingMoreThanCapacity = nullableBooleanAdapter.fromJson(reader)
                9 -> noOfSeatMoreThanCapacity = nullableIntAdapter.fromJson(reader)
                10 -> officeSubBranchCode = nullableStringAdapter.fromJson(reader)
                11 -> workspaceName = nullableStringAdapter.fromJson(reader)
                12 -> isActive = nullableBooleanAdapter.fromJson(reader)
                13 -> officeSubBranchName = nullableStringAdapter.fromJson(reader)
                14 -> officeCityName = nullableStringAdapter.fromJson(reader)
                15 -> imageVirtualPath = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The loop ends when hasNext finds the closing brace, which endObject then consumes; the
        // DTO is built only after that.
        reader.endObject()
        return MasterDto(
            officeMasterId = officeMasterId,
            officeMasterName = officeMasterName,
            officeAddress = officeAddress,
            officeCityCode = officeCityCode,
            workspaceId = workspaceId,
            imageFileName = imageFileName,
            imageFilePath = imageFilePath,
            officeSeatingCapacity = officeSeatingCapacity,
            allowSeatingMoreThanCapacity = allowSeatingMoreThanCapacity,
            noOfSeatMoreThanCapacity = noOfSeatMoreThanCapacity,
            officeSubBranchCode = officeSubBranchCode,
            workspaceName = workspaceName,
            isActive = isActive,
            officeSubBranchName = officeSubBranchName,
            officeCityName = officeCityName,
            imageVirtualPath = imageVirtualPath
        )
    }

    /**
     * The value itself must be non-null. Null properties go to the null-safe shared adapters, and
     * whether a null entry appears in the output is decided by the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: MasterDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // These names are literal strings, not read from options, so a renamed key must be changed
        // here, in options and in MasterDto's @Json annotation together.
        writer.name("officeMasterId")
        nullableIntAdapter.toJson(writer, value.officeMasterId)
        writer.name("officeMasterName")
        nullableStringAdapter.toJson(writer, value.officeMasterName)
        writer.name("officeAddress")
        nullableStringAdapter.toJson(writer, value.officeAddress)
        writer.name("officeCityCode")
        nullableStringAdapter.toJson(writer, value.officeCityCode)
        writer.name("workspaceId")
        nullableIntAdapter.toJson(writer, value.workspaceId)
        writer.name("imageFileName")
        nullableStringAdapter.toJson(writer, value.imageFileName)
        writer.name("imageFilePath")
        nullableStringAdapter.toJson(writer, value.imageFilePath)
        writer.name("officeSeatingCapacity")
        nullableIntAdapter.toJson(writer, value.officeSeatingCapacity)
        writer.name("allowSeatingMoreThanCapacity")
        nullableBooleanAdapter.toJson(writer, value.allowSeatingMoreThanCapacity)
        writer.name("noOfSeatMoreThanCapacity")
        nullableIntAdapter.toJson(writer, value.noOfSeatMoreThanCapacity)
        writer.name("officeSubBranchCode")
        nullableStringAdapter.toJson(writer, value.officeSubBranchCode)
        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value.workspaceName)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("officeSubBranchName")
        nullableStringAdapter.toJson(writer, value.officeSubBranchName)
        writer.name("officeCityName")
        nullableStringAdapter.toJson(writer, value.officeCityName)
        writer.name("imageVirtualPath")
        nullableStringAdapter.toJson(writer, value.imageVirtualPath)

        writer.endObject()
    }

    /**
     * This text only labels the adapter and plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MasterDto)"
}
