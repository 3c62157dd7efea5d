/*
 * Converts JSON to and from RevisionDateDto for Moshi. fromJson reads only the costToCompanyDate
 * key, skips every other key, and records in mask0 whether that key was present. When the key was
 * present it calls the primary constructor; otherwise it uses a cached synthetic constructor that
 * applies the DTO's null default. toJson writes the single key back.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RevisionDateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RevisionDateDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("costToCompanyDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "costToCompanyDate")

    @Volatile
    private var constructorRef: Constructor<RevisionDateDto>? = null

    override fun fromJson(reader: JsonReader): RevisionDateDto {
        var costToCompanyDate: String? = null
        // Each cleared bit marks a field read from JSON; the others take the constructor's defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    costToCompanyDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared means the key was read, even when its JSON value was null.
        if (mask0 == (1 shl 0).inv()) {
            return RevisionDateDto(
                costToCompanyDate = costToCompanyDate
            )
        }
        // Reached for an empty object or one without the key; the defaults constructor is looked
        // up once and then cached in constructorRef.
        val localConstructor: Constructor<RevisionDateDto> = this.constructorRef
            ?: RevisionDateDto::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask0 still -1, bit 0 is set, so the declared default of null is used; the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(costToCompanyDate, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RevisionDateDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("costToCompanyDate")
        nullableStringAdapter.toJson(writer, value.costToCompanyDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RevisionDateDto)"
    }
}
