/*
 * Reports the fixed one-on-one action to the adapter's social listener, carrying no item data.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.SocialAction

internal class OneOnOneSocialActionListener(private val adapter: TaskAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.socialActionListener.onItemClick(SocialAction.OneOnOneAction)
    }
}
