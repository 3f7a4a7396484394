// Stand-in for material's date text watcher (AAR-only, shrunk name g): a = the field's layout, c = the date format, a() = invalid-date hook.
package com.google.android.material.datepicker;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;

import unnamed.TaskRunnable3;

public abstract class g implements TextWatcher {
    public final TextInputLayout a;
    public final DateFormat c;

    public g(TextInputLayout a, DateFormat c) {
        this.a = a;
        this.c = c;
    }

    /** Called after the invalid-format error is shown. */
    public abstract void a();

    /** A valid date clears the error; text that does not parse shows the format error. */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            a.setError(null);
            return;
        }
        try {
            c.parse(s.toString());
            a.setError(null);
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
