/*
 * Converts between JSON objects and AttendanceLegendDto with Moshi. fromJson matches each key
 * against a fixed name table and reads 25 values through two shared nullable adapters. It also
 * records which keys appeared in a bitmask, and toJson writes the same 25 names back in the same
 * order. When every key is present the data class constructor is called directly. Otherwise the
 * Kotlin synthetic defaults constructor is found once by reflection, cached in constructorRef, and
 * handed the mask so that absent properties take their declared defaults.
 */
package com.ellavia.data.model.attendance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * An JSON adapter for [AttendanceLegendDto] with Moshi.
 */
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class AttendanceLegendDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttendanceLegendDto>() {
  /**
   * Position in this list is the index selectName returns, so position i must match branch i in
   * fromJson and bit (1 shl i) in the mask; e.g. "numberOfAbsent" is index 13 and clears 0x2000.
   * Adding or reordering a name means changing the branch, the all-present mask constant and both
   * constructor argument lists together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("arrearDays",
      "attendanceCycleEndDate", "attendanceCycleStartDate", "deductNoOfHoliday",
      "deductNoOfPresent", "deductNoOfWeeklyOff", "deductedLeaveBalance",
      "noOfAbsentBeforeProcess", "noOfHolidayBeforeProcess",
      "noOfPaidLeaveBeforeProcess", "noOfPresentBeforeProcess",
      "noOfUnpaidLeaveBeforeProcess", "noOfWeeklyOffBeforeProcess",
      "numberOfAbsent", "numberOfHoliday", "numberOfPaidLeave", "numberOfPresent",
      "numberOfUnpaidLeave", "numberOfWeekOff", "totalDeductionDays",
      "totalOvertimeHours", "totalPaidDays", "totalPaidDaysBeforeProcess",
      "totalWorkingHours", "unpaidWeeklyOff")

  /**
   * Shared by all 22 Double? properties; it reads a JSON number or a JSON null, the latter giving
   * null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "arrearDays")

  /**
   * Shared by the three String? properties, so totalOvertimeHours is read as text while every
   * other total is a Double?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attendanceCycleEndDate")

  @Volatile
  private var constructorRef: Constructor<AttendanceLegendDto>? = null

  /**
   * 46 is only the starting buffer capacity; the builder grows if the text is longer.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AttendanceLegendDto").append(')') }

  /**
   * Every property starts as null and stays null if its key is absent or its value is JSON null.
   * Only a present key clears its mask bit, so an explicit null is passed through while a missing
   * key falls back to the constructor default.
   */
  override fun fromJson(reader: JsonReader): AttendanceLegendDto {
    var arrearDays: Double? = null
    var attendanceCycleEndDate: String? = null
    var attendanceCycleStartDate: String? = null
    var deductNoOfHoliday: Double? = null
    var deductNoOfPresent: Double? = null
    var deductNoOfWeeklyOff: Double? = null
    var deductedLeaveBalance: Double? = null
    var noOfAbsentBeforeProcess: Double? = null
    var noOfHolidayBeforeProcess: Double? = null
    var noOfPaidLeaveBeforeProcess: Double? = null
    var noOfPresentBeforeProcess: Double? = null
    var noOfUnpaidLeaveBeforeProcess: Double? = null
    var noOfWeeklyOffBeforeProcess: Double? = null
    var numberOfAbsent: Double? = null
    var numberOfHoliday: Double? = null
    var numberOfPaidLeave: Double? = null
    var numberOfPresent: Double? = null
    var numberOfUnpaidLeave: Double? = null
    var numberOfWeekOff: Double? = null
    var totalDeductionDays: Double? = null
    var totalOvertimeHours: String? = null
    var totalPaidDays: Double? = null
    var totalPaidDaysBeforeProcess: Double? = null
    var totalWorkingHours: Double? = null
    var unpaidWeeklyOff: Double? = null
    // All 32 bits start set; reading option n clears bit n, so after the loop any set bit among
    // the low 25 marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value; its bit is already clear,
      // so the mask does not change.
      when (reader.selectName(this.options)) {
        0 -> {
          arrearDays = this.nullableDoubleAdapter.fromJson(reader)
          // 0x1.inv() clears only bit 0; each branch below clears bit n for option n, e.g. branch
          // 24 clears 0x1000000.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          attendanceCycleEndDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          attendanceCycleStartDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          deductNoOfHoliday = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          deductNoOfPresent = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          deductNoOfWeeklyOff = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          deductedLeaveBalance = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          noOfAbsentBeforeProcess = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          noOfHolidayBeforeProcess = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          noOfPaidLeaveBeforeProcess = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          noOfPresentBeforeProcess = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          noOfUnpaidLeaveBeforeProcess = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          noOfWeeklyOffBeforeProcess = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          numberOfAbsent = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          numberOfHoliday = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          numberOfPaidLeave = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          numberOfPresent = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          numberOfUnpaidLeave = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          numberOfWeekOff = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          totalDeductionDays = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          totalOvertimeHours = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          totalPaidDays = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          totalPaidDaysBeforeProcess = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          totalWorkingHours = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          unpaidWeeklyOff = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array too, so unknown keys of any shape
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfe000000 is -1 with the low 25 bits cleared, meaning every key was seen. E.g. a body
    // lacking only "unpaidWeeklyOff" leaves bit 24 set, gives 0xff000000 and takes the reflective
    // path.
    if (mask0 == 0xfe000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AttendanceLegendDto(
          arrearDays = arrearDays,
          attendanceCycleEndDate = attendanceCycleEndDate,
          attendanceCycleStartDate = attendanceCycleStartDate,
          deductNoOfHoliday = deductNoOfHoliday,
          deductNoOfPresent = deductNoOfPresent,
          deductNoOfWeeklyOff = deductNoOfWeeklyOff,
          deductedLeaveBalance = deductedLeaveBalance,
          noOfAbsentBeforeProcess = noOfAbsentBeforeProcess,
          noOfHolidayBeforeProcess = noOfHolidayBeforeProcess,
          noOfPaidLeaveBeforeProcess = noOfPaidLeaveBeforeProcess,
          noOfPresentBeforeProcess = noOfPresentBeforeProcess,
          noOfUnpaidLeaveBeforeProcess = noOfUnpaidLeaveBeforeProcess,
          noOfWeeklyOffBeforeProcess = noOfWeeklyOffBeforeProcess,
          numberOfAbsent = numberOfAbsent,
          numberOfHoliday = numberOfHoliday,
          numberOfPaidLeave = numberOfPaidLeave,
          numberOfPresent = numberOfPresent,
          numberOfUnpaidLeave = numberOfUnpaidLeave,
          numberOfWeekOff = numberOfWeekOff,
          totalDeductionDays = totalDeductionDays,
          totalOvertimeHours = totalOvertimeHours,
          totalPaidDays = totalPaidDays,
          totalPaidDaysBeforeProcess = totalPaidDaysBeforeProcess,
          totalWorkingHours = totalWorkingHours,
          unpaidWeeklyOff = unpaidWeeklyOff
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (happens when we use constructor defaults)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // The parameter list is the 25 property types in declaration order, then the Int mask and
      // the marker type that only the synthetic constructor takes. Any change to the data class's
      // parameters must be mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
      if (localConstructor == null) {
        localConstructor = AttendanceLegendDto::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        // Cached so that later objects with missing keys reuse the constructor without another
        // reflective lookup.
        this.constructorRef = localConstructor
      }
      // The mask fills the Int slot, and each set bit tells the synthetic constructor to ignore
      // the value passed at that position and use the declared default; the trailing null fills
      // the marker parameter. Failures inside the constructor surface as reflection exceptions
      // from newInstance.
      return localConstructor.newInstance(
          arrearDays,
          attendanceCycleEndDate,
          attendanceCycleStartDate,
          deductNoOfHoliday,
          deductNoOfPresent,
          deductNoOfWeeklyOff,
          deductedLeaveBalance,
          noOfAbsentBeforeProcess,
          noOfHolidayBeforeProcess,
          noOfPaidLeaveBeforeProcess,
          noOfPresentBeforeProcess,
          noOfUnpaidLeaveBeforeProcess,
          noOfWeeklyOffBeforeProcess,
          numberOfAbsent,
          numberOfHoliday,
          numberOfPaidLeave,
          numberOfPresent,
          numberOfUnpaidLeave,
          numberOfWeekOff,
          totalDeductionDays,
          totalOvertimeHours,
          totalPaidDays,
          totalPaidDaysBeforeProcess,
          totalWorkingHours,
          unpaidWeeklyOff,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 25 names in the same order as the options table, even for null properties. Whether
   * a null value actually appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AttendanceLegendDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrearDays")
    this.nullableDoubleAdapter.toJson(writer, value_.arrearDays)
    writer.name("attendanceCycleEndDate")
    this.nullableStringAdapter.toJson(writer, value_.attendanceCycleEndDate)
    writer.name("attendanceCycleStartDate")
    this.nullableStringAdapter.toJson(writer, value_.attendanceCycleStartDate)
    writer.name("deductNoOfHoliday")
    this.nullableDoubleAdapter.toJson(writer, value_.deductNoOfHoliday)
    writer.name("deductNoOfPresent")
    this.nullableDoubleAdapter.toJson(writer, value_.deductNoOfPresent)
    writer.name("deductNoOfWeeklyOff")
    this.nullableDoubleAdapter.toJson(writer, value_.deductNoOfWeeklyOff)
    writer.name("deductedLeaveBalance")
    this.nullableDoubleAdapter.toJson(writer, value_.deductedLeaveBalance)
    writer.name("noOfAbsentBeforeProcess")
    this.nullableDoubleAdapter.toJson(writer, value_.noOfAbsentBeforeProcess)
    writer.name("noOfHolidayBeforeProcess")
    this.nullableDoubleAdapter.toJson(writer, value_.noOfHolidayBeforeProcess)
    writer.name("noOfPaidLeaveBeforeProcess")
    this.nullableDoubleAdapter.toJson(writer, value_.noOfPaidLeaveBeforeProcess)
    writer.name("noOfPresentBeforeProcess")
    this.nullableDoubleAdapter.toJson(writer, value_.noOfPresentBeforeProcess)
    writer.name("noOfUnpaidLeaveBeforeProcess")
    this.nullableDoubleAdapter.toJson(writer, value_.noOfUnpaidLeaveBeforeProcess)
    writer.name("noOfWeeklyOffBeforeProcess")
    this.nullableDoubleAdapter.toJson(writer, value_.noOfWeeklyOffBeforeProcess)
    writer.name("numberOfAbsent")
    this.nullableDoubleAdapter.toJson(writer, value_.numberOfAbsent)
    writer.name("numberOfHoliday")
    this.nullableDoubleAdapter.toJson(writer, value_.numberOfHoliday)
    writer.name("numberOfPaidLeave")
    this.nullableDoubleAdapter.toJson(writer, value_.numberOfPaidLeave)
    writer.name("numberOfPresent")
    this.nullableDoubleAdapter.toJson(writer, value_.numberOfPresent)
    writer.name("numberOfUnpaidLeave")
    this.nullableDoubleAdapter.toJson(writer, value_.numberOfUnpaidLeave)
    writer.name("numberOfWeekOff")
    this.nullableDoubleAdapter.toJson(writer, value_.numberOfWeekOff)
    writer.name("totalDeductionDays")
    this.nullableDoubleAdapter.toJson(writer, value_.totalDeductionDays)
    writer.name("totalOvertimeHours")
    this.nullableStringAdapter.toJson(writer, value_.totalOvertimeHours)
    writer.name("totalPaidDays")
    this.nullableDoubleAdapter.toJson(writer, value_.totalPaidDays)
    writer.name("totalPaidDaysBeforeProcess")
    this.nullableDoubleAdapter.toJson(writer, value_.totalPaidDaysBeforeProcess)
    writer.name("totalWorkingHours")
    this.nullableDoubleAdapter.toJson(writer, value_.totalWorkingHours)
    writer.name("unpaidWeeklyOff")
    this.nullableDoubleAdapter.toJson(writer, value_.unpaidWeeklyOff)
    writer.endObject()
  }
}
