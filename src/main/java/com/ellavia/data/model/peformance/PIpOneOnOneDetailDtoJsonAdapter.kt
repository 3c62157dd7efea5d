/*
 * Converts between JSON objects and PIpOneOnOneDetailDto with Moshi. fromJson matches each key
 * against options and hands the value to the delegate adapter for that property's type. It also
 * clears one bit of mask0 for each key it meets. When the object ends, the mask decides whether
 * the nine-argument constructor is called directly or a cached reflective default-argument
 * constructor fills in the absent properties. toJson writes the same nine keys back in a fixed
 * order from the Dto's properties.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PIpOneOnOneDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PIpOneOnOneDetailDto>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson rely
     * on; the first key, employee, feeds the employeeDetails property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employee",
            "oneOnOneRequestId",
            "requestAgenda",
            "requestDateTime",
            "requestDay",
            "sequenceNo",
            "requestEndDateTime",
            "requestToEmployeeDetails",
            "requestToEmployeeName")
  private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> =
      moshi.adapter(EmployeeDetailsDto::class.java, emptySet(), "employeeDetails")
  /**
   * One Int? adapter serves oneOnOneRequestId, requestDay and sequenceNo, and the String? adapter
   * below serves all four string properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "oneOnOneRequestId")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "requestAgenda")
  private val nullablePipRequestToEmployeeDetailsDtoAdapter:
      JsonAdapter<PipRequestToEmployeeDetailsDto?> =
      moshi.adapter(PipRequestToEmployeeDetailsDto::class.java, emptySet(), "requestToEmployeeDetails")

  /**
   * Caches the reflective constructor after the first lookup; concurrent first calls may each look
   * it up, and the last one stored is kept.
   */
  @Volatile
  private var constructorRef: Constructor<PIpOneOnOneDetailDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PIpOneOnOneDetailDto)"

  override fun fromJson(reader: JsonReader): PIpOneOnOneDetailDto {
    var employeeDetails: EmployeeDetailsDto? = null
    var oneOnOneRequestId: Int? = null
    var requestAgenda: String? = null
    var requestDateTime: String? = null
    var requestDay: Int? = null
    var sequenceNo: Int? = null
    var requestEndDateTime: String? = null
    var requestToEmployeeDetails: PipRequestToEmployeeDetailsDto? = null
    var requestToEmployeeName: String? = null
    // Starts with all bits set; bit n is cleared when key n is read, so a bit still set marks a
    // property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so null is passed rather than the class
          // default.
          employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          oneOnOneRequestId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          requestAgenda = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          requestDateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          requestDay = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          sequenceNo = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          requestEndDateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          requestToEmployeeDetails = nullablePipRequestToEmployeeDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          requestToEmployeeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -512 is -1 with its low nine bits cleared, meaning every key appeared; a repeated key keeps
    // its last value and leaves the mask unchanged.
    if (mask0 == -512) {
      return PIpOneOnOneDetailDto(
          employeeDetails,
          oneOnOneRequestId,
          requestAgenda,
          requestDateTime,
          requestDay,
          sequenceNo,
          requestEndDateTime,
          requestToEmployeeDetails,
          requestToEmployeeName
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // Example: JSON holding only employee and requestAgenda leaves mask0 = -1 & ~1 & ~4 = -6, so
      // this path runs and the other seven properties take the class's defaults.
      if (localConstructor == null) {
        // Selects the constructor whose trailing int mask and marker parameters let set bits
        // choose default values.
        localConstructor = PIpOneOnOneDetailDto::class.java.getDeclaredConstructor(EmployeeDetailsDto::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, PipRequestToEmployeeDetailsDto::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
      }
      // mask0 fills the int slot and null fills the marker slot.
      return localConstructor.newInstance(
          employeeDetails,
          oneOnOneRequestId,
          requestAgenda,
          requestDateTime,
          requestDay,
          sequenceNo,
          requestEndDateTime,
          requestToEmployeeDetails,
          requestToEmployeeName,
          mask0,
          null
      )
    }
  }

  /**
   * Accepts only non-null input; nullable values need the nullSafe wrapper that the exception
   * message names.
   */
  override fun toJson(writer: JsonWriter, value_: PIpOneOnOneDetailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employee")
    nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
    writer.name("oneOnOneRequestId")
    nullableIntAdapter.toJson(writer, value_.oneOnOneRequestId)
    writer.name("requestAgenda")
    nullableStringAdapter.toJson(writer, value_.requestAgenda)
    writer.name("requestDateTime")
    nullableStringAdapter.toJson(writer, value_.requestDateTime)
    writer.name("requestDay")
    nullableIntAdapter.toJson(writer, value_.requestDay)
    writer.name("sequenceNo")
    nullableIntAdapter.toJson(writer, value_.sequenceNo)
    writer.name("requestEndDateTime")
    nullableStringAdapter.toJson(writer, value_.requestEndDate)
    writer.name("requestToEmployeeDetails")
    nullablePipRequestToEmployeeDetailsDtoAdapter.toJson(writer, value_.requestToEmployeeDetails)
    writer.name("requestToEmployeeName")
    nullableStringAdapter.toJson(writer, value_.requestToEmployeeName)
    writer.endObject()
  }
}
