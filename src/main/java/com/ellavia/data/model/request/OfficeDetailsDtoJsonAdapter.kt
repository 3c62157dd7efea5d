/*
 * Reads and writes OfficeDetailsDto as a three-key JSON object through boxed Int, String and
 * Boolean adapters. While reading, fromJson records in mask0 whether officeMasterId was present,
 * since it is the only parameter with a default. If it was present, the DTO is built directly.
 * Otherwise the DTO is built through Kotlin's default-argument constructor, which is found by
 * reflection the first time it is needed and then cached in constructorRef.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [OfficeDetailsDto].
 */
public class OfficeDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeDetailsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("officeMasterId", "officeMasterName",
            "isActive")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "officeMasterId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "officeMasterName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    /**
     * The constructor is cached after the first reflective lookup. Volatile makes a stored
     * constructor visible to other threads, and two threads racing on the first lookup each store
     * an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OfficeDetailsDto>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(" + "OfficeDetailsDto" + ")"

    public override fun fromJson(reader: JsonReader): OfficeDetailsDto {
        var officeMasterId: Int? = null
        var officeMasterName: String? = null
        var isActive: Boolean? = null
        // Bits cleared here mark parameters that were present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    officeMasterId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0, the bit for officeMasterId: -1 and 1.inv() gives -2. Only this
                    // key touches the mask, because the other two parameters have no default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> officeMasterName = nullableStringAdapter.fromJson(reader)
                2 -> isActive = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means officeMasterId was present, so a plain call fits, and an absent name
        // or isActive just passes null. Example: an object with only officeMasterId 4 gives mask0
        // of -2 and takes this direct call.
        if (mask0 == -2) {
            return OfficeDetailsDto(
                    officeMasterId = officeMasterId,
                    officeMasterName = officeMasterName,
                    isActive = isActive
            )
        }
        // Missing parameters take their defaults through the synthetic constructor.
        val localConstructor: Constructor<OfficeDetailsDto> = this.constructorRef
                ?: OfficeDetailsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The set bit in mask0 tells the constructor to apply officeMasterId's default, and the
        // trailing null fills the marker parameter. Example: an object with only officeMasterName
        // leaves mask0 at -1 and ends up here.
        return localConstructor.newInstance(officeMasterId, officeMasterName, isActive, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: OfficeDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("officeMasterId")
        nullableIntAdapter.toJson(writer, value_.officeMasterId)
        writer.name("officeMasterName")
        nullableStringAdapter.toJson(writer, value_.officeMasterName)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
