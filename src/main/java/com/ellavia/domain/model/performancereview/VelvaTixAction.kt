/*
 * Pairs an integer action code with a replaceable, nullable PerformanceReviewVelvaTix.
 */
package com.ellavia.domain.model.performancereview

data class VelvaTixAction(val action:Int,
                                   var initiativeRequestDetail:PerformanceReviewVelvaTix?){

}
