/*
 * Reads and writes DispenseAdvanceGuarantorDto as a JSON object with the single key
 * acceptanceStatus and skips any other keys. If the key is present, even with a null value, the
 * direct constructor is used. If it is absent, a cached reflective default-argument constructor is
 * used so the property takes its declared default.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DispenseAdvanceGuarantorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DispenseAdvanceGuarantorDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("acceptanceStatus")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "acceptanceStatus"
    )

    @Volatile
    private var constructorRef: Constructor<DispenseAdvanceGuarantorDto>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DispenseAdvanceGuarantorDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DispenseAdvanceGuarantorDto {
        var acceptanceStatus: Int? = null
        // Bit 0 is cleared only when acceptanceStatus is read, so mask0 ends as -1 or -2
        // (0xFFFFFFFE).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    acceptanceStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return DispenseAdvanceGuarantorDto(acceptanceStatus)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the boxed Int property, then the Int mask, then the marker.
                // This lookup runs until a result is cached in constructorRef.
                localConstructor = DispenseAdvanceGuarantorDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // With mask0 = -1, the set bit 0 makes the constructor ignore the passed value and
            // apply the declared default, which is null.
            return localConstructor.newInstance(acceptanceStatus, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DispenseAdvanceGuarantorDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("acceptanceStatus")
        nullableIntAdapter.toJson(writer, value_.acceptanceStatus)

        writer.endObject()
    }
}
