/*
 * Maps two-column rows to ListTwoCompModel and back using the column names given at construction;
 * mapValues writes the id as a long under columns[0] and the name under columns[1].
 */
package com.screen.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dal.AbstractObjectDAL;
import com.screen.models.ListTwoCompModel;

/**
 * Reads (id, name) rows; columns holds the two column names, so a query may return more columns.
 */
public class ListTwoCompDal extends AbstractObjectDAL<ListTwoCompModel> {

	private final String[] columns;

	public ListTwoCompDal(Context ct, String[] columns) {
		super(ct);
		this.columns = columns;
	}

	@Override
	public ContentValues mapValues(ListTwoCompModel o) {
		ContentValues val = new ContentValues();
		val.put(columns[0], o.getId());
		val.put(columns[1], o.getName());
		return val;
	}

	@Override
	public ListTwoCompModel parseObject(Cursor cursor) {
		ListTwoCompModel model = new ListTwoCompModel();
		// A result lacking either named column makes getColumnIndexOrThrow throw
		// IllegalArgumentException.
		model.setId(cursor.getLong(cursor.getColumnIndexOrThrow(columns[0])));
		model.setName(cursor.getString(cursor.getColumnIndexOrThrow(columns[1])));
		return model;
	}
}
