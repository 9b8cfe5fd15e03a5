/*
 * Binds the passenger input form for one seat and copies valid entries back into its
 * PassengerUiModel. bindData labels the form with the seat number and gender and attaches
 * validators to the name and id fields. It also shows and validates the HES field according to two
 * partner flags in the session. Each field writes its value into the model only when it loses
 * focus while valid. checkAllInputValid is called separately, before the model is used, and checks
 * the fields in order, stopping at the first that fails.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import android.view.View
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.ValidationResult
import com.cytavex.android.obiletpartnerapp.databinding.LayoutPassengerInformationBinding

class BusPaymentPassengerViewHolder(
    private val layoutPassengerInformationBinding: LayoutPassengerInformationBinding,
    private val session: CytavexSession,
) : CytavexViewHolder<PassengerUiModel>(layoutPassengerInformationBinding.root) {

    override fun bindData(model: PassengerUiModel) {
        // Both false and null gender select the second label.
        val gender = if (model.gender == true) "Erkek" else "Kadın"
        layoutPassengerInformationBinding.itemPassengerNumber.text = "(${model.seatNumber} - $gender) YOLCU"

        layoutPassengerInformationBinding.itemTicketContactName.setValidator()
        layoutPassengerInformationBinding.itemTicketContactTckn.setValidator()

        // The flag is compared case-sensitively to the text true; with no partner parameters the
        // comparison is false and the HES field is hidden.
        val isHesVisible = session.partnerParameters?.enableHesCode.equals("true")

        if (isHesVisible.not()){
            layoutPassengerInformationBinding.itemTicketContactHes.visibility = View.GONE
        }
        // The HES validator is attached only when the field is shown and the required flag is also
        // true.
        if(isHesVisible && session.partnerParameters?.hesCodeIsRequired.equals("true")){
            layoutPassengerInformationBinding.itemTicketContactHes.setValidator()
        }

        // An invalid entry, or one still focused, leaves the model's earlier value untouched.
        layoutPassengerInformationBinding.itemTicketContactName.setInputFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && layoutPassengerInformationBinding.itemTicketContactName.isValid() is ValidationResult.Valid){
                model.fullName = layoutPassengerInformationBinding.itemTicketContactName.getInputString()
            }
        }

        layoutPassengerInformationBinding.itemTicketContactTckn.setInputFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && layoutPassengerInformationBinding.itemTicketContactTckn.isValid() is ValidationResult.Valid){
                // toLong throws NumberFormatException if the validator lets through text that is
                // not a number fitting in a Long.
                model.govId = layoutPassengerInformationBinding.itemTicketContactTckn.getInputString().toLong()
            }
        }

        layoutPassengerInformationBinding.itemTicketContactHes.setInputFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && layoutPassengerInformationBinding.itemTicketContactHes.isValid() is ValidationResult.Valid){
                model.hesCode = layoutPassengerInformationBinding.itemTicketContactHes.getInputEditText().getText(false).toString()
            }
        }
    }

    /**
     * Checks the name first, then the id. The first failing field gets status 9 and input focus,
     * and false is returned at once, while each passing field gets status 8.
     */
    fun checkAllInputValid(): Boolean{
        if (layoutPassengerInformationBinding.itemTicketContactName.isValid() != ValidationResult.Valid){
            layoutPassengerInformationBinding.itemTicketContactName.setStatus(9)
            layoutPassengerInformationBinding.itemTicketContactName.requestInputFocus()
            return false
        } else {
            layoutPassengerInformationBinding.itemTicketContactName.setStatus(8)
        }

        if (layoutPassengerInformationBinding.itemTicketContactTckn.isValid() != ValidationResult.Valid){
            layoutPassengerInformationBinding.itemTicketContactTckn.setStatus(9)
            layoutPassengerInformationBinding.itemTicketContactTckn.requestInputFocus()
            return false
        } else {
            layoutPassengerInformationBinding.itemTicketContactTckn.setStatus(8)
        }

        // Uses the same two flags as bindData. A required HES field that fails returns false
        // without changing its status or focus, and the field's content is not checked when it
        // isn't required.
        val isHesRequired = session.partnerParameters?.enableHesCode.equals("true") && session.partnerParameters?.hesCodeIsRequired.equals("true")
        if (isHesRequired && layoutPassengerInformationBinding.itemTicketContactHes.isValid() != ValidationResult.Valid){
            return false
        }

        return true
    }
}
