/*
 * Reads and writes ApplicabilityDetailsDto as a JSON object with Moshi, handing each field to a
 * nullable adapter obtained from the Moshi instance. fromJson matches keys against a fixed option
 * list and records in a bitmask which keys appeared. It then uses that mask to choose between the
 * plain constructor and Kotlin's default-argument constructor. toJson writes all three fields in a
 * fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ApplicabilityDetailsDto].
 */
class ApplicabilityDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicabilityDetailsDto>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is organizationKey, 1 is
   * organizationMap and 2 is organizationValue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("organizationKey",
      "organizationMap", "organizationValue")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "organizationKey")

  private val nullableListOfOrganizationMapAdapter: JsonAdapter<List<OrganizationMap>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrganizationMap::class.java),
      emptySet(), "organizationMap")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "organizationValue")

  @Volatile
  private var constructorRef: Constructor<ApplicabilityDetailsDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApplicabilityDetailsDto)"

  override fun fromJson(reader: JsonReader): ApplicabilityDetailsDto {
    var organizationKey: Int? = null
    var organizationMap: List<OrganizationMap>? = null
    var organizationValue: String? = null
    // All bits start set, and each key that is found clears its own bit, so a bit left set marks a
    // parameter that should take its declared default. If a key is repeated, it is read again and
    // the last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          organizationKey = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          organizationMap = this.nullableListOfOrganizationMapAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          organizationValue = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -8 only when all three keys were present, because -1 with the bits 1, 2 and
    // 4 cleared is -8.
    if (mask0 == -8) {
      return ApplicabilityDetailsDto(
          organizationKey = organizationKey,
          organizationMap = organizationMap,
          organizationValue = organizationValue
      )
    } else {
      // The default-argument constructor is looked up by reflection the first time it is needed
      // and is then cached in constructorRef.
      val localConstructor: Constructor<ApplicabilityDetailsDto> = this.constructorRef ?:
          ApplicabilityDetailsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, if only organizationValue was present, the mask is -1 with bit 4 cleared,
      // which is -5. As a result, organizationKey and organizationMap take their declared
      // defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          organizationKey,
          organizationMap,
          organizationValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApplicabilityDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("organizationKey")
    this.nullableIntAdapter.toJson(writer, value_.organizationKey)
    writer.name("organizationMap")
    this.nullableListOfOrganizationMapAdapter.toJson(writer, value_.organizationMap)
    writer.name("organizationValue")
    this.nullableStringAdapter.toJson(writer, value_.organizationValue)
    writer.endObject()
  }
}
