/*
 * Reads and writes LeaveYearsDto as a JSON object with a single year key, skipping any other keys.
 * A one-bit mask records whether year appeared. If it did, the normal constructor runs. Otherwise
 * the defaults constructor is looked up once by reflection, cached in constructorRef, and given
 * the mask.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeaveYearsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeaveYearsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("year")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "year")

    @Volatile
    private var constructorRef: Constructor<LeaveYearsDto>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LeaveYearsDto").append(')') }

    override fun fromJson(reader: JsonReader): LeaveYearsDto {
        var year: String? = null
        // A bit that stays set marks a property absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0x1.inv() whenever the year key was read, even if its value was JSON
        // null. Only a wholly absent key leaves the bit set and takes the reflective path.
        if (mask0 == 0x1.inv()) {
            return LeaveYearsDto(
                    year = year
                    )
        }
        // Absent properties get their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<LeaveYearsDto> = this.constructorRef
                ?: LeaveYearsDto::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Here mask0 is still -1, so the constructor applies the default for year. The trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(year, mask0, null)
    }

    /**
     * Writes the year name even for a null value. Whether the null itself appears follows the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LeaveYearsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        nullableStringAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
