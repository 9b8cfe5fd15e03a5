/*
 * Gathers the field error message types under one sealed type, so code handling an invalid result
 * can branch over every case with an exhaustive when and read the detail from errorMessage. Each
 * subclass is a data class holding exactly one value, so two results are equal when their wrapped
 * messages are.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

sealed class InvalidResultMessage {
    /**
     * The package-qualified name is needed because, inside this class, the simple name
     * DefaultErrorMessage resolves to this nested subclass and the property would refer to its own
     * type.
     */
    data class DefaultErrorMessage(val errorMessage: com.cytavex.android.obiletpartnerapp.core.util.validator.state.DefaultErrorMessage): InvalidResultMessage()
    /**
     * Unlike the subclasses below, its payload type names no particular field.
     */
    data class MinLengthGeneralErrorMessage(val errorMessage: MinLengthErrorMessage): InvalidResultMessage()

    /**
     * From here on, each subclass pairs one field with its own message type, so adding a field
     * means adding a subclass here, and every exhaustive when expression over this class must then
     * handle it.
     */
    data class InvalidEmailResultMessage(val errorMessage: EmailErrorMessage): InvalidResultMessage()
    data class InvalidPhoneErrorMessage(val errorMessage: PhoneErrorMessage): InvalidResultMessage()
    data class InvalidPasswordErrorMessage(val errorMessage: PasswordErrorMessage): InvalidResultMessage()
    data class InvalidCreditCardErrorMessage(val errorMessage: CreditCardNumberErrorMessage): InvalidResultMessage()
    data class InvalidExpDateErrorMessage(val errorMessage: CreditCardExpDateErrorMessage): InvalidResultMessage()
    data class InvalidCvcNumberErrorMessage(val errorMessage: CvcNumberErrorMessage): InvalidResultMessage()
    data class InvalidFullNameErrorMessage(val errorMessage: FullNameErrorMessage): InvalidResultMessage()
    data class InvalidNameErrorMessage(val errorMessage: NameErrorMessage): InvalidResultMessage()
    data class InvalidSurnameErrorMessage(val errorMessage: SurnameErrorMessage): InvalidResultMessage()
    data class InvalidTCErrorMessage(val errorMessage: TCErrorMessage): InvalidResultMessage()
    data class InvalidPassportNumberErrorMessage(val errorMessage: PassportNumberErrorMessage): InvalidResultMessage()
    data class InvalidHesCodeErrorMessage(val errorMessage: HesCodeErrorMessage): InvalidResultMessage()
    data class InvalidZipCodeErrorMessage(val errorMessage: ZipCodeErrorMessage): InvalidResultMessage()
    data class InvalidMilesAndSmilesErrorMessage(val errorMessage: MilesAndSmilesErrorMessage): InvalidResultMessage()
}
