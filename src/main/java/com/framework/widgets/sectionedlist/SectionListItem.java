/*
 * Pairs any object with a section title; SectionListAdapter starts a new header whenever this
 * title changes.
 */
package com.framework.widgets.sectionedlist;

/**
 * An item of a sectioned list and the title of the section it belongs to.
 */
public class SectionListItem {

    public Object item;
    public String section;

    public SectionListItem(final Object item, final String section) {
        this.item = item;
        this.section = section;
    }
}
