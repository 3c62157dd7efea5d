/*
 * Turns a JSON object into an EllaViaTripDetailDto and writes one back out. fromJson matches each
 * key to its position in options and reads its value with one of four shared nullable adapters. It
 * records which of the 25 keys it saw in a bitmask. When every key was seen, it calls the
 * constructor directly. Otherwise it passes the mask to the Kotlin defaults constructor, which it
 * looks up by reflection once and caches in constructorRef. toJson writes the properties in the
 * same order as options.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes EllaViaTripDetailDto as one JSON object with 25 keys, all mapped to nullable
 * values. Unknown keys are skipped on read, and every key is written on output.
 */
@Suppress("ConvertPrimitiveToUnsigned", "RedundantUnitReturnType", "RedundantVisibilityModifier")
public class EllaViaTripDetailDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EllaViaTripDetailDto>() {
  /**
   * The 46 is only the builder's starting capacity. The result reads
   * GeneratedJsonAdapter(EllaViaTripDetailDto).
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EllaViaTripDetailDto").append(')')
  }

  /**
   * Each key's position here is the number selectName returns, and it matches the when branch and
   * the mask bit (1 shl index) in fromJson. A new key must be appended at the end and given a
   * matching branch and bit, or values land in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distance",
      "expenseReceiptKilometerId", "expenseReportId", "lastAddress", "lastLatitude",
      "lastLongitude", "lastTimestamp", "receiptStatus", "receiptStatusId", "startAddress",
      "startLatitude", "startLongitude", "startTimestamp", "status", "statusName", "title",
      "tripId", "employeeId", "tripDistanceMetre", "employeeCode", "employeeName",
      "identifier1", "identifier2", "tripTitle", "latestCheckin")

  /**
   * One adapter serves every Int? property, not just distance. A JSON null reads as a Kotlin null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "distance")

  /**
   * Shared by all String? properties, including the addresses, timestamps and identifiers.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "lastAddress")

  /**
   * Shared by the four coordinates and tripDistanceMetre.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "lastLatitude")

  /**
   * Only latestCheckin uses this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "latestCheckin")

  /**
   * Starts null and is filled on the first fromJson call that takes the reflective path. Later
   * calls reuse it, so getDeclaredConstructor runs at most once per adapter unless threads race on
   * that first call.
   */
  @Volatile
  private var constructorRef: Constructor<EllaViaTripDetailDto>? = null

