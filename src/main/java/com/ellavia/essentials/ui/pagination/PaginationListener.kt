/*
 * Gives a PaginationScrollListener a PaginationViewModelDelegate and passes the
 * LinearLayoutManager unchanged to the base class.
 */
package com.ellavia.essentials.ui.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.essentials.widget.PaginationScrollListener

class PaginationListener(
    val paginationDelegate: PaginationViewModelDelegate,
    layoutManager: LinearLayoutManager
) :
    PaginationScrollListener(layoutManager = layoutManager)
