/*
 * Holds splitSubTag's output: the items found between the tags and the text after the end tag.
 */
package com.rentedex.oainterface.common.propertyfilter;

public class SplitTagResult {
	private String[] valuelist;
	//注意：followString 不含结束标识
	private String followString;
	public void setValuelist(String[] aValuelist) {
		valuelist = aValuelist;
	}
	public void setFollowString(String aFollowString) {
		followString = aFollowString;
	}
	public String[] getValuelist() {
		return valuelist;
	}
	public String getFollowString() {
		return followString;
	}
}
