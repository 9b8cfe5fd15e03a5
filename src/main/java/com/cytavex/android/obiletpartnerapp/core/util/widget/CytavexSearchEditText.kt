/*
 * Combines an edit text with a search icon and a clear button, and shows one or the other
 * depending on whether the text is empty. textChanges turns the edit text's watcher callbacks into
 * a Flow. While the view is attached to a window, a main-thread coroutine collects that flow to
 * update the visibility, and detaching cancels it. Until the first text change after attach, both
 * views keep the visibility the layout gives them.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cytavex.android.obiletpartnerapp.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CytavexSearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Parent of every coroutine this view launches. Only its children are ever cancelled, so the
     * job stays active and the scope can launch again after the view is re-attached.
     */
    private val job = Job()

    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    private val searchEditText: CytavexEditText

    private val searchImageView: CytavexImageView
    private val searchClearButton: CytavexButton

    init {
        inflate(context, R.layout.layout_search_edit_text, this)

        searchEditText = findViewById(R.id.search_editText)
        searchImageView = findViewById(R.id.search_icon_imageView)
        searchClearButton = findViewById(R.id.search_clear_button)

        // Setting empty text fires onTextChanged with an empty string, so the collector hides the
        // button and shows the icon again.
        searchClearButton.setOnClickListener {
            searchEditText.setText("")
        }
    }

    /**
     * Each collection registers its own watcher and removes it when the collection ends. It emits
     * on every later change, not the text already present.
     */
    fun textChanges(): Flow<String> {
        return callbackFlow {
            val textWatcher = object: TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    trySend(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {}

            }

            searchEditText.addTextChangedListener(textWatcher)

            awaitClose {
                searchEditText.removeTextChangedListener(textWatcher)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        coroutineScope.launch {
            textChanges().collect {
                if (it.isNotEmpty()) {
                    searchImageView.visibility = View.GONE
                    searchClearButton.visibility = View.VISIBLE
                } else {
                    searchImageView.visibility = View.VISIBLE
                    searchClearButton.visibility = View.GONE
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the job's children ends the collection, which runs awaitClose and detaches the watcher
        // from the EditText.
        job.cancelChildren()
    }

    fun setHint(resId: Int) {
        searchEditText.setHint(resId)
    }

    fun setText(charSequence: CharSequence) {
        searchEditText.setText(charSequence)
    }

    fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener) {
        searchEditText.setOnEditorActionListener(actionListener)
    }

}
