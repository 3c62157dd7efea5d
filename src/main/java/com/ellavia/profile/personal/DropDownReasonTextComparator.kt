/*
 * Orders dropdown reasons by their text, with compareValues placing a null text before any other.
 */
package com.ellavia.profile.personal

import com.ellavia.domain.model.profile.DropDownReason

class DropDownReasonTextComparator : Comparator<DropDownReason> {

    override fun compare(a: DropDownReason, b: DropDownReason) = compareValues(a.text, b.text)
}
