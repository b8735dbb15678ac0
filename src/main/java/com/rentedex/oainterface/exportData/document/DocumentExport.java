/*
 * Holds one OA document and converts it to and from a PropertyList: id, title, creator, creation
 * time, notify time, form elements, per-element opinions, attachments, appendices, flow nodes and
 * a body. Loading first reads the scalar keys. It then rebuilds each nested list by creating a
 * fresh export object for every array element, letting that object load itself, and appending it
 * to the list the instance already holds. Saving mirrors this: each non-null list entry becomes
 * its own PropertyList, and the body is stored under one of three keys chosen by its text type.
 * The opinion map is flattened into DocumentFormBindingOpinionExport records on save and rebuilt
 * from them on load.
 */
package com.rentedex.oainterface.exportData.document;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.AdminicularExport;
import com.rentedex.oainterface.exportData.commons.AttachmentExport;
import com.rentedex.oainterface.exportData.commons.PersonExport;
import com.rentedex.oainterface.exportData.commons.TextAttachmentExport;
import com.rentedex.oainterface.exportData.commons.TextExport;
import com.rentedex.oainterface.exportData.commons.TextHtmlExport;
import com.rentedex.oainterface.exportData.flow.FlowNodeExport;
import com.rentedex.oainterface.exportData.form.FormExport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OA 文档数据描述类
 *
 */
@SuppressWarnings("serial")
public class DocumentExport extends DataPojo_Base
{
	public DocumentExport()
	{
		super();
		//设置数据类型编号
		fTypeName = "DocumentExport";
		fVersion=1;
	}
	
	/**
	 * 从PropertyList对象加载 版本一的数据
	 */
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{

		// Scalar keys are read first. What an absent key yields is left to the PropertyList
		// getters, because this method supplies no defaults of its own.
		this.documentId = aPropertyList.getLong("documentId");
		this.docTitle = aPropertyList.getString("docTitle");
		this.docCreatePerson = aPropertyList.getEntityData("docCreatePerson", PersonExport.class);
		this.docCreateTime=aPropertyList.getString("docCreateTime");
		this.notifyTime=aPropertyList.getInt("notifyTime");
		// Each nested list is rebuilt the same way. A null array is skipped; otherwise every
		// element gets a fresh export object that loads itself and is appended, so the list keeps
		// anything it already held.
		PropertyList[] formElementArray = aPropertyList.getArray("formElementList");
		if(formElementArray!=null)
		{
			for(int i=0;i<formElementArray.length;i++)
			{
				DocumentFormExport docForm = new DocumentFormExport();
				docForm.loadFromPropertyList(formElementArray[i]);
				formElementList.add(docForm);
			}
		}
		
		PropertyList[] opinions = aPropertyList.getArray("formBindingOpinionList");
		if (opinions != null) {
			for (int i = 0; i < opinions.length; i++) {
				DocumentFormBindingOpinionExport opinion = new DocumentFormBindingOpinionExport();
				opinion.loadFromPropertyList(opinions[i]);
				// Records are keyed by element name, so when two records share a name the later
				// one replaces the earlier; for example, records (a,x) then (a,y) leave a→y.
				formBindingOpinion.put(opinion.getElement(), opinion.getOpinion());
			}
		}		
		
		PropertyList[] attachmentArray = aPropertyList.getArray("attachmentList");
		if(attachmentArray!=null)
		{
			for(int i=0;i<attachmentArray.length;i++)
			{
				AttachmentExport attachment = new AttachmentExport();
				attachment.loadFromPropertyList(attachmentArray[i]);
				attachmentList.add(attachment);
			}
		}
		
		PropertyList[] appendixArray = aPropertyList.getArray("appendixList");
		if(appendixArray!=null)
		{
			for(int i=0;i<appendixArray.length;i++)
			{
				AdminicularExport adminicular = new AdminicularExport();
				adminicular.loadFromPropertyList(appendixArray[i]);
				appendixList.add(adminicular);
			}
		}
		
		PropertyList[] flowNodeArray = aPropertyList.getArray("flowNodeList");
		if(flowNodeArray!=null)
		{
			for(int i=0;i<flowNodeArray.length;i++)
			{
				FlowNodeExport flowNode = new FlowNodeExport();
				flowNode.loadFromPropertyList(flowNodeArray[i]);
				flowNodeList.add(flowNode);
			}
		}
		
		// The three body keys are checked in this order and each hit overwrites docContent. If
		// several are present, the form body wins, then the attachment body, then HTML; save
		// writes only one of them.
		if (aPropertyList.hasProperty("flowContent_html")) {
			this.docContent = aPropertyList.getEntityData("flowContent_html", TextHtmlExport.class);
		}
		if (aPropertyList.hasProperty("flowContent_att")) {
			this.docContent = aPropertyList.getEntityData("flowContent_att", TextAttachmentExport.class);
		}
		if (aPropertyList.hasProperty("flowContent_form")) {
			this.docContent = aPropertyList.getEntityData("flowContent_form", FormExport.class);
		}
		
	}

