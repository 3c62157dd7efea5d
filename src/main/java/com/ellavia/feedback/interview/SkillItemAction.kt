/*
 * Actions on a SkillItem for the feedback view model. ClickSkill also carries two flags, both true
 * from the search dialog.
 */
package com.ellavia.feedback.interview

import com.ellavia.domain.model.feedback.SkillItem

sealed class SkillItemAction(val item: SkillItem) {
    class ClickSkill(item: SkillItem, val isCan: Boolean, val isSkill: Boolean) : SkillItemAction(item)
    class ClickRemove(item: SkillItem) : SkillItemAction(item)
    class ClickAddItem(item: SkillItem) : SkillItemAction(item)
}
