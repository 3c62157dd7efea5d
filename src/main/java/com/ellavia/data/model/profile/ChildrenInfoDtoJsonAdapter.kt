/*
 * Reads and writes a ChildrenInfoDto as a JSON object with nine named fields, using Moshi.
 * fromJson matches each key against a fixed option list, decodes it with a shared string, integer
 * or boolean adapter, and records which fields appeared in a bit mask. If all nine appeared, it
 * calls the constructor directly. Otherwise it passes the mask to a reflectively found constructor
 * that fills in the Kotlin defaults for the absent fields. toJson writes every field back under
 * the same names.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildrenInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChildrenInfoDto>() {
  /**
   * selectName returns a field's position in this list, and both the when branches and the mask
   * bits depend on it, so reordering the names would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("childName",
      "childDateOfBirth", "genderId", "genderDescription", "isDependent", "childId", "isSchool",
      "isHostel", "remarks")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      emptySet(), "childName")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType,
      emptySet(), "genderId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDependent")

  @Volatile
  private var constructorRef: Constructor<ChildrenInfoDto>? = null

  override fun fromJson(reader: JsonReader): ChildrenInfoDto {
    // Starts with all bits set. Each field that is read clears bit n for option n, even when its
    // JSON value is null.
    var mask0 = -1
    var childName: String? = null
    var childDateOfBirth: String? = null
    var genderId: Int? = null
    var genderDescription: String? = null
    var isDependent: Boolean? = false
    var childId: Int? = null
    var isSchool: Boolean? = false
    var isHostel: Boolean? = false
    var remarks: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          childName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          childDateOfBirth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          genderId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          genderDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A null isDependent is rejected with an error that names the field instead of falling
          // back to false; isSchool and isHostel below are treated the same way.
          isDependent = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isDependent", "isDependent", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          childId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isSchool = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSchool", "isSchool", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isHostel = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isHostel", "isHostel", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          remarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed, name and value, so the read loop continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The nine low bits are all cleared only when every field was present. For example,
    // {"childName":"A","isSchool":true} leaves the mask at -1 with bits 0 and 6 cleared, so it
    // takes the reflective path.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ChildrenInfoDto(
          childName = childName,
          childDateOfBirth = childDateOfBirth,
          genderId = genderId,
          genderDescription = genderDescription,
          isDependent = isDependent!!,
        childId = childId,
          isSchool = isSchool!!,
          isHostel = isHostel!!,
          remarks = remarks
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ChildrenInfoDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            // Storing the constructor here spares later reads the reflective lookup.
            this.constructorRef = it
          }
      // Each bit still set in the mask makes the constructor ignore the passed value and use that
      // parameter's default; the null fills the marker slot.
      localConstructor.newInstance(
          childName,
          childDateOfBirth,
          genderId,
          genderDescription,
          isDependent,
        childId,
          isSchool,
          isHostel,
          remarks,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChildrenInfoDto?) {
    if (value_ == null) {
      // A null DTO cannot be written as an object, so it is refused and callers must wrap the
      // adapter to allow nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written, in the same order as the option list, whatever their values.
    writer.beginObject()
    writer.name("childName")
    nullableStringAdapter.toJson(writer, value_.childName)
    writer.name("childDateOfBirth")
    nullableStringAdapter.toJson(writer, value_.childDateOfBirth)
    writer.name("genderId")
    nullableIntAdapter.toJson(writer, value_.genderId)
    writer.name("genderDescription")
    nullableStringAdapter.toJson(writer, value_.genderDescription)
    writer.name("isDependent")
    booleanAdapter.toJson(writer, value_.isDependent)
    writer.name("childId")
    nullableIntAdapter.toJson(writer, value_.childId)
    writer.name("isSchool")
    booleanAdapter.toJson(writer, value_.isSchool)
    writer.name("isHostel")
    booleanAdapter.toJson(writer, value_.isHostel)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChildrenInfoDto").append(')') }
}
