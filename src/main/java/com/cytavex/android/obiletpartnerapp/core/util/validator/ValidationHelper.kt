package com.cytavex.android.obiletpartnerapp.core.util.validator

import com.cytavex.android.obiletpartnerapp.core.util.LocaleUtils
import com.cytavex.android.obiletpartnerapp.core.util.StringUtils
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.CreditCardExpDateErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.CreditCardNumberErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.CvcNumberErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.DefaultErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.EmailErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.FullNameErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.HesCodeErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.MilesAndSmilesErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.MinLengthErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.NameErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.PassportEndDateErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.PassportNumberErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.PasswordErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.PhoneErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.PnrErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.SurnameErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.TCErrorMessage
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.ValidationResult
import java.util.Calendar
import java.util.Date

/**
 * Validate Email Input
 *
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with EmailErrorMessages
 * */
fun String?.isValidEmail(canBeEmpty: Boolean = false): ValidationResult {
    // Every validator starts with these two guards. Null or whitespace-only input is Valid when
    // canBeEmpty is true and EMPTY when it is false. So the later `!!` never throws.
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(EmailErrorMessage.EMPTY)
    return if (android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()) ValidationResult.Valid
    else {
        if (this!!.isBlank()) ValidationResult.Invalid(EmailErrorMessage.EMPTY) else ValidationResult.Invalid(EmailErrorMessage.OTHER)
    }
}

/**
 * Validate Phone Number Input
 *
 * @param minLength minimum size (default 10)
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with PhoneErrorMessage
 * */
fun String?.isValidPhoneNumber(minLength: Int = ValidationConstants.VALID_PHONE_MIN_LENGTH, canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(PhoneErrorMessage.EMPTY)

    // A value starting with "0" or "5" passes when it is numeric and at least minLength long. Other values fail,
    // with MIN_LENGTH only when shorter than minLength.
    return if (this!!.startsWith("0") && this.length >= minLength && StringUtils.isNumeric(this)) ValidationResult.Valid
    else if (this.startsWith("5") && this.length >= minLength && StringUtils.isNumeric(this)) ValidationResult.Valid
    else {
        if (this.isBlank()) {
            ValidationResult.Invalid(PhoneErrorMessage.EMPTY)
        } else {
            if (this.length < minLength)
                ValidationResult.Invalid(PhoneErrorMessage.MIN_LENGTH)
            else
                ValidationResult.Invalid(PhoneErrorMessage.OTHER)
        }
    }
}

/**
 * Validate Full Name Input
 *
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with FullNameErrorMessage
 * */
fun String?.isValidFullName(canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(FullNameErrorMessage.EMPTY)

    // After trimming, the text is split on single spaces and needs more than one piece. "Ali Veli"
    // gives 2, and a double inner space gives 3, counting an empty piece.
    return if (this!!.trim().split(" ").count() > 1) ValidationResult.Valid
    else {
        if (this.isBlank()) ValidationResult.Invalid(FullNameErrorMessage.EMPTY) else ValidationResult.Invalid(FullNameErrorMessage.OTHER)
    }
}

/**
 * Validate Name Input
 *
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with NameErrorMessage
 * */
fun String?.isValidName(canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(NameErrorMessage.EMPTY)

    return if (this!!.isNotBlank()) ValidationResult.Valid
    else {
        ValidationResult.Invalid(NameErrorMessage.EMPTY)
    }
}

/**
 * Validate Surname Input
 *
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with SurnameErrorMessage
 * */
fun String?.isValidSurname(canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(SurnameErrorMessage.EMPTY)

    return if (this!!.isNotBlank()) ValidationResult.Valid
    else {
        ValidationResult.Invalid(SurnameErrorMessage.EMPTY)
    }
}

/**
 * Validate TC Number Input
 *
 * @param onlyLength required length (default 11)
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with TCErrorMessage
 * */
