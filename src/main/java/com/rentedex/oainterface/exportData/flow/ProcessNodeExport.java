/*
 * Holds one process node and converts it to and from a PropertyList under capitalised keys. A node
 * has an id, a parent id, a name, integer select and operation modes, and a single
 * NodePersonExport. The person is stored as one embedded entity under "NodePerson" and read back
 * with getEntityData as a NodePersonExport. There are no child lists, so load and save each touch
 * exactly six keys.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 流程节点.
 */
public class ProcessNodeExport extends DataPojo_Base
{
	/**
	 * Sets the type name and version at construction, so they are present before any load or save.
	 */
	public ProcessNodeExport ()
	{
		this.fTypeName = "ProcessNodeExport";
		this.fVersion = 1;
	}

	/**
	 * Id.
	 */
	private long nodeId;
	
	/**
	 * 上级id.
	 */
	private int parentNodeId;
	
	/**
	 * 节点名称.
	 */
	private String nodeName = null;
	
	/**
	 * 选择模式.
	 */
	private int selectMode;
	
	/**
	 * 操作模式.
	 */
	private int operationMode;
	
	/**
	 * 人员.
	 */
	private NodePersonExport nodePerson;
	
	/**
     * @see com.rentedex.oainterface.common.DataPojo_Base#loadFromPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void loadFromPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        this.nodeId = aPropertyList.getLong("NodeId");
        // The parent id is read with getInt and saved with setInt, while the node id uses the long
        // accessors. Both methods have to keep the same accessor type for each key.
        this.parentNodeId = aPropertyList.getInt("ParentNodeId");
        this.nodeName = aPropertyList.getString("NodeName");
        this.selectMode = aPropertyList.getInt("SelectMode");
        this.operationMode = aPropertyList.getInt("OperationMode");
        // Read as a NodePersonExport, the type saved under this key by the method below.
        this.nodePerson = aPropertyList.getEntityData("NodePerson",NodePersonExport.class);
    }

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#saveToPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void saveToPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        // Writes the same six keys the load method reads, using the same capitalisation.
        aPropertyList.setLong("NodeId", this.nodeId);
        aPropertyList.setInt("ParentNodeId", this.parentNodeId);
        aPropertyList.setString("NodeName", this.nodeName);
        aPropertyList.setInt("SelectMode", this.selectMode);
        aPropertyList.setInt("OperationMode", this.operationMode);
        aPropertyList.setEntityData("NodePerson", this.nodePerson);
    }

	public long getNodeId() {
		return nodeId;
	}

	public void setNodeId(long nodeId) {
		this.nodeId = nodeId;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public int getOperationMode() {
		return operationMode;
	}

	public void setOperationMode(int operationMode) {
		this.operationMode = operationMode;
	}

	public int getParentNodeId() {
		return parentNodeId;
	}

	public void setParentNodeId(int parentNodeId) {
		this.parentNodeId = parentNodeId;
	}

	public int getSelectMode() {
		return selectMode;
	}

	public void setSelectMode(int selectMode) {
		this.selectMode = selectMode;
	}

}
