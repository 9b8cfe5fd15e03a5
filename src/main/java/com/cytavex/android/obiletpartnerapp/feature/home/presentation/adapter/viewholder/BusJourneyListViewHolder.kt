/*
 * Binds one bus journey row: it reads origin and destination ids from the journey id, finds those
 * stops in the route to show departure and arrival times, and fills seat type, the searched
 * location names and a price. The departure is compared with the last searched date held in the
 * session, which this holder reads but never writes, to decide on a next-day label. Tapping the
 * detail text turns the route into stop models and passes them to the callback given at
 * construction.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.JourneyStopUiModel
import com.cytavex.android.obiletpartnerapp.core.util.BusinessUtils
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.MoneyUtils
import com.cytavex.android.obiletpartnerapp.databinding.ItemBusJourneyListBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.BusJourneyListAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SeatSelectionDetailInfoArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.BusJourneyListUiModel
import java.util.Calendar
import javax.inject.Inject

class BusJourneyListViewHolder @Inject constructor(private val itemBusJourneyListBinding: ItemBusJourneyListBinding,
                                                    private val session: CytavexSession,
                                                    private val onClickBusJourney: (SeatSelectionDetailInfoArgs) -> Unit) : CytavexViewHolder<BusJourneyListUiModel>(itemBusJourneyListBinding.root) {

    /**
     * Set in bindData only when the model carries a journey; if the model's journey is null, the
     * one from the previous bind stays in place.
     */
    private lateinit var busJourney: JourneyListParamResponseUiModel

    var createBusAlertDialogListener: BusJourneyListAdapter.CreateBusAlertDialogListener? = null

    override fun bindData(model: BusJourneyListUiModel) {

        model.busJourney?.let { busJourneyLocal ->
            busJourney = busJourneyLocal
        }

        val seatType = busJourney.bus?.type

        val id = busJourney.id
        // The id is split on "-", with index 1 taken as origin and index 2 as destination, so
        // "a-12-34" gives 12 and 34; shorter ids give null, and then no stop matches.
        val idArray = id?.split("-")
        val originId = idArray?.getOrNull(1)
        val destinationId = idArray?.getOrNull(2)

        // Cleared before the loop so a recycled row does not keep the label from an earlier
        // journey.
        itemBusJourneyListBinding.itemNextDayTextView.text = ""
        busJourney.route?.let {
            for (busStop in it) {
                if (busStop.id == originId) {
                    busStop.time?.let { departure ->
                        itemBusJourneyListBinding.itemDepTimeInfoTextView.text = (DateUtils.getTimeStringFromDateString(departure))
                        //Set next day text if departure date is the day after the searched date
                        if (shouldNextDayHeaderBeAdded(departure)){
                            itemBusJourneyListBinding.itemNextDayTextView.text = getNextDayHeaderText()
                        }
                    }
                }
                if (busStop.id == destinationId) {
                    busStop.time?.let { arrival ->
                        itemBusJourneyListBinding.itemArrivalTimeInfoTextView.text = DateUtils.getTimeStringFromDateString(arrival)
                    }
                }
            }
        }

        itemBusJourneyListBinding.itemSeatTypeTextView.text = seatType
        itemBusJourneyListBinding.itemOriginTextView.text = session.lastSearchedOriginBusLocation + " - "
        itemBusJourneyListBinding.itemDestinationTextView.text = session.lastSearchedDestinationBusLocation

        // Order of preference is the model's updatePrice, then the internet price, then the
        // original; when all are null the price view is left untouched.
        val price = when {
            model.updatePrice != null -> model.updatePrice
            busJourney.price?.internet != null -> busJourney.price?.internet
            else -> busJourney.price?.original
        }

        price?.let {
            itemBusJourneyListBinding.itemPriceTextView.text = MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(price)
        }

        with(itemBusJourneyListBinding) {
            // The listener reads busJourney only at click time, so it always uses the journey from
            // the latest bind.
            itemDetailInfoTextView.setOnClickListener {
                detailInfoClickAction()
            }
            itemDetailInfoTextView.isClickable = true
        }
    }

    private fun detailInfoClickAction() {
        // The flag passed on is always true here.
        openDetailInfoBottomSheet(true)
    }

    private fun openDetailInfoBottomSheet(isBusFeatures: Boolean) {
        // Each stop keeps only its name and time for the detail sheet.
        val busStopList : List<JourneyStopUiModel>? = busJourney.route?.map { JourneyStopUiModel(it.name, time = it.time) }
        val args = SeatSelectionDetailInfoArgs(busStopList,isBusFeatures)
        onClickBusJourney(args)
    }

    /**
     * Checks whether the real journey departure date is the day after the searched journey date.
     */
    private fun shouldNextDayHeaderBeAdded(departure: String) : Boolean {
        // Returns false unless there is a searched date and the departure parses with the pattern
        // yyyy-MM-dd'T'HH:mm:ss.
        return if (session.lastSearchedBusJourneyDate?.time != null && DateUtils.stringToDate(departure,"yyyy-MM-dd'T'HH:mm:ss") != null){
            DateUtils.isNextDay(session.lastSearchedBusJourneyDate!!.time!!, DateUtils.stringToDate(departure,"yyyy-MM-dd'T'HH:mm:ss")!!)
        } else {
            false
        }
    }

    private fun getNextDayHeaderText()  : String {
        val template = itemView.context.getString(R.string.journey_list_next_day_header)
        val dateList = mutableListOf<String>()
        // With no searched date in the session, the calendar keeps the current time, so the label
        // shows today and tomorrow.
        val calendar = Calendar.getInstance()
        if (session.lastSearchedBusJourneyDate != null && session.lastSearchedBusJourneyDate!!.time != null){
            calendar.time = session.lastSearchedBusJourneyDate!!.time
        }
        // The template gets two day names in order: the searched day formatted with true, then the
        // following day formatted with false; a Friday search gives Friday's and Saturday's
        // Turkish names.
        dateList.add(BusinessUtils.getProperDayName(DateUtils.getDayFullNameTurkish(calendar.time),true,itemView.context))
        calendar.add(Calendar.DATE, 1)
        dateList.add(BusinessUtils.getProperDayName(DateUtils.getDayFullNameTurkish(calendar.time),false,itemView.context))
        return String.format(template , *dateList.toTypedArray())
    }

}
