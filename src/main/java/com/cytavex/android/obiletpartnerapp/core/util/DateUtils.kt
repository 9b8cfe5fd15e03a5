/*
 * Formats, parses and does calendar arithmetic on dates, mostly by building a fresh
 * SimpleDateFormat or Calendar on each call in the device's default time zone, with a few threeten
 * LocalDate and ZonedDateTime paths. Most text output uses LocaleUtils.locale, and some overloads
 * take an explicit Locale instead. Parsing helpers either print the ParseException and return
 * null, or declare it and let it reach the caller. The Date-taking "adding" overloads copy the
 * date into a new Calendar and delegate to the Calendar overloads, which change and return the
 * Calendar they are given. Day-part helpers split a day into hour windows at 5, 12, 17 and 22, and
 * parseTimeString, getCalendarFromTimeString and toMins read duration strings shaped like
 * "d.HH:mm:ss".
 */
package com.cytavex.android.obiletpartnerapp.core.util

import android.app.AlarmManager
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Stateless singleton; no formatter or Calendar is kept between calls, and each method builds its
 * own.
 */
object DateUtils {
    @JvmStatic
    fun dateToString(date: LocalDate, pattern: String) : String {
        // DateTimeFormatter.ofPattern(String) uses the JVM default locale, not LocaleUtils.locale
        // as the Date overloads below do, so month and day names can differ between the two
        // overloads.
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return date.format(formatter)
    }

    @JvmStatic
    fun dateToString(date: Date, pattern: String): String {
        val df = SimpleDateFormat(pattern, LocaleUtils.locale)
        return df.format(date)
    }

    @JvmStatic
    fun dateToString(date: Date, pattern: String, locale: Locale): String {
        val df = SimpleDateFormat(pattern, locale)
        return df.format(date)
    }

    @JvmStatic
    fun stringToDate(dateStr: String, pattern: String): Date? {
        try {
            val df = SimpleDateFormat(pattern, LocaleUtils.locale)
            return df.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun stringToString(dateStr: String, pattern: String, outputPattern: String): String? {
        try {
            val df = SimpleDateFormat(pattern, LocaleUtils.locale)
            val outputFormat = SimpleDateFormat(outputPattern, LocaleUtils.locale)
            val date = df.parse(dateStr)
            return outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun stringToDate(dateStr: String, pattern: String, locale: Locale): Date? {
        val df = SimpleDateFormat(pattern, locale)
        return df.parse(dateStr)
    }

    @JvmStatic
    fun formatDate(date: Date, type: String): String {
        val frmt = SimpleDateFormat(type, LocaleUtils.locale)
        return frmt.format(date)
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun parseDate(dateStr: String, type: String): Date? {
        val df = SimpleDateFormat(type, LocaleUtils.locale)
        return df.parse(dateStr)
    }

    @JvmStatic
    fun getYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.YEAR]
    }

    @JvmStatic
    fun getMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; March yields 3.
        return calendar[Calendar.MONTH] + 1
    }

    @JvmStatic
    fun getDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.DATE]
    }

    @JvmStatic
    fun getDayFullName(date: Date) : String {
        val df = SimpleDateFormat("EEEE", LocaleUtils.locale)
        return df.format(date)
    }
    @JvmStatic
    fun getDayFullNameTurkish(date: Date) : String {
        // The output language comes from LocaleUtils.locale, exactly as in getDayFullName.
        val df = SimpleDateFormat("EEEE", LocaleUtils.locale)
        return df.format(date)
    }

    @JvmStatic
    fun getMonthFullName(date: Date) : String {
        val df = SimpleDateFormat("MMMM", LocaleUtils.locale)
        return df.format(date)
    }

    @JvmStatic
    fun getDayShortName(date: Date) : String {
        val df = SimpleDateFormat("EEE", LocaleUtils.locale)
        return df.format(date)
    }

    @JvmStatic
    fun getMonthNames(): List<String> {
        // Uses the default locale's symbols. The months array has 13 entries, the last reserved
        // for calendars with a thirteenth month, so the list size is 13.
        val dfs = DateFormatSymbols.getInstance()
        return dfs.months.toList()
    }

    @JvmStatic
    fun getMonthName(month: Int): String {
        // Takes a 1-based month: 3 reads index 2, March. Values below 1 or above 13 throw
        // IndexOutOfBoundsException.
        return getMonthNames()[month - 1]
    }

    @JvmStatic
    fun getMonthNames(locale: Locale): List<String> {
        val dfs = DateFormatSymbols.getInstance(locale)
        return dfs.months.toList()
    }

