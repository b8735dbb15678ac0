/*
 * IArcContent entry for a folder. It keeps a root type and the list of ArcFolderItem entries
 * inside it. Saving wraps each item in its own PropertyList under "arcFolderItem" and writes the
 * wrappers as the "arcFolderItemList" array. Loading walks that array and unwraps each item under
 * the same key.
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹
 */
public class ArcContent_Folder extends DataPojo_Base implements IArcContent
{
	
    public int getContentType()
    {
        return C_iFolderItemType_Folder;
    }
    
    /**
     * Stored and restored as a plain int; this class assigns no meaning to its values.
     */
    private int rootType;
    /**
     * folder包含的所有item的列表
     */
    private List<ArcFolderItem> itemList=new ArrayList<ArcFolderItem>();
	/* ********************* Getter and Setter Method ********************** */
	/**
	 * @return the rootType
	 */
	public int getRootType() {
		return rootType;
	}
	/**
	 * @param rootType the rootType to set
	 */
	public void setRootType(int rootType) {
		this.rootType = rootType;
	}
	/**
	 * @return the list
	 */
	public List<ArcFolderItem> getList() {
		// Hands out the live list, so items the caller adds are included in the next save.
		return itemList;
	}
	/**
	 * @param list the list to set
	 */
	public void setList(List<ArcFolderItem> list) {
		this.itemList = list;
	}    
	/* ********************* Getter and Setter End ********************** */

    @Override
    protected void loadFromPropertyList_currentVersion(PropertyList pm)
            throws OAInterfaceException {
    	rootType=pm.getInt("rootType");
    	PropertyList[] folderItems = pm.getArray("arcFolderItemList");
    	for (int i =0 ; i<folderItems.length; i++){
    		ArcFolderItem arcFolderItem = new ArcFolderItem();
    		arcFolderItem = folderItems[i].getEntityData("arcFolderItem", ArcFolderItem.class);
    		// Items are appended to the current list, so loading twice into one object doubles the
    		// entries.
    		itemList.add(arcFolderItem);
    	}
    }

    @Override
    protected void saveToPropertyList_currentVersion(PropertyList pm)
            throws OAInterfaceException {
    	pm.setInt("rootType", rootType);
    	PropertyList[] folderItems = new PropertyList[itemList.size()];
    	int i=0;
    	for (ArcFolderItem arcFolderItem:itemList){
    		// Each wrapper is a fresh PropertyList named ArcFolderItem with version 1, holding
    		// just this one entity.
    		folderItems[i]=new PropertyList("ArcFolderItem",1);
    		folderItems[i].setEntityData("arcFolderItem", arcFolderItem);
    		i++;
    	}
    	pm.setArray("arcFolderItemList", folderItems);
    }

    public ArcContent_Folder() {
    	super();
        fTypeName = "ArcContent_Folder";
        fVersion = 1;
    }

}
