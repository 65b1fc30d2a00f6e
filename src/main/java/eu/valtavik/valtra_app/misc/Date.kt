/*
 * Date extensions for whole-day arithmetic against the device's current time.
 */
package eu.valtavik.valtra_app.misc

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * TimeUnit conversion truncates, so a date 36 hours ago gives 1 and future dates give negatives.
 */
fun Date.daysToNow() = TimeUnit.DAYS.convert(Calendar.getInstance().time.time - this.time, TimeUnit.MILLISECONDS).toInt()

fun Date.addDays(days: Int): Date =
        Calendar.getInstance().also { it.time = this }.also { it.add(Calendar.DATE, days) }.time
