/*
 * Reads and writes EmailVerifierDto as a JSON object with the keys isEmailBlocked and
 * officialEmail, using Moshi. fromJson matches each name against a fixed options list, reads
 * values with nullable adapters, and records in a bitmask which keys it saw. When both keys are
 * present it calls the constructor directly. Otherwise it looks up, caches and invokes the
 * defaults constructor with that mask.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailVerifierDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailVerifierDto>() {

    /**
     * The order of names here fixes the indices used by the when branches and the mask bits:
     * isEmailBlocked is 0 and officialEmail is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEmailBlocked", "officialEmail")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEmailBlocked")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "officialEmail")

    @Volatile
    private var constructorRef: Constructor<EmailVerifierDto>? = null

    override fun fromJson(reader: JsonReader): EmailVerifierDto {
        var isEmailBlocked: Boolean? = null
        var officialEmail: String? = null
        // Each bit that is cleared marks a property present in the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // The bit is cleared even when the JSON value is an explicit null, so null reaches
                // the constructor instead of the parameter's default.
                0 -> { isEmailBlocked = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and -2 }
                1 -> { officialEmail = nullableStringAdapter.fromJson(reader); mask0 = mask0 and -3 }
            }
        }
        reader.endObject()

        // A mask of -4 means bits 0 and 1 are both cleared: -1 and -2 gives -2, then -2 and -3
        // gives -4. With only officialEmail present, mask0 stays -3, so bit 0 remains set and
        // isEmailBlocked takes its default.
        if (mask0 == -4) return EmailVerifierDto(isEmailBlocked, officialEmail)

        // Missing properties: use the synthetic defaults constructor
        val localConstructor = constructorRef ?: EmailVerifierDto::class.java
            .getDeclaredConstructor(java.lang.Boolean::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .apply { constructorRef = this }

        return localConstructor.newInstance(isEmailBlocked, officialEmail, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EmailVerifierDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEmailBlocked"); nullableBooleanAdapter.toJson(writer, value.isEmailBlocked)
        writer.name("officialEmail"); nullableStringAdapter.toJson(writer, value.officialEmail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmailVerifierDto)"
}
