// Stands in for Android-PickerView's old com.bigkoo.pickerview.TimePickerView (the pre-4.x API
// with an inner Builder): the pick is made in android.app.DatePickerDialog (year, month, day) and
// then TimePickerDialog (hour, minute) as the type asks, and handed to the listener. The wheel
// labels (setLabel, isCenterLabel) have no place in those dialogs and are only kept.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    /**
     * Opens the date dialog (or the time dialog when the type shows no date), starting at now;
     * fields the type leaves out are 0.
     */
    public void show() {
        Calendar picked = Calendar.getInstance();
        if (!builder.type[3]) picked.set(Calendar.HOUR_OF_DAY, 0);
        if (!builder.type[4]) picked.set(Calendar.MINUTE, 0);
        // Seconds are always 0 in this stub, even when the type includes them, unlike the
        // library's picker, which shows a seconds wheel for them.
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        // In this stub, any one of year, month or day opens the whole date dialog, so a type
        // without the year still lets the year change; the library shows only the wheels that the
        // type marks.
        if (builder.type[0] || builder.type[1] || builder.type[2]) {
            showDate(picked);
        } else {
            showTime(picked);
        }
    }

    private void showDate(Calendar picked) {
        Calendar min = Calendar.getInstance();
        min.set(builder.startYear, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar max = Calendar.getInstance();
        max.set(builder.endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        if (picked.before(min)) picked.setTime(min.getTime());
        if (picked.after(max)) picked.setTime(max.getTime());
        DatePickerDialog dialog = new DatePickerDialog(builder.context, (view, year, month, day) -> {
            picked.set(year, month, day);
            if (builder.type[3] || builder.type[4]) {
                showTime(picked);
            } else {
                deliver(picked);
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        show(dialog, dialog);
    }

    private void showTime(Calendar picked) {
        TimePickerDialog dialog = new TimePickerDialog(builder.context, (view, hour, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            deliver(picked);
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true);
        show(dialog, dialog);
    }

    /** The dialog keeps its own button handling; only the texts, colours and title are the builder's. */
    private void show(AlertDialog dialog, DialogInterface.OnClickListener buttons) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.submitText, buttons);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.cancelText, buttons);
        if (builder.titleText != null && !builder.titleText.isEmpty()) {
            TextView title = new TextView(builder.context);
            title.setText(builder.titleText);
            title.setTextColor(builder.titleColor);
            int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, 0);
            dialog.setCustomTitle(title);
        }
        dialog.show();
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (submit != null && builder.submitColor != null) submit.setTextColor(builder.submitColor);
        if (cancel != null && builder.cancelColor != null) cancel.setTextColor(builder.cancelColor);
    }

    private void deliver(Calendar picked) {
        // The view argument is always null in this stub, while the library passes the view the
        // picker was shown from.
        builder.listener.onTimeSelect(picked.getTime(), null);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String cancelText = "取消";
        private Integer cancelColor;
        private String submitText = "确定";
        private Integer submitColor;
        private String titleText;
        private int titleColor = 0xFF000000;
        private boolean centerLabel;
        private String[] labels;
        private boolean[] type = {true, true, true, true, true, true};
        private int startYear = 1900;
        private int endYear = 2100;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** Labels of the year, month, day, hour, minute and second wheels. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Which of year, month, day, hour, minute, second are picked. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** First and last selectable year. */
        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
