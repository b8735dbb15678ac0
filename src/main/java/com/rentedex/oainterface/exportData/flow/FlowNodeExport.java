/*
 * Holds one flow node's id, its parent node's id, three integer attributes and its member list,
 * and converts them to and from a PropertyList under camel-case keys. Loading reads the scalar
 * fields first. It then builds a NodeMemberExport for each entry of the "nodeMemberList" array and
 * lets that member load its own nested data, so one call rebuilds the member tree. Saving mirrors
 * this: each non-null member produces its own PropertyList through saveToPropertyList, and the
 * results are stored as one array. The key strings in the two methods must stay identical for a
 * saved node to load back.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点.
 */
public class FlowNodeExport extends DataPojo_Base
{
    /**
     * Sets the inherited type name and version at construction, so they are in place before any
     * load or save runs.
     */
    public FlowNodeExport ()
    {
        this.fTypeName = "FlowNodeExport";
        this.fVersion = 1;
    }

    private long flowNodeId;
    
    private long parentNodeId;
    
    private int  flowNodeUrgent;
    private int  flowNodeType;
    private int  flowNodeFlag; 
    
    /**
     * Starts empty rather than null, so a node that was never loaded, or was loaded without a
     * member array, still returns an empty list from the getter.
     */
    private List <NodeMemberExport> nodeMemberList = new ArrayList <NodeMemberExport> (0);

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#loadFromPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void loadFromPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        this.flowNodeId = aPropertyList.getLong("flowNodeId");
        
        this.parentNodeId = aPropertyList.getLong("parentNodeId");
        
        this.flowNodeUrgent = aPropertyList.getInt("flowNodeUrgent");
        this.flowNodeType = aPropertyList.getInt("flowNodeType");
        this.flowNodeFlag = aPropertyList.getInt("flowNodeFlag");
        
        // Each array element is a member's own PropertyList, exactly as the save method below
        // writes it, with no wrapper around it.
        PropertyList[] nodeMemberArray = aPropertyList.getArray("nodeMemberList");
        
        // A missing array leaves the list untouched instead of failing. Loaded members are
        // appended to whatever the list already holds, so loading twice into one instance doubles
        // the entries.
        if(nodeMemberArray != null)
        {
	        for(int i =0; i < nodeMemberArray.length; i++)
	        {
	        	NodeMemberExport nodeMember = new NodeMemberExport();
	        	nodeMember.loadFromPropertyList(nodeMemberArray[i]);
	        	nodeMemberList.add(nodeMember);
	        }
        }
    }

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#saveToPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void saveToPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        aPropertyList.setLong("flowNodeId", this.flowNodeId);
        
        aPropertyList.setLong("parentNodeId", this.parentNodeId);
        
        aPropertyList.setInt("flowNodeUrgent", this.flowNodeUrgent);
        aPropertyList.setInt("flowNodeType", this.flowNodeType);
        aPropertyList.setInt("flowNodeFlag", this.flowNodeFlag);
        
        // The array is sized to the list, and i advances only when a member is written, so saved
        // members fill the slots in list order starting at index 0.
        PropertyList [] nodeMemberArray = new PropertyList [this.nodeMemberList.size()];
        int i = 0;
        for(DataPojo_Base nodeMember : nodeMemberList )
        {
        	if(nodeMember != null)
        	{
        		nodeMemberArray [i] = nodeMember.saveToPropertyList();    		
        		i++;
        	}
        }
        // The array is written even when the list is empty, as a zero-length array, so the key is
        // always present for the load method.
        aPropertyList.setArray("nodeMemberList", nodeMemberArray);
    }

	public int getFlowNodeFlag() {
		return flowNodeFlag;
	}

	public void setFlowNodeFlag(int flowNodeFlag) {
		this.flowNodeFlag = flowNodeFlag;
	}

	public long getFlowNodeId() {
		return flowNodeId;
	}

	public void setFlowNodeId(long flowNodeId) {
		this.flowNodeId = flowNodeId;
	}

	public int getFlowNodeType() {
		return flowNodeType;
	}

	public void setFlowNodeType(int flowNodeType) {
		this.flowNodeType = flowNodeType;
	}

	public int getFlowNodeUrgent() {
		return flowNodeUrgent;
	}

	public void setFlowNodeUrgent(int flowNodeUrgent) {
		this.flowNodeUrgent = flowNodeUrgent;
	}

	/**
	 * Returns the live list rather than a copy, so changes made through it show up in the next
	 * save.
	 */
	public List<NodeMemberExport> getNodeMemberList() {
		return nodeMemberList;
	}

	/**
	 * Replaces the list reference itself; a null passed here would make the save method fail when
	 * it calls size().
	 */
	public void setNodeMemberList(List<NodeMemberExport> nodeMemberList) {
		this.nodeMemberList = nodeMemberList;
	}

	public long getParentNodeId() {
		return parentNodeId;
	}

	public void setParentNodeId(long parentNodeId) {
		this.parentNodeId = parentNodeId;
	}
    
	
}
