/*
 * Holds a supplementary note (its text, creation time and attachments) and maps it to a
 * PropertyList whose keys start with a capital letter, unlike the bulletin classes. Each
 * attachment is wrapped in its own PropertyList under the key Attachment, and those wrappers make
 * up the AttachmentList array.
 */
package com.rentedex.oainterface.exportData.commons;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

import java.util.ArrayList;
import java.util.List;

public class AdminicularExport extends DataPojo_Base {
	private long id;
	/**
	 * 内容
	 */
	private String content;

	private List<AttachmentExport> attachments = new ArrayList<AttachmentExport>(0);

	private String createTime;

	public AdminicularExport() {
		fTypeName = "AdminicularExport";
		fVersion = 1;
	}

	public List<AttachmentExport> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<AttachmentExport> attachments) {
		this.attachments = attachments;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

	/**
	 * Adds the loaded attachments to the current list rather than to a new one. A fresh object
	 * ends up with just the loaded entries, but a reused one keeps its earlier entries too.
	 * AttachmentList must be present as an array, because its length is read directly.
	 */
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		this.id = aPropertyList.getLong("Id");
		this.content = aPropertyList.getString("Content");
		this.createTime = aPropertyList.getString("CreateTime");

		PropertyList[] attachmentArray = aPropertyList.getArray("AttachmentList");
		AttachmentExport attachment = null;
		for (int i = 0; i < attachmentArray.length; i++) {
			attachment = new AttachmentExport();
			attachment = attachmentArray[i].getEntityData("Attachment",
					AttachmentExport.class);
			this.attachments.add(attachment);
		}
	}

	@Override
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList)
			throws OAInterfaceException {
		aPropertyList.setLong("Id", this.id);
		aPropertyList.setString("Content", this.content);
		aPropertyList.setString("CreateTime", this.createTime);

		// The attachments list must not be null, since its size is read without a check; an empty
		// list stores a zero-length array.
		PropertyList[] attachmentArray = new PropertyList[this.attachments
				.size()];
		if (attachmentArray.length > 0) {
			int i = 0;
			for (AttachmentExport attachment : this.attachments) {
				// The wrapper's type name and version match those set by AttachmentExport's
				// constructor.
				attachmentArray[i] = new PropertyList("AttachmentExport", 1);
				attachmentArray[i].setEntityData("Attachment", attachment);
				i++;
			}
		}
		aPropertyList.setArray("AttachmentList", attachmentArray);
	}
}
