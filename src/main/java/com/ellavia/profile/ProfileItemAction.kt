/*
 * Models each user action a profile item can raise as a sealed hierarchy, so a `when` over
 * ProfileItemAction can cover every case. The objects carry no data, while the classes carry the
 * position, link or record that the action targets.
 */
package com.ellavia.profile

import com.ellavia.domain.model.profile.ChildrenInfo
import com.ellavia.domain.model.profile.EmployeeNomineeInfo
import com.ellavia.domain.model.profile.EmployeeOtherDependentInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails

sealed class ProfileItemAction{
   class EditAction(val snapShotsType: SnapShotsRequestType,var pos:Int = 0):ProfileItemAction() {
       /**
        * Returns the same value as snapShotsType, so no separate error type is stored.
        */
       val snapShotsErrorType get() = snapShotsType
   }
   object ImageAction : ProfileItemAction()
   object SignatureAction : ProfileItemAction()
   object SearchAction : ProfileItemAction()
   class DetailedAction(val data: StaticPageDetails, val pos: Int = 0):ProfileItemAction()
   class RemoveItemAction(val pos: Int):ProfileItemAction()
   class SocialItemAction(val link: String):ProfileItemAction()
   class EditChildAction(val item: ChildrenInfo):ProfileItemAction()
   class EditNomineeAction(val item: EmployeeNomineeInfo):ProfileItemAction()
   class EditOtherItemAction(val item:EmployeeOtherDependentInfo):ProfileItemAction()
}
