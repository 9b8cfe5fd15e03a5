package com.cytavex.android.obiletpartnerapp.payment

import com.cytavex.android.obiletpartnerapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SeatSelectionTest : PaymentFlow() {

    /** J8: a seat per passenger, each male or female, taken to the payment screen with the total. */
    @Test
    fun seatsWithGenderGoToPayment() {
        startApp()
        searchJourneys()
        openJourney(server.journeyIds(1, 2, tomorrow).first())
        pickSeat(7, male = true)
        pickSeat(8, male = false)
        assertEquals("1.680,00 ₺", totalPrice())
        toPayment()
        val passengers = rows(R.id.item_passenger_recyclerview).map { texts(it).first() }
        assertEquals(listOf("(7 - Erkek) YOLCU", "(8 - Kadın) YOLCU"), passengers)
        assertEquals("7,8", activity.view<android.widget.TextView>(R.id.item_destination_seat_number).text.toString())
        assertEquals("Toplam: 1.680,00 ₺", activity.view<android.widget.TextView>(R.id.item_total_amount).text.toString())
    }

    /** Seat rules: a taken seat, a seat for the other gender and a 5th seat are refused with a warning; the total follows the choice. */
    @Test
    fun seatRulesWarnAndTotalFollowsChoice() {
        startApp()
        searchJourneys(to = "İZMİR")
        val seats = 11..44
        val journey = server.journeyIds(1, 3, tomorrow).first { j ->
            seats.any { server.seatType(j, it).startsWith("Taken") } && seats.any { server.seatType(j, it).length == 10 }
        }
        openJourney(journey)

        seat(seats.first { server.seatType(journey, it).startsWith("Taken") }).performClick()
        idle()
        assertEquals("Bu koltuk dolu. Lütfen başka bir koltuk seçin.", alertText())
        closeAlert()

        val forOther = seats.first { server.seatType(journey, it).length == 10 }
        val forWomen = server.seatType(journey, forOther) == "AvailableF"
        pickSeat(forOther, male = forWomen)
        assertEquals("Bu koltuk yalnızca ${if (forWomen) "kadın" else "erkek"} yolcu için seçilebilir.", alertText())
        closeAlert()
        assertEquals("", totalPrice())

        listOf(1, 2, 3, 4).forEach { pickSeat(it, male = it % 2 == 0) }
        assertEquals("2.720,00 ₺", totalPrice())
        pickSeat(5, male = true)
        assertEquals("En fazla 4 koltuk seçebilirsiniz.", alertText())
        closeAlert()
        assertEquals("2.720,00 ₺", totalPrice())

        seat(4).performClick()
        idle()
        assertEquals("2.040,00 ₺", totalPrice())
        pickSeat(5, male = true)
        assertEquals("2.720,00 ₺", totalPrice())
        assertTrue(alertText() == null)
    }
}
