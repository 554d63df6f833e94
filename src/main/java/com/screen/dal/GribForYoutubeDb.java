/*
 * Maps video rows to GribForYoutubeModel and back using the column names passed in, so the same
 * class can serve any table whose columns are named at construction.
 */
package com.screen.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dal.AbstractObjectDAL;
import com.screen.models.GribForYoutubeModel;

/**
 * Reads video rows; columns names the id, name, image and video id columns in that order.
 */
public class GribForYoutubeDb extends AbstractObjectDAL<GribForYoutubeModel> {

	private final String[] columns;

	public GribForYoutubeDb(Context ct, String[] columns) {
		super(ct);
		this.columns = columns;
	}

	@Override
	public ContentValues mapValues(GribForYoutubeModel o) {
		ContentValues val = new ContentValues();
		val.put(columns[0], o.getId());
		val.put(columns[1], o.getName());
		val.put(columns[2], o.getImage());
		val.put(columns[3], o.getVideoId());
		return val;
	}

	@Override
	public GribForYoutubeModel parseObject(Cursor cursor) {
		GribForYoutubeModel model = new GribForYoutubeModel();
		// Columns are found by name, so their order in the query doesn't matter; a missing column
		// makes getColumnIndexOrThrow throw IllegalArgumentException.
		model.setId(cursor.getLong(cursor.getColumnIndexOrThrow(columns[0])));
		model.setName(cursor.getString(cursor.getColumnIndexOrThrow(columns[1])));
		model.setImage(cursor.getString(cursor.getColumnIndexOrThrow(columns[2])));
		model.setVideoId(cursor.getString(cursor.getColumnIndexOrThrow(columns[3])));
		return model;
	}
}
