/*
 * Builds a search field from an inflated binding and applies optional styled attributes for the
 * hint, hint color and icons. Text edits, the delete button, the editor action and focus changes
 * all go through listeners registered in init. Each text change toggles the delete icon and
 * forwards the raw text to the single registered QueryTextListener. Editor actions submit the
 * trimmed query only when it has content.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.obrora.uikit.R
import com.obrora.uikit.databinding.SearchViewBinding

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding: SearchViewBinding
    /**
     * Stays null until setOnQueryTextListener is called; until then, changes and submits update
     * only the views.
     */
    private var mOnQueryTextListener: QueryTextListener? = null

    init {
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Set custom attributes if needed
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SearchView
        )

        typedArray.getString(R.styleable.SearchView_hintText)?.let { binding.searchEdit.hint = it }
        // A color of 0 counts as not set, so the layout's default hint color is kept.
        val color = typedArray.getColor(R.styleable.SearchView_hintTextColor, 0)
        if (color != 0) {
            binding.searchEdit.setHintTextColor(color)
        }
        typedArray.getDrawable(R.styleable.SearchView_searchIcon)?.let { binding.searchIcon.setImageDrawable(it) }
        typedArray.getDrawable(R.styleable.SearchView_deleteIcon)?.let { binding.deleteIcon.setImageDrawable(it) }


        typedArray.recycle()

        binding.deleteIcon.setOnClickListener {
            // Clearing the text also runs onTextChanged, which hides the icon again and reports ""
            // to the listener.
            binding.deleteIcon.visibility = GONE
            binding.searchEdit.setText("")
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The qualified call reaches SearchView's own method, not the watcher's override
                // of the same name.
                this@SearchView.onTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.searchEdit.setOnEditorActionListener(
            TextView.OnEditorActionListener { _, _, _ ->
                onSubmitQuery()
                // Returning true consumes every editor action, whatever its action id.
                true
            },
        )

        binding.searchEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.underscore.isSelected = hasFocus
        }
    }

    private fun hideDelete() {
        binding.deleteIcon.visibility = GONE
    }

    private fun onSubmitQuery() {
        // For example, "  cat " submits "cat", while "   " submits nothing.
        val query = binding.searchEdit.text.toString().trim()
        if (query.isNotBlank()) {
            mOnQueryTextListener?.onQueryTextSubmit(query)
        }
    }

    private fun onTextChanged(s: CharSequence?) {
        val newText = s?.toString() ?: ""
        // The changed text is passed on untrimmed, even when blank, but a blank value hides the
        // delete icon.
        if (s.isNullOrBlank()) {
            hideDelete()
        } else {
            showDelete()
        }
        mOnQueryTextListener?.onQueryTextChanged(newText)
    }

    private fun showDelete() {
        binding.deleteIcon.visibility = VISIBLE
    }

    fun setDeleteIcon(icon: Drawable) {
        binding.deleteIcon.setImageDrawable(icon)
    }

    fun setSearchIcon(icon: Drawable) {
        binding.searchIcon.setImageDrawable(icon)
    }

    fun setUnderscoreVisibility(visibility: Boolean) {
        binding.underscore.visibility = if (visibility) VISIBLE else GONE
    }

    fun setHint(hint: String) {
        binding.searchEdit.hint = hint
    }

    /**
     * Only one listener is held, so each call replaces the previous one.
     */
    fun setOnQueryTextListener(listener: QueryTextListener) {
        mOnQueryTextListener = listener
    }

    interface QueryTextListener {
        fun onQueryTextSubmit(query: String)
        fun onQueryTextChanged(newText: String)
    }
}
