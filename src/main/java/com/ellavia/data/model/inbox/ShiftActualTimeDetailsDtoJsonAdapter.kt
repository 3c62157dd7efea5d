/*
 * Reads and writes ShiftActualTimeDetailsDto as a JSON object of seven keys through Moshi.
 * fromJson reads each known key with a shared string or boxed-int adapter, clears that key's bit
 * in a mask and skips unknown names. If every key appeared, the primary constructor is called.
 * Otherwise Kotlin's default-arguments constructor is looked up once, cached in constructorRef and
 * given the mask, so absent properties take their declared defaults. toJson writes all seven keys
 * in options order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShiftActualTimeDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShiftActualTimeDetailsDto>() {

    /**
     * The index of each name here is both the branch number selectName returns and the mask bit
     * cleared for it: actualTimeIn is bit 0 and shiftStartTime is bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actualTimeIn", "actualTimeout", "shiftCode", "shiftEndTime", "shiftId", "shiftName", "shiftStartTime")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "actualTimeIn")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "shiftId")

    @Volatile
    private var constructorRef: Constructor<ShiftActualTimeDetailsDto>? = null

    override fun fromJson(reader: JsonReader): ShiftActualTimeDetailsDto {
        // All bits start set; any set bit among the low seven means that property was not in the
        // JSON.
        var mask0 = -1
        reader.beginObject()
        var actualTimeIn: String? = null
        var actualTimeout: String? = null
        var shiftCode: String? = null
        var shiftEndTime: String? = null
        var shiftId: Int? = null
        var shiftName: String? = null
        var shiftStartTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actualTimeIn = nullableStringAdapter.fromJson(reader)
                    // -2 is every bit but bit 0. A key present with a JSON null still clears its
                    // bit, so it stays null rather than taking the default.
                    mask0 = mask0 and -2
                }
                1 -> {
                    actualTimeout = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    shiftCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    shiftEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    shiftId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    shiftName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    shiftStartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has only the low seven bits clear, meaning all seven keys were read. Example:
        // if only shiftId is missing, mask0 ends as 0xffffff90 with bit 4 still set, so the else
        // branch runs.
        if (mask0 == 0xffffff80.toInt()) {
            return ShiftActualTimeDetailsDto(
                actualTimeIn = actualTimeIn,
                actualTimeout = actualTimeout,
                shiftCode = shiftCode,
                shiftEndTime = shiftEndTime,
                shiftId = shiftId,
                shiftName = shiftName,
                shiftStartTime = shiftStartTime
            )
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply.
            val localConstructor: Constructor<ShiftActualTimeDetailsDto> = this.constructorRef ?: ShiftActualTimeDetailsDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the same order, and the trailing null fills the marker parameter
            // that sets this constructor apart from the primary one.
            return localConstructor.newInstance(
                actualTimeIn,
                actualTimeout,
                shiftCode,
                shiftEndTime,
                shiftId,
                shiftName,
                shiftStartTime,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShiftActualTimeDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, in options order.
        writer.beginObject()
        writer.name("actualTimeIn")
        nullableStringAdapter.toJson(writer, value_.actualTimeIn)
        writer.name("actualTimeout")
        nullableStringAdapter.toJson(writer, value_.actualTimeout)
        writer.name("shiftCode")
        nullableStringAdapter.toJson(writer, value_.shiftCode)
        writer.name("shiftEndTime")
        nullableStringAdapter.toJson(writer, value_.shiftEndTime)
        writer.name("shiftId")
        nullableIntAdapter.toJson(writer, value_.shiftId)
        writer.name("shiftName")
        nullableStringAdapter.toJson(writer, value_.shiftName)
        writer.name("shiftStartTime")
        nullableStringAdapter.toJson(writer, value_.shiftStartTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShiftActualTimeDetailsDto)"
    }
}
