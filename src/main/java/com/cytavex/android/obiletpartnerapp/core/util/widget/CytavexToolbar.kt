/*
 * Toolbar that inflates the layout_toolbar binding into itself when it is built, and writes title
 * text to that binding's toolbarTitle view.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import com.cytavex.android.obiletpartnerapp.databinding.LayoutToolbarBinding

/**
 * Toolbar showing the layout_toolbar content; its title text goes to toolbar_title.
 */
class CytavexToolbar : Toolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs in each constructor after the super call, so the inflated content is already a child of
     * this toolbar before any title can be set.
     */
    private val binding = LayoutToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setToolbarTitle(title: String) {
        binding.toolbarTitle.text = title
    }
}
