/*
 * Converts AttendanceStatusResponseDto.MessageModelDetailsDto to and from JSON objects with the
 * keys message, validationType and messageCode, using Moshi's streaming reader and writer.
 * fromJson reads keys in any order into local variables and skips unknown ones. It records in a
 * bit mask whether messageCode appeared. It then builds the object either with the plain
 * constructor or with a default-argument constructor found by reflection and cached. toJson writes
 * the three keys back in a fixed order.
 */
package com.ellavia.data.model.teams

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttendanceStatusResponseDto_MessageModelDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttendanceStatusResponseDto.MessageModelDetailsDto>() {
    /**
     * Position in this list is the index selectName returns, so 0, 1 and 2 in fromJson mean
     * message, validationType and messageCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
        "validationType", "messageCode")

    /**
     * One String adapter serves both message and validationType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * A boxed Int adapter, so a JSON null for messageCode can be read as Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "messageCode")

    @Volatile
    private var constructorRef: Constructor<AttendanceStatusResponseDto.MessageModelDetailsDto>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "AttendanceStatusResponseDto.MessageModelDetailsDto" + ")"

    override fun fromJson(reader: JsonReader): AttendanceStatusResponseDto.MessageModelDetailsDto {
        var message: String? = null
        var validationType: String? = null
        var messageCode: Int? = null
        // All bits set means every defaulted parameter still uses its default; bit 0x4 belongs to
        // messageCode, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null throws unexpectedNull, while a key that is absent
                // throws missingProperty below.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                1 -> validationType = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("validationType", "validationType", reader)
                2 -> {
                    // An explicit JSON null also counts as present, so null is kept instead of the
                    // default.
                    messageCode = nullableIntAdapter.fromJson(reader)
                    // Mark messageCode as present so its default value is not used
                    mask0 = mask0 and 0x0000_0004.inv()
                }
            }
        }
        reader.endObject()
        // Clearing 0x4 from -1 (0xFFFFFFFF) gives 0xFFFFFFFB, which is -5, so this branch runs
        // only when messageCode was seen and no default is needed.
        if (mask0 == -5) {
            return AttendanceStatusResponseDto.MessageModelDetailsDto(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                validationType = validationType ?: throw Util.missingProperty("validationType",
                        "validationType", reader),
                messageCode = messageCode
            )
        } else {
            // Looks up the constructor taking two Strings, a boxed Int, the int mask and the
            // marker type, but only on first use.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: AttendanceStatusResponseDto.MessageModelDetailsDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells this constructor which arguments to replace with their defaults, and
            // null fills the marker slot.
            return localConstructor.newInstance(
                message ?: throw Util.missingProperty("message", "message", reader),
                validationType ?: throw Util.missingProperty("validationType", "validationType",
                        reader),
                messageCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
        value_: AttendanceStatusResponseDto.MessageModelDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("validationType")
        stringAdapter.toJson(writer, value_.validationType)
        writer.name("messageCode")
        nullableIntAdapter.toJson(writer, value_.messageCode)
        writer.endObject()
    }
}
