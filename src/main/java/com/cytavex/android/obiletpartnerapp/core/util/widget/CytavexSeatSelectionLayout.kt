/*
 * An expandable seat-map panel that shows the seat grid, keeps a list of the seats the user picks,
 * and turns them into passenger entries when confirm is pressed. Grid clicks come from
 * SeatListViewAdapter. They are stored as the last clicked cell and position, passed to an outside
 * listener, and then either add an available seat or go through notifyRemoveSelection. Each change
 * to the picked list refreshes the summary adapter, the total price and whether confirm is
 * enabled. Prices and cells come from seatSelectionLayoutUiModel, and journey data from
 * busJourney. Outside code reacts through five nested listener interfaces that are set with
 * setters.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.SeatSelectionLayoutSelectedSeatsAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.core.util.DisplayUtils
import com.cytavex.android.obiletpartnerapp.core.util.MoneyUtils
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.SeatListViewAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionLayoutUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionUiModel
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Every view and adapter is set up from the init block, so all lateinit fields below are assigned
 * before construction returns.
 */
class CytavexSeatSelectionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ExpandableLayout(context, attrs) {
    /**
     * Source of the seat cells and of both pricing collections used for totals, confirm prices and
     * warnings; while it is null, totals are zero and no counting happens.
     */
    private var seatSelectionLayoutUiModel: SeatSelectionLayoutUiModel? = null
    private var createBusAlertDialogListener: CreateBusAlertDialogListener? = null
    /**
     * The last cell reported by the seat adapter, with its adapter position; notifyRemoveSelection
     * removes and refreshes exactly this cell, so these fields must be written before it runs.
     */
    private var clickedCell: SeatModelUiModel? = null
    private var clickedCellAdapterPosition = -1
    private var seatSelectionConfirmListener    : SeatSelectionConfirmListener? = null
    private var seatSelectionUiModelList        : MutableList<SeatSelectionUiModel> = mutableListOf()
    /**
     * Seats the user has picked, in click order; the summary list, total price and confirm button
     * state are all derived from it.
     */
    private var selectedSeats                   : MutableList<SeatModelUiModel> = mutableListOf()
    private var selectedPassengers              : List<PassengerUiModel>? = null
    private var clickedSeatDraggingListener     : ClickedSeatDraggingListener? = null
    private var seatClickListener               : SeatClickListener? = null
    private var seatListTouchListener           : SeatListTouchListener? = null
    /**
     * Single-seat counts for 2+1 buses, recomputed by countSeats and read by
     * hasSingleSeatExtinctionWarning.
     */
    private var takenSingleSeatCount            : Int = 0
    private var emptySingleSeatCount            : Int = 0
    private var busJourney                      : JourneyListParamResponseUiModel? = null

    private lateinit var sunImageView               : CytavexImageView
    private lateinit var sunTextView                : CytavexTextView
    private lateinit var seatsRecyclerView                : CytavexRecyclerView
    private lateinit var seatWarningTextView             : CytavexTextView
    private lateinit var loadingLayout              : FrameLayout
    private lateinit var rootLayout                 : ConstraintLayout
    private lateinit var selectionInfoLayout        : ConstraintLayout
    private lateinit var selectionInfoRecyclerView  : CytavexRecyclerView
    private lateinit var selectionInfoTotalPriceTextView : CytavexTextView
    private lateinit var selectionWarningTextView   : CytavexTextView
    private lateinit var confirmButton              : CytavexButton

    private lateinit var seatsAdapter           : SeatListViewAdapter

    private lateinit var selectedSeatsAdapter    : SeatSelectionLayoutSelectedSeatsAdapter

