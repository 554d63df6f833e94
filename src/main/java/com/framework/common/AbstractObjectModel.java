/*
 * Holds the row id that every model shares; it is 0 until setId is called.
 */
package com.framework.common;

/**
 * Base of the models read from the database: each row carries its long id.
 */
public abstract class AbstractObjectModel {

	private long Id;

	public long getId() {
		return Id;
	}

	public void setId(long id) {
		Id = id;
	}
}
