/*
 * Reads and writes SkillsDto JSON by the keys proficiencyName, skillName and skillType. fromJson
 * records which keys were present in a bit mask. If all three were present, it calls the
 * constructor directly. Otherwise it calls SkillsDto's defaults constructor by reflection so that
 * the missing properties take their declared defaults.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SkillsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SkillsDto>() {
  /**
   * Caches the reflected constructor. Volatile, so a race at worst looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<SkillsDto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("proficiencyName", "skillName",
      "skillType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "proficiencyName")

  override fun fromJson(reader: JsonReader): SkillsDto {
    // Each cleared bit marks a property read from JSON; set bits use the constructor's defaults.
    var mask0 = -1
    var proficiencyName: String? = null
    var skillName: String? = null
    var skillType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          proficiencyName = nullableStringAdapter.fromJson(reader)
          // Bit 0 is proficiencyName, bit 1 is skillName and bit 2 is skillType.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          skillName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          skillType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is -8, meaning all three keys were read. With only skillName
    // present, the mask is -3 and this test fails.
    if (mask0 == -8) {
      return SkillsDto(
          proficiencyName = proficiencyName,
          skillName = skillName,
          skillType = skillType
      )
    }
    // This constructor takes the three values plus the int mask and a marker parameter, and fills
    // each property whose bit is still set with its default.
    val localConstructor: Constructor<SkillsDto> = this.constructorRef
        ?: SkillsDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The marker argument is only a placeholder, so null is passed.
    return localConstructor.newInstance(proficiencyName, skillName, skillType, mask0, null)
  }

  /**
   * A null DTO is rejected; all three keys are written in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: SkillsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("proficiencyName")
    nullableStringAdapter.toJson(writer, value.proficiencyName)
    writer.name("skillName")
    nullableStringAdapter.toJson(writer, value.skillName)
    writer.name("skillType")
    nullableStringAdapter.toJson(writer, value.skillType)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SkillsDto").append(')') }
}
