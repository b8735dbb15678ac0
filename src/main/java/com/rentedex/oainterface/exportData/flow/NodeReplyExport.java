/*
 * Holds one reply on a node and converts it to and from a PropertyList under capitalised keys. A
 * reply has an id, a time string, a replying person and a text message. It has no child lists, and
 * the person is its only nested value, stored as an embedded entity. NodeOperationExport saves
 * each reply inside its own wrapper under the "NodeReply" key.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.PersonExport;

/**
 * 节点回复.
 */
public class NodeReplyExport extends DataPojo_Base
{
    /**
     * The name and version set here are the pair NodeOperationExport uses for the wrapper around
     * each saved reply.
     */
    public NodeReplyExport()
    {
        this.fTypeName = "NodeReplyExport";
        this.fVersion = 1;
    }

    /**
     * 唯一标志.
     */
    private long nodeReplyId;
    
    /**
     * 回复时间.
     */
    private String time;
    
    /**
     * 回复人.
     */
    private PersonExport person;
    
    /**
     * 信息.
     */
    private String info = null;

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#loadFromPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void loadFromPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        this.nodeReplyId = aPropertyList.getLong("NodeReplyId");
        // The time is kept as a plain string. No date parsing or format check happens here, and
        // the save method writes the value back as stored.
        this.time = aPropertyList.getString("Time");
        // Read back as a PersonExport, the type the save method writes under "Person".
        this.person = aPropertyList.getEntityData("Person",PersonExport.class);
        this.info = aPropertyList.getString("Info");
    }

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#saveToPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void saveToPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        aPropertyList.setLong("NodeReplyId", this.nodeReplyId);
        aPropertyList.setString("Time", this.time);
        aPropertyList.setEntityData("Person", this.person);
        aPropertyList.setString("Info", this.info);
    }

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public long getNodeReplyId() {
		return nodeReplyId;
	}

	public void setNodeReplyId(long nodeReplyId) {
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
