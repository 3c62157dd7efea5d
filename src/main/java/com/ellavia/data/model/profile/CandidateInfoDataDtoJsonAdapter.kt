/*
 * Converts CandidateInfoDataDto objects to and from JSON objects with 49 named members, handing
 * each member's value to a Moshi adapter chosen by its type. Reading collects every member into a
 * local variable and records in two bitmasks which names appeared. When all 49 names appeared, the
 * data class constructor is called directly. Otherwise a constructor found by reflection receives
 * the masks, so the class can fill in the parameters whose names were missing. Writing emits every
 * property in the fixed order of the name table. The only state kept across calls is the cached
 * reflective constructor, filled on the first read that lacks a name.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are initialised, to fetch the nested
 * adapters. Every value adapter is therefore resolved once, when this adapter is created, and
 * later reads and writes reuse them; the Moshi instance itself is not stored.
 */
class CandidateInfoDataDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CandidateInfoDataDto>() {
  /**
   * Each name's position in this table is the number selectName returns for it, and fromJson's
   * branches and mask bits are keyed on that number. Name i clears bit i mod 32 of mask0 when i is
   * below 32, and of mask1 otherwise. Reordering, inserting or removing a name therefore means
   * changing the matching branch, the bit, the constructor argument order and the all-present
   * check together. For example, "emergencyContactName" is index 32, which maps to bit 0 of mask1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("candidateId", "requestId", "salutationId", "firstName",
      "middleName", "lastName", "dateOfBirth", "genderId", "nationality", "personalEmail",
      "mobileNo", "addressCurrent", "cityCodeCurrent", "countryCodeCurrent", "stateCodeCurrent",
      "zipCodeCurrent", "bloodGroupCode", "addressPermanent", "cityCodePermanent",
      "countryCodePermanent", "stateCodePermanent", "zipCodePermanent", "candidateStatusId",
      "joiningSourceCategory", "joiningSource", "noticePeriod", "recruiterId", "skills",
      "candidateRemarks", "currentCostToCompany", "expectedCostToCompany", "emergencyContactNo",
      "emergencyContactName", "contactRelationshipId", "panNumber",
      "uniqueIdentificationNumber", "passportNo", "passportExpiryDate", "internationalCode",
      "preferLocation", "uploadedFileName", "fileVirtualPath", "noticePeriodType", "referralId",
      "workExperience", "qualification", "dynamicDetails", "socialDetails", "isFresher")

  /**
   * One adapter instance serves every String-typed member. The trailing name only labels errors
   * raised while Moshi builds the adapter; it does not limit which fields use it. The same holds
   * for the Int, Double and Boolean adapters below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "candidateId")

  /**
   * Int is requested as its boxed class, so a JSON null can be read and written as a Kotlin null
   * instead of failing as it would for a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "salutationId")

  /**
   * Costs are held as boxed Double, so fractional JSON numbers are accepted and a JSON null stays
   * null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "currentCostToCompany")

  /**
   * The element type is built as a parameterized List type, so Moshi resolves a list adapter that
   * hands each element to ExperienceInfoDto's own adapter. The other three list adapters are built
   * the same way for their element types.
   */
  private val nullableListOfExperienceInfoDtoAdapter:
      JsonAdapter<List<ExperienceInfoDto?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ExperienceInfoDto::class.java), emptySet(), "workExperience")

  private val nullableListOfEducationInfoDtoAdapter:
      JsonAdapter<List<EducationInfoDto?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducationInfoDto::class.java), emptySet(), "qualification")

  private val nullableListOfColumnDetailsDtoAdapter:
      JsonAdapter<List<ColumnDetailsDto?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ColumnDetailsDto::class.java), emptySet(), "dynamicDetails")

  private val nullableListOfSocialDetailsDtoAdapter:
      JsonAdapter<List<SocialDetailsDto?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialDetailsDto::class.java), emptySet(), "socialDetails")

  /**
   * isFresher is the only member read as a Boolean: JSON true or false maps to it, and a JSON null
   * maps to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFresher")

  /**
   * Caches the constructor used when some names are absent. Volatile makes a constructor stored by
   * one thread visible to other threads. Two threads may both look it up before either stores it,
   * which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CandidateInfoDataDto>? = null

  /**
   * Returns the fixed text GeneratedJsonAdapter(CandidateInfoDataDto); the capacity 40 only
   * presizes the builder.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CandidateInfoDataDto").append(')') }

  /**
   * Expects the reader to be positioned at the start of a JSON object and consumes it through its
   * closing brace. Each recognised name overwrites its local and clears its bit. If a name occurs
   * twice, the later value wins and the bit stays cleared. A member present with an explicit null
   * still clears its bit, so the constructor receives null rather than a default. A value of the
   * wrong JSON type makes that member's adapter throw, which ends the read with no object built.
   */
  override fun fromJson(reader: JsonReader): CandidateInfoDataDto {
    // Every local starts as null. For a name that never appears, this null is only a placeholder:
    // its set bit tells the constructor that takes masks to replace the argument.
    var candidateId: String? = null
    var requestId: String? = null
    // salutationId is the first member read as a number. Int members use the Int adapter, which
    // rejects a JSON number with a fractional part.
    var salutationId: Int? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var genderId: String? = null
    var nationality: String? = null
    var personalEmail: String? = null
    var mobileNo: String? = null
    var addressCurrent: String? = null
    var cityCodeCurrent: String? = null
    var countryCodeCurrent: String? = null
    var stateCodeCurrent: String? = null
    var zipCodeCurrent: String? = null
    var bloodGroupCode: String? = null
    var addressPermanent: String? = null
    var cityCodePermanent: String? = null
    var countryCodePermanent: String? = null
    var stateCodePermanent: String? = null
    var zipCodePermanent: String? = null
    var candidateStatusId: Int? = null
    var joiningSourceCategory: Int? = null
    var joiningSource: Int? = null
    var noticePeriod: Int? = null
    var recruiterId: Int? = null
    var skills: String? = null
    var candidateRemarks: String? = null
    var currentCostToCompany: Double? = null
    var expectedCostToCompany: Double? = null
    var emergencyContactNo: String? = null
    var emergencyContactName: String? = null
    var contactRelationshipId: String? = null
    var panNumber: String? = null
    var uniqueIdentificationNumber: String? = null
    var passportNo: String? = null
    var passportExpiryDate: String? = null
    var internationalCode: String? = null
    var preferLocation: String? = null
    var uploadedFileName: String? = null
    var fileVirtualPath: String? = null
    var noticePeriodType: String? = null
    var referralId: Int? = null
    var workExperience: List<ExperienceInfoDto?>? = null
    var qualification: List<EducationInfoDto?>? = null
    var dynamicDetails: List<ColumnDetailsDto?>? = null
    var socialDetails: List<SocialDetailsDto?>? = null
    var isFresher: Boolean? = null
    // A set bit marks a parameter absent from the JSON, so its default value is used.
    var mask0 = -1
    // mask1 covers names 32 to 48, so only its low 17 bits are ever cleared; the 15 bits above
    // them stay set in every case.
    var mask1 = -1
    reader.beginObject()
    // Loops once per member of the object, in whatever order the JSON presents them. Order does
    // not affect the result, except that for a repeated name the last occurrence is kept.
    while (reader.hasNext()) {
      // selectName matches the next name against the prepared table and returns its index, or -1
      // for a name not in the table.
      when (reader.selectName(options)) {
        // Index 0 clears bit 0 (value 1), and each following index clears the next power of two;
        // for example, index 10 clears 1024.
        0 -> {
          candidateId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          requestId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          salutationId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          middleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          dateOfBirth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          genderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          nationality = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          personalEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          mobileNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          addressCurrent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          cityCodeCurrent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          countryCodeCurrent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          stateCodeCurrent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          zipCodeCurrent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          bloodGroupCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          addressPermanent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          cityCodePermanent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          countryCodePermanent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> {
          stateCodePermanent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1048576.inv())
        }
        21 -> {
          zipCodePermanent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2097152.inv())
        }
        22 -> {
          candidateStatusId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4194304.inv())
        }
        23 -> {
          joiningSourceCategory = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8388608.inv())
        }
        24 -> {
          joiningSource = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16777216.inv())
        }
        25 -> {
          noticePeriod = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (33554432.inv())
        }
        26 -> {
          recruiterId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (67108864.inv())
        }
        27 -> {
          skills = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (134217728.inv())
        }
        28 -> {
          candidateRemarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (268435456.inv())
        }
        29 -> {
          currentCostToCompany = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (536870912.inv())
        }
        30 -> {
          expectedCostToCompany = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1073741824.inv())
        }
        // Index 31 uses the sign bit of mask0, written as Int.MIN_VALUE because 2 to the 31st does
        // not fit in an Int.
        31 -> {
          emergencyContactNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (Int.MIN_VALUE.inv())
        }
        // Names from index 32 onward switch to mask1 and restart at bit 0.
        32 -> {
          emergencyContactName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1.inv())
        }
        33 -> {
          contactRelationshipId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (2.inv())
        }
        34 -> {
          panNumber = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (4.inv())
        }
        35 -> {
          uniqueIdentificationNumber = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (8.inv())
        }
        36 -> {
          passportNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (16.inv())
        }
        37 -> {
          passportExpiryDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (32.inv())
        }
        38 -> {
          internationalCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (64.inv())
        }
        39 -> {
          preferLocation = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (128.inv())
        }
        40 -> {
          uploadedFileName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (256.inv())
        }
        41 -> {
          fileVirtualPath = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (512.inv())
        }
        42 -> {
          noticePeriodType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1024.inv())
        }
        43 -> {
          referralId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and (2048.inv())
        }
        44 -> {
          workExperience = nullableListOfExperienceInfoDtoAdapter.fromJson(reader)
          mask1 = mask1 and (4096.inv())
        }
        45 -> {
          qualification = nullableListOfEducationInfoDtoAdapter.fromJson(reader)
          mask1 = mask1 and (8192.inv())
        }
        46 -> {
          dynamicDetails = nullableListOfColumnDetailsDtoAdapter.fromJson(reader)
          mask1 = mask1 and (16384.inv())
        }
        47 -> {
          socialDetails = nullableListOfSocialDetailsDtoAdapter.fromJson(reader)
          mask1 = mask1 and (32768.inv())
        }
        // Index 48 is the last name and maps to bit 16 of mask1 (65536). With the 32 names covered
        // by mask0, this accounts for all 49.
        48 -> {
          isFresher = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (65536.inv())
        }
        -1 -> {
          // An unknown name must have both its name and its value skipped. Otherwise the reader
          // would be left in the middle of the member, and the next selectName call would fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. The loop exits only when hasNext is false, so the reader is
    // always at the end of this object's members here.
    reader.endObject()
    // Both masks reach these values only when every one of the 49 names appeared. mask0 then has
    // all 32 bits cleared, and mask1 has bits 0 to 16 cleared, which leaves -131072, that is -1
    // with its low 17 bits off. In that case every argument is known, and the constructor is
    // called without reflection.
    if (mask0 == 0 && mask1 == -131072) {
      return CandidateInfoDataDto(
          candidateId = candidateId,
          requestId = requestId,
          salutationId = salutationId,
          firstName = firstName,
          middleName = middleName,
          lastName = lastName,
          dateOfBirth = dateOfBirth,
          genderId = genderId,
          nationality = nationality,
          personalEmail = personalEmail,
          mobileNo = mobileNo,
          addressCurrent = addressCurrent,
          cityCodeCurrent = cityCodeCurrent,
          countryCodeCurrent = countryCodeCurrent,
          stateCodeCurrent = stateCodeCurrent,
          zipCodeCurrent = zipCodeCurrent,
          bloodGroupCode = bloodGroupCode,
          addressPermanent = addressPermanent,
          cityCodePermanent = cityCodePermanent,
          countryCodePermanent = countryCodePermanent,
          stateCodePermanent = stateCodePermanent,
          zipCodePermanent = zipCodePermanent,
          candidateStatusId = candidateStatusId,
          joiningSourceCategory = joiningSourceCategory,
          joiningSource = joiningSource,
          noticePeriod = noticePeriod,
          recruiterId = recruiterId,
          skills = skills,
          candidateRemarks = candidateRemarks,
          currentCostToCompany = currentCostToCompany,
          expectedCostToCompany = expectedCostToCompany,
          emergencyContactNo = emergencyContactNo,
          emergencyContactName = emergencyContactName,
          contactRelationshipId = contactRelationshipId,
          panNumber = panNumber,
          uniqueIdentificationNumber = uniqueIdentificationNumber,
          passportNo = passportNo,
          passportExpiryDate = passportExpiryDate,
          internationalCode = internationalCode,
          preferLocation = preferLocation,
          uploadedFileName = uploadedFileName,
          fileVirtualPath = fileVirtualPath,
          noticePeriodType = noticePeriodType,
          referralId = referralId,
          workExperience = workExperience,
          qualification = qualification,
          dynamicDetails = dynamicDetails,
          socialDetails = socialDetails,
          isFresher = isFresher
      )
    } else {
      // Reads the volatile field once into a local, so the null check and the later use see the
      // same value.
      val localConstructorRef = this.constructorRef
      val localConstructor = if (localConstructorRef == null) {
        // Looks up the constructor Kotlin generates for default arguments. It takes the 49
        // parameter types in declaration order, then one primitive int mask per 32 parameters (two
        // here), then the marker type. Nullable Int, Double and Boolean parameters appear as their
        // boxed classes, and lists as the raw List class. Each entry must match the data class's
        // parameter order exactly, or the lookup throws NoSuchMethodException.
        this.constructorRef =
            CandidateInfoDataDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            
            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            
            Int::class.javaObjectType, String::class.java, String::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
            
            String::class.java, String::class.java, String::class.java, String::class.java,
            
            String::class.java, String::class.java, String::class.java,
            
            String::class.java, String::class.java, String::class.java,
            
            String::class.java, Int::class.javaObjectType,
            List::class.java, List::class.java, List::class.java, List::class.java,
            
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The value just assigned is read back; nothing in this class ever sets the field back to
        // null.
        this.constructorRef!!
      } else {
        localConstructorRef
      }
      // Passes the parsed values in parameter order, then both masks so the constructor knows
      // which arguments were absent, then null for the marker slot. Exceptions thrown inside the
      // constructor arrive wrapped by reflection rather than as their original type.
      return localConstructor.newInstance(
          candidateId,
          requestId,
          salutationId,
          firstName,
          middleName,
          lastName,
          dateOfBirth,
          genderId,
          nationality,
          personalEmail,
          mobileNo,
          addressCurrent,
          cityCodeCurrent,
          countryCodeCurrent,
          stateCodeCurrent,
          zipCodeCurrent,
          bloodGroupCode,
          addressPermanent,
          cityCodePermanent,
          countryCodePermanent,
          stateCodePermanent,
          zipCodePermanent,
          candidateStatusId,
          joiningSourceCategory,
          joiningSource,
          noticePeriod,
          recruiterId,
          skills,
          candidateRemarks,
          currentCostToCompany,
          expectedCostToCompany,
          emergencyContactNo,
          emergencyContactName,
          contactRelationshipId,
          panNumber,
          uniqueIdentificationNumber,
          passportNo,
          passportExpiryDate,
          internationalCode,
          preferLocation,
          uploadedFileName,
          fileVirtualPath,
          noticePeriodType,
          referralId,
          workExperience,
          qualification,
          dynamicDetails,
          socialDetails,
          isFresher,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes one JSON object containing all 49 names, in the same order as the name table fromJson
   * matches against. Each value goes through the same adapter fromJson reads it with. Null
   * properties are still passed to the nested adapters, and whether a null member appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CandidateInfoDataDto?) {
    // A null object is rejected rather than written as JSON null. Callers that need to write null
    // must use the nullSafe wrapper the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Opens the object; each name call below must be followed by exactly one value before the next
    // name.
    writer.beginObject()
    writer.name("candidateId")
    nullableStringAdapter.toJson(writer, value.candidateId)
    writer.name("requestId")
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.name("salutationId")
    nullableIntAdapter.toJson(writer, value.salutationId)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value.middleName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value.dateOfBirth)
    writer.name("genderId")
    nullableStringAdapter.toJson(writer, value.genderId)
    writer.name("nationality")
    nullableStringAdapter.toJson(writer, value.nationality)
    writer.name("personalEmail")
    nullableStringAdapter.toJson(writer, value.personalEmail)
    writer.name("mobileNo")
    nullableStringAdapter.toJson(writer, value.mobileNo)
    writer.name("addressCurrent")
    nullableStringAdapter.toJson(writer, value.addressCurrent)
    writer.name("cityCodeCurrent")
    nullableStringAdapter.toJson(writer, value.cityCodeCurrent)
    writer.name("countryCodeCurrent")
    nullableStringAdapter.toJson(writer, value.countryCodeCurrent)
    writer.name("stateCodeCurrent")
    nullableStringAdapter.toJson(writer, value.stateCodeCurrent)
    writer.name("zipCodeCurrent")
    nullableStringAdapter.toJson(writer, value.zipCodeCurrent)
    writer.name("bloodGroupCode")
    nullableStringAdapter.toJson(writer, value.bloodGroupCode)
    writer.name("addressPermanent")
    nullableStringAdapter.toJson(writer, value.addressPermanent)
    writer.name("cityCodePermanent")
    nullableStringAdapter.toJson(writer, value.cityCodePermanent)
    writer.name("countryCodePermanent")
    nullableStringAdapter.toJson(writer, value.countryCodePermanent)
    writer.name("stateCodePermanent")
    nullableStringAdapter.toJson(writer, value.stateCodePermanent)
    writer.name("zipCodePermanent")
    nullableStringAdapter.toJson(writer, value.zipCodePermanent)
    writer.name("candidateStatusId")
    nullableIntAdapter.toJson(writer, value.candidateStatusId)
    writer.name("joiningSourceCategory")
    nullableIntAdapter.toJson(writer, value.joiningSourceCategory)
    writer.name("joiningSource")
    nullableIntAdapter.toJson(writer, value.joiningSource)
    writer.name("noticePeriod")
    nullableIntAdapter.toJson(writer, value.noticePeriod)
    writer.name("recruiterId")
    nullableIntAdapter.toJson(writer, value.recruiterId)
    writer.name("skills")
    nullableStringAdapter.toJson(writer, value.skills)
    writer.name("candidateRemarks")
    nullableStringAdapter.toJson(writer, value.candidateRemarks)
    writer.name("currentCostToCompany")
    nullableDoubleAdapter.toJson(writer, value.currentCostToCompany)
    writer.name("expectedCostToCompany")
    nullableDoubleAdapter.toJson(writer, value.expectedCostToCompany)
    writer.name("emergencyContactNo")
    nullableStringAdapter.toJson(writer, value.emergencyContactNo)
    writer.name("emergencyContactName")
    nullableStringAdapter.toJson(writer, value.emergencyContactName)
    writer.name("contactRelationshipId")
    nullableStringAdapter.toJson(writer, value.contactRelationshipId)
    writer.name("panNumber")
    nullableStringAdapter.toJson(writer, value.panNumber)
    writer.name("uniqueIdentificationNumber")
    nullableStringAdapter.toJson(writer, value.uniqueIdentificationNumber)
    writer.name("passportNo")
    nullableStringAdapter.toJson(writer, value.passportNo)
    writer.name("passportExpiryDate")
    nullableStringAdapter.toJson(writer, value.passportExpiryDate)
    writer.name("internationalCode")
    nullableStringAdapter.toJson(writer, value.internationalCode)
    writer.name("preferLocation")
    nullableStringAdapter.toJson(writer, value.preferLocation)
    writer.name("uploadedFileName")
    nullableStringAdapter.toJson(writer, value.uploadedFileName)
    writer.name("fileVirtualPath")
    nullableStringAdapter.toJson(writer, value.fileVirtualPath)
    writer.name("noticePeriodType")
    nullableStringAdapter.toJson(writer, value.noticePeriodType)
    writer.name("referralId")
    nullableIntAdapter.toJson(writer, value.referralId)
    // List properties go through the list adapters, which write each element with its own element
    // adapter.
    writer.name("workExperience")
    nullableListOfExperienceInfoDtoAdapter.toJson(writer, value.workExperience)
    writer.name("qualification")
    nullableListOfEducationInfoDtoAdapter.toJson(writer, value.qualification)
    writer.name("dynamicDetails")
    nullableListOfColumnDetailsDtoAdapter.toJson(writer, value.dynamicDetails)
    writer.name("socialDetails")
    nullableListOfSocialDetailsDtoAdapter.toJson(writer, value.socialDetails)
    writer.name("isFresher")
    nullableBooleanAdapter.toJson(writer, value.isFresher)
    // Closes the object. If a nested adapter throws earlier, this line is never reached and the
    // writer is left with the object still open.
    writer.endObject()
  }
}
