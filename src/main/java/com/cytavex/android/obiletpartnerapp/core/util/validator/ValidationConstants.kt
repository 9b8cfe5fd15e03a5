/*
 * Length and prefix limits for input validation; where the minimum equals the maximum, as for PNR
 * and HES codes, the length must be exact.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator

object ValidationConstants {

    const val VALID_PASSWORD_MIN_LENGTH: Int = 4
    const val VALID_PHONE_MIN_LENGTH: Int = 10
    const val VALID_PHONE_LENGTH: Int = 11
    const val VALID_PHONE_STARTS_WITH: String = "0"
    /**
     * Both limits are 13, so a PNR code must have exactly 13 characters.
     */
    const val VALID_PNR_CODE_MIN_LENGTH: Int = 13
    const val VALID_PNR_CODE_MAX_LENGTH: Int = 13
    const val VALID_HES_CODE_MIN_LENGTH: Int = 10
    const val VALID_HES_CODE_MAX_LENGTH: Int = 10
    const val VALID_PASSPORT_MIN_LENGTH: Int = 4
    const val VALID_PASSPORT_MAX_LENGTH: Int = 32
    const val VALID_CREDIT_CARD_MAX_LENGTH: Int = 16
    /**
     * Together with the maximum, card numbers may have 15 or 16 characters.
     */
    const val VALID_CREDIT_CARD_MIN_LENGTH: Int = 15
    const val VALID_TC_LENGTH: Int = 11
    const val VALID_CVC_NUMBER_MAX_LENGTH: Int = 4
    const val VALID_CVC_NUMBER_MIN_LENGTH: Int = 3

    const val VALID_MASTERPASS_CREDIT_CARD_MAX_LENGTH: Int = 20
}
