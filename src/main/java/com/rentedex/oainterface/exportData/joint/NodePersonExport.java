/*
 * Links one person to a process node with an integer hasten value, a boolean status and the
 * operations that person made. Each operation can in turn hold NodeReplyExport entries, so the
 * three classes form a person, operation and reply tree.
 */
package com.rentedex.oainterface.exportData.joint;

import com.rentedex.oainterface.exportData.commons.PersonExport;

import java.util.List;

public class NodePersonExport {
	
	private int nodePersonId;
	
	private PersonExport person = null;

	private int hasten;  
	
	/**
	 * False until setStatus is called.
	 */
	private boolean status;
	
	/**
	 * Null until set; the getter and setter use the same spelling as the field.
	 */
	private List<NodeOperationExport> operstionList =null;
	
	public int getHasten() {
		return hasten;
	}

	public void setHasten(int hasten) {
		this.hasten = hasten;
	}

	public int getNodePersonId() {
		return nodePersonId;
	}

	public void setNodePersonId(int nodePersonId) {
		this.nodePersonId = nodePersonId;
	}

	public List<NodeOperationExport> getOperstionList() {
		return operstionList;
	}

	public void setOperstionList(List<NodeOperationExport> operstionList) {
		this.operstionList = operstionList;
	}

	public PersonExport getPerson() {
		return person;
	}

	public void setPerson(PersonExport person) {
		this.person = person;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
	
	
}
