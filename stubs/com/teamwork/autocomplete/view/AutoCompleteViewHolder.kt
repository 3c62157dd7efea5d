// Stand-in for the multi-autocomplete library (com.teamwork:android-multiautocomplete, not served): the
// views of one suggestion row.
package com.teamwork.autocomplete.view

import android.view.View

open class AutoCompleteViewHolder(val itemView: View)
