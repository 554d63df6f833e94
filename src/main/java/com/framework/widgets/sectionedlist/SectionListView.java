/*
 * A plain ListView subclass; its two-argument constructor is the one Android calls when inflating
 * the view from a layout.
 */
package com.framework.widgets.sectionedlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The ListView that shows a SectionListAdapter.
 */
public class SectionListView extends ListView {

    public SectionListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
