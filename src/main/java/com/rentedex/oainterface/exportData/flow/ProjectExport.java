/*
 * Holds a project's id and name and converts them to and from a PropertyList under the keys
 * "projectId" and "projectName". It has no nested children, so load and save each touch just these
 * two keys.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 项目.
 */
public class ProjectExport extends DataPojo_Base 
{
    /**
     * Sets the type name and version at construction, ahead of any load or save.
     */
    public ProjectExport ()
    {
        this.fTypeName = "ProjectExport";
        this.fVersion = 1;
    }

    private long projectId;
    
    private String projectName = null;

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#loadFromPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void loadFromPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        // Keys are camel case like the field names, and match the ones the save method writes.
        this.projectId = aPropertyList.getLong("projectId");
        this.projectName = aPropertyList.getString("projectName");
    }

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#saveToPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void saveToPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        aPropertyList.setLong("projectId", this.projectId);
        aPropertyList.setString("projectName", this.projectName);
    }

	public long getProjectId() {
		return projectId;
	}

	public void setProjectId(long projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

}
