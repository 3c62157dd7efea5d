/*
 * Converts JSON objects to ActivityWorkflowDto and back with Moshi. fromJson reads each recognised
 * key into a local through one of three shared nullable adapters (String, Int, Double), and
 * records in a bitmask whether createdDate appeared. It then builds the object with the plain
 * constructor, or, when createdDate was absent, through a constructor found by reflection that
 * takes the mask and fills in the default. That constructor is looked up once and cached in
 * constructorRef. toJson writes all 22 properties in one fixed key order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Besides the cached constructor it keeps no per-call state, so one instance can serve many reads
 * and writes.
 */
class ActivityWorkflowDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityWorkflowDto>() {

    /**
     * The position of each key here is the index selectName returns, so the numbered branches in
     * fromJson depend on this exact order; keys match only by exact name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdByCode",
        "createdById",
        "createdByName",
        "createdDate",
        "employeeId",
        "fieldName",
        "flowId",
        "levelNo",
        "moduleId",
        "newValue",
        "oldValue",
        "remarks",
        "requestId",
        "thumbnailFileName",
        "virtualImagePath",
        "variableName",
        "createdByEmployeeName",
        "createdByEmployeeCode",
        "imageVirtualPath",
        "requestComment",
        "oldAmount",
        "newAmount")

    /**
     * Shared by the 14 String properties; a JSON null comes back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdByCode")

    /**
     * javaObjectType asks for boxed Integer so that null can be returned; shared by the six Int
     * properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "createdById")

    /**
     * Boxed Double, so null is allowed; used only for oldAmount and newAmount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "oldAmount")

    @Volatile
    private var constructorRef: Constructor<ActivityWorkflowDto>? = null

    override fun fromJson(reader: JsonReader): ActivityWorkflowDto? {
        var createdByCode: String? = null
        var createdById: Int? = null
        var createdByName: String? = null
        var createdDate: String? = null
        var employeeId: Int? = null
        var fieldName: String? = null
        var flowId: Int? = null
        var levelNo: Int? = null
        var moduleId: Int? = null
        var newValue: String? = null
        var oldValue: String? = null
        var remarks: String? = null
        var requestId: Int? = null
        var thumbnailFileName: String? = null
        var virtualImagePath: String? = null
        var variableName: String? = null
        var createdByEmployeeName: String? = null
        var createdByEmployeeCode: String? = null
        var imageVirtualPath: String? = null
        var requestComment: String? = null
        var oldAmount: Double? = null
        var newAmount: Double? = null
        // A set bit tells the defaults constructor to use that parameter's default. Starting at -1
        // marks every parameter as missing, and only bit 3 (value 8, the fourth parameter,
        // createdDate) is ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            -1 -> {
              // For an unknown key, skipName consumes the name and skipValue the whole value,
              // nested objects or arrays included, so parsing resumes at the next key.
              reader.skipName()
              reader.skipValue()
            }
            0 -> createdByCode = this.nullableStringAdapter.fromJson(reader)
            1 -> createdById = this.nullableIntAdapter.fromJson(reader)
            2 -> createdByName = this.nullableStringAdapter.fromJson(reader)
            3 -> {
                createdDate = this.nullableStringAdapter.fromJson(reader)
                // Cleared even when the JSON value is an explicit null, so null is then passed
                // instead of the default.
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> employeeId = this.nullableIntAdapter.fromJson(reader)
            5 -> fieldName = this.nullableStringAdapter.fromJson(reader)
            6 -> flowId = this.nullableIntAdapter.fromJson(reader)
            7 -> levelNo = this.nullableIntAdapter.fromJson(reader)
            8 -> moduleId = this.nullableIntAdapter.fromJson(reader)
            9 -> newValue = this.nullableStringAdapter.fromJson(reader)
            10 -> oldValue = this.nullableStringAdapter.fromJson(reader)
            11 -> remarks = this.nullableStringAdapter.fromJson(reader)
            12 -> requestId = this.nullableIntAdapter.fromJson(reader)
            13 -> thumbnailFileName = this.nullableStringAdapter.fromJson(reader)
            14 -> virtualImagePath = this.nullableStringAdapter.fromJson(reader)
            15 -> variableName = this.nullableStringAdapter.fromJson(reader)
            16 -> createdByEmployeeName = this.nullableStringAdapter.fromJson(reader)
            17 -> createdByEmployeeCode = this.nullableStringAdapter.fromJson(reader)
            18 -> imageVirtualPath = this.nullableStringAdapter.fromJson(reader)
            19 -> requestComment = this.nullableStringAdapter.fromJson(reader)
            20 -> oldAmount = this.nullableDoubleAdapter.fromJson(reader)
            21 -> newAmount = this.nullableDoubleAdapter.fromJson(reader)
            else -> { }
          }
        }
        reader.endObject()
        // Example: a payload with createdDate gives -1 and 0xfffffff7 = 0xfffffff7, so the direct
        // call runs. Without it mask0 stays -1, and the branch below lets the constructor supply
        // the default.
        if (mask0 == 0xfffffff7.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return ActivityWorkflowDto(
              createdByCode = createdByCode,
              createdById = createdById,
              createdByName = createdByName,
              createdDate = createdDate,
              employeeId = employeeId,
              fieldName = fieldName,
              flowId = flowId,
              levelNo = levelNo,
              moduleId = moduleId,
              newValue = newValue,
              oldValue = oldValue,
              remarks = remarks,
              requestId = requestId,
              thumbnailFileName = thumbnailFileName,
              virtualImagePath = virtualImagePath,
              variableName = variableName,
              createdByEmployeeName = createdByEmployeeName,
              createdByEmployeeCode = createdByEmployeeCode,
              imageVirtualPath = imageVirtualPath,
              requestComment = requestComment,
              oldAmount = oldAmount,
              newAmount = newAmount
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor marker
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<ActivityWorkflowDto> = this.constructorRef ?:
              ActivityWorkflowDto::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stored so later reads skip the lookup. The parameter list must match the property
              // types in declaration order, followed by the primitive Int mask and the marker, or
              // getDeclaredConstructor throws NoSuchMethodException.
              this.constructorRef = it
          }
          // mask0 tells the constructor which arguments to replace with defaults; the trailing
          // null fills the marker parameter.
          return localConstructor.newInstance(
              createdByCode,
              createdById,
              createdByName,
              createdDate,
              employeeId,
              fieldName,
              flowId,
              levelNo,
              moduleId,
              newValue,
              oldValue,
              remarks,
              requestId,
              thumbnailFileName,
              virtualImagePath,
              variableName,
              createdByEmployeeName,
              createdByEmployeeCode,
              imageVirtualPath,
              requestComment,
              oldAmount,
              newAmount,
              mask0,
              null
          )
        }
    }

    /**
     * A null value throws here; wrapping with nullSafe() makes it write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityWorkflowDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Null properties go through the nullable
        // adapters, and the writer's serializeNulls setting decides whether they appear as null or
        // the pair is dropped.
        writer.beginObject()
        writer.name("createdByCode")
        this.nullableStringAdapter.toJson(writer, value_.createdByCode)
        writer.name("createdById")
        this.nullableIntAdapter.toJson(writer, value_.createdById)
        writer.name("createdByName")
        this.nullableStringAdapter.toJson(writer, value_.createdByName)
        writer.name("createdDate")
        this.nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("employeeId")
        this.nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("fieldName")
        this.nullableStringAdapter.toJson(writer, value_.fieldName)
        writer.name("flowId")
        this.nullableIntAdapter.toJson(writer, value_.flowId)
        writer.name("levelNo")
        this.nullableIntAdapter.toJson(writer, value_.levelNo)
        writer.name("moduleId")
        this.nullableIntAdapter.toJson(writer, value_.moduleId)
        writer.name("newValue")
        this.nullableStringAdapter.toJson(writer, value_.newValue)
        writer.name("oldValue")
        this.nullableStringAdapter.toJson(writer, value_.oldValue)
        writer.name("remarks")
        this.nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("requestId")
        this.nullableIntAdapter.toJson(writer, value_.requestId)
        writer.name("thumbnailFileName")
        this.nullableStringAdapter.toJson(writer, value_.thumbnailFileName)
        writer.name("virtualImagePath")
        this.nullableStringAdapter.toJson(writer, value_.virtualImagePath)
        writer.name("variableName")
        this.nullableStringAdapter.toJson(writer, value_.variableName)
        writer.name("createdByEmployeeName")
        this.nullableStringAdapter.toJson(writer, value_.createdByEmployeeName)
        writer.name("createdByEmployeeCode")
        this.nullableStringAdapter.toJson(writer, value_.createdByEmployeeCode)
        writer.name("imageVirtualPath")
        this.nullableStringAdapter.toJson(writer, value_.imageVirtualPath)
        writer.name("requestComment")
        this.nullableStringAdapter.toJson(writer, value_.requestComment)
        writer.name("oldAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.oldAmount)
        writer.name("newAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.newAmount)
        writer.endObject()
    }

    /**
     * Used only as a readable label when the adapter is printed, for example in error messages or
     * logs.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ActivityWorkflowDto").append(')')
    }
}
