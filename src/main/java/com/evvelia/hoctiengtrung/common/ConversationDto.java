/*
 * Holds one conversation row: the base model's id plus the US name, the VN name and a category id,
 * filled by ConversationDb.parseObject.
 */
package com.evvelia.hoctiengtrung.common;

import com.framework.common.AbstractObjectModel;

public class ConversationDto extends AbstractObjectModel {

	private String NameUS;

	private String NameVN;

	private long CateId;

	public String getNameUS() {
		return NameUS;
	}

	public void setNameUS(String nameUS) {
		NameUS = nameUS;
	}

	public String getNameVN() {
		return NameVN;
	}

	public void setNameVN(String nameVN) {
		NameVN = nameVN;
	}

	public long getCateId() {
		return CateId;
	}

	public void setCateId(long cateId) {
		CateId = cateId;
	}

}
