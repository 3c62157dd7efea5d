/*
 * Moshi adapter that reads and writes AssetsDto as a JSON object with the keys returnAssetList and
 * assignAssetList, both decoded by one shared list adapter. fromJson records which keys appeared
 * in a bit mask. It then builds the object either through the primary constructor or through the
 * Kotlin default-argument constructor, which it looks up by reflection once and caches.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetsDto>() {

    /**
     * The key order fixes the indices that selectName returns: 0 for returnAssetList and 1 for
     * assignAssetList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("returnAssetList", "assignAssetList")

    /**
     * One adapter serves both fields because both are nullable lists of AssetsItemDto.
     */
    private val nullableListOfAssetsItemDtoAdapter: JsonAdapter<List<AssetsItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AssetsItemDto::class.java),
            emptySet(),
            "returnAssetList",
        )

    @Volatile
    private var constructorRef: Constructor<AssetsDto>? = null

    override fun fromJson(reader: JsonReader): AssetsDto {
        var value0: List<AssetsItemDto>? = null
        var value1: List<AssetsItemDto>? = null
        // All bits start set, and each key found clears its bit: bit 0 for returnAssetList, bit 1
        // for assignAssetList.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their values, so extra server fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value0 = nullableListOfAssetsItemDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> { value1 = nullableListOfAssetsItemDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both fields were present, so the primary constructor can be used
        if (mask0 == -4) {
            return AssetsDto(
                returnAssetList = value0,
                assignAssetList = value1
            )
        } else {
            // Only one key seen, for example returnAssetList alone, gives mask -2; bit 1 is still
            // set, so this constructor uses assignAssetList's default instead of value1.
            val localConstructor = constructorRef
                ?: AssetsDto::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                value0,
                value1,
                mask0,
                null
                            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssetsDto?) {
        // The adapter does not accept a null root value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both keys are always written, and a null list goes to the nullable adapter as a null
        // value.
        writer.name("returnAssetList")
        nullableListOfAssetsItemDtoAdapter.toJson(writer, value_.returnAssetList)
        writer.name("assignAssetList")
        nullableListOfAssetsItemDtoAdapter.toJson(writer, value_.assignAssetList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AssetsDto)"

}
