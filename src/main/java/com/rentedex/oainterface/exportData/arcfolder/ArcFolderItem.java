/*
 * Holds one archive folder entry (title, path, times, people, description and keywords) plus a
 * content object whose concrete class varies, and copies it to and from a PropertyList. Loading
 * reads the plain fields by key, then chooses the content class from the type name stored with the
 * nested content entry. Saving chooses the cast from the content's integer type code instead. The
 * two switches must stay in step: the keys written by save are the keys load reads, and each type
 * code must pair with the class whose type name the load side matches.
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * The fields are public and also reachable through getters and setters; setObj and setContent both
 * replace the same content field.
 */
public class ArcFolderItem extends DataPojo_Base {
	
	public long id;
	public String title;
	public String path;
	public String createTime;
	public String modifyTime;
	public String creater;
	public String owner;
	public String discription;
	/**
	 * Must be one of the classes handled in both switches; save casts it by its type code, so a
	 * content whose getContentType() does not match its class fails with a ClassCastException.
	 */
	public IArcContent content; 
	public String []keywords;
	
	public ArcFolderItem()
	{
		// Sets the inherited type name and version, so every instance has them before the first
		// load or save.
		this.fTypeName="ArcFolderItem";
		this.fVersion=1;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}
	public String getCreater() {
		return creater;
	}
	public void setCreater(String creater) {
		this.creater = creater;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public String getDiscription() {
		return discription;
	}
	public void setDiscription(String discription) {
		this.discription = discription;
	}
	public IArcContent getContent() {
		return content;
	}
	public void setObj(IArcContent content) {
		this.content = content;
	}

	public String[] getKeywords() {
		return keywords;
	}

	public void setKeywords(String[] keywords) {
		this.keywords = keywords;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	
	public void setContent(IArcContent content) {
		this.content = content;
	}
	

	/**
	 * The type name the content was saved with picks the class to read. If it matches no case, the
	 * existing content object is kept.
	 */
	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList pl)
			throws OAInterfaceException {
		
		// Each key here matches a key written by the save method; renaming a key on one side only
		// would leave that field unread.
		this.id=pl.getLong("id");
		this.title=pl.getString("title");
		this.path=pl.getString("path");
		this.createTime=pl.getString("createTime");
		this.modifyTime=pl.getString("modifyTime");
		this.creater=pl.getString("creater");
		this.owner=pl.getString("owner");
		this.discription=pl.getString("discription");
		
		this.keywords=pl.getStringArray("keywords");
		
		// the concrete content class is picked from the type name the content was saved with
		switch(pl.hasProperty("content") ? pl.getObject("content").getTypeName() : "")
		{
			// Each case maps one content type name to one class. A new content class needs a case
			// here and in the save switch.
			case "ArcContent_Folder":
				// Example: an entry stored with type name ArcContent_File reaches this case and is
				// rebuilt as an ArcContent_File.
				this.content=pl.getEntityData("content", ArcContent_Folder.class);
				break;
			case "ArcContent_File":
				this.content=pl.getEntityData("content", ArcContent_File.class);
				break;
			case "ArcContent_Flow":
				this.content=pl.getEntityData("content", ArcContent_Flow.class);
				break;
			case "ArcContent_Doc":
				this.content=pl.getEntityData("content", ArcContent_Doc.class);
				break;
			case "ArcContent_Plan":
				this.content=pl.getEntityData("content", ArcContent_Plan.class);
				break;
			case "ArcContent_Meeting":
				this.content=pl.getEntityData("content", ArcContent_Meeting.class);
				break;
			case "ArcContent_Bbs":
				this.content=pl.getEntityData("content", ArcContent_Bbs.class);
				break;
			case "ArcContent_Research":
				this.content=pl.getEntityData("content", ArcContent_Research.class);
				break;
			case "ArcContent_Bullentin":
				this.content=pl.getEntityData("content", ArcContent_Bullentin.class);
				break;
			case "ArcContent_News":
				this.content=pl.getEntityData("content", ArcContent_News.class);
				break;
			case "ArcContent_Link":
				this.content=pl.getEntityData("content", ArcContent_Link.class);
				break;
		}
	}

	/**
	 * Writes the fields under the same keys load reads, then the content; content must be
	 * non-null, since its type code is read without a check.
	 */
	@Override
	protected void saveToPropertyList_currentVersion(PropertyList pl)
			throws OAInterfaceException {
		
		pl.setLong("id", this.id);
		pl.setString("title", this.title);
		pl.setString("path", this.path);
		pl.setString("createTime", this.createTime);
		pl.setString("modifyTime", this.modifyTime);
		pl.setString("creater", this.creater);
		pl.setString("owner", this.owner);
		pl.setString("discription", this.discription);
		
		pl.setStringArray("keywords", this.keywords);
	
		
		// Example: a content whose getContentType() returns 2 matches C_iFolderItemType_File and
		// is written as an ArcContent_File. A code outside 1 to 11 matches no case, so no content
		// entry is written and a later load sees no content property.
		switch(this.content.getContentType())
		{
			case IArcContent.C_iFolderItemType_Folder:
				pl.setEntityData("content", (ArcContent_Folder)this.content);
				break;
			case IArcContent.C_iFolderItemType_File:
				pl.setEntityData("content", (ArcContent_File)this.content);
				break;
			case IArcContent.C_iFolderItemType_Flow:
				pl.setEntityData("content", (ArcContent_Flow)this.content);
				break;
			case IArcContent.C_iFolderItemType_Doc:
				pl.setEntityData("content", (ArcContent_Doc)this.content);
				break;
			case IArcContent.C_iFolderItemType_Plan:
				pl.setEntityData("content", (ArcContent_Plan)this.content);
				break;
			case IArcContent.C_iFolderItemType_Meeting:
				pl.setEntityData("content", (ArcContent_Meeting)this.content);
				break;
			case IArcContent.C_iFolderItemType_Bbs:
				pl.setEntityData("content", (ArcContent_Bbs)this.content);
				break;
			case IArcContent.C_iFolderItemType_Research:
				pl.setEntityData("content", (ArcContent_Research)this.content);
				break;
			// The Bulletin code pairs with the ArcContent_Bullentin class, the same class the load
			// switch builds for that type name.
			case IArcContent.C_iFolderItemType_Bulletin:
				pl.setEntityData("content", (ArcContent_Bullentin)this.content);
				break;
			case IArcContent.C_iFolderItemType_News:
				pl.setEntityData("content", (ArcContent_News)this.content);
				break;
			case IArcContent.C_iFolderItemType_Link:
				pl.setEntityData("content", (ArcContent_Link)this.content);
				break;
		}
	}

}
