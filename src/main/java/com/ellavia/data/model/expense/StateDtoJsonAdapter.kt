/*
 * Reads and writes StateDto as a JSON object of five optional strings. fromJson matches each key
 * by its index in options, reads every value through the shared nullable-string adapter, and
 * clears that index's bit in mask. If all five keys appeared, it calls the constructor directly.
 * Otherwise it uses Kotlin's default-argument constructor, found by reflection once and cached in
 * constructorRef. toJson writes the five names in a fixed order.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StateDto>() {

    /**
     * A key's position here is both the index selectName returns and the mask bit it clears, so
     * this order must match the when branches below.
     */
    private val options = JsonReader.Options.of(
        "activeStatus",
        "countryCode",
        "countryName",
        "stateCode",
        "stateName",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activeStatus")

    @Volatile
    private var constructorRef: Constructor<StateDto>? = null

    override fun fromJson(reader: JsonReader): StateDto? {
        var activeStatus: String? = null
        var countryCode: String? = null
        var countryName: String? = null
        var stateCode: String? = null
        var stateName: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the key is not in options; skipping its name and value lets
                    // unknown fields pass without error. A repeated key overwrites the earlier
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activeStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    stateCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    stateName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with bits 0 to 4 cleared, so every field was present. With only stateCode
        // present, mask is -1 & ~8 = -9, so the reflective path runs and the other four fields
        // keep their null defaults.
        if (mask == (-32).toInt()) {
            return StateDto(
                activeStatus = activeStatus,
                countryCode = countryCode,
                countryName = countryName,
                stateCode = stateCode,
                stateName = stateName,
            )
        }
        // Parameter types follow StateDto's properties in declaration order, then the Int mask and
        // the marker; reordering or retyping a property breaks this lookup at runtime.
        val localConstructor = this.constructorRef ?: StateDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            activeStatus,
            countryCode,
            countryName,
            stateCode,
            stateName,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.activeStatus)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("stateName")
        nullableStringAdapter.toJson(writer, value_.stateName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StateDto)"
    }
}
