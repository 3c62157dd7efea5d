/*
 * Reads and writes BuddyTaskDetailsDto as a JSON object with the keys taskName and dueDay, using
 * Moshi's nullable String and Int adapters. While reading, fromJson records in a bit mask which
 * keys appeared. When both appeared it calls the ordinary constructor. Otherwise it calls the
 * defaults constructor, found by reflection and cached in constructorRef, so that absent
 * properties take their declared defaults. toJson writes both keys through the same adapters that
 * read them.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BuddyTaskDetailsDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<BuddyTaskDetailsDto>() {
    /**
     * selectName returns the index of the matching name in this list, so the order must match the
     * 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskName", "dueDay")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "taskName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            kotlin.collections.emptySet(), "dueDay")

    /**
     * The constructor is looked up lazily on the first partial object. Concurrent first calls may
     * each look it up, and the volatile write makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BuddyTaskDetailsDto>? = null

    public override fun fromJson(reader: JsonReader): BuddyTaskDetailsDto {
        var taskName: String? = null
        var dueDay: Int? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    taskName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    dueDay = this.nullableIntAdapter.fromJson(reader)
                    // A JSON null for dueDay still clears its bit, so null is passed to the
                    // constructor rather than the default value.
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, which means both keys were read. With only taskName
        // present, mask0 is -2, so bit 1 stays set and dueDay takes its default.
        if (mask0 == -4) {
            return BuddyTaskDetailsDto(
                taskName = taskName,
                dueDay = dueDay
            )
        }
        // Some properties were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<BuddyTaskDetailsDto> = this.constructorRef
                ?: BuddyTaskDetailsDto::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the defaults constructor which arguments to replace with defaults, and
        // null fills the marker parameter.
        return localConstructor.newInstance(taskName, dueDay, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: BuddyTaskDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskName")
        this.nullableStringAdapter.toJson(writer, value_.taskName)
        writer.name("dueDay")
        this.nullableIntAdapter.toJson(writer, value_.dueDay)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("BuddyTaskDetailsDto").append(')') }
}