    private fun initView() {
        val root = inflate(context, R.layout.layout_seat_selection, this)
        with(root) {
            sunImageView                        = findViewById(R.id.select_seat_sun_imageView)
            sunTextView                         = findViewById(R.id.select_seat_sun_textView)
            seatsRecyclerView                         = findViewById(R.id.select_seat_recyclerView)
            loadingLayout                       = findViewById(R.id.select_seat_loading_layout)
            rootLayout                          = findViewById(R.id.select_seat_main_layout)
            selectionInfoLayout                 = findViewById(R.id.select_seat_selection_info_constraintLayout)
            selectionInfoRecyclerView           = findViewById(R.id.select_seat_selection_info_recyclerView)
            selectionInfoTotalPriceTextView     = findViewById(R.id.select_seat_selection_info_total_price_textView)
            selectionWarningTextView            = findViewById(R.id.select_seat_selection_warning_textView)
            confirmButton                       = findViewById(R.id.select_seat_confirm_button)
            seatWarningTextView = findViewById(R.id.select_seat_seat_warning_textView)
        }

        // The adapter is built with the recycler it will fill.
        seatsAdapter = SeatListViewAdapter(seatsRecyclerView)
        seatsAdapter.setSeatClickListener(object : SeatListViewAdapter.SeatClickListener {
            override fun onClicked(cell: SeatModelUiModel, isClickedForSelection: Boolean, cellTextView: CytavexTextView?, position: Int) {
                this@CytavexSeatSelectionLayout.clickedCell = cell
                this@CytavexSeatSelectionLayout.clickedCellAdapterPosition =position

                this@CytavexSeatSelectionLayout.seatClickListener?.onClicked(cell, isClickedForSelection, cellTextView)

                // Selecting an available seat adds it and deselection removes it. The external listener is told
                // first, for both selecting and deselecting clicks.
                if (!isClickedForSelection) {
                    notifyRemoveSelection()
                } else if (isCellAvailable(cell)) {
                    // There is no duplicate check, so a cell reported twice for selection is
                    // listed twice and its price is added twice.
                    selectedSeats.add(cell)
                    selectedSeatsAdapter.notifyDataSetChanged()
                    selectionInfoLayout.visibility = View.VISIBLE
                    selectionWarningTextView.visibility = View.GONE
                    confirmButton.isEnabled = true
                    selectionInfoTotalPriceTextView.text = getTotalPricesOfSelectedSeats()
                }
            }
        })

            seatsRecyclerView.adapter = seatsAdapter
            // A pool size of zero for view type 0 means those seat views are never kept for reuse,
            // so a new holder is created whenever one is needed.
            seatsRecyclerView.recycledViewPool.setMaxRecycledViews(0,0)
            seatsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    clickedSeatDraggingListener?.onDragging(dx)
                    // Shifting the warning by the opposite of the scroll offset keeps it fixed
                    // over the same seats as the grid scrolls sideways.
                    seatWarningTextView.x -= dx
                }
            })
            (seatsRecyclerView.itemAnimator as? SimpleItemAnimator)?.let { it.supportsChangeAnimations = false }
            seatsRecyclerView.setOnTouchListener(object : View.OnTouchListener {
                // In milliseconds, because press times come from System.currentTimeMillis.
                private val maxClickDuration = 1000
                private var pressStartTime: Long = 0
                private var pressedX = 0f
                private var pressedY = 0f
                // Compared against the distance after it has gone through DisplayUtils.pxToDip,
                // not against raw pixels.
                private val maxClickDistance = 15f

                override fun onTouch(v: View?, e: MotionEvent?): Boolean {
                    when (e?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            pressStartTime = System.currentTimeMillis()
                            pressedX = e.x
                            pressedY = e.y
                        }
                        MotionEvent.ACTION_UP -> {
                            val pressDuration: Long = System.currentTimeMillis() - pressStartTime
                            // A press counts as a tap only when it is both shorter than 1000 ms
                            // and shorter than 15 in distance; for example, a 400 ms press that
                            // drifts 20 does not notify.
                            if (pressDuration < maxClickDuration && distance(pressedX, pressedY, e.x, e.y) < maxClickDistance) {
                                seatListTouchListener?.onTouched()
                            }
                        }
                    }
                    // Returning false leaves the event unconsumed, so the recycler still scrolls
                    // and the seat cells still get their clicks.
                    return false
                }

                private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
                    val dx: Float = x1 - x2
                    val dy: Float = y1 - y2
                    // Straight-line distance in pixels; for example, dx 9 and dy 12 give 15 before
                    // the unit conversion.
                    val distanceInPx = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                    return DisplayUtils.pxToDip(seatsRecyclerView.context, distanceInPx).toFloat()
                }
            })

            // Unlike the seat list, this fires on every touch event that reaches the root,
            // including moves, not just on taps.
            rootLayout.setOnTouchListener { v, event ->
                seatListTouchListener?.onTouched()
                false
            }

            selectedSeatsAdapter = SeatSelectionLayoutSelectedSeatsAdapter(seatsRecyclerView)
            // selectedSeats is handed over once; later code only mutates that list and calls
            // notifyDataSetChanged, and never calls setItems again.
            selectedSeatsAdapter.setItems(selectedSeats)
            selectionInfoRecyclerView.adapter = selectedSeatsAdapter
            seatSelectionUiModelList = mutableListOf()
            confirmButton.setOnClickListener {
                // With no journey, pressing confirm does nothing.
                val journey = busJourney ?: return@setOnClickListener
                when (journey.availableSeatCount) {
                    // With zero available seats, no passengers are built and only the alert
                    // listener is called.
                    0 -> createBusAlertDialogListener?.open()

                    else -> {
                        // Each seat's price comes from the seats.pricings lookup keyed by the
                        // seat's pricing value, which is a different collection from the one the
                        // total uses. Gender is true only for selection type "PreparedM", and
                        // every passenger is typed "adult".
                        val selectPassengerList = selectedSeats.map {
                            PassengerUiModel(
                                    seatNumber = it.seat,
                                    price = it.pricing?.let { pricing ->
                                        seatSelectionLayoutUiModel?.busJourneyDetails?.seats?.pricings?.get(pricing)?.prices?.adult
                                    },
                                    passengerType = "adult",
                                    gender = it.selectionType == "PreparedM"
                            )
                        }
                        seatSelectionConfirmListener?.onConfirm(selectPassengerList)
                    }
                }
            }
        }

        /**
         * For each picked seat, this adds the adult price of every pricing entry whose id matches
         * the seat. For example, seats priced 150.0 and 200.0 give 350.0 before formatting. Seats
         * with no matching entry or no adult price add nothing, and an empty selection gives 0.0.
         */
        private fun getTotalPricesOfSelectedSeats(): String {
            var totalPrice = 0.0
            selectedSeats.forEach {selectedSeat ->
                seatSelectionLayoutUiModel?.busJourneyDetails?.pricing?.forEach { pricing ->
                    if (selectedSeat.pricing == pricing.id) {
                        pricing.prices?.adult?.let {
                            totalPrice += it
                        }
                    }
                }
            }
            return MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(totalPrice)
        }

        fun setCreateBusAlertDialogListener(createBusAlertDialogListener: CreateBusAlertDialogListener) {
            this.createBusAlertDialogListener = createBusAlertDialogListener
        }

        fun setSeatSelectionConfirmListener(seatSelectionConfirmListener: SeatSelectionConfirmListener) {
            this.seatSelectionConfirmListener = seatSelectionConfirmListener
        }

        fun setClickedSeatDraggingListener(clickedSeatDraggingListener: ClickedSeatDraggingListener) {
            this.clickedSeatDraggingListener = clickedSeatDraggingListener
        }

        fun setSeatClickListener(seatClickListener: SeatClickListener) {
            this.seatClickListener = seatClickListener
        }

        fun setSeatListTouchListener(seatListTouchListener: SeatListTouchListener) {
            this.seatListTouchListener = seatListTouchListener
        }

        /**
         * Sets only the text; visibility is left as it is. The single-seat check reads counts from
         * the most recent countSeats run, which happens on each removal.
         */
        fun showSeatWarning() {
            Log.d("xxSeatWarning", "metod çağırdı")


            // Checks are tried in order and the first match wins, so a price change hides the
            // other messages.
            val warningMessage = when {
                isPriceChanging() -> context.getString(R.string.seat_selection_dynamic_pricing_warning_message)
                hasSingleSeatExtinctionWarning() -> context.getString(R.string.seat_selection_single_seat_warning_message)
                hasMultiPriceWarning() -> context.getString(R.string.seat_selection_multiple_warning_message)
                else -> context.getString(R.string.seat_selection_default_seat_warning_message)

            }
            seatWarningTextView.text = warningMessage
            Log.d("xxxSeatWarningShow", "${seatWarningTextView.x}")
        }

        /**
         * For example, 5 taken and 1 empty single seat gives true, and 4 taken does not; on buses
         * that are not 2+1 both counts stay 0, so this is false.
         */
        private fun hasSingleSeatExtinctionWarning() = takenSingleSeatCount > 4 && emptySingleSeatCount > 0

        /**
         * True for any non-empty pricing list, including a list with one entry.
         */
        private fun hasMultiPriceWarning() = !seatSelectionLayoutUiModel?.busJourneyDetails?.pricing.isNullOrEmpty()

        // Groups the cells by row, each row sorted by column
        private fun getSeatSelectionUiModelsFromCells(seatList: List<SeatModelUiModel?>?): List<SeatSelectionUiModel>? {
            // Null cells are dropped and a null input gives null. Rows keep the order in which
            // each first appears, and a null row becomes -1.
            return seatList?.filterNotNull()?.groupBy { it.row }?.map { (row, seats) ->
                SeatSelectionUiModel(row ?: -1, seats.sortedBy { it.col })
            }
        }

        /**
         * Both counters are reset first, so earlier results never carry over, even when the bus
         * type check fails.
         */
        private fun countSeats(cells: List<SeatModelUiModel?>?) {
            takenSingleSeatCount = 0
            emptySingleSeatCount = 0
            if (busJourney?.bus?.type == "2+1") {

                // Cells come in rows of five; column 1 holds the single seat of a 2+1 row
                cells?.let {
                    // Each chunk spans exactly five cells, so the list length must be a multiple
                    // of five for subList to stay in range.
                    for (i in 0 until it.size step 5) {
                        it.subList(i, i + 5).forEach { cell ->
                            if (cell != null && cell.col == 1) {
                                when {
                                    // Only cells in column 1 are counted; single seats of any
                                    // other type count as neither taken nor empty.
                                    isCellTaken(cell) -> takenSingleSeatCount++
                                    isCellAvailable(cell) -> emptySingleSeatCount++
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Public, so it can also be called from outside; it acts on whatever clickedCell and
     * clickedCellAdapterPosition hold at that moment.
     */
    fun notifyRemoveSelection(){
        // Removal uses equality and removes only the first matching element.
        clickedCell?.let { selectedSeats.remove(it) }
        selectedSeatsAdapter.notifyDataSetChanged()

        if (selectedSeats.isEmpty()) {
            selectionInfoLayout.visibility = View.GONE
            selectionWarningTextView.visibility = View.VISIBLE
            confirmButton.isEnabled = false
        }
        // Only the stored field gets a copy with selectionType cleared. A repeated call removes
        // only an element equal to that copy.
        clickedCell = clickedCell?.copy(selectionType = null)
        // Redraws the clicked cell at its stored adapter position.
        seatsAdapter.notifyItemChanged(clickedCellAdapterPosition)
        selectionInfoTotalPriceTextView.text = getTotalPricesOfSelectedSeats()
        // Recounting here keeps the single-seat warning inputs up to date after each deselection.
        countSeats(seatSelectionLayoutUiModel?.busJourneyDetails?.seats?.cells)
    }

    private fun isCellTaken(cell: SeatModelUiModel): Boolean {
        // Exact string matches; any other type, including available ones, is not taken.
        return cell.type in arrayOf("TakenF", "TakenM", "Taken")
    }

    private fun isCellAvailable(cell: SeatModelUiModel): Boolean {
        // Only these three types let a clicked cell be added to the selection.
        return cell.type in arrayOf("AvailableF", "AvailableM", "Available")
    }

    /**
     * Example: an internet price of 100.0 against seat prices 120.0 and 140.0 compares with 120.0
     * and returns true.
     */
    fun isPriceIncreasing(): Boolean {
      return try {
          // A null journey, price or internet price makes the !! throw; the catch turns that into
          // false.
          busJourney?.price?.internet!! < getMinPriceOfSeats()
      } catch (e : Exception){
          e.printStackTrace()
          false
      }

    }

    /**
     * When busJourney or its price is null, both sides are null and equal, so this gives false.
     */
    private fun isPriceChanging() = busJourney?.price?.internet != busJourney?.price?.original

    private fun getMinPriceOfSeats(): Double {
        // With no pricing list, this returns 0.0.
        val prices = seatSelectionLayoutUiModel?.busJourneyDetails?.pricing?: return 0.0

        // 0.0 doubles as "not set yet". A zero adult price never stays as the minimum: [0.0, 80.0,
        // 60.0] gives 0.0, then 80.0, then 60.0.
        var min = 0.0

        prices.forEach {
            if (it.prices?.adult != null) {
                if (min == 0.0 || it.prices.adult < min) {
                    min = it.prices.adult
                }
            }
        }

        return min
    }

    /**
     * Receives the horizontal offset of each scroll event on the seat grid.
     */
    interface ClickedSeatDraggingListener {
        fun onDragging(offsetX: Int)
    }

    /**
     * Called when confirm is pressed while the journey has zero available seats.
     */
    interface CreateBusAlertDialogListener {
        fun open()
    }

    /**
     * Gets every seat click, whether it selects or deselects, before the layout updates its own
     * selection.
     */
    interface SeatClickListener {
        fun onClicked(clickedCell: SeatModelUiModel, isClickedForSelection: Boolean, cellTextView: CytavexTextView?)
    }

    /**
     * Notified on short taps inside the seat grid and on every touch event that reaches the root
     * layout.
     */
    interface SeatListTouchListener {
        fun onTouched()
    }

    /**
     * Receives one passenger per picked seat, in the order the seats were picked.
     */
    interface SeatSelectionConfirmListener {
        fun onConfirm(passengerList: List<PassengerUiModel>)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the fields above
     * are set before initView runs.
     */
    init {
        initView()
    }
}
