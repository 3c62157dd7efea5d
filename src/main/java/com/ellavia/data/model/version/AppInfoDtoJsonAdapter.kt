/*
 * Converts AppInfoDto to and from JSON with Moshi's streaming reader and writer. fromJson finds
 * each key's position in a fixed options table and picks the matching field by that index. It
 * decodes the value with one of three shared nullable adapters and builds the DTO only after the
 * object closes. toJson writes all fourteen keys in the same order. The options order, the when
 * indices in fromJson and the constructor argument order must stay aligned.
 */
package com.ellavia.data.model.version

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Takes a Moshi instance only to obtain the three value adapters once, at construction.
 */
class AppInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfoDto>() {
    /**
     * A key's position here is the index selectName returns, so "versionId" maps to 9. Inserting
     * or reordering a name means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "androidVersion",
            "buildNumber",
            "createdBy",
            "createdDate",
            "databaseVersion",
            "iPhoneOperatingSystemVersion",
            "internetProtocolAddress",
            "isActive",
            "serviceVersion",
            "versionId",
            "versionName",
            "websiteVersion",
            "isForceUpdateAndroidNativeVersion",
            "androidNativeVersion")

    /**
     * One adapter serves every String field. The name argument is only the first field of that
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "androidVersion")

    /**
     * The boxed Integer type makes a JSON null decode to null instead of failing, as a primitive
     * int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "createdBy")

    /**
     * The boxed Boolean type lets JSON null decode to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    /**
     * A local stays null unless its key appears. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): AppInfoDto {
        var androidVersion: String? = null
        var buildNumber: String? = null
        var createdBy: Int? = null
        var createdDate: String? = null
        var databaseVersion: String? = null
        var iPhoneOperatingSystemVersion: String? = null
        var internetProtocolAddress: String? = null
        var isActive: Boolean? = null
        var serviceVersion: String? = null
        var versionId: Int? = null
        var versionName: String? = null
        var websiteVersion: String? = null
        var isForceUpdateAndroidNativeVersion: Boolean? = null
        var androidNativeVersion: String? = null
        // This fails unless the next token opens a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(this.options)) {
                0 -> androidVersion = this.nullableStringAdapter.fromJson(reader)
                1 -> buildNumber = this.nullableStringAdapter.fromJson(reader)
                2 -> createdBy = this.nullableIntAdapter.fromJson(reader)
                3 -> createdDate = this.nullableStringAdapter.fromJson(reader)
                4 -> databaseVersion = this.nullableStringAdapter.fromJson(reader)
                5 -> iPhoneOperatingSystemVersion = this.nullableStringAdapter.fromJson(reader)
                6 -> internetProtocolAddress = this.nullableStringAdapter.fromJson(reader)
                7 -> isActive = this.nullableBooleanAdapter.fromJson(reader)
                8 -> serviceVersion = this.nullableStringAdapter.fromJson(reader)
                9 -> versionId = this.nullableIntAdapter.fromJson(reader)
                10 -> versionName = this.nullableStringAdapter.fromJson(reader)
                11 -> websiteVersion = this.nullableStringAdapter.fromJson(reader)
                12 -> isForceUpdateAndroidNativeVersion = this.nullableBooleanAdapter.fromJson(reader)
                13 -> androidNativeVersion = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their value, so extra server fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, leaving the reader after the object for any enclosing
        // array or object.
        reader.endObject()
        // Arguments are positional. Most are String?, so swapping two would still compile and
        // silently mix up the fields.
        return AppInfoDto(
            androidVersion,
            buildNumber,
            createdBy,
            createdDate,
            databaseVersion,
            iPhoneOperatingSystemVersion,
            internetProtocolAddress,
            isActive,
            serviceVersion,
            versionId,
            versionName,
            websiteVersion,
            isForceUpdateAndroidNativeVersion,
            androidNativeVersion
        )
    }

    /**
     * Accepts null in the signature only to satisfy JsonAdapter. Null values are rejected below.
     */
    override fun toJson(writer: JsonWriter, value: AppInfoDto?) {
        if (value == null) {
            // Callers that may hold null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to the nullable adapters rather than skipped here.
        writer.beginObject()
        writer.name("androidVersion")
        this.nullableStringAdapter.toJson(writer, value.androidVersion)
        writer.name("buildNumber")
        this.nullableStringAdapter.toJson(writer, value.buildNumber)
        writer.name("createdBy")
        this.nullableIntAdapter.toJson(writer, value.createdBy)
        writer.name("createdDate")
        this.nullableStringAdapter.toJson(writer, value.createdDate)
        writer.name("databaseVersion")
        this.nullableStringAdapter.toJson(writer, value.databaseVersion)
        writer.name("iPhoneOperatingSystemVersion")
        this.nullableStringAdapter.toJson(writer, value.iPhoneOperatingSystemVersion)
        writer.name("internetProtocolAddress")
        this.nullableStringAdapter.toJson(writer, value.internetProtocolAddress)
        writer.name("isActive")
        this.nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("serviceVersion")
        this.nullableStringAdapter.toJson(writer, value.serviceVersion)
        writer.name("versionId")
        this.nullableIntAdapter.toJson(writer, value.versionId)
        writer.name("versionName")
        this.nullableStringAdapter.toJson(writer, value.versionName)
        writer.name("websiteVersion")
        this.nullableStringAdapter.toJson(writer, value.websiteVersion)
        writer.name("isForceUpdateAndroidNativeVersion")
        this.nullableBooleanAdapter.toJson(writer, value.isForceUpdateAndroidNativeVersion)
        writer.name("androidNativeVersion")
        this.nullableStringAdapter.toJson(writer, value.androidNativeVersion)
        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed or logged.
     */
    override fun toString() = "GeneratedJsonAdapter(AppInfoDto)"
}
