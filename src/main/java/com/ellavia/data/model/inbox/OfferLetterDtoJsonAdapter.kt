/*
 * Converts OfferLetterDto to and from JSON with Moshi. fromJson reads the object one member at a
 * time, matches each name against options by index, hands the value to one of four per-type
 * adapters, and clears that field's bit in a mask. The mask then decides between calling the
 * constructor directly and calling the reflective defaults constructor, which is cached in
 * constructorRef. toJson writes every field in the same order as options, using the same adapters,
 * which come from the Moshi passed in at construction.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferLetterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OfferLetterDto>() {

  /**
   * The position of each name here is the index that selectName returns, so it must match the when
   * branch and the mask bit for that field. For example, "hikePercentage" is index 11, goes to
   * branch 11 and clears bit 0x800. Reordering one of these without the others would store values
   * in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actualExperience", "actualSalary", 
      "candidateId", "designation", "designationMaximumExperience", "designationMaximumSalary", 
      "designationMinimumExperience", "designationMinimumSalary", "expectedDateOfJoining", "fileName",
      "fileVirtualPath", "hikePercentage", "talvoVanMaximumExperience", "talvoVanMaximumSalary",
      "talvoVanMinimumExperience", "talvoVanMinimumSalary", "positionId", "remarks", "requestedBy",
      "experience")

  /**
   * One adapter serves all eleven Double fields; the name passed in only labels it and does not
   * limit it to actualExperience.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "actualExperience")

  /**
   * Shared by candidateId, positionId and requestedBy.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "candidateId")

  /**
   * Shared by the five String fields, not only designation.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "designation")

  /**
   * remarks is typed Any, so its value is whatever Moshi's object adapter builds from the JSON: a
   * map, list, string, number, boolean or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "remarks")

  @Volatile
  private var constructorRef: Constructor<OfferLetterDto>? = null

  override fun fromJson(reader: JsonReader): OfferLetterDto {
    // Starts with all 32 bits set, and each field read clears its own bit. A bit still set at the
    // end tells the defaults constructor to use that property's declared default. Bits 20 to 31
    // are never cleared.
    var _mask0 = -1
    reader.beginObject()
    // Every local starts as null. A key missing from the JSON does not end up as null, though,
    // because its mask bit stays set and the default applies instead.
    var actualExperience: Double? = null
    var actualSalary: Double? = null
    var candidateId: Int? = null
    var designation: String? = null
    var designationMaximumExperience: Double? = null
    var designationMaximumSalary: Double? = null
    var designationMinimumExperience: Double? = null
    var designationMinimumSalary: Double? = null
    var expectedDateOfJoining: String? = null
    var fileName: String? = null
    var fileVirtualPath: String? = null
    var hikePercentage: Double? = null
    var talvoVanMaximumExperience: Double? = null
    var talvoVanMaximumSalary: Double? = null
    var talvoVanMinimumExperience: Double? = null
    var talvoVanMinimumSalary: Double? = null
    var positionId: Int? = null
    var remarks: Any? = null
    var requestedBy: Int? = null
    var experience: String? = null
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 when the name is not listed.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit. The property then gets null, not its
          // declared default.
          actualExperience = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          actualSalary = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          candidateId = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          designation = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          designationMaximumExperience = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          designationMaximumSalary = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x20.inv()
        }
        6 -> {
          designationMinimumExperience = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x40.inv()
        }
        7 -> {
          designationMinimumSalary = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x80.inv()
        }
        8 -> {
          expectedDateOfJoining = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x100.inv()
        }
        9 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x200.inv()
        }
        10 -> {
          fileVirtualPath = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x400.inv()
        }
        11 -> {
          hikePercentage = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x800.inv()
        }
        12 -> {
          talvoVanMaximumExperience = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1000.inv()
        }
        13 -> {
          talvoVanMaximumSalary = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2000.inv()
        }
        14 -> {
          talvoVanMinimumExperience = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4000.inv()
        }
        15 -> {
          talvoVanMinimumSalary = nullableDoubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8000.inv()
        }
        16 -> {
          positionId = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10000.inv()
        }
        17 -> {
          remarks = nullableAnyAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x20000.inv()
        }
        18 -> {
          requestedBy = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x40000.inv()
        }
        19 -> {
          experience = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x80000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfff00000 only when all twenty low bits were cleared, meaning every key
    // appeared. Example: JSON with every key except "remarks" leaves 0x20000 set, so the mask is
    // 0xfff20000 and the reflective path gives remarks its default.
    if (_mask0 == 0xfff00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OfferLetterDto(
          actualExperience = actualExperience,
          actualSalary = actualSalary,
          candidateId = candidateId,
          designation = designation,
          designationMaximumExperience = designationMaximumExperience,
          designationMaximumSalary = designationMaximumSalary,
          designationMinimumExperience = designationMinimumExperience,
          designationMinimumSalary = designationMinimumSalary,
          expectedDateOfJoining = expectedDateOfJoining,
          fileName = fileName,
          fileVirtualPath = fileVirtualPath,
          hikePercentage = hikePercentage,
          talvoVanMaximumExperience = talvoVanMaximumExperience,
          talvoVanMaximumSalary = talvoVanMaximumSalary,
          talvoVanMinimumExperience = talvoVanMinimumExperience,
          talvoVanMinimumSalary = talvoVanMinimumSalary,
          positionId = positionId,
          remarks = remarks,
          requestedBy = requestedBy,
          experience = experience
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          OfferLetterDto::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
          Any::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor here lets later calls skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // Arguments follow the constructor's parameter order: the twenty properties, then the mask,
      // then null for the DefaultConstructorMarker slot. For any slot whose mask bit is set, the
      // null passed here is ignored and the default is used.
      return localConstructor.newInstance(
          actualExperience, 
          actualSalary, 
          candidateId, 
          designation, 
          designationMaximumExperience, 
          designationMaximumSalary, 
          designationMinimumExperience, 
          designationMinimumSalary, 
          expectedDateOfJoining, 
          fileName, 
          fileVirtualPath, 
          hikePercentage, 
          talvoVanMaximumExperience, 
          talvoVanMaximumSalary, 
          talvoVanMinimumExperience, 
          talvoVanMinimumSalary, 
          positionId, 
          remarks, 
          requestedBy, 
          experience, 
          _mask0, 
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all twenty names in a fixed order, whether or not they were present when the object was
   * read. A round trip can therefore add keys that were absent from the input.
   */
  override fun toJson(writer: JsonWriter, value_: OfferLetterDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actualExperience")
    // Whether a null property comes out as a JSON null or is left out depends on the writer's
    // serializeNulls setting.
    nullableDoubleAdapter.toJson(writer, value_.actualExperience)
    writer.name("actualSalary")
    nullableDoubleAdapter.toJson(writer, value_.actualSalary)
    writer.name("candidateId")
    nullableIntAdapter.toJson(writer, value_.candidateId)
    writer.name("designation")
    nullableStringAdapter.toJson(writer, value_.designation)
    writer.name("designationMaximumExperience")
    nullableDoubleAdapter.toJson(writer, value_.designationMaximumExperience)
    writer.name("designationMaximumSalary")
    nullableDoubleAdapter.toJson(writer, value_.designationMaximumSalary)
    writer.name("designationMinimumExperience")
    nullableDoubleAdapter.toJson(writer, value_.designationMinimumExperience)
    writer.name("designationMinimumSalary")
    nullableDoubleAdapter.toJson(writer, value_.designationMinimumSalary)
    writer.name("expectedDateOfJoining")
    nullableStringAdapter.toJson(writer, value_.expectedDateOfJoining)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("fileVirtualPath")
    nullableStringAdapter.toJson(writer, value_.fileVirtualPath)
    writer.name("hikePercentage")
    nullableDoubleAdapter.toJson(writer, value_.hikePercentage)
    writer.name("talvoVanMaximumExperience")
    nullableDoubleAdapter.toJson(writer, value_.talvoVanMaximumExperience)
    writer.name("talvoVanMaximumSalary")
    nullableDoubleAdapter.toJson(writer, value_.talvoVanMaximumSalary)
    writer.name("talvoVanMinimumExperience")
    nullableDoubleAdapter.toJson(writer, value_.talvoVanMinimumExperience)
    writer.name("talvoVanMinimumSalary")
    nullableDoubleAdapter.toJson(writer, value_.talvoVanMinimumSalary)
    writer.name("positionId")
    nullableIntAdapter.toJson(writer, value_.positionId)
    writer.name("remarks")
    // The Any adapter chooses how to write remarks from the value's runtime type.
    nullableAnyAdapter.toJson(writer, value_.remarks)
    writer.name("requestedBy")
    nullableIntAdapter.toJson(writer, value_.requestedBy)
    writer.name("experience")
    nullableStringAdapter.toJson(writer, value_.experience)
    writer.endObject()
  }

  /**
   * The result only names the adapter and its target type; it carries no field data.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OfferLetterDto").append(')') }
}