fun String?.isValidTurkishId(onlyLength: Int = ValidationConstants.VALID_TC_LENGTH, canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(TCErrorMessage.EMPTY)

    // The length is checked before the characters, so a wrong-length value with letters gets
    // ONLY_LENGTH, not OTHER.
    if (this!!.length != onlyLength) return ValidationResult.Invalid(TCErrorMessage.ONLY_LENGTH)

    var charList: MutableList<Int> = mutableListOf()
    for (char in this) {
        // isDigit also accepts non-ASCII Unicode digits. getNumericValue maps them to 0..9 for the
        // checksum.
        if (char.isDigit()) charList.add(Character.getNumericValue(char))
        else return ValidationResult.Invalid(TCErrorMessage.OTHER)
    }

    if (charList.size != onlyLength)
        return ValidationResult.Invalid(TCErrorMessage.ONLY_LENGTH)

    var oddSum = 0
    var evenSum = 0

    // Indexes 0, 2, 4, 6 and 8 are the 1st, 3rd, 5th, 7th and 9th digits.
    for (num in 0..8 step 2) {
        oddSum += charList[num]
    }

    for (num in 1..8 step 2) {
        evenSum += charList[num]
    }

    // The tenth digit must equal (sum of the 1st, 3rd, 5th, 7th and 9th digits times 7, minus the
    // sum of the 2nd, 4th, 6th and 8th) mod 10. Kotlin's mod keeps the result in 0..9 for a
    // negative difference: oddSum 3 and evenSum 25 give 21 - 25 = -4, and mod gives 6 where %
    // would give -4, which matches no digit.
    val rule10 = (oddSum * 7 - evenSum).mod(10)
    // The eleventh digit must equal the sum of the first ten digits mod 10, e.g. a sum of 43 needs
    // a last digit of 3.
    val rule11 = charList.take(10).sum() % 10

    // Indexes 9 and 10 need at least 11 digits, so onlyLength must stay 11 or more or this line
    // throws IndexOutOfBoundsException.
    if (rule10 != charList[9] || rule11 != charList[10])
        return ValidationResult.Invalid(TCErrorMessage.OTHER)

    return ValidationResult.Valid
}

/**
 * Validate Password Input
 *
 * @param minLength minimum length (default 4)
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with PasswordErrorMessage
 * */
fun String?.isValidPassword(minLength: Int = ValidationConstants.VALID_PASSWORD_MIN_LENGTH, canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(PasswordErrorMessage.EMPTY)

    // A space anywhere fails with OTHER even when the length is enough, e.g. "ab cd".
    return if ((this!!.isNotBlank() && this.length >= minLength && !this.contains(" "))) ValidationResult.Valid
    else {
        if (this.isBlank())
            ValidationResult.Invalid(PasswordErrorMessage.EMPTY)
        else {
            if (this.length < minLength)
                ValidationResult.Invalid(PasswordErrorMessage.MIN_LENGTH)
            else
                ValidationResult.Invalid(PasswordErrorMessage.OTHER)
        }
    }
}

/**
 * Validate Passport Number Input
 *
 * @param minLength minimum length (default 4)
 * @param maxLength maximum length (default 32)
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with PassportNumberErrorMessage
 * */
fun String?.isValidPassportNumber(minLength: Int = ValidationConstants.VALID_PASSPORT_MIN_LENGTH, maxLength: Int = ValidationConstants.VALID_PASSPORT_MAX_LENGTH, canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(PassportNumberErrorMessage.EMPTY)

    // Both bounds are inclusive, so by default 4..32 characters pass.
    return if ((this!!.isNotBlank() && this.length >= minLength && this.length <= maxLength)) ValidationResult.Valid
    else {
        if (this.isBlank())
            ValidationResult.Invalid(PassportNumberErrorMessage.EMPTY)
        else {
            if (this.length < minLength)
                ValidationResult.Invalid(PassportNumberErrorMessage.MIN_LENGTH)
            else
                ValidationResult.Invalid(PassportNumberErrorMessage.MAX_LENGTH)
        }
    }
}

