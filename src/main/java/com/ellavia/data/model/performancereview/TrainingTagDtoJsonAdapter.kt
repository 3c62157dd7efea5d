/*
 * Reads and writes TrainingTagDto as a JSON object with the keys trainingId and trainingName,
 * using Moshi's Int and String adapters for the values. fromJson records in a bit mask which of
 * the two keys appeared. If either key was missing, it builds the object through a cached
 * reflective constructor that fills in the defaults; otherwise it calls the constructor directly.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrainingTagDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrainingTagDto>() {
    /**
     * selectName returns 0 for trainingId and 1 for trainingName, which matches the when branches
     * below, while any other key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trainingId", "trainingName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "trainingId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "trainingName")

    @Volatile
    private var constructorRef: Constructor<TrainingTagDto>? = null

    override fun fromJson(reader: JsonReader): TrainingTagDto {
        var mask0 = -1
        var trainingId: Int? = null
        var trainingName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    trainingId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    trainingName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has only bits 0 and 1 cleared, so this holds when both keys were present.
        // With only trainingId present, mask0 stays at 0xfffffffd and the else path runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            TrainingTagDto(
                trainingId = trainingId,
                trainingName = trainingName
            )
        } else {
            // The constructor is found on the first object that is missing a key and then reused
            // by later calls on this adapter.
            val localConstructor: Constructor<TrainingTagDto> = this.constructorRef ?:
            TrainingTagDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                trainingId,
                trainingName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TrainingTagDto?) {
        // Throws for a null value instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trainingId")
        nullableIntAdapter.toJson(writer, value.trainingId)
        writer.name("trainingName")
        nullableStringAdapter.toJson(writer, value.trainingName)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("TrainingTagDto").append(')') }
}
