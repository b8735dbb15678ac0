/*
 * IArcContent entry for a plan that persists only its id, under the key "id", and reports
 * C_iFolderItemType_Plan as its type.
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class ArcContent_Plan extends DataPojo_Base implements IArcContent{
    
    private long id; 

    
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }
    @Override
    public int getContentType() {
        return C_iFolderItemType_Plan;
    }
    @Override
    protected void loadFromPropertyList_currentVersion(PropertyList pm)
    throws OAInterfaceException {
    	id=pm.getLong("id");
    }

    @Override
    protected void saveToPropertyList_currentVersion(PropertyList pm)
    throws OAInterfaceException {
    	pm.setLong("id",id);
    }

    public ArcContent_Plan() {
    	super();
        fTypeName = "ArcContent_Plan";
        // Type name and version are assigned after super(), overriding any values the base
        // constructor set.
        fVersion = 1;
    }

}
