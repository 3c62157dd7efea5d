/*
 * Converts between JSON objects and CandidateInfoDto values using Moshi, reading and writing the
 * same 58 nullable String and Int fields. fromJson walks the object once and matches each name
 * against a prebuilt options table. For each match it stores the value in a local and clears a bit
 * in one of two masks to record that the name was seen. When every name was seen it calls the
 * primary constructor directly. Otherwise it passes the masks to the Kotlin default-arguments
 * constructor, looked up by reflection once and cached, so absent fields take the class's declared
 * defaults. toJson writes every field back under the same names in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds two shared delegate adapters and one lazily cached constructor. fromJson keeps all
 * per-call parsing state in locals, so the only state shared between calls is that cached
 * constructor.
 */
class CandidateInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CandidateInfoDto>() {
  /**
   * The index of each name here is its branch number in fromJson's when and its bit position:
   * indices 0–31 map to mask0 bits 0–31, and 32–57 map to mask1 bits 0–25. That bit must equal the
   * field's parameter position in the CandidateInfoDto constructor, which here follows this same
   * order, so inserting or reordering a name means shifting the branches, masks and argument lists
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressCurrent",
      "addressPermanent", "bloodGroupCode", "candidateId", "candidateRemarks",
      "candidateStatusId", "cityCodeCurrent", "cityCodePermanent", "contactRelationshipId",
      "countryCodeCurrent", "countryCodePermanent", "currentCityName", "currentCostToCompString",
      "currentCountryName", "currentStateName", "dateOfBirth", "dynamicDetails",
      "emergencyContactName", "emergencyContactNo", "expectedCostToCompString", "fileVirtualPath",
      "firstName", "gender", "genderId", "internationalCode", "joiningSource",
      "joiningSourceCategory", "lastName", "middleName", "mobileNo", "nationality", "noticePeriod",
      "panNumber", "passportExpiryDate", "passportNo", "permanentCityName", "permanentCountryName",
      "permanentStateName", "personalEmail", "preferLocation", "qualification", "recruiterId",
      "referralId", "requestId", "salutationId", "screeningQuestionDetails", "skills",
      "socialDetails", "stageId", "stateCodeCurrent", "stateCodePermanent", "subStageId",
      "uniqueIdentificationNumber", "uploadedFileName", "uploadedFilePath", "workExperience",
      "zipCodeCurrent", "zipCodePermanent")

  /**
   * One String adapter serves every text field; the trailing name is only a label for lookup
   * errors and does not tie the adapter to addressCurrent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressCurrent")

  /**
   * Int::class.javaObjectType requests java.lang.Integer rather than primitive int, so a JSON null
   * reads back as null instead of failing; every Int field shares this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "candidateId")

  @Volatile
  private var constructorRef: Constructor<CandidateInfoDto>? = null

  /**
   * The capacity of 40 presizes the builder for the fixed label text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CandidateInfoDto").append(')') }

  /**
   * Reads one JSON object into a CandidateInfoDto; a JSON null or any non-object token makes
   * beginObject throw, so callers that need null support wrap this adapter with nullSafe().
   */
  override fun fromJson(reader: JsonReader): CandidateInfoDto {
    // Each local starts null and stays null if its name never appears; the mask bit, not the null,
    // tells an absent field apart from an explicit JSON null.
    var addressCurrent: String? = null
    var addressPermanent: String? = null
    var bloodGroupCode: String? = null
    var candidateId: Int? = null
    var candidateRemarks: String? = null
    var candidateStatusId: Int? = null
    var cityCodeCurrent: String? = null
    var cityCodePermanent: String? = null
    var contactRelationshipId: String? = null
    var countryCodeCurrent: String? = null
    var countryCodePermanent: String? = null
    var currentCityName: String? = null
    var currentCostToCompString: String? = null
    var currentCountryName: String? = null
    var currentStateName: String? = null
    var dateOfBirth: String? = null
    var dynamicDetails: String? = null
    var emergencyContactName: String? = null
    var emergencyContactNo: String? = null
    var expectedCostToCompString: String? = null
    var fileVirtualPath: String? = null
    var firstName: String? = null
    var gender: String? = null
    var genderId: Int? = null
    var internationalCode: String? = null
    var joiningSource: Int? = null
    var joiningSourceCategory: Int? = null
    var lastName: String? = null
    var middleName: String? = null
    var mobileNo: String? = null
    var nationality: String? = null
    var noticePeriod: String? = null
    var panNumber: String? = null
    var passportExpiryDate: String? = null
    var passportNo: String? = null
    var permanentCityName: String? = null
    var permanentCountryName: String? = null
    var permanentStateName: String? = null
    var personalEmail: String? = null
    var preferLocation: String? = null
    var qualification: String? = null
    var recruiterId: Int? = null
    var referralId: Int? = null
    var requestId: String? = null
    var salutationId: Int? = null
    var screeningQuestionDetails: String? = null
    var skills: String? = null
    var socialDetails: String? = null
    var stageId: Int? = null
    var stateCodeCurrent: String? = null
    var stateCodePermanent: String? = null
    var subStageId: Int? = null
    var uniqueIdentificationNumber: String? = null
    var uploadedFileName: String? = null
    var uploadedFilePath: String? = null
    var workExperience: String? = null
    var zipCodeCurrent: String? = null
    var zipCodePermanent: String? = null
    // -1 sets all 32 bits, meaning every field is absent and should use its default; each matched
    // name clears its own bit. Example: a body holding only firstName (index 21) ends with mask0 =
    // 0xffdfffff and mask1 = -1.
    var mask0 = -1
    // The second mask covers indices 32–57 in its bits 0–25; bits 26–31 are never cleared because
    // no field maps to them.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a listed name and returns its index, or returns -1 and leaves the name
      // unread for the skip branch. A repeated name runs its branch again: the later value
      // overwrites the earlier one, and clearing an already clear bit changes nothing.
      when (reader.selectName(options)) {
        // Each mask constant is the complement of 1 shifted left by the field's bit position, here
        // bit 0.
        0 -> {
          addressCurrent = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read was null, so an explicit "addressCurrent":
          // null stays null rather than being replaced by the constructor default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          addressPermanent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bloodGroupCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Int fields decode through the Integer adapter, so a value that is not a whole number
          // within int range makes this read throw instead of being skipped.
          candidateId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          candidateRemarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          candidateStatusId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cityCodeCurrent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          cityCodePermanent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          contactRelationshipId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          countryCodeCurrent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          countryCodePermanent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          currentCityName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          currentCostToCompString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          currentCountryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          currentStateName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          dateOfBirth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          dynamicDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          emergencyContactName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          emergencyContactNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          expectedCostToCompString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          fileVirtualPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          genderId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          internationalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          joiningSource = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          joiningSourceCategory = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          middleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          mobileNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          nationality = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          noticePeriod = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit; 0x7fff_ffff already fits in an Int, so it needs no toInt(),
          // unlike the other constants, which exceed Int.MAX_VALUE as literals and are Long until
          // converted.
          mask0 = mask0 and 0x7fff_ffff
        }
        // From here on, the index minus 32 selects the bit in mask1, so panNumber at index 32
        // clears bit 0.
        32 -> {
          panNumber = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          passportExpiryDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          passportNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          permanentCityName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          permanentCountryName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          permanentStateName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          personalEmail = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          preferLocation = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          qualification = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          recruiterId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          referralId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          requestId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          salutationId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          screeningQuestionDetails = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          skills = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          socialDetails = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          stageId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          stateCodeCurrent = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          stateCodePermanent = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          subStageId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          uniqueIdentificationNumber = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          uploadedFileName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          uploadedFilePath = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          workExperience = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          zipCodeCurrent = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          zipCodePermanent = nullableStringAdapter.fromJson(reader)
          // The last field, index 57, clears mask1 bit 25, the highest bit any field uses.
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue discards its whole value, including
          // nested arrays or objects, so unknown fields are ignored instead of causing a failure.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the loop above has read every name, so the reader is positioned
    // at the object's end.
    reader.endObject()
    // True only when all 58 names were seen: mask0 fully cleared to 0, and mask1 with bits 0–25
    // cleared, leaving just its unused top six bits, 0xfc000000. If even one field is missing,
    // such as zipCodePermanent, mask1 becomes 0xfe000000 and control falls through to the
    // reflective path.
    if (mask0 == 0 && mask1 == 0xfc000000.toInt()) {
      // Every field came from the JSON, so no defaults are needed and the primary constructor runs
      // without reflection.
      return CandidateInfoDto(
        addressCurrent = addressCurrent,
        addressPermanent = addressPermanent,
        bloodGroupCode = bloodGroupCode,
        candidateId = candidateId,
        candidateRemarks = candidateRemarks,
        candidateStatusId = candidateStatusId,
        cityCodeCurrent = cityCodeCurrent,
        cityCodePermanent = cityCodePermanent,
        contactRelationshipId = contactRelationshipId,
        countryCodeCurrent = countryCodeCurrent,
        countryCodePermanent = countryCodePermanent,
        currentCityName = currentCityName,
        currentCostToCompString = currentCostToCompString,
        currentCountryName = currentCountryName,
        currentStateName = currentStateName,
        dateOfBirth = dateOfBirth,
        dynamicDetails = dynamicDetails,
        emergencyContactName = emergencyContactName,
        emergencyContactNo = emergencyContactNo,
        expectedCostToCompString = expectedCostToCompString,
        fileVirtualPath = fileVirtualPath,
        firstName = firstName,
        gender = gender,
        genderId = genderId,
        internationalCode = internationalCode,
        joiningSource = joiningSource,
        joiningSourceCategory = joiningSourceCategory,
        lastName = lastName,
        middleName = middleName,
        mobileNo = mobileNo,
        nationality = nationality,
        noticePeriod = noticePeriod,
        panNumber = panNumber,
        passportExpiryDate = passportExpiryDate,
        passportNo = passportNo,
        permanentCityName = permanentCityName,
        permanentCountryName = permanentCountryName,
        permanentStateName = permanentStateName,
        personalEmail = personalEmail,
        preferLocation = preferLocation,
        qualification = qualification,
        recruiterId = recruiterId,
        referralId = referralId,
        requestId = requestId,
        salutationId = salutationId,
        screeningQuestionDetails = screeningQuestionDetails,
        skills = skills,
        socialDetails = socialDetails,
        stageId = stageId,
        stateCodeCurrent = stateCodeCurrent,
        stateCodePermanent = stateCodePermanent,
        subStageId = subStageId,
        uniqueIdentificationNumber = uniqueIdentificationNumber,
        uploadedFileName = uploadedFileName,
        uploadedFilePath = uploadedFilePath,
        workExperience = workExperience,
        zipCodeCurrent = zipCodeCurrent,
        zipCodePermanent = zipCodePermanent
      )
    }
    // Reads the volatile field once into a local, so the null check and the later call use the
    // same reference.
    var localConstructor = constructorRef
    // Only the first parse that needs defaults pays for the reflective lookup; later ones reuse
    // constructorRef.
    if (localConstructor == null) {
      // Looks up the constructor Kotlin emits for default arguments. Its parameters are the 58
      // field types in declaration order (Integer for the Int fields), then one primitive int mask
      // per 32 parameters, which is why there are two, then the marker type that distinguishes it.
      // Throws NoSuchMethodException if the DTO's parameters stop matching this list.
      localConstructor = CandidateInfoDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    }
    // Arguments must follow the exact parameter order above. A set mask bit makes the constructor
    // ignore the value passed and use that parameter's default, so the nulls passed for absent
    // fields are discarded. The final null fills the marker parameter, and reflection wraps any
    // exception thrown by the constructor in InvocationTargetException.
    return localConstructor.newInstance(
      addressCurrent,
      addressPermanent,
      bloodGroupCode,
      candidateId,
      candidateRemarks,
      candidateStatusId,
      cityCodeCurrent,
      cityCodePermanent,
      contactRelationshipId,
      countryCodeCurrent,
      countryCodePermanent,
      currentCityName,
      currentCostToCompString,
      currentCountryName,
      currentStateName,
      dateOfBirth,
      dynamicDetails,
      emergencyContactName,
      emergencyContactNo,
      expectedCostToCompString,
      fileVirtualPath,
      firstName,
      gender,
      genderId,
      internationalCode,
      joiningSource,
      joiningSourceCategory,
      lastName,
      middleName,
      mobileNo,
      nationality,
      noticePeriod,
      panNumber,
      passportExpiryDate,
      passportNo,
      permanentCityName,
      permanentCountryName,
      permanentStateName,
      personalEmail,
      preferLocation,
      qualification,
      recruiterId,
      referralId,
      requestId,
      salutationId,
      screeningQuestionDetails,
      skills,
      socialDetails,
      stageId,
      stateCodeCurrent,
      stateCodePermanent,
      subStageId,
      uniqueIdentificationNumber,
      uploadedFileName,
      uploadedFilePath,
      workExperience,
      zipCodeCurrent,
      zipCodePermanent,
      mask0,
      mask1,
      null
    )
  }

  /**
   * Writes one CandidateInfoDto as a JSON object that names all 58 fields, whatever their values.
   */
  override fun toJson(writer: JsonWriter, value_: CandidateInfoDto?) {
    // Refuses null instead of writing a JSON null; nullSafe() handles null before this method is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nulls; whether a null value appears as "name": null or
    // is dropped along with its name depends on the writer's serializeNulls setting. If it is
    // dropped and CandidateInfoDto declares a non-null default for that field, fromJson sees the
    // field as absent and the value reads back as that default.
    writer.beginObject()
    writer.name("addressCurrent")
    nullableStringAdapter.toJson(writer, value_.addressCurrent)
    writer.name("addressPermanent")
    nullableStringAdapter.toJson(writer, value_.addressPermanent)
    writer.name("bloodGroupCode")
    nullableStringAdapter.toJson(writer, value_.bloodGroupCode)
    writer.name("candidateId")
    // Int fields go through the Integer adapter, so a null id is written the same way as a null
    // string.
    nullableIntAdapter.toJson(writer, value_.candidateId)
    writer.name("candidateRemarks")
    nullableStringAdapter.toJson(writer, value_.candidateRemarks)
    writer.name("candidateStatusId")
    nullableIntAdapter.toJson(writer, value_.candidateStatusId)
    writer.name("cityCodeCurrent")
    nullableStringAdapter.toJson(writer, value_.cityCodeCurrent)
    writer.name("cityCodePermanent")
    nullableStringAdapter.toJson(writer, value_.cityCodePermanent)
    writer.name("contactRelationshipId")
    nullableStringAdapter.toJson(writer, value_.contactRelationshipId)
    writer.name("countryCodeCurrent")
    nullableStringAdapter.toJson(writer, value_.countryCodeCurrent)
    writer.name("countryCodePermanent")
    nullableStringAdapter.toJson(writer, value_.countryCodePermanent)
    writer.name("currentCityName")
    nullableStringAdapter.toJson(writer, value_.currentCityName)
    writer.name("currentCostToCompString")
    nullableStringAdapter.toJson(writer, value_.currentCostToCompString)
    writer.name("currentCountryName")
    nullableStringAdapter.toJson(writer, value_.currentCountryName)
    writer.name("currentStateName")
    nullableStringAdapter.toJson(writer, value_.currentStateName)
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("dynamicDetails")
    nullableStringAdapter.toJson(writer, value_.dynamicDetails)
    writer.name("emergencyContactName")
    nullableStringAdapter.toJson(writer, value_.emergencyContactName)
    writer.name("emergencyContactNo")
    nullableStringAdapter.toJson(writer, value_.emergencyContactNo)
    writer.name("expectedCostToCompString")
    nullableStringAdapter.toJson(writer, value_.expectedCostToCompString)
    writer.name("fileVirtualPath")
    nullableStringAdapter.toJson(writer, value_.fileVirtualPath)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("genderId")
    nullableIntAdapter.toJson(writer, value_.genderId)
    writer.name("internationalCode")
    nullableStringAdapter.toJson(writer, value_.internationalCode)
    writer.name("joiningSource")
    nullableIntAdapter.toJson(writer, value_.joiningSource)
    writer.name("joiningSourceCategory")
    nullableIntAdapter.toJson(writer, value_.joiningSourceCategory)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("mobileNo")
    nullableStringAdapter.toJson(writer, value_.mobileNo)
    writer.name("nationality")
    nullableStringAdapter.toJson(writer, value_.nationality)
    writer.name("noticePeriod")
    nullableStringAdapter.toJson(writer, value_.noticePeriod)
    writer.name("panNumber")
    nullableStringAdapter.toJson(writer, value_.panNumber)
    writer.name("passportExpiryDate")
    nullableStringAdapter.toJson(writer, value_.passportExpiryDate)
    writer.name("passportNo")
    nullableStringAdapter.toJson(writer, value_.passportNo)
    writer.name("permanentCityName")
    nullableStringAdapter.toJson(writer, value_.permanentCityName)
    writer.name("permanentCountryName")
    nullableStringAdapter.toJson(writer, value_.permanentCountryName)
    writer.name("permanentStateName")
    nullableStringAdapter.toJson(writer, value_.permanentStateName)
    writer.name("personalEmail")
    nullableStringAdapter.toJson(writer, value_.personalEmail)
    writer.name("preferLocation")
    nullableStringAdapter.toJson(writer, value_.preferLocation)
    writer.name("qualification")
    nullableStringAdapter.toJson(writer, value_.qualification)
    writer.name("recruiterId")
    nullableIntAdapter.toJson(writer, value_.recruiterId)
    writer.name("referralId")
    nullableIntAdapter.toJson(writer, value_.referralId)
    writer.name("requestId")
    nullableStringAdapter.toJson(writer, value_.requestId)
    writer.name("salutationId")
    nullableIntAdapter.toJson(writer, value_.salutationId)
    writer.name("screeningQuestionDetails")
    nullableStringAdapter.toJson(writer, value_.screeningQuestionDetails)
    writer.name("skills")
    nullableStringAdapter.toJson(writer, value_.skills)
    writer.name("socialDetails")
    nullableStringAdapter.toJson(writer, value_.socialDetails)
    writer.name("stageId")
    nullableIntAdapter.toJson(writer, value_.stageId)
    writer.name("stateCodeCurrent")
    nullableStringAdapter.toJson(writer, value_.stateCodeCurrent)
    writer.name("stateCodePermanent")
    nullableStringAdapter.toJson(writer, value_.stateCodePermanent)
    writer.name("subStageId")
    nullableIntAdapter.toJson(writer, value_.subStageId)
    writer.name("uniqueIdentificationNumber")
    nullableStringAdapter.toJson(writer, value_.uniqueIdentificationNumber)
    writer.name("uploadedFileName")
    nullableStringAdapter.toJson(writer, value_.uploadedFileName)
    writer.name("uploadedFilePath")
    nullableStringAdapter.toJson(writer, value_.uploadedFilePath)
    writer.name("workExperience")
    nullableStringAdapter.toJson(writer, value_.workExperience)
    writer.name("zipCodeCurrent")
    nullableStringAdapter.toJson(writer, value_.zipCodeCurrent)
    writer.name("zipCodePermanent")
    nullableStringAdapter.toJson(writer, value_.zipCodePermanent)
    // Closes the object begun at the top; fields are always emitted in this fixed order, not in
    // the order they appeared in any input JSON.
    writer.endObject()
  }
}
