/*
 * Turns journeys into the rows of a journey list and publishes those rows through a shared flow.
 * setBusJourneys stores the journeys and calls update. update rebuilds the rows from scratch,
 * placing a selected-filter header row first when filter names are present, then emits the new
 * list on the main dispatcher. Observers collect presenterListUpdated. They must already be
 * collecting when setBusJourneys runs, since the flow has no replay and drops a list emitted with
 * no subscriber.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.util

import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.BusJourneyListUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BusJourneyListManager {
    private var busJourneys: List<JourneyListParamResponseUiModel> = emptyList()
    private var isEmptyFilter: Boolean = false
    private var selectedFilterNames: List<String>? = null
    private val presenterListUpdateFlow = MutableSharedFlow<List<BusJourneyListUiModel>>()
    private var presenterList: MutableList<BusJourneyListUiModel> = mutableListOf()
    private var isEmptyStations: Boolean = false

    private fun update() {
        // A fresh list is built on each rebuild, so a list already emitted to collectors is not
        // changed by the next update.
        presenterList = mutableListOf()
        var isSelectedFilterAdded = false

        busJourneys.forEach {
            // The selected filter header is added once, before the first journey
            if (isSelectedFilterAdded == false) {
                val list = selectedFilterNames
                if (list?.isNotEmpty() == true) {
                    presenterList.add(
                        BusJourneyListUiModel(
                            selectedFilterNames = selectedFilterNames
                        )
                    )
                    isSelectedFilterAdded = true
                }
            }
            // With journeys A and B and filter names [x], the rows are header[x], A, B. With null
            // or empty names the rows are just A, B. With no journeys there are no rows and no
            // header.
            presenterList.add(BusJourneyListUiModel(it))
        }

        CoroutineScope(Dispatchers.Main).launch {
            presenterListUpdateFlow.emit(presenterList)
        }
    }

    fun setBusJourneys(
        busJourneys: List<JourneyListParamResponseUiModel>,
    ) {
        this.busJourneys = busJourneys
        update()
    }

    fun presenterListUpdated() =
        presenterListUpdateFlow
}
