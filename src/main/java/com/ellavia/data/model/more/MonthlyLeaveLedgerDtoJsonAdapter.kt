/*
 * Converts MonthlyLeaveLedgerDto to and from a JSON object with eight nullable keys: two ints,
 * three doubles, two strings and a Date. fromJson looks up each key in options, decodes it with
 * the adapter for its type, and clears a bit in mask0. After the object closes, the mask chooses
 * between the plain constructor, used when all eight keys appeared, and a cached reflected
 * defaults constructor. toJson writes the same eight keys in the same order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class MonthlyLeaveLedgerDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<MonthlyLeaveLedgerDto>() {
  /**
   * The order of these names fixes the when branches and mask bits in fromJson: bit i belongs to
   * name i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employeeId", "leaveId",
      "openingBalance", "closingBalance", "creditDebitLeaveCount", "creditDebitLeaveType",
      "leaveDate", "creditDebitDescription")

  /**
   * Serves both employeeId and leaveId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "employeeId")

  /**
   * Shared by openingBalance, closingBalance and creditDebitLeaveCount.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "openingBalance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "creditDebitLeaveType")

  /**
   * How leaveDate is parsed and formatted depends on the adapter the supplied Moshi provides for
   * Date.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
      emptySet(), "leaveDate")

  @Volatile
  private var constructorRef: Constructor<MonthlyLeaveLedgerDto>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MonthlyLeaveLedgerDto").append(')') }

  override fun fromJson(reader: JsonReader): MonthlyLeaveLedgerDto {
    var employeeId: Int? = null
    var leaveId: Int? = null
    var openingBalance: Double? = null
    var closingBalance: Double? = null
    var creditDebitLeaveCount: Double? = null
    var creditDebitLeaveType: String? = null
    var leaveDate: Date? = null
    var creditDebitDescription: String? = null
    // Each hex constant below equals ~(1 shl i) for key i, so it clears only that key's bit; a
    // repeated key clears it again and keeps the later value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their whole values so the next selectName
          // starts at a name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          employeeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          leaveId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          openingBalance = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          closingBalance = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          creditDebitLeaveCount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          creditDebitLeaveType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          leaveDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          creditDebitDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF00 has the low eight bits clear, meaning all keys were seen. Example: JSON with only
    // employeeId and leaveDate gives ~0x41 = 0xFFFFFFBE, so the defaults constructor is used.
    if (mask0 == 0xFFFFFF00.toInt()) {
      return MonthlyLeaveLedgerDto(
        employeeId = employeeId,
        leaveId = leaveId,
        openingBalance = openingBalance,
        closingBalance = closingBalance,
        creditDebitLeaveCount = creditDebitLeaveCount,
        creditDebitLeaveType = creditDebitLeaveType,
        leaveDate = leaveDate,
        creditDebitDescription = creditDebitDescription
      )
    } else {
      // The parameter list mirrors the eight properties, followed by the int defaults mask and the
      // marker type.
      val localConstructor: Constructor<MonthlyLeaveLedgerDto> = this.constructorRef ?:
          MonthlyLeaveLedgerDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Date::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits select the declared defaults, which are all null for this class, so absent keys
      // end up null, matching their locals.
      return localConstructor.newInstance(employeeId, leaveId, openingBalance, closingBalance,
          creditDebitLeaveCount, creditDebitLeaveType, leaveDate, creditDebitDescription, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MonthlyLeaveLedgerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eight keys, null ones included, unless the writer's serializeNulls setting drops
    // them.
    writer.beginObject()
    writer.name("employeeId")
    nullableIntAdapter.toJson(writer, value_.employeeId)
    writer.name("leaveId")
    nullableIntAdapter.toJson(writer, value_.leaveId)
    writer.name("openingBalance")
    nullableDoubleAdapter.toJson(writer, value_.openingBalance)
    writer.name("closingBalance")
    nullableDoubleAdapter.toJson(writer, value_.closingBalance)
    writer.name("creditDebitLeaveCount")
    nullableDoubleAdapter.toJson(writer, value_.creditDebitLeaveCount)
    writer.name("creditDebitLeaveType")
    nullableStringAdapter.toJson(writer, value_.creditDebitLeaveType)
    writer.name("leaveDate")
    nullableDateAdapter.toJson(writer, value_.leaveDate)
    writer.name("creditDebitDescription")
    nullableStringAdapter.toJson(writer, value_.creditDebitDescription)
    writer.endObject()
  }
}
