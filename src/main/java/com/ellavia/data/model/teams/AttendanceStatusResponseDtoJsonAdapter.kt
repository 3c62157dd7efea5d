/*
 * Reads and writes AttendanceStatusResponseDto as a JSON object. fromJson matches each key against
 * a fixed options list. It passes strings to one shared nullable string adapter and the detail
 * array to a list adapter obtained from Moshi, and it records in a bitmask which defaulted fields
 * it saw. That mask decides whether the primary constructor is called directly or the Kotlin
 * defaults constructor is invoked reflectively; that constructor is looked up once and then
 * cached. toJson always writes all four keys, nulls included.
 */
package com.ellavia.data.model.teams

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttendanceStatusResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AttendanceStatusResponseDto>() {
  /**
   * The order of these names fixes the indices that selectName returns below: 0 message, 1
   * messageCode, 2 shiftManualErrorDetails, 3 validationType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "messageCode", "shiftManualErrorDetails",
      "validationType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val listOfShiftManualErrorDetailDtoAdapter:
      JsonAdapter<List<AttendanceStatusResponseDto.ShiftManualErrorDetailDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AttendanceStatusResponseDto.ShiftManualErrorDetailDto::class.java),
      emptySet(), "shiftManualErrorDetails")

  /**
   * Volatile makes a constructor cached by one thread visible to the others; concurrent first
   * calls at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AttendanceStatusResponseDto>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AttendanceStatusResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): AttendanceStatusResponseDto {
    var result: AttendanceStatusResponseDto? = null
    // Every bit starts set, meaning "use the default". Reading a field clears the bit at that
    // field's constructor parameter index.
    var mask0 = -1
    reader.beginObject()
    var message: String? = null
    var messageCode: String? = null
    var shiftManualErrorDetails: List<AttendanceStatusResponseDto.ShiftManualErrorDetailDto>? =
        null
    var validationType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          messageCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // No bit is cleared for index 2 because this field has no default, and a JSON null here
        // throws at once.
        2 -> {
          shiftManualErrorDetails = listOfShiftManualErrorDetailDtoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("shiftManualErrorDetails", "shiftManualErrorDetails",
              reader)
        }
        3 -> {
          validationType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff4 has every bit set except 0, 1 and 3. So this branch runs only when message,
    // messageCode and validationType were all present, even as JSON null.
    if (mask0 == 0xfffffff4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AttendanceStatusResponseDto(
          message = message,
          messageCode = messageCode,
          validationType = validationType,
          shiftManualErrorDetails = shiftManualErrorDetails ?:
              throw Util.missingProperty("shiftManualErrorDetails", "shiftManualErrorDetails",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AttendanceStatusResponseDto::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their declared
      // defaults. For example, if only message is missing, mask0 is 0xfffffff5, and bit 0 makes
      // message fall back to null. The trailing null fills the marker parameter.
      result = localConstructor.newInstance(
              message,
              messageCode,
              shiftManualErrorDetails
                  ?: throw Util.missingProperty("shiftManualErrorDetails", "shiftManualErrorDetails", reader),
              validationType,
              mask0,
              null
          )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: AttendanceStatusResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("messageCode")
    nullableStringAdapter.toJson(writer, value.messageCode)
    writer.name("shiftManualErrorDetails")
    listOfShiftManualErrorDetailDtoAdapter.toJson(writer, value.shiftManualErrorDetails)
    writer.name("validationType")
    nullableStringAdapter.toJson(writer, value.validationType)
    writer.endObject()
  }
}
