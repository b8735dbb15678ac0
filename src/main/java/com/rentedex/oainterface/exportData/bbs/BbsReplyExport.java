/*
 * Holds one reply to a bulletin board post (author, department, time, title, content and
 * attachments) and copies it to and from a PropertyList. The author and department travel as
 * nested entity data, and the attachments as an array of child PropertyLists under the key
 * replyAttachmentArray.
 */
package com.rentedex.oainterface.exportData.bbs;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.AttachmentExport;
import com.rentedex.oainterface.exportData.commons.DepartmentExport;
import com.rentedex.oainterface.exportData.commons.PersonExport;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are the elements of BbsExport's reply list, each saved as one entry of its replyArray.
 */
public class BbsReplyExport extends DataPojo_Base {
	
	private long id;
	
	private PersonExport replyPerson;
	private String replyTime;
	private DepartmentExport replyDepartment;
	private String replyTitle;
	private String replyContent;
	
	/**
	 * Starts empty; the getter returns this same list, and save needs it to be non-null.
	 */
	private List<AttachmentExport> replyAttachments = new ArrayList<AttachmentExport>();
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public PersonExport getReplyPerson() {
		return replyPerson;
	}
	public void setReplyPerson(PersonExport replyPerson) {
		this.replyPerson = replyPerson;
	}
	public String getReplyTime() {
		return replyTime;
	}
	public void setReplyTime(String replyTime) {
		this.replyTime = replyTime;
	}
	public DepartmentExport getReplyDepartment() {
		return replyDepartment;
	}
	public void setReplyDepartment(DepartmentExport replyDepartment) {
		this.replyDepartment = replyDepartment;
	}
	public String getReplyContent() {
		return replyContent;
	}
	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}
	public List<AttachmentExport> getReplyAttachments() {
		return replyAttachments;
	}
	public void setReplyAttachments(List<AttachmentExport> replyAttachments) {
		this.replyAttachments = replyAttachments;
	}
	public String getReplyTitle() {
		return replyTitle;
	}
	public void setReplyTitle(String replyTitle) {
		this.replyTitle = replyTitle;
	}
	public BbsReplyExport()
	{
		// Sets the inherited type name and version before any load or save.
		this.fTypeName="BbsReplyExport";
		this.fVersion=1;
	}
	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList pl)
			throws OAInterfaceException {
		
		this.id=pl.getLong("id");
		this.replyPerson=pl.getEntityData("replyPerson", PersonExport.class);
		this.replyTime=pl.getString("replyTime");
		this.replyDepartment=pl.getEntityData("replyDepartment", DepartmentExport.class);
		this.replyContent=pl.getString("replyContent");
		this.replyTitle=pl.getString("replyTitle");

		// A missing array leaves the freshly created list empty; any attachments held before the
		// load are dropped, and the array order is kept.
		PropertyList[] plsAtts = pl.getArray("replyAttachmentArray");
		this.replyAttachments=new ArrayList<AttachmentExport>();
		AttachmentExport na=null;
		if(plsAtts!=null)
		{
			for(int i=0;i<plsAtts.length;i++)
			{
				na=new AttachmentExport();
				na.loadFromPropertyList(plsAtts[i]);
				this.replyAttachments.add(na);
			}
		}
		
	}

	@Override
	protected void saveToPropertyList_currentVersion(PropertyList pl)
			throws OAInterfaceException {
		pl.setLong("id", this.id);
		pl.setEntityData("replyPerson", this.replyPerson);
		pl.setString("replyTime", this.replyTime);
		pl.setEntityData("replyDepartment", this.replyDepartment);
		pl.setString("replyContent", this.replyContent);
		pl.setString("replyTitle", this.replyTitle);
		
		// The array length equals the list size; a null element leaves a null slot at its index.
		// For example, [a, null] gives a two-slot array with slot 1 empty.
		PropertyList[] plsAtts = new PropertyList[this.replyAttachments.size()];
		for(int i=0;i<this.replyAttachments.size();i++)
		{
			if(this.replyAttachments.get(i)!=null)
			{
				plsAtts[i]=this.replyAttachments.get(i).saveToPropertyList();
			}
		}
		pl.setArray("replyAttachmentArray", plsAtts);
		
	}

}
