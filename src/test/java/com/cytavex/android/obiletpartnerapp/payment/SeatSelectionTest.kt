/*
 * Tests seat choice through `PaymentFlow`. The first test takes two seats of different genders to
 * the payment screen and checks the passenger labels, seat list and total. The second asks the
 * server for a tomorrow İSTANBUL-İZMİR journey that has both a taken seat and a single-gender seat
 * among 11..44. It then checks the warnings for those seats and for a fifth seat, and that the
 * total tracks each accepted pick.
 */
package com.cytavex.android.obiletpartnerapp.payment

import android.widget.TextView
import com.cytavex.android.obiletpartnerapp.R
import org.junit.Assert.assertEquals
import org.junit.Test

class SeatSelectionTest : PaymentFlow() {

    /** J8: a seat per passenger, each male or female, carried to the payment screen with the total. */
    @Test
    fun seatsWithGenderGoToPayment() {
        payment(0, 7 to true, 8 to false)
        assertEquals(listOf("(7 - Erkek) YOLCU", "(8 - Kadın) YOLCU"), rows(R.id.item_passenger_recyclerview).map { texts(it).first() })
        // Two seats at 840,00 ₺ each give 1.680,00 ₺.
        assertEquals(listOf("7,8", "Toplam: 1.680,00 ₺"),
            listOf(R.id.item_destination_seat_number, R.id.item_total_amount).map { activity.view<TextView>(it).text.toString() })
    }

    /** Seat rules (İSTANBUL-İZMİR, 680 TL): taken seat, seat of the other gender, 5th seat are refused with a warning; the total follows. */
    @Test
    fun seatRulesWarnAndTotalFollows() {
        startApp()
        searchJourneys(to = "İZMİR")
        val seats = 11..44
        val oneGender = setOf("AvailableM", "AvailableF")
        // `first` throws if no journey that day has both a taken seat and a one-gender seat in the
        // range.
        val journey = server.journeyIds(1, 3, tomorrow).first { j ->
            seats.any { server.seatType(j, it).startsWith("Taken") } && seats.any { server.seatType(j, it) in oneGender }
        }
        openJourney(journey)

        pickSeat(seats.first { server.seatType(journey, it).startsWith("Taken") }, male = true)
        assertEquals("Bu koltuk dolu. Lütfen başka bir koltuk seçin.", alertText())
        closeAlert()
        val forOther = seats.first { server.seatType(journey, it) in oneGender }
        val forWomen = server.seatType(journey, forOther) == "AvailableF"
        // The seat is picked for the opposite gender: male when it is women-only, female
        // otherwise.
        pickSeat(forOther, male = forWomen)
        assertEquals("Bu koltuk yalnızca ${if (forWomen) "kadın" else "erkek"} yolcu için seçilebilir.", alertText())
        closeAlert()
        // Both refused picks leave the total empty.
        assertEquals("", totalPrice())

        (1..4).forEach { pickSeat(it, male = it % 2 == 0) }
        // Seats 1 to 4, picked female, male, female, male: 4 × 680 = 2.720,00 ₺.
        assertEquals("2.720,00 ₺", totalPrice())
        pickSeat(5, male = true)
        assertEquals("En fazla 4 koltuk seçebilirsiniz.", alertText())
        closeAlert()
        assertEquals("2.720,00 ₺", totalPrice())
        pickSeat(4, male = true)
        // Tapping selected seat 4 again removes it: 3 × 680 = 2.040,00 ₺.
        assertEquals("2.040,00 ₺", totalPrice())
        pickSeat(5, male = true)
        // With three seats held, seat 5 is accepted with no alert, bringing the total back to 4 ×
        // 680.
        assertEquals(null to "2.720,00 ₺", alertText() to totalPrice())
    }
}
