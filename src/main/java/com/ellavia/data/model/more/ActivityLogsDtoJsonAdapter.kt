/*
 * Reads and writes the JSON form of ActivityLogsDto with Moshi. fromJson walks the object once,
 * matches each key against a fixed name table, decodes the value with one of three type-specific
 * delegate adapters, and clears a bit in a mask for each key it sees. The mask then decides
 * between the plain constructor and a cached synthetic constructor that fills in defaults. toJson
 * writes all sixteen keys in a fixed order through the same delegates, which are built once from
 * the supplied Moshi instance.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * [JsonAdapter] for [ActivityLogsDto].
 *
 * @property nullableStringAdapter The [JsonAdapter] for handling JSON values of type [String] that
 * may be missing or have null values.
 * @property nullableIntAdapter The [JsonAdapter] for handling JSON values of type [Int] that
 * may be missing or have null values.
 * @property nullableDateAdapter The [JsonAdapter] for handling JSON values of type [Date] that
 * may be missing or have null values.
 */
class ActivityLogsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityLogsDto?>() {
  /**
   * A key's position in this table is its branch number in fromJson and its bit in the mask, so
   * reordering it means renumbering both to match.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("attachFileName", "createdByEmployeeCode", "createdByEmployeeId",
          "createdByEmployeeName", "createdByPhoto", "createdDate", "dueDate", "imageVirtualPath",
          "initiativeRequestId", "labelType", "newValue", "notificationMessage", "oldValue",
          "remarks", "uploadedFileName", "uploadedFilePath")

  /**
   * One String adapter is shared by all twelve string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attachFileName")

  /**
   * The boxed Integer class lets a JSON null be read as Kotlin null; it is shared by
   * createdByEmployeeId and initiativeRequestId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "createdByEmployeeId")

  /**
   * Moshi has no built-in Date adapter, so the Moshi instance passed in must supply one, since
   * this lookup runs when the adapter is constructed; shared by createdDate and dueDate.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdDate")

  /**
   * Synthetic defaults constructor, looked up on first need and then reused; concurrent first
   * calls may each do the lookup, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<ActivityLogsDto>? = null

  override fun fromJson(reader: JsonReader): ActivityLogsDto? {
    var attachFileName: String? = null
    var createdByEmployeeCode: String? = null
    var createdByEmployeeId: Int? = null
    var createdByEmployeeName: String? = null
    var createdByPhoto: String? = null
    var createdDate: Date? = null
    var dueDate: Date? = null
    var imageVirtualPath: String? = null
    var initiativeRequestId: Int? = null
    var labelType: String? = null
    var newValue: String? = null
    var notificationMessage: String? = null
    var oldValue: String? = null
    var remarks: String? = null
    var uploadedFileName: String? = null
    var uploadedFilePath: String? = null
    // Bit i stands for option i, and all bits start set; a bit is cleared whenever its key
    // appears, even with a null value, so an explicit null is kept rather than replaced by a
    // default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        0 -> {
          attachFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          createdByEmployeeCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          createdByEmployeeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          createdByEmployeeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          createdByPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          createdDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        6 -> {
          dueDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }
        7 -> {
          imageVirtualPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0080.inv()
        }
        8 -> {
          initiativeRequestId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0100.inv()
        }
        9 -> {
          labelType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0200.inv()
        }
        10 -> {
          newValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0400.inv()
        }
        11 -> {
          notificationMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0800.inv()
        }
        12 -> {
          oldValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_1000.inv()
        }
        13 -> {
          remarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_2000.inv()
        }
        14 -> {
          uploadedFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_4000.inv()
        }
        15 -> {
          uploadedFilePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_8000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, so extra fields do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all sixteen low bits are cleared (every key present) does mask0 equal 0xFFFF0000,
    // and no default is needed.
    if (mask0 == 0xffff0000.toInt()) {
      return ActivityLogsDto(
          attachFileName,
          createdByEmployeeCode,
          createdByEmployeeId,
          createdByEmployeeName,
          createdByPhoto,
          createdDate,
          dueDate,
          imageVirtualPath,
          initiativeRequestId,
          labelType,
          newValue,
          notificationMessage,
          oldValue,
          remarks,
          uploadedFileName,
          uploadedFilePath
      )
    } else {
      // The signature is the sixteen parameter types followed by an int mask and the marker type,
      // matching the constructor Kotlin generates for default arguments.
      val localConstructor: Constructor<ActivityLogsDto> = this.constructorRef ?:
          ActivityLogsDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, Date::class.java,
          Date::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells that constructor which parameters take their declared defaults; if only
      // attachFileName and createdDate were present, mask0 is 0xFFFFFFDE and the other fourteen
      // take defaults. The final null fills the marker slot.
      return localConstructor.newInstance(
          attachFileName,
          createdByEmployeeCode,
          createdByEmployeeId,
          createdByEmployeeName,
          createdByPhoto,
          createdDate,
          dueDate,
          imageVirtualPath,
          initiativeRequestId,
          labelType,
          newValue,
          notificationMessage,
          oldValue,
          remarks,
          uploadedFileName,
          uploadedFilePath,
          mask0,
          null
      )
    }
  }

  /**
   * All sixteen keys are written in options order, whichever ones were present when the object was
   * read.
   */
  override fun toJson(writer: JsonWriter, value: ActivityLogsDto?) {
    if (value == null) {
      // Wrapping this adapter with nullSafe() makes a null DTO write as JSON null instead of
      // reaching this throw.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachFileName")
    nullableStringAdapter.toJson(writer, value.attachFileName)
    writer.name("createdByEmployeeCode")
    nullableStringAdapter.toJson(writer, value.createdByEmployeeCode)
    writer.name("createdByEmployeeId")
    nullableIntAdapter.toJson(writer, value.createdByEmployeeId)
    writer.name("createdByEmployeeName")
    nullableStringAdapter.toJson(writer, value.createdByEmployeeName)
    writer.name("createdByPhoto")
    nullableStringAdapter.toJson(writer, value.createdByPhoto)
    writer.name("createdDate")
    nullableDateAdapter.toJson(writer, value.createdDate)
    writer.name("dueDate")
    nullableDateAdapter.toJson(writer, value.dueDate)
    writer.name("imageVirtualPath")
    nullableStringAdapter.toJson(writer, value.imageVirtualPath)
    writer.name("initiativeRequestId")
    nullableIntAdapter.toJson(writer, value.initiativeRequestId)
    writer.name("labelType")
    nullableStringAdapter.toJson(writer, value.labelType)
    writer.name("newValue")
    nullableStringAdapter.toJson(writer, value.newValue)
    writer.name("notificationMessage")
    nullableStringAdapter.toJson(writer, value.notificationMessage)
    writer.name("oldValue")
    nullableStringAdapter.toJson(writer, value.oldValue)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value.remarks)
    writer.name("uploadedFileName")
    nullableStringAdapter.toJson(writer, value.uploadedFileName)
    writer.name("uploadedFilePath")
    nullableStringAdapter.toJson(writer, value.uploadedFilePath)
    writer.endObject()
  }

  /**
   * 46 is only the initial buffer capacity.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ActivityLogsDto").append(')') }
}
