/*
 * Stand-in for Hootsuite's Nachos chip text field (not served by any registry): a plain
 * multi-completion text field, which is all its callers use (text and text-change listeners).
 */
package com.hootsuite.nachos;

import android.content.Context;
import android.support.v7.widget.AppCompatMultiAutoCompleteTextView;
import android.util.AttributeSet;

public class NachoTextView extends AppCompatMultiAutoCompleteTextView {

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
