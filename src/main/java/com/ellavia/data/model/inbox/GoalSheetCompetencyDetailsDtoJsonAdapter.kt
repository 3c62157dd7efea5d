/*
 * Converts GoalSheetCompetencyDetailsDto to and from JSON objects with Moshi, matching eight named
 * keys to two boolean and six integer properties. While reading, each recognised key clears one
 * bit in a mask, so the adapter later knows which properties were present. When all eight keys
 * arrived, it calls the primary constructor directly. Otherwise it uses reflection to call the
 * Kotlin constructor that fills in declared defaults for the properties whose bits are still set.
 * Writing always emits all eight keys in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalSheetCompetencyDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoalSheetCompetencyDetailsDto>() {

    /**
     * The position of each name in this list is the number selectName returns below, so reordering
     * the names would send values to the wrong properties and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enableNumberOfCompetency", "enableSingleCompetencyWeightage",
        "enableTotalCompetencyWeightage", "maxSingleCompetencyWeightage",
        "minNumberOfCompetency", "minSingleCompetencyWeightage", "numberOfCompetency",
        "totalCompetencyWeightage"
    )
    /**
     * Shared by both boolean properties, for reading and for writing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "enableNumberOfCompetency"
    )
    /**
     * Shared by all six integer properties, including enableSingleCompetencyWeightage, which is
     * read as a number.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "enableSingleCompetencyWeightage"
    )

    /**
     * Caches the reflective constructor lookup across calls; volatile makes a stored value visible
     * to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GoalSheetCompetencyDetailsDto>? = null

    override fun fromJson(reader: JsonReader): GoalSheetCompetencyDetailsDto? {
        // Starts with every bit set; bit n is cleared when the key at index n of options is read,
        // even if its value is null.
        var mask = -1
        var enableNumberOfCompetency: Boolean? = null
        var enableSingleCompetencyWeightage: Int? = null
        var enableTotalCompetencyWeightage: Boolean? = null
        var maxSingleCompetencyWeightage: Int? = null
        var minNumberOfCompetency: Int? = null
        var minSingleCompetencyWeightage: Int? = null
        var numberOfCompetency: Int? = null
        var totalCompetencyWeightage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enableNumberOfCompetency = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so that property ends up null
                    // rather than taking its declared default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    enableSingleCompetencyWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    enableTotalCompetencyWeightage = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    maxSingleCompetencyWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    minNumberOfCompetency = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    minSingleCompetencyWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    numberOfCompetency = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    totalCompetencyWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read, so no defaults are needed
        if (mask == -256) {
            return GoalSheetCompetencyDetailsDto(
                enableNumberOfCompetency,
                enableSingleCompetencyWeightage,
                enableTotalCompetencyWeightage,
                maxSingleCompetencyWeightage,
                minNumberOfCompetency,
                minSingleCompetencyWeightage,
                numberOfCompetency,
                totalCompetencyWeightage
            )
        } else {
            // Example: if only numberOfCompetency was present, the mask is -1 with 0x40 cleared,
            // which is -65, so this branch runs and the other seven properties take their declared
            // defaults.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The trailing int and marker parameters match Kotlin's defaults constructor: the
                // int receives the mask, whose set bits select which parameters use their
                // defaults, and the marker argument is passed as null.
                localConstructor = GoalSheetCompetencyDetailsDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                enableNumberOfCompetency,
                enableSingleCompetencyWeightage,
                enableTotalCompetencyWeightage,
                maxSingleCompetencyWeightage,
                minNumberOfCompetency,
                minSingleCompetencyWeightage,
                numberOfCompetency,
                totalCompetencyWeightage,
                mask,
                null
            )
        }
    }

    /**
     * Throws for a null object instead of writing null. Each property goes through its shared
     * adapter, and whether null properties appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GoalSheetCompetencyDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enableNumberOfCompetency")
        nullableBooleanAdapter.toJson(writer, value_.enableNumberOfCompetency)
        writer.name("enableSingleCompetencyWeightage")
        nullableIntAdapter.toJson(writer, value_.enableSingleCompetencyWeightage)
        writer.name("enableTotalCompetencyWeightage")
        nullableBooleanAdapter.toJson(writer, value_.enableTotalCompetencyWeightage)
        writer.name("maxSingleCompetencyWeightage")
        nullableIntAdapter.toJson(writer, value_.maxSingleCompetencyWeightage)
        writer.name("minNumberOfCompetency")
        nullableIntAdapter.toJson(writer, value_.minNumberOfCompetency)
        writer.name("minSingleCompetencyWeightage")
        nullableIntAdapter.toJson(writer, value_.minSingleCompetencyWeightage)
        writer.name("numberOfCompetency")
        nullableIntAdapter.toJson(writer, value_.numberOfCompetency)
        writer.name("totalCompetencyWeightage")
        nullableIntAdapter.toJson(writer, value_.totalCompetencyWeightage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GoalSheetCompetencyDetailsDto)"
    }
}
