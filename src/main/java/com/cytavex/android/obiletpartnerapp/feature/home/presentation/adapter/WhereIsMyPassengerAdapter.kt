/*
 * Lists journeys from a list fixed at construction, showing for each the last searched origin and
 * destination held in the session, the time of the route named inside the journey id, and a button
 * that reports the journey to onFindVehicleClick. The adapter has no way to swap the list.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.databinding.LayoutWhereismypassengerItemBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel

class WhereIsMyPassengerAdapter(
    private val journeys: List<JourneyListParamResponseUiModel>,
    private val session: CytavexSession,
    private val onFindVehicleClick: (JourneyListParamResponseUiModel) -> Unit
) :
    RecyclerView.Adapter<WhereIsMyPassengerAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: LayoutWhereismypassengerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(journey: JourneyListParamResponseUiModel) {
            // Read from the session on each bind, so every row shows the same origin and
            // destination pair.
            binding.textViewWhereIsMyPassengerOriginDestination.text =
                "${session.lastSearchedOriginBusLocation} - ${session.lastSearchedDestinationBusLocation}"
            // For an id such as a-b-c, routeId is b; with fewer than two dashes it is null, and
            // find then matches only a route whose id is null.
            val routeId = journey.id?.split("-")?.getOrNull(1)
            val locationId = journey.id?.split("-")?.getOrNull(2)
            val time =
                journey.route?.find { it.id == routeId }?.time?.let { DateUtils.formatDateTimeFromDateString(it) }
            // The empty string clears text left over from the previous journey when the holder is
            // recycled.
            binding.textViewWhereIsMyPassengerDate.text = time ?: ""

            // Set again on every bind so a recycled holder reports the journey it currently shows.
            binding.buttonWhereIsMyPassengerFindVehicle.setOnClickListener {
                onFindVehicleClick(journey)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutWhereismypassengerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val journey = journeys[position]
        holder.bind(journey)
    }

    override fun getItemCount(): Int = journeys.size
}
