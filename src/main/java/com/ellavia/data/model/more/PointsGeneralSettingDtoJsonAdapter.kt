/*
 * Converts PointsGeneralSettingDto to and from a JSON object with fifteen fixed keys. Reading
 * matches each key against options by index and decodes it with one of four nullable adapters, one
 * per value type. Each key seen clears one bit in a mask, and that mask then picks between the
 * plain constructor and a reflective one that fills in defaults for keys never seen. The
 * reflective constructor is looked up once and kept in constructorRef. Writing emits all fifteen
 * keys in the same order through the same adapters.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Built from a Moshi instance that supplies the four element adapters, and one adapter instance
 * serves every property of its type.
 */
class PointsGeneralSettingDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PointsGeneralSettingDto>() {

    @Volatile
    private var constructorRef: Constructor<PointsGeneralSettingDto>? = null

    /**
     * selectName returns the position of a key in this list, so this order must match the when
     * branches in fromJson and the bit given to each property: position n clears bit 1 shl n, e.g.
     * "unit" at 8 clears 0x100.
     */
    private val options = JsonReader.Options.of("activeStatus", "availablePoints",
            "currencyCode", "currentDeposit", "isCustomBadgesAdded",
            "isCustomBadgesPeriodCalendar", "isShowSelfRedeemPoint", "settingId", "unit",
            "valuePerUnit", "wallApplicability", "linkedinClientId", "badgeShareAllowed",
            "handbookDownloadAllowed", "isShowAttachment")


    /**
     * Used for all eight Boolean properties, not only activeStatus; the name passed in is just the
     * first property that needs it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "activeStatus")


    /**
     * Shared by availablePoints, settingId and unit.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "availablePoints")

    /**
     * Shared by currencyCode and linkedinClientId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")

    /**
     * Shared by currentDeposit and valuePerUnit.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "currentDeposit")

    /**
     * A key that appears with a JSON null still clears its bit, so that property ends up null
     * rather than taking its default. A key that is absent keeps its bit set and gets the default.
     */
    override fun fromJson(reader: JsonReader): PointsGeneralSettingDto {
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // All locals start as null, and for absent keys these nulls are only placeholders, since
        // the set mask bit tells the defaults constructor to ignore them.
        var activeStatus: Boolean? = null
        var availablePoints: Int? = null
        var currencyCode: String? = null
        var currentDeposit: Double? = null
        var isCustomBadgesAdded: Boolean? = null
        var isCustomBadgesPeriodCalendar: Boolean? = null
        var isShowSelfRedeemPoint: Boolean? = null
        var settingId: Int? = null
        var unit: Int? = null
        var valuePerUnit: Double? = null
        var wallApplicability: Boolean? = null
        var linkedinClientId: String? = null
        var badgeShareAllowed: Boolean? = null
        var handbookDownloadAllowed: Boolean? = null
        var isShowAttachment: Boolean? = null
        // If a key repeats, the later value wins and its bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activeStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    availablePoints = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    currentDeposit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isCustomBadgesAdded = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isCustomBadgesPeriodCalendar = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isShowSelfRedeemPoint = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    settingId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    unit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    valuePerUnit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    wallApplicability = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    linkedinClientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    badgeShareAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    handbookDownloadAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    isShowAttachment = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no defaults are needed.
        if (mask0 == 0xffff8000.toInt()) {
            return PointsGeneralSettingDto(activeStatus, availablePoints, currencyCode,
                    currentDeposit, isCustomBadgesAdded, isCustomBadgesPeriodCalendar,
                    isShowSelfRedeemPoint, settingId, unit, valuePerUnit, wallApplicability,
                    linkedinClientId, badgeShareAllowed, handbookDownloadAllowed, isShowAttachment)
        }
        // Use the synthetic defaults constructor so missing properties get their default values.
        val localConstructor: Constructor<PointsGeneralSettingDto> = this.constructorRef
                ?: PointsGeneralSettingDto::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Double::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Double::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Arguments follow the parameter order of the lookup above, then the mask, then null for
        // the DefaultConstructorMarker slot. Mask bits above 14 stay set and match no parameter.
        return localConstructor.newInstance(activeStatus, availablePoints, currencyCode,
                currentDeposit, isCustomBadgesAdded, isCustomBadgesPeriodCalendar,
                isShowSelfRedeemPoint, settingId, unit, valuePerUnit, wallApplicability,
                linkedinClientId, badgeShareAllowed, handbookDownloadAllowed, isShowAttachment,
                mask0, null)
    }

    /**
     * Throws on a null DTO instead of writing JSON null; the nullSafe() wrapper handles null
     * before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: PointsGeneralSettingDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and whether a null entry actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("activeStatus")
        nullableBooleanAdapter.toJson(writer, value.activeStatus)
        writer.name("availablePoints")
        nullableIntAdapter.toJson(writer, value.availablePoints)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("currentDeposit")
        nullableDoubleAdapter.toJson(writer, value.currentDeposit)
        writer.name("isCustomBadgesAdded")
        nullableBooleanAdapter.toJson(writer, value.isCustomBadgesAdded)
        writer.name("isCustomBadgesPeriodCalendar")
        nullableBooleanAdapter.toJson(writer, value.isCustomBadgesPeriodCalendar)
        writer.name("isShowSelfRedeemPoint")
        nullableBooleanAdapter.toJson(writer, value.isShowSelfRedeemPoint)
        writer.name("settingId")
        nullableIntAdapter.toJson(writer, value.settingId)
        writer.name("unit")
        nullableIntAdapter.toJson(writer, value.unit)
        writer.name("valuePerUnit")
        nullableDoubleAdapter.toJson(writer, value.valuePerUnit)
        writer.name("wallApplicability")
        nullableBooleanAdapter.toJson(writer, value.wallApplicability)
        writer.name("linkedinClientId")
        nullableStringAdapter.toJson(writer, value.linkedinClientId)
        writer.name("badgeShareAllowed")
        nullableBooleanAdapter.toJson(writer, value.badgeShareAllowed)
        writer.name("handbookDownloadAllowed")
        nullableBooleanAdapter.toJson(writer, value.handbookDownloadAllowed)
        writer.name("isShowAttachment")
        nullableBooleanAdapter.toJson(writer, value.isShowAttachment)
        writer.endObject()
    }

    /**
     * Label for debugging and error output; it plays no part in reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PointsGeneralSettingDto)"
    }
}
