/*
 * Checks two things of the shared form field: the keyboard it sets on its inner edit text for a
 * given input type, and the error it shows when focus leaves. The e-mail field is reached by
 * opening the account area and tapping the forgot-password link, because that screen holds a real
 * e-mail field. The multiline and numeric fields are built directly.
 */
package com.cytavex.android.obiletpartnerapp.core

import android.text.InputType
import android.view.ViewGroup
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.ForgetPasswordFragment
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.LoginFragment
import com.cytavex.android.obiletpartnerapp.membership.MembershipFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** CytavexInputLayout, the field of every form: its keyboard per input type and its check when focus leaves. */
class InputLayoutTest : MembershipFlow() {

    @Test
    fun emailAndMultilineFieldsGetTextKeyboards() {
        val account = openAccount()
        account.screen<LoginFragment>().binding.layoutLoginForgetPassword.performClick()
        idle()
        val email = account.screen<ForgetPasswordFragment>().binding.itemTicketContactEmail
        // An e-mail field must carry both the text class and the e-mail variation; either flag
        // alone fails the equality.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email.getInputEditText().inputType)
        val multiline = CytavexInputLayout(account).apply { setInputType(CytavexInputLayout.INPUT_TYPE_MULTILINE) }
        assertFalse(multiline.getInputEditText().isSingleLine)
    }

    /** A field moved out and back in still checks its text; a field with no rule (numeric) is not flagged. */
    @Test
    fun focusLossChecksOnlyFieldsWithARule() {
        val login = openAccount().screen<LoginFragment>().binding
        val password = login.itemLoginPassword
        val parent = password.parent as ViewGroup
        val index = parent.indexOfChild(password)
        // Removing and re-adding the view detaches and reattaches it, and the focus check must
        // still be wired on the field afterwards.
        parent.removeView(password)
        parent.addView(password, index)
        type(password, "12")
        // Two characters are under the four the password rule asks for.
        assertEquals("Şifre en az 4 karakter olmalıdır.", password.error())

        // setValidator sets the field up like a form field, but a numeric field has no rule, so
        // typed text still leaves no error.
        val numeric = CytavexInputLayout(login.root.context).apply { setInputType(CytavexInputLayout.INPUT_TYPE_NUMERIC); setValidator() }
        parent.addView(numeric)
        type(numeric, "12")
        assertNull(numeric.error())
    }
}
