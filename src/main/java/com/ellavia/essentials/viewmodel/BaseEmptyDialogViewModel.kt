/*
 * A BaseVm with no additions, so it offers only the base message posting.
 */
package com.ellavia.essentials.viewmodel

class BaseEmptyDialogViewModel : BaseVm()
