// Stand-in for material's DateFormatTextWatcher (AAR-only): checks the typed date against the field's date format.
package com.google.android.material.datepicker;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;

import unnamed.TaskRunnable3;

public abstract class DateFormatTextWatcher implements TextWatcher {
    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;

    public DateFormatTextWatcher(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.textInputLayout = textInputLayout;
        this.dateFormat = dateFormat;
    }

    /** Called after the invalid-format error is shown. */
    public abstract void onInvalidDate();

    /** A valid date clears the error; text that does not parse shows the format error. */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            textInputLayout.setError(null);
            return;
        }
        try {
            dateFormat.parse(s.toString());
            textInputLayout.setError(null);
        } catch (ParseException e) {
            new TaskRunnable3(3, this, s.toString()).run();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
