/*
 * Streams TaskDto to and from JSON. fromJson matches each key against a fixed option list and
 * fills nullable locals. It then builds the object through the primary constructor, or through the
 * reflective Kotlin defaults constructor when a field that has a default was absent; that
 * constructor is found once and cached. toJson names all five keys in a fixed order.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class TaskDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TaskDto>() {

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson; unlisted keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "endDate",
        "stageName",
        "startDate",
        "taskId",
        "taskName"
    )

    /**
     * This adapter serves both endDate and startDate; Moshi has no built-in Date adapter, so the
     * Moshi instance must supply one or this lookup fails.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet(),
        "endDate"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stageName")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "taskId")

    @Volatile
    private var constructorRef: Constructor<TaskDto>? = null

    override fun fromJson(reader: JsonReader): TaskDto {
        var endDate: Date? = null
        var stageName: String? = null
        var startDate: Date? = null
        var taskId: Int? = null
        var taskName: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    endDate = nullableDateAdapter.fromJson(reader)
                    // Bit 0 stands for parameter 0, endDate, in the defaults constructor's mask.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> stageName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    startDate = nullableDateAdapter.fromJson(reader)
                    // Bit 2 stands for parameter 2, startDate; the other three parameters have no
                    // defaults, so they need no bit and simply stay null when missing.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> taskId = nullableIntAdapter.fromJson(reader)
                4 -> taskName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This equals -1 with bits 0 and 2 cleared, meaning both defaulted fields were seen.
        // Example: JSON with only endDate gives 0xFFFFFFFE, not 0xFFFFFFFA, so the reflective path
        // runs and startDate takes its default.
        if (mask0 == 0x5.inv()) {
            return TaskDto(
                endDate = endDate,
                stageName = stageName,
                startDate = startDate,
                taskId = taskId,
                taskName = taskName
            )
        }

        // Some defaulted fields were missing, so go through the synthetic defaults constructor
        val localConstructor: Constructor<TaskDto> = this.constructorRef
            ?: TaskDto::class.java.getDeclaredConstructor(
                Date::class.java,
                String::class.java,
                Date::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 tells the constructor which arguments to replace with defaults, and the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
            endDate,
            stageName,
            startDate,
            taskId,
            taskName,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TaskDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value.endDate)
        writer.name("stageName")
        nullableStringAdapter.toJson(writer, value.stageName)
        writer.name("startDate")
        nullableDateAdapter.toJson(writer, value.startDate)
        writer.name("taskId")
        nullableIntAdapter.toJson(writer, value.taskId)
        writer.name("taskName")
        nullableStringAdapter.toJson(writer, value.taskName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaskDto)"

}
