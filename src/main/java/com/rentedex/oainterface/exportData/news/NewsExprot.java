/*
 * Moves one news item between its fields and a PropertyList: the load method reads scalars, nested
 * entities, an attachment array and one of two content forms, and the save method writes them back
 * under the same keys. Attachments round-trip as an array of nested PropertyLists built by each
 * AttachmentExport's own save and load. Content is written under a key chosen by its text type and
 * read back with the matching TextExport subclass, so the concrete subclass survives the round
 * trip.
 */
package com.rentedex.oainterface.exportData.news;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.AttachmentExport;
import com.rentedex.oainterface.exportData.commons.PersonExport;
import com.rentedex.oainterface.exportData.commons.TextAttachmentExport;
import com.rentedex.oainterface.exportData.commons.TextExport;
import com.rentedex.oainterface.exportData.commons.TextHtmlExport;

import java.util.ArrayList;
import java.util.List;

/**
 * 协同中枢对应的新闻
 */
public class NewsExprot extends DataPojo_Base{
    private long id;
    private String title;
    private NewsTypeExport newsType;
    private PersonExport creater;
    private String createTime;
    private int clickNum;
    /**
     * Sets the inherited version and type-name fields; load never changes them, so they stay fixed
     * for the life of the object.
     */
    public  NewsExprot(){
        fVersion = 1;
        fTypeName = "NewsExport";
    }
	public List<AttachmentExport> getAttachments() {
		return attachments;
	}
	public void setAttachments(List<AttachmentExport> attachments) {
		this.attachments = attachments;
	}
	public int getClickNum() {
		return clickNum;
	}
	public void setClickNum(int clickNum) {
		this.clickNum = clickNum;
	}
	public TextExport getContent() {
		return content;
	}
	public void setContent(TextExport content) {
		this.content = content;
	}
	public PersonExport getCreater() {
		return creater;
	}
	public void setCreater(PersonExport creater) {
		this.creater = creater;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public NewsTypeExport getNewsType() {
		return newsType;
	}
	public void setNewsType(NewsTypeExport newsType) {
		this.newsType = newsType;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		// Each key read here must match the key written in the save method, or that field stops
		// round-tripping.
		id = aPropertyList.getLong("id");
		title = aPropertyList.getString("title");
		newsType = aPropertyList.getEntityData("newsType",NewsTypeExport.class);
		creater = aPropertyList.getEntityData("creater",PersonExport.class);
		createTime = aPropertyList.getString("createTime");
		clickNum = aPropertyList.getInt("clickNum");
		linkURL = aPropertyList.getString("linkURL");
		// The loop condition treats a missing or null array as empty, and the list is rebuilt from
		// scratch, so any attachments held before the load are dropped.
		PropertyList[] attArray = aPropertyList.getArray("attachments");
		attachments = new ArrayList<AttachmentExport>();
		AttachmentExport tempAtt = null;
		for(int i = 0; attArray != null && i < attArray.length; i++){
			tempAtt = new AttachmentExport();
			tempAtt.loadFromPropertyList(attArray[i]);
			attachments.add(tempAtt);
		}
		// The HTML key is checked first and the attachment key second, so if both are present the
		// attachment form wins. If neither is present, content keeps whatever value it had before
		// the load.
		if(aPropertyList.hasProperty("flowContent_html")) {
			content = aPropertyList.getEntityData("flowContent_html", TextHtmlExport.class);
		}
		if(aPropertyList.hasProperty("flowContent_att")) {
			content = aPropertyList.getEntityData("flowContent_att", TextAttachmentExport.class);
		}
	}
	
	@Override
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList)
			throws OAInterfaceException {
		aPropertyList.setLong("id", id);
		aPropertyList.setString("title", title);
		aPropertyList.setEntityData("newsType", newsType);
		aPropertyList.setEntityData("creater", creater);
		aPropertyList.setString("createTime", createTime);
		aPropertyList.setInt("clickNum", clickNum);
		aPropertyList.setString("linkURL", linkURL);
		// Stays null when the list is empty, so an empty list is saved as a null array, which the
		// load side treats as empty.
		PropertyList[] attArray = (PropertyList[]) null;
		
		if (attachments.size() != 0) {
			attArray = new PropertyList[attachments.size()];
			int i = 0;
			// Only non-null entries are written, and i counts just the filled slots, so they are
			// packed to the front. For example, the list [a, null, b] gives an array of length 3
			// holding a and b at indexes 0 and 1, with null at index 2.
			for(AttachmentExport att: attachments) {
				if(att != null) {
					attArray[i] = att.saveToPropertyList();
					i++;
				}
			}
		}
		aPropertyList.setArray("attachments", attArray);
		if(content != null){
			// 1: HTML 正文, 2: 附件正文
			switch (content.getTextType()){
				case TextExport.C_Type_Html:
					aPropertyList.setEntityData("flowContent_html",(TextHtmlExport)content);
					break;
				case TextExport.C_Type_Attachment:
					aPropertyList.setEntityData("flowContent_att",(TextAttachmentExport)content);
					break;
				default:
					break;
			}
		}
	}
	/**
	 * Starts as an empty list so the save method can call size() on a fresh object; content and
	 * linkURL start null.
	 */
	private List<AttachmentExport> attachments = new ArrayList<AttachmentExport>(0);
	private TextExport  content;	
	
	/**
	 * Declared after the methods, but both load and save handle it under the key linkURL.
	 */
	private String linkURL;
	
	public String getLinkURL() {
		return linkURL;
	}
	public void setLinkURL(String linkURL) {
		this.linkURL = linkURL;
	}
}
