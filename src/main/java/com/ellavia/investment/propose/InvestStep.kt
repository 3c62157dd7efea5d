/*
 * Names three investment steps, with integer codes 0 to 2.
 */
package com.ellavia.investment.propose

enum class InvestStep(val code: Int) {
    STEP_ONE(0),
    STEP_TWO(1),
    STEP_THREE(2)
}
