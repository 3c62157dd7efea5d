/*
 * Reads and writes PlannedLeavesDto as a JSON object with the keys "leaveDetails" and
 * "totalCount". The list is handled by a List<LeaveDetailDto> adapter from Moshi and the count by
 * a nullable Int adapter. While reading, fromJson clears one bit of mask0 for each key it meets.
 * That mask then chooses between the plain constructor and a reflective call to the Kotlin
 * default-arguments constructor, whose lookup is cached in constructorRef.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlannedLeavesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlannedLeavesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("leaveDetails", "totalCount")

    private val nullableListOfLeaveDetailDtoAdapter: JsonAdapter<List<LeaveDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LeaveDetailDto::class.java),
                emptySet(), "leaveDetails")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalCount")

    @Volatile
    private var constructorRef: Constructor<PlannedLeavesDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlannedLeavesDto)"

    override fun fromJson(reader: JsonReader): PlannedLeavesDto {
        // All bits start set, meaning "use the default". Bit 0 is cleared for leaveDetails and bit
        // 1 for totalCount, even when the JSON value there is null.
        var mask0 = -1
        reader.beginObject()
        var leaveDetails: List<LeaveDetailDto>? = null
        var totalCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    leaveDetails = nullableListOfLeaveDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // With both keys seen, the mask is -1 & ~1 & ~2 = 0xfffffffc, and the values go straight
        // to the constructor. If a key was missing, its bit stays set, and the reflective path
        // lets that parameter take its declared default, which is null for both.
        return if (mask0 == 0xfffffffc.toInt()) {
            PlannedLeavesDto(
                    leaveDetails = leaveDetails,
                    totalCount = totalCount
            )
        } else {
            val localConstructor = this.constructorRef ?: PlannedLeavesDto::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    leaveDetails,
                    totalCount,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlannedLeavesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaveDetails")
        nullableListOfLeaveDetailDtoAdapter.toJson(writer, value_.leaveDetails)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
