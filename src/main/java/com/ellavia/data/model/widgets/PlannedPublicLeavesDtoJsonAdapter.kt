/*
 * Reads and writes PlannedPublicLeavesDto as a JSON object keyed "leaves" and "count". Moshi
 * supplies the delegates: a List<LeaveDetailDto> adapter and a nullable Int adapter. fromJson
 * records which keys appeared as cleared bits of mask0. That record decides whether the object is
 * built directly or through the reflectively found default-arguments constructor, which is looked
 * up once and cached in constructorRef.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlannedPublicLeavesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlannedPublicLeavesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("leaves", "count")

    private val nullableListOfLeaveDetailDtoAdapter: JsonAdapter<List<LeaveDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LeaveDetailDto::class.java),
                emptySet(), "leaves")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<PlannedPublicLeavesDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlannedPublicLeavesDto)"

    override fun fromJson(reader: JsonReader): PlannedPublicLeavesDto {
        // -1 sets every bit. Reading "leaves" clears bit 0 and reading "count" clears bit 1,
        // whether or not the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        var leaves: List<LeaveDetailDto>? = null
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    leaves = nullableListOfLeaveDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // When both keys are present, the mask is -1 & ~1 & ~2 = 0xfffffffc, and the direct
        // constructor is used. For {"count":2}, bit 0 stays set, so the reflective call receives
        // that mask and "leaves" takes its declared default of null.
        return if (mask0 == 0xfffffffc.toInt()) {
            PlannedPublicLeavesDto(
                    leaves = leaves,
                    count = count
            )
        } else {
            val localConstructor = this.constructorRef ?: PlannedPublicLeavesDto::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    leaves,
                    count,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlannedPublicLeavesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaves")
        nullableListOfLeaveDetailDtoAdapter.toJson(writer, value_.leaves)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
