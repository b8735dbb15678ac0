/*
 * IArcContent entry that points at another item. It keeps the target's foreign id, a linkType code
 * and an embedded ArcFolderItem. Its own content type is always C_iFolderItemType_Link, whatever
 * linkType holds. Load and save move the three fields through a PropertyList under "id",
 * "linkType" and "arc".
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class ArcContent_Link extends DataPojo_Base implements IArcContent{
    private long id; //相应表的外键
    private ArcFolderItem arc;  //对象属性
    /**
     * Stored verbatim; neither setLinkType nor loading checks it against the constants below, so
     * any int is kept as given.
     */
    private int linkType; // C_iFolderItemType_Link_xxx type of the linked content
    
    
    /** GET AND SET ******************************/
    
    public static final int C_iFolderItemType_Link_File = 2;
    public static final int C_iFolderItemType_Link_Flow = 3;
    public static final int C_iFolderItemType_Link_Doc = 4;
    public static final int C_iFolderItemType_Link_Plan = 5;
    public static final int C_iFolderItemType_Link_Meeting = 6;
    public static final int C_iFolderItemType_Link_Bbs = 7;
    public static final int C_iFolderItemType_Link_Bulletin = 8;
    public static final int C_iFolderItemType_Link_Research = 9;
    public static final int C_iFolderItemType_Link_News = 10;
    
    @Override
    public int getContentType()
    {
      return C_iFolderItemType_Link;
    }
    
    
    public long getId()
    {
      return id;
    }

    public void setId(long id)
    {
      this.id = id;
    }

    public int getLinkType()
    {
      return linkType;
    }

    public void setLinkType(int linkType)
    {
      this.linkType = linkType;
    }

    public ArcFolderItem getArc()
    {
      return arc;
    }

    public void setArc(ArcFolderItem arc)
    {
      this.arc = arc;
    }
    
    /******************************* GET AND SET END */

    @Override
    protected void loadFromPropertyList_currentVersion(PropertyList pm)
        throws OAInterfaceException
    {
      id=pm.getLong("id");
      linkType=pm.getInt("linkType");
      // The nested ArcFolderItem is read from the "arc" entry that
      // saveToPropertyList_currentVersion writes with setEntityData.
      arc=pm.<ArcFolderItem>getEntityData("arc", ArcFolderItem.class);
    }
    
    @Override
    protected void saveToPropertyList_currentVersion(PropertyList pm)
        throws OAInterfaceException
    {
      pm.setLong("id",id);
      pm.setInt("linkType",linkType);
      pm.setEntityData("arc",arc);
    }


    public ArcContent_Link()
    {
      super();
      fTypeName="ArcContent_Link";
      // Set after super() so they override any values from the base constructor.
      fVersion=1;
    }
}
