/*
 * Gives each profile request key and field a fixed string id, which is read through the id
 * property. The companion adds second names that point at constants already declared, not new
 * entries. Some ids appear on more than one constant, so an id alone cannot always single out one
 * constant. The ids mix camelCase and snake_case.
 */
package com.ellavia.domain.model.profile

/**
 * id is the only data a constant carries, and constants that share an id still differ by identity,
 * name and ordinal. So comparing two constants and comparing their ids can give different answers.
 */
enum class SnapShotsRequestType(val id: String){
    SALUTATION_NAME("salutationName"),
    GENDER("genderName"),
    DOB("dateOfBirth"),
    BLOOD_GROUP("bloodGroupName"),
    SKILL_TYPE("skillType"),
    ISD("internationalCode"),
    NATIONALITY("nationalityName"),
    DOJ("dateOfJoining"),
    EMPLOYEE_STATUS_ID("employeeStatus"),
    OTHER_STATUS_ID("otherStatusName"),
    EMPLOYEE_TYPE_ID("employeeType"),
    DOC("dateOfConfirmation"),
    OTHER_STATUS_DATE("otherStatusDate"),
    LIVING_DATE("dateOfLeaving"),
    RESIGNATION_DATE("dateOfResignation"),
    SETTLEMENT_DATE("dateOfSettlement"),
    RETIREMENT_DATE("dateOfRetirement"),
    OTHER_STATUS_REMARK("otherStatusRemarks"),
    DESIGNATION_CODE("designationName"),
    COMPANY_CODE("companyName"),
    DEPARTMENT_CODE("departmentName"),
    SUB_DEPARTMENT_CODE("subDepartmentName"),
    REGION_CODE("regionName"),
    BRANCH_CODE("branchName"),
    SUB_BRANCH_CODE("subBranchName"),
    GRADE_CODE("gradeName"),
    LEVEL_CODE("levelName"),
    EMPLOYMENT("employment"),
    POSITION("position"),
    BASIC_INFO("basicInfo"),
    PROFILE_PIC("profilePic"),
    OPTIONS_LIST("optionList"),
    PROFILE_DATA("profileData"),
    BUSINESS_UNIT_CODE("businessUnit"),
    SUBMIT_DATA("submitData"),
    VALIDATE_WORKFLOW("validateWorkFlow"),
    EMPLOYEE_DATA("employeeData"),
    STATE_CODE_CURRENT("currentState"),
    CITY_CODE_CURRENT("currentCity"),
    STATE_CODE_PERMANENT("permanentState"),
    CITY_CODE_PERMANENT("permanentCity"),
    /**
     * Ids keep the exact spelling shown, as in identification_details next to personalInfo, and
     * parental_Information mixing both styles. Changing case or underscores makes a different
     * string.
     */
    IDENTIFICATION_DETAILS("identification_details"),
    CONTACT_DETAILS("contact_details"),
    /**
     * Shares addressCurrent with ADDRESS_PRESENT, and PERMANENT_ADDRESS shares addressPermanent
     * with ADDRESS_PERMANENT below. For example, scanning entries() for id "addressCurrent" and
     * stopping at the first hit returns PRESENT_ADDRESS, because it is declared earlier.
     */
    PRESENT_ADDRESS("addressCurrent"),
    PERMANENT_ADDRESS("addressPermanent"),
    PERSONAL_INFO("personalInfo"),
    BANK_INFO("bankInfo"),
    CONTACT_RELATION_ID("emergencyContactRelationship"),
    PASSPORT_EXPIRE_DATE("passportExpiryDate"),
    PASSPORT_NO("passportNo"),
    ADD_AS_PRESENT("addAsPresent"),
    ADDRESS_PERMANENT("addressPermanent"),
    ADDRESS_PRESENT("addressCurrent"),
    COUNTRY_PERMANENT("permanentCountry"),
    COUNTRY_PRESENT("currentCountry"),
    ZIPCODE_PERMANENT("zipCodePermanent"),
    ZIPCODE_PRESENT("zipCodeCurrent"),
    EMPLOYEE_REQUEST_STATUS("employeeRequestStatus"),
    FAMILY_INFO("familyInfo"),
    PARENTAL_INFORMATION("parental_Information"),
    MARITAL_STATUS_CHILDREN_DETAILS("marital_status_children_details"),
    OTHER_DEPENDENTS("other_dependents"),
    NOMINEE_DETAILS("nominee_details"),
    SPOUSE_DOB("spouseDob"),
    FATHER_DOB("fathersDateOfBirth"),
    MOTHER_DOB("mothersDateOfBirth"),
    DATE_OF_MARRIAGE("dateOfMarriage"),
    PARENT_MEDICAL_CODE("parentMedicalCode"),
    DEPENDENT_RELATION("relationship"),
    NOMINEE_DOB ("nomineeDateOfBirth"),
    NOMINEE_RELATION("nomineeRelationship"),
    NOMINEE_GENDER_ID("nomineeGender"),
    NOMINEE_FOR("nomineeFor"),
    CHILD_DOB("childDateOfBirth"),
    CHILD_GENDER_ID("genderDescription"),
    DEPENDENT_DOB("dependentDob"),
    DEPENDENT_GENDER("otherGenderDescription"),
    ADD_CHILD_FORM("edit_child_form"),
    ADD_OTHER_FORM("edit_other_form"),
    ADD_NOMINEE_FORM("edit_nominee_form"),
    MARITAL_STATUS("maritalDescription"),
    PROFESSION_INFO("professionInfo"),
    WORK_EXPERIENCE("work_experience"),
    EDUCATION("education"),
    ADD_EXPERIENCE_FORM("experience_form"),
    ADD_EDUCATION_FORM("education_form"),
    SPECIALIZATION_CODE("specializationName"),
    FORM_DATE("insuranceIssueDate"),
    TO_DATE("insuranceValidityPeriod"),
    QUALIFICATION_NAME("qualificationName"),
    QUALIFICATION_TYPE("qualificationModeName"),
    HEALTH_INSURANCE_INFO("healthInsuranceInfo"),
    HEALTH_INSURANCE("health_insurance"),
    PREVIOUS_EMPLOYER("previous_employer"),
    PREVIOUS_EMPLOYER_DETAILS("previous_employer_details"),
    BANK_INFORMATION("bank_information"),
    BANK_REIMBURSEMENT("bank_reimbursement"),
    SALARY_PAY_MODE_NAME("salaryPayModeName"),
    REIMBURSEMENT_PAY_MODE_NAME("reimbursementPayModeName"),
    SAME_AS_NT_SALARY("sameAsNetSalary"),
    SALARY_BANK_NAME("salaryBankName"),
    SALARY_BRANCH_NAME("salaryBranchName"),
    SALARY_IFSC("salaryFinancialSystemCode"),
    SALARY_ACCOUNT_NUMBER("salaryAccountNumber"),
    REIMBURSEMENT_BANK_NAME("reimbursementBankName"),
    REIMBURSEMENT_BRANCH_NAME("reimbursementBranchName"),
    REIMBURSEMENT_IFSC("reimbursementFinancialSystemCode"),
    REIMBURSEMENT_ACCOUNT_NUMBER("reimbursementAccountNumber"),
    SALARY_MODE_CODE("salaryPayModeCode"),
    REIMBURSEMENT_MODE_CODE("reimbursementPayModeCode"),
    EXPERIENCE_FROM_DATE("fromDate"),
    EXPERIENCE_TO_DATE("toDate"),
    IS_CHILD_FOR("isChildFor"),
    NOMINEE_IS("nomineeIs"),
    REPORTING_MANAGER("reportingManagerName"),
    FUNCTIONAL_MANAGER("functionalManagerName"),
    /**
     * CHECK carries the same id as FUNCTIONAL_MANAGER, so read by id the two are
     * indistinguishable.
     */
    CHECK("functionalManagerName"),
    MOBILE_NUMBER("mobileNo"),
    PII_DATA("piiDATA"),
    PII_DATA_PRIVACY("piiDataPrivacy"),
    PII_SUBMIT("piiSubmit"),
    OTHER_INFO("otherInfo"),
    SKILLS_INFO("skillsInfo"),
    /**
     * SKILLS_EDIT repeats SKILLS_INFO's id skillsInfo and differs from it only as an enum
     * constant.
     */
    SKILLS_EDIT("skillsInfo"),
    PROFICIENCY_EDIT("skillsProficiencyInfo"),
    SKILLS_DOCUMENT_ADD("skillsDocAdd"),
    SKILLS_DOCUMENT_REMOVE("skillsDocRemove"),
    REIMBURSEMENT_BRANCH_DETAILS("reimbursementBranchList"),
    REIMBURSEMENT_IFSC_DETAILS("reimbursementIfscList"),
    EMERGENCY_ISD("emergencyInternationalSubscriberDialingCode"),
    JOINING_SOURCE_CATEGORY("joiningSourceCategory"),
    JOINING_SOURCE("joiningSource"),
    PREFER_LOCATION("preferLocation"),
    NOTICE_PERIOD("noticePeriod"),
    RESUME("uploadedFileName"),
    EMERGENCY_NUMBER("emergencyContactNo"),
    EDIT_SIGNATURE("editSignature"),
    EXPERIENCE_YEAR_OF_START("yearOfStartingDate"),
    /**
     * The semicolon closes the constant list so that the companion object can follow.
     */
    YEAR_OF_PASSING_DATE("yearOfPassingDate");

