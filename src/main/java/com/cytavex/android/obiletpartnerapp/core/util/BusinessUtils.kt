/*
 * Formats user-facing text: normalizes phone input, builds a two-day notice from a date using day
 * names, assembles a duration from parsed parts, and splits a full name. Day names and unit
 * symbols come from the given Context's resources, so the output follows those strings.
 */
package com.cytavex.android.obiletpartnerapp.core.util

import android.content.Context
import com.cytavex.android.obiletpartnerapp.R
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

object BusinessUtils {
    @JvmStatic
    fun getProperPhoneInput(phoneInput: String?): String? {
        return if (phoneInput.isNullOrEmpty()) {
            null
        } else {
            // After spaces are stripped, a leading "+" removes every "+", a leading "9" is kept, a
            // leading "00" is dropped, a single leading "0" gets "9" prefixed, and anything else
            // gets "90" prefixed. E.g. "0532 123" -> "90532123", "532" -> "90532".
            phoneInput.replace(" ", "").let {
                if (it.startsWith("+")) {
                    it.replace("+", "")
                } else if (!it.startsWith("9")) {
                    if (it.startsWith("00")) {
                        it.replaceFirst("00", "")
                    } else if (it.startsWith("0")) {
                        "9$it"
                    } else "90$it"
                } else it
            }
        }
    }

    @JvmStatic
    fun getProperNextDayWarning(date: Date, context: Context): String{
        val calendar = Calendar.getInstance()
        calendar.time = date
        val firstDayName = DateUtils.getDayFullNameTurkish(calendar.time)
        var isNext: Boolean
        // An evening date pairs with the next day and any other date with the previous day; in
        // both cases the earlier day gets isFirstDay = true and fills the label's first slot, and
        // the later day fills the second.
        if (DateUtils.isEvening(date)){
            calendar.add(Calendar.DATE, 1)
            isNext = true
        }else{
            calendar.add(Calendar.DATE, -1)
            isNext = false
        }
        val secondDayName = DateUtils.getDayFullNameTurkish(calendar.time)

        val secondProperDayName = getProperDayName(firstDayName, isNext, context)
        val firstProperDayName = getProperDayName(secondDayName, !isNext, context)

        return if (isNext) context.getString(R.string.bus_payment_result_bus_journey_next_day_info_label, secondProperDayName, firstProperDayName)
        else context.getString(R.string.bus_payment_result_bus_journey_next_day_info_label, firstProperDayName, secondProperDayName)
    }

    @JvmStatic
    fun getProperDayName(name: String, isFirstDay: Boolean, context: Context): String{
        // Each group of day names gets its own pair of suffixes, one for isFirstDay and one
        // otherwise; a name matching no label takes the last pair.
        return if (name == context.getString(R.string.monday_name_label)){
            if (isFirstDay)
                name.plus("'yi")
            else name.plus("'ye")
        }else if (name == context.getString(R.string.tuesday_name_label)
            || name == context.getString(R.string.wednesday_name_label)
            || name == context.getString(R.string.friday_name_label)){
            if (isFirstDay)
                name.plus("'yı")
            else name.plus("'ya")
        }else if (name == context.getString(R.string.thursday_name_label)
            || name == context.getString(R.string.saturday_name_label)){
            if (isFirstDay)
                name.plus("'yi")
            else name.plus("'ye")
        } else  {
            if (isFirstDay)
                name.plus("'ı")
            else name.plus("'a")
        }
    }



    @JvmStatic
    fun getProperDuration(duration: String?, context: Context): String? {
        return if (duration.isNullOrEmpty()) {
            duration
        } else {
            val day = context.getString(R.string.day_symbol)
            val hour = context.getString(R.string.hour_symbol)
            val minute = context.getString(R.string.minute_symbol)
            val splitList = DateUtils.parseTimeString(duration)
            // Parts 0, 1 and 2 are dropped when they are null, "0" and "00" in turn; e.g. [null,
            // "2", "30"] -> "2" + hour + " 30" + minute, while a dropped minute leaves a trailing
            // space.
            val tempDay = splitList[0].let { if (it == null) "" else "$it$day " }
            val tempHour = splitList[1].let { if (it == "0") "" else "$it$hour " }
            val tempMinute = splitList[2].let { if (it == "00") "" else "$it$minute" }

            "$tempDay$tempHour$tempMinute"
        }
    }

    @JvmStatic
    fun getProperName(fullName: String, isName: Boolean): String {
        val nameList = fullName.split(" ")

        // Splits on single spaces: "A B C" gives "A B" when isName is true and "C" otherwise; a
        // one-word input gives an empty name.
        return if (isName) nameList.dropLast(1).joinToString(" ").trim() else nameList.last()
    }
}
