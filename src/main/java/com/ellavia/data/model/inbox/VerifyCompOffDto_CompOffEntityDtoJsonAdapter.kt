/*
 * Converts a VerifyCompOffDto.CompOffEntityDto to and from a JSON object with Moshi's streaming
 * reader and writer. fromJson matches each incoming name against the options table and reads its
 * value with the adapter for that field's type. It builds the object only after the closing brace
 * has been consumed. toJson writes the same eight names back in a fixed order. Each per-type
 * adapter is fetched from Moshi once, at construction, and shared by every field of that type.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyCompOffDto_CompOffEntityDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VerifyCompOffDto.CompOffEntityDto>() {

    /**
     * selectName returns a name's position in this list, and the when branches in fromJson depend
     * on that position. Inserting or reordering a name without renumbering those branches sends
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("compOffId",
            "compOffHours", "compOffBalance", "shiftId", "timeIn", "timeout", "workingHours",
            "readyForInitiate")

    /**
     * Reused for both compOffId and shiftId. Because the boxed Integer type is requested, a JSON
     * null reads back as null. A fractional number such as 1.5 makes the reader throw instead of
     * truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "compOffId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "compOffHours")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "compOffBalance")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "readyForInitiate")

    override fun fromJson(reader: JsonReader): VerifyCompOffDto.CompOffEntityDto {
        // Every field starts as null and stays null if its name never appears, so a missing key
        // and an explicit JSON null give the same result. If a key repeats, the last value wins.
        var compOffId: Int? = null
        var compOffHours: String? = null
        var compOffBalance: Double? = null
        var shiftId: Int? = null
        var timeIn: String? = null
        var timeout: String? = null
        var workingHours: String? = null
        var readyForInitiate: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Names may arrive in any order. A result of -1 means the name is not in options, and
            // skipValue then discards the whole value, nested objects included. For example,
            // {"compOffId":7,"extra":{"a":1}} yields compOffId 7 with the other seven fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> compOffId = this.nullableIntAdapter.fromJson(reader)

                1 -> compOffHours = this.nullableStringAdapter.fromJson(reader)

                2 -> compOffBalance = this.nullableDoubleAdapter.fromJson(reader)

                3 -> shiftId = this.nullableIntAdapter.fromJson(reader)

                4 -> timeIn = this.nullableStringAdapter.fromJson(reader)

                5 -> timeout = this.nullableStringAdapter.fromJson(reader)

                6 -> workingHours = this.nullableStringAdapter.fromJson(reader)

                7 -> readyForInitiate = this.nullableBooleanAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return VerifyCompOffDto.CompOffEntityDto(
                compOffId = compOffId,
                compOffHours = compOffHours,
                compOffBalance = compOffBalance,
                shiftId = shiftId,
                timeIn = timeIn,
                timeout = timeout,
                workingHours = workingHours,
                readyForInitiate = readyForInitiate)
    }

    override fun toJson(writer: JsonWriter, value_: VerifyCompOffDto.CompOffEntityDto?) {
        // A null object is rejected with an exception rather than written as JSON null. Callers
        // that need null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each name is written even when its field is null. Whether that name then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("compOffId")
        this.nullableIntAdapter.toJson(writer, value_.compOffId)

        writer.name("compOffHours")
        this.nullableStringAdapter.toJson(writer, value_.compOffHours)

        writer.name("compOffBalance")
        this.nullableDoubleAdapter.toJson(writer, value_.compOffBalance)

        writer.name("shiftId")
        this.nullableIntAdapter.toJson(writer, value_.shiftId)

        writer.name("timeIn")
        this.nullableStringAdapter.toJson(writer, value_.timeIn)

        writer.name("timeout")
        this.nullableStringAdapter.toJson(writer, value_.timeout)

        writer.name("workingHours")
        this.nullableStringAdapter.toJson(writer, value_.workingHours)

        writer.name("readyForInitiate")
        this.nullableBooleanAdapter.toJson(writer, value_.readyForInitiate)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyCompOffDto.CompOffEntityDto)"
}
