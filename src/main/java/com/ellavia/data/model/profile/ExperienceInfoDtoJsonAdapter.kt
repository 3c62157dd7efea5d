/*
 * Converts ExperienceInfoDto to and from a JSON object with seven nullable keys. fromJson records
 * in a bitmask which keys appeared. If all seven were seen, it calls the constructor directly;
 * otherwise it calls the Kotlin defaults constructor through reflection so that absent fields take
 * their declared defaults. That constructor is looked up once and cached in constructorRef. toJson
 * writes all seven keys in a fixed order, keeping nulls.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExperienceInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExperienceInfoDto>() {

    /**
     * Each name's position is the index selectName returns, so reordering this list also requires
     * changing the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "experienceId", "companyName", "numberOfMonths", "designation", "fromDate", "toDate", "jobDescription"
    )

    /**
     * One Int adapter serves both experienceId and numberOfMonths; the String adapter below serves
     * the other five fields.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "experienceId"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "companyName")

    override fun toString(): String = "GeneratedJsonAdapter(${ExperienceInfoDto::class.java.simpleName})"

    // Cached synthetic defaults constructor, looked up on first use.
    @Volatile
    private var constructorRef: Constructor<ExperienceInfoDto>? = null

    override fun fromJson(reader: JsonReader): ExperienceInfoDto {
        var experienceId: Int? = null
        var companyName: String? = null
        var numberOfMonths: Int? = null
        var designation: String? = null
        var fromDate: String? = null
        var toDate: String? = null
        var jobDescription: String? = null

        // A bit stays set for each member missing from the JSON, so its default is used.
        var presentFieldsMask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    experienceId = nullableIntAdapter.fromJson(reader)
                    // Clearing bit n marks field n as present. A key given as JSON null still
                    // clears its bit, so the field keeps that null rather than its default.
                    presentFieldsMask = presentFieldsMask and (1 shl 0).inv()
                }
                1 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    presentFieldsMask = presentFieldsMask and (1 shl 1).inv()
                }
                2 -> {
                    numberOfMonths = nullableIntAdapter.fromJson(reader)
                    presentFieldsMask = presentFieldsMask and (1 shl 2).inv()
                }
                3 -> {
                    designation = nullableStringAdapter.fromJson(reader)
                    presentFieldsMask = presentFieldsMask and (1 shl 3).inv()
                }
                4 -> {
                    fromDate = nullableStringAdapter.fromJson(reader)
                    presentFieldsMask = presentFieldsMask and (1 shl 4).inv()
                }
                5 -> {
                    toDate = nullableStringAdapter.fromJson(reader)
                    presentFieldsMask = presentFieldsMask and (1 shl 5).inv()
                }
                6 -> {
                    jobDescription = nullableStringAdapter.fromJson(reader)
                    presentFieldsMask = presentFieldsMask and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown keys leave the mask unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -128 is -1 with its low seven bits cleared, meaning all seven keys were seen. Example:
        // if only toDate is missing, bit 5 stays set, the mask is -96, and the else branch runs.
        return if (presentFieldsMask == -128) {
            // Fast path: every member was present; no default-value resolution
            // needed, direct constructor call.
            ExperienceInfoDto(
                experienceId,
                companyName,
                numberOfMonths,
                designation,
                fromDate,
                toDate,
                jobDescription
            )
        } else {
            // The parameters are the seven field types, then an int for the mask and the marker
            // type. Concurrent first calls may each look the constructor up, but each stores an
            // equivalent constructor in the volatile field.
            val localConstructor = constructorRef
                ?: ExperienceInfoDto::class.java
                    .getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { constructorRef = it }
            // Each mask bit still set makes the constructor use that parameter's default instead
            // of the passed value; the trailing null fills the marker slot.
            localConstructor.newInstance(
                experienceId, companyName, numberOfMonths, designation, fromDate, toDate, jobDescription,
                presentFieldsMask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExperienceInfoDto?) {
        // Null input throws instead of writing JSON null; wrapping the adapter with nullSafe
        // handles that case.
        val instance = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("experienceId")
        nullableIntAdapter.toJson(writer, instance.experienceId)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, instance.companyName)
        writer.name("numberOfMonths")
        nullableIntAdapter.toJson(writer, instance.numberOfMonths)
        writer.name("designation")
        nullableStringAdapter.toJson(writer, instance.designation)
        writer.name("fromDate")
        nullableStringAdapter.toJson(writer, instance.fromDate)
        writer.name("toDate")
        nullableStringAdapter.toJson(writer, instance.toDate)
        writer.name("jobDescription")
        nullableStringAdapter.toJson(writer, instance.jobDescription)
        writer.endObject()
    }
}
