/*
 * Reads and writes CompanyReasonDto as a JSON object keyed companyCode, companyName and
 * activeStatus, backed by nullable Int and String adapters from the Moshi instance. fromJson
 * records which keys were present in a three-bit mask and uses it to pick either the direct
 * constructor or a cached reflective one. toJson writes the three keys in a fixed order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyReasonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyReasonDto>() {

    /**
     * The order here fixes the selectName indices 0 to 2 used by the when branches and the mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "companyName",
            "activeStatus")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<CompanyReasonDto>? = null

    override fun fromJson(reader: JsonReader): CompanyReasonDto {
        var id: Int? = null
        var text: String? = null
        var active: String? = null
        // Each bit cleared marks a field present in the JSON; set bits fall back to defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised names return -1 and are skipped along with their value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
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
            }
        }
        reader.endObject()
        // All three bits cleared gives 0xfffffff8; if any key is missing, for example only
        // companyCode present leaving 0xfffffffe, the reflective path is taken.
        return if (mask == 0xfffffff8.toInt()) {
            CompanyReasonDto(
                id = id,
                text = text,
                active = active
            )
        } else {
            // The default-argument constructor receives the mask so absent fields take their
            // declared defaults; it is cached in constructorRef after the first lookup.
            val localConstructor = this.constructorRef ?:
                    CompanyReasonDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(id, text, active, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompanyReasonDto?) {
        // A null DTO is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyCode")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("activeStatus")
        // activeStatus is written back as the raw string; no conversion to a boolean happens on
        // this side.
        nullableStringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompanyReasonDto)"
}
