/*
 * Holds one bulletin board post with its creator, department, board type, counters and three child
 * lists (targets, attachments, replies), and copies it to and from a PropertyList. Single objects
 * travel as nested entity data. Each list is written as an array of child PropertyLists, one per
 * element in list order, and rebuilt on load by creating a fresh child and loading it from each
 * array entry. Load replaces every list with a new one, so entries present before the load are
 * dropped.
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

public class BbsExport extends DataPojo_Base {
	
	private long id;
	private String title;
	private String createTime;
	private String content;
	private PersonExport creater;
	private DepartmentExport createDepartment;
	
	private BbsTypeExport bbsType;
	
	private int clickTimes;
	private int replyTimes;
	
	/**
	 * The lists start empty and the getters hand back these same list objects, so callers that add
	 * to them change what save writes; save needs all three to be non-null.
	 */
	private List<BbsTargetExport> bbsTarget = new ArrayList<BbsTargetExport>();
	private List<AttachmentExport> bbsAttachments = new ArrayList<AttachmentExport>();
	private List<BbsReplyExport> bbsReplies = new ArrayList<BbsReplyExport>();
	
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
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public PersonExport getCreater() {
		return creater;
	}
	public void setCreater(PersonExport creater) {
		this.creater = creater;
	}
	public DepartmentExport getCreateDepartment() {
		return createDepartment;
	}
	public void setCreateDepartment(DepartmentExport createDepartment) {
		this.createDepartment = createDepartment;
	}
	public BbsTypeExport getBbsType() {
		return bbsType;
	}
	public void setBbsType(BbsTypeExport bbsType) {
		this.bbsType = bbsType;
	}
	public List<BbsTargetExport> getBbsTarget() {
		return bbsTarget;
	}
	public void setBbsTarget(List<BbsTargetExport> bbsTarget) {
		this.bbsTarget = bbsTarget;
	}
	public List<AttachmentExport> getBbsAttachments() {
		return bbsAttachments;
	}
	public void setBbsAttachments(List<AttachmentExport> bbsAttachments) {
		this.bbsAttachments = bbsAttachments;
	}
	public List<BbsReplyExport> getBbsReplies() {
		return bbsReplies;
	}
	public void setBbsReplies(List<BbsReplyExport> bbsReplies) {
		this.bbsReplies = bbsReplies;
	}
	public int getClickTimes() {
		return clickTimes;
	}
	public void setClickTimes(int clickTimes) {
		this.clickTimes = clickTimes;
	}
	public int getReplyTimes() {
		return replyTimes;
	}
	public void setReplyTimes(int replyTimes) {
		this.replyTimes = replyTimes;
	}
	/**
	 * Sets the inherited type name and version before any load or save.
	 */
	public BbsExport()
	{
		this.fTypeName="BbsExport";
		this.fVersion=1;
	}
	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList pl)
			throws OAInterfaceException {
		this.id=pl.getLong("id");
		this.title=pl.getString("title");
		this.createTime=pl.getString("createTime");
		this.content=pl.getString("content");
		
		// The counters are stored as ints under their own keys; nothing here ties replyTimes to
		// the size of the reply list.
		this.clickTimes=pl.getInt("clickTimes");
		this.replyTimes=pl.getInt("replyTimes");
		
		this.creater=pl.getEntityData("creater", PersonExport.class);
		this.createDepartment=pl.getEntityData("createDepartment", DepartmentExport.class);
		this.bbsType=pl.getEntityData("bbsType", BbsTypeExport.class);
		
		// The array keys bbsTargetArray, attachmentArray and replyArray differ from the field
		// names and must match those used in save; a missing array (null) leaves the new list
		// empty.
		PropertyList[] plsTarget = pl.getArray("bbsTargetArray");
        this.bbsTarget=new ArrayList<BbsTargetExport>();
		BbsTargetExport te=null;
		if(plsTarget!=null)
		{
			// Each array entry becomes one new child, so the list length equals the array length
			// and the order is kept.
			for(int i=0;i<plsTarget.length;i++)
			{
				te=new BbsTargetExport();
				te.loadFromPropertyList(plsTarget[i]);
				this.bbsTarget.add(te);
			}
		}
		
        PropertyList[] plsAtts = pl.getArray("attachmentArray");
        this.bbsAttachments=new ArrayList<AttachmentExport>();
		AttachmentExport ae=null;
		if(plsAtts!=null)
		{
			for(int i=0;i<plsAtts.length;i++)
			{
				ae=new AttachmentExport();
				ae.loadFromPropertyList(plsAtts[i]);
				this.bbsAttachments.add(ae);
			}
		}
		
        PropertyList[] plsReply = pl.getArray("replyArray");
        this.bbsReplies=new ArrayList<BbsReplyExport>();
		BbsReplyExport re=null;
		if(plsReply!=null)
		{
			for(int i=0;i<plsReply.length;i++)
			{
				re=new BbsReplyExport();
				re.loadFromPropertyList(plsReply[i]);
				this.bbsReplies.add(re);
			}
		}
		
		
	}
	/**
	 * Mirrors the load: it uses the same keys, and each list becomes an array of the same size.
	 */
	@Override
	protected void saveToPropertyList_currentVersion(PropertyList pl)
			throws OAInterfaceException {
		pl.setLong("id", this.id);
		pl.setString("title", this.title);
		pl.setString("createTime", this.createTime);
		pl.setString("content", this.content);
		
		pl.setInt("clickTimes", this.clickTimes);
		pl.setInt("replyTimes", this.replyTimes);
		
		pl.setEntityData("creater", this.creater);
		pl.setEntityData("createDepartment", this.createDepartment);
		pl.setEntityData("bbsType", this.bbsType);
		// The array is sized from the list, so a null element leaves a null slot at its index.
		// Example: targets [a, null, b] give an array of length 3 with slot 1 null.
		PropertyList[] plsTarget = new PropertyList[this.bbsTarget.size()];
		for(int i=0;i<this.bbsTarget.size();i++)
		{
			if(this.bbsTarget.get(i)!=null)
			{
				plsTarget[i]=this.bbsTarget.get(i).saveToPropertyList();
			}
		}
		pl.setArray("bbsTargetArray", plsTarget);
		
		PropertyList[] plsAtts = new PropertyList[this.bbsAttachments.size()];
		for(int i=0;i<this.bbsAttachments.size();i++)
		{
			if(this.bbsAttachments.get(i)!=null)
			{
				plsAtts[i]=this.bbsAttachments.get(i).saveToPropertyList();
			}
		}
		pl.setArray("attachmentArray", plsAtts);
		
		PropertyList[] plsReply = new PropertyList[this.bbsReplies.size()];
		for(int i=0;i<this.bbsReplies.size();i++)
		{
			if(this.bbsReplies.get(i)!=null)
			{
				plsReply[i]=this.bbsReplies.get(i).saveToPropertyList();
			}
		}
		pl.setArray("replyArray", plsReply);
	}

}
