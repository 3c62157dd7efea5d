/*
 * Converts OneOnOneDetailDto objects to and from JSON objects with eighteen known keys, using
 * Moshi. Each key is handled by one of four shared nested adapters: Int, String,
 * EmployeeDetailsDto or LastMinutesOfMeetingDetailsDto. While reading, a bitmask records which
 * keys were present. If every key was seen, the normal constructor is called. Otherwise a
 * reflective constructor is looked up once, cached, and given the mask so the missing parameters
 * get their Kotlin defaults. Writing emits all eighteen keys in a fixed order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OneOnOneDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OneOnOneDetailDto>() {

  /**
   * Key order matters: selectName returns an index into this list, and fromJson's when branches 0
   * to 17 and its mask bits 0 to 17 depend on that same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionId",
      "actionName",
      "employeeDetails",
      "lastMinutesOfMeetingDetails",
      "oneOnOneRequestId",
      "otherMinutesOfMeeting",
      "requestAgenda",
      "requestDate",
      "requestDayId",
      "requestEndDate",
      "requestEndTime",
      "requestPlan",
      "requestProblems",
      "requestProgress",
      "requestTime",
      "requestToEmployeeDetails",
      "requestToEmployeeId",
      "requestToEmployeeName")

  /**
   * This adapter serves all four Int keys, and the String adapter below serves all eleven String
   * keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "actionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "actionName")

  private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> =
      moshi.adapter(EmployeeDetailsDto::class.java, emptySet(), "employeeDetails")

  private val nullableLastMinutesOfMeetingDetailsDtoAdapter:
      JsonAdapter<LastMinutesOfMeetingDetailsDto?> =
      moshi.adapter(LastMinutesOfMeetingDetailsDto::class.java, emptySet(),
      "lastMinutesOfMeetingDetails")

  /**
   * The default-argument constructor is looked up by reflection on first use and then reused. Two
   * threads reading at once may both look it up, but they store the same constructor, so either
   * write is fine.
   */
  @Volatile
  private var constructorRef: Constructor<OneOnOneDetailDto>? = null

  /**
   * Reads key by key in any order. Each recognised key is parsed and its mask bit is cleared.
   * Afterwards the mask decides which constructor builds the result.
   */
  override fun fromJson(reader: JsonReader): OneOnOneDetailDto {
    var actionId: Int? = null
    var actionName: String? = null
    var employeeDetails: EmployeeDetailsDto? = null
    var lastMinutesOfMeetingDetails: LastMinutesOfMeetingDetailsDto? = null
    var oneOnOneRequestId: Int? = null
    var otherMinutesOfMeeting: String? = null
    var requestAgenda: String? = null
    var requestDate: String? = null
    var requestDayId: Int? = null
    var requestEndDate: String? = null
    var requestEndTime: String? = null
    var requestPlan: String? = null
    var requestProblems: String? = null
    var requestProgress: String? = null
    var requestTime: String? = null
    var requestToEmployeeDetails: EmployeeDetailsDto? = null
    var requestToEmployeeId: Int? = null
    var requestToEmployeeName: String? = null
    // All bits start at 1, meaning "absent". Bit n is cleared when the key at index n in options
    // is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are skipped together with their whole value, so extra fields in
          // the payload are ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          actionId = nullableIntAdapter.fromJson(reader)
          // For example, reading actionId ANDs the mask with 0xfffffffe, which clears only bit 0.
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // default. If a key appears twice, the later value replaces the earlier one.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          actionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lastMinutesOfMeetingDetails =
              nullableLastMinutesOfMeetingDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          oneOnOneRequestId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          otherMinutesOfMeeting = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          requestAgenda = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          requestDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          requestDayId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          requestEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          requestEndTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          requestPlan = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          requestProblems = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          requestProgress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          requestTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          requestToEmployeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          requestToEmployeeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          requestToEmployeeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
      }
    }
    reader.endObject()
    // This value has bits 0 to 17 cleared and the upper 14 bits still set, so it matches only when
    // all eighteen keys were present. If even one key is missing, the reflective path is taken
    // instead.
    return if (mask0 == 0xfffc0000.toInt()) {
      OneOnOneDetailDto(
          actionId = actionId,
          actionName = actionName,
          employeeDetails = employeeDetails,
          lastMinutesOfMeetingDetails = lastMinutesOfMeetingDetails,
          oneOnOneRequestId = oneOnOneRequestId,
          otherMinutesOfMeeting = otherMinutesOfMeeting,
          requestAgenda = requestAgenda,
          requestDate = requestDate,
          requestDayId = requestDayId,
          requestEndDate = requestEndDate,
          requestEndTime = requestEndTime,
          requestPlan = requestPlan,
          requestProblems = requestProblems,
          requestProgress = requestProgress,
          requestTime = requestTime,
          requestToEmployeeDetails = requestToEmployeeDetails,
          requestToEmployeeId = requestToEmployeeId,
          requestToEmployeeName = requestToEmployeeName
      )
    } else {
      // The parameter list matches Kotlin's default-argument constructor: the eighteen properties
      // in declaration order, then an int mask, then the default-constructor marker. If the
      // property list of OneOnOneDetailDto changes, this signature must change with it, or the
      // lookup fails at runtime.
      val localConstructor: Constructor<OneOnOneDetailDto> = this.constructorRef ?:
          OneOnOneDetailDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, EmployeeDetailsDto::class.java,
          LastMinutesOfMeetingDetailsDto::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, EmployeeDetailsDto::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 tells the constructor to use its default for that parameter instead
      // of the value passed in. For example, if only requestDate is missing, bit 7 stays set and
      // requestDate takes its default. The final null fills the marker slot.
      localConstructor.newInstance(
          actionId,
          actionName,
          employeeDetails,
          lastMinutesOfMeetingDetails,
          oneOnOneRequestId,
          otherMinutesOfMeeting,
          requestAgenda,
          requestDate,
          requestDayId,
          requestEndDate,
          requestEndTime,
          requestPlan,
          requestProblems,
          requestProgress,
          requestTime,
          requestToEmployeeDetails,
          requestToEmployeeId,
          requestToEmployeeName,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its key, in the same order as options, regardless of which keys
   * were present when the object was read. Whether null values actually appear in the output is
   * decided by the writer's null-serialisation setting.
   */
  override fun toJson(writer: JsonWriter, value_: OneOnOneDetailDto?) {
    // A null top-level value is rejected here. Callers that need to write null must use the
    // nullSafe wrapper, which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionId")
    nullableIntAdapter.toJson(writer, value_.actionId)
    writer.name("actionName")
    nullableStringAdapter.toJson(writer, value_.actionName)
    writer.name("employeeDetails")
    nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
    writer.name("lastMinutesOfMeetingDetails")
    nullableLastMinutesOfMeetingDetailsDtoAdapter.toJson(writer,
        value_.lastMinutesOfMeetingDetails)
    writer.name("oneOnOneRequestId")
    nullableIntAdapter.toJson(writer, value_.oneOnOneRequestId)
    writer.name("otherMinutesOfMeeting")
    nullableStringAdapter.toJson(writer, value_.otherMinutesOfMeeting)
    writer.name("requestAgenda")
    nullableStringAdapter.toJson(writer, value_.requestAgenda)
    writer.name("requestDate")
    nullableStringAdapter.toJson(writer, value_.requestDate)
    writer.name("requestDayId")
    nullableIntAdapter.toJson(writer, value_.requestDayId)
    writer.name("requestEndDate")
    nullableStringAdapter.toJson(writer, value_.requestEndDate)
    writer.name("requestEndTime")
    nullableStringAdapter.toJson(writer, value_.requestEndTime)
    writer.name("requestPlan")
    nullableStringAdapter.toJson(writer, value_.requestPlan)
    writer.name("requestProblems")
    nullableStringAdapter.toJson(writer, value_.requestProblems)
    writer.name("requestProgress")
    nullableStringAdapter.toJson(writer, value_.requestProgress)
    writer.name("requestTime")
    nullableStringAdapter.toJson(writer, value_.requestTime)
    writer.name("requestToEmployeeDetails")
    nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.requestToEmployeeDetails)
    writer.name("requestToEmployeeId")
    nullableIntAdapter.toJson(writer, value_.requestToEmployeeId)
    writer.name("requestToEmployeeName")
    nullableStringAdapter.toJson(writer, value_.requestToEmployeeName)
    writer.endObject()
  }

  /**
   * The 46 passed to buildString is only an initial capacity for the builder. It does not limit
   * the length of the resulting string.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OneOnOneDetailDto").append(')') }
}
