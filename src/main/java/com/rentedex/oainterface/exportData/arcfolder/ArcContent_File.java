/*
 * IArcContent entry for a file. It records the file's id, size, name, type code, suffix, absolute
 * and download paths, plus a list of AttachmentExport records. Loading reads the scalar fields,
 * then rebuilds each attachment from its own nested PropertyList in the "attachmentList" array.
 * Saving writes the scalars and turns each attachment back into a PropertyList through
 * saveToPropertyList. The list is created with the object, so getAttachmentList returns null only
 * if setAttachmentList was given null.
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.AttachmentExport;

import java.util.ArrayList;
import java.util.List;

public class ArcContent_File extends DataPojo_Base implements IArcContent{
	 private long id; //文档外键ID
	  /**
	   * Held as an int, so sizes above 2147483647 cannot be represented here.
	   */
	  private int fileSize;
	  private String fileName;  //对象属性
	  private int fileType;  //对象属性
	  private String filesuffix;  //对象属性
	  private String absolutepath;  //对象属性
	  private String downloadpath;  //对象属性
	  
	  @Override
	  public int getContentType()
	  {
	    return C_iFolderItemType_File;
	  }
	  
	    /**
	     * @return the attachmentList
	     */
	    public List<AttachmentExport> getAttachmentList() {
	        // Returns the live list, so changes made by the caller are what the next save writes.
	        return attachmentList;
	    }

	    /**
	     * @param attachmentList the attachmentList to set
	     */
	    public void setAttachmentList(List<AttachmentExport> attachmentList) {
	        this.attachmentList = attachmentList;
	    }
	  
	  /** GET AND SET ******************************/

	  private List<AttachmentExport> attachmentList = new ArrayList<AttachmentExport>();

	  public long getId() {
	      return id;
	  }

	  public void setId(long id) {
	      this.id = id;
	  }

	  public int getFileSize() {
	      return fileSize;
	  }

	  public void setFileSize(int fileSize) {
	      this.fileSize = fileSize;
	  }

	  public String getFileName() {
	      return fileName;
	  }

	  public void setFileName(String fileName) {
	      this.fileName = fileName;
	  }

	  public int getFileType() {
	      return fileType;
	  }

	  public void setFileType(int fileType) {
	      this.fileType = fileType;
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
	  
	  /***************************GET AND SET END*/
	  
	  @Override
	  protected void loadFromPropertyList_currentVersion(PropertyList pm)
	      throws OAInterfaceException
	  {
	      id=pm.getLong("id");
	      fileSize=pm.getInt("fileSize");
	      fileName=pm.getString("fileName");
	      fileType=pm.getInt("fileType");
	      filesuffix = pm.getString("filesuffix");
	      absolutepath = pm.getString("absolutepath");
	      downloadpath = pm.getString("downloadpath");
	      // A null array is skipped, leaving the attachment list as it was.
	      PropertyList attachment[] = pm.getArray("attachmentList");
	      if(attachment != null)
	      {
	          for (int i = 0; i < attachment.length; i++) {
	              AttachmentExport attaObject = new AttachmentExport();
	              // Each attachment restores itself through its own loadFromPropertyList from the
	              // matching array element.
	              attaObject.loadFromPropertyList(attachment[i]);
	              // Loaded attachments are appended rather than substituted. Loading into an
	              // object that already holds two attachments yields those two plus the loaded
	              // ones.
	              attachmentList.add(attaObject);
	          }
	      }
	  }

	  
	  @Override
	  protected void saveToPropertyList_currentVersion(PropertyList pm)
	      throws OAInterfaceException
	  {
	      pm.setLong("id",id);
	      pm.setInt("fileSize",fileSize);
	      pm.setString("fileName",fileName);
	      pm.setInt("fileType",fileType);
	      pm.setString("filesuffix", filesuffix);
	      pm.setString("absolutepath", absolutepath);
	      pm.setString("downloadpath", downloadpath);
	      PropertyList[] attachments = new PropertyList[attachmentList.size()];
	      int  j = 0;
	      for (AttachmentExport AttachmentExport : attachmentList) {
	          // Null entries in the list are not saved; j advances only when a slot is filled.
	          if(AttachmentExport != null)
	          {
	              attachments[j] = AttachmentExport.saveToPropertyList();
	              j++;
	          }
	      }
	      // Written under the same key that loadFromPropertyList_currentVersion reads.
	      pm.setArray("attachmentList", attachments);
	  }

	  
	  public static final int C_iFolderItemType_File_Html = 1;
	    public static final int C_iFolderItemType_File_Word = 2;
	    public static final int C_iFolderItemType_File_Excel = 3;
	    public static final int C_iFolderItemType_File_Wps = 4;
	    public static final int C_iFolderItemType_File_Et = 5;
	    public static final int C_iFolderItemType_File_Upload = 6;
	  
	  public ArcContent_File()
	  {
	    super();
	    fTypeName="ArcContent_File";
	    fVersion=1;
	  }
}
