/*
 * Form input widget that inflates a title, a masked edit text, an error label and a status icon,
 * then sets up keyboard, filters and masking for one input type code and attaches a validator
 * chosen for that code. Construction runs in a fixed order: XML attributes are stored first, then
 * the child views are configured from them, then the validator is built from the stored type. Text
 * changes pass through a debounced coroutine into ValidationCollector, and losing focus runs a
 * direct check. Both paths end in setStatus, which redraws the error text, icon and title colour.
 * The coroutine children are cancelled on window detach and relaunched on attach.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.validator.ValidationConstants
import com.cytavex.android.obiletpartnerapp.core.util.validator.isValidCreditCardExpirationDate
import com.cytavex.android.obiletpartnerapp.core.util.validator.isValidCreditCardNumber
import com.cytavex.android.obiletpartnerapp.core.util.validator.isValidCvcNumber
import com.cytavex.android.obiletpartnerapp.core.util.validator.isValidDefaultInput
import com.cytavex.android.obiletpartnerapp.core.util.validator.isValidEmail
import com.cytavex.android.obiletpartnerapp.core.util.validator.isValidHesCode
import com.cytavex.android.obiletpartnerapp.core.util.validator.isValidPassword
import com.cytavex.android.obiletpartnerapp.core.util.validator.isValidPhoneNumber
import com.cytavex.android.obiletpartnerapp.core.util.validator.isValidPnrCode
import com.cytavex.android.obiletpartnerapp.core.util.validator.isValidTurkishId
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.CreditCardExpDateErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.CreditCardNumberErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.CvcNumberErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.DefaultErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.EmailErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.HesCodeErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.PasswordErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.PhoneErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.PnrErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.TCErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.ValidationResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

class CytavexInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Input type codes are compared only with inputType and status codes only with status, so
     * equal numbers across the two sets, such as 7 or 8, never meet.
     */
    companion object {
        const val INPUT_TYPE_DEFAULT = 0
        const val INPUT_TYPE_PHONE = 1
        const val INPUT_TYPE_EMAIL = 2
        const val INPUT_TYPE_CREDIT_CARD = 3
        const val INPUT_TYPE_EXP_DATE = 4
        const val INPUT_TYPE_CVC = 5
        const val INPUT_TYPE_TC = 6
        const val INPUT_TYPE_MULTILINE = 7

        /**
         * CREDIT_CARD_MASK and HES_CODE_MASK go to setMask in setInputType; PHONE_MASK is 14
         * characters, the same limit the phone LengthFilter uses.
         */
        const val PHONE_MASK = "9999 999 99 99"
        const val CREDIT_CARD_MASK = "**** **** **** ****"
        const val STATUS_DEFAULT = 7
        const val STATUS_SUCCESS = 8
        const val STATUS_ERROR = 9

        const val INPUT_TYPE_PASSWORD = 8
        const val INPUT_TYPE_NUMERIC = 9
        const val HES_CODE_MASK = "****-****-**"

        const val INPUT_TYPE_HES_CODE = 10

        const val INPUT_TYPE_PNR_CODE = 11

    }

    private lateinit var titleTextView: CytavexTextView
    private lateinit var errorTextView: CytavexTextView
    internal lateinit var inputEditText: CytavexMaskedEditText
    private lateinit var statusImageView: CytavexImageView
    /**
     * Holds the last code passed to setStatus; isStatusDefault reads it so ValidationCollector can
     * tell whether the field has ever been marked.
     */
    private var status: Int = STATUS_DEFAULT
    /**
     * Written by both setEnable and setEnableFullLayout; isLayoutActive combines it with
     * visibility to decide whether any validation runs.
     */
    private var isEnable: Boolean = true
    /**
     * Row count for INPUT_TYPE_MULTILINE, taken from cilLine with a default of 1; it is read only
     * when setInputType configures that type.
     */
    private var line: Int = 1
    /**
     * Optional outside listener, called before the built-in blur check on every focus change while
     * the internal listener is installed.
     */
    private var inputFocusChangeListener: InputFocusChangeListener? = null

    /**
     * Its children are cancelled in onDetachedFromWindow, which stops every collector launched in
     * coroutineScope; onAttachedToWindow starts them again.
     */
    private val job = Job()
    /**
     * The Main dispatcher lets the text collector update views directly, and every collector
     * launched here is a child of job, so one cancelChildren stops them all.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Set to true on success and false on error; the default status leaves it unchanged, and it
     * starts as null before any result.
     */
    private val statusFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Title, hint and type are filled from XML before init() applies them, and the matching
     * setters keep them in sync afterwards.
     */
    private var titleText: String? = null
    private var hintText: String? = null
    private var inputType: Int = INPUT_TYPE_DEFAULT
    /**
     * Only stored here; it takes effect the next time setValidator runs, because the validator
     * lambda captures the flag at that moment.
     */
    private var canBeEmpty = false

    /**
     * Null for type codes that have no case in setValidator, such as INPUT_TYPE_MULTILINE and
     * INPUT_TYPE_NUMERIC. Callers compare the result against ValidationResult.Valid, so a null
     * validator counts as not valid.
     */
    internal var validator: ((String) -> ValidationResult)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view attached again after a detach gets its collector and focus listener back.
        if (job.children.none { it.isActive }) initValidationListeners()
    }

    /**
     * Removing the focus listener and cancelling the collectors here is undone by
     * onAttachedToWindow, which reinstalls both once no child job is active.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        inputEditText.onFocusChangeListener = null
        job.cancelChildren()
    }

    /**
     * The order matters. Attributes must be stored before init() applies title, hint and type, and
     * setValidator reads the inputType that init() has just set.
     */
    init {
        extractValuesFromAttributes(attrs, defStyleAttr)
        init()
        setValidator()
    }

    /**
     * Without an attribute set the fields keep their defaults: plain text type, one line, and no
     * title or hint. getInt falls back to INPUT_TYPE_DEFAULT and 1 when an attribute is absent.
     */
    private fun extractValuesFromAttributes(attributeSet: AttributeSet?, defStyle: Int) {
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CytavexInputLayout,
                defStyle,
                0
            )
            titleText = typedArray.getString(R.styleable.CytavexInputLayout_cilTitle)
            hintText = typedArray.getString(R.styleable.CytavexInputLayout_cilHint)
            inputType = typedArray.getInt(R.styleable.CytavexInputLayout_cilInputType, INPUT_TYPE_DEFAULT)
            line = typedArray.getInt(R.styleable.CytavexInputLayout_cilLine, 1)
            typedArray.recycle()
        }
    }

    /**
     * The children are looked up right after inflating and before any setter runs, because the
     * lateinit view fields throw if read earlier.
     */
    private fun init() {
        inflate(context, R.layout.layout_cytavex_input, this)
        titleTextView = findViewById(R.id.input_title_textView)
        errorTextView = findViewById(R.id.input_error_textView)
        inputEditText = findViewById(R.id.input_editText)
        statusImageView = findViewById(R.id.input_status_imageView)
        status = STATUS_DEFAULT
        setTitleText(titleText)
        setHintText(hintText)
        setInputType(inputType)
        updateView()

        initValidationListeners()
    }

    /**
     * Returns to the neutral look: setStatus(STATUS_DEFAULT) hides the error text and icon, and
     * setEnable(true) shows the edit text with a dark gray title.
     */
    private fun updateView() {
        setStatus(status)
        setEnable(true)
    }

    fun setCanBeEmpty(canBeEmpty: Boolean){
        this.canBeEmpty = canBeEmpty
    }

    /**
     * Turns a result into user-facing text by matching first the error message's type and then its
     * value; null, Valid and unmatched types give null. For example, Invalid with
     * PhoneErrorMessage.MIN_LENGTH gives input_phone_missing_error_message, and any other
     * non-EMPTY phone value gives the generic invalid string.
     */
    private fun getProperErrorMessage(errorType: ValidationResult?): String? =
        when (errorType) {
            null -> null
            is ValidationResult.Invalid -> {
                when (errorType.errorMessage) {
                    is DefaultErrorMessage -> {
                        // Only EMPTY has text for the default type; any other default error
                        // returns null, which leaves the error label blank.
                        when (errorType.errorMessage) {
                            DefaultErrorMessage.EMPTY -> context.getString(R.string.input_default_empty_error_message)
                            else -> null
                        }
                    }
                    is PhoneErrorMessage -> {
                        when (errorType.errorMessage) {
                            PhoneErrorMessage.EMPTY -> context.getString(R.string.input_phone_empty_error_message)
                            PhoneErrorMessage.MIN_LENGTH ->
                                context.getString(R.string.input_phone_missing_error_message)
                            else -> context.getString(R.string.input_phone_invalid_error_message)
                        }
                    }
                    is EmailErrorMessage -> {
                        when (errorType.errorMessage) {
                            EmailErrorMessage.EMPTY -> context.getString(R.string.input_email_empty_error_message)
                            else ->
                                context.getString(R.string.input_email_invalid_error_message)
                        }
                    }
                    is CreditCardNumberErrorMessage -> {
                        when (errorType.errorMessage) {
                            CreditCardNumberErrorMessage.EMPTY ->
                                context.getString(R.string.input_card_number_empty_error_message)
                            CreditCardNumberErrorMessage.MIN_LENGTH ->
                                context.getString(R.string.input_card_number_missing_error_message)
                            CreditCardNumberErrorMessage.MAX_LENGTH ->
                                context.getString(R.string.input_card_number_over_error_message)
                            else ->
                                context.getString(R.string.input_card_number_invalid_error_message)
                        }
                    }
                    is CreditCardExpDateErrorMessage -> {
                        when (errorType.errorMessage) {
                            CreditCardExpDateErrorMessage.EMPTY ->
                                context.getString(R.string.input_exp_date_empty_error_message)
                            else -> context.getString(R.string.input_exp_date_invalid_error_message)
                        }
                    }
                    is CvcNumberErrorMessage -> {
                        when (errorType.errorMessage) {
                            CvcNumberErrorMessage.EMPTY ->
                                context.getString(R.string.input_cvc_empty_error_message)
                            CvcNumberErrorMessage.MIN_LENGTH ->
                                context.getString(R.string.input_cvc_missing_error_message)
                            else ->
                                context.getString(R.string.input_cvc_over_error_message)
                        }
                    }
                    is TCErrorMessage -> {
                        // The TC type uses ONLY_LENGTH rather than MIN_LENGTH for its
                        // missing-digits message.
                        when (errorType.errorMessage) {
                            TCErrorMessage.EMPTY ->
                                context.getString(R.string.input_tc_empty_error_message)
                            TCErrorMessage.ONLY_LENGTH ->
                                context.getString(R.string.input_tc_missing_error_message)
                            else -> context.getString(R.string.input_tc_invalid_error_message)
                        }
                    }
                    is PasswordErrorMessage -> {
                        when (errorType.errorMessage) {
                            PasswordErrorMessage.EMPTY ->
                                context.getString(R.string.input_password_empty_error_message)
                            PasswordErrorMessage.MIN_LENGTH ->
                                context.getString(R.string.input_password_missing_error_message)
                            else -> context.getString(R.string.input_password_invalid_error_message)
                        }
                    }
                    is HesCodeErrorMessage -> {
                        // For HES and PNR codes, as for CVC, every value other than EMPTY and
                        // MIN_LENGTH maps to the over-length message.
                        when (errorType.errorMessage) {
                            HesCodeErrorMessage.EMPTY ->  context.getString(R.string.input_hes_code_empty_error_message)
                            HesCodeErrorMessage.MIN_LENGTH -> context.getString(R.string.input_hes_code_missing_error_message)
                            else -> context.getString(R.string.input_hes_code_over_error_message)
                        }
                    }
                    is PnrErrorMessage -> {
                        when (errorType.errorMessage) {
                            PnrErrorMessage.EMPTY ->  context.getString(R.string.input_pnr_code_empty_error_message)
                            PnrErrorMessage.MIN_LENGTH -> context.getString(R.string.input_pnr_code_missing_error_message)
                            else -> context.getString(R.string.input_pnr_code_over_error_message)
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }

    /**
     * Builds the lambda for the current inputType with canBeEmpty fixed at call time; the default
     * argument reads the field, so setCanBeEmpty(true) followed by setValidator() passes true to
     * the chosen extension. setInputType does not call this, so a type change at runtime needs
     * setValidator afterwards.
     */
    fun setValidator(canBeEmpty: Boolean = this.canBeEmpty) {
        validator =
            when (inputType) {
                INPUT_TYPE_DEFAULT -> { input -> input.isValidDefaultInput(canBeEmpty) }
                INPUT_TYPE_EMAIL -> { input -> input.isValidEmail(canBeEmpty) }
                INPUT_TYPE_PHONE -> { input -> input.isValidPhoneNumber(canBeEmpty = canBeEmpty) }
                INPUT_TYPE_CREDIT_CARD -> { input -> input.isValidCreditCardNumber(canBeEmpty = canBeEmpty) }
                INPUT_TYPE_EXP_DATE -> { input -> input.isValidCreditCardExpirationDate(canBeEmpty = canBeEmpty) }
                INPUT_TYPE_CVC -> { input -> input.isValidCvcNumber(canBeEmpty = canBeEmpty) }
                INPUT_TYPE_TC -> { input -> input.isValidTurkishId(canBeEmpty = canBeEmpty) }
                INPUT_TYPE_PASSWORD -> { input -> input.isValidPassword(canBeEmpty = canBeEmpty) }
                INPUT_TYPE_HES_CODE -> { input-> input.isValidHesCode(canBeEmpty = canBeEmpty) }
                INPUT_TYPE_PNR_CODE -> { input-> input.isValidPnrCode(canBeEmpty = canBeEmpty) }
                else -> null
        }
    }

    /**
     * Validates the current unmasked text on demand without changing the displayed status, and
     * returns null when the type has no validator.
     */
    fun isValid(): ValidationResult? = validator?.invoke(getInputString())

    /**
     * Installs the debounced text collector and the blur check; it is called from init(),
     * setInputType and onAttachedToWindow.
     */
    @OptIn(FlowPreview::class)
    private fun initValidationListeners() {

        // In the layout editor preview no coroutine or focus listener is created.
        if (isInEditMode) return

        // With debounce(500), a burst of keystrokes yields a single emission carrying the latest
        // text once typing pauses for half a second.
        coroutineScope.launch(Dispatchers.Main) {
            inputEditText.getTextChangesFlow()
                .debounce(500)
                .collect(ValidationCollector(this@CytavexInputLayout))
        }

        // The outside listener is notified first, so it hears about the focus change even when the
        // layout is disabled or hidden.
        inputEditText.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            inputFocusChangeListener?.onFocusChange(view, hasFocus)
            // Losing focus only raises an error and never promotes to success; SUCCESS comes from
            // the debounced collector. A field with no validator is left as it is.
            if (!hasFocus && isLayoutActive() && validator != null) {
                val isValid = validator?.invoke(getInputString()) is ValidationResult.Valid
                if (!isValid) {
                    setStatus(STATUS_ERROR)
                }
            }
        }
    }

    /**
     * Applies one of three visual states; any code other than STATUS_SUCCESS or STATUS_ERROR falls
     * into the default branch.
     */
    fun setStatus(status: Int) {
        this.status = status
        when (status) {
            STATUS_SUCCESS -> {
                errorTextView.text = ""
                errorTextView.visibility = GONE
                statusFlow.value = true
                statusImageView.setImageResource(R.drawable.ic_input_success)
                statusImageView.visibility = VISIBLE
                titleTextView.setTextColor(ContextCompat.getColor(context, R.color.mdtp_dark_gray))
            }
            STATUS_ERROR -> {

                statusFlow.value = false
                // The message is recomputed from the validator on the current input rather than
                // passed in, so it matches the text at this moment. With no validator it is null
                // and the label shows blank.
                errorTextView.text =
                    getProperErrorMessage(validator?.invoke(getInputString()))
                errorTextView.visibility = VISIBLE
                statusImageView.setImageResource(R.drawable.ic_input_wrong)
                statusImageView.visibility = VISIBLE
                titleTextView.setTextColor(ContextCompat.getColor(context, R.color.mdtp_red))
            }
            else -> {
                errorTextView.text = ""
                errorTextView.visibility = GONE
                statusImageView.visibility = GONE
                titleTextView.setTextColor(ContextCompat.getColor(context, R.color.mdtp_dark_gray))
            }
        }
    }

    /**
     * The text goes through the edit text, so its TextWatchers, such as the expiry-date formatter,
     * run on it as they do for typed input.
     */
    fun setText(charSequence: CharSequence) {
        inputEditText.setText(charSequence)
    }

    /**
     * Validators, error messages and isValid all read unMaskedText rather than the edit text's
     * text property.
     */
    fun getInputString(): String = (inputEditText.unMaskedText)

    /**
     * Disabling hides the edit text, error and icon. Enabling shows only the edit text again, so
     * the error and icon stay hidden until the next setStatus. While false, isEnable makes
     * isLayoutActive false and stops validation.
     */
    fun setEnable(enable: Boolean) {
        isEnable = enable
        if (enable) {
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.mdtp_dark_gray))
            inputEditText.visibility = VISIBLE
        } else {
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
            inputEditText.visibility = GONE
            errorTextView.visibility = GONE
            statusImageView.visibility = GONE
        }
    }

    /**
     * Unlike setEnable, this keeps the edit text visible and greys it out with isEnabled false,
     * and it leaves the error and icon visibility as they are.
     */
    fun setEnableFullLayout(enable: Boolean) {
        isEnable = enable
        if (enable) {
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.mdtp_dark_gray))
            inputEditText.setTextColor(ContextCompat.getColor(context, R.color.mdtp_dark_gray))
            inputEditText.isEnabled = true
        } else {
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
            inputEditText.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
            inputEditText.isEnabled = false
        }
    }

    /**
     * Assigning filters replaces any earlier filter array. Codes with no branch, such as
     * INPUT_TYPE_PNR_CODE, only update the stored inputType and keep the edit text's existing
     * configuration.
     */
    fun setInputType(inputType: Int) {
        this.inputType = inputType
        when (inputType) {
            INPUT_TYPE_DEFAULT -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
            INPUT_TYPE_PHONE -> {
                inputEditText.inputType = InputType.TYPE_CLASS_PHONE
                // 14 covers PHONE_MASK's 11 digits plus its 3 spaces.
                inputEditText.filters = arrayOf(InputFilter.LengthFilter(14))
            }
            INPUT_TYPE_EMAIL -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            INPUT_TYPE_CREDIT_CARD -> {
                inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                // The key listener accepts the space character as well as digits, matching the
                // spaces in CREDIT_CARD_MASK.
                inputEditText.keyListener = DigitsKeyListener.getInstance("0123456789 ")
                inputEditText.setMask(CREDIT_CARD_MASK)
                inputEditText.setPlaceholder(' ')
            }
            INPUT_TYPE_EXP_DATE -> {
                inputEditText.inputType = InputType.TYPE_DATETIME_VARIATION_DATE
                inputEditText.keyListener = DigitsKeyListener.getInstance("0123456789/")
                // Five characters fit MM/YY, such as 12/34; the watcher below supplies the slash.
                inputEditText.filters = arrayOf(InputFilter.LengthFilter(5))
                inputEditText.addTextChangedListener(getExpDateTextWatcher())
            }
            INPUT_TYPE_CVC -> {
                inputEditText.inputType = InputType.TYPE_NUMBER_FLAG_SIGNED
                inputEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
                inputEditText.filters = arrayOf(InputFilter.LengthFilter(ValidationConstants.VALID_CVC_NUMBER_MAX_LENGTH))
            }
            INPUT_TYPE_TC -> {
                inputEditText.inputType = InputType.TYPE_NUMBER_FLAG_SIGNED
                inputEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
                inputEditText.filters = arrayOf(InputFilter.LengthFilter(ValidationConstants.VALID_TC_LENGTH))
            }
            INPUT_TYPE_MULTILINE -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                // Both the visible and maximum rows come from line. With the default of 1 the
                // field stays one row high but wraps instead of scrolling sideways.
                inputEditText.setLines(line)
                inputEditText.maxLines = line
                inputEditText.isVerticalScrollBarEnabled = false
                inputEditText.setHorizontallyScrolling(false)
            }
            INPUT_TYPE_PASSWORD -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            INPUT_TYPE_NUMERIC ->
            {
                inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                inputEditText.keyListener = DigitsKeyListener.getInstance("0123456789 ")
            }
            INPUT_TYPE_HES_CODE ->
            {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                // AllCaps upper-cases letters as they enter the edit text, including pasted ones,
                // on top of the capitalising keyboard flag.
                inputEditText.filters = arrayOf(InputFilter.AllCaps())
                inputEditText.setMask(HES_CODE_MASK)
                inputEditText.setPlaceholder(' ')

            }
        }
        initValidationListeners()
    }

    /**
     * Only this view's own visibility is checked, not its parents'. When this returns false, both
     * the collector and the blur check skip validation, so status changes only through direct
     * setStatus calls.
     */
    internal fun isLayoutActive(): Boolean = isEnable && this.visibility == VISIBLE
    /**
     * Lets ValidationCollector avoid raising an error on a field that has never left the default
     * status.
     */
    internal fun isStatusDefault() = status == STATUS_DEFAULT

    // Formats the expiration date as MM/YY while typing
    private fun getExpDateTextWatcher(): TextWatcher {
        return object : TextWatcher {
            /**
             * Set in beforeTextChanged: an edit that inserts nothing (after == 0) counts as a
             * deletion, so afterTextChanged adds no slash and the user can erase one.
             */
            private var isBackSpace = false

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

                isBackSpace = after == 0
            }

            override fun afterTextChanged(s: Editable?) {

                // A slash anywhere except index 2 is removed as soon as it appears. For example,
                // typing '/' after '1' gives '1/', whose slash sits at index 1, so the text goes
                // back to '1'.
                s?.let { s ->
                    if (s.isNotEmpty() && s.last() == '/' && s.length - 1 != 2) {
                        s.delete(s.length - 1, s.length)
                    }

                    if (!isBackSpace) {
                        val text = s.toString()
                        val textLength = s.toString().length
                        val allStrings = text.split("/").toTypedArray()
                        if (textLength == 0) {
                            return
                        }
                        // At five characters, the filter's limit, the value is full, so focus is
                        // requested on the edit text and the slash logic is skipped.
                        if (textLength == 5) {
                            inputEditText.requestFocus()
                        } else if (allStrings.size == 1 && !text.contains("/")) {
                            // Two characters with no slash get one appended, so '12' becomes
                            // '12/'; that edit re-enters the watcher as '12/', which contains a
                            // slash and is left alone. Three characters without a slash get it
                            // inserted before the last one, so '123' becomes '12/3'.
                            if (textLength == 2) {
                                s.append("/")
                            } else if (textLength == 3) {
                                s.insert(textLength - 1, "/")
                            }
                        }
                    }
                }
            }
        }
    }

    fun requestInputFocus() {
        inputEditText.requestFocus()
    }

    fun clearInputFocus() {
        inputEditText.clearFocus()
    }

    fun getInputEditText(): CytavexMaskedEditText {
        return inputEditText
    }

    fun isInputEditTextFocused(): Boolean {
        return inputEditText.isFocused
    }

    fun setTitleText(title: String?) {
        titleText = title
        titleTextView.text = title
    }

    fun setHintText(hint: String?) {
        hintText = hint
        inputEditText.hint = hint
    }

    /**
     * Focus is requested after clearing, so if the debounced collector then checks the empty text
     * while the field is focused, it sets the default status instead of an error.
     */
    fun clearInput() {
        inputEditText.setText("")
        inputEditText.requestFocus()
    }

    /**
     * Replaces any earlier listener, and null removes it. It is called only through the internal
     * focus listener, so it is silent while the view is detached.
     */
    fun setInputFocusChangeListener(inputFocusChangeListener: InputFocusChangeListener?) {
        this.inputFocusChangeListener = inputFocusChangeListener
    }

    /**
     * As a fun interface it lets callers pass a lambda to setInputFocusChangeListener.
     */
    fun interface InputFocusChangeListener {
        fun onFocusChange(view: View, hasFocus: Boolean)
    }
}
