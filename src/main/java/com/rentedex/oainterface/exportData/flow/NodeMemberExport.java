/*
 * Holds one node member, and converts it to and from a PropertyList. A member is made up of a
 * record id, a PersonExport, a permission string and a list of NodeTacticsExport entries. The
 * person is stored as one embedded entity through getEntityData and setEntityData. Each tactics
 * entry is loaded and saved by its own NodeTacticsExport methods, so FlowNodeExport reaches
 * tactics data only through this class.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.PersonExport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 节点人员 【1，记录人员信息，会议了解情况，2，记录参会策略信息】
 */
public class NodeMemberExport extends DataPojo_Base
{
    /**
     * Fixes the type name and version at construction, before any load or save can run.
     */
    public NodeMemberExport ()
    {
        this.fTypeName = "NodeMemberExport";
        this.fVersion = 1;
    }

    /**
     * 记录ID.
     */
    private long nodeMemberId;
    
    /**
     * 成员信息.
     */
    private PersonExport nodeMemberPerson = null;

    /**
     * 权限信息.
     */
    private String nodePermission = null;
    
    /**
     * 策略信息.
     */
    private List <NodeTacticsExport> nodeTacticsList = new ArrayList <NodeTacticsExport> (0);

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#loadFromPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void loadFromPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        this.nodeMemberId = aPropertyList.getLong("nodeMemberId");
        // Read back as a PersonExport, the same type that the save method writes under this key.
        this.nodeMemberPerson = aPropertyList.getEntityData("nodeMemberPerson",PersonExport.class);
        this.nodePermission = aPropertyList.getString("nodePermission");
        // Each element is a tactics entry's own PropertyList, with no wrapper key, matching how
        // the save method writes them.
        PropertyList[] nodeTacticsArray = aPropertyList.getArray("nodeTacticsList");
        
        // A missing array is tolerated and leaves the list as it was. Entries are appended, so
        // loading into an already filled instance keeps the earlier ones.
        if(nodeTacticsArray != null)
        {
	        for(int i =0; i < nodeTacticsArray.length; i++)
	        {
	        	NodeTacticsExport nodeTactics = new NodeTacticsExport();
	        	nodeTactics.loadFromPropertyList(nodeTacticsArray[i]);
	        	nodeTacticsList.add(nodeTactics);
	        }
        }
    }

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#saveToPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void saveToPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        aPropertyList.setLong("nodeMemberId", this.nodeMemberId);
        aPropertyList.setEntityData("nodeMemberPerson", this.nodeMemberPerson);
        aPropertyList.setString("nodePermission", this.nodePermission);
        // Sized for the case where no entry is null. i counts the entries actually written, so a
        // list of 3 with one null gives i = 2.
        PropertyList [] nodeTacticsArray = new PropertyList [this.nodeTacticsList.size()];
        int i = 0;
        for(NodeTacticsExport nodeTactics : nodeTacticsList)
        {
        	if(nodeTactics != null)
        	{
        		nodeTacticsArray [i] = nodeTactics.saveToPropertyList();    		
        		i++;
        	}
        }
        // Written even when the list is empty, as a zero-length array, with null tactics left out.
        aPropertyList.setArray("nodeTacticsList", Arrays.copyOf(nodeTacticsArray, i));
    }

	public long getNodeMemberId() {
		return nodeMemberId;
	}

	public void setNodeMemberId(long nodeMemberId) {
		this.nodeMemberId = nodeMemberId;
	}

	public PersonExport getNodeMemberPerson() {
		return nodeMemberPerson;
	}

	public void setNodeMemberPerson(PersonExport nodeMemberPerson) {
		this.nodeMemberPerson = nodeMemberPerson;
	}

	public String getNodePermission() {
		return nodePermission;
	}

	public void setNodePermission(String nodePermission) {
		this.nodePermission = nodePermission;
	}

	/**
	 * Returns the live list, so callers that add to it change what the next save writes.
	 */
	public List<NodeTacticsExport> getNodeTacticsList() {
		return nodeTacticsList;
	}

	/**
	 * Replaces the reference; the save method calls size() on it, so it must not be null by then.
	 */
	public void setNodeTacticsList(List<NodeTacticsExport> nodeTacticsList) {
		this.nodeTacticsList = nodeTacticsList;
	}
    
    
}
