/*
 * IArcContent entry for a bulletin. It carries an id and an embedded BulletinExport, reports
 * C_iFolderItemType_Bulletin as its type, and moves both fields through a PropertyList under the
 * keys "id" and "bulletin".
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.bulletin.BulletinExport;

public class ArcContent_Bullentin extends DataPojo_Base implements IArcContent
{
  private long id;
  private BulletinExport bulletin;

  public int getContentType()
  {
    return C_iFolderItemType_Bulletin;
  }

  public ArcContent_Bullentin()
  {
    super();
    fTypeName = "ArcContent_Bullentin";
    // Type name and version 1 are set after super(), so they replace any values the base
    // constructor assigned.
    fVersion = 1;
  }

  public long getId()
  {
    return id;
  }

  public void setId(long id)
  {
    this.id = id;
  }

  public BulletinExport getBulletin()
  {
    return bulletin;
  }

  public void setBulletin(BulletinExport bulletin)
  {
    this.bulletin = bulletin;
  }

  @Override
  protected void loadFromPropertyList_currentVersion(PropertyList pm) throws OAInterfaceException
  {
    id = pm.getLong("id");
    bulletin = pm.getEntityData("bulletin", BulletinExport.class);

  }

  @Override
  protected void saveToPropertyList_currentVersion(PropertyList pm) throws OAInterfaceException
  {
    pm.setLong("id", id);
    pm.setEntityData("bulletin", bulletin);
  }
}
