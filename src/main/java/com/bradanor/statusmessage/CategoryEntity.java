/*
 * A plain holder filled through setters; the name is read back with getName, while
 * positionfromdata is only ever written in this class.
 */
package com.bradanor.statusmessage;

/**
 * One row of the category list: its name and its zero-based index in R.array.categories.
 */
public class CategoryEntity {

	String name;
	int positionfromdata;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPositionfromdata(int positionfromdata) {
		this.positionfromdata = positionfromdata;
	}
}
