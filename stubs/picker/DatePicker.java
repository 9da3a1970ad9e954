// Stand-in for AndroidPicker's date picker: Android's date dialog, handing the picked day on as year, two-digit month and two-digit day.
package picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    public interface OnDatePickedListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    /**
     * Opens Android's own calendar dialog set to today, not the library's wheel picker.
     */
    public void show() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, day) -> listener.onDatePicked(String.valueOf(year),
                String.format(Locale.US, "%02d", month + 1), String.format(Locale.US, "%02d", day)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
