/*
 * Turns a flat adapter into a list with headers by building two parallel row tables once, in the
 * constructor. For every row, headers holds the header's title or null, and linkedPositions holds
 * the linked adapter's position or -1. Every other method looks a row up in these tables and
 * either answers for a header itself or passes the mapped position on to the linked adapter. The
 * counts therefore follow the linked adapter as it was at construction.
 */
package com.framework.widgets.sectionedlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.evvelia.hoctiengtrung.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter of SectionListItems and puts a header row, showing the section's title, before
 * the first item of each section. A null item has no section and gets no header.
 */
public class SectionListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ListAdapter linkedAdapter;
    /** For each row of the list: the section title of a header row, or null for an item row. */
    private final List<String> headers = new ArrayList<String>();
    /** For each row of the list: the position of its item in the linked adapter (-1 for a header). */
    private final List<Integer> linkedPositions = new ArrayList<Integer>();

    public SectionListAdapter(final LayoutInflater inflater, final ListAdapter linkedAdapter) {
        this.inflater = inflater;
        this.linkedAdapter = linkedAdapter;

        String currentSection = null;
        // A header goes in whenever a non-null item's section differs from the last section seen;
        // a null item keeps the current section. Example: items a(S1), b(S1), c(S2), null, d(S1)
        // give the eight rows S1, a, b, S2, c, null, S1, d.
        for (int i = 0; i < linkedAdapter.getCount(); i++) {
            final SectionListItem item = (SectionListItem) linkedAdapter.getItem(i);
            if (item != null && !item.section.equals(currentSection)) {
                currentSection = item.section;
                headers.add(currentSection);
                linkedPositions.add(-1);
            }
            // Every linked item, null included, gets exactly one item row, so getCount is the
            // linked count plus the number of headers.
            headers.add(null);
            linkedPositions.add(i);
        }
    }

    private boolean isSection(final int position) {
        return headers.get(position) != null;
    }

    @Override
    public int getCount() {
        return headers.size();
    }

    /**
     * The linked adapter's item; for a header, an item whose value is the section's title.
     */
    @Override
    public Object getItem(final int position) {
        if (isSection(position)) {
            return new SectionListItem(headers.get(position), headers.get(position));
        }
        return linkedAdapter.getItem(linkedPositions.get(position));
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return linkedAdapter.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(final int position) {
        if (isSection(position)) {
            // Header rows use the type number just past the linked adapter's own types, which is
            // why getViewTypeCount adds one. This keeps the list from passing a header view to the
            // linked adapter as convertView.
            return linkedAdapter.getViewTypeCount();
        }
        return linkedAdapter.getItemViewType(linkedPositions.get(position));
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        if (!isSection(position)) {
            return linkedAdapter.getView(linkedPositions.get(position), convertView, parent);
        }
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.section_header, parent, false);
        }
        ((TextView) view.findViewById(R.id.list_header_title)).setText(headers.get(position));
        return view;
    }
}
