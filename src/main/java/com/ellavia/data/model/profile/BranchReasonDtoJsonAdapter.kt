/*
 * Converts BranchReasonDto to and from JSON, mapping branchCode, branchName and activeStatus onto
 * id, text and active through one shared nullable String adapter. Reading tracks the keys it sees
 * in a bitmask. It then picks either the ordinary constructor or a reflectively found
 * default-arguments constructor, which is kept in constructorRef after the first lookup.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BranchReasonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BranchReasonDto>() {
    @Volatile
    private var constructorRef: Constructor<BranchReasonDto>? = null
    /**
     * Each name's position in this list is the index selectName returns, which the when branches
     * below match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("branchCode", "branchName", "activeStatus")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(BranchReasonDto)"

    override fun fromJson(reader: JsonReader): BranchReasonDto {
        var id: String? = null
        var text: String? = null
        var active: String? = null
        // Each bit still set marks a property missing from the JSON, which then takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    active = nullableStringAdapter.fromJson(reader)
                    // A duplicate key overwrites the earlier value, and its bit is already clear.
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    // An unrecognised key is skipped together with its whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared; if activeStatus is absent the mask is -4 and
        // reading continues below.
        if (mask == -8) {
            return BranchReasonDto(id, text, active)
        }
        val localConstructor: Constructor<BranchReasonDto> = this.constructorRef
            ?: BranchReasonDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Every default is null, so this yields the same object as the direct call, only through
        // reflection.
        return localConstructor.newInstance(id, text, active, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BranchReasonDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("branchCode")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("branchName")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
