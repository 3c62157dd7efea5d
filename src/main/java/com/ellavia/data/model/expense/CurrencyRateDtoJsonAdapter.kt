/*
 * Reads and writes CurrencyRateDto as a JSON object through Moshi, using one shared adapter for
 * the two string fields and boxed adapters for the Int and Double. fromJson fills locals by key
 * index and clears one mask bit per key found. A full mask goes to the plain constructor. Any
 * other mask goes to Kotlin's default-argument constructor, which is cached after its first
 * reflective lookup. toJson always writes the four keys in the same order.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyRateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyRateDto>() {
    /**
     * Indices 0 to 3 map to mask bits 1, 2, 4 and 8 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("baseCurrencyCode", "currencyPolicyDetailsId", "foreignCurrencyCode", "rate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "baseCurrencyCode")

    /**
     * Boxed Int type, so a JSON null can be returned as Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currencyPolicyDetailsId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "rate")

    /**
     * Shared across threads; volatile makes a stored constructor visible, though concurrent first
     * calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CurrencyRateDto>? = null

    override fun fromJson(reader: JsonReader): CurrencyRateDto? {
        var baseCurrencyCode: String? = null
        var currencyPolicyDetailsId: Int? = null
        var foreignCurrencyCode: String? = null
        var rate: Double? = null
        // One bit per parameter, cleared once its value has been read
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys are skipped with their values, so extra server fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    baseCurrencyCode = nullableStringAdapter.fromJson(reader)
                    i = i and 1.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, but since every default is null,
                    // the result is the same as when the key is missing.
                    currencyPolicyDetailsId = nullableIntAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                2 -> {
                    foreignCurrencyCode = nullableStringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
                3 -> {
                    rate = nullableDoubleAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so all four keys appeared.
        return if (i == -16) {
            CurrencyRateDto(
                baseCurrencyCode = baseCurrencyCode,
                currencyPolicyDetailsId = currencyPolicyDetailsId,
                foreignCurrencyCode = foreignCurrencyCode,
                rate = rate
            )
        } else {
            // Parameter types must match the constructor exactly: boxed Int and Double, then a
            // primitive int mask and the marker. For example, reading only baseCurrencyCode and
            // rate gives -1 and ~1 and ~8 = -10, which leaves bits 2 and 4 set for defaults.
            val localConstructor: Constructor<CurrencyRateDto> = this.constructorRef
                ?: CurrencyRateDto::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                baseCurrencyCode,
                currencyPolicyDetailsId,
                foreignCurrencyCode,
                rate,
                i,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrencyRateDto?) {
        // Null input is rejected here; callers must wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null; the writer's null settings decide how
        // that value appears.
        with(writer) {
            beginObject()
            name("baseCurrencyCode")
            nullableStringAdapter.toJson(writer, value_.baseCurrencyCode)
            name("currencyPolicyDetailsId")
            nullableIntAdapter.toJson(writer, value_.currencyPolicyDetailsId)
            name("foreignCurrencyCode")
            nullableStringAdapter.toJson(writer, value_.foreignCurrencyCode)
            name("rate")
            nullableDoubleAdapter.toJson(writer, value_.rate)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CurrencyRateDto)"
}
