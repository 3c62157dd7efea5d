/*
 * Reads and writes GoalTagDto as JSON by streaming over the object's keys. fromJson fills one
 * local per field and records in a bit mask which keys appeared. When all three keys appeared it
 * calls the plain constructor; otherwise it calls a defaults constructor found by reflection.
 * toJson writes the three keys in a fixed order, each through the adapter for its type.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalTagDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GoalTagDto>() {
    /**
     * The order of names here fixes the indices 0, 1 and 2 that selectName returns, and the when
     * branches in fromJson depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankTagDetails",
            "keyResultAreaDetails", "competencyDetails")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "bankTagDetails")

    private val nullableListOfTagKeyResultAreaDetailsDtoAdapter: JsonAdapter<List<TagKeyResultAreaDetailsDto>?>
            =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TagKeyResultAreaDetailsDto::class.java), emptySet(), "keyResultAreaDetails")

    private val nullableListOfTagCompetencyDetailDtoAdapter: JsonAdapter<List<TagCompetencyDetailDto>?>
            =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TagCompetencyDetailDto::class.java), emptySet(), "competencyDetails")

    /**
     * The defaults constructor is looked up the first time it is needed and then reused; volatile
     * so that a reference stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<GoalTagDto>? = null

    override fun fromJson(reader: JsonReader): GoalTagDto {
        var bankTagDetails: Any? = null
        var keyResultAreaDetails: List<TagKeyResultAreaDetailsDto>? = null
        var competencyDetails: List<TagCompetencyDetailDto>? = null
        // Every bit starts set, and each key that is read clears its own bit, so a bit still set
        // at the end means that parameter was absent and must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and any unknown name gives -1 and is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    bankTagDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    keyResultAreaDetails =
                        nullableListOfTagKeyResultAreaDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    competencyDetails =
                        nullableListOfTagCompetencyDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all three keys clears bits 0 to 2 and leaves 0xfffffff8, so the primary
        // constructor gets every value directly.
        return if (mask0 == 0xfffffff8.toInt()) {
            GoalTagDto(
                bankTagDetails = bankTagDetails,
                keyResultAreaDetails = keyResultAreaDetails,
                competencyDetails = competencyDetails
            )
        } else {
            // Example: if only keyResultAreaDetails is present the mask is 0xfffffffd, with bits 0
            // and 2 still set, so bankTagDetails and competencyDetails take their defaults; the
            // trailing null fills the marker parameter.
            val localConstructor: Constructor<GoalTagDto> = this.constructorRef ?:
                GoalTagDto::class.java.getDeclaredConstructor(Any::class.java, List::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                bankTagDetails,
                keyResultAreaDetails,
                competencyDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoalTagDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankTagDetails")
        nullableAnyAdapter.toJson(writer, value_.bankTagDetails)
        writer.name("keyResultAreaDetails")
        nullableListOfTagKeyResultAreaDetailsDtoAdapter.toJson(writer, value_.keyResultAreaDetails)
        writer.name("competencyDetails")
        nullableListOfTagCompetencyDetailDtoAdapter.toJson(writer, value_.competencyDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("GoalTagDto").append(')')
        }
}
