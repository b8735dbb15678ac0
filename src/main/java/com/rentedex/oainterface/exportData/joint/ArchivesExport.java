/*
 * Holds a document's integer id and its URL string as a plain bean; the URL stays null until
 * setArchivesURL is called.
 */
package com.rentedex.oainterface.exportData.joint;

/**
 * 公文类
 */
public class ArchivesExport {
	
	private int archivesId;
	
	private String archivesURL = null;

	
	public int getArchivesId(){
		return archivesId;
	}
	public void setArchivesId(int id){
		this.archivesId = id;
	}
	
	public String getArchivesURL(){
		return archivesURL;
	}
	
	public void setArchivesURL(String url){
		this.archivesURL = url;
	}

}
