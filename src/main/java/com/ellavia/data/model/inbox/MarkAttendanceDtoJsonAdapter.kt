/*
 * Converts MarkAttendanceDto to and from JSON objects with Moshi, passing each value through one
 * of four per-type adapters fetched once from the Moshi instance. Reading matches twenty-nine
 * known keys into local variables, and the bitmask tracks only whether employeeDetails appeared.
 * If it did, the constructor is called directly with every local; if not, Kotlin's
 * default-argument constructor is called by reflection, so employeeDetails takes its declared
 * default. That constructor is cached after first use in a shared field, and writing emits all
 * twenty-nine fields under their keys in one fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Note: this class has been automatically generated, and should not
 * be modified directly since any changes will be lost on rebuild.
 */
class MarkAttendanceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarkAttendanceDto>() {
  /**
   * These indexes drive the when branches in fromJson. employeeDetails sits at index 21, which is
   * why its branch clears bit 21. Inserting a key before it renumbers the later branches and moves
   * that bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attendanceSource",
      "attendanceType", "geoAccuracy", "geoLocation", "ipAddress", "isConditionalWorkflow",
      "isLocationMissing", "isPhotoMissing", "isSpecificPeriod", "latitude", "longitude",
      "punchDayName", "punchTime", "remarks", "requestStatus", "specificPeriodDays",
      "specificPeriodTillDate", "uploadedPhotoOneName", "uploadedPhotoOnePath",
      "uploadedPhotoTwoName", "uploadedPhotoTwoPath", "employeeDetails", "workplaceId", "officeId",
      "cityCode", "workplaceName", "officeName", "cityName", "faceId")

  /**
   * Shared by every String field. The name argument is just the first field of that type, and the
   * same holds for the other three adapters.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attendanceSource")

  /**
   * Reads JSON numbers as boxed Integer, so isConditionalWorkflow, requestStatus,
   * specificPeriodDays and the two ids accept null. A number with a fractional part makes the read
   * fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isConditionalWorkflow")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLocationMissing")

  private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> =
      moshi.adapter(EmployeeDetailsDto::class.java, emptySet(), "employeeDetails")

  @Volatile
  private var constructorRef: Constructor<MarkAttendanceDto>? = null

  override fun fromJson(reader: JsonReader): MarkAttendanceDto? = reader.run {
    var attendanceSource: String? = null
    var attendanceType: String? = null
    var geoAccuracy: String? = null
    var geoLocation: String? = null
    var ipAddress: String? = null
    var isConditionalWorkflow: Int? = null
    var isLocationMissing: Boolean? = null
    var isPhotoMissing: Boolean? = null
    var isSpecificPeriod: Boolean? = null
    var latitude: String? = null
    var longitude: String? = null
    var punchDayName: String? = null
    var punchTime: String? = null
    var remarks: String? = null
    var requestStatus: Int? = null
    var specificPeriodDays: Int? = null
    var specificPeriodTillDate: String? = null
    var uploadedPhotoOneName: String? = null
    var uploadedPhotoOnePath: String? = null
    var uploadedPhotoTwoName: String? = null
    var uploadedPhotoTwoPath: String? = null
    var employeeDetails: EmployeeDetailsDto? = null
    var workplaceId: Int? = null
    var officeId: Int? = null
    var cityCode: String? = null
    var workplaceName: String? = null
    var officeName: String? = null
    var cityName: String? = null
    var faceId: String? = null
    // Starts with all bits set, and only the employeeDetails branch clears anything (bit 21).
    // After the loop, mask0 is therefore either -1 (key absent) or 0xffdfffff (key present).
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // Fields without a mask bit are simply assigned. If their key is absent, the local stays
        // null and that null is what the constructor receives on the direct path. A repeated key
        // keeps the last value.
        0 -> attendanceSource = nullableStringAdapter.fromJson(this)
        1 -> attendanceType = nullableStringAdapter.fromJson(this)
        2 -> geoAccuracy = nullableStringAdapter.fromJson(this)
        3 -> geoLocation = nullableStringAdapter.fromJson(this)
        4 -> ipAddress = nullableStringAdapter.fromJson(this)
        5 -> isConditionalWorkflow = nullableIntAdapter.fromJson(this)
        6 -> isLocationMissing = nullableBooleanAdapter.fromJson(this)
        7 -> isPhotoMissing = nullableBooleanAdapter.fromJson(this)
        8 -> isSpecificPeriod = nullableBooleanAdapter.fromJson(this)
        9 -> latitude = nullableStringAdapter.fromJson(this)
        10 -> longitude = nullableStringAdapter.fromJson(this)
        11 -> punchDayName = nullableStringAdapter.fromJson(this)
        12 -> punchTime = nullableStringAdapter.fromJson(this)
        13 -> remarks = nullableStringAdapter.fromJson(this)
        14 -> requestStatus = nullableIntAdapter.fromJson(this)
        15 -> specificPeriodDays = nullableIntAdapter.fromJson(this)
        16 -> specificPeriodTillDate = nullableStringAdapter.fromJson(this)
        17 -> uploadedPhotoOneName = nullableStringAdapter.fromJson(this)
        18 -> uploadedPhotoOnePath = nullableStringAdapter.fromJson(this)
        19 -> uploadedPhotoTwoName = nullableStringAdapter.fromJson(this)
        20 -> uploadedPhotoTwoPath = nullableStringAdapter.fromJson(this)
        21 -> {
          employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(this)
          // Bit 21 is cleared even for an explicit "employeeDetails": null. That null is kept as
          // null, and only a missing key falls back to the default.
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> workplaceId = nullableIntAdapter.fromJson(this)
        23 -> officeId = nullableIntAdapter.fromJson(this)
        24 -> cityCode = nullableStringAdapter.fromJson(this)
        25 -> workplaceName = nullableStringAdapter.fromJson(this)
        26 -> officeName = nullableStringAdapter.fromJson(this)
        27 -> cityName = nullableStringAdapter.fromJson(this)
        28 -> faceId = nullableStringAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Drops an unknown key together with its whole value, nested ones included, so the loop
          // continues at the next key.
          skipValue()
        }
      }
    }
    endObject()

    // Example: {"punchTime":"x","employeeDetails":{}} leaves mask0 at 0xffdfffff and takes this
    // branch, with the other twenty-seven fields null. {"punchTime":"x"} leaves mask0 at -1 and
    // goes to the reflective branch.
    if (mask0 == 0xffdfffff.toInt()) {
      MarkAttendanceDto(
          attendanceSource = attendanceSource,
          attendanceType = attendanceType,
          geoAccuracy = geoAccuracy,
          geoLocation = geoLocation,
          ipAddress = ipAddress,
          isConditionalWorkflow = isConditionalWorkflow,
          isLocationMissing = isLocationMissing,
          isPhotoMissing = isPhotoMissing,
          isSpecificPeriod = isSpecificPeriod,
          latitude = latitude,
          longitude = longitude,
          punchDayName = punchDayName,
          punchTime = punchTime,
          remarks = remarks,
          requestStatus = requestStatus,
          specificPeriodDays = specificPeriodDays,
          specificPeriodTillDate = specificPeriodTillDate,
          uploadedPhotoOneName = uploadedPhotoOneName,
          uploadedPhotoOnePath = uploadedPhotoOnePath,
          uploadedPhotoTwoName = uploadedPhotoTwoName,
          uploadedPhotoTwoPath = uploadedPhotoTwoPath,
          employeeDetails = employeeDetails,
          workplaceId = workplaceId,
          officeId = officeId,
          cityCode = cityCode,
          workplaceName = workplaceName,
          officeName = officeName,
          cityName = cityName,
          faceId = faceId
      )
    } else {
      // The twenty-nine types must match the DTO's parameters in order and type. They are followed
      // by a primitive int mask and the marker class, which pick the default-argument constructor.
      // Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<MarkAttendanceDto> =
          this@MarkAttendanceDtoJsonAdapter.constructorRef ?:
          MarkAttendanceDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          EmployeeDetailsDto::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this@MarkAttendanceDtoJsonAdapter.constructorRef = it
      }
      // Here mask0 is -1, so bit 21 tells the constructor to replace the passed employeeDetails,
      // which is null on this path, with its default. The final null fills the marker parameter.
      localConstructor.newInstance(
          attendanceSource,
          attendanceType,
          geoAccuracy,
          geoLocation,
          ipAddress,
          isConditionalWorkflow,
          isLocationMissing,
          isPhotoMissing,
          isSpecificPeriod,
          latitude,
          longitude,
          punchDayName,
          punchTime,
          remarks,
          requestStatus,
          specificPeriodDays,
          specificPeriodTillDate,
          uploadedPhotoOneName,
          uploadedPhotoOnePath,
          uploadedPhotoTwoName,
          uploadedPhotoTwoPath,
          employeeDetails,
          workplaceId,
          officeId,
          cityCode,
          workplaceName,
          officeName,
          cityName,
          faceId,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, so nullable callers wrap the adapter with
   * nullSafe(). Null fields are still handed to the writer, and its serializeNulls setting decides
   * whether they appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: MarkAttendanceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attendanceSource")
    nullableStringAdapter.toJson(writer, value_.attendanceSource)

    writer.name("attendanceType")
    nullableStringAdapter.toJson(writer, value_.attendanceType)

    writer.name("geoAccuracy")
    nullableStringAdapter.toJson(writer, value_.geoAccuracy)

    writer.name("geoLocation")
    nullableStringAdapter.toJson(writer, value_.geoLocation)

    writer.name("ipAddress")
    nullableStringAdapter.toJson(writer, value_.ipAddress)

    writer.name("isConditionalWorkflow")
    nullableIntAdapter.toJson(writer, value_.isConditionalWorkflow)

    writer.name("isLocationMissing")
    nullableBooleanAdapter.toJson(writer, value_.isLocationMissing)

    writer.name("isPhotoMissing")
    nullableBooleanAdapter.toJson(writer, value_.isPhotoMissing)

    writer.name("isSpecificPeriod")
    nullableBooleanAdapter.toJson(writer, value_.isSpecificPeriod)

    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)

    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)

    writer.name("punchDayName")
    nullableStringAdapter.toJson(writer, value_.punchDayName)

    writer.name("punchTime")
    nullableStringAdapter.toJson(writer, value_.punchTime)

    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)

    writer.name("requestStatus")
    nullableIntAdapter.toJson(writer, value_.requestStatus)

    writer.name("specificPeriodDays")
    nullableIntAdapter.toJson(writer, value_.specificPeriodDays)

    writer.name("specificPeriodTillDate")
    nullableStringAdapter.toJson(writer, value_.specificPeriodTillDate)

    writer.name("uploadedPhotoOneName")
    nullableStringAdapter.toJson(writer, value_.uploadedPhotoOneName)

    writer.name("uploadedPhotoOnePath")
    nullableStringAdapter.toJson(writer, value_.uploadedPhotoOnePath)

    writer.name("uploadedPhotoTwoName")
    nullableStringAdapter.toJson(writer, value_.uploadedPhotoTwoName)

    writer.name("uploadedPhotoTwoPath")
    nullableStringAdapter.toJson(writer, value_.uploadedPhotoTwoPath)

    writer.name("employeeDetails")
    // Written as a nested object by the EmployeeDetailsDto adapter, or as null when the field is
    // null.
    nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)

    writer.name("workplaceId")
    nullableIntAdapter.toJson(writer, value_.workplaceId)

    writer.name("officeId")
    nullableIntAdapter.toJson(writer, value_.officeId)

    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.cityCode)

    writer.name("workplaceName")
    nullableStringAdapter.toJson(writer, value_.workplaceName)

    writer.name("officeName")
    nullableStringAdapter.toJson(writer, value_.officeName)

    writer.name("cityName")
    nullableStringAdapter.toJson(writer, value_.cityName)

    writer.name("faceId")
    nullableStringAdapter.toJson(writer, value_.faceId)

    writer.endObject()
  }

  /**
   * 49 is only the builder's starting capacity; the result is
   * GeneratedJsonAdapter(MarkAttendanceDto).
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MarkAttendanceDto").append(')') }
}
