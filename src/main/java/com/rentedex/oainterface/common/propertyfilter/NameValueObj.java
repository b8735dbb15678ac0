/*
 * Holds one name and one value as two strings, set and read independently; either may stay null.
 */
package com.rentedex.oainterface.common.propertyfilter;

/**
 * 定义中拆分出的名称和值
 */
public class NameValueObj {
	private String name;
	private String value;
	public void setName(String aName) {
		name = aName;
	}
	public void setValue(String aValue) {
		value = aValue;
	}
	public String getName() {
		return name;
	}
	public String getValue() {
		return value;
	}
}
