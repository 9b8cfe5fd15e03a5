/*
 * Shows the seat map of the journey held in the session, lets the user pick up to four seats with
 * a gender each, and hands the picks on as passengers for payment. Seat cells from the shared view
 * model's flow are regrouped into rows of five, padded where short, and chunked into row models
 * tagged front, middle or back for the seat adapter. A seat tap stores the cell and its adapter
 * position in the view model and opens the gender tooltip. The tooltip's answer is checked against
 * the seat-count and gender rules before the cell is marked and added to selectedSeats.
 * selectedSeats drives the side list, the total price text and, on the search button, the
 * PassengerUiModel list written to the session before navigating.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.SeatSelectionLayoutSelectedSeatsAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers.collectResponseState
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.DisplayUtils
import com.cytavex.android.obiletpartnerapp.core.util.MoneyUtils
import com.cytavex.android.obiletpartnerapp.core.util.safeNavigate
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexSeatSelectionTooltip
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView
import com.cytavex.android.obiletpartnerapp.databinding.FragmentSeatSelectionBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.SeatListViewAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SharedBusJourneyListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SeatSelectionFragment :
    Hilt_SeatSelectionFragment<FragmentSeatSelectionBinding>(FragmentSeatSelectionBinding::inflate) {
    @Inject
    lateinit var session: CytavexSession
    /**
     * Scoped to the activity, so clickedCell, clickedCellAdapterPosition and
     * busJourneyDetailsLayout set here live on the same instance that other fragments of this
     * activity get.
     */
    private val viewModel: SharedBusJourneyListViewModel by activityViewModels()
    /**
     * Seats the user has confirmed with a gender, in the order they were applied; this list feeds
     * the side list, the total and the passenger list.
     */
    private var selectedSeats = mutableListOf<SeatModelUiModel>()
    private lateinit var seatsAdapter: SeatListViewAdapter
    private lateinit var selectedSeatsAdapter: SeatSelectionLayoutSelectedSeatsAdapter
    private lateinit var seatSelectionTooltip: CytavexSeatSelectionTooltip

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh list each time the view is created, so seats from an earlier view of this
        // fragment instance are not carried into the new one.
        selectedSeats = mutableListOf()
    }

    override fun setUpUi() {
        super.setUpUi()
        seatSelectionTooltip = CytavexSeatSelectionTooltip(requireContext())
        // Width -1 is MATCH_PARENT; the tooltip is added once to the root and afterwards only
        // toggled between VISIBLE and GONE.
        binding.root.addView(seatSelectionTooltip, -1, ViewGroup.LayoutParams.WRAP_CONTENT)
        seatSelectionTooltip.visibility = View.GONE

        // Shows the last searched date as day, full month name and full weekday; nothing is
        // written when no date is stored.
        session.lastSearchedBusJourneyDate?.time?.let {
            binding.busJourneyListDaySelectionLayout.dateChangeButton.text =
                DateUtils.dateToString(
                    it,
                    "dd MMMM EEEE",
                )
        }

        // Shows the time of the route stop whose id matches the searched origin; if several stops
        // match, the last one's time stays on the button.
        session.selectedBusJourney?.route?.forEach {
            if (it.id.equals(session.lastSearchedOriginBusLocationId)) {
                it.time?.let {
                    binding.busJourneyListDaySelectionLayout.timeChangeButton.text =
                        DateUtils.getTimeStringFromDateString(it)
                }
            }
        }
        binding.toolbar.setToolbarTitle("${session.lastSearchedOriginBusLocation} - ${session.lastSearchedDestinationBusLocation}")

        // Seats are only requested when a journey id exists; without one, the flow collected in
        // observeFlows gets no request from this screen.
        session.selectedBusJourney?.id?.let { viewModel.getSeats(it) }

        selectedSeatsAdapter =
            SeatSelectionLayoutSelectedSeatsAdapter(binding.selectSeatSelectionInfoRecyclerView).apply {
                setItems(selectedSeats)
            }
        binding.selectSeatSelectionInfoRecyclerView.adapter = selectedSeatsAdapter

        seatsAdapter =
            SeatListViewAdapter(
                binding.selectSeatSelectionInfoRecyclerView,
            ).apply {
                setSeatClickListener(
                    object : SeatListViewAdapter.SeatClickListener {
                        override fun onClicked(
                            cell: SeatModelUiModel,
                            isClickedForSelection: Boolean,
                            cellTextView: CytavexTextView?,
                            position: Int,
                        ) {
                            // The cell and position are stored before the tooltip opens, because
                            // the later gender callback reads them back through clickedCell.
                            viewModel.clickedCell = cell
                            viewModel.clickedCellAdapterPosition = position
                            seatClickAction(cell, isClickedForSelection)
                            // A tap that is not for selection is a deselect: seatClickAction only
                            // hides the tooltip, and the stored cell is then removed from
                            // selectedSeats and redrawn here.
                            if (isClickedForSelection.not()) {
                                notifyRemoveSelection()
                            }
                        }
                    },
                )
            }
        binding.busJourneyListRecyclerView.apply {
            adapter = seatsAdapter
            // Keeps no recycled views for view type 0, the middle-row type from
            // getSeatTypeOfCells, so those rows are inflated fresh instead of taken from the pool.
            recycledViewPool.setMaxRecycledViews(0, 0)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun observeFlows() {
        super.observeFlows()
        // A null model yields an empty cell list, so the adapter is cleared rather than left
        // showing old rows.
        collectResponseState(this, viewModel.seatsModelFlow) { modelUiModel ->
            viewModel.busJourneyDetailsLayout = modelUiModel
            val cells = modelUiModel?.seats?.cells ?: emptyList()
            // Cells are regrouped before chunking because getSeatUiModelsFromCells cuts every five
            // cells into one row, which only lines up when each row holds exactly five.
            val rowOrganizedCells = rowOrganizer(cells)
            val cellList = getSeatUiModelsFromCells(rowOrganizedCells).toMutableList()
            // The padded, sorted cells replace the layout's own cells, so
            // getTotalPricesOfSelectedSeats later matches selected seats against the same list the
            // map shows.
            viewModel.busJourneyDetailsLayout?.seats?.cells = rowOrganizedCells
            viewModel.seatSelectionUiModelList = cellList
            Log.i("SSF0", "seatUiModels.size: ${cellList.size}")
            Log.i("SSF0", "seatUiModels: $cellList")
            seatsAdapter.setItems(cellList)
        }
    }

    override fun setOnClickListeners() {
        binding.searchBusButton.setOnClickListener {
            val passengerList = mutableListOf<PassengerUiModel>()
            // reset per seat: a seat without a matching pricing gets 0.0
            var price: Double? = 0.0

            // For each selected seat the adult fare of a pricing with the same id is used; if
            // several pricings share that id, the last one wins, and a match without an adult fare
            // gives null.
            for (i in selectedSeats) {
                price = 0.0
                viewModel.busJourneyDetailsLayout?.pricing?.forEach { pricing ->
                    if (pricing.id != null && pricing.id == i.pricing) {
                        price = pricing.prices?.adult
                    }
                }
                // gender is true only for a seat applied as male ("PreparedM") and false for
                // "PreparedF"; every passenger is written as adult.
                passengerList.add(
                    PassengerUiModel(
                        seatNumber = i.seat,
                        gender = i.selectionType == "PreparedM",
                        price = price,
                        passengerType = "adult",
                    ),
                )
            }

            // The new list replaces whatever passengers the session held, just before navigation.
            session.busPassengers = passengerList
            navigateToBusJourneyPaymentFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-binds the selected list when returning to the screen, with a full redraw since
        // selectedSeats may be a new list object after onViewCreated.
        selectedSeatsAdapter.setItems(selectedSeats)
        selectedSeatsAdapter.notifyDataSetChanged()
    }

    /**
     * Applies the gender picked in the tooltip to viewModel.clickedCell, not to the cell handed to
     * the tooltip; does nothing if no cell is stored or checkIsClickedSeatEligibleToApply rejects
     * it.
     */
    private fun notifyApplySelection(isMale: Boolean) {
        val clickedCell = viewModel.clickedCell
        if (clickedCell != null) {
            val seatItemSelectionType =
                when (isMale) {
                    true -> "PreparedM"
                    false -> "PreparedF"
                }
            clickedCell.let { clickedSeat ->
                if (checkIsClickedSeatEligibleToApply(clickedSeat, isMale)) {
                    // Once a seat is applied, the bottom layout is swapped for the passenger info
                    // panel; notifyRemoveSelection swaps them back only when the list becomes
                    // empty.
                    binding.bottomSeatLayout.visibility = View.GONE
                    binding.layoutTicketPassInfoContainer.visibility = View.VISIBLE
                    // This value is read again when passengers are built, where "PreparedM"
                    // becomes gender true.
                    clickedSeat.selectionType = seatItemSelectionType
                    // Redraws the item at the stored position so the new selection type shows in
                    // the seat map.
                    viewModel.clickedCellAdapterPosition?.let { seatsAdapter.notifyItemChanged(it) }
                    selectedSeats.add(clickedSeat)
                    selectedSeatsAdapter.setItems(selectedSeats)
                    binding.selectSeatSelectionInfoTotalPriceTextView.text =
                        getTotalPricesOfSelectedSeats()
                }
            }
        }
    }

    /**
     * Undoes a selection for viewModel.clickedCell: removes its first equal entry from
     * selectedSeats, clears its selectionType, redraws its item and recomputes the total. With no
     * stored cell the list is unchanged but the total is still refreshed.
     */
    private fun notifyRemoveSelection() {
        val clickedCell = viewModel.clickedCell
        selectedSeats.remove(clickedCell)
        selectedSeatsAdapter.setItems(selectedSeats)
        if (selectedSeats.isEmpty()) {
            // INVISIBLE rather than GONE keeps the panel's space in the layout while it is hidden.
            binding.layoutTicketPassInfoContainer.visibility = View.INVISIBLE
            binding.bottomSeatLayout.visibility = View.VISIBLE
        }
        viewModel.clickedCell?.apply {
            selectionType = null
        }
        viewModel.clickedCellAdapterPosition?.let { seatsAdapter.notifyItemChanged(it) }
        binding.selectSeatSelectionInfoTotalPriceTextView.text = getTotalPricesOfSelectedSeats()
    }

    private fun showClickedSeatEligibilityWarning(
        message: String,
        title: String,
    ) {
        // Launched in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            showMessage(
                message,
                MessageType.WARNING,
                alertType = AlertType.CLIENT,
                title = title,
            )
        }
    }

    /**
     * For each selected seat, adds the adult fare of the first pricing whose id equals the seat's
     * pricing, once for every layout cell with the same row and column. E.g. two seats priced
     * 150.0 and 200.0 give 350.0, formatted by MoneyUtils. With no layout, no pricing or no
     * selection the formatted result is 0.0, and a seat whose pricing id has no match or no adult
     * fare adds nothing.
     */
    private fun getTotalPricesOfSelectedSeats(): String {
        val renderedSeatList = viewModel.busJourneyDetailsLayout
        var total = 0.0
        // every selected seat found among the cells is priced with its own pricing's adult fare
        renderedSeatList?.pricing?.let { pricing ->
            selectedSeats.forEach { selectedSeat ->
                renderedSeatList.seats?.cells?.forEach { cell ->
                    if (cell.col != null && cell.col == selectedSeat.col &&
                        cell.row != null && cell.row == selectedSeat.row
                    ) {
                        pricing.firstOrNull { it.id != null && it.id == selectedSeat.pricing }?.prices?.adult?.let { adultPrice ->
                            total += adultPrice
                        }
                    }
                }
            }
        }

        return MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(number = total)
    }

    private fun isCellTaken(cell: SeatModelUiModel) =
        cell.type == "TakenF" || cell.type == "TakenM" || cell.type == "Taken"

    private fun isCellAvailable(cell: SeatModelUiModel) =
        cell.type == "AvailableF" || cell.type == "AvailableM" || cell.type == "Available"

    private fun countSeats(cells: List<SeatModelUiModel>) {
        viewModel.takenSingleSeatCount = 0
        viewModel.emptySingleSeatCount = 0
        if (session.selectedBusJourney?.bus?.type == "2+1") {
            val rowOrganizedCells = rowOrganizer(cells)
            for (i in 0 until rowOrganizedCells.size step 5) {
                val rowOfCells = rowOrganizedCells.subList(i, i + 5)
                rowOfCells.forEach { cell ->
                    if (cell.col == 1) {
                        if (isCellTaken(cell)) {
                            viewModel.takenSingleSeatCount = viewModel.takenSingleSeatCount + 1
                        } else if (isCellAvailable(cell)) {
                            viewModel.emptySingleSeatCount = viewModel.emptySingleSeatCount + 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides whether the tapped seat may take the chosen gender, showing a warning and returning
     * false when not. The checks run in order, so a full selection is reported before a gender
     * mismatch: once four seats are selected another is refused, a male pick on "AvailableF" and a
     * female pick on "AvailableM" are refused, and a plain "Available" seat accepts either.
     */
    private fun checkIsClickedSeatEligibleToApply(
        cell: SeatModelUiModel,
        isMale: Boolean,
    ): Boolean {
        var isEligible = true

        val (message: String?, title: String?) =
            when {
                // Exactly four triggers the limit, since every applied seat passes this check
                // first.
                selectedSeats.size == 4 -> {
                    val msg = getString(R.string.seat_selection_max_seat_count_warning_message)
                    val title = getString(R.string.seat_selection_max_seat_count_warning_title)
                    msg to title
                }
                isMale && cell.type == "AvailableF" -> {
                    val genderError = getString(R.string.gender_female)
                    val msg = getString(R.string.journey_list_seat_wrong_gender_error_message, genderError)
                    msg to getString(R.string.journey_list_seat_wrong_gender_error_title)
                }
                !isMale && cell.type == "AvailableM" -> {
                    val genderError = getString(R.string.gender_male)
                    val msg = getString(R.string.journey_list_seat_wrong_gender_error_message, genderError)
                    msg to getString(R.string.journey_list_seat_wrong_gender_error_title)
                }
                else -> {
                    null to null
                }
            }
        if (message != null && title != null) {
            isEligible = false
            showClickedSeatEligibilityWarning(
                message = message,
                title = title,
            )
        }
        return isEligible
    }

    /**
     * Builds a flat list of rows 1 up to the row of the last cell, each holding that row's cells
     * in columns 1 to 5 plus filler cells up to five. E.g. if row 3 has columns 1, 2, 4 and 5, one
     * filler at column 8 is added and the sorted row reads 1, 2, 4, 5, 8. A null or empty input
     * gives an empty list; rows numbered below 1 and cells in other columns are dropped.
     */
    private fun rowOrganizer(cellList: List<SeatModelUiModel>?): List<SeatModelUiModel> {
        val rowSortedList = ArrayList<SeatModelUiModel>()
        val filteredList = cellList?.filterNotNull()
        // The last cell's row is taken as the row count, so the input is expected to end with a
        // cell of the highest row.
        filteredList?.lastOrNull()?.row?.let { lastRowNumber ->
            for (rowNumber in 1..lastRowNumber) {
                val rowList = rowCreator(filteredList, rowNumber).toMutableList()

                // broken data fix: pad rows with fewer than 5 cells
                if (rowList.size < 5) {
                    List(5 - rowList.size) {
                        createEmptySeatForBrokenData(rowNumber)
                    }.also { rowList.addAll(it) }
                }
                rowSortedList.addAll(rowList)
            }
            // Sorting on the column's text matches numeric order here, because columns are limited
            // to 1 to 5 plus the filler's 8, which puts filler cells at the end of each row.
            rowSortedList.sortWith(
                compareBy({ it.row }, { it.col.toString() }),
            )
        }
        return rowSortedList
    }

    /**
     * Keeps the cells of one row whose column lies in 1 to 5; a null column fails the range check
     * and is dropped.
     */
    private fun rowCreator(
        cells: List<SeatModelUiModel>,
        targetRowNumber: Int,
    ): List<SeatModelUiModel> {
        val validColumns = (1..5)
        return cells.mapNotNull {
            if (it.row != targetRowNumber) {
                null
            } else if (validColumns.contains(it.col)) {
                it
            } else {
                null
            }
        }
    }

    private fun addDriver(): SeatModelUiModel {
        return SeatModelUiModel(0, null, 0, 8, "Driver")
    }

    /**
     * Filler for short rows: column 8 places it after the real seats, and type "None" is not an
     * available type, so tapping it gives the already-taken warning.
     */
    private fun createEmptySeatForBrokenData(rowNumber: Int): SeatModelUiModel {
        return SeatModelUiModel(0, null, rowNumber, 8, "None")
    }

    /**
     * Cuts the cells into chunks of five, one per seat-map row, and tags each through
     * getSeatTypeOfCells; end is the index, in the whole list, of the chunk's last cell. E.g. 20
     * cells give four chunks, the last covering indexes 15 to 19.
     */
    private fun getSeatUiModelsFromCells(cells: List<SeatModelUiModel>): List<SeatSelectionUiModel> {
        val listSize = 5
        val seatList = mutableListOf<SeatSelectionUiModel>()
        var start = 0
        var end: Int
        val chunkedList = cells.chunked(listSize)

        chunkedList.forEachIndexed { i, list ->
            start = i * listSize
            end = start + list.size - 1
            val seatUiModel =
                SeatSelectionUiModel(
                    seatViewType = getSeatTypeOfCells(list, cells.size, end),
                    busJourneyDetailsCells = list,
                )
            seatList.add(seatUiModel)
        }
        return seatList
    }

    /**
     * 1 for a chunk holding the driver cell, 2 for the last chunk, 0 otherwise; the front check
     * goes first, so a single chunk that holds the driver is 1.
     */
    private fun getSeatTypeOfCells(
        cells: List<SeatModelUiModel>,
        sizeOfAllCellList: Int,
        indexOfLastCell: Int,
    ): Int {
        return when {
            isSeatTypeFront(cells) -> 1
            isSeatTypeBack(sizeOfAllCellList, indexOfLastCell) -> 2
            else -> 0
        }
    }

    private fun isSeatTypeFront(cells: List<SeatModelUiModel>): Boolean {
        return cells.any { it.type == "Driver" }
    }

    private fun isSeatTypeBack(
        sizeOfAllCellList: Int,
        indexOfLastCell: Int,
    ): Boolean {
        // True only when the chunk's last cell is the list's last cell: with 20 cells, index 19
        // plus 1 equals 20.
        return (sizeOfAllCellList == indexOfLastCell + 1)
    }

    /**
     * Any other type, including taken seats, the driver and filler cells, counts as unavailable.
     */
    private fun isClickedSeatAvailable(cell: SeatModelUiModel): Boolean {
        return cell.type == "AvailableF" || cell.type == "AvailableM" || cell.type == "Available"
    }

    private fun navigateToBusJourneyPaymentFragment() {
        findNavController().safeNavigate(R.id.action_seatSelectionFragment_to_busJourneyPaymentFragment)
    }

    private fun setTooltipLocationRelativeToClickedSeat() {
        requireActivity().window?.decorView?.let { contentView ->
            val x = contentView.pivotX
            val y = contentView.pivotY
            seatSelectionTooltip.x = 1F
            seatSelectionTooltip.y = y
        }
    }

    private fun updateTooltipLocationIfNecessary() {
        val toolTipMargin = DisplayUtils.dipToPx(requireContext(), 4f)
        val tooltipInvisibleX = UiHelpers.getInvisibleX(seatSelectionTooltip)
    }

    /**
     * Called by the tooltip once a gender is chosen; the tooltip is hidden whether or not the seat
     * was accepted.
     */
    fun genderSelectionAction(isMale: Boolean) {
        notifyApplySelection(isMale)
        seatSelectionTooltip.visibility = View.GONE
    }

    /**
     * A selection tap on an available seat shows the tooltip and wires its choice to
     * genderSelectionAction, and one on an unavailable seat shows the taken warning. A deselection
     * tap only hides the tooltip, since the list update is done by the caller.
     */
    fun seatClickAction(
        clickedCell: SeatModelUiModel,
        isSelection: Boolean,
    ) {
        if (isSelection) {
            if (isClickedSeatAvailable(clickedCell)) {
                setTooltipLocationRelativeToClickedSeat()
                seatSelectionTooltip.visibility = View.VISIBLE
                updateTooltipLocationIfNecessary()
                seatSelectionTooltip.setGenderSelectionListener(
                    object : CytavexSeatSelectionTooltip.GenderSelectionListener {
                        override fun onSelected(isMale: Boolean) {
                            genderSelectionAction(isMale)
                        }
                    },
                )
                seatSelectionTooltip.setClickedCell(clickedCell)
            } else {
                // The warning runs on the main dispatcher in the view's lifecycle scope, so it is
                // dropped if the view goes away first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    showMessage(
                        getString(R.string.journey_list_seat_already_taken_error_message),
                        MessageType.WARNING,
                        alertType = AlertType.CLIENT,
                        title = getString(R.string.journey_list_seat_already_taken_error_title),
                    )
                }
                seatSelectionTooltip.visibility = View.GONE
            }
        } else {
            seatSelectionTooltip.visibility = View.GONE
        }
    }
}
