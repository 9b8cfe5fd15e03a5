/*
 * Binds a list of journeys to rows showing route, departure time and a find-vehicle button. Each
 * row parses its journey id to get a departure route id, then looks that id up in the journey's
 * route stops for the time. The origin and destination text comes from the session's last search,
 * so it is the same on every row. Clicks hand the whole journey to the caller-supplied callback.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse
import com.cytavex.android.obiletpartnerapp.databinding.LayoutWhereismypassengerItemBinding
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView
import com.cytavex.android.obiletpartnerapp.util.DateUtils

class WhereIsMyPassengerAdapter(
    private val journeys: List<JourneyListParamResponse>,
    private val session: CytavexSession,
    private val onFindVehicleClick: (JourneyListParamResponse) -> Unit
) : RecyclerView.Adapter<WhereIsMyPassengerAdapter.WhereIsMyPassengerViewHolder>() {

    inner class WhereIsMyPassengerViewHolder(
        private val binding: LayoutWhereismypassengerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val originDestination: TextView = binding.textViewWhereIsMyPassengerOriginDestination
        val date: TextView = binding.textViewWhereIsMyPassengerDate
        val findVehicleButton: CytavexTextView = binding.buttonWhereIsMyPassengerFindVehicle
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WhereIsMyPassengerViewHolder {
        val binding = LayoutWhereismypassengerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WhereIsMyPassengerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WhereIsMyPassengerViewHolder,
        position: Int
    ) {
        val item = journeys[position]
        // The journey id is dash-separated; its second part is the departure route id
        val name = item.id.split("-")
        // Only trailing empty parts are dropped: "J-12-34" gives [J, 12, 34], so departureId is
        // "12"; an id with fewer than three parts makes the next lines throw.
        val journeyId = name.dropLastWhile { it.isEmpty() }
        val departureId = journeyId[1]
        val destinationId = journeyId[2]

        // Cleared first because holders are recycled; without a matching stop the previous row's
        // date would stay. If several stops match, the last wins.
        holder.date.text = ""
        item.route.forEach {
            if (it.id == departureId) {
                val formattedDate = DateUtils.formatDateTimeFromDateString(it.time)
                holder.date.text = formattedDate
            }
        }

        holder.originDestination.text = session.lastSearchedOriginBusLocation + " - " + session.lastSearchedDestinationBusLocation

        holder.findVehicleButton.setOnClickListener {
            onFindVehicleClick(item)
        }
    }

    override fun getItemCount() = journeys.size
}
