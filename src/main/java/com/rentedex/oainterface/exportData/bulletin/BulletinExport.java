/*
 * Carries one bulletin between the OA system and a PropertyList, the key-value form that
 * DataPojo_Base subclasses load from and save to. Loading reads the scalar fields by key. It
 * builds one BulletinReceiverExport and one AttachmentExport per array entry, and it picks the
 * concrete TextExport class for the body from the stored type name. Saving writes the same fields
 * under the same keys, drops null list entries and picks the body's class from getTextType. The
 * receiver and attachment lists start empty, not null.
 */
package com.rentedex.oainterface.exportData.bulletin;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.AttachmentExport;
import com.rentedex.oainterface.exportData.commons.PersonExport;
import com.rentedex.oainterface.exportData.commons.TextAttachmentExport;
import com.rentedex.oainterface.exportData.commons.TextExport;
import com.rentedex.oainterface.exportData.commons.TextHtmlExport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BulletinExport extends DataPojo_Base {
	private long id;
	private String title;
	private BulletinTypeExport bulletinType;
	/**
	 * 创建人
	 */
	private PersonExport creater;
	
	public BulletinExport() {
		fTypeName = "BulletinExport";
		fVersion = 1;
	}

	/**
	 * Returns the field itself, not a copy, so a caller that adds to this list changes what saving
	 * writes.
	 */
	public List<AttachmentExport> getAttachments() {
		return attachments;
	}
	public void setAttachments(List<AttachmentExport> attachments) {
		this.attachments = attachments;
	}
	public BulletinTypeExport getBulletinType() {
		return bulletinType;
	}
	public void setBulletinType(BulletinTypeExport bulletinType) {
		this.bulletinType = bulletinType;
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
	public List<BulletinReceiverExport> getReceivers() {
		return receivers;
	}
	public void setReceivers(List<BulletinReceiverExport> receivers) {
		this.receivers = receivers;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * Replaces both lists with new ones instead of adding to the current ones, so loading into a
	 * reused object leaves none of its earlier receivers or attachments. The receivers and
	 * attachments arrays must be present, even if empty, because their length is read without a
	 * null check.
	 */
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		this.id = aPropertyList.getLong("id");
		this.title=aPropertyList.getString("title");
		this.bulletinType=aPropertyList.getEntityData("bulletinType",BulletinTypeExport.class);
		
		this.creater=aPropertyList.getEntityData("creater",PersonExport.class);
		this.linkURL=aPropertyList.getString("linkURL");
		PropertyList[] receiverArray = aPropertyList.getArray("receivers");
		this.receivers=new ArrayList<BulletinReceiverExport>();
		BulletinReceiverExport tempReceiver=null;
		for(int i=0;i<receiverArray.length;i++){
			tempReceiver = new BulletinReceiverExport();
			// Calls the protected current-version loader directly, which is allowed because
			// BulletinReceiverExport is in the same package.
			tempReceiver.loadFromPropertyList_currentVersion(receiverArray[i]);
			this.receivers.add(tempReceiver);
		}
		this.createTime=aPropertyList.getString("createTime");
		this.clickNum=aPropertyList.getInt("clickNum");
		PropertyList[] attArray = aPropertyList.getArray("attachments");
		this.attachments = new ArrayList<AttachmentExport>();
		AttachmentExport tempAtt=null;
		for(int i=0;i<attArray.length;i++){
			tempAtt = new AttachmentExport();
			tempAtt.loadFromPropertyList(attArray[i]);
			this.attachments.add(tempAtt);
		}
		// The saved content's type name picks the class to load it into; no content, no key.
		switch (aPropertyList.hasProperty("content") ? aPropertyList.getObject("content").getTypeName() : "") {
			// These strings equal the fTypeName values set in the TextHtmlExport and
			// TextAttachmentExport constructors. Any other name, or a missing key, matches no case
			// and leaves content as it was, which is null on a new object.
			case "TextHtmlExport":
				this.content = aPropertyList.getEntityData("content", TextHtmlExport.class);
				break;
			case "TextAttachmentExport":
				this.content = aPropertyList.getEntityData("content",TextAttachmentExport.class);
				break;
		}
		this.state = aPropertyList.getInt("state");
		
	}
	/**
	 * A null receivers or attachments list leaves its array variable null, and that null is what
	 * gets passed to setArray.
	 */
	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("id", this.id);
		aPropertyList.setString("title",this.title);
		aPropertyList.setEntityData("bulletinType", this.bulletinType);
		aPropertyList.setEntityData("creater", this.creater);
		aPropertyList.setString("linkURL",this.linkURL);
		PropertyList[] receiverArray=null;
		if(this.receivers!=null){
			// Example: for [r1, null, r2] the array starts with 3 slots, m stops at 2, and the
			// stored array holds only the lists saved from r1 and r2.
			receiverArray = new PropertyList[this.receivers.size()];
			int m=0;
			for(BulletinReceiverExport receiver:this.receivers){
				// Null receivers are skipped, and m advances only for entries actually written; the
				// array is then cut to m.
				if(receiver!=null){
					receiverArray[m]= receiver.saveToPropertyList();
					m++;
				}
				
			}
			receiverArray = Arrays.copyOf(receiverArray, m);
		}
		aPropertyList.setArray("receivers",receiverArray);
		aPropertyList.setString("createTime", this.createTime);
		aPropertyList.setInt("clickNum",this.clickNum);
		PropertyList[] attArray=null;
		if(this.attachments!=null){
			attArray = new PropertyList[this.attachments.size()];
			int i=0;
			for(AttachmentExport att:this.attachments){
				if(att!=null){
					// Same skip-and-trim as for receivers, with i as the write position, advanced
					// inside the index expression.
					attArray[i++] = att.saveToPropertyList();
				}
				
			}
			attArray = Arrays.copyOf(attArray, i);
		}
		aPropertyList.setArray("attachments",attArray);
		if(this.content!=null){
			// The cast must agree with getTextType: an object that reports C_Type_Html but is not
			// a TextHtmlExport throws ClassCastException here. A form body writes no content key,
			// so loading that record leaves content unset.
			switch (content.getTextType()) {
				case TextExport.C_Type_Html:
					aPropertyList.setEntityData("content", (TextHtmlExport)content);
					break;
				case TextExport.C_Type_Attachment:
					aPropertyList.setEntityData("content",(TextAttachmentExport)content);
					break;
				case TextExport.C_Type_Form:
					
					break;
			}
		}
		
		aPropertyList.setInt("state",this.state);
	}
	
	
	/**
	 * Starts empty so that the getter and saving see a list on a fresh object; loading replaces it
	 * rather than filling it.
	 */
	private List<BulletinReceiverExport> receivers = new ArrayList<BulletinReceiverExport>(
	0);

	/**
	 * 创建时间
	 */
	private String createTime;

	/**
	 * 点击数
	 */

	private int clickNum;

	/**
	 * 附件列表
	 */
	private List<AttachmentExport> attachments = new ArrayList<AttachmentExport>(0);

	/**
	 * 正文
	 */
	private TextExport content;
	/**
	 * 状态;
	 */
	private int state;
	
	private String linkURL;

	
	public String getLinkURL() {
		return linkURL;
	}


	public void setLinkURL(String linkURL) {
		this.linkURL = linkURL;
	}


	

}
