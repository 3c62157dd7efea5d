/*
 * Reads and writes TaskDetailsDto as a flat JSON object of thirteen keys. One shared Moshi adapter
 * handles all six Int fields, one handles all six String fields, and one handles the Date field.
 * fromJson accepts keys in any order, skips unknown ones and leaves absent fields null. A bit mask
 * records whether shiftId appeared, which chooses between the primary constructor and a reflective
 * call to the defaults constructor. toJson writes every key in the same fixed order as the options
 * list.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class TaskDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TaskDetailsDto>() {
    /**
     * Filled on first use of the defaults constructor and then reused; it is volatile so other
     * threads see it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TaskDetailsDto>? = null

    /**
     * Position in this list is the index selectName returns, so adding or reordering a key means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shiftId",
        "sharedPlanDate", "shiftName", "workplaceId", "officeName", "officeId", "cityName",
        "cityCode", "planStatus", "planRemarks", "workplaceName",
        "actionName", "sharePlanDetailId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "shiftId")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered, or this lookup fails when the adapter is created.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "sharedPlanDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shiftName")

    override fun toString(): String = "GeneratedJsonAdapter(TaskDetailsDto)"

    override fun fromJson(reader: JsonReader): TaskDetailsDto {
        reader.beginObject()
        // Bits stay set for parameters whose defaults must be used.
        var mask0 = -1
        var shiftId: Int? = null
        var sharedPlanDate: Date? = null
        var shiftName: String? = null
        var workplaceId: Int? = null
        var officeName: String? = null
        var officeId: Int? = null
        var cityName: String? = null
        var cityCode: Int? = null
        var planStatus: Int? = null
        var planRemarks: String? = null
        var workplaceName: String? = null
        var actionName: String? = null
        var sharePlanDetailId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    shiftId = this.nullableIntAdapter.fromJson(reader)
                    // Only shiftId touches the mask: -1 becomes -2 whenever the key is present,
                    // even with a JSON null value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> sharedPlanDate = this.nullableDateAdapter.fromJson(reader)
                2 -> shiftName = this.nullableStringAdapter.fromJson(reader)
                3 -> workplaceId = this.nullableIntAdapter.fromJson(reader)
                4 -> officeName = this.nullableStringAdapter.fromJson(reader)
                5 -> officeId = this.nullableIntAdapter.fromJson(reader)
                6 -> cityName = this.nullableStringAdapter.fromJson(reader)
                7 -> cityCode = this.nullableIntAdapter.fromJson(reader)
                8 -> planStatus = this.nullableIntAdapter.fromJson(reader)
                9 -> planRemarks = this.nullableStringAdapter.fromJson(reader)
                10 -> workplaceName = this.nullableStringAdapter.fromJson(reader)
                11 -> actionName = this.nullableStringAdapter.fromJson(reader)
                12 -> sharePlanDetailId = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"shiftId":3,"shiftName":"A"} leaves -2 and takes this direct call with the
        // other eleven fields null, while {"shiftName":"A"} keeps -1 and falls through to the
        // reflective path.
        if (mask0 == -2) {
            return TaskDetailsDto(
                    shiftId = shiftId,
                    sharedPlanDate = sharedPlanDate,
                    shiftName = shiftName,
                    workplaceId = workplaceId,
                    officeName = officeName,
                    officeId = officeId,
                    cityName = cityName,
                    cityCode = cityCode,
                    planStatus = planStatus,
                    planRemarks = planRemarks,
                    workplaceName = workplaceName,
                    actionName = actionName,
                    sharePlanDetailId = sharePlanDetailId
            )
        }
        // The parameter types must mirror TaskDetailsDto's property order, followed by the Int
        // mask and the marker. Reordering or retyping a property without updating this list makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<TaskDetailsDto> = this.constructorRef
                ?: TaskDetailsDto::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType, Date::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Passing the mask with bit 0 set makes the synthetic constructor use shiftId's declared
        // default, and null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(shiftId, sharedPlanDate, shiftName, workplaceId,
                officeName, officeId, cityName, cityCode, planStatus, planRemarks, workplaceName,
                actionName, sharePlanDetailId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: TaskDetailsDto?) {
        // A null DTO is rejected rather than written; callers that need JSON null wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null property emits its key only when the writer is set to serialize nulls; otherwise
        // Moshi drops both the name and the value.
        writer.name("shiftId")
        this.nullableIntAdapter.toJson(writer, value_.shiftId)
        writer.name("sharedPlanDate")
        this.nullableDateAdapter.toJson(writer, value_.sharedPlanDate)
        writer.name("shiftName")
        this.nullableStringAdapter.toJson(writer, value_.shiftName)
        writer.name("workplaceId")
        this.nullableIntAdapter.toJson(writer, value_.workplaceId)
        writer.name("officeName")
        this.nullableStringAdapter.toJson(writer, value_.officeName)
        writer.name("officeId")
        this.nullableIntAdapter.toJson(writer, value_.officeId)
        writer.name("cityName")
        this.nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("cityCode")
        this.nullableIntAdapter.toJson(writer, value_.cityCode)
        writer.name("planStatus")
        this.nullableIntAdapter.toJson(writer, value_.planStatus)
        writer.name("planRemarks")
        this.nullableStringAdapter.toJson(writer, value_.planRemarks)
        writer.name("workplaceName")
        this.nullableStringAdapter.toJson(writer, value_.workplaceName)
        writer.name("actionName")
        this.nullableStringAdapter.toJson(writer, value_.actionName)
        writer.name("sharePlanDetailId")
        this.nullableIntAdapter.toJson(writer, value_.sharePlanDetailId)
        writer.endObject()
    }
}
