package com.ellavia.essentials.ui.activity

/**
 * What a screen's host shows for it: an alert with the message, an optional title, and a callback
 * run when it is confirmed.
 */
interface IBaseActivity {
    fun showAlertDialog(message: String, positiveCallback: (() -> Unit)?, title: String? = null)
}
