package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AttendanceLateEarlyCountDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttendanceLateEarlyCountDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalDeduction")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "totalDeduction")

    @Volatile
    private var constructorRef: Constructor<AttendanceLateEarlyCountDto>? = null

    public override fun fromJson(reader: JsonReader): AttendanceLateEarlyCountDto? {
        var mask0 = -1
        var totalDeduction: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalDeduction = nullableDoubleAdapter.fromJson(reader)
                    // Bit 0 is cleared even for a JSON null, so an explicit null and a missing key
                    // both end as null, by different routes.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            AttendanceLateEarlyCountDto(
                totalDeduction = totalDeduction
            )
        } else {
            // This is looked up once and cached. Its parameters are the Double, the Int mask and
            // the DefaultConstructorMarker, which is passed as null below.
            val localConstructor: Constructor<AttendanceLateEarlyCountDto> =
                    this.constructorRef ?:
                    AttendanceLateEarlyCountDto::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                totalDeduction,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null DTO rather than writing JSON null. Whether a null totalDeduction is written
     * out depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: AttendanceLateEarlyCountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalDeduction")
        nullableDoubleAdapter.toJson(writer, value_.totalDeduction)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AttendanceLateEarlyCountDto").append(')')
    }
}
