/*
 * Reads and writes FormListDto JSON with Moshi. fromJson matches keys by index in a name table,
 * stores each value, and clears that key's bit in a mask. A complete object goes to the
 * constructor directly. A partial one goes through a cached reflective constructor that fills the
 * unset fields from their defaults. toJson writes all six keys in table order using the same three
 * delegate adapters.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FormListDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormListDto>() {
  /**
   * The when branches and mask bits in fromJson follow this order, index 0 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formId", "subscribedModuleId",
      "formName", "isDynamicForm", "isActive", "displaySequence")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "formId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "formName")

  /**
   * Boxed Boolean, so a JSON null yields null for isDynamicForm and isActive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDynamicForm")

  @Volatile
  private var constructorRef: Constructor<FormListDto>? = null

  override fun fromJson(reader: JsonReader): FormListDto {
    var formId: Int? = null
    var subscribedModuleId: Int? = null
    var formName: String? = null
    var isDynamicForm: Boolean? = null
    var isActive: Boolean? = null
    var displaySequence: Int? = null
    // Each key read clears its bit. Example: an object with only formId and formName gives
    // 0xfffffffa, which does not equal 0xffffffc0, so the defaults path runs with bits 1, 3, 4 and
    // 5 still set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          formId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subscribedModuleId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          formName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isDynamicForm = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          displaySequence = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has exactly the low six bits clear, which means all six keys were present, so no
    // defaults are needed.
    return if (mask0 == 0xffffffc0.toInt()) {
      FormListDto(
        formId = formId,
        subscribedModuleId = subscribedModuleId,
        formName = formName,
        isDynamicForm = isDynamicForm,
        isActive = isActive,
        displaySequence = displaySequence
      )
    } else {
      // The six field types come first, then a primitive int for the mask and the marker type. The
      // result is cached in constructorRef so the reflective lookup happens once.
      val localConstructor: Constructor<FormListDto> = this.constructorRef ?:
          FormListDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          formId,
          subscribedModuleId,
          formName,
          isDynamicForm,
          isActive,
          displaySequence,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null DTO instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FormListDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formId")
    nullableIntAdapter.toJson(writer, value_.formId)

    writer.name("subscribedModuleId")
    nullableIntAdapter.toJson(writer, value_.subscribedModuleId)

    writer.name("formName")
    nullableStringAdapter.toJson(writer, value_.formName)

    writer.name("isDynamicForm")
    nullableBooleanAdapter.toJson(writer, value_.isDynamicForm)

    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)

    writer.name("displaySequence")
    nullableIntAdapter.toJson(writer, value_.displaySequence)

    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FormListDto").append(')') }
}
