/*
 * Represents a bulletin body kept as a file, with an id, a type code, a suffix and two paths, and
 * serialises them to a PropertyList. It reports C_Type_Attachment through TextExport, which
 * BulletinExport uses to pick the class when saving; its type name TextAttachmentExport selects it
 * when loading.
 */
package com.rentedex.oainterface.exportData.commons;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class TextAttachmentExport extends DataPojo_Base implements TextExport {
	   public TextAttachmentExport(){
	    	fTypeName = "TextAttachmentExport";
	   		fVersion = 1;
	    }
	   public static final int	C_Text_DOC = 1;
	   public static final int	C_Text_XSL = 2;
	   public static final int C_Text_WPS = 3;
	   public static final int C_Text_ET = 4;
	   
	   private long id;
	   /**
	    * Stored and restored as a plain int; nothing here ties it to the C_Text_ codes above or
	    * checks its range.
	    */
	   private int type;
	   private String filesuffix;
	   private String absolutepath;
	   private String downloadpath;
	   
	   
	/**
	 * Id and Type use capitalised keys and the path keys are lower case; save writes the same five
	 * keys.
	 */
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		this.id = aPropertyList.getLong("Id");
		this.type = aPropertyList.getInt("Type");
		this.filesuffix =aPropertyList.getString("filesuffix");
		this.absolutepath = aPropertyList.getString("absolutepath");
		this.downloadpath= aPropertyList.getString("downloadpath");
	}
	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("Id", this.id);
		aPropertyList.setInt("Type", this.type);
		aPropertyList.setString("filesuffix", this.filesuffix);
		aPropertyList.setString("absolutepath", this.absolutepath);
		aPropertyList.setString("downloadpath", this.downloadpath);
		
	}
	/**
	 * Returns a constant whatever the field values, so BulletinExport's cast to
	 * TextAttachmentExport on this code holds for every instance of this class.
	 */
	@Override
	public int getTextType() {
		
		return TextExport.C_Type_Attachment;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	public String getAbsolutepath() {
		return absolutepath;
	}
	public void setAbsolutepath(String absolutepath) {
		this.absolutepath = absolutepath;
	}
	public String getDownloadpath() {
		return downloadpath;
	}
	public void setDownloadpath(String downloadpath) {
		this.downloadpath = downloadpath;
	}
	public String getFilesuffix() {
		return filesuffix;
	}
	public void setFilesuffix(String filesuffix) {
		this.filesuffix = filesuffix;
	}
	
	
}
