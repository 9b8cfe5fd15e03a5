/*
 * Builds a clickable picker row. XML attribute values are read first, then layout_picker is
 * inflated into this FrameLayout and those values are pushed into its leading image, arrow image
 * and text view. A click anywhere on the view is forwarded to a PickerClickListener registered
 * later. The text and hint setters keep the stored fields and the text view in step.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.cytavex.android.obiletpartnerapp.R

class CytavexPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var pickerText: String? = null
    private var pickerHintText: String? = null

    /**
     * -1 means no leading image was given, and initView then leaves picker_imageView as the layout
     * declares it.
     */
    private var pickerImageResId = -1
    private var pickerOpenImageResId = R.drawable.ic_arrow_down

    private lateinit var pickerImageView: CytavexImageView
    private lateinit var pickerOpenImageView: CytavexImageView
    private lateinit var pickerTextView: CytavexTextView

    private var pickerClickListener: PickerClickListener? = null

    init {
        // Must run before initView, because initView copies the fields filled here into the child
        // views.
        extractValuesFromAttributes(attrs, defStyleAttr)

        initView(context)
    }

    private fun initView(context: Context) {
        setBackgroundResource(R.drawable.background_picker_view)

        inflate(context, R.layout.layout_picker, this)

        pickerImageView = findViewById(R.id.picker_imageView)
        pickerOpenImageView = findViewById(R.id.picker_open_imageView)
        pickerTextView = findViewById(R.id.picker_textView)

        pickerOpenImageView.setImageResource(pickerOpenImageResId)
        if (pickerImageResId != -1) pickerImageView.setImageResource(pickerImageResId)

        pickerTextView.hint = pickerHintText
        pickerTextView.text = pickerText

        // Clicks before setPickerClickListener is called do nothing, since the listener is still
        // null.
        setOnClickListener {
            pickerClickListener?.onClick()
        }

    }

    private fun extractValuesFromAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {
        // With no AttributeSet, as when built from code, the fields keep their defaults: no
        // leading image, the down arrow, and null text and hint.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.CytavexPickerView, defStyleAttr, 0
            )

            pickerImageResId = typedArray.getResourceId(R.styleable.CytavexPickerView_pickerImage, -1)
            pickerOpenImageResId = typedArray.getResourceId(R.styleable.CytavexPickerView_pickerOpenImage, R.drawable.ic_arrow_down)
            pickerText = typedArray.getString(R.styleable.CytavexPickerView_pickerText)
            pickerHintText = typedArray.getString(R.styleable.CytavexPickerView_pickerHintText)

            typedArray.recycle()
        }
    }

    fun setPickerClickListener(listener: PickerClickListener) {
        pickerClickListener = listener
    }

    fun setPickerText(text: String) {
        pickerText = text
        pickerTextView.text = text
    }

    /**
     * Returns the last value given through setPickerText or XML, not whatever the text view
     * currently shows.
     */
    fun getPickerText(): String? {
        return pickerText
    }

    fun setPickerHintText(hintText: String) {
        pickerHintText = hintText
        pickerTextView.hint = hintText
    }

    interface PickerClickListener {
        fun onClick()
    }

}