  /**
   * Reads one JSON object in a single pass. Values go into local variables first, and the object
   * is built only after endObject.
   */
  public override fun fromJson(reader: JsonReader): EllaViaTripDetailDto {
    // Every local starts as null. An absent key leaves it null, but its mask bit stays set, so the
    // constructor applies the property's default instead of that null.
    var distance: Int? = null
    var expenseReceiptKilometerId: Int? = null
    var expenseReportId: Int? = null
    var lastAddress: String? = null
    var lastLatitude: Double? = null
    var lastLongitude: Double? = null
    var lastTimestamp: String? = null
    var receiptStatus: String? = null
    var receiptStatusId: Int? = null
    var startAddress: String? = null
    var startLatitude: Double? = null
    var startLongitude: Double? = null
    var startTimestamp: String? = null
    var status: Int? = null
    var statusName: String? = null
    var title: String? = null
    var tripId: String? = null
    var employeeId: Int? = null
    var tripDistanceMetre: Double? = null
    var employeeCode: String? = null
    var employeeName: String? = null
    var identifier1: String? = null
    var identifier2: String? = null
    var tripTitle: String? = null
    var latestCheckin: Boolean? = null
    // Starts with all 32 bits set, and bit i is cleared when key i is read. For example, if only
    // tripId (index 16) is missing, the result is 0xfe000000 or 0x00010000, which gives
    // 0xfe010000.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any name not in options. That covers a key that differs only in case.
      when (reader.selectName(this.options)) {
        0 -> {
          distance = this.nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // default while an absent key does not. If a key appears twice, the later value wins.
          mask0 = mask0 and 0x000000001.inv()
        }

        1 -> {
          expenseReceiptKilometerId = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000002.inv()
        }

        2 -> {
          expenseReportId = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000004.inv()
        }

        3 -> {
          lastAddress = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000008.inv()
        }

        4 -> {
          lastLatitude = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000010.inv()
        }

        5 -> {
          lastLongitude = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000020.inv()
        }

        6 -> {
          lastTimestamp = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000040.inv()
        }

        7 -> {
          receiptStatus = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000080.inv()
        }

        8 -> {
          receiptStatusId = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000100.inv()
        }

        9 -> {
          startAddress = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000200.inv()
        }

        10 -> {
          startLatitude = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000400.inv()
        }

        11 -> {
          startLongitude = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000800.inv()
        }

        12 -> {
          startTimestamp = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000001000.inv()
        }

        13 -> {
          status = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x000002000.inv()
        }

        14 -> {
          statusName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000004000.inv()
        }

        15 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000008000.inv()
        }

        16 -> {
          tripId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000010000.inv()
        }

        17 -> {
          employeeId = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x000020000.inv()
        }

        18 -> {
          tripDistanceMetre = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x000040000.inv()
        }

        19 -> {
          employeeCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000080000.inv()
        }

        20 -> {
          employeeName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000100000.inv()
        }

        21 -> {
          identifier1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000200000.inv()
        }

        22 -> {
          identifier2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000400000.inv()
        }

        23 -> {
          tripTitle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000800000.inv()
        }

        24 -> {
          latestCheckin = this.nullableBooleanAdapter.fromJson(reader)
          // Bit 24 is the highest bit in use. Bits 25 to 31 are never cleared.
          mask0 = mask0 and 0x001000000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName must run before skipValue.
          // skipValue discards the whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    // Throws if the reader is not at the end of this object.
    reader.endObject()
    // 0xfe000000 means bits 0 to 24 were all cleared, so every key was present. No default is
    // needed, and the ordinary constructor can be called without reflection.
    if (mask0 == 0xfe000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EllaViaTripDetailDto(
          distance = distance,
          expenseReceiptKilometerId = expenseReceiptKilometerId,
          expenseReportId = expenseReportId,
          lastAddress = lastAddress,
          lastLatitude = lastLatitude,
          lastLongitude = lastLongitude,
          lastTimestamp = lastTimestamp,
          receiptStatus = receiptStatus,
          receiptStatusId = receiptStatusId,
          startAddress = startAddress,
          startLatitude = startLatitude,
          startLongitude = startLongitude,
          startTimestamp = startTimestamp,
          status = status,
          statusName = statusName,
          title = title,
          tripId = tripId,
          employeeId = employeeId,
          tripDistanceMetre = tripDistanceMetre,
          employeeCode = employeeCode,
          employeeName = employeeName,
          identifier1 = identifier1,
          identifier2 = identifier2,
          tripTitle = tripTitle,
          latestCheckin = latestCheckin
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EllaViaTripDetailDto> = this.constructorRef ?:
          EllaViaTripDetailDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the lookup so later partial objects skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // The arguments must follow the parameter order passed to getDeclaredConstructor. Each
      // still-set bit in mask0 tells the constructor to use that parameter's declared default and
      // ignore the null passed here. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          distance,
          expenseReceiptKilometerId,
          expenseReportId,
          lastAddress,
          lastLatitude,
          lastLongitude,
          lastTimestamp,
          receiptStatus,
          receiptStatusId,
          startAddress,
          startLatitude,
          startLongitude,
          startTimestamp,
          status,
          statusName,
          title,
          tripId,
          employeeId,
          tripDistanceMetre,
          employeeCode,
          employeeName,
          identifier1,
          identifier2,
          tripTitle,
          latestCheckin,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null root value outright. The nullSafe wrapper named in the message is the way to
   * allow one.
   */
  public override fun toJson(writer: JsonWriter, value_: EllaViaTripDetailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    // A null property is passed to the writer as a JSON null. Whether its key is kept in the
    // output then depends on the writer's serializeNulls setting.
    this.nullableIntAdapter.toJson(writer, value_.distance)
    writer.name("expenseReceiptKilometerId")
    this.nullableIntAdapter.toJson(writer, value_.expenseReceiptKilometerId)
    writer.name("expenseReportId")
    this.nullableIntAdapter.toJson(writer, value_.expenseReportId)
    writer.name("lastAddress")
    this.nullableStringAdapter.toJson(writer, value_.lastAddress)
    writer.name("lastLatitude")
    this.nullableDoubleAdapter.toJson(writer, value_.lastLatitude)
    writer.name("lastLongitude")
    this.nullableDoubleAdapter.toJson(writer, value_.lastLongitude)
    writer.name("lastTimestamp")
    this.nullableStringAdapter.toJson(writer, value_.lastTimestamp)
    writer.name("receiptStatus")
    this.nullableStringAdapter.toJson(writer, value_.receiptStatus)
    writer.name("receiptStatusId")
    this.nullableIntAdapter.toJson(writer, value_.receiptStatusId)
    writer.name("startAddress")
    this.nullableStringAdapter.toJson(writer, value_.startAddress)
    writer.name("startLatitude")
    this.nullableDoubleAdapter.toJson(writer, value_.startLatitude)
    writer.name("startLongitude")
    this.nullableDoubleAdapter.toJson(writer, value_.startLongitude)
    writer.name("startTimestamp")
    this.nullableStringAdapter.toJson(writer, value_.startTimestamp)
    writer.name("status")
    this.nullableIntAdapter.toJson(writer, value_.status)
    writer.name("statusName")
    this.nullableStringAdapter.toJson(writer, value_.statusName)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("tripId")
    this.nullableStringAdapter.toJson(writer, value_.tripId)
    writer.name("employeeId")
    this.nullableIntAdapter.toJson(writer, value_.employeeId)
    writer.name("tripDistanceMetre")
    this.nullableDoubleAdapter.toJson(writer, value_.tripDistanceMetre)
    writer.name("employeeCode")
    this.nullableStringAdapter.toJson(writer, value_.employeeCode)
    writer.name("employeeName")
    this.nullableStringAdapter.toJson(writer, value_.employeeName)
    writer.name("identifier1")
    this.nullableStringAdapter.toJson(writer, value_.identifier1)
    writer.name("identifier2")
    this.nullableStringAdapter.toJson(writer, value_.identifier2)
    writer.name("tripTitle")
    this.nullableStringAdapter.toJson(writer, value_.tripTitle)
    writer.name("latestCheckin")
    this.nullableBooleanAdapter.toJson(writer, value_.latestCheckin)
    // Properties are written in the same order as the keys in options.
    writer.endObject()
  }
}
