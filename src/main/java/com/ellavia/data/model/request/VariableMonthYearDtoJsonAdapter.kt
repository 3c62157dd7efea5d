/*
 * Reads a JSON object into a VariableMonthYearDto and writes one back, using three shared Moshi
 * adapters for its eight nullable String, Int and Boolean properties. fromJson clears one mask bit
 * for each property it finds. If all eight were found, it calls the constructor directly.
 * Otherwise it hands the mask to Kotlin's default-argument constructor, which is looked up once by
 * reflection and cached, so missing properties take their declared defaults. toJson writes all
 * eight keys in a fixed order.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariableMonthYearDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariableMonthYearDto>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson, where endDate is 0 and year is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endDate", "month", "name",
        "payrollProcessed", "shortName", "startDate", "timeOfficeProcessed", "year")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "endDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "month")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "payrollProcessed")

    /**
     * Caches the reflected default-argument constructor; volatile makes one thread's lookup
     * visible to the others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VariableMonthYearDto>? = null

    override fun fromJson(reader: JsonReader): VariableMonthYearDto {
        var endDate: String? = null
        var month: Int? = null
        var name: String? = null
        var payrollProcessed: Boolean? = null
        var shortName: String? = null
        var startDate: String? = null
        var timeOfficeProcessed: Boolean? = null
        var year: Int? = null
        // Starts with every bit set, and bit n is cleared once the property at options index n is
        // read, so a set bit means the key was absent. For example, reading only month and year
        // clears bits 1 and 7, leaving 0xffffff7d.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null is read as null and still clears the bit, so it differs from
            // an absent key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    month = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    payrollProcessed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    timeOfficeProcessed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    year = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value are skipped to ignore keys this class does not know.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight properties were read, so no defaults are needed
        if (mask0 == 0xffffff00.toInt()) {
            return VariableMonthYearDto(
                endDate = endDate,
                month = month,
                name = name,
                payrollProcessed = payrollProcessed,
                shortName = shortName,
                startDate = startDate,
                timeOfficeProcessed = timeOfficeProcessed,
                year = year
            )
        }
        val localConstructor: Constructor<VariableMonthYearDto> =
            this.constructorRef ?: VariableMonthYearDto::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The parameter types above follow the eight properties, then the Int mask and the marker.
        // Bits still set in mask0 tell the constructor which arguments to replace with defaults,
        // and the trailing null fills the marker slot; with 0xffffff7d only month and year come
        // from the JSON.
        return localConstructor.newInstance(
            endDate,
            month,
            name,
            payrollProcessed,
            shortName,
            startDate,
            timeOfficeProcessed,
            year,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null, and callers that need JSON null wrap the
     * adapter with nullSafe(). Null properties go through the nullable adapters, so they appear in
     * the output only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: VariableMonthYearDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("month")
        nullableIntAdapter.toJson(writer, value_.month)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("payrollProcessed")
        nullableBooleanAdapter.toJson(writer, value_.payrollProcessed)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("timeOfficeProcessed")
        nullableBooleanAdapter.toJson(writer, value_.timeOfficeProcessed)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VariableMonthYearDto)"
}
