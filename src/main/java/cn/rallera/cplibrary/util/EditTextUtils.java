package cn.rallera.cplibrary.util;

import android.widget.EditText;

public class EditTextUtils {

    public static void moveCursorToEnd(EditText editText) {
        // A selection at length() puts the cursor after the last character; empty text gives 0.
        editText.setSelection(editText.length());
    }
}
