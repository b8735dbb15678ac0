/*
 * IArcContent entry for a document. It holds the document's id, an archive flag, a document
 * number, a sending unit and an embedded DocumentExport. loadFromPropertyList_currentVersion and
 * saveToPropertyList_currentVersion read and write these five fields under matching keys. The
 * constructor stamps type name ArcContent_Doc with version 1.
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.document.DocumentExport;

public class ArcContent_Doc extends DataPojo_Base implements IArcContent{

  private long id; //文档外键ID
  private int archiveFlag; //归档标记位
  private DocumentExport doc;  //对象属性
  
  private String docNo;	  //发文号
  
  public String getDocNo() {
	return docNo;
}

public void setDocNo(String docNo) {
	this.docNo = docNo;
}

/**
 * Persisted as "sendUnit" alongside docNo, even though it is declared among the accessors rather
 * than with the other fields.
 */
private String sendUnit;
  
  public String getSendUnit() {
	return sendUnit;
}

public void setSendUnit(String sendUnit) {
	this.sendUnit = sendUnit;
}

  /** GET AND SET ******************************/
  
  
  
  @Override
  public int getContentType()
  {
    return C_iFolderItemType_Doc;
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

  public DocumentExport getDoc()
  {
    return doc;
  }

  public void setDoc(DocumentExport doc)
  {
    this.doc = doc;
  }
  
  /***************************GET AND SET END*/
  
  @Override
  protected void loadFromPropertyList_currentVersion(PropertyList pm)
      throws OAInterfaceException
  {
    id=pm.getLong("id");
    // The flag is copied as a raw int; this class gives its values no meaning and does no range
    // check.
    archiveFlag=pm.getInt("archiveFlag");
    docNo = pm.getString("docNo");
    sendUnit = pm.getString("sendUnit");
    doc=pm.<DocumentExport>getEntityData("doc", DocumentExport.class);
  }

  
  @Override
  protected void saveToPropertyList_currentVersion(PropertyList pm)
      throws OAInterfaceException
  {
    pm.setLong("id",id);
    pm.setInt("archiveFlag",archiveFlag);
    pm.setString("docNo", docNo);
    pm.setString("sendUnit", sendUnit);
    // doc is written last, as a nested entity after the scalar fields.
    pm.setEntityData("doc", doc);
  }

  
  public ArcContent_Doc()
  {
    super();
    fTypeName="ArcContent_Doc";
    fVersion=1;
  }
}
