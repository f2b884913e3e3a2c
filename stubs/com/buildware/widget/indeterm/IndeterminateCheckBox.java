// Stand-in for the tri-state check box of com.buildware.widget:indeterm-checkbox (no registry
// serves it): a CheckBox whose state is checked (true), unchecked (false) or indeterminate (null).
package com.buildware.widget.indeterm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class IndeterminateCheckBox extends CheckBox {
    private boolean indeterminate;

    public IndeterminateCheckBox(Context context) {
        super(context);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null shows the indeterminate state. */
    public void setState(Boolean state) {
        indeterminate = state == null;
        // Null leaves the box drawn unchecked, whereas the library draws a distinct indeterminate
        // mark.
        setChecked(state != null && state);
    }

    public Boolean getState() {
        return indeterminate ? null : isChecked();
    }

    @Override
    public void toggle() {
        indeterminate = false;
        super.toggle();
    }
}
