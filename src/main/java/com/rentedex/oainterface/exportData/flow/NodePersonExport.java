/*
 * Holds one person attached to a node and converts it to and from a PropertyList. The record is
 * made up of an id, an embedded PersonExport, integer hasten and status codes, and a list of
 * NodeOperationExport entries. The person is stored as a single entity. Each operation is wrapped
 * in its own PropertyList under the "NodeOperation" key, and these wrappers form the
 * "OperstionList" array. Loading unwraps that array in the same order. ProcessNodeExport embeds
 * one instance of this class as its node person.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.PersonExport;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点人员.
 */
public class NodePersonExport extends DataPojo_Base
{
	/**
	 * Id.
	 */
	private long nodePersonId;
	
	/**
	 * 人员.
	 */
	private PersonExport person = null;
	
	/**
	 * 催促.
	 */
	private int hasten;
	
	/**
	 * 状态.
	 */
	private int status;
	
	/**
	 * 操作.
	 */
	private List <NodeOperationExport> operstionList = new ArrayList <NodeOperationExport> ();
	
	/**
	 * Placed after the fields, but it still sets the type name and version before any load or save
	 * can run on the instance.
	 */
	public NodePersonExport()
	{
		fTypeName = "NodePersonExport";
		fVersion = 1;
	}
	
    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#loadFromPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void loadFromPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        // Keys are capitalised, as in NodeOperationExport and NodeReplyExport, and must match the
        // ones written by the save method.
        this.nodePersonId = aPropertyList.getLong("NodePersonId");
        this.hasten = aPropertyList.getInt("Hasten");
        this.status = aPropertyList.getInt("Status");
        this.person = aPropertyList.getEntityData("Person",PersonExport.class);
        
        // The key keeps the spelling "OperstionList". Load and save must use the same string, so
        // renaming it on one side only would leave the operations unread.
        PropertyList[] aList = aPropertyList.getArray("OperstionList");
        for (int i=0;i<aList.length;i++)
        {
        	NodeOperationExport nodeOperation = new NodeOperationExport();
        	// Each wrapper holds one operation under "NodeOperation", read back as a
        	// NodeOperationExport.
        	nodeOperation = aList[i].getEntityData("NodeOperation",NodeOperationExport.class);
        	operstionList.add(nodeOperation);
        }
    }

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#saveToPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void saveToPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        aPropertyList.setLong("NodePersonId", this.nodePersonId);
        aPropertyList.setInt("Hasten", this.hasten);
        aPropertyList.setInt("Status", this.status);
        aPropertyList.setEntityData("Person", this.person);
        
        //操作数组
        PropertyList[] operstionArray = new PropertyList[operstionList.size()];
        // Counts the wrappers written, so each operation lands at the index matching its place in
        // the list.
        int i = 0;
        for (NodeOperationExport nodeOperation : operstionList)
        {
        	// Uses "NodeOperationExport" and version 1, the pair the NodeOperationExport
        	// constructor sets. Every entry gets a slot, null or not, so the array length equals
        	// the list size.
        	operstionArray[i] = new PropertyList("NodeOperationExport",1);
        	operstionArray[i].setEntityData("NodeOperation",nodeOperation);
        	i++;
        }
        aPropertyList.setArray("OperstionList", operstionArray);

    }

	public int getHasten() {
		return hasten;
	}

	public void setHasten(int hasten) {
		this.hasten = hasten;
	}

	public long getNodePersonId() {
		return nodePersonId;
	}

	public void setNodePersonId(long nodePersonId) {
		this.nodePersonId = nodePersonId;
	}

	/**
	 * Returns the live list, so changes made through it show up in the next save.
	 */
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

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
}
