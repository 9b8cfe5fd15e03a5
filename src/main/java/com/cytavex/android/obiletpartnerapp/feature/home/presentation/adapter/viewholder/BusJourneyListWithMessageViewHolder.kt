/*
 * Binds one bus journey row in the list and turns a tap on its detail text into a callback.
 * bindData stores the journey and splits its id to get the origin and destination stop ids. It
 * then walks the route to fill the departure and arrival times, and sets a next-day label when
 * departure lands on the day after the searched date kept in the session. The origin and
 * destination names come from the session's last search, not from the journey.
 * openDetailInfoBottomSheet later reads the stored journey, turns its route into stop models and
 * hands them to the constructor callback, so bindData must run before any tap.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import android.view.View
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.JourneyStopUiModel
import com.cytavex.android.obiletpartnerapp.core.util.BusinessUtils
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.MoneyUtils
import com.cytavex.android.obiletpartnerapp.databinding.ItemBusJourneyListWithMessageBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.BusJourneyListAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SeatSelectionDetailInfoArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.BusJourneyListUiModel
import java.util.Calendar
import javax.inject.Inject

class BusJourneyListWithMessageViewHolder @Inject constructor(
    private val itemBusJourneyListWithMessageBinding: ItemBusJourneyListWithMessageBinding,
    private val session: CytavexSession,
    private val onClickBusJourney: (SeatSelectionDetailInfoArgs) -> Unit,
) : CytavexViewHolder<BusJourneyListUiModel>(
    itemBusJourneyListWithMessageBinding.root
) {

    /**
     * Set in bindData only when the model carries a journey; a tap before the first such bind
     * reads it uninitialised and throws.
     */
    private lateinit var busJourney: JourneyListParamResponseUiModel

    var createBusAlertDialogListener: BusJourneyListAdapter.CreateBusAlertDialogListener? = null

    override fun bindData(model: BusJourneyListUiModel) {
        model.busJourney?.let {
            busJourney = it
        }

        val busJourney = model.busJourney
        val price: Double?
        val busType = busJourney?.bus?.type
        var departure = ""
        var arrival = ""

        // The journey id carries the origin and destination stop ids as dash-separated parts
        val elements = busJourney!!.id!!.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()

        // Throws if the journey or its id is null, or if the id has fewer than three parts.
        // dropLastWhile only drops trailing empty parts, so an id like A-12-34- gives A, 12 and
        // 34, with origin 12 and destination 34.
        val originId = elements[1]
        val destinationId = elements[2]

        // Stops without a time are skipped, and ids match ignoring case. If no stop matches, the
        // time and next-day views keep whatever text they held before this bind.
        busJourney.route?.forEach {
            val time = it.time ?: return@forEach

            if (it.id.equals(originId, true)) {
                departure = time
                itemBusJourneyListWithMessageBinding.itemDepTimeInfoTextView.text =
                    DateUtils.getTimeStringFromDateString(departure)
                // The next-day text is written only when departure falls on the day after the
                // searched date. Otherwise this view is cleared.
                if (shouldNextDayHeaderBeAdded(departure)) {
                    itemBusJourneyListWithMessageBinding.itemNextDayTextView.text = getNextDayHeaderText()
                } else {
                    itemBusJourneyListWithMessageBinding.itemNextDayTextView.text = ""
                }
            } else if (it.id.equals(destinationId, true)) {
                arrival = time
                itemBusJourneyListWithMessageBinding.itemArrivalTimeInfoTextView.text =
                    DateUtils.getTimeStringFromDateString(arrival)
            }
        }

        itemBusJourneyListWithMessageBinding.itemSeatTypeTextView.text = busType
        itemBusJourneyListWithMessageBinding.itemOriginTextView.text =
            session.lastSearchedOriginBusLocation + " - "
        itemBusJourneyListWithMessageBinding.itemDestinationTextView.text =
            session.lastSearchedDestinationBusLocation
        // The price falls back from updatePrice to the internet price to the original price; when
        // all three are null the price view is not rewritten.
        price = model.updatePrice ?: busJourney.price?.internet ?: busJourney.price?.original
        price?.let {
            itemBusJourneyListWithMessageBinding.itemPriceTextView.text =
                MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(it)
        }

        // A tap opens detail info with isBusFeatures true. The listener is replaced on every bind,
        // so it reads the journey stored by the latest bind.
        itemBusJourneyListWithMessageBinding.itemDetailInfoTextView.setOnClickListener { detailInfoClickAction() }
        itemBusJourneyListWithMessageBinding.itemDetailInfoTextView.isClickable = true
    }

    /**
     * Returns false when the session has no searched date or when departure doesn't parse with the
     * pattern below; otherwise DateUtils.isNextDay compares the two.
     */
    private fun shouldNextDayHeaderBeAdded(departure: String): Boolean {
        var shouldNextDayHeaderBeAdded = false
        if (session.lastSearchedBusJourneyDate?.time != null
            && DateUtils.stringToDate(departure, "yyyy-MM-dd'T'HH:mm:ss") != null
        ) {
            shouldNextDayHeaderBeAdded = DateUtils.isNextDay(
                session.lastSearchedBusJourneyDate?.time!!,
                DateUtils.stringToDate(departure, "yyyy-MM-dd'T'HH:mm:ss")!!
            )
        }

        return shouldNextDayHeaderBeAdded
    }

    private fun getNextDayHeaderText(): String {
        val header = itemView.context.getString(R.string.journey_list_next_day_header)
        // Starts at the current time and moves to the searched date when the session has one, so
        // without a searched date the label uses today and tomorrow.
        val calendar = Calendar.getInstance()
        session.lastSearchedBusJourneyDate?.time?.let { calendar.time = it }

        val currentDay = DateUtils.getDayFullNameTurkish(calendar.time)
        val properDayName1 = BusinessUtils.getProperDayName(currentDay, true, itemView.context)

        // Calendar.add rolls the month and year over, so the last day of a month is followed by
        // the first day of the next.
        calendar.add(Calendar.DATE, 1)
        val nextDay = DateUtils.getDayFullNameTurkish(calendar.time)
        val properDayName2 = BusinessUtils.getProperDayName(nextDay, false, itemView.context)

        // The string resource takes two format arguments: the searched day and the day after, each
        // adjusted by getProperDayName with the true or false flag.
        return String.format(header, properDayName1, properDayName2)
    }

    /**
     * Opens the same detail flow as detailInfoClickAction, but with isBusFeatures false.
     */
    private fun destinationClickAction() {
        openDetailInfoBottomSheet(false)
    }

    private fun detailInfoClickAction() {
        openDetailInfoBottomSheet(true)
    }

    /**
     * Builds stop models from the stored journey's route, giving a null list when the route is
     * null, and leaves showing the sheet to whoever owns the callback.
     */
    private fun openDetailInfoBottomSheet(isBusFeatures: Boolean) {
        val list = busJourney.route?.map { route ->
            JourneyStopUiModel(
                name = route.name,
                time = route.time
            )
        }
        val infoArgs = SeatSelectionDetailInfoArgs(list, isBusFeatures)

        onClickBusJourney.invoke(infoArgs)
    }

    /**
     * Only makes matching icons visible: names are matched exactly and case-sensitively, names not
     * listed are ignored, and no icon is set back to hidden here.
     */
    private fun setFeaturesVisibility(busFeatureList: List<String>) {
        busFeatureList.forEach { busFeature ->
            when (busFeature) {
                "PowerPlugs" -> itemBusJourneyListWithMessageBinding.imgPowerplugs.visibility = View.VISIBLE
                "SeatTV" -> itemBusJourneyListWithMessageBinding.imgSeattv.visibility = View.VISIBLE
                "Soccer" -> itemBusJourneyListWithMessageBinding.imgSoccer.visibility = View.VISIBLE
                "ReadingLamps" -> itemBusJourneyListWithMessageBinding.imgReadinglamps.visibility = View.VISIBLE
                "CommonTV" -> itemBusJourneyListWithMessageBinding.imgCommontv.visibility = View.VISIBLE
                "Nonstop" -> itemBusJourneyListWithMessageBinding.imgNonstop.visibility = View.VISIBLE
                "SeatMedia" -> itemBusJourneyListWithMessageBinding.imgSeatmedia.visibility = View.VISIBLE
                "SeatMusic" -> itemBusJourneyListWithMessageBinding.imgSeatmusic.visibility = View.VISIBLE
                "SeatRadio" -> itemBusJourneyListWithMessageBinding.imgSeatradio.visibility = View.VISIBLE
                "SeatMonitors" -> itemBusJourneyListWithMessageBinding.imgSeatmonitor.visibility = View.VISIBLE
                "IslamicStops" -> itemBusJourneyListWithMessageBinding.imgIslamicstops.visibility = View.VISIBLE
                "CommonMusic" -> itemBusJourneyListWithMessageBinding.imgCommonmusic.visibility = View.VISIBLE
                "Headphones" -> itemBusJourneyListWithMessageBinding.imgHeadphones.visibility = View.VISIBLE
                "Wc" -> itemBusJourneyListWithMessageBinding.imgWc.visibility = View.VISIBLE
                "WiFi" -> itemBusJourneyListWithMessageBinding.imgWifi.visibility = View.VISIBLE
                "SatTV" -> itemBusJourneyListWithMessageBinding.imgSattv.visibility = View.VISIBLE
                "Breakfast" -> itemBusJourneyListWithMessageBinding.imgBreakfast.visibility = View.VISIBLE
                "PhoneCalls" -> itemBusJourneyListWithMessageBinding.imgPhonecalls.visibility = View.VISIBLE
                "ComfortSeats" -> itemBusJourneyListWithMessageBinding.imgComfortseats.visibility = View.VISIBLE
                "PowerUsb" -> itemBusJourneyListWithMessageBinding.imgPowerusb.visibility = View.VISIBLE
            }
        }
    }
}
