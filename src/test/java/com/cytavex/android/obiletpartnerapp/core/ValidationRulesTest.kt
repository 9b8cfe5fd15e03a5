/*
 * Runs each validator extension over a table of inputs and the exact result each must give. The
 * rule helper pairs an input with its expected error, where null means Valid, and compares whole
 * ValidationResult values, so a wrong error kind fails just as a wrong verdict does. The cases sit
 * at the edges: empty and blank text, one character under and over a length limit, a non-digit
 * inside a number, and inputs of the right length that fail a content check.
 */
package com.cytavex.android.obiletpartnerapp.core

import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.core.util.validator.*
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.*
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** ValidationHelper: the rules CytavexInputLayout applies to each input type. */
class ValidationRulesTest : AppTest() {

    /** Each input with the error it gets; a null error means Valid. */
    private fun rule(validate: (String?) -> ValidationResult, vararg cases: Pair<String?, ErrorMessage?>) {
        for ((input, error) in cases)
            // The input is put into the assertion message so that a failing row names itself.
            assertEquals("input \"$input\"", error?.let { ValidationResult.Invalid(it) } ?: ValidationResult.Valid, validate(input))
    }

    @Test
    fun email() {
        // A blank string counts as EMPTY, like null, rather than OTHER.
        rule({ it.isValidEmail() }, "ayse@example.com" to null, "ayse@" to EmailErrorMessage.OTHER, " " to EmailErrorMessage.EMPTY, null to EmailErrorMessage.EMPTY)
        // canBeEmpty lets an empty string pass but still checks any text that is present.
        rule({ it.isValidEmail(canBeEmpty = true) }, "" to null, "ayse" to EmailErrorMessage.OTHER)
    }

    @Test
    fun phone() {
        // The number passes with or without its leading 0. "321" and "5" are too short, while
        // "3212345678" has the full length but fails on content, as does a number with a letter
        // inside.
        rule({ it.isValidPhoneNumber() }, "05321234567" to null, "5321234567" to null, "321" to PhoneErrorMessage.MIN_LENGTH, "5" to PhoneErrorMessage.MIN_LENGTH,
            "05321234a67" to PhoneErrorMessage.OTHER,
            "3212345678" to PhoneErrorMessage.OTHER, "" to PhoneErrorMessage.EMPTY)
    }

    /**
     * 10000000147 and 10000000156 each change one check digit (the last or the tenth) of a valid
     * number, so they fail on content. A letter also fails as OTHER, while ten digits fail on
     * length alone.
     */
    @Test
    fun turkishId() {
        // 19191700064: 7 * 3 - 25 is negative, and its tenth digit is that mod 10 (6).
        rule({ it.isValidTurkishId() }, "10000000146" to null, "19191700064" to null, "10000000147" to TCErrorMessage.OTHER,
            "10000000156" to TCErrorMessage.OTHER, "1000000014a" to TCErrorMessage.OTHER, "1000000014" to TCErrorMessage.ONLY_LENGTH,
            "" to TCErrorMessage.EMPTY)
    }

    @Test
    fun password() {
        // A space inside gives OTHER, but a lone space gives EMPTY, so a blank value is caught
        // before its length is checked.
        rule({ it.isValidPassword() }, "1234" to null, "123" to PasswordErrorMessage.MIN_LENGTH, "ab cd" to PasswordErrorMessage.OTHER,
            " " to PasswordErrorMessage.EMPTY)
    }

    @Test
    fun cardNumberExpiryAndCvc() {
        // A 16-digit and a 15-digit number both pass. 4111111111111112 differs from a valid number
        // only in its last digit and fails on content, as does a number with a letter inside.
        rule({ it.isValidCreditCardNumber() }, "4111111111111111" to null, "378282246310005" to null,
            "4111111111111112" to CreditCardNumberErrorMessage.OTHER, "411111111111111a" to CreditCardNumberErrorMessage.OTHER,
            "41111" to CreditCardNumberErrorMessage.MIN_LENGTH, "41111111111111111" to CreditCardNumberErrorMessage.MAX_LENGTH,
            "" to CreditCardNumberErrorMessage.EMPTY)
        val now = Calendar.getInstance()
        // Built from the clock so the current month is valid whenever the test runs. Calendar
        // months count from 0, hence the +1, and the year keeps only its last two digits.
        val thisMonth = "%02d/%02d".format(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100)
        // December of last year is always a month already past, whatever the current month is.
        val lastYear = "12/%02d".format((now.get(Calendar.YEAR) - 1) % 100)
        // "13/30" names no real month and "1230" lacks the slash; both fail as OTHER.
        rule({ it.isValidCreditCardExpirationDate() }, thisMonth to null, "01/99" to null, lastYear to CreditCardExpDateErrorMessage.OTHER,
            "13/30" to CreditCardExpDateErrorMessage.OTHER, "1230" to CreditCardExpDateErrorMessage.OTHER, "" to CreditCardExpDateErrorMessage.EMPTY)
        // Three and four digits pass; two and five fail on length.
        rule({ it.isValidCvcNumber() }, "123" to null, "1234" to null, "12" to CvcNumberErrorMessage.MIN_LENGTH,
            "12345" to CvcNumberErrorMessage.MAX_LENGTH, "" to CvcNumberErrorMessage.EMPTY)
    }

    @Test
    fun pnrAndHesLengths() {
        // Thirteen characters pass; twelve and fourteen fail on length.
        rule({ it.isValidPnrCode() }, "7000000000002" to null, "700000000000" to PnrErrorMessage.MIN_LENGTH,
            "70000000000021" to PnrErrorMessage.MAX_LENGTH, "" to PnrErrorMessage.EMPTY)
        // Exactly ten characters pass; nine and eleven fail.
        rule({ it.isValidHesCode() }, "A1B2C3D4E5" to null, "A1B2C3D4E" to HesCodeErrorMessage.MIN_LENGTH,
            "A1B2C3D4E5F" to HesCodeErrorMessage.MAX_LENGTH, "" to HesCodeErrorMessage.EMPTY)
    }

    @Test
    fun nameAndFullName() {
        // Leading and trailing blanks make a full name OTHER.
        rule({ it.isValidFullName() }, "Ayşe Yılmaz" to null, " Ayşe " to FullNameErrorMessage.OTHER, "" to FullNameErrorMessage.EMPTY)
        rule({ it.isValidName() }, "Ayşe" to null, " " to NameErrorMessage.EMPTY)
        rule({ it.isValidSurname() }, "Yılmaz" to null, "" to SurnameErrorMessage.EMPTY)
    }

    @Test
    fun defaultInput() {
        rule({ it.isValidDefaultInput() }, "x" to null, " " to DefaultErrorMessage.EMPTY, null to DefaultErrorMessage.EMPTY)
        // With canBeEmpty set, even null passes.
        rule({ it.isValidDefaultInput(canBeEmpty = true) }, null to null, "" to null)
    }
}
