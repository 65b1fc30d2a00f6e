package eu.valtavik.valtra_app.misc

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The ISO 8601 form of the server's dates, such as "2021-06-01T08:30:00Z" or
 * "2021-06-01T10:30:00+02:00". Dates are written in UTC, with "Z".
 */
object DateToISO8601StringFormatter {
    @JvmField
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
