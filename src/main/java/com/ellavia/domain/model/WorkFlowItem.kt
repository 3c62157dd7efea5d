/*
 * Groups RequestWorkFlow entries for display, exposing up to three name-and-photo pairs and a
 * combined title text, all recomputed from the reassignable list on each read.
 */
package com.ellavia.domain.model

import com.ellavia.domain.model.more.RequestWorkFlow

data class WorkFlowItem(
    val pending: Boolean = false,
    val hideSubTitle: Boolean = false,
    val subTitle: String,
    var list : List<RequestWorkFlow>,
    val formVisible: Boolean = false,
    val approveDate: String = ""
){
    val image1 : Pair<String, String>
        get() {
            // Missing positions yield a pair of empty strings instead of failing on the index.
            if (list.isNotEmpty())
                return Pair(list[0].fullName , list[0].approverPhoto)
            return Pair("","")
        }
    val image2 : Pair<String, String>
        get() {
            if (list.size > 1)
                return Pair(list[1].fullName , list[1].approverPhoto)
            return Pair("","")
        }
    val image3 : Pair<String, String>
    get() {
        if (list.size > 2)
            return Pair(list[2].fullName , list[2].approverPhoto)
        return Pair("","")
    }
    val name : String
        get() {
            val builder = StringBuilder()
            val string =
                if (list.size == 1) {
                    builder.append(list.first().title).toString()
                } else {
                    list.forEachIndexed { i, map ->
                        builder.append(buildString {
                            append(map.title)
                            if (i != list.size - 1)
                                // Titles join with a comma and newline, and the last gets a bare
                                // newline that trim removes, so titles A and B give "A,\nB".
                                append(",\n")
                            else
                                append('\n')
                        })
                    }.run {
                        builder.toString()
                    }
            }
            return string.trim()
        }
}
