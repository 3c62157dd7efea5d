/*
 * Question type codes; each constant's code matches its name.
 */
package com.ellavia.feedback.interview

enum class QuestionType(val code:String){
    OS("OS"),
    RT("RT"),
    OM("OM")
}
