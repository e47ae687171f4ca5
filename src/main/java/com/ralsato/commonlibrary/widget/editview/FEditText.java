package com.ralsato.commonlibrary.widget.editview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The library's text field for forms, used in layouts like an EditText.
 */
public class FEditText extends EditText {

    public FEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
