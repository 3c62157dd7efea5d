/*
 * Reads and writes the JSON form of KraKpiDetailsDto: four optional keys, the last a list whose
 * items go through the adapter Moshi supplies for List<KpiDetailsDto>. fromJson reads keys in any
 * order, skips unknown ones and tracks in mask0 which keys appeared. If all four did, the primary
 * constructor is called. Otherwise the default-arguments constructor, looked up once and cached in
 * constructorRef, receives the mask so absent properties take their declared defaults. toJson
 * writes the four keys in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KraKpiDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KraKpiDetailsDto>() {

    @Volatile
    private var constructorRef: Constructor<KraKpiDetailsDto>? = null

    /**
     * selectName returns the index of a matched name in this list, or -1, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "keyResultAreaId",
            "keyResultAreaTag",
            "keyResultAreaName",
            "keyPerformanceIndicatorDetails"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "keyResultAreaId"
        )

    /**
     * Shared by keyResultAreaTag and keyResultAreaName, since both are plain nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "keyResultAreaTag"
        )

    private val nullableListOfKpiDetailsDtoAdapter:
            JsonAdapter<List<KpiDetailsDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KpiDetailsDto::class.java
            ),
            emptySet(),
            "keyPerformanceIndicatorDetails"
        )

    override fun fromJson(
        reader: JsonReader
    ): KraKpiDetailsDto {

        var keyResultAreaId: Int? = null
        var keyResultAreaTag: String? = null
        var keyResultAreaName: String? = null
        var keyPerformanceIndicatorDetails:
                List<KpiDetailsDto>? = null

        // Bit n stands for the property at index n: all bits start set and each read clears one,
        // whether the JSON value is null or not; a repeated key overwrites the earlier value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    keyResultAreaId =
                        nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    keyResultAreaTag =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    keyResultAreaName =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    keyPerformanceIndicatorDetails =
                        nullableListOfKpiDetailsDtoAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // An unknown name is consumed together with its whole value, nested or not, so
                    // the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With all four keys present the mask is 0xfffffff0 (-16). If only keyResultAreaId and
        // keyResultAreaName came, bits 1 and 3 stay set, giving 0xfffffffa and the reflective
        // path. There keyResultAreaTag and keyPerformanceIndicatorDetails take their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            KraKpiDetailsDto(
                keyResultAreaId = keyResultAreaId,
                keyResultAreaTag = keyResultAreaTag,
                keyResultAreaName = keyResultAreaName,
                keyPerformanceIndicatorDetails =
                    keyPerformanceIndicatorDetails
            )
        } else {
            val localConstructor:
                    Constructor<KraKpiDetailsDto> =
                constructorRef ?: KraKpiDetailsDto::class.java
                    .getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorRef = it }

            // The trailing null fills the marker parameter that the default-arguments constructor
            // requires.
            localConstructor.newInstance(
                keyResultAreaId,
                keyResultAreaTag,
                keyResultAreaName,
                keyPerformanceIndicatorDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: KraKpiDetailsDto?
    ) {
        // A null value is rejected; to write one, callers must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() " +
                        "to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("keyResultAreaId")
        nullableIntAdapter.toJson(
            writer,
            value.keyResultAreaId
        )

        writer.name("keyResultAreaTag")
        nullableStringAdapter.toJson(
            writer,
            value.keyResultAreaTag
        )

        writer.name("keyResultAreaName")
        nullableStringAdapter.toJson(
            writer,
            value.keyResultAreaName
        )

        // Null properties are still named; Moshi's writer then emits null or drops the name
        // according to its serializeNulls setting.
        writer.name("keyPerformanceIndicatorDetails")
        nullableListOfKpiDetailsDtoAdapter.toJson(
            writer,
            value.keyPerformanceIndicatorDetails
        )

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(KraKpiDetailsDto)"
}
