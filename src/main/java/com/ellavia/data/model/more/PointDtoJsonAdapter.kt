/*
 * Reads and writes PointDto as a JSON object with Moshi. fromJson walks the object's keys and
 * hands each known key to a shared per-type adapter, while a bit mask records which of the eight
 * fields appeared. If every field appeared, it calls the primary constructor; otherwise it calls
 * the Kotlin default-argument constructor, which is looked up by reflection and cached. toJson
 * writes all eight keys back in a fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date

class PointDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PointDto>() {

    /**
     * selectName returns an index into this list, and that index also fixes which mask bit the
     * matching branch clears, so this order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cheersCount", "createdDate", "employeeImage", "employeeName", "pointId", "points",
        "receivedGivenBy", "remarks"
    )

    /**
     * Each of these three adapters serves every field of its type; this one, for instance, reads
     * cheersCount, pointId and points.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cheersCount")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "createdDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "employeeImage")

    /**
     * Volatile so that a constructor stored by one thread is visible to others; a race only means
     * the lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<PointDto>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PointDto {
        // All bits start set, and reading option i clears bit i, so a set bit among the low eight
        // marks an absent field. An explicit JSON null still counts as present.
        var mask0 = -1
        reader.beginObject()
        var cheersCount: Int? = null
        var createdDate: Date? = null
        var employeeImage: String? = null
        var employeeName: String? = null
        var pointId: Int? = null
        var points: Int? = null
        var receivedGivenBy: String? = null
        var remarks: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cheersCount = this.nullableIntAdapter.fromJson(reader)
                    // -2 has every bit set except bit 0, so this clears only the cheersCount bit;
                    // -3, -5 and the rest clear bits 1 to 7 in turn.
                    mask0 = mask0 and -2
                }

                1 -> {
                    createdDate = this.nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    employeeImage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    employeeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    pointId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    points = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }

                6 -> {
                    receivedGivenBy = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }

                7 -> {
                    remarks = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
            }
        }
        reader.endObject()
        // -256 means the low eight bits are all cleared, so every key was present. For example,
        // giving only pointId and points yields -1 and -17 and -33 = -49, which takes the else
        // branch.
        if (mask0 == -256) {
            return PointDto(
                cheersCount, createdDate, employeeImage, employeeName, pointId, points, receivedGivenBy, remarks
            )
        } else {
            var localConstructor: Constructor<PointDto>? = this.constructorRef
            if (localConstructor == null) {
                // The parameters are the eight fields, then the Int mask and the marker type that
                // fills the constructor's trailing slot.
                localConstructor = PointDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Date::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Each set bit in mask0 tells the constructor to use that field's default, null; the
            // final null fills the marker slot.
            return localConstructor.newInstance(
                cheersCount,
                createdDate,
                employeeImage,
                employeeName,
                pointId,
                points,
                receivedGivenBy,
                remarks,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PointDto?) {
        // A null top-level value is rejected with an exception instead of being written as JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written even when its value is null, in the same order as options.
            writer.beginObject()
            writer.name("cheersCount")
            this.nullableIntAdapter.toJson(writer, value.cheersCount)
            writer.name("createdDate")
            this.nullableDateAdapter.toJson(writer, value.createdDate)
            writer.name("employeeImage")
            this.nullableStringAdapter.toJson(writer, value.employeeImage)
            writer.name("employeeName")
            this.nullableStringAdapter.toJson(writer, value.employeeName)
            writer.name("pointId")
            this.nullableIntAdapter.toJson(writer, value.pointId)
            writer.name("points")
            this.nullableIntAdapter.toJson(writer, value.points)
            writer.name("receivedGivenBy")
            this.nullableStringAdapter.toJson(writer, value.receivedGivenBy)
            writer.name("remarks")
            this.nullableStringAdapter.toJson(writer, value.remarks)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PointDto"})"
    }
}
