/*
 * Shows a dialog with a DatePicker and a TimePicker and returns the chosen value as text in
 * FORMAT. initCalendar seeds both pickers from initDateTime. Every date or time change goes
 * through onDateChanged, which ignores its arguments, re-reads both pickers into dateTime and
 * copies that into the dialog title. dateTimePicKDialog must run before any listener method,
 * because those methods read the pickers it creates; each call replaces the pickers and the dialog
 * held in the fields.
 */
package com.yd.bangbendi.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择框: a date picker and a 24-hour time picker in one dialog. The title follows the
 * choice; 确定 writes it as "yyyy-MM-dd HH:mm" into the target view, 取消 leaves the view alone.
 */
public class DateTimePickDialogUtil implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    /**
     * Used both to parse the initial value and to format the result.
     */
    public static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Activity activity;
    private final String initDateTime;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private AlertDialog dialog;
    /**
     * The latest picker value as text, refreshed by onDateChanged and read by the 确定 button.
     */
    private String dateTime;

    /**
     * @param initDateTime the starting value, "yyyy-MM-dd HH:mm"; anything else starts at now
     */
    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    private Calendar initCalendar() {
        // Starts at the current time and keeps it if initDateTime is null or does not parse.
        Calendar calendar = Calendar.getInstance();
        if (initDateTime != null) {
            try {
                calendar.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(initDateTime));
            } catch (ParseException e) {
                // start at now
            }
        }
        return calendar;
    }

    /**
     * Shows the dialog; the chosen value goes into inputDate.
     */
    public AlertDialog dateTimePicKDialog(final TextView inputDate) {
        Calendar calendar = initCalendar();

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(activity);
        timePicker = new TimePicker(activity);
        layout.addView(datePicker);
        layout.addView(timePicker);

        // Calendar months and DatePicker months are both zero-based, so the month passes through
        // unchanged.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), this);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(this);

        // The title starts as the raw initDateTime; the onDateChanged call after show replaces it
        // with the formatted picker value.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(initDateTime)
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Re-reads the pickers before writing, so inputDate gets exactly what they
                        // show even if no change listener fired.
                        onDateChanged(null, 0, 0, 0);
                        inputDate.setText(dateTime);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        // This runs after show() has assigned dialog, so this call is the one that sets the first
        // formatted title.
        onDateChanged(null, 0, 0, 0);
        return dialog;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // Time changes reuse the date handler, which reads both pickers anyway.
        onDateChanged(null, 0, 0, 0);
    }

    /**
     * Reads both pickers into dateTime and shows it as the title.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Seconds are fixed at 0 because FORMAT has no seconds.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
        dateTime = new SimpleDateFormat(FORMAT, Locale.CHINA).format(calendar.getTime());
        // dialog is still null while the builder is running, so the title is set only after show()
        // has returned.
        if (dialog != null) {
            dialog.setTitle(dateTime);
        }
    }
}
