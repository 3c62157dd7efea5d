/*
 * Converts ManagerWidgetsDto to and from a flat JSON object of 21 keys, seven holding integers and
 * fourteen holding strings. Both directions use just two delegate adapters taken from the Moshi
 * instance at construction, one for nullable Int and one for nullable String, so any adapter
 * registered in Moshi for those types also applies here. fromJson matches each key by its index in
 * options and collects values in locals, building the object once at the end. toJson writes the 21
 * names in the same order as options.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ManagerWidgetsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ManagerWidgetsDto>() {
    /**
     * Each name's position here is the index selectName returns, and the when branches in fromJson
     * depend on it. Inserting or reordering a name without renumbering the branches would store
     * values in the wrong fields. For example, "menuId" sits at index 6, so branch 6 assigns
     * menuId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessRightsId", "filterFive",
            "filterFour", "filterOne", "filterThree", "filterTwo", "menuId", "moduleId",
            "procedureName", "reportId", "reportName", "sequenceNo", "widgetAccessType",
            "widgetDescription", "widgetIconName", "widgetId", "widgetName", "widgetTitleOne",
            "widgetTitleTwo", "widgetType", "widgetsMasterId")

    /**
     * One instance reads and writes all seven Int fields. The field name passed is only the first
     * one that uses it; menuId, moduleId, reportId, sequenceNo, widgetId and widgetsMasterId go
     * through the same adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "accessRightsId")

    /**
     * Likewise, one String adapter serves all fourteen string fields, and "filterFive" is simply
     * the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "filterFive")

    override fun toString(): String = "GeneratedJsonAdapter(ManagerWidgetsDto)"

    /**
     * The reader must be positioned at a JSON object; a JSON null or an array fails at
     * beginObject, so nullable input needs nullSafe(). Every field starts as null and stays null
     * when its key is absent. So {} yields an object with all 21 fields null, and those nulls are
     * passed explicitly instead of leaving any constructor defaults to apply.
     */
    override fun fromJson(reader: JsonReader): ManagerWidgetsDto {
        reader.beginObject()
        var accessRightsId: Int? = null
        var filterFive: String? = null
        var filterFour: String? = null
        var filterOne: String? = null
        var filterThree: String? = null
        var filterTwo: String? = null
        var menuId: Int? = null
        var moduleId: Int? = null
        var procedureName: String? = null
        var reportId: Int? = null
        var reportName: String? = null
        var sequenceNo: Int? = null
        var widgetAccessType: String? = null
        var widgetDescription: String? = null
        var widgetIconName: String? = null
        var widgetId: Int? = null
        var widgetName: String? = null
        var widgetTitleOne: String? = null
        var widgetTitleTwo: String? = null
        var widgetType: String? = null
        var widgetsMasterId: Int? = null
        // Keys may arrive in any order, and when a key repeats, the later value overwrites the
        // earlier one. A value the delegate can't read, such as an array or a fractional number
        // under an Int key, makes fromJson throw, and no object is returned.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name. The name and then
                    // its whole value, nested or not, must both be skipped to leave the reader on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accessRightsId = nullableIntAdapter.fromJson(reader)
                1 -> filterFive = nullableStringAdapter.fromJson(reader)
                2 -> filterFour = nullableStringAdapter.fromJson(reader)
                3 -> filterOne = nullableStringAdapter.fromJson(reader)
                4 -> filterThree = nullableStringAdapter.fromJson(reader)
                5 -> filterTwo = nullableStringAdapter.fromJson(reader)
                6 -> menuId = nullableIntAdapter.fromJson(reader)
                7 -> moduleId = nullableIntAdapter.fromJson(reader)
                8 -> procedureName = nullableStringAdapter.fromJson(reader)
                9 -> reportId = nullableIntAdapter.fromJson(reader)
                10 -> reportName = nullableStringAdapter.fromJson(reader)
                11 -> sequenceNo = nullableIntAdapter.fromJson(reader)
                12 -> widgetAccessType = nullableStringAdapter.fromJson(reader)
                13 -> widgetDescription = nullableStringAdapter.fromJson(reader)
                14 -> widgetIconName = nullableStringAdapter.fromJson(reader)
                15 -> widgetId = nullableIntAdapter.fromJson(reader)
                16 -> widgetName = nullableStringAdapter.fromJson(reader)
                17 -> widgetTitleOne = nullableStringAdapter.fromJson(reader)
                18 -> widgetTitleTwo = nullableStringAdapter.fromJson(reader)
                19 -> widgetType = nullableStringAdapter.fromJson(reader)
                20 -> widgetsMasterId = nullableIntAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, so a caller's reader resumes after this object, for example
        // at the next element of an enclosing array.
        reader.endObject()
        // Every local is passed by name, so the order here need not match the options indices.
        return ManagerWidgetsDto(
                accessRightsId = accessRightsId,
                filterFive = filterFive,
                filterFour = filterFour,
                filterOne = filterOne,
                filterThree = filterThree,
                filterTwo = filterTwo,
                menuId = menuId,
                moduleId = moduleId,
                procedureName = procedureName,
                reportId = reportId,
                reportName = reportName,
                sequenceNo = sequenceNo,
                widgetAccessType = widgetAccessType,
                widgetDescription = widgetDescription,
                widgetIconName = widgetIconName,
                widgetId = widgetId,
                widgetName = widgetName,
                widgetTitleOne = widgetTitleOne,
                widgetTitleTwo = widgetTitleTwo,
                widgetType = widgetType,
                widgetsMasterId = widgetsMasterId
        )
    }

    /**
     * Every field is written, null or not. Null fields go through the nullable delegates, so the
     * output carries an explicit JSON null unless the writer is set to drop null entries. A null
     * value_ itself is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ManagerWidgetsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessRightsId")
        nullableIntAdapter.toJson(writer, value_.accessRightsId)
        writer.name("filterFive")
        nullableStringAdapter.toJson(writer, value_.filterFive)
        writer.name("filterFour")
        nullableStringAdapter.toJson(writer, value_.filterFour)
        writer.name("filterOne")
        nullableStringAdapter.toJson(writer, value_.filterOne)
        writer.name("filterThree")
        nullableStringAdapter.toJson(writer, value_.filterThree)
        writer.name("filterTwo")
        nullableStringAdapter.toJson(writer, value_.filterTwo)
        writer.name("menuId")
        nullableIntAdapter.toJson(writer, value_.menuId)
        writer.name("moduleId")
        nullableIntAdapter.toJson(writer, value_.moduleId)
        writer.name("procedureName")
        nullableStringAdapter.toJson(writer, value_.procedureName)
        writer.name("reportId")
        nullableIntAdapter.toJson(writer, value_.reportId)
        writer.name("reportName")
        nullableStringAdapter.toJson(writer, value_.reportName)
        writer.name("sequenceNo")
        nullableIntAdapter.toJson(writer, value_.sequenceNo)
        writer.name("widgetAccessType")
        nullableStringAdapter.toJson(writer, value_.widgetAccessType)
        writer.name("widgetDescription")
        nullableStringAdapter.toJson(writer, value_.widgetDescription)
        writer.name("widgetIconName")
        nullableStringAdapter.toJson(writer, value_.widgetIconName)
        writer.name("widgetId")
        nullableIntAdapter.toJson(writer, value_.widgetId)
        writer.name("widgetName")
        nullableStringAdapter.toJson(writer, value_.widgetName)
        writer.name("widgetTitleOne")
        nullableStringAdapter.toJson(writer, value_.widgetTitleOne)
        writer.name("widgetTitleTwo")
        nullableStringAdapter.toJson(writer, value_.widgetTitleTwo)
        writer.name("widgetType")
        nullableStringAdapter.toJson(writer, value_.widgetType)
        writer.name("widgetsMasterId")
        nullableIntAdapter.toJson(writer, value_.widgetsMasterId)
        writer.endObject()
    }
}
