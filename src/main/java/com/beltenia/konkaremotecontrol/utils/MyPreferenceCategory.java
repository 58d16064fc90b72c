/*
 * A preference category whose only constructor takes a context and attributes, the form used when
 * inflating preference XML; it adds no behavior.
 */
package com.beltenia.konkaremotecontrol.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;

public class MyPreferenceCategory extends PreferenceCategory
{
    public MyPreferenceCategory(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
