/*
 * A date picker dialog fragment: newInstance stores the start date as an ISO 8601 string in its
 * arguments, onCreateDialog parses it back and opens the platform dialog capped at the current
 * time, and a picked date is handed to the target fragment as a DateModel. Button colors are set
 * once the dialog has started.
 */
package eu.valtavik.valtra_app.ui.views

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.misc.DateModel

import java.util.Calendar
import java.util.Date

class DatePicker : DialogFragment(), DatePickerDialog.OnDateSetListener {
    companion object {
        @JvmStatic
        fun newInstance(date: DateModel?) = DatePicker().apply {
            arguments = bundleOf(
                "date" to (
                        date?.toISO8601String()
                            ?: DateModel(Calendar.getInstance()).toISO8601String()
                        )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val date = DateModel(arguments?.getString("date"))
        val datePickerDialog = DatePickerDialog(requireActivity(), R.style.CalendarTheme, this, date.year, date.month, date.day)

        // The cap is the moment the dialog is created, so later days cannot be picked.
        datePickerDialog.datePicker.maxDate = Date().time

        return datePickerDialog
    }

    override fun onStart() {
        // super.onStart shows the dialog, so its buttons are recolored after it.
        super.onStart()
        setButtonColors(ContextCompat.getColor(requireContext(), R.color.calendarButtonText))
    }

    /**
     * Nothing happens without a target fragment, and the target must implement OnDateSetListener
     * for the cast. The month is passed on as the dialog reports it.
     */
    override fun onDateSet(view: android.widget.DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        (targetFragment as OnDateSetListener?)?.onDateSet(
            DateModel(
                year,
                month,
                dayOfMonth
            )
        )
    }

    private fun setButtonColors(color: Int) {
        val dialog = dialog as DatePickerDialog?
        if (dialog != null) {
            dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(color)
            dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(color)
        }
    }

    interface OnDateSetListener {
        fun onDateSet(date: DateModel)
    }
}
