/*
 * Serialises RegionReasonDto as a JSON object keyed regionCode, regionName and activeStatus, and
 * parses it back using one shared nullable String adapter. While reading, a bit mask tracks which
 * keys were seen. A complete object goes to the plain constructor, and a partial one goes to the
 * defaults constructor, which is looked up by reflection once and then cached. Writing always
 * emits the three keys in the same order and refuses a null DTO.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegionReasonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionReasonDto>() {
    private val options = JsonReader.Options.of("regionCode", "regionName", "activeStatus")
    
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<RegionReasonDto>? = null

    override fun fromJson(reader: JsonReader): RegionReasonDto {
        var id: String? = null
        var text: String? = null
        var active: String? = null
        // All bits start set, and each key read clears one bit: bit 0 for regionCode, bit 1 for
        // regionName, bit 2 for activeStatus.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    active = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // A key outside options is consumed together with its value, so the loop stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only when all three low bits are cleared does the plain constructor run. For example,
        // with just regionName present, mask is 0xfffffffd, and id and active fall back to their
        // declared defaults.
        if (mask == 0xfffffff8.toInt()) {
            return RegionReasonDto(id, text, active)
        } else {
            // The cached constructor takes three Strings, the mask as a primitive Int, and a
            // marker parameter; it is stored after the first lookup.
            val localConstructor = constructorRef ?: RegionReasonDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(id, text, active, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegionReasonDto?) {
        // Writing null is refused; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regionCode")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("regionName")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegionReasonDto)"
    }
}