/**
 * Validate Passport End Date Input
 *
 * @param passportEndDate
 * @param departureDate
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with PassportEndDateErrorMessage
 * */
fun String?.isValidPassportEndDate(passportEndDate: Date, departureDate: Calendar, canBeEmpty: Boolean = false): ValidationResult {
    // The receiver string is only checked for blankness. The result depends on passportEndDate and
    // departureDate.
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(PassportEndDateErrorMessage.EMPTY)

    // currentTime refers to the caller's departureDate Calendar. It is only read here.
    val currentTime: Calendar = departureDate
    // The gap is measured from departureDate, not from now. It is negative when the passport ends
    // before departure.
    val diffInMillisec: Long = passportEndDate.time - currentTime.timeInMillis
    // average month length in milliseconds (30.436875 days)
    val months = java.lang.Math.ceil(diffInMillisec / 2.629746E9).toInt()

    // ceil counts any part month as a whole one. 185 days is about 6.08 months, which rounds up to
    // 7 and passes.
    return if (months >= 7) ValidationResult.Valid
    else {
        if (this!!.isBlank()) ValidationResult.Invalid(PassportEndDateErrorMessage.EMPTY) else ValidationResult.Invalid(PassportEndDateErrorMessage.OTHER)
    }
}

/**
 * Validate Hes Code Input
 *
 * @param minLength minimum length (default 10)
 * @param maxLength maximum length (default 10)
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with HesCodeErrorMessage
 * */
fun String?.isValidHesCode(minLength: Int = ValidationConstants.VALID_HES_CODE_MIN_LENGTH, maxLength: Int = ValidationConstants.VALID_HES_CODE_MAX_LENGTH, canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(HesCodeErrorMessage.EMPTY)

    // With the equal defaults, only exactly 10 characters pass. Any characters count.
    return if ((this!!.isNotBlank() && this.length >= minLength && this.length <= maxLength)) ValidationResult.Valid
    else {
        if (this.isBlank())
            ValidationResult.Invalid(HesCodeErrorMessage.EMPTY)
        else {
            if (this.length < minLength)
                ValidationResult.Invalid(HesCodeErrorMessage.MIN_LENGTH)
            else
                ValidationResult.Invalid(HesCodeErrorMessage.MAX_LENGTH)
        }
    }
}

/**
 * Validate Pnr Code Input
 *
 * @param minLength minimum length (default 13)
 * @param maxLength maximum length (default 13)
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with PnrErrorMessage
 * */
fun String?.isValidPnrCode(minLength: Int = ValidationConstants.VALID_PNR_CODE_MIN_LENGTH, maxLength: Int = ValidationConstants.VALID_PNR_CODE_MAX_LENGTH, canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(PnrErrorMessage.EMPTY)

    // With the equal defaults, only exactly 13 characters pass.
    return if ((this!!.isNotBlank() && this.length >= minLength && this.length <= maxLength)) ValidationResult.Valid
    else {
        if (this.isBlank())
            ValidationResult.Invalid(PnrErrorMessage.EMPTY)
        else {
            if (this.length < minLength)
                ValidationResult.Invalid(PnrErrorMessage.MIN_LENGTH)
            else
                ValidationResult.Invalid(PnrErrorMessage.MAX_LENGTH)
        }
    }
}

/**
 * Validate credit card Input
 *
 * @param minLength length of cards starting with 37 (default 15)
 * @param maxLength length of other cards, checked with ^[0-9]{maxLength}$ and Luhn (default 16)
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with CreditCardNumberErrorMessage
 * */
