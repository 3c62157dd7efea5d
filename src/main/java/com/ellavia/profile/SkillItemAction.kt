/*
 * Defines a closed set of skill item actions, each carrying the skill data or document URL it
 * needs, so a `when` over them can be exhaustive.
 */
package com.ellavia.profile

import com.ellavia.domain.model.profile.SKills
import com.ellavia.domain.model.profile.SkillsInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType

sealed class SkillItemAction {
    class Remove(val skillsInfo: SkillsInfo) : SkillItemAction()
    class EditSKills(val skillsInfo: SkillsInfo, val type: SnapShotsRequestType) : SkillItemAction()
    /**
     * Without an argument, AddItem carries the imported SKills value.
     */
    class AddItem(val skillsInfo: SkillsInfo = SKills) : SkillItemAction()
    class DownLoadDoc(val url: String) : SkillItemAction()
}