	/**
	 * 把 版本一数据 写到PropertyList对象中
     */
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{
		// These keys must match the ones read in loadFromPropertyList_currentVersion, or a saved
		// document will not load back into the same fields.
		aPropertyList.setLong("documentId", this.documentId);
		aPropertyList.setString("docTitle",this.docTitle);
		aPropertyList.setEntityData("docCreatePerson", this.docCreatePerson);
		aPropertyList.setString("docCreateTime",this.docCreateTime);
		aPropertyList.setInt("notifyTime", this.notifyTime);
		// i advances only when an entry is written, so null entries in the list are skipped and
		// the written PropertyLists are packed at the front of the array.
		PropertyList[] formElementArray = new PropertyList[formElementList.size()];
		int i=0;
		for(DocumentFormExport docForm : formElementList)
		{
		    if(docForm!=null)
		    {
			    formElementArray[i] = docForm.saveToPropertyList();
			    i++;
		    }
		}
		aPropertyList.setArray("formElementList", formElementArray);

		// The map is flattened into one DocumentFormBindingOpinionExport per entry, in the
		// HashMap's iteration order, and load turns those records back into map entries.
		PropertyList[] opinions = new PropertyList[formBindingOpinion.size()];
		i = 0;
		for (Map.Entry<String, String> entry : formBindingOpinion.entrySet()) {
			DocumentFormBindingOpinionExport opinion = new DocumentFormBindingOpinionExport();
			opinion.setElement(entry.getKey());
			opinion.setOpinion(entry.getValue());
			opinions[i] = opinion.saveToPropertyList();
			i++;
		}
		aPropertyList.setArray("formBindingOpinionList", opinions);
		PropertyList[] attachmentArray = new PropertyList[attachmentList.size()];
		i=0;
		for(AttachmentExport attachment: attachmentList)
		{
			if(attachment != null)
			{
				attachmentArray[i] = attachment.saveToPropertyList();
				i++;
			}
		}
		aPropertyList.setArray("attachmentList", attachmentArray);
		PropertyList[] appendixArray = new PropertyList[appendixList.size()];
		i=0;
		for(AdminicularExport adminicular : appendixList)
		{
			if(adminicular!=null)
			{
				appendixArray[i]= adminicular.saveToPropertyList();
				i++;
			}
		}
		aPropertyList.setArray("appendixList", appendixArray);
		PropertyList[] flowNodeArray = new PropertyList[flowNodeList.size()];
		i=0;
		for(FlowNodeExport flowNode : flowNodeList)
		{
			if(flowNode!=null)
			{
				flowNodeArray[i]= flowNode.saveToPropertyList();
				i++;
			}
		}
		aPropertyList.setArray("flowNodeList", flowNodeArray);
		
		
		// Each cast assumes the text type code matches the concrete class. Any other code writes
		// no body key, so a fresh instance loading that list keeps docContent null.
		if (null != docContent) {
			// 1: HTML 正文, 2: 附件正文, 3: 表单正文
			switch (docContent.getTextType()) {
			case TextExport.C_Type_Html:
				aPropertyList.setEntityData("flowContent_html", (TextHtmlExport) docContent);
				break;
			case TextExport.C_Type_Attachment:
				aPropertyList.setEntityData("flowContent_att", (TextAttachmentExport) docContent);
				break;
			case TextExport.C_Type_Form:
				aPropertyList.setEntityData("flowContent_form", (FormExport) docContent);
				break;
			default:
				// Do nothing
			}
		}
	}

