/*
 * Reads and writes DateDetailDto as a JSON object for Moshi. fromJson walks the object once,
 * matching each name against a fixed option list, decoding its value with one of three shared
 * delegate adapters and clearing a bit in mask0 for each field it sees. When every field was
 * present it calls the constructor directly; otherwise it hands the mask to Kotlin's synthetic
 * defaults constructor, looked up by reflection once and then cached. toJson writes all thirteen
 * names in declaration order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DateDetailDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DateDetailDto>() {
  /**
   * Names follow the same order as the when branches below, because selectName returns a name's
   * position in this list, or -1 for a name not in it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actualTimeIn",
      "actualTimeout",
      "attendanceDate",
      "attendanceDayName",
      "attendanceRegularizationId",
      "dateId",
      "employeeId",
      "punchDetails",
      "shiftCode",
      "shiftEndTime",
      "shiftId",
      "shiftName",
      "shiftStartTime")

  /**
   * One adapter serves every String field; the trailing name is the field Moshi cites in its error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "actualTimeIn")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null is read as a Kotlin null rather than
   * failing as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "attendanceRegularizationId")

  /**
   * Built as a parameterized List type, so each element is decoded by the PunchDetailDto adapter.
   */
  private val nullableListOfPunchDetailDtoAdapter: JsonAdapter<List<PunchDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PunchDetailDto::class.java),
      emptySet(), "punchDetails")

  @Volatile
  private var constructorRef: Constructor<DateDetailDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"DateDetailDto"})"

  override fun fromJson(reader: JsonReader): DateDetailDto {
    var actualTimeIn: String? = null
    var actualTimeout: String? = null
    var attendanceDate: String? = null
    var attendanceDayName: String? = null
    var attendanceRegularizationId: Int? = null
    var dateId: Int? = null
    var employeeId: Int? = null
    var punchDetails: List<PunchDetailDto>? = null
    var shiftCode: String? = null
    var shiftEndTime: String? = null
    var shiftId: Int? = null
    var shiftName: String? = null
    var shiftStartTime: String? = null
    // Starts with every bit set, meaning no parameter seen yet; a branch clears its field's bit
    // once the name appears, even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name simply overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        0 -> {
          actualTimeIn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          actualTimeout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          attendanceDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          attendanceDayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          attendanceRegularizationId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dateId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          employeeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          punchDetails = nullableListOfPunchDetailDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          shiftCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          shiftEndTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          shiftId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          shiftName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          shiftStartTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets the payload carry fields this class does not
          // know without failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when all thirteen names appeared; any field missing from the JSON leaves its
    // bit set and sends control to the reflective path.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DateDetailDto(
          actualTimeIn = actualTimeIn,
          actualTimeout = actualTimeout,
          attendanceDate = attendanceDate,
          attendanceDayName = attendanceDayName,
          attendanceRegularizationId = attendanceRegularizationId,
          dateId = dateId,
          employeeId = employeeId,
          punchDetails = punchDetails,
          shiftCode = shiftCode,
          shiftEndTime = shiftEndTime,
          shiftId = shiftId,
          shiftName = shiftName,
          shiftStartTime = shiftStartTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (happens when we use constructor defaults)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          DateDetailDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType,
              List::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
      // The synthetic constructor takes the thirteen values, the mask and a marker slot passed as
      // null; Kotlin applies a field's default wherever its mask bit is still set. Every default
      // here is null, so both paths build the same object.
      return localConstructor.newInstance(
          actualTimeIn,
          actualTimeout,
          attendanceDate,
          attendanceDayName,
          attendanceRegularizationId,
          dateId,
          employeeId,
          punchDetails,
          shiftCode,
          shiftEndTime,
          shiftId,
          shiftName,
          shiftStartTime,
          mask0,
          null
      )
    }
  }

  /**
   * Accepts non-null input only. Every property is written; null ones reach the writer as JSON
   * null, so whether their names appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DateDetailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actualTimeIn")
    nullableStringAdapter.toJson(writer, value_.actualTimeIn)
    writer.name("actualTimeout")
    nullableStringAdapter.toJson(writer, value_.actualTimeout)
    writer.name("attendanceDate")
    nullableStringAdapter.toJson(writer, value_.attendanceDate)
    writer.name("attendanceDayName")
    nullableStringAdapter.toJson(writer, value_.attendanceDayName)
    writer.name("attendanceRegularizationId")
    nullableIntAdapter.toJson(writer, value_.attendanceRegularizationId)
    writer.name("dateId")
    nullableIntAdapter.toJson(writer, value_.dateId)
    writer.name("employeeId")
    nullableIntAdapter.toJson(writer, value_.employeeId)
    writer.name("punchDetails")
    nullableListOfPunchDetailDtoAdapter.toJson(writer, value_.punchDetails)
    writer.name("shiftCode")
    nullableStringAdapter.toJson(writer, value_.shiftCode)
    writer.name("shiftEndTime")
    nullableStringAdapter.toJson(writer, value_.shiftEndTime)
    writer.name("shiftId")
    nullableIntAdapter.toJson(writer, value_.shiftId)
    writer.name("shiftName")
    nullableStringAdapter.toJson(writer, value_.shiftName)
    writer.name("shiftStartTime")
    nullableStringAdapter.toJson(writer, value_.shiftStartTime)
    writer.endObject()
  }
}