    /** The bank rows under the names the bank edit dialog gives them. */
    companion object {
        /**
         * Each alias is the same object as its target, not a new constant. For example,
         * SALARY_PAY_MODE_CODE.id is "salaryPayModeName", not SALARY_MODE_CODE's
         * "salaryPayModeCode". Aliases never appear in entries(), and valueOf() does not accept
         * their names.
         */
        val SALARY_PAY_MODE_CODE = SALARY_PAY_MODE_NAME
        val REIMBURSEMENT_PAY_MODE_CODE = REIMBURSEMENT_PAY_MODE_NAME
        val SALARY_BANK_NAME_CODE = SALARY_BANK_NAME
        val SALARY_BRANCH_NAME_CODE = SALARY_BRANCH_NAME
        val SALARY_FINANCIAL_SYSTEM_CODE = SALARY_IFSC
        val REIMBURSEMENT_BANK_NAME_CODE = REIMBURSEMENT_BANK_NAME
        val REIMBURSEMENT_BRANCH_NAME_CODE = REIMBURSEMENT_BRANCH_NAME
        val REIMBURSEMENT_FINANCIAL_SYSTEM_CODE = REIMBURSEMENT_IFSC
        /**
         * Resolves to SAME_AS_NT_SALARY, so its id is sameAsNetSalary.
         */
        val SAME_AS_PRESENT_ADDRESS = SAME_AS_NT_SALARY
    }
}
