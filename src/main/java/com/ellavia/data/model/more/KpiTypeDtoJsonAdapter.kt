/*
 * Reads and writes KpiTypeDto as a JSON object by hand. fromJson walks the object's keys and
 * matches each one against a fixed name table. It decodes each value with one of three shared
 * nullable adapters and records in a bitmask which properties it saw. When all five were seen it
 * calls the constructor normally; otherwise it calls Kotlin's defaults constructor through
 * reflection, which is looked up once and cached. toJson writes the same five names in the same
 * order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KpiTypeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KpiTypeDto>() {

    /**
     * Name table for selectName; each name's position is the index matched in fromJson, so
     * reordering it breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "keyPerformanceName",
        "keyPerformanceId",
        "keyPerformanceIndexName",
        "keyPerformanceIndexId",
        "isActive"
    )

    /**
     * Shared by both string properties, even though only the first one is named here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "keyPerformanceName"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "keyPerformanceId"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isActive"
    )

    /**
     * Filled on the first use of the reflective path; Volatile lets other threads see it, and two
     * threads racing only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KpiTypeDto>? = null

    override fun fromJson(reader: JsonReader): KpiTypeDto {
        reader.beginObject()

        // All bits start set and each branch clears one bit, so a bit still set afterwards means
        // that key never appeared.
        var mask = -1

        var keyPerformanceName: String? = null
        var keyPerformanceId: Int? = null
        var keyPerformanceIndexName: String? = null
        var keyPerformanceIndexId: Int? = null
        var isActive: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    keyPerformanceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    keyPerformanceId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    keyPerformanceIndexName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    keyPerformanceIndexId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // selectName gives -1 for keys outside the table; the name and its whole value
                    // are skipped, so extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All five properties present: call the primary constructor directly
        return if (mask == -32) {

            KpiTypeDto(
                keyPerformanceName = keyPerformanceName,
                keyPerformanceId = keyPerformanceId,
                keyPerformanceIndexName = keyPerformanceIndexName,
                keyPerformanceIndexId = keyPerformanceIndexId,
                isActive = isActive
            )

        } else {

            // Reached when any key is missing. For example, with only keyPerformanceId and
            // isActive present, mask is -1 with 0x2 and 0x10 cleared, which is -19. That leaves
            // 0x1, 0x4 and 0x8 set, so those three properties get their defaults.
            val constructor = constructorRef
                ?: KpiTypeDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Arguments follow the parameter list above: the five values, then the mask, then null
            // for the marker.
            constructor.newInstance(
                keyPerformanceName,
                keyPerformanceId,
                keyPerformanceIndexName,
                keyPerformanceIndexId,
                isActive,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KpiTypeDto?) {
        // Null is refused here; a nullable property must use the nullSafe wrapper.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("keyPerformanceName")
        nullableStringAdapter.toJson(writer, value_.keyPerformanceName)

        writer.name("keyPerformanceId")
        nullableIntAdapter.toJson(writer, value_.keyPerformanceId)

        writer.name("keyPerformanceIndexName")
        nullableStringAdapter.toJson(writer, value_.keyPerformanceIndexName)

        writer.name("keyPerformanceIndexId")
        nullableIntAdapter.toJson(writer, value_.keyPerformanceIndexId)

        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KpiTypeDto)"
    }
}
