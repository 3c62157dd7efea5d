/*
 * Hosts a multi-autocomplete edit text where typing '@' followed by a name suggests employees
 * fetched through the tasks use case. The init block inflates the layout, builds an employee type
 * adapter with a '@' prefix tokenizer and attaches it to the edit text. It then adds a text
 * watcher that rescans every mention on each change. When a mention is exactly three characters
 * long and no search is pending or running, it starts a delayed search that posts results into
 * employees. Results reach the adapter only through the employees observer, and setting isPending
 * to true cancels a running search.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.R.styleable
import com.ellavia.essentials.RequiresLayoutResId
import com.teamwork.autocomplete.MultiAutoComplete
import com.teamwork.autocomplete.adapter.AutoCompleteTypeAdapter
import com.teamwork.autocomplete.adapter.TypeAdapterDelegate
import com.teamwork.autocomplete.filter.HandleTokenFilter
import com.teamwork.autocomplete.tokenizer.PrefixTokenizer
import com.teamwork.autocomplete.util.SpannableUtils
import com.teamwork.autocomplete.view.AutoCompleteViewBinder
import com.teamwork.autocomplete.view.AutoCompleteViewHolder
import com.teamwork.autocomplete.view.MultiAutoCompleteEditText
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EllaViaMentionField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : Hilt_EllaViaMentionField(context, attrs, defStyle), RequiresLayoutResId {
    @Inject lateinit var taskUseCase: ITasksUseCase

    override val layoutRes: Int get() = R.layout.view_mention_field

    /**
     * Holds the last search results; an observer registered in init hands each new list to the
     * adapter.
     */
    val employees: MutableLiveData<List<Employee>> = MutableLiveData()
    /**
     * Can be set from outside; the observer registered in init cancels searchJob whenever this
     * becomes true, and a true value also stops new searches from starting.
     */
    val isPending: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set to true when a search starts, which stops further searches until some scanned mention
     * has a length other than three.
     */
    val isSearching: MutableLiveData<Boolean> = MutableLiveData(false)
    val editText: MultiAutoCompleteEditText
    private var searchJob: Job? = null
    private var adapter: AutoCompleteTypeAdapter<Employee>? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs, styleable.EllaViaInputText, 0, 0
        )
        a.recycle()
        inflate(context, layoutRes, this)
        // Seeded with an empty list before the adapter exists, so the adapter below first receives
        // an empty list rather than null.
        employees.value = emptyList()
        editText = findViewById(R.id.etMultiAutoComplete)
        adapter = AutoCompleteTypeAdapter.Build
            .a(ViewBinder(), MentionCodeTokenFilter())
        employees.value?.let { adapter?.e(it) }
        val builder = MultiAutoComplete.Builder()
        builder.b = PrefixTokenizer('@')
        val typeAdapter = adapter!!
        // Construction fails with an exception if the adapter does not also implement
        // TypeAdapterDelegate, because the builder only accepts that type.
        if (typeAdapter !is TypeAdapterDelegate<*>) {
            throw IllegalArgumentException("Type adapter must implement TypeAdapterDelegate!")
        }
        builder.a.add(typeAdapter)
        builder.a().a(editText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on the main dispatcher because isPending, isSearching and employees.value
                // are written with setValue, which must be called on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    launch {
                        if ((sequence?.length ?: 0) <= 0) return@launch

                        // Captures everything after '@' made of letters, digits, underscore,
                        // space, slash, '#' or '-', so a mention keeps running across spaces; for
                        // "hi @ann" the name is "ann".
                        val p = Pattern.compile("@([A-Za-z0-9_ /#-]+)")
                        val m = p.matcher(sequence.toString())
                        // Every mention in the whole text is checked on each change, so the flags
                        // end up reflecting the last mention scanned.
                        while (m.find()) {
                            val name = sequence.toString().substring(m.start() + 1, m.end())
                            // Typing "@an" then "@anna" resets both flags at length four without
                            // cancelling; only a name shorter than three cancels the running job.
                            if (name.length != 3) {
                                isPending.value = false
                                isSearching.value = false
                                if (name.length < 3) searchJob?.cancel()
                            }
                            // A search starts once a mention reaches three characters
                            if (name.length == 3 && isPending.value == false && isSearching.value == false) {
                                isSearching.value = true
                                searchJob?.cancel()
                                // Runs on the default dispatcher; the 300 ms delay gives a shorter
                                // mention or a true isPending time to cancel the job before the
                                // request is sent.
                                searchJob = GlobalScope.launch {
                                    delay(300)
                                    val result = taskUseCase.searchEmployees(name.trim().toString())
                                    if (result.succeeded) {
                                        // postValue is used because this coroutine is not on the
                                        // main thread.
                                        employees.postValue(result.data ?: emptyList())
                                    }
                                }
                            } else if ((employees.value != null && (employees.value?.isNotEmpty() == true)) && name.length < 3) {
                                searchJob?.cancel()
                                employees.postValue(emptyList())
                                adapter?.e(emptyList())
                            } else if (name.length == 1) {
                                adapter?.e(emptyList())
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // observeForever has no lifecycle owner, so both observers stay registered for as long as
        // these LiveData objects live.
        isPending.observeForever { pending ->
            if (pending == true) searchJob?.cancel()
        }
        employees.observeForever { list ->
            adapter?.e(list)
        }
    }



    /**
     * Picks out suggestions for a token and builds the text that replaces it once an employee is
     * chosen.
     */
    class MentionCodeTokenFilter() : HandleTokenFilter<Employee>('@') {
        /**
         * Result is a, then the name, then the code in parentheses after '#'; name "Ann" with code
         * "7" gives a followed by "Ann (#7)".
         */
        override fun a(item: Employee): String {
            return String.format(
                Locale.US,
                "%c%s (#%s)",
                a,
                item.employeeName,
                item.employeeCode
            )
        }

        /**
         * Matches a case-insensitive substring of the name only, so typing part of the employee
         * code finds nothing here.
         */
        override fun g(constraint: CharSequence, employee: Employee): Boolean {
            return employee.employeeName.lowercase(Locale.getDefault())
                .contains(constraint.toString().lowercase(Locale.getDefault()))
        }
    }

    class ViewBinder : AutoCompleteViewBinder<Employee> {
        /**
         * The row id comes from the code's hash, so two employees with the same code share an id.
         */
        override fun a(item: Employee): Long {
            return item.employeeCode.hashCode().toLong()
        }

        override fun b(
            viewHolder: AutoCompleteViewHolder,
            item: Employee,
            filterText: CharSequence?
        ) {
            // Throws ClassCastException unless the holder came from c below.
            viewHolder as MentionItemViewHolder
            // Without a filter the row shows "Name (code)" with no '#', unlike the filtered form
            // below.
            val spannableText: CharSequence = if (filterText == null) {
                "${item.employeeName} (${item.employeeCode})"
            } else {
                SpannableStringBuilder()
                    .append(SpannableUtils.a(item.employeeName, filterText))
                    .append(" (#")
                    .append(SpannableUtils.a(item.employeeCode, filterText))
                    .append(")")
            }
            viewHolder.textView.text = spannableText
            viewHolder.imageProfile.loadImage(item.imageVirtualPath, item.employeeName)
        }

        override fun c(view: View): AutoCompleteViewHolder {
            return MentionItemViewHolder(view)
        }

        override fun d(): Int {
            return R.layout.item_mention_view
        }

        /**
         * Looks up the profile image and text views once, when the row view is created.
         */
        internal class MentionItemViewHolder(view: View) : AutoCompleteViewHolder(
            view
        ) {
            val imageProfile: EllaViaImageView = view.findViewById(R.id.imageProfile)
            val textView: TextView = view.findViewById(R.id.textView)

        }
    }
}
