/*
 * Reads and writes OrganizationPriorityDto as a JSON object for Moshi. fromJson decodes the two
 * known keys, marks each key it sees in a bitmask, and uses that mask to pick the constructor.
 * toJson writes both keys in order.
 */
package com.ellavia.data.model.asset

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrganizationPriorityDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrganizationPriorityDto>() {
  /**
   * Index 0 is organizationId and index 1 is organizationKey, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("organizationId",
      "organizationKey")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "organizationId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "organizationKey")

  @Volatile
  private var constructorRef: Constructor<OrganizationPriorityDto>? = null

  override fun fromJson(reader: JsonReader): OrganizationPriorityDto {
    var organizationId: Int? = null
    var organizationKey: String? = null
    // Bit 1 tracks organizationId and bit 2 tracks organizationKey; a key present with a null
    // value still clears its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, so objects with extra fields
          // still parse.
          reader.skipValue()
        }
        0 -> {
          organizationId = nullableIntAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          organizationKey = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xFFFFFFFC; if only organizationId arrives, mask is 0xFFFFFFFE and
    // the reflective path runs instead.
    return if (mask == 0xfffffffc.toInt()) {
      OrganizationPriorityDto(
        organizationId = organizationId,
        organizationKey = organizationKey
      )
    } else {
      // The constructor is stored in constructorRef, so later objects with missing keys skip the
      // reflective lookup.
      val localConstructor = this.constructorRef ?: OrganizationPriorityDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(organizationId,
          organizationKey,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrganizationPriorityDto?) {
    // Throws rather than writing null; callers that need to write nulls wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("organizationId")
    nullableIntAdapter.toJson(writer, value_.organizationId)
    writer.name("organizationKey")
    nullableStringAdapter.toJson(writer, value_.organizationKey)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrganizationPriorityDto").append(')') }
}
