/*
 * Holds one inbox request's job, organisation and reporting details, and copies them into and out
 * of an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel are a pair in which
 * each must handle exactly the sequence the other produces. Plain values go in constructor order,
 * each nullable object or list is preceded by an int marker, and each list also by its size. Body
 * properties turn the constructor values into display text: salaryRange and expYear are fixed when
 * the object is built, and the others are recomputed on each read.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.ItemIdText
import kotlinx.parcelize.parcelableCreator

/**
 * Pattern in java.text.SimpleDateFormat letters: abbreviated month name, a slash, then a
 * four-digit year.
 */
const val MMM_YYYY = "MMM/yyyy"

/**
 * Every parameter has a default, so TalvoVanDetail() yields an instance with blank strings, zero
 * ints and null objects and lists. Adding, removing or reordering a parameter means changing
 * writeToParcel, createFromParcel and the positional constructor call at its end in the same way.
 */
data class TalvoVanDetail(

    val budgetRequestId: String = "",

    val canAddCandidate: Int = 0,

    val currencyCode: String = "",

    val currencyName: String = "",

    val currentStatus: Int = 0,

    val customerId: Int = 0,

    val customerName: String = "",

    val documentFileName: String = "",

    val experienceFrom: String = "",

    val experienceTo: String = "",

    val functionId: Int = 0,

    val functionName: String = "",

    val isClosedForAll: Int = 0,

    val jobCode: String = "",

    val jobDescriptionBody: String = "",

    val jobDescriptionBodyWithHtml: String = "",

    val jobTitle: String = "",

    val jobType: String = "",

    val noOfOpening: Int = 0,

    val positionBudgetDetails: PositionBudgetDetails? = null,

    val preferredLocationOptionId: Int = 0,

    val preferredLocationOptionName: String = "",

    val preferredLocations: String = "",

    val projectId: Int = 0,

    val projectName: String = "",

    val qualificationCode: String = "",

    val reason: String = "",

    val reportingCode: String = "",

    val reportingDesignation: String = "",

    val reportingManagerId: Int = 0,

    val reportingName: String = "",

    val requestComment: String = "",

    val requestFor: Int = 0,

    val requestId: Int = 0,

    val requestOwnerDetails: EmployeeInfo? = null,

    val salaryFrom: String = "",

    val salaryTo: String = "",

    val seniorityId: Int = 0,

    val seniorityName: String = "",

    val skillsName: String = "",

    val urgencyStatus: String = "",

    val branch: String = "",

    val branchCode: String = "",

    val businessUnit: String = "",

    val businessUnitCode: String = "",

    val company: String = "",

    val companyCode: String = "",

    val department: String = "",

    val departmentCode: String = "",

    val designation: String = "",

    val designationCode: String = "",

    val employeeId: Int = 0,

    val employeeType: String = "",

    val employeeTypeId: Int = 0,

    val grade: String = "",

    val gradeCode: String = "",

    val level: String = "",

    val levelCode: String = "",

    val region: String = "",

    val regionCode: String = "",

    val subBranch: String = "",

    val subBranchCode: String = "",

    val subDepartment: String = "",

    val subDepartmentCode: String = "",

    val uploadedFileName: String = "",

    val questionList: List<Question>? = null,

    val qualificationList: List<ItemIdText>? = null,

    val preferredLocationList: List<ItemIdText>? = null,

    val replacedEmployee: List<EmployeeInfo>? = null,

    val jobFieldOne: String = "",

    val jobFieldTwo: String = "",

    val jobFieldThree: String = "",

    val jobFieldFour: String = "",

    val jobFieldFive: String = "",

    val jobFieldSix: String = "",

    val jobFieldSeven: String = "",

    val jobFieldEight: String = "",

    val jobFieldNine: String = "",

    val jobFieldTen: String = "",
) : Parcelable {
    // Computed once at construction, not on each read, and left out of equals and hashCode because
    // it is declared in the body; copy() rebuilds it from the new values. Example: currencyName
    // INR, salaryFrom 10 and salaryTo 20 give "INR 10 - 20". With all three blank the result is
    // still not empty but a dash surrounded by spaces.
    val salaryRange: String = "$currencyName $salaryFrom - $salaryTo"
    // Joins the text of preferredLocationList. A single entry is returned as is, and a null or
    // empty list gives "". With more entries, each text gets ", " appended, then surrounding
    // whitespace is trimmed.
    val cities: String
        get() {
            val res = StringBuilder()
            if (preferredLocationList != null && preferredLocationList.size == 1) {
                res.append(preferredLocationList[0].text)
            } else {
                // The null check is repeated because this else branch also runs when the list is
                // null.
                if (preferredLocationList != null) for (city in preferredLocationList) {
                    res.append(city.text + ", ")
                }
            }
            return res.toString().trim()
        }
    // Reads only the first replaced employee and formats its name followed by its code in
    // parentheses with a hash: name "Name" and code "E12" give "Name (#E12)".
    val name: String
        get() {
            if (replacedEmployee != null && replacedEmployee.isNotEmpty()) {
                val employeeInfo = replacedEmployee[0]
                // Both parts must be non-empty; if either is blank the result is "", the same as
                // for a null or empty list.
                return if (employeeInfo.employeeName.isNotEmpty() && employeeInfo.employeeCode.isNotEmpty())
                    employeeInfo.employeeName + " (#" + employeeInfo.employeeCode + ")"
                else ""
            }
            return ""
        }
    // Opening count rendered as text, e.g. 3 becomes "3", recomputed on each read.
    val noOpening: String
        get() = "$noOfOpening"
    // Fixed at construction like salaryRange; experienceFrom 2 and experienceTo 5 give "2 - 5".
    val expYear: String =
        "$experienceFrom - $experienceTo"
    // Goes through isAdhoc, so it rereads jobType and positionBudgetDetails each time.
    val position: String
        get() = if (isAdhoc) "Adhoc" else "Preapproved"
    // Same joining rule as cities, applied to qualificationList: one entry alone, none gives "",
    // and several are each followed by ", " before trimming.
    val qualifications: String
        get() {
            val res = StringBuilder()
            if (qualificationList != null && qualificationList.size == 1) {
                res.append(qualificationList[0].text)
            } else {
                if (qualificationList != null) for (qualification in qualificationList) {
                    res.append(qualification.text + ", ")
                }
            }
            return res.toString().trim()
        }
    // Builds a fresh list on every read, so edits to the returned list change neither this object
    // nor later reads.
    val skills: MutableList<SocialProfilesSuggestion>
        get() {
            val res: MutableList<SocialProfilesSuggestion> = mutableListOf()
            // Guarded because "".split(",") returns one empty string, which would otherwise become
            // a single blank suggestion.
            if (skillsName.isNotEmpty()) {
                // Splits on bare commas without trimming, so "Java, Kotlin" yields "Java" and "
                // Kotlin" with its leading space.
                val skills = skillsName.split(",")
                for (skill in skills) {
                    res.add(SocialProfilesSuggestion(skill))
                }
            }
            return res
        }
    // Only the exact value N counts as new; any other jobType, including "" or lowercase n, is
    // reported as a replacement.
    val type: String
        get() = if (jobType == "N") "New" else "Replacement"
    // True only for jobType N when positionBudgetDetails is null or its budgetRequestId is null or
    // empty; the top-level budgetRequestId field is not consulted. Example: jobType N with no
    // budget details gives true, so position reads Adhoc. Jobtype N with a budget id, or any other
    // jobType, gives false and Preapproved.
    val isAdhoc: Boolean
        get() {
            var res = false
            if (jobType == "N" && positionBudgetDetails?.budgetRequestId.isNullOrEmpty())
                res = true
            return res
        }

    // 0 declares that the parcelled data contains no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A Parcel holds no field names, so createFromParcel must read these values back in exactly
    // this order and with the same types; one misplaced write shifts every later read. Strings are
    // written directly because none of the String properties are nullable.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(budgetRequestId)
        dest.writeInt(canAddCandidate)
        dest.writeString(currencyCode)
        dest.writeString(currencyName)
        dest.writeInt(currentStatus)
        dest.writeInt(customerId)
        dest.writeString(customerName)
        dest.writeString(documentFileName)
        dest.writeString(experienceFrom)
        dest.writeString(experienceTo)
        dest.writeInt(functionId)
        dest.writeString(functionName)
        dest.writeInt(isClosedForAll)
        dest.writeString(jobCode)
        dest.writeString(jobDescriptionBody)
        dest.writeString(jobDescriptionBodyWithHtml)
        dest.writeString(jobTitle)
        dest.writeString(jobType)
        dest.writeInt(noOfOpening)
        // A nullable object is written as an int marker, 0 for null or 1 for present, followed by
        // the object's own payload. The reader checks the marker before calling the nested
        // creator.
        if (positionBudgetDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            positionBudgetDetails.writeToParcel(dest, flags)
        }
        dest.writeInt(preferredLocationOptionId)
        dest.writeString(preferredLocationOptionName)
        dest.writeString(preferredLocations)
        dest.writeInt(projectId)
        dest.writeString(projectName)
        dest.writeString(qualificationCode)
        dest.writeString(reason)
        dest.writeString(reportingCode)
        dest.writeString(reportingDesignation)
        dest.writeInt(reportingManagerId)
        dest.writeString(reportingName)
        dest.writeString(requestComment)
        dest.writeInt(requestFor)
        dest.writeInt(requestId)
        if (requestOwnerDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            requestOwnerDetails.writeToParcel(dest, flags)
        }
        dest.writeString(salaryFrom)
        dest.writeString(salaryTo)
        dest.writeInt(seniorityId)
        dest.writeString(seniorityName)
        dest.writeString(skillsName)
        dest.writeString(urgencyStatus)
        dest.writeString(branch)
        dest.writeString(branchCode)
        dest.writeString(businessUnit)
        dest.writeString(businessUnitCode)
        dest.writeString(company)
        dest.writeString(companyCode)
        dest.writeString(department)
        dest.writeString(departmentCode)
        dest.writeString(designation)
        dest.writeString(designationCode)
        dest.writeInt(employeeId)
        dest.writeString(employeeType)
        dest.writeInt(employeeTypeId)
        dest.writeString(grade)
        dest.writeString(gradeCode)
        dest.writeString(level)
        dest.writeString(levelCode)
        dest.writeString(region)
        dest.writeString(regionCode)
        dest.writeString(subBranch)
        dest.writeString(subBranchCode)
        dest.writeString(subDepartment)
        dest.writeString(subDepartmentCode)
        dest.writeString(uploadedFileName)
        // Nullable lists use the same 0/1 marker, then the element count, then each element in
        // order, so the reader knows how many items to build.
        if (questionList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(questionList.size)
            for (question in questionList) {
                question.writeToParcel(dest, flags)
            }
        }
        if (qualificationList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qualificationList.size)
            for (qualification in qualificationList) {
                qualification.writeToParcel(dest, flags)
            }
        }
        if (preferredLocationList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(preferredLocationList.size)
            for (location in preferredLocationList) {
                location.writeToParcel(dest, flags)
            }
        }
        if (replacedEmployee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(replacedEmployee.size)
            for (employee in replacedEmployee) {
                employee.writeToParcel(dest, flags)
            }
        }
        // The ten generic job fields come last, mirroring the end of the constructor.
        dest.writeString(jobFieldOne)
        dest.writeString(jobFieldTwo)
        dest.writeString(jobFieldThree)
        dest.writeString(jobFieldFour)
        dest.writeString(jobFieldFive)
        dest.writeString(jobFieldSix)
        dest.writeString(jobFieldSeven)
        dest.writeString(jobFieldEight)
        dest.writeString(jobFieldNine)
        dest.writeString(jobFieldTen)
    }


    // Named CREATOR so that the companion compiles to the static CREATOR field Android looks up to
    // rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<TalvoVanDetail> {
        override fun createFromParcel(parcel: Parcel): TalvoVanDetail {
            // Each readString()!! throws if the parcel holds null at that position. writeToParcel
            // never produces that, because it writes only non-null strings.
            val budgetRequestId = parcel.readString()!!
            val canAddCandidate = parcel.readInt()
            val currencyCode = parcel.readString()!!
            val currencyName = parcel.readString()!!
            val currentStatus = parcel.readInt()
            val customerId = parcel.readInt()
            val customerName = parcel.readString()!!
            val documentFileName = parcel.readString()!!
            val experienceFrom = parcel.readString()!!
            val experienceTo = parcel.readString()!!
            val functionId = parcel.readInt()
            val functionName = parcel.readString()!!
            val isClosedForAll = parcel.readInt()
            val jobCode = parcel.readString()!!
            val jobDescriptionBody = parcel.readString()!!
            val jobDescriptionBodyWithHtml = parcel.readString()!!
            val jobTitle = parcel.readString()!!
            val jobType = parcel.readString()!!
            val noOfOpening = parcel.readInt()
            // The marker is read first, and the nested PositionBudgetDetails payload is consumed
            // only when the marker is non-zero, matching the write side.
            val positionBudgetDetails =
                if (parcel.readInt() == 0) null else PositionBudgetDetails.CREATOR.createFromParcel(
                    parcel
                )
            val preferredLocationOptionId = parcel.readInt()
            val preferredLocationOptionName = parcel.readString()!!
            val preferredLocations = parcel.readString()!!
            val projectId = parcel.readInt()
            val projectName = parcel.readString()!!
            val qualificationCode = parcel.readString()!!
            val reason = parcel.readString()!!
            val reportingCode = parcel.readString()!!
            val reportingDesignation = parcel.readString()!!
            val reportingManagerId = parcel.readInt()
            val reportingName = parcel.readString()!!
            val requestComment = parcel.readString()!!
            val requestFor = parcel.readInt()
            val requestId = parcel.readInt()
            val requestOwnerDetails =
                if (parcel.readInt() == 0) null else EmployeeInfo.CREATOR.createFromParcel(parcel)
            val salaryFrom = parcel.readString()!!
            val salaryTo = parcel.readString()!!
            val seniorityId = parcel.readInt()
            val seniorityName = parcel.readString()!!
            val skillsName = parcel.readString()!!
            val urgencyStatus = parcel.readString()!!
            val branch = parcel.readString()!!
            val branchCode = parcel.readString()!!
            val businessUnit = parcel.readString()!!
            val businessUnitCode = parcel.readString()!!
            val company = parcel.readString()!!
            val companyCode = parcel.readString()!!
            val department = parcel.readString()!!
            val departmentCode = parcel.readString()!!
            val designation = parcel.readString()!!
            val designationCode = parcel.readString()!!
            val employeeId = parcel.readInt()
            val employeeType = parcel.readString()!!
            val employeeTypeId = parcel.readInt()
            val grade = parcel.readString()!!
            val gradeCode = parcel.readString()!!
            val level = parcel.readString()!!
            val levelCode = parcel.readString()!!
            val region = parcel.readString()!!
            val regionCode = parcel.readString()!!
            val subBranch = parcel.readString()!!
            val subBranchCode = parcel.readString()!!
            val subDepartment = parcel.readString()!!
            val subDepartmentCode = parcel.readString()!!
            val uploadedFileName = parcel.readString()!!
            // The if reads the marker and only the else branch reads the count, so the count is
            // consumed exactly when it was written. MutableList(n) runs its lambda n times in
            // index order, each call reading the next element. Question's creator comes from
            // parcelize's reified parcelableCreator lookup rather than a named CREATOR.
            val questionList: MutableList<Question>? = if (parcel.readInt() == 0) null
            else MutableList(parcel.readInt()) { parcelableCreator<Question>().createFromParcel(parcel) }
            val qualificationList: MutableList<ItemIdText>? = if (parcel.readInt() == 0) null
            else MutableList(parcel.readInt()) { ItemIdText.CREATOR.createFromParcel(parcel) }
            val preferredLocationList: MutableList<ItemIdText>? = if (parcel.readInt() == 0) null
            else MutableList(parcel.readInt()) { ItemIdText.CREATOR.createFromParcel(parcel) }
            val replacedEmployee: MutableList<EmployeeInfo>? = if (parcel.readInt() == 0) null
            else MutableList(parcel.readInt()) { EmployeeInfo.CREATOR.createFromParcel(parcel) }
            val jobFieldOne = parcel.readString()!!
            val jobFieldTwo = parcel.readString()!!
            val jobFieldThree = parcel.readString()!!
            val jobFieldFour = parcel.readString()!!
            val jobFieldFive = parcel.readString()!!
            val jobFieldSix = parcel.readString()!!
            val jobFieldSeven = parcel.readString()!!
            val jobFieldEight = parcel.readString()!!
            val jobFieldNine = parcel.readString()!!
            val jobFieldTen = parcel.readString()!!

            // Arguments are passed by position, so they must follow the constructor's parameter
            // order. Swapping two values of the same type, such as two Strings, would still
            // compile but store data in the wrong field.
            return TalvoVanDetail(
                budgetRequestId, canAddCandidate, currencyCode, currencyName, currentStatus,
                customerId, customerName, documentFileName, experienceFrom, experienceTo,
                functionId, functionName, isClosedForAll, jobCode, jobDescriptionBody,
                jobDescriptionBodyWithHtml, jobTitle, jobType, noOfOpening, positionBudgetDetails,
                preferredLocationOptionId, preferredLocationOptionName, preferredLocations, projectId,
                projectName, qualificationCode, reason, reportingCode, reportingDesignation,
                reportingManagerId, reportingName, requestComment, requestFor, requestId,
                requestOwnerDetails, salaryFrom, salaryTo, seniorityId, seniorityName,
                skillsName, urgencyStatus, branch, branchCode, businessUnit, businessUnitCode,
                company, companyCode, department, departmentCode, designation, designationCode,
                employeeId, employeeType, employeeTypeId, grade, gradeCode, level, levelCode,
                region, regionCode, subBranch, subBranchCode, subDepartment, subDepartmentCode,
                uploadedFileName, questionList, qualificationList, preferredLocationList, replacedEmployee,
                jobFieldOne, jobFieldTwo, jobFieldThree, jobFieldFour, jobFieldFive, jobFieldSix,
                jobFieldSeven, jobFieldEight, jobFieldNine, jobFieldTen
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<TalvoVanDetail?> {
            return arrayOfNulls(size)
        }
    }
}
