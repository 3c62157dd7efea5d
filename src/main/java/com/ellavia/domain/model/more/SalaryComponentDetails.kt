/*
 * Declares a class with no properties or members.
 */
package com.ellavia.domain.model.more

class SalaryComponentDetails {
}
