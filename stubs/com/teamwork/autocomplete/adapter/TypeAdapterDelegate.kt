// Stand-in for the multi-autocomplete library (com.teamwork:android-multiautocomplete, not served): an
// adapter of suggestions of one type.
package com.teamwork.autocomplete.adapter

import android.widget.Filterable
import android.widget.ListAdapter

interface TypeAdapterDelegate<T> : ListAdapter, Filterable
