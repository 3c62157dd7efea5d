/*
 * Reads and writes RentModelDto as a JSON object with 25 named properties, using three shared
 * value adapters for the Double, String and Int values. While reading, fromJson records in
 * bitCache which of the last six properties appeared. If all six appeared, it calls the
 * constructor directly. Otherwise it builds the object through Kotlin's default-arguments
 * constructor, which is looked up once by reflection and kept in constructorRef, so that absent
 * properties take their declared defaults. toJson writes all 25 names in a fixed order.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RentModelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RentModelDto>() {
  /**
   * Positions 0 to 24 are the indices matched in fromJson. Positions 19 to 24 are also the bit
   * numbers cleared in bitCache, so reordering or inserting names shifts both the when branches
   * and the masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rentPaid", "metro", "fromDate", "toDate", "city",
      "landlordName", "landlordPan", "rentAddress", "landlordDeclaration", "uploadFileName",
      "uploadFilePath", "uploadFullFilePath", "cityName", "uploadFileNameAuxilary",
      "uploadFilePathAuxilary", "uploadFullFilePathAuxilary", "remarks", "landlordPanSecond",
      "landlordNameSecond", "landlordPanThird", "landlordNameThird", "landlordRentPaidSecond",
      "landlordRentPaidThird", "landlordAddressThird", "landlordAddressSecond")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "rentPaid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "metro")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "city")

  @Volatile
  private var constructorRef: Constructor<RentModelDto>? = null

  /**
   * Properties 0 to 18 stay null when absent and are not tracked; only properties 19 to 24 affect
   * which constructor path is taken.
   */
  override fun fromJson(reader: JsonReader): RentModelDto? {
    var rentPaid: Double? = null
    var metro: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    var city: Int? = null
    var landlordName: String? = null
    var landlordPan: String? = null
    var rentAddress: String? = null
    var landlordDeclaration: String? = null
    var uploadFileName: String? = null
    var uploadFilePath: String? = null
    var uploadFullFilePath: String? = null
    var cityName: String? = null
    var uploadFileNameAuxilary: String? = null
    var uploadFilePathAuxilary: String? = null
    var uploadFullFilePathAuxilary: String? = null
    var remarks: String? = null
    var landlordPanSecond: String? = null
    var landlordNameSecond: String? = null
    var landlordPanThird: String? = null
    var landlordNameThird: String? = null
    var landlordRentPaidSecond: Int? = null
    var landlordRentPaidThird: Int? = null
    var landlordAddressThird: String? = null
    var landlordAddressSecond: String? = null
    // Starts with every bit set. Bit n stands for constructor parameter n and is cleared when that
    // property is read, so a bit still set at the end selects the declared default. Reading a JSON
    // null also clears the bit, so an explicit null overrides the default.
    var bitCache = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      	-1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader at the start of the next
          // property. An unknown name leaves bitCache unchanged.
          reader.skipValue()
        }
        0 -> rentPaid = nullableDoubleAdapter.fromJson(reader)
        1 -> metro = nullableStringAdapter.fromJson(reader)
        2 -> fromDate = nullableStringAdapter.fromJson(reader)
        3 -> toDate = nullableStringAdapter.fromJson(reader)
        4 -> city = nullableIntAdapter.fromJson(reader)
        5 -> landlordName = nullableStringAdapter.fromJson(reader)
        6 -> landlordPan = nullableStringAdapter.fromJson(reader)
        7 -> rentAddress = nullableStringAdapter.fromJson(reader)
        8 -> landlordDeclaration = nullableStringAdapter.fromJson(reader)
        9 -> uploadFileName = nullableStringAdapter.fromJson(reader)
        10 -> uploadFilePath = nullableStringAdapter.fromJson(reader)
        11 -> uploadFullFilePath = nullableStringAdapter.fromJson(reader)
        12 -> cityName = nullableStringAdapter.fromJson(reader)
        13 -> uploadFileNameAuxilary = nullableStringAdapter.fromJson(reader)
        14 -> uploadFilePathAuxilary = nullableStringAdapter.fromJson(reader)
        15 -> uploadFullFilePathAuxilary = nullableStringAdapter.fromJson(reader)
        16 -> remarks = nullableStringAdapter.fromJson(reader)
        17 -> landlordPanSecond = nullableStringAdapter.fromJson(reader)
        18 -> landlordNameSecond = nullableStringAdapter.fromJson(reader)
        19 -> {
            landlordPanThird = nullableStringAdapter.fromJson(reader)
            // 0xfff7ffff has only bit 19 clear, which marks landlordPanThird as present. Each
            // branch below clears the next bit, up to bit 24 for landlordAddressSecond.
            bitCache = bitCache and 0xfff7ffff.toInt()
          }
        20 -> {
            landlordNameThird = nullableStringAdapter.fromJson(reader)
            bitCache = bitCache and 0xffefffff.toInt()
          }
        21 -> {
            landlordRentPaidSecond = nullableIntAdapter.fromJson(reader)
            bitCache = bitCache and 0xffdfffff.toInt()
          }
        22 -> {
            landlordRentPaidThird = nullableIntAdapter.fromJson(reader)
            bitCache = bitCache and 0xffbfffff.toInt()
          }
        23 -> {
            landlordAddressThird = nullableStringAdapter.fromJson(reader)
            bitCache = bitCache and 0xff7fffff.toInt()
          }
        24 -> {
            landlordAddressSecond = nullableStringAdapter.fromJson(reader)
            bitCache = bitCache and 0xfeffffff.toInt()
          }
        else -> {  }
      }
    }
    reader.endObject()
    // 0xfe07ffff is all ones except bits 19 to 24, so this test passes only when all six tracked
    // properties appeared. Example: an object that has only landlordPanThird of the six gives
    // 0xfff7ffff. That fails the test and takes the reflective path with bits 20 to 24 still set,
    // so those five parameters get their defaults.
    if (bitCache == 0xfe07ffff.toInt()) {
      return RentModelDto(
          rentPaid = rentPaid,
          metro = metro,
          fromDate = fromDate,
          toDate = toDate,
          city = city,
          landlordName = landlordName,
          landlordPan = landlordPan,
          rentAddress = rentAddress,
          landlordDeclaration = landlordDeclaration,
          uploadFileName = uploadFileName,
          uploadFilePath = uploadFilePath,
          uploadFullFilePath = uploadFullFilePath,
          cityName = cityName,
          uploadFileNameAuxilary = uploadFileNameAuxilary,
          uploadFilePathAuxilary = uploadFilePathAuxilary,
          uploadFullFilePathAuxilary = uploadFullFilePathAuxilary,
          remarks = remarks,
          landlordPanSecond = landlordPanSecond,
          landlordNameSecond = landlordNameSecond,
          landlordPanThird = landlordPanThird,
          landlordNameThird = landlordNameThird,
          landlordRentPaidSecond = landlordRentPaidSecond,
          landlordRentPaidThird = landlordRentPaidThird,
          landlordAddressThird = landlordAddressThird,
          landlordAddressSecond = landlordAddressSecond
      )
    } else {
      // The lookup lists the 25 parameter types, then a primitive int for the mask, then the
      // marker class. This signature must match the class's constructor exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RentModelDto> =
          this.constructorRef ?:
              RentModelDto::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      // Passes the 25 values, then bitCache as the mask and null for the marker. For each
      // parameter whose bit is set, the null passed here is ignored and the declared default is
      // used. An exception thrown inside the constructor reaches the caller wrapped, as
      // newInstance does.
      return localConstructor.newInstance(
          rentPaid,
          metro,
          fromDate,
          toDate,
          city,
          landlordName,
          landlordPan,
          rentAddress,
          landlordDeclaration,
          uploadFileName,
          uploadFilePath,
          uploadFullFilePath,
          cityName,
          uploadFileNameAuxilary,
          uploadFilePathAuxilary,
          uploadFullFilePathAuxilary,
          remarks,
          landlordPanSecond,
          landlordNameSecond,
          landlordPanThird,
          landlordNameThird,
          landlordRentPaidSecond,
          landlordRentPaidThird,
          landlordAddressThird,
          landlordAddressSecond,
          bitCache,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written. The 25 names are then written in options order.
   * Nothing records which properties were absent on read, so a property that took its default when
   * read is written out with that default's value.
   */
  override fun toJson(writer: JsonWriter, value_: RentModelDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rentPaid")
    nullableDoubleAdapter.toJson(writer, value_.rentPaid)
    writer.name("metro")
    nullableStringAdapter.toJson(writer, value_.metro)
    writer.name("fromDate")
    nullableStringAdapter.toJson(writer, value_.fromDate)
    writer.name("toDate")
    nullableStringAdapter.toJson(writer, value_.toDate)
    writer.name("city")
    nullableIntAdapter.toJson(writer, value_.city)
    writer.name("landlordName")
    nullableStringAdapter.toJson(writer, value_.landlordName)
    writer.name("landlordPan")
    nullableStringAdapter.toJson(writer, value_.landlordPan)
    writer.name("rentAddress")
    nullableStringAdapter.toJson(writer, value_.rentAddress)
    writer.name("landlordDeclaration")
    nullableStringAdapter.toJson(writer, value_.landlordDeclaration)
    writer.name("uploadFileName")
    nullableStringAdapter.toJson(writer, value_.uploadFileName)
    writer.name("uploadFilePath")
    nullableStringAdapter.toJson(writer, value_.uploadFilePath)
    writer.name("uploadFullFilePath")
    nullableStringAdapter.toJson(writer, value_.uploadFullFilePath)
    writer.name("cityName")
    nullableStringAdapter.toJson(writer, value_.cityName)
    writer.name("uploadFileNameAuxilary")
    nullableStringAdapter.toJson(writer, value_.uploadFileNameAuxilary)
    writer.name("uploadFilePathAuxilary")
    nullableStringAdapter.toJson(writer, value_.uploadFilePathAuxilary)
    writer.name("uploadFullFilePathAuxilary")
    nullableStringAdapter.toJson(writer, value_.uploadFullFilePathAuxilary)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.name("landlordPanSecond")
    nullableStringAdapter.toJson(writer, value_.landlordPanSecond)
    writer.name("landlordNameSecond")
    nullableStringAdapter.toJson(writer, value_.landlordNameSecond)
    writer.name("landlordPanThird")
    nullableStringAdapter.toJson(writer, value_.landlordPanThird)
    writer.name("landlordNameThird")
    nullableStringAdapter.toJson(writer, value_.landlordNameThird)
    writer.name("landlordRentPaidSecond")
    nullableIntAdapter.toJson(writer, value_.landlordRentPaidSecond)
    writer.name("landlordRentPaidThird")
    nullableIntAdapter.toJson(writer, value_.landlordRentPaidThird)
    writer.name("landlordAddressThird")
    nullableStringAdapter.toJson(writer, value_.landlordAddressThird)
    writer.name("landlordAddressSecond")
    nullableStringAdapter.toJson(writer, value_.landlordAddressSecond)
    writer.endObject()
  }

  /**
   * The size given to buildString is only an initial capacity; the text is always
   * GeneratedJsonAdapter(RentModelDto).
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RentModelDto").append(')')
    }
}