fun String?.isValidCreditCardNumber(minLength: Int = ValidationConstants.VALID_CREDIT_CARD_MIN_LENGTH, maxLength: Int = ValidationConstants.VALID_CREDIT_CARD_MAX_LENGTH, canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(CreditCardNumberErrorMessage.EMPTY)

    // The escaped "$" is an end anchor, not a template. With maxLength 16 the pattern is
    // ^[0-9]{16}$.
    val regex: Regex = Regex("^[0-9]{$maxLength}\$")

    // A value starting with "37" that is exactly minLength long is accepted without the digit or
    // Luhn check. Any other value must be exactly maxLength ASCII digits and pass Luhn. The regex
    // runs first so that luhnCheck only ever gets digits.
    return if ((this!!.startsWith("37") && this.length == minLength) || (regex.matches(this) && luhnCheck())) ValidationResult.Valid
    else {
        if (this.isBlank())
            ValidationResult.Invalid(CreditCardNumberErrorMessage.EMPTY)
        else {
            // The message depends on length only. A 15-digit number not starting with "37", or a
            // 16-character value with a letter or a failed Luhn sum, gets OTHER.
            if (this.length < minLength)
                ValidationResult.Invalid(CreditCardNumberErrorMessage.MIN_LENGTH)
            else if (this.length > maxLength)
                ValidationResult.Invalid(CreditCardNumberErrorMessage.MAX_LENGTH)
            else
                ValidationResult.Invalid(CreditCardNumberErrorMessage.OTHER)
        }
    }
}

/**
 * Validate card expiration date Input
 *
 * @param yearPreFix prefix put before the two-digit year (default "20")
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with CreditCardExpDateErrorMessage
 * */
fun String?.isValidCreditCardExpirationDate(yearPreFix: String = "20", canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(CreditCardExpDateErrorMessage.EMPTY)

    var isDateExpired = false
    var isMonthExpired = false

    // Only the five-character MM/YY form with '/' at index 2 is parsed. Every other shape falls
    // through to OTHER at the end.
    if (this != null && this.length == 5 && this[2] == '/') {
        val cardExpiringDate = this.split("/")
        // A second slash still fits the shape check. "1//23" splits into three parts and is
        // rejected here.
        if (cardExpiringDate.size != 2)
            return ValidationResult.Invalid(CreditCardExpDateErrorMessage.OTHER)

        val cardMonth = cardExpiringDate[0].toIntOrNull()
        val cardYear = cardExpiringDate[1].toIntOrNull()

        if (cardMonth == null || cardYear == null)
            return ValidationResult.Invalid(CreditCardExpDateErrorMessage.OTHER)

        if (cardMonth !in 1..12)
            return ValidationResult.Invalid(CreditCardExpDateErrorMessage.OTHER)

        // The year is joined as text, e.g. "28" with the default prefix gives 2028.
        val realCardYear = (yearPreFix + cardYear).toIntOrNull()

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added to compare it with the 1..12 card month.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

        // realCardYear is null only when yearPreFix does not form an integer, and then the card is
        // not treated as expired.
        if (realCardYear != null && realCardYear < currentYear) {
            isDateExpired = true
        }

        // A card expiring in the current month is still valid. Only earlier months of the current
        // year fail.
        if (realCardYear != null && realCardYear == currentYear && cardMonth < currentMonth) {
            isMonthExpired = true
        }

        return if (isDateExpired) {
            ValidationResult.Invalid(CreditCardExpDateErrorMessage.OTHER)
        } else if (isMonthExpired) {
            ValidationResult.Invalid(CreditCardExpDateErrorMessage.OTHER)
        } else {
            ValidationResult.Valid
        }
    }
    return ValidationResult.Invalid(CreditCardExpDateErrorMessage.OTHER)
}


/**
 * Validate Cvc number Input
 *
 * @param minLength minimum length (default 3)
 * @param maxLength maximum length (default 4)
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with CvcNumberErrorMessage
 * */
