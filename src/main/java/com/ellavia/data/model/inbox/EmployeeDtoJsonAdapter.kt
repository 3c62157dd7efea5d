/*
 * Moshi adapter that converts EmployeeDto to and from a JSON object with eighteen keys. Reading
 * matches each key against the options table by position and decodes values through two shared
 * nullable adapters. A bitmask tracks which keys appeared. When every key appeared it calls the
 * plain constructor; otherwise it looks up, once, a constructor that takes the mask, so absent
 * properties take their defaults. Writing emits all eighteen keys in the same order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployeeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeDto>() {

    /**
     * A name's index in this list is the value selectName returns and the branch fromJson takes,
     * and bit i of the mask belongs to index i, so adding or reordering names means renumbering
     * both the branches and the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "company",
        "employeeCode",
        "employeeId",
        "employeeName",
        "employeeTypeId",
        "imageVirtualPath",
        "region",
        "department",
        "subDepartment",
        "designation",
        "employeeStatusId",
        "grade",
        "reportingManagerEmployeeId",
        "branch",
        "businessUnit",
        "level",
        "subBranch",
        "currencyCode"
    )

    /**
     * One instance serves every String property, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "company")

    /**
     * Uses the boxed Integer class so a JSON null can decode to a Kotlin null; all four integer
     * properties share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "employeeId")

    @Volatile
    private var constructorRef: Constructor<EmployeeDto>? = null

    override fun fromJson(reader: JsonReader): EmployeeDto {
        // Every bit starts set, and bit i still set means the key at options index i was not seen;
        // for example, JSON with only company and employeeId clears bits 0 and 2, leaving
        // 0xFFFFFFFA.
        var mask = 0xFFFFFFFF.toInt()
        var company: String? = null
        var employeeCode: String? = null
        var employeeId: Int? = null
        var employeeName: String? = null
        var employeeTypeId: Int? = null
        var imageVirtualPath: String? = null
        var region: String? = null
        var department: String? = null
        var subDepartment: String? = null
        var designation: String? = null
        var employeeStatusId: Int? = null
        var grade: String? = null
        var reportingManagerEmployeeId: Int? = null
        var branch: String? = null
        var businessUnit: String? = null
        var level: String? = null
        var subBranch: String? = null
        var currencyCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated known key
            // decodes again and its last value wins.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                // A present key clears its bit even when its value is JSON null, so an explicit
                // null reaches the constructor instead of being replaced by a default.
                0 -> { company = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { employeeCode = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { employeeId = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { employeeName = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { employeeTypeId = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { imageVirtualPath = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { region = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { department = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
                8 -> { subDepartment = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFEFF.toInt() }
                9 -> { designation = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFDFF.toInt() }
                10 -> { employeeStatusId = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFBFF.toInt() }
                11 -> { grade = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFF7FF.toInt() }
                12 -> { reportingManagerEmployeeId = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFEFFF.toInt() }
                13 -> { branch = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFDFFF.toInt() }
                14 -> { businessUnit = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFBFFF.toInt() }
                15 -> { level = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFF7FFF.toInt() }
                16 -> { subBranch = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFEFFFF.toInt() }
                17 -> { currencyCode = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFDFFFF.toInt() }
            }
        }
        reader.endObject()

        // 0xFFFC0000 has only bits 18 and up set, so equality means all eighteen keys were read
        // and no defaults are needed.
        if (mask == 0xFFFC0000.toInt()) {
            return EmployeeDto(
                company, employeeCode, employeeId, employeeName,
                employeeTypeId, imageVirtualPath, region, department,
                subDepartment, designation, employeeStatusId, grade,
                reportingManagerEmployeeId, branch, businessUnit, level,
                subBranch, currencyCode
            )
        }

        // The eighteen property types are followed by the int mask and the marker Kotlin adds to
        // constructors with default arguments; the lookup runs only while the cache is empty.
        val ctor = constructorRef ?: EmployeeDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Each parameter whose mask bit is still set takes its default; in the 0xFFFFFFFA example,
        // every property except company and employeeId falls back, and the trailing null fills the
        // marker slot.
        return ctor.newInstance(
            company, employeeCode, employeeId, employeeName,
            employeeTypeId, imageVirtualPath, region, department,
            subDepartment, designation, employeeStatusId, grade,
            reportingManagerEmployeeId, branch, businessUnit, level,
            subBranch, currencyCode, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in options order, including those whose value is null, each through the
        // same shared adapter used for reading.
        writer.beginObject()
        writer.name("company");               nullableStringAdapter.toJson(writer, value.company)
        writer.name("employeeCode");          nullableStringAdapter.toJson(writer, value.employeeCode)
        writer.name("employeeId");            nullableIntAdapter.toJson(writer, value.employeeId)
        writer.name("employeeName");          nullableStringAdapter.toJson(writer, value.employeeName)
        writer.name("employeeTypeId");        nullableIntAdapter.toJson(writer, value.employeeTypeId)
        writer.name("imageVirtualPath");      nullableStringAdapter.toJson(writer, value.imageVirtualPath)
        writer.name("region");                nullableStringAdapter.toJson(writer, value.region)
        writer.name("department");            nullableStringAdapter.toJson(writer, value.department)
        writer.name("subDepartment");         nullableStringAdapter.toJson(writer, value.subDepartment)
        writer.name("designation");           nullableStringAdapter.toJson(writer, value.designation)
        writer.name("employeeStatusId");      nullableIntAdapter.toJson(writer, value.employeeStatusId)
        writer.name("grade");                 nullableStringAdapter.toJson(writer, value.grade)
        writer.name("reportingManagerEmployeeId"); nullableIntAdapter.toJson(writer, value.reportingManagerEmployeeId)
        writer.name("branch");                nullableStringAdapter.toJson(writer, value.branch)
        writer.name("businessUnit");          nullableStringAdapter.toJson(writer, value.businessUnit)
        writer.name("level");                 nullableStringAdapter.toJson(writer, value.level)
        writer.name("subBranch");             nullableStringAdapter.toJson(writer, value.subBranch)
        writer.name("currencyCode");          nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }

    /**
     * Returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EmployeeDto)"
}
