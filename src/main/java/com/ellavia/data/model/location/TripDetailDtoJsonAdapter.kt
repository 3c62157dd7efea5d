/*
 * Reads and writes TripDetailDto as a JSON object whose keys match the property names. Every
 * property is nullable and has no default, so fromJson needs no presence mask: it fills local
 * slots by option index, leaves absent keys null and calls the constructor directly. Delegate
 * adapters are shared by type, so, for example, one String adapter serves domainCode, purpose,
 * tripId and statusName. toJson writes all twelve keys in the same order as options.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class TripDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TripDetailDto>() {

        /**
         * Indexes here are the when labels in fromJson, from 0 for domainCode through 11 for
         * statusName; reordering names without renumbering would route values to the wrong
         * property.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("domainCode", "employeeId",
                "endLocation", "endTime", "isExpenseReceiptCreated", "purpose", "startLocation",
                "startTime", "status", "tripDistance", "tripId", "statusName")

        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
                emptySet(), "domainCode")

        /**
         * javaObjectType requests the boxed Integer adapter, which accepts JSON null, where the
         * primitive int adapter would throw; the Boolean and Double adapters below do the same.
         * Shared by employeeId and status.
         */
        private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
                emptySet(), "employeeId")

        /**
         * Used for both endLocation and startLocation.
         */
        private val nullableTripLocationDtoAdapter: JsonAdapter<TripLocationDto?> =
                moshi.adapter<TripLocationDto?>(TripLocationDto::class.java, emptySet(), "endLocation")

        /**
         * Resolved from whatever Date adapter the given Moshi has registered, so the date text
         * format is decided there; used for both endTime and startTime.
         */
        private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
                emptySet(), "endTime")

        private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
                moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
                        "isExpenseReceiptCreated")

        private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
                emptySet(), "tripDistance")

        override fun fromJson(reader: JsonReader): TripDetailDto {
            // Starting every slot at null means an absent key and an explicit JSON null end up the
            // same.
            var domainCode: String? = null
            var employeeId: Int? = null
            var endLocation: TripLocationDto? = null
            var endTime: Date? = null
            var isExpenseReceiptCreated: Boolean? = null
            var purpose: String? = null
            var startLocation: TripLocationDto? = null
            var startTime: Date? = null
            var status: Int? = null
            var tripDistance: Double? = null
            var tripId: String? = null
            var statusName: String? = null

            reader.beginObject()
            while (reader.hasNext()) {
                // A key repeated in the input simply overwrites the earlier value, so the last
                // occurrence wins.
                when (reader.selectName(options)) {
                    0 -> domainCode = nullableStringAdapter.fromJson(reader)
                    1 -> employeeId = nullableIntAdapter.fromJson(reader)
                    2 -> endLocation = nullableTripLocationDtoAdapter.fromJson(reader)
                    3 -> endTime = nullableDateAdapter.fromJson(reader)
                    4 -> isExpenseReceiptCreated = nullableBooleanAdapter.fromJson(reader)
                    5 -> purpose = nullableStringAdapter.fromJson(reader)
                    6 -> startLocation = nullableTripLocationDtoAdapter.fromJson(reader)
                    7 -> startTime = nullableDateAdapter.fromJson(reader)
                    8 -> status = nullableIntAdapter.fromJson(reader)
                    9 -> tripDistance = nullableDoubleAdapter.fromJson(reader)
                    10 -> tripId = nullableStringAdapter.fromJson(reader)
                    11 -> statusName = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // No required-property check happens, so an empty object {} yields a TripDetailDto
            // with all twelve fields null.
            return TripDetailDto(
                    domainCode = domainCode,
                    employeeId = employeeId,
                    endLocation = endLocation,
                    endTime = endTime,
                    isExpenseReceiptCreated = isExpenseReceiptCreated,
                    purpose = purpose,
                    startLocation = startLocation,
                    startTime = startTime,
                    status = status,
                    tripDistance = tripDistance,
                    tripId = tripId,
                    statusName = statusName
            )
        }

        override fun toJson(writer: JsonWriter, value: TripDetailDto?) {
            // A null DTO is rejected; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Null properties are still named here; the writer's serializeNulls setting decides
            // whether they are emitted or dropped.
            writer.beginObject()
            writer.name("domainCode")
            nullableStringAdapter.toJson(writer, value.domainCode)
            writer.name("employeeId")
            nullableIntAdapter.toJson(writer, value.employeeId)
            writer.name("endLocation")
            nullableTripLocationDtoAdapter.toJson(writer, value.endLocation)
            writer.name("endTime")
            nullableDateAdapter.toJson(writer, value.endTime)
            writer.name("isExpenseReceiptCreated")
            nullableBooleanAdapter.toJson(writer, value.isExpenseReceiptCreated)
            writer.name("purpose")
            nullableStringAdapter.toJson(writer, value.purpose)
            writer.name("startLocation")
            nullableTripLocationDtoAdapter.toJson(writer, value.startLocation)
            writer.name("startTime")
            nullableDateAdapter.toJson(writer, value.startTime)
            writer.name("status")
            nullableIntAdapter.toJson(writer, value.status)
            writer.name("tripDistance")
            nullableDoubleAdapter.toJson(writer, value.tripDistance)
            writer.name("tripId")
            nullableStringAdapter.toJson(writer, value.tripId)
            writer.name("statusName")
            nullableStringAdapter.toJson(writer, value.statusName)
            writer.endObject()
        }

        override fun toString(): String {
            return "GeneratedJsonAdapter(TripDetailDto)"
        }
    }
