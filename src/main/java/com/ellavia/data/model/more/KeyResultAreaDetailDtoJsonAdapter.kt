/*
 * Reads and writes KeyResultAreaDetailDto as a JSON object with Moshi. fromJson matches each key
 * against a fixed options table and reads its value through one of three delegate adapters. For
 * each key it sees, it clears one bit of a mask. The mask then decides whether fromJson calls the
 * primary constructor or the Kotlin default-argument constructor, which it finds by reflection and
 * caches. toJson writes the thirteen keys in the same fixed order. The delegate adapters are built
 * once from the Moshi instance passed in and are shared by every call.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class KeyResultAreaDetailDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<KeyResultAreaDetailDto>() {

    /**
     * The position of each name here is the index that selectName returns. It must match the when
     * branches in fromJson and the bit each branch clears. A new key needs an entry appended here,
     * a new branch and a wider final mask check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customRatingCodeId",
        "employeeId", "goalCreationRequestId", "groupId", "groupName",
        "keyPerformanceIndicatorDetails", "keyResultAreaId", "keyResultAreaName",
        "keyResultWeightage", "levelNo", "ratingType", "keyResultAreaTag", "isTemplateKraEditable"
    )

    /**
     * This single adapter reads and writes all eight Int? fields. It uses javaObjectType so that
     * null is an accepted value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "customRatingCodeId"
    )

    /**
     * Shared by the four String? fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "groupName"
    )

    /**
     * Built for List<KeyPerformanceIndicatorDetailDto>, so each element goes through whatever
     * adapter Moshi holds for that DTO.
     */
    private val nullableListOfKeyPerformanceIndicatorDetailDtoAdapter:
            JsonAdapter<List<KeyPerformanceIndicatorDetailDto>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, KeyPerformanceIndicatorDetailDto::class.java
        ),
        emptySet(), "keyPerformanceIndicatorDetails"
    )

    override fun toString(): String = "GeneratedJsonAdapter(KeyResultAreaDetailDto)"

    @Volatile
    private var constructorRef: Constructor<KeyResultAreaDetailDto>? = null

    override fun fromJson(reader: JsonReader): KeyResultAreaDetailDto? {

        var customRatingCodeId: Int? = null
        var employeeId: Int? = null
        var goalCreationRequestId: Int? = null
        var groupId: Int? = null
        var groupName: String? = null
        var keyPerformanceIndicatorDetails: List<KeyPerformanceIndicatorDetailDto>? = null
        var keyResultAreaId: Int? = null
        var keyResultAreaName: String? = null
        var keyResultWeightage: Int? = null
        var levelNo: Int? = null
        var ratingType: String? = null
        var keyResultAreaTag: String? = null
        var isTemplateKraEditable: Int? = null
        // Starts as all ones. Each key read clears its bit, so any bit still set afterwards marks
        // a field whose key never appeared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their values, so unknown
                    // fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    customRatingCodeId = nullableIntAdapter.fromJson(reader)
                    // Bit 0 (value 1) belongs to customRatingCodeId. A key whose value is JSON
                    // null still clears its bit, because the mask tracks presence, not value.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    goalCreationRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    groupName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    keyPerformanceIndicatorDetails =
                        nullableListOfKeyPerformanceIndicatorDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    keyResultAreaId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    keyResultAreaName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    keyResultWeightage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    levelNo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    ratingType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    keyResultAreaTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    isTemplateKraEditable = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is the mask with its low thirteen bits cleared, which means every key
        // appeared, so the plain constructor is enough. If only groupName is missing, bit 16 stays
        // set, mask0 is 0xffffe010 and the else branch runs.
        return if (mask0 == 0xffffe000.toInt()) {
            KeyResultAreaDetailDto(
                customRatingCodeId,
                employeeId,
                goalCreationRequestId,
                groupId,
                groupName,
                keyPerformanceIndicatorDetails,
                keyResultAreaId,
                keyResultAreaName,
                keyResultWeightage,
                levelNo,
                ratingType,
                keyResultAreaTag,
                isTemplateKraEditable
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The Kotlin default-argument constructor takes the thirteen parameters, then an
                // Int mask whose set bits select the declared default, then a marker passed as
                // null. Every default here is null, so a missing key ends up null either way.
                localConstructor = KeyResultAreaDetailDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, List::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // mask0 is passed unchanged; its bits above the thirteenth are also set but cover no
            // parameter.
            localConstructor.newInstance(
                customRatingCodeId, employeeId, goalCreationRequestId,
                groupId, groupName, keyPerformanceIndicatorDetails, keyResultAreaId,
                keyResultAreaName, keyResultWeightage, levelNo,
                ratingType, keyResultAreaTag, isTemplateKraEditable, mask0, null
            )
        }
    }


    /**
     * All thirteen names are written in a fixed order whatever their values. Whether a null value
     * keeps its name in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: KeyResultAreaDetailDto?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customRatingCodeId")
        nullableIntAdapter.toJson(writer, value.customRatingCodeId)

        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value.employeeId)

        writer.name("goalCreationRequestId")
        nullableIntAdapter.toJson(writer, value.goalCreationRequestId)

        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value.groupId)

        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value.groupName)

        writer.name("keyPerformanceIndicatorDetails")
        nullableListOfKeyPerformanceIndicatorDetailDtoAdapter.toJson(
            writer,
            value.keyPerformanceIndicatorDetails
        )

        writer.name("keyResultAreaId")
        nullableIntAdapter.toJson(writer, value.keyResultAreaId)

        writer.name("keyResultAreaName")
        nullableStringAdapter.toJson(writer, value.keyResultAreaName)

        writer.name("keyResultWeightage")
        nullableIntAdapter.toJson(writer, value.keyResultWeightage)

        writer.name("levelNo")
        nullableIntAdapter.toJson(writer, value.levelNo)

        writer.name("ratingType")
        nullableStringAdapter.toJson(writer, value.ratingType)

        writer.name("keyResultAreaTag")
        nullableStringAdapter.toJson(writer, value.keyResultAreaTag)

        writer.name("isTemplateKraEditable")
        nullableIntAdapter.toJson(writer, value.isTemplateKraEditable)

        writer.endObject()
    }
}
