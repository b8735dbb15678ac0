/*
 * IArcContent entry for a Bbs item. It keeps a numeric id and an embedded BbsExport, and copies
 * both to and from a PropertyList under the keys "id" and "bbs". The constructor stamps the type
 * name and version fields held by DataPojo_Base.
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.bbs.BbsExport;

public class ArcContent_Bbs extends DataPojo_Base implements IArcContent{

  
  private long id;
  private BbsExport bbs;  //对象属性
  
  
  /** GET AND SET ******************************/
  
  public long getId()
  {
    return id;
  }

  public void setId(long id)
  {
    this.id = id;
  }

  public BbsExport getBbs()
  {
    return bbs;
  }

  public void setBbs(BbsExport bbs)
  {
    this.bbs = bbs;
  }

  /***************************GET AND SET END*/
  @Override
  public int getContentType()
  {
    return C_iFolderItemType_Bbs;
  }
  
  
  @Override
  protected void loadFromPropertyList_currentVersion(PropertyList pm)
      throws OAInterfaceException
  {
    id=pm.getLong("id");
    // The nested BbsExport is read back under the same key that saveToPropertyList_currentVersion
    // writes, so renaming one key alone breaks the round trip.
    bbs=pm.<BbsExport>getEntityData("bbs", BbsExport.class);
  }

  
  @Override
  protected void saveToPropertyList_currentVersion(PropertyList pm)
      throws OAInterfaceException
  {
    pm.setLong("id",id);
    pm.setEntityData("bbs",bbs);
  }


  public ArcContent_Bbs()
  {
    super();
    fTypeName="ArcContent_Bbs";
    fVersion=1;
  }

}
