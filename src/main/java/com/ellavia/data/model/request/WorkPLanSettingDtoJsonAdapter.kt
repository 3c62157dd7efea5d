/*
 * Reads and writes WorkPLanSettingDto as a JSON object for Moshi. fromJson matches keys against a
 * fixed name table, fills one local per field through the shared Int and Boolean adapters, and
 * tracks in a bit mask whether policyId, the only property with a default, was seen. If it was,
 * the plain constructor runs; otherwise a Kotlin defaults constructor, found by reflection once
 * and cached, applies that default. toJson writes all six names in a fixed order.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorkPLanSettingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkPLanSettingDto>() {
    /**
     * Order fixes the indexes that selectName returns, so it must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policyId",
            "isEditShift", "isEditWorkMode", "isEditOffice", "isEditLocation", "workTypeId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "policyId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEditShift")

    /**
     * Cached defaults constructor; volatile so a lookup stored by one thread is seen by others,
     * which then skip the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<WorkPLanSettingDto>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("WorkPLanSettingDto").append(')')
        }

    override fun fromJson(reader: JsonReader): WorkPLanSettingDto {
        
        var policyId: Int? = null
        var isEditShift: Boolean? = null
        var isEditWorkMode: Boolean? = null
        var isEditOffice: Boolean? = null
        var isEditLocation: Boolean? = null
        var workTypeId: Int? = null
        // All bits start set; a bit is cleared when its parameter is read, and a set bit tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, index -1, are skipped with their values so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    policyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                // Fields with no default leave the mask alone; if absent they stay null.
                1 -> isEditShift = nullableBooleanAdapter.fromJson(reader)
                2 -> isEditWorkMode = nullableBooleanAdapter.fromJson(reader)
                3 -> isEditOffice = nullableBooleanAdapter.fromJson(reader)
                4 -> isEditLocation = nullableBooleanAdapter.fromJson(reader)
                5 -> workTypeId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only bit 0 is tracked, so this holds exactly when policyId appeared, even with a null
        // value.
        if (mask0 == 0xfffffffe.toInt()) {
            return WorkPLanSettingDto(
                policyId = policyId,
                isEditShift = isEditShift,
                isEditWorkMode = isEditWorkMode,
                isEditOffice = isEditOffice,
                isEditLocation = isEditLocation,
                workTypeId = workTypeId
            )
        } else {
            // For a payload without policyId, mask0 stays -1, so bit 0 is set and the constructor
            // below substitutes policyId's default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WorkPLanSettingDto> = this.constructorRef ?:
            WorkPLanSettingDto::class.java.getDeclaredConstructor(Integer::class.javaObjectType,
                java.lang.Boolean::class.javaObjectType, java.lang.Boolean::class.javaObjectType,
                java.lang.Boolean::class.javaObjectType, java.lang.Boolean::class.javaObjectType,
                Integer::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                policyId,
                isEditShift,
                isEditWorkMode,
                isEditOffice,
                isEditLocation,
                workTypeId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WorkPLanSettingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("policyId")
        nullableIntAdapter.toJson(writer, value_.policyId)
        writer.name("isEditShift")
        nullableBooleanAdapter.toJson(writer, value_.isEditShift)
        writer.name("isEditWorkMode")
        nullableBooleanAdapter.toJson(writer, value_.isEditWorkMode)
        writer.name("isEditOffice")
        nullableBooleanAdapter.toJson(writer, value_.isEditOffice)
        writer.name("isEditLocation")
        nullableBooleanAdapter.toJson(writer, value_.isEditLocation)
        writer.name("workTypeId")
        nullableIntAdapter.toJson(writer, value_.workTypeId)
        writer.endObject()
    }
}
