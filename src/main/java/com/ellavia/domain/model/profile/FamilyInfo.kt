/*
 * Holds one employee's family profile as mutable fields: parents, marriage, spouse, and lists of
 * children, other dependents and nominees. getMap flattens it into a string-keyed map.
 */
package com.ellavia.domain.model.profile

data class FamilyInfo(
    var dateOfMarriage: String,
    var fatherName: String,
    var motherName: String,
    var fathersDateOfBirth: String,
    var mothersDateOfBirth: String,
    var parentMedicalCode: String,
    var parentMedicalName: String,
    var employeeId: Int,
    var maritalId : Int,
    var maritalDescription: String,
    var spouseName: String,
    var spouseDob: String,
    var childrenDetailEntity : List<ChildrenInfo>,
    var employeeOtherDependentEntity : List<EmployeeOtherDependentInfo>,
    var employeeNomineeEntity : List<EmployeeNomineeInfo>
){
    /**
     * Each key is the property's own name, and the two Int ids become decimal text, so an
     * employeeId of 42 gives "42".
     */
    fun getMap() : Map<String,String> {
       return mapOf(
            "dateOfMarriage" to dateOfMarriage,
            "fatherName" to fatherName,
            "employeeId" to employeeId.toString(),
            "motherName" to motherName,
            "fathersDateOfBirth" to fathersDateOfBirth,
            "mothersDateOfBirth" to mothersDateOfBirth,
            "parentMedicalCode" to parentMedicalCode,
            "parentMedicalName" to parentMedicalName,
            "maritalDescription" to maritalDescription,
            "maritalId" to maritalId.toString(),
           "spouseName" to spouseName,
           "spouseDob" to spouseDob,
           "childrenDetailEntity" to childrenDetailEntity.size.toString(),
           "employeeOtherDependentEntity" to employeeOtherDependentEntity.size.toString(),
           "employeeNomineeEntity" to employeeNomineeEntity.size.toString(),

        )
    }
}