    /**
     * Here month is 0-based, the Calendar.MONTH convention, unlike getMonth's 1-based result.
     * Setting the day to 1 keeps today's day of month (say 31) from overflowing into the next
     * month; year 2024 with month 1 gives February and 29.
     */
    @JvmStatic
    fun getNumberOfDaysInMonth(year: Int, month: Int): Int {
        val cal = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
        }
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    @JvmStatic
    fun daysFrom(endDate: Calendar, startDate: Calendar): Int {
        val millis = endDate.timeInMillis - startDate.timeInMillis
        // convert truncates toward zero and the +1 makes the count inclusive: equal instants give
        // 1, 36 hours apart gives 2, and 12 hours backwards also gives 1.
        return (TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS) + 1).toInt()
    }

    @JvmStatic
    fun monthsFrom(endDate: Calendar, startDate: Calendar): Int {
        // Counts calendar-month boundaries and ignores the day: November 2023 to February 2024
        // gives 12 + 1 - 10 = 3, and Jan 31 to Feb 1 gives 1.
        return (endDate[Calendar.YEAR] - startDate[Calendar.YEAR]) * 12 + endDate[Calendar.MONTH] - startDate[Calendar.MONTH]
    }

    /**
     * January 1 of the given year; the time of day is left as it is now.
     */
    @JvmStatic
    fun dateWithYear(year: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        return calendar
    }

    @JvmStatic
    fun dateByAddingDays(date: Date, day: Int): Calendar {
        val calendar = Calendar.getInstance().apply { this.time = date }
        return dateByAddingDays(calendar, day)
    }

    @JvmStatic
    fun dateByAddingDays(calendar: Calendar, day: Int): Calendar {
        calendar.add(Calendar.DAY_OF_MONTH, day)
        return calendar
    }

    fun dateBySubtractingDays(date: Date, day: Int): Calendar {
        return dateByAddingDays(date, -day)
    }

    @JvmStatic
    fun dateByAddingMonths(date: Date, month: Int): Calendar {
        val calendar = Calendar.getInstance().apply { this.time = date }
        return dateByAddingMonths(calendar, month)
    }

    @JvmStatic
    fun dateByAddingMonths(calendar: Calendar, month: Int): Calendar {
        // Calendar.add clamps the day to the target month's length: Jan 31 plus one month becomes
        // Feb 28 or 29.
        calendar.add(Calendar.MONTH, month)
        return calendar
    }

    @JvmStatic
    fun dateByAddingYears(date: Date, year: Int): Calendar {
        val calendar = Calendar.getInstance().apply { this.time = date }
        return dateByAddingYears(calendar, year)
    }

    @JvmStatic
    fun dateByAddingYears(calendar: Calendar, year: Int): Calendar {
        calendar.add(Calendar.YEAR, year)
        return calendar
    }

    @JvmStatic
    fun getDateWithoutTime(date: Date): Date {
        val cal = Calendar.getInstance().apply {
            time = date
        }
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        val returnDate = Calendar.getInstance()
        returnDate.run {
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }
        return returnDate.time
    }

    @JvmStatic
    fun getCurrentYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    @JvmStatic
    fun getCurrentDateByAddingYear(year: Int): Calendar {
        // Current moment shifted by the given number of years, with the time of day kept.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, year)
        return calendar
    }

    @JvmStatic
    fun getEndOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Moves to the last millisecond of the same local day, 23:59:59.999, which makes an
        // inclusive upper bound when paired with getStartOfDay.
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar.time
    }

    @JvmStatic
    fun getStartOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    @JvmStatic
    fun isYesterday(date: Date): Boolean {
        // INTERVAL_DAY is a fixed 86,400,000 ms. The date is yesterday if adding one such day
        // lands on today.
        return android.text.format.DateUtils.isToday(date.time + AlarmManager.INTERVAL_DAY)
    }

    @JvmStatic
    fun isToday(date: Date): Boolean {
        return android.text.format.DateUtils.isToday(date.time)
    }

    @JvmStatic
    fun isTomorrow(date: Date): Boolean {
        // Subtracts one fixed day of milliseconds and checks whether the result is today.
        return android.text.format.DateUtils.isToday(date.time - AlarmManager.INTERVAL_DAY)
    }

    @JvmStatic
    fun isSameDay(baseDate: Date, compareDate: Date): Boolean {
        val baseCalendar = Calendar.getInstance()
        baseCalendar.time = baseDate

        val compareCalendar = Calendar.getInstance()
        compareCalendar.time = compareDate

        // Only the local year, month and day are compared, so 00:01 and 23:59 of the same date
        // match.
        return baseCalendar[Calendar.YEAR] == compareCalendar[Calendar.YEAR] &&
                baseCalendar[Calendar.MONTH] == compareCalendar[Calendar.MONTH] &&
                baseCalendar[Calendar.DAY_OF_MONTH] == compareCalendar[Calendar.DAY_OF_MONTH]
    }

    @JvmStatic
    fun isNextDay(baseDate: Date, compareDate: Date): Boolean {
        val baseCalendar = Calendar.getInstance()
        baseCalendar.time = baseDate

        val compareCalendar = Calendar.getInstance()
        compareCalendar.time = compareDate

        // Shifting the base by a calendar day handles month and year ends: a base of Dec 31
        // matches a compareDate on Jan 1 of the next year.
        baseCalendar.add(Calendar.DAY_OF_MONTH, 1)

        return baseCalendar[Calendar.YEAR] == compareCalendar[Calendar.YEAR] &&
                baseCalendar[Calendar.MONTH] == compareCalendar[Calendar.MONTH] &&
                baseCalendar[Calendar.DAY_OF_MONTH] == compareCalendar[Calendar.DAY_OF_MONTH]
    }

    @JvmStatic
    fun isNight(date: Date): Boolean {
        // True from 22:00 to 23:59 and from 00:00 to 04:59 local time.
        return isTowardsMorning(date) || isEvening(date)
    }
    @JvmStatic
    fun isTowardsMorning(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val hour = calendar[Calendar.HOUR_OF_DAY]
        return hour >= 0 && hour < 5
    }

    @JvmStatic
    fun isEvening(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val hour = calendar[Calendar.HOUR_OF_DAY]
        return hour >= 22
    }

    @JvmStatic
    fun isPreviousDay(baseDate: Date, compareDate: Date): Boolean {
        val baseCalendar = Calendar.getInstance()
        baseCalendar.time = baseDate

        val compareCalendar = Calendar.getInstance()
        compareCalendar.time = compareDate

        // Mirror of isNextDay: a base of Mar 1 matches Feb 28 or 29.
        baseCalendar.add(Calendar.DAY_OF_MONTH, -1)

        return baseCalendar[Calendar.YEAR] == compareCalendar[Calendar.YEAR] &&
                baseCalendar[Calendar.MONTH] == compareCalendar[Calendar.MONTH] &&
                baseCalendar[Calendar.DAY_OF_MONTH] == compareCalendar[Calendar.DAY_OF_MONTH]
    }

    @JvmStatic
    fun getCurrentDateStringWithoutTime(): String {
        // The pattern still prints a time, always midnight here, for example
        // "2024-03-05T00:00:00".
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.locale)
        val date = Calendar.getInstance().time
        return sdf.format(getDateWithoutTime(date))
    }

    @JvmStatic
    fun getDateStringWithoutTime(calendar: Calendar): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.locale)
        val date = calendar.time
        return sdf.format(getDateWithoutTime(date))
    }

    @JvmStatic
    fun getDateStringWithoutTime(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.locale)
        return sdf.format(getDateWithoutTime(date))
    }

    /**
     * The pattern has no time fields, so stripping the time does not change the text; the month
     * name follows LocaleUtils.locale.
     */
    @JvmStatic
    fun getDateStringWithoutForHes(calendar: Calendar): String {
        val sdf = SimpleDateFormat("dd MMMM yyyy", LocaleUtils.locale)
        val date = calendar.time
        return sdf.format(getDateWithoutTime(date))
    }

    @JvmStatic
    fun getTimeStringFromDateString(dateString: String): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.locale)
        val sdfOut = SimpleDateFormat("HH:mm", LocaleUtils.locale)
        try {
            return sdfOut.format(sdf.parse(dateString))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun getTimeStringFromDate(date: Date): String {
        val sdfOut = SimpleDateFormat("HH:mm", LocaleUtils.locale)
        return sdfOut.format(date)
    }

    @JvmStatic
    fun getCalendarFromTimeString(timeString: String): Calendar? {
        return try {
            val components = parseTimeString(timeString)
            val calendar = Calendar.getInstance()
            if (!components[0].isNullOrEmpty()) {
                calendar.add(Calendar.DAY_OF_MONTH, components[0].toInt())
            }
            calendar[Calendar.HOUR_OF_DAY] = components[1].toInt()
            calendar[Calendar.MINUTE] = components[2].toInt()
            calendar[Calendar.SECOND] = components[3].toInt()
            calendar
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun parseTimeString(timeString: String): Array<String> {
        var days: String? = null
        var time: String
        val components: Array<String>
        val daysAndTime = timeString.split("\\.".toRegex()).toTypedArray()
        if (daysAndTime.size > 1) {
            days = daysAndTime[0]
            time = daysAndTime[1]
            components = time.split(":").toTypedArray()
        } else {
            time = daysAndTime[0]
            components = time.split(":").toTypedArray()
        }
        // Only one leading zero is removed, so "00" becomes "0" and "09" becomes "9".
        if (components[0].startsWith('0')) {
            components[0] = components[0].substring(1)
        }
        return arrayOf<String>(days ?: "", components[0], components[1], components[2])
    }

    @JvmStatic
    fun getTowardsMorningPair(date: Date): Pair<Date, Date> {
        // Each window's end equals the next window's start: 00-05, 05-12, 12-17, 17-22, then 22 to
        // 05 on the next day.
        return Pair(getStartOfDay(date), getHourOfDay(date, 5))
    }

    @JvmStatic
    fun getMorningPair(date: Date): Pair<Date, Date> {
        return Pair(getHourOfDay(date, 5), getHourOfDay(date, 12))
    }

    @JvmStatic
    fun getMiddayPair(date: Date): Pair<Date, Date> {
        return Pair(getHourOfDay(date, 12), getHourOfDay(date, 17))
    }

    @JvmStatic
    fun getEveningPair(date: Date): Pair<Date, Date> {
        return Pair(getHourOfDay(date, 17), getHourOfDay(date, 22))
    }

    @JvmStatic
    fun getNightPair(date: Date): Pair<Date, Date> {

        // The night window crosses midnight, so its end is taken as 05:00 on the next calendar
        // day.
        val calendar = Calendar.getInstance().apply {
            time = date
            add(Calendar.DATE, 1)
        }

        return Pair(getHourOfDay(date, 22), getHourOfDay(calendar.time, 5))
    }

    @JvmStatic
    fun getHourOfDay(date: Date, hour: Int) : Date {
        val calendar = Calendar.getInstance()
        calendar.run {
            time = date
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.time
    }

    @JvmStatic
    fun calculateAge(birthDate: Date): Int {
        // Writes both dates as yyyyMMdd integers. Dividing the difference by 10000 counts whole
        // years, because the MMdd digits decide whether the birthday has passed: 20240614 -
        // 20000615 = 239999 gives 23, and on 20240615 the difference 240000 gives 24.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val birth = dateFormat.format(birthDate).toInt()
        val today = dateFormat.format(Calendar.getInstance().time).toInt()

        return (today - birth) / 10000
    }

    @JvmStatic
    fun dayDifference(first: Date, second: Date): Int {
        val diff = first.time - second.time
        // Counts whole 24-hour periods, ignoring argument order and truncating: 47 hours apart
        // gives 1.
        return (abs(diff) / (24 * 60 * 60 * 1000)).toInt()
    }

    @JvmStatic
    fun toMins(s: String): Int {
        var st = s
        var dayMinutes = 0
        var days = 0
        if (st.contains('.')) {
            days = st.split(".").get(0).toInt()
            st = st.split(".").get(1)
            dayMinutes = days * 24 * 60
        }
        if (st.startsWith("0")) st = st.substring(1)
        val hm = st.split(":")
        val m = Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1])
        return dayMinutes + m
    }

    @JvmStatic
    fun formatDateTimeFromDateString(dateTimeStr: String?): String {
        return if (dateTimeStr.isNullOrBlank()) {
            ""
        } else {
            try {
                // Ayrıştırma için UTC bölge belirteci (Z) ekleniyor
                val dateWithOffset = "${dateTimeStr}Z"
                
                // Format tanımları
                val isoFormatter = DateTimeFormatter.ISO_DATE_TIME
                val turkishFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy, EEEE HH:mm", Locale("tr", "TR"))
                
                // Tarih dönüşümü
                ZonedDateTime.parse(dateWithOffset, isoFormatter)
                    .format(turkishFormatter)
            } catch (e: Exception) {
                "" // Hata durumunda boş string döndür
            }
        }
    }
}

/**
 * Parses this text with the pattern; null when it does not match.
 */
fun String.stringToDate(pattern: String): Date? = DateUtils.stringToDate(this, pattern)
