/*
 * IArcContent entry for a flow. It keeps an id, an archive flag and an embedded FlowExport,
 * reports C_iFolderItemType_Flow as its type, and copies the three fields to and from a
 * PropertyList under "id", "archiveFlag" and "flow".
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.flow.FlowExport;

public class ArcContent_Flow extends DataPojo_Base implements IArcContent{

  private long id;
  private int archiveFlag; //归档标志位
  private FlowExport flow;  //对象属性
  
  
  /** GET AND SET ******************************/
  
  @Override
  public int getContentType()
  {
    return C_iFolderItemType_Flow;
  }
  
  
  public long getId()
  {
    return id;
  }

  public void setId(long id)
  {
    this.id = id;
  }

  public int getArchiveFlag()
  {
    return archiveFlag;
  }

  public void setArchiveFlag(int archiveFlag)
  {
    this.archiveFlag = archiveFlag;
  }

  public FlowExport getFlow()
  {
    return flow;
  }

  public void setFlow(FlowExport flow)
  {
    this.flow = flow;
  }
  
  /***************************GET AND SET END*/

  @Override
  protected void loadFromPropertyList_currentVersion(PropertyList pm)
      throws OAInterfaceException
  {
    id=pm.getLong("id");
    archiveFlag=pm.getInt("archiveFlag");
    // Read last, after the scalars, from the entry that the save method writes with setEntityData.
    flow=pm.<FlowExport>getEntityData("flow", FlowExport.class);
  }

  
  @Override
  protected void saveToPropertyList_currentVersion(PropertyList pm)
      throws OAInterfaceException
  {
    pm.setLong("id",id);
    pm.setInt("archiveFlag",archiveFlag);
    pm.setEntityData("flow",flow);
  }

  public ArcContent_Flow()
  {
    super();
    fTypeName="ArcContent_Flow";
    // Version 1 is the only version this class sets, and its load and save methods are the
    // current-version hooks.
    fVersion=1;
  }
}
