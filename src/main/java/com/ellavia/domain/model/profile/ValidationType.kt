/*
 * Lists validation types as enum constants, each carrying one string id that is fixed at
 * declaration.
 */
package com.ellavia.domain.model.profile

/**
 * Constant names and ids often differ, so EMAIL.name is "EMAIL" while EMAIL.id is "employeeEmail";
 * code that matches on these strings has to compare against id, not name.
 */
enum class ValidationType(val id: String) {
    EMAIL("employeeEmail"),
    AADHAR_NUMBER("uniqueIdentificationNumber"),
    PAN_NUMBER("panNumber"),
    PASSPORT_NUMBER("passportNo"),
    PERCENTAGE("percentage"),
    EMPLOYEE_CODE("employeeCode"),
    OFFICE_EMAIL("officialEmail"),
    PERSONAL_EMAIL("personalEmail"),
    EMERGENCY_NUMBER("emergencyContactNo"),
    MOBILE_NUMBER("mobileNo"),
    SALARY_IFSC("salaryFinancialSystemCode"),
    ACCOUNT_NUMBER("salaryAccountNumber"),
    REIMBURSEMENT_INFO("reimbursementFinancialSystemCode"),
    REIMBURSE_ACCOUNT_NUMBER("reimbursementAccountNumber"),
    /**
     * This is the only id that begins with an uppercase letter, so a case-sensitive match needs
     * exactly "Url".
     */
    VALIDATE_URL("Url"),
    VALIDATE_P_ZIP("zipCodePermanent"),
    VALIDATE_C_ZIP("zipCodeCurrent"),
    NOMINEE_NUMBER("nomineeContactNo"),
    TAX_DEDUCTED("taxDeducted"),
    FATHER_NAME("fatherName"),
    MOTHER_NAME("motherName"),
    SPOUSE_NAME("spouseName"),
    MIDDLE_NAME("middleName"),
    LAST_NAME("lastName"),
    FIRST_NAME("firstName"),
    DEPENDANT_NAME("dependentName"),
    NOMINEE_NAME("nomineeName"),
    COMPANY_NAME("companyName"),
    INSTITUTE_NAME("instituteName")
}
