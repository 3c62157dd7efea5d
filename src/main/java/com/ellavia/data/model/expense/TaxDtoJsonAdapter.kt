/*
 * Converts TaxDto to and from a JSON object with expenseTaxId, expenseTaxName and isActive keys.
 * fromJson reads each key with its own type adapter and clears one mask bit per key it sees. The
 * mask then picks either the plain TaxDto constructor or a reflective constructor that fills
 * absent keys with TaxDto's defaults. toJson writes all three keys in a fixed order.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TaxDto>() {
    /**
     * The index order is the contract for fromJson: 0 is expenseTaxId, 1 expenseTaxName, 2
     * isActive. Reordering means renumbering both the branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expenseTaxId",
        "expenseTaxName",
        "isActive"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "expenseTaxId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "expenseTaxName"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isActive"
    )

    /**
     * Caches the defaults constructor once it is looked up. Volatile makes a stored reference
     * visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TaxDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(TaxDto)"
    }

    override fun fromJson(reader: JsonReader): TaxDto {
        var expenseTaxId: Int? = null
        var expenseTaxName: String? = null
        var isActive: Boolean? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expenseTaxId = nullableIntAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces the default
                    // instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    expenseTaxName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When -1 has bits 0 to 2 cleared it equals 0xfffffff8, which means every key appeared and
        // no defaults are needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return TaxDto(
                expenseTaxId = expenseTaxId,
                expenseTaxName = expenseTaxName,
                isActive = isActive
            )
        }
        // Missing properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<TaxDto> = this.constructorRef
            ?: TaxDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The Int argument carries the mask of absent properties, and null fills the marker slot.
        // For example, JSON with only expenseTaxName leaves the mask at 0xfffffffd, so
        // expenseTaxId and isActive take their defaults.
        return localConstructor.newInstance(
            expenseTaxId,
            expenseTaxName,
            isActive,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expenseTaxId")
        nullableIntAdapter.toJson(writer, value_.expenseTaxId)
        writer.name("expenseTaxName")
        nullableStringAdapter.toJson(writer, value_.expenseTaxName)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