fun String?.isValidCvcNumber(minLength: Int = ValidationConstants.VALID_CVC_NUMBER_MIN_LENGTH, maxLength: Int = ValidationConstants.VALID_CVC_NUMBER_MAX_LENGTH, canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(CvcNumberErrorMessage.EMPTY)

    // Only the length is checked, so non-digit characters within 3..4 pass.
    return if ((this!!.isNotBlank() && this.length >= minLength && this.length <= maxLength)) ValidationResult.Valid
    else {
        if (this.isBlank())
            ValidationResult.Invalid(CvcNumberErrorMessage.EMPTY)
        else {
            if (this.length < minLength)
                ValidationResult.Invalid(CvcNumberErrorMessage.MIN_LENGTH)
            else
                ValidationResult.Invalid(CvcNumberErrorMessage.MAX_LENGTH)
        }
    }
}

/**
 * Validate minimum length Input
 *
 * @param minLength minimum length
 * @param maxLength maximum length
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with MinLengthErrorMessage
 * */
fun String?.isValidMinimumLengthInput(minLength: Int, maxLength: Int, canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(MinLengthErrorMessage.EMPTY)

    return if ((this!!.isNotBlank() && this.length >= minLength && this.length <= maxLength)) ValidationResult.Valid
    else {
        if (this.isBlank())
            ValidationResult.Invalid(MinLengthErrorMessage.EMPTY)
        else {
            if (this.length < minLength)
                // minLength is set on MinLengthErrorMessage.MIN_LENGTH itself, and also passes
                // that same value on. The message then carries this call's minLength.
                ValidationResult.Invalid(MinLengthErrorMessage.MIN_LENGTH.also { it.minLength = minLength })
            else
                ValidationResult.Invalid(MinLengthErrorMessage.MAX_LENGTH)
        }
    }
}

/**
 * Validate default Input
 *
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with DefaultErrorMessage
 * */
fun String?.isValidDefaultInput(canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(DefaultErrorMessage.EMPTY)

    return if (this!!.isNotBlank()) ValidationResult.Valid
    else {
        ValidationResult.Invalid(DefaultErrorMessage.EMPTY)
    }
}

/**
 * Validate miles&smiles Input
 *
 * @param milesAndSmilesPrefix
 * @param canBeEmpty said mandatory or not, true = its not mandatory input. false = its mandatory input
 * @return Valid or Invalid with MilesAndSmilesErrorMessage
 * */
fun String?.isValidMilesAndSmilesCard(milesAndSmilesPrefix: String = "TK", canBeEmpty: Boolean = false): ValidationResult {
    if (canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Valid
    if (!canBeEmpty && (this == null || this.isBlank())) return ValidationResult.Invalid(MilesAndSmilesErrorMessage.EMPTY)

    // The input is uppercased before the prefix test, so milesAndSmilesPrefix must be given in
    // upper case to ever match. substring(2) drops exactly two characters, the length of the
    // default prefix.
    return if ((this!!.uppercase(LocaleUtils.locale).startsWith(milesAndSmilesPrefix) &&
                StringUtils.isNumeric(this.substring(2)))
    ) ValidationResult.Valid
    else if (this.isBlank()) {
        ValidationResult.Invalid(MilesAndSmilesErrorMessage.EMPTY)
    } else {
        ValidationResult.Invalid(MilesAndSmilesErrorMessage.OTHER)
    }
}

private fun String?.luhnCheck(): Boolean {
    if (this.isNullOrBlank()) return false

    // toString().toInt() throws NumberFormatException on any non-digit, so this must only be given
    // digit strings.
    val digits = this.map { it.toString().toInt() }
    // double every second digit, counting from the rightmost one
    val doubled = digits.reversed().mapIndexed { index, digit -> if (index % 2 == 1) digit * 2 else digit }
    // Subtracting 9 from a doubled digit adds its two digits, e.g. 14 gives 5. For "59": reversed
    // 9, 5; 5 doubles to 10, which becomes 1; 9 + 1 = 10, so it passes.
    return doubled.sumOf { if (it > 9) it - 9 else it } % 10 == 0
}
