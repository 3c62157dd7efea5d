/*
 * Reads and writes MarkAttendanceDetailDto as a JSON object with twelve nullable properties: nine
 * strings and three doubles. fromJson matches each key against options, decodes the value with one
 * of two shared adapters, and clears that key's bit in a mask. Once the object ends, the mask
 * picks the plain constructor if every key appeared, or a cached reflected defaults constructor
 * otherwise. toJson writes all twelve names in one fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarkAttendanceDetailDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<MarkAttendanceDetailDto>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches and the
   * mask bits in fromJson depend on this order; reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("punchTime",
      "remarks", "uploadedPhotoOneName", "uploadedPhotoOnePath",
      "uploadedPhotoTwoName", "uploadedPhotoTwoPath", "attendanceSource",
      "attendanceType", "latitude", "longitude", "geoAccuracy", "geoLocation")

  /**
   * All nine String? properties share this adapter in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "punchTime")

  /**
   * Shared by latitude, longitude and geoAccuracy.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "latitude")

  @Volatile
  private var constructorRef: Constructor<MarkAttendanceDetailDto>? = null

  /**
   * Returns the fixed label GeneratedJsonAdapter(MarkAttendanceDetailDto); 46 only presizes the
   * builder.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MarkAttendanceDetailDto")
      append(')')
      }

  override fun fromJson(reader: JsonReader): MarkAttendanceDetailDto {
    var punchTime: String? = null
    var remarks: String? = null
    var uploadedPhotoOneName: String? = null
    var uploadedPhotoOnePath: String? = null
    var uploadedPhotoTwoName: String? = null
    var uploadedPhotoTwoPath: String? = null
    var attendanceSource: String? = null
    var attendanceType: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var geoAccuracy: Double? = null
    var geoLocation: String? = null
    // Starts with all bits set, and key i clears bit i, so after the loop a set bit among the low
    // twelve marks a property the JSON never mentioned. A key seen twice keeps its last value and
    // clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed together with its whole value, however nested, so the loop
          // stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          punchTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          remarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          uploadedPhotoOneName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          uploadedPhotoOnePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          uploadedPhotoTwoName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          uploadedPhotoTwoPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          attendanceSource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          attendanceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          geoAccuracy = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          geoLocation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
      }
    }
    reader.endObject()
    // ~0xFFF has bits 0 to 11 cleared, meaning every key appeared, even if only as null, so all
    // arguments are explicit. Example: JSON with only punchTime and remarks leaves mask0 as ~0x3,
    // which fails this test.
    if (mask0 == 0xFFF.inv()) {
      return MarkAttendanceDetailDto(
        punchTime = punchTime,
        remarks = remarks,
        uploadedPhotoOneName = uploadedPhotoOneName,
        uploadedPhotoOnePath = uploadedPhotoOnePath,
        uploadedPhotoTwoName = uploadedPhotoTwoName,
        uploadedPhotoTwoPath = uploadedPhotoTwoPath,
        attendanceSource = attendanceSource,
        attendanceType = attendanceType,
        latitude = latitude,
        longitude = longitude,
        geoAccuracy = geoAccuracy,
        geoLocation = geoLocation
      )
    } else {
      // Kotlin's defaults constructor takes the twelve values, then an int whose set bits mean
      // "use the declared default for this parameter", then a marker; it is looked up once and
      // kept in constructorRef.
      val localConstructor: Constructor<MarkAttendanceDetailDto> = this.constructorRef ?:
          MarkAttendanceDetailDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes mask0 as the defaults mask and null for the marker; in the punchTime-and-remarks
      // example the ten other properties take their declared defaults rather than the null locals.
      return localConstructor.newInstance(punchTime, remarks, uploadedPhotoOneName,
          uploadedPhotoOnePath, uploadedPhotoTwoName, uploadedPhotoTwoPath, attendanceSource,
          attendanceType, latitude, longitude, geoAccuracy, geoLocation, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MarkAttendanceDetailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in options order, nulls included; whether a null entry actually
    // appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("punchTime")
    nullableStringAdapter.toJson(writer, value_.punchTime)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.name("uploadedPhotoOneName")
    nullableStringAdapter.toJson(writer, value_.uploadedPhotoOneName)
    writer.name("uploadedPhotoOnePath")
    nullableStringAdapter.toJson(writer, value_.uploadedPhotoOnePath)
    writer.name("uploadedPhotoTwoName")
    nullableStringAdapter.toJson(writer, value_.uploadedPhotoTwoName)
    writer.name("uploadedPhotoTwoPath")
    nullableStringAdapter.toJson(writer, value_.uploadedPhotoTwoPath)
    writer.name("attendanceSource")
    nullableStringAdapter.toJson(writer, value_.attendanceSource)
    writer.name("attendanceType")
    nullableStringAdapter.toJson(writer, value_.attendanceType)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("geoAccuracy")
    nullableDoubleAdapter.toJson(writer, value_.geoAccuracy)
    writer.name("geoLocation")
    nullableStringAdapter.toJson(writer, value_.geoLocation)
    writer.endObject()
  }
}
