// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): year/month/day/hour/minute/second
// wheels as chosen by setType; fields without a wheel keep the initial date's value.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            calendar.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp(calendar);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                final int index = i;
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        setField(index, min(index) + newVal);
                    }
                });
                updateWheel(i);
            }
        }
    }

    private int min(int index) {
        switch (FIELDS[index]) {
            case Calendar.YEAR:
                return options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
            case Calendar.DAY_OF_MONTH:
                return 1;
            default:
                return 0;
        }
    }

    private int max(int index) {
        switch (FIELDS[index]) {
            case Calendar.YEAR:
                return options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
            case Calendar.MONTH:
                return 11;
            case Calendar.DAY_OF_MONTH:
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    private void updateWheel(int index) {
        NumberPicker wheel = wheels[index];
        if (wheel == null) {
            return;
        }
        int min = min(index);
        String[] labels = new String[max(index) - min + 1];
        for (int i = 0; i < labels.length; i++) {
            // 月份从 0 开始，显示时加 1
            int value = FIELDS[index] == Calendar.MONTH ? min + i + 1 : min + i;
            labels[i] = value + UNITS[index];
        }
        setLabels(wheel, labels);
        wheel.setValue(calendar.get(FIELDS[index]) - min);
    }

    private void setField(int index, int value) {
        if (FIELDS[index] == Calendar.DAY_OF_MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, value);
            return;
        }
        // 改变年月时，日不超过当月天数
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(FIELDS[index], value);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        updateWheel(2);
    }

    // 限制在 setRangDate 的范围内
    private void clamp(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) {
            c.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && c.after(options.endDate)) {
            c.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    @Override
    protected void onSubmit(View v) {
        // Only the year wheel follows setRangDate here. The month and day wheels always list their
        // full range, and the chosen date is pulled back into range only on submit.
        // Android-PickerView also narrows the month and day wheels in the boundary years.
        Calendar selected = (Calendar) calendar.clone();
        clamp(selected);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), v);
        }
    }
}
