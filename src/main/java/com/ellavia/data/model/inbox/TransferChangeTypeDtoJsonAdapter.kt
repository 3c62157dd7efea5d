/*
 * Reads and writes TransferChangeTypeDto as a JSON object with the keys changeType, oldType and
 * newType. fromJson reads each known key with the shared nullable adapters and clears one mask bit
 * per key seen. If all three keys appeared, it calls the constructor directly. Otherwise it passes
 * the mask to a cached default-argument constructor found by reflection, so absent properties take
 * their declared defaults. toJson writes the three keys in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferChangeTypeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferChangeTypeDto>() {

    /**
     * Key order here fixes the indices returned by selectName, which the branches in fromJson rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("changeType", "oldType", "newType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "changeType"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "oldType"
        )

    /**
     * Cached after the first lookup so later reads skip reflection; volatile so other threads see
     * the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TransferChangeTypeDto>? = null

    override fun fromJson(reader: JsonReader): TransferChangeTypeDto? {
        // These locals should be outside the while-loop
        var changeType: Int? = null
        var oldType: String? = null
        var newType: String? = null
        // All bits start set; a bit still set in the low three means the matching key was absent.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    changeType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    oldType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    newType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b100.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the object do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If all properties are set, no need to find a constructor
        if (mask == 0xFFFFFFF8.toInt()) {
            return TransferChangeTypeDto(
                changeType, oldType, newType
            )
        }

        val localConstructor = constructorRef
            ?: TransferChangeTypeDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        return localConstructor.newInstance(
            changeType, oldType, newType,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: TransferChangeTypeDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("changeType")
        nullableIntAdapter.toJson(writer, value.changeType)
        writer.name("oldType")
        nullableStringAdapter.toJson(writer, value.oldType)
        writer.name("newType")
        nullableStringAdapter.toJson(writer, value.newType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferChangeTypeDto)"
}
