/*
 * Maps ConversationDto to and from table rows for AbstractObjectDAL; mapValues writes id, name_us
 * and name_vn but not the category id.
 */
package com.evvelia.hoctiengtrung.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dal.AbstractObjectDAL;
import com.evvelia.hoctiengtrung.common.ConversationDto;

public class ConversationDb extends AbstractObjectDAL<ConversationDto> {

	public ConversationDb(Context ct) {
		super(ct);
	}

	@Override
	public ContentValues mapValues(ConversationDto o) {
		ContentValues val = new ContentValues();
		val.put("id", o.getId());
		val.put("name_us", o.getNameUS());
		val.put("name_vn", o.getNameVN());
		return val;
	}

	@Override
	public ConversationDto parseObject(Cursor cursor) {
		ConversationDto contents = new ConversationDto();
		contents.setId(cursor.getLong(0));
		contents.setNameUS(cursor.getString(1));
		contents.setNameVN(cursor.getString(2));
		contents.setCateId(cursor.getLong(3));
		return contents;
	}

}
