package com.renrorix.utils

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.renrorix.QueueManagerApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object Utils {
    /**
     * The queue server's formats: dates are UTC instants, slot times are local hours and minutes.
     */
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val SERVER_TIME_FORMAT = "HH:mm"

    fun hideKeyBoard(view: View?) {
        val inputMethodManager = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val connectivityManager = QueueManagerApplication.instance
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * "PROD-MAIN" becomes "MAIN": the part before the first dash is dropped.
     */
    fun stripOffCountryCode(items: Array<String>): Array<String> =
        items.map { it.substringAfter("-") }.toTypedArray()

    /**
     * "12:30" gives the milliseconds from midnight to half past twelve.
     */
    fun getMillisSinceTodayFromTime(time: String): Int {
        val format = SimpleDateFormat(SERVER_TIME_FORMAT, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(time)!!.time.toInt()
    }

    /**
     * The local time of day of a server date, in milliseconds since midnight.
     */
    fun getMillisSinceTodayFromDate(date: String): Int {
        val format = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(date)!!
        return ((calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) * 60 +
                calendar.get(Calendar.SECOND)) * 1000 + calendar.get(Calendar.MILLISECOND)
    }

    /**
     * The last ten digits, without a country code in front.
     */
    fun getTrimmedPhoneNumber(phoneNumber: Long): String = phoneNumber.toString().takeLast(10)
}
