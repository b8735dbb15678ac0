/*
 * IArcContent entry for a meeting that carries only an id. It reports C_iFolderItemType_Meeting as
 * its type and saves or loads that id under the key "id".
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class ArcContent_Meeting extends DataPojo_Base implements IArcContent{
    
    private long id;
    
    public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	@Override
    public int getContentType()
    {
        return C_iFolderItemType_Meeting;
    }

    
    @Override
    protected void loadFromPropertyList_currentVersion(PropertyList pm)
            throws OAInterfaceException {
    	// The id is the whole persisted state, so load and save stay in step through this one key.
    	id=pm.getLong("id");
    }

    @Override
    protected void saveToPropertyList_currentVersion(PropertyList pm)
            throws OAInterfaceException {
    	pm.setLong("id", id);
    }

    public ArcContent_Meeting() {
    	super();
        fTypeName = "ArcContent_Meeting";
        fVersion = 1;
    }
}
