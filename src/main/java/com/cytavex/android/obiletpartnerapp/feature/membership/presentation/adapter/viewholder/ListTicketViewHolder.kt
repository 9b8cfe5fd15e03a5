/*
 * Binds one order card: route, departure date and time, a journey-status label, and a nested
 * passenger list backed by a fresh FindTicketListAdapter. Single-passenger cancel and open taps
 * from the nested rows, and taps on the card's cancel-all area, are all forwarded to
 * onClickListener, which the parent adapter assigns along with session. The status label is
 * written in several steps, and later steps overwrite earlier ones, so their order decides which
 * text wins.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.databinding.ListMemberTicketItemBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter.FindTicketListAdapter
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter.ListMemberTicketsAdapter

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

class ListTicketViewHolder(
    private val listMemberTicketItemBinding: ListMemberTicketItemBinding
) : CytavexViewHolder<SearchOrderResponseUiModel>(listMemberTicketItemBinding.root) {

    /**
     * session must be set (ListMemberTicketsAdapter does so) before the first bind, or reading the
     * lateinit property throws.
     */
    override fun bindData(model: SearchOrderResponseUiModel) {
        // Every bind overwrites the shared session.ticketPnr, so it holds the first passenger's
        // PNR of the order bound most recently, which need not be the one tapped.
        with(listMemberTicketItemBinding) {
            infoBottomContainer.visibility = View.VISIBLE
            itemJourneyTicketOrigin.text = model.origin
            itemJourneyTicketDestination.text = model.destination
            // Null or empty passengers leaves the PNR null.
            session.ticketPnr = model.passengers?.firstOrNull()?.pnrCode
            // With no departureTime, the date, time and started label are cleared.
            model.departureTime?.let { it ->
                if (model.state.equals("Open")) {
                    // An order in state "Open" shows an empty date and "--" for the time even when
                    // departureTime is set, the same as the null case below.
                    itemAmountDate.text = ""
                    itemAmountTime.text = "--"
                } else {
                    // Both parts come from the same string parsed with yyyy-MM-dd'T'HH:mm:ss; one
                    // is reformatted as day.month.year and the other as hour:minute.
                    itemAmountDate.text = DateUtils.stringToString(
                        it, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy"
                    )
                    itemAmountTime.text = DateUtils.stringToString(
                        it, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"
                    )
                }
                // Compares against the device clock at bind time, so the label changes only when
                // the row is bound again.
                val nowDate = Date()
                itemJourneyBeginOrNot.text =
                    if (nowDate.after(DateUtils.stringToDate(it, "yyyy-MM-dd'T'HH:mm:ss"))) {
                        "Sefer Başladı"
                    } else {
                        "Sefer Henüz Başlamadı"
                    }
            } ?: run {
                itemAmountDate.text = ""
                itemAmountTime.text = "--"
                itemJourneyBeginOrNot.text = ""
            }
            // A new nested adapter and LinearLayoutManager replace the previous ones on every
            // bind, and this holder's session is passed down so passenger rows use the same login
            // and partner settings.
            adapter = FindTicketListAdapter(passengerInfoRecyclerview, session).also { adapter ->
                adapter.setFindTicketCancelListener(object :
                    FindTicketListAdapter.FindTicketCancelListener {
                    override fun onCancel(passenger: PassengerUiModel, pos: Int) {
                        // Reads onClickListener at tap time, so a listener assigned to this holder
                        // after binding is still used.
                        onClickListener?.onCancel(passenger, pos)
                    }
                })
            }
            passengerInfoRecyclerview.layoutManager = LinearLayoutManager(passengerInfoRecyclerview.context)
            passengerInfoRecyclerview.adapter = adapter
            // Nothing in this bind makes the cancel-all area visible, and the refunded and
            // hideCancelBtn branches below keep it hidden as well.
            listMemberTicketItemBinding.layoutCancelAllTickets.visibility = View.GONE
            passengers = model.passengers

            if (model.state.equals("PurchaseRefunded")) {
                listMemberTicketItemBinding.itemJourneyBeginOrNot.text =
                    itemView.context.getString(R.string.label_cancelled)
                listMemberTicketItemBinding.layoutCancelAllTickets.visibility = View.GONE
                model.passengers?.forEach { it.showCancelBtn = false }
            }

            if (model.state.equals("Open")) {
                listMemberTicketItemBinding.itemJourneyBeginOrNot.text =
                    itemView.context.getString(R.string.open_ticket_success)
            }

            adapter?.setItems(model.passengers)
            // Replaces the cancel listener given at construction with one that forwards the same
            // way and adds the open listener; both reach only holders the nested adapter creates
            // after these calls.
            adapter?.setFindTicketCancelListener(object :
                FindTicketListAdapter.FindTicketCancelListener {
                override fun onCancel(passenger: PassengerUiModel, i: Int) {
                    onClickListener?.onCancel(passenger, i)
                }
            })
            adapter?.setFindTicketOpenListener(object :
                FindTicketListAdapter.FindTicketOpenListener {
                override fun onOpen(passenger: PassengerUiModel, i: Int) {
                    onClickListener?.onOpen(passenger, i)
                }
            })

            // Runs after the state checks, so hideCancelBtn replaces an "Open" label with the
            // cancelled text.
            if (model.hideCancelBtn) {
                listMemberTicketItemBinding.itemJourneyBeginOrNot.text =
                    itemView.context.getString(R.string.label_cancelled)
                listMemberTicketItemBinding.layoutCancelAllTickets.visibility = View.GONE
            }

            layoutCancelAllTickets.setOnClickListener {
                onClickListener?.onClick(model)
            }
        }
    }

    @Inject
    lateinit var session: CytavexSession
    var onClickListener: ListMemberTicketsAdapter.OnClickListener? = null
    private var passengers: List<PassengerUiModel>? = ArrayList()
    private var adapter: FindTicketListAdapter? = null
}
