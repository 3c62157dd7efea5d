/*
 * Converts between JSON objects and GoalSheetPolicyDto, whose eighteen properties mix nested DTOs,
 * a list, strings, Ints and Booleans. The Moshi instance provides one child adapter per distinct
 * property type, and properties that share a type also share an adapter. fromJson sends each
 * recognised name to its child adapter and clears one mask bit for that name. It then builds the
 * object with the primary constructor if all eighteen names appeared. Otherwise it uses the cached
 * reflective default-arguments constructor and passes it the mask. toJson writes all eighteen
 * names in the same order as the options list.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalSheetPolicyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GoalSheetPolicyDto>() {

    /**
     * Eighteen names; the index of each is both its selectName result and its bit number in mask0,
     * so goalSheetId is index and bit 7 and isGoalEditableForCreator is index and bit 17.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "advanceApplicabilityDetails",
        "applicabilityDetails",
        "employeeDetails",
        "goalSheetApproverDetails",
        "goalSheetCompetencyDetails",
        "goalSheetDescription",
        "goalSheetEmployeeDetails",
        "goalSheetId",
        "goalSheetManagerDetails",
        "goalSheetName",
        "isActive",
        "isGoalSheetCreatedManually",
        "isIncludeCompetency",
        "keyPerformanceIndicatorDetails",
        "keyResultAreaDetails",
        "roleId",
        "templateId",
        "isGoalEditableForCreator"
    )

    /**
     * Shared by advanceApplicabilityDetails and applicabilityDetails, since both have type
     * ApplicabilityDetailsDto.
     */
    private val nullableApplicabilityDetailsDtoAdapter: JsonAdapter<ApplicabilityDetailsDto?> =
        moshi.adapter(ApplicabilityDetailsDto::class.java, emptySet(), "advanceApplicabilityDetails")

    /**
     * Built from a parameterized List<EmployeeDetailsDto> type, so the adapter knows the element
     * type and each element is read as an EmployeeDetailsDto.
     */
    private val nullableListOfEmployeeDetailsDtoAdapter: JsonAdapter<List<EmployeeDetailsDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EmployeeDetailsDto::class.java),
            emptySet(),
            "employeeDetails"
        )

    private val nullableGoalSheetApproverDetailsDtoAdapter: JsonAdapter<GoalSheetApproverDetailsDto?> =
        moshi.adapter(
            GoalSheetApproverDetailsDto::class.java,
            emptySet(),
            "goalSheetApproverDetails"
        )

    private val nullableGoalSheetCompetencyDetailsDtoAdapter: JsonAdapter<GoalSheetCompetencyDetailsDto?> =
        moshi.adapter(
            GoalSheetCompetencyDetailsDto::class.java,
            emptySet(),
            "goalSheetCompetencyDetails"
        )

    /**
     * Shared by goalSheetDescription and goalSheetName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goalSheetDescription")

    private val nullableGoalSheetEmployeeDetailsDtoAdapter: JsonAdapter<GoalSheetEmployeeDetailsDto?> =
        moshi.adapter(
            GoalSheetEmployeeDetailsDto::class.java,
            emptySet(),
            "goalSheetEmployeeDetails"
        )

    /**
     * Uses the boxed Integer type so JSON null can be held; shared by goalSheetId, roleId and
     * templateId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "goalSheetId")

    /**
     * Resolves whatever adapter this Moshi instance holds for GoalSheetManagerDetailsDto; the
     * nested object is read and written through it.
     */
    private val nullableGoalSheetManagerDetailsDtoAdapter: JsonAdapter<GoalSheetManagerDetailsDto?> =
        moshi.adapter(
            GoalSheetManagerDetailsDto::class.java,
            emptySet(),
            "goalSheetManagerDetails"
        )

    /**
     * Shared by isActive, isGoalSheetCreatedManually, isIncludeCompetency and
     * isGoalEditableForCreator.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableKeyPerformanceIndicatorDetailsDtoAdapter: JsonAdapter<KeyPerformanceIndicatorDetailsDto?> =
        moshi.adapter(
            KeyPerformanceIndicatorDetailsDto::class.java,
            emptySet(),
            "keyPerformanceIndicatorDetails"
        )

    private val nullableKeyResultAreaDetailsDtoAdapter: JsonAdapter<KeyResultAreaDetailsDto?> =
        moshi.adapter(
            KeyResultAreaDetailsDto::class.java,
            emptySet(),
            "keyResultAreaDetails"
        )

    @Volatile
    private var constructorRef: Constructor<GoalSheetPolicyDto>? = null

    override fun fromJson(reader: JsonReader): GoalSheetPolicyDto? {
        reader.beginObject()
        // Starts with every bit set; bits 0 to 17 are cleared as names are read, and bits 18 to 31
        // always stay set.
        var mask0 = -1
        var advanceApplicabilityDetails: ApplicabilityDetailsDto? = null
        var applicabilityDetails: ApplicabilityDetailsDto? = null
        var employeeDetails: List<EmployeeDetailsDto>? = null
        var goalSheetApproverDetails: GoalSheetApproverDetailsDto? = null
        var goalSheetCompetencyDetails: GoalSheetCompetencyDetailsDto? = null
        var goalSheetDescription: String? = null
        var goalSheetEmployeeDetails: GoalSheetEmployeeDetailsDto? = null
        var goalSheetId: Int? = null
        var goalSheetManagerDetails: GoalSheetManagerDetailsDto? = null
        var goalSheetName: String? = null
        var isActive: Boolean? = null
        var isGoalSheetCreatedManually: Boolean? = null
        var isIncludeCompetency: Boolean? = null
        var keyPerformanceIndicatorDetails: KeyPerformanceIndicatorDetailsDto? = null
        var keyResultAreaDetails: KeyResultAreaDetailsDto? = null
        var roleId: Int? = null
        var templateId: Int? = null
        var isGoalEditableForCreator: Boolean? = null
        while (reader.hasNext()) {
            // Names may arrive in any order; a repeated name replaces the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are not consumed by selectName, so both the name and its
                    // value, including a whole nested object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    advanceApplicabilityDetails =
                        nullableApplicabilityDetailsDtoAdapter.fromJson(reader)
                    // An explicit null clears the bit just like a real value, so the property is
                    // set to null instead of its constructor default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    applicabilityDetails = nullableApplicabilityDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    employeeDetails = nullableListOfEmployeeDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    goalSheetApproverDetails =
                        nullableGoalSheetApproverDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    goalSheetCompetencyDetails =
                        nullableGoalSheetCompetencyDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    goalSheetDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    goalSheetEmployeeDetails =
                        nullableGoalSheetEmployeeDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    goalSheetId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    goalSheetManagerDetails =
                        nullableGoalSheetManagerDetailsDtoAdapter.fromJson(reader)
                    // Clears bit 8; the nested object is read wholly by its own adapter before the
                    // loop moves to the next name.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    goalSheetName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    isGoalSheetCreatedManually = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    isIncludeCompetency = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    keyPerformanceIndicatorDetails =
                        nullableKeyPerformanceIndicatorDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    keyResultAreaDetails = nullableKeyResultAreaDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    roleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    templateId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    isGoalEditableForCreator = nullableBooleanAdapter.fromJson(reader)
                    // Bit 17 is the highest one used, which gives the 0xfffc0000 target value
                    // below.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 17 are all cleared; e.g. JSON holding only goalSheetId and
        // roleId leaves mask0 at 0xffff7f7f (bits 7 and 15 cleared), so the other sixteen take
        // their defaults through the reflective path.
        return if (mask0 == 0xfffc0000.toInt()) {
            GoalSheetPolicyDto(
                advanceApplicabilityDetails,
                applicabilityDetails,
                employeeDetails,
                goalSheetApproverDetails,
                goalSheetCompetencyDetails,
                goalSheetDescription,
                goalSheetEmployeeDetails,
                goalSheetId,
                goalSheetManagerDetails,
                goalSheetName,
                isActive,
                isGoalSheetCreatedManually,
                isIncludeCompetency,
                keyPerformanceIndicatorDetails,
                keyResultAreaDetails,
                roleId,
                templateId,
                isGoalEditableForCreator
            )
        } else {
            // The parameter types must follow the constructor's parameter order exactly; List is
            // given raw because the generic element type is erased at runtime, and the int mask
            // and marker come after the eighteen properties.
            val localConstructor: Constructor<GoalSheetPolicyDto> =
                this.constructorRef ?: GoalSheetPolicyDto::class.java.getDeclaredConstructor(
                    ApplicabilityDetailsDto::class.java,
                    ApplicabilityDetailsDto::class.java,
                    List::class.java,
                    GoalSheetApproverDetailsDto::class.java,
                    GoalSheetCompetencyDetailsDto::class.java,
                    String::class.java,
                    GoalSheetEmployeeDetailsDto::class.java,
                    Int::class.javaObjectType,
                    GoalSheetManagerDetailsDto::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    KeyPerformanceIndicatorDetailsDto::class.java,
                    KeyResultAreaDetailsDto::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { 
                    // Stores the looked-up constructor so that later calls skip the reflective
                    // lookup.
                    this.constructorRef = it
                }
            // Passes the eighteen values in declaration order, then mask0, so that each set bit
            // selects that parameter's default, then null for the marker.
            localConstructor.newInstance(
                advanceApplicabilityDetails,
                applicabilityDetails,
                employeeDetails,
                goalSheetApproverDetails,
                goalSheetCompetencyDetails,
                goalSheetDescription,
                goalSheetEmployeeDetails,
                goalSheetId,
                goalSheetManagerDetails,
                goalSheetName,
                isActive,
                isGoalSheetCreatedManually,
                isIncludeCompetency,
                keyPerformanceIndicatorDetails,
                keyResultAreaDetails,
                roleId,
                templateId,
                isGoalEditableForCreator,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoalSheetPolicyDto?) {
        if (value_ == null) {
            // Refuses null objects; a nullSafe() wrapper is needed to write JSON null for the
            // whole object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, including nulls, in options order; null pairs are kept or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("advanceApplicabilityDetails")
        nullableApplicabilityDetailsDtoAdapter.toJson(
            writer,
            value_.advanceApplicabilityDetails
        )
        writer.name("applicabilityDetails")
        nullableApplicabilityDetailsDtoAdapter.toJson(writer, value_.applicabilityDetails)
        writer.name("employeeDetails")
        nullableListOfEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.name("goalSheetApproverDetails")
        nullableGoalSheetApproverDetailsDtoAdapter.toJson(writer, value_.goalSheetApproverDetails)
        writer.name("goalSheetCompetencyDetails")
        nullableGoalSheetCompetencyDetailsDtoAdapter.toJson(
            writer,
            value_.goalSheetCompetencyDetails
        )
        writer.name("goalSheetDescription")
        nullableStringAdapter.toJson(writer, value_.goalSheetDescription)
        writer.name("goalSheetEmployeeDetails")
        nullableGoalSheetEmployeeDetailsDtoAdapter.toJson(writer, value_.goalSheetEmployeeDetails)
        writer.name("goalSheetId")
        nullableIntAdapter.toJson(writer, value_.goalSheetId)
        writer.name("goalSheetManagerDetails")
        nullableGoalSheetManagerDetailsDtoAdapter.toJson(writer, value_.goalSheetManagerDetails)
        writer.name("goalSheetName")
        nullableStringAdapter.toJson(writer, value_.goalSheetName)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isGoalSheetCreatedManually")
        nullableBooleanAdapter.toJson(writer, value_.isGoalSheetCreatedManually)
        writer.name("isIncludeCompetency")
        nullableBooleanAdapter.toJson(writer, value_.isIncludeCompetency)
        writer.name("keyPerformanceIndicatorDetails")
        nullableKeyPerformanceIndicatorDetailsDtoAdapter.toJson(
            writer,
            value_.keyPerformanceIndicatorDetails
        )
        writer.name("keyResultAreaDetails")
        nullableKeyResultAreaDetailsDtoAdapter.toJson(writer, value_.keyResultAreaDetails)
        writer.name("roleId")
        nullableIntAdapter.toJson(writer, value_.roleId)
        writer.name("templateId")
        nullableIntAdapter.toJson(writer, value_.templateId)
        writer.name("isGoalEditableForCreator")
        nullableBooleanAdapter.toJson(writer, value_.isGoalEditableForCreator)
        // Closes the object only after all eighteen pairs, so the output always has the same key
        // order regardless of input order.
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(GoalSheetPolicyDto)" so this adapter can be identified in logs
     * and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"GoalSheetPolicyDto"})"
}
