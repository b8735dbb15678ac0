/*
 * Holds one reply in a node operation's reply list: an id, the replying person, a time string and
 * the reply text.
 */
package com.rentedex.oainterface.exportData.joint;

import com.rentedex.oainterface.exportData.commons.PersonExport;

public class NodeReplyExport {
	
	private int nodeReplyId;

	private PersonExport person;
	
	private String time;
	
	/**
	 * The capitalized field lets setInfo assign it without this, because the parameter name
	 * differs only in case.
	 */
	private String Info=null;

	public String getInfo() {
		return Info;
	}

	public void setInfo(String info) {
		Info = info;
	}

	public int getNodeReplyId() {
		return nodeReplyId;
	}

	public void setNodeReplyId(int nodeReplyId) {
		this.nodeReplyId = nodeReplyId;
	}

	public PersonExport getPerson() {
		return person;
	}

	public void setPerson(PersonExport person) {
		this.person = person;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
	
}
