/*
 * Plain holder filled by ListTwoCompDal; the name stays null until setName is called.
 */
package com.screen.models;

import com.framework.common.AbstractObjectModel;

/**
 * A row of two components: its id and its name.
 */
public class ListTwoCompModel extends AbstractObjectModel {

	private String Name;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}
}
