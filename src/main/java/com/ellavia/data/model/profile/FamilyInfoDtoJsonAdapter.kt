/*
 * Converts JSON objects to FamilyInfoDto and back with Moshi. Reading walks the object once. Each
 * key is matched against a fixed name table, its value is stored in a local, and that key's bit is
 * cleared in a mask. Unknown keys are skipped. If all fifteen keys were seen, the constructor is
 * called directly. Otherwise a default-filling constructor is looked up by reflection, cached, and
 * given the mask. Writing emits all fifteen keys in table order through the same delegate
 * adapters.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FamilyInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FamilyInfoDto>() {
  /**
   * selectName returns a position in this list, so each when branch in fromJson and the bit it
   * clears depend on this exact order. Inserting a key mid-list shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateOfMarriage", "fatherName",
      "motherName", "fathersDateOfBirth", "mothersDateOfBirth", "parentMedicalCode",
      "parentMedicalName", "employeeId", "maritalId", "maritalDescription", "spouseName", "spouseDob",
      "childrenDetailEntity", "employeeOtherDependentEntity", "employeeNomineeEntity")

  /**
   * One String? adapter serves all ten string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateOfMarriage")

  /**
   * Uses the boxed Int type, so a JSON null reads as null for employeeId and maritalId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "employeeId")

  /**
   * Built from a parameterized List type, so each element is decoded by the adapter Moshi resolves
   * for ChildrenInfoDto. The two list adapters below work the same way.
   */
  private val nullableListOfChildrenInfoDtoAdapter: JsonAdapter<List<ChildrenInfoDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChildrenInfoDto::class.java),
      emptySet(), "childrenDetailEntity")

  private val nullableListOfEmployeeOtherDependentDtoAdapter:
      JsonAdapter<List<EmployeeOtherDependentDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmployeeOtherDependentDto::class.java),
      emptySet(), "employeeOtherDependentEntity")

  private val nullableListOfEmployeeNomineeDtoAdapter: JsonAdapter<List<EmployeeNomineeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmployeeNomineeDto::class.java),
      emptySet(), "employeeNomineeEntity")

  /**
   * Filled lazily on the first partial object. It is volatile so other threads see the stored
   * value. Two threads that both find it null each look it up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FamilyInfoDto>? = null

  override fun fromJson(reader: JsonReader): FamilyInfoDto {
    var dateOfMarriage: String? = null
    var fatherName: String? = null
    var motherName: String? = null
    var fathersDateOfBirth: String? = null
    var mothersDateOfBirth: String? = null
    var parentMedicalCode: String? = null
    var parentMedicalName: String? = null
    var employeeId: Int? = null
    var maritalId: Int? = null
    var maritalDescription: String? = null
    var spouseName: String? = null
    var spouseDob: String? = null
    var childrenDetailEntity: List<ChildrenInfoDto>? = null
    var employeeOtherDependentEntity: List<EmployeeOtherDependentDto>? = null
    var employeeNomineeEntity: List<EmployeeNomineeDto>? = null
    // Starts with every bit set, and reading field n clears bit n. Example: if only dateOfMarriage
    // and employeeId arrive, bits 0 and 7 are cleared, giving 0xffffff7e.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dateOfMarriage = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so it reaches the constructor as null
          // rather than as the parameter default. A repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fatherName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          motherName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fathersDateOfBirth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          mothersDateOfBirth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          parentMedicalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          parentMedicalName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          employeeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          maritalId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          maritalDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          spouseName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          spouseDob = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          childrenDetailEntity = nullableListOfChildrenInfoDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          employeeOtherDependentEntity =
              nullableListOfEmployeeOtherDependentDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          employeeNomineeEntity = nullableListOfEmployeeNomineeDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, nested objects included, so extra keys do not stop parsing
          // unless the reader is set to fail on unknown names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 has exactly the low fifteen bits clear, which happens only when every key was
    // read. Adding a field means clearing one more bit in this constant.
    return if (mask0 == 0xffff8000.toInt()) {
      FamilyInfoDto(
        dateOfMarriage = dateOfMarriage,
        fatherName = fatherName,
        motherName = motherName,
        fathersDateOfBirth = fathersDateOfBirth,
        mothersDateOfBirth = mothersDateOfBirth,
        parentMedicalCode = parentMedicalCode,
        parentMedicalName = parentMedicalName,
        employeeId = employeeId,
        maritalId = maritalId,
        maritalDescription = maritalDescription,
        spouseName = spouseName,
        spouseDob = spouseDob,
        childrenDetailEntity = childrenDetailEntity,
        employeeOtherDependentEntity = employeeOtherDependentEntity,
        employeeNomineeEntity = employeeNomineeEntity
      )
    } else {
      // Lists the fifteen field types in declaration order, then a primitive int for the mask and
      // the marker type. The marker is what tells this constructor apart from the primary one.
      val localConstructor: Constructor<FamilyInfoDto> = this.constructorRef ?:
          FamilyInfoDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Set bits in mask0 select which parameters take their declared defaults, and the final null
      // fills the marker slot. With 0xffffff7e, every field except dateOfMarriage and employeeId
      // is defaulted.
      localConstructor.newInstance(
          dateOfMarriage,
          fatherName,
          motherName,
          fathersDateOfBirth,
          mothersDateOfBirth,
          parentMedicalCode,
          parentMedicalName,
          employeeId,
          maritalId,
          maritalDescription,
          spouseName,
          spouseDob,
          childrenDetailEntity,
          employeeOtherDependentEntity,
          employeeNomineeEntity,
          mask0,
          null
      )
    }
  }

  /**
   * A null DTO throws here. Wrapping the adapter with nullSafe() handles null before this method
   * is reached.
   */
  override fun toJson(writer: JsonWriter, value_: FamilyInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is named and written, nulls included. Whether null fields appear in the output
    // is up to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("dateOfMarriage")
    nullableStringAdapter.toJson(writer, value_.dateOfMarriage)

    writer.name("fatherName")
    nullableStringAdapter.toJson(writer, value_.fatherName)

    writer.name("motherName")
    nullableStringAdapter.toJson(writer, value_.motherName)

    writer.name("fathersDateOfBirth")
    nullableStringAdapter.toJson(writer, value_.fathersDateOfBirth)

    writer.name("mothersDateOfBirth")
    nullableStringAdapter.toJson(writer, value_.mothersDateOfBirth)

    writer.name("parentMedicalCode")
    nullableStringAdapter.toJson(writer, value_.parentMedicalCode)

    writer.name("parentMedicalName")
    nullableStringAdapter.toJson(writer, value_.parentMedicalName)

    writer.name("employeeId")
    nullableIntAdapter.toJson(writer, value_.employeeId)

    writer.name("maritalId")
    nullableIntAdapter.toJson(writer, value_.maritalId)

    writer.name("maritalDescription")
    nullableStringAdapter.toJson(writer, value_.maritalDescription)

    writer.name("spouseName")
    nullableStringAdapter.toJson(writer, value_.spouseName)

    writer.name("spouseDob")
    nullableStringAdapter.toJson(writer, value_.spouseDob)

    writer.name("childrenDetailEntity")
    nullableListOfChildrenInfoDtoAdapter.toJson(writer, value_.childrenDetailEntity)

    writer.name("employeeOtherDependentEntity")
    nullableListOfEmployeeOtherDependentDtoAdapter.toJson(writer,
        value_.employeeOtherDependentEntity)

    writer.name("employeeNomineeEntity")
    nullableListOfEmployeeNomineeDtoAdapter.toJson(writer, value_.employeeNomineeEntity)

    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FamilyInfoDto").append(')') }
}
