/*
 * Lets a user pick a birthday during sign-up and hands it to SignUpActivity as yyyy-MM-dd, then
 * moves on to the username and email step. onCreateView must find the views before setupButton and
 * setupDatePicker use them. setupDatePicker sets pickedDate before any click can read it. The
 * picker starts at the latest allowed date, thirteen years and one day before today. Each change
 * rewrites pickedDate as a d/M/yyyy string and shows it in the locale's long date format.
 */
package com.evberex.compete.ui.login

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventScreenName
import com.google.android.material.button.MaterialButton
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelectBirthdayFragment: Fragment() {

    //Elements

    private lateinit var birthdayTextView: TextView
    private lateinit var birthdayPicker: DatePicker
    private lateinit var continueButton: MaterialButton
    private lateinit var pickedDate: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_select_birthday, container, false)
        setupElements(view)
        setupButton()
        setupDatePicker()

        //Analytics logging
        EventLogger.logScreenView(EventScreenName.ACCOUNT_REGISTER_DOB)
        val eventName = EventScreenName.ACCOUNT_REGISTER_DOB
        EventLogger.logEvent(eventName)

        return view
    }

    private fun setupElements(root: View) {
        this.birthdayTextView = root.findViewById(R.id.birthday_textview)
        this.birthdayPicker = root.findViewById(R.id.birthday_datepicker)
        this.continueButton = root.findViewById(R.id.continue_button)

    }

    private fun setupButton() {
        continueButton.setOnClickListener {
            // The host must be SignUpActivity, or this cast throws.
            val activity = activity as SignUpActivity
            // This Date is only checked for null. The stored birthday comes from pickedDate
            // through convertDate.
            this.getSelectedDate()?.let {
                activity.birthday = convertDate()

                activity.setPreviousFragment(R.layout.fragment_select_birthday)
                activity.replaceFragment(
                    SelectUsernameEmailFragment(),
                    false
                )
            }
        }
    }

    private fun setupDatePicker(){

        val calendar = Calendar.getInstance()

        // For example, on 15 June 2024 this gives year 2011, month index 5 and day 14, so
        // pickedDate becomes "14/6/2011".
        val year = calendar[Calendar.YEAR] - 13
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH] - 1

        // Calendar months start at zero, so one is added to match the MM field.
        pickedDate = "$day/${month +1}/$year"
        birthdayTextView.text = formatDate(pickedDate, "dd/MM/yyyy")

        val pickedAgeToCheck = SimpleDateFormat("dd/MM/yyyy")
        // maxDate takes epoch milliseconds, so the string is parsed to midnight of that day in the
        // default time zone.
        birthdayPicker.maxDate = pickedAgeToCheck.parse(pickedDate).time

        // The listener's parameters shadow the outer year, month and day. Its month is also
        // zero-based.
        birthdayPicker.init(year, month, day) { _, year, month, day ->
            pickedDate = "$day/${month +1}/$year"
            birthdayTextView.text = formatDate(pickedDate, "dd/MM/yyyy")
        }
    }

    private  fun getSelectedDate(): Date?{
        val day = birthdayPicker.dayOfMonth
        val month = birthdayPicker.month + 1
        val year = birthdayPicker.year


        // Fields are not zero-padded, for example "3/7/2010". SimpleDateFormat still parses them
        // against dd/MM/yyyy.
        val date = "$day/$month/$year"

        val dateFormat = SimpleDateFormat("dd/MM/yyyy")

        var pickedDate: Date? = null

        // When parsing fails, the result stays null, and the continue click then does nothing.
        try {
            pickedDate = dateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }



        return pickedDate
    }
    /**
     * Format the given date string into a more readable one
     */
    private fun formatDate(pickedDate: String, format: String): String {

        val originalFormat = SimpleDateFormat(format)

        var pickedDateAsLocaleFormat: Date? = null

        try {
            pickedDateAsLocaleFormat = originalFormat.parse(pickedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return DateFormat.getLongDateFormat(requireContext()).format(pickedDateAsLocaleFormat)
        }

        return DateFormat.getLongDateFormat(requireContext()).format(pickedDateAsLocaleFormat)
    }

    private fun convertDate(): String {
        // Locale.US keeps the stored string independent of the device locale. For example,
        // "14/6/2011" becomes "2011-06-14".
        val originalFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val originalDate = originalFormat.parse(pickedDate)
        val formattedDate: String = targetFormat.format(originalDate)
        return formattedDate
    }
}
