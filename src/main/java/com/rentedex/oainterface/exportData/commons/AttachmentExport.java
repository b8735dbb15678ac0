/*
 * Holds a stored file's id, name, suffix, absolute path and download path, and copies all five to
 * and from a PropertyList under identical keys. BulletinExport loads and saves these objects
 * directly as array entries, while AdminicularExport nests each one as an entity inside a wrapper
 * list.
 */
package com.rentedex.oainterface.exportData.commons;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class AttachmentExport  extends DataPojo_Base {   
	 private long id;
	 private String fileName;
     private String filesuffix;
     private String absolutepath;
     private String downloadpath;
     
     
     /**
      * The type name and version go into fields inherited from DataPojo_Base; AdminicularExport
      * builds its wrapper lists with the same name and version.
      */
     public AttachmentExport(){
    	 	fTypeName = "AttachmentExport";
    		fVersion = 1;
     }

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	

	public String getFilesuffix() {
		return filesuffix;
	}

	public void setFilesuffix(String filesuffix) {
		this.filesuffix = filesuffix;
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

	/**
	 * Keys are lower case, matching BulletinExport's keys but not AdminicularExport's capitalised
	 * ones.
	 */
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		
		this.id=aPropertyList.getLong("id");
	    this.fileName=aPropertyList.getString("fileName");
	    this.filesuffix=aPropertyList.getString("filesuffix");
	    this.absolutepath=aPropertyList.getString("absolutepath");
	    this.downloadpath=aPropertyList.getString("downloadpath");
	}

	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		
		 aPropertyList.setLong("id",this.id);
		 aPropertyList.setString("fileName", this.fileName);
		 aPropertyList.setString("filesuffix", this.filesuffix);
		 aPropertyList.setString("absolutepath", this.absolutepath);
		 aPropertyList.setString("downloadpath", this.downloadpath);
		 
	}
     
     
}
