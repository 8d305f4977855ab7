// Stand-in for Android-PickerView (not the library): one option wheel, or two linked wheels where
// the second lists the entries that belong to the first wheel's choice. The wheels are platform
// NumberPickers showing each item's text; returnData() reports the two indexes (the third is
// always 0).
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = createWheel();
        wheel2 = createWheel();
        contentContainer.addView(wheel1);
        contentContainer.addView(wheel2);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (options2Items != null) {
                    fill(wheel2, newVal < options2Items.size() ? options2Items.get(newVal) : null);
                }
            }
        });
    }

    private NumberPicker createWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        if (options.textColorCenter != 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.textColorCenter);
        }
        return wheel;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        fill(wheel1, options1Items);
        if (options2Items != null) {
            fill(wheel2, options2Items.isEmpty() ? null : options2Items.get(wheel1.getValue()));
        } else {
            fill(wheel2, null);
        }
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(NumberPicker.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setVisibility(NumberPicker.VISIBLE);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            int option2 = wheel2.getVisibility() == NumberPicker.VISIBLE ? wheel2.getValue() : 0;
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), option2, 0, clickView);
        }
    }
}
