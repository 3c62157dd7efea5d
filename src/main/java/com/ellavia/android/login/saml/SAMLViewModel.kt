/*
 * Declares the SAML sign-in screen's view model, which adds nothing to BaseVm.
 */
package com.ellavia.android.login.saml

import com.ellavia.essentials.viewmodel.BaseVm

class SAMLViewModel : BaseVm()