	//附件
	private List<AdminicularExport> appendixList = new ArrayList<AdminicularExport>();
	
	//附件
	private List<AttachmentExport> attachmentList = new ArrayList<AttachmentExport>();
	/**
	 * Holds a TextHtmlExport, TextAttachmentExport or FormExport as read on load; while it is
	 * null, save writes no body key.
	 */
	private TextExport docContent = null;
	private PersonExport docCreatePerson = null;
	private String docCreateTime ;
	private String docTitle=null;
	private long documentId;
	private List<FlowNodeExport> flowNodeList=new ArrayList<FlowNodeExport>();
	private int notifyTime;
	private List<DocumentFormExport> formElementList = new ArrayList<DocumentFormExport>();
	/**
	 * Maps a form element name to its opinion. Only setFormBindingOpinion and load add entries,
	 * and callers see the map read-only through getFormBindingOpinions.
	 */
	private Map<String, String> formBindingOpinion = new HashMap<String, String>();
	/**
	 * Defaults to "-1" and is changed only through its setter; load and save do not touch it.
	 */
	private String documentThirdPartyId = "-1";
	
	/**
	 * Returns the live list, so changes made by the caller show up in the next save.
	 */
	public List<AdminicularExport> getAppendixList()
	{
		return appendixList;
	}
	/**
	 * The list must not be null, since save reads its size.
	 */
	public void setAppendixList(List<AdminicularExport> appendixList)
	{
		this.appendixList = appendixList;
	}
	public List<AttachmentExport> getAttachmentList()
	{
		return attachmentList;
	}
	public void setAttachmentList(List<AttachmentExport> attachmentList)
	{
		this.attachmentList = attachmentList;
	}
	public TextExport getDocContent()
	{
		return docContent;
	}
	/**
	 * The body's getTextType decides which key save stores it under.
	 */
	public void setDocContent(TextExport docContent)
	{
		this.docContent = docContent;
	}
	public PersonExport getDocCreatePerson()
	{
		return docCreatePerson;
	}
	public void setDocCreatePerson(PersonExport docCreatePerson)
	{
		this.docCreatePerson = docCreatePerson;
	}
	public String getDocCreateTime()
	{
		return docCreateTime;
	}
	public void setDocCreateTime(String docCreateTime)
	{
		this.docCreateTime = docCreateTime;
	}
	
	public String getDocTitle()
	{
		return docTitle;
	}
	public void setDocTitle(String docTitle)
	{
		this.docTitle = docTitle;
	}
	public long getDocumentId()
	{
		return documentId;
	}
	public void setDocumentId(long documentId)
	{
		this.documentId = documentId;
	}
	public List<FlowNodeExport> getFlowNodeList()
	{
		return flowNodeList;
	}
	public void setFlowNodeList(List<FlowNodeExport> flowNodeList)
	{
		this.flowNodeList = flowNodeList;
	}
	public int getNotifyTime()
	{
		return notifyTime;
	}
	public void setNotifyTime(int notifyTime)
	{
		this.notifyTime = notifyTime;
	}
	
	public List<DocumentFormExport> getFormElementList() {
		return formElementList;
	}
	public void setFormElementList(List<DocumentFormExport> formElementList) {
		this.formElementList = formElementList;
	}
	
	/**
	 * Adds the opinion for one element name, or replaces the opinion already stored for it.
	 */
	public void setFormBindingOpinion(String elementName, String opinion) {
		formBindingOpinion.put(elementName, opinion);
	}
	
	/**
	 * Returns a read-only view backed by the map, so later additions still show through, but
	 * callers cannot modify it.
	 */
	public Map<String, String> getFormBindingOpinions() {
		return Collections.unmodifiableMap(formBindingOpinion);
	}
	public String getDocumentThirdPartyId() {
		return documentThirdPartyId;
	}
	public void setDocumentThirdPartyId(String documentThirdPartyId) {
		this.documentThirdPartyId = documentThirdPartyId;
	}

	
}
