/*
 * Holds one OA flow and converts it to and from a PropertyList: state, id, title, creator,
 * creation time, notify time, importance, folder, project, attachments, appendices, related flows,
 * nodes and a body. Load reads the scalar and nested-entity keys. It then rebuilds each list by
 * creating a fresh export object per array element, letting it load itself and appending it. Save
 * writes the same keys, turns each non-null list entry into its own PropertyList, and stores the
 * body under one of three keys picked by its text type. The layout mirrors DocumentExport, adding
 * folder, project, importance, state and related flows, and dropping form elements and opinions.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.AdminicularExport;
import com.rentedex.oainterface.exportData.commons.AttachmentExport;
import com.rentedex.oainterface.exportData.commons.PersonExport;
import com.rentedex.oainterface.exportData.commons.TextAttachmentExport;
import com.rentedex.oainterface.exportData.commons.TextExport;
import com.rentedex.oainterface.exportData.commons.TextHtmlExport;
import com.rentedex.oainterface.exportData.form.FormExport;

import java.util.ArrayList;
import java.util.List;

/**
 * OA流程描述类.该类描述了流程的所有要素.
 * 
 *
 */
@SuppressWarnings("serial")
public class FlowExport extends DataPojo_Base{
	
	/**
	 * 构造函数
	 */
	public FlowExport() {
		super();
		//设置数据类型编号
		fTypeName = "FlowExport";
		fVersion=1;
	}
	
	/**
	 * 从PropertyList对象加载 版本一的数据
	 */
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{
		//流程状态，用于标识流程的结束状态
		this.flowState = aPropertyList.getLong("flowState");
		this.flowId = aPropertyList.getLong("flowId");
		this.flowTitle = aPropertyList.getString("flowTitle");
		this.flowCreatePerson = aPropertyList.getEntityData("flowCreatePerson", PersonExport.class);
		this.flowCreateTime=aPropertyList.getString("flowCreateTime");
		// notifyTime and importantLevel are read as ints, matching the setInt calls in save.
		this.notifyTime=aPropertyList.getInt("notifyTime");
		this.importantLevel=aPropertyList.getInt("importantLevel");
		// Folder and project are nested records read through getEntityData with their concrete
		// classes, so they come back typed as FolderExpoort and ProjectExport.
		this.flowFolder = aPropertyList.getEntityData("flowFolder",FolderExpoort.class);
		this.flowProject = aPropertyList.getEntityData("flowProject", ProjectExport.class);
		// A null array leaves the list as it is. Otherwise each element is loaded into a new
		// AttachmentExport and appended after any entries the list already holds.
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
		
		// Related-flow records follow the same pattern, using RelFlowExport.
		PropertyList[] relInfoArray = aPropertyList.getArray("relInfoList");
		if(relInfoArray!=null)
		{
			for(int i=0;i<relInfoArray.length;i++)
			{
				RelFlowExport relFlow = new RelFlowExport();
				relFlow.loadFromPropertyList(relInfoArray[i]);
				relInfoList.add(relFlow);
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
		
		// These keys are checked in this order and each hit overwrites flowContent. If more than
		// one body key is present, the form body wins over the attachment body, which wins over
		// HTML.
		if (aPropertyList.hasProperty("flowContent_html")) {
			this.flowContent = aPropertyList.getEntityData("flowContent_html", TextHtmlExport.class);
		}
		if (aPropertyList.hasProperty("flowContent_att")) {
			this.flowContent = aPropertyList.getEntityData("flowContent_att", TextAttachmentExport.class);
		}
		if (aPropertyList.hasProperty("flowContent_form")) {
			this.flowContent = aPropertyList.getEntityData("flowContent_form", FormExport.class);
		}
		
	}

	/**
	 * Writes every field that load reads, under the same keys, so a saved flow loads back into the
	 * same fields.
	 */
	@SuppressWarnings("deprecation")
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException{
		// flowState is written even when it still holds its -1 default, so a loaded copy carries
		// that value too.
		aPropertyList.setLong("flowState", this.flowState);
		aPropertyList.setLong("flowId", this.flowId);
		aPropertyList.setString("flowTitle",this.flowTitle);
		aPropertyList.setEntityData("flowCreatePerson", this.flowCreatePerson);
		aPropertyList.setString("flowCreateTime",this.flowCreateTime);
		aPropertyList.setInt("notifyTime", this.notifyTime);
		aPropertyList.setInt("importantLevel", this.importantLevel);
		aPropertyList.setEntityData("flowFolder", this.flowFolder);
		aPropertyList.setEntityData("flowProject", this.flowProject);
		
		// The array is sized to the whole list, but i counts only non-null entries. Nulls are
		// therefore skipped and the written records sit at the front; for example, a list of three
		// with one null fills slots 0 and 1.
		PropertyList[] attachmentArray = new PropertyList[attachmentList.size()];
		int i=0;
		for(AttachmentExport attachment : attachmentList)
		{
		    if(attachment!=null)
		    {
			attachmentArray[i] = attachment.saveToPropertyList();
			i++;
		    }
		}
		aPropertyList.setArray("attachmentList", attachmentArray);
		
		PropertyList[] appendixArray = new PropertyList[appendixList.size()];
		i=0;
		for(AdminicularExport adminicular: appendixList)
		{
		    if(adminicular != null)
		    {
			appendixArray[i]= adminicular.saveToPropertyList();
			i++;
		    }
		}
		aPropertyList.setArray("appendixList", appendixArray);
		
		// Related flows are written under "relInfoList", the same key that load reads.
		PropertyList[] relInfoArray = new PropertyList[relInfoList.size()];
		i=0;
		for(RelFlowExport relFlow : relInfoList)
		{
			if(relFlow != null)
			{
				relInfoArray[i]= relFlow.saveToPropertyList();
				i++;
			}
		}
		aPropertyList.setArray("relInfoList", relInfoArray);
		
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
		
		// Each cast assumes getTextType agrees with the concrete body class. Any other code writes
		// no body key, so a fresh instance loading that list keeps flowContent null.
		if (null != flowContent) {
			// 1: HTML 正文, 2: 附件正文, 3: 表单正文
			switch (flowContent.getTextType()) {
			case TextExport.C_Type_Html:
				aPropertyList.setEntityData("flowContent_html", (TextHtmlExport) flowContent);
				break;
			case TextExport.C_Type_Attachment:
				aPropertyList.setEntityData("flowContent_att", (TextAttachmentExport) flowContent);
				break;
			case TextExport.C_Type_Form:
				aPropertyList.setEntityData("flowContent_form", (FormExport) flowContent);
				break;
			default:
				// Do nothing
			}
		}
		
	}
	
	//------------------------------------------------------------------------------
	
	//附件
	private List<AdminicularExport> appendixList = new ArrayList<AdminicularExport>(0);
	//附件
	private List<AttachmentExport> attachmentList = new ArrayList<AttachmentExport>(0);
	//正文
	private TextExport flowContent = null;
	//创建人员
	private PersonExport flowCreatePerson = null;
	//创建时间
	private String flowCreateTime ;
	//流程所在文件夹
	private FolderExpoort flowFolder = null;
	//流程ID
	private long flowId;
	//流程节点列表
	private List<FlowNodeExport> flowNodeList = new ArrayList<FlowNodeExport>(0);
	//重要程度
	private int importantLevel;
	//流程所在项目
	private ProjectExport flowProject = null;
	//流程标题
	private String flowTitle=null;
	//流程督办时长
	private int notifyTime;
	//流程关联信息列表
	private List<RelFlowExport> relInfoList = new ArrayList<RelFlowExport>(0);
	//流程当前状态
	private long flowState = -1L;
	
	/**
	 * Returns the live list, so edits made by the caller are included in the next save.
	 */
	public List<AdminicularExport> getAppendixList() {
		return appendixList;
	}
	/**
	 * The list must not be null, since save reads its size.
	 */
	public void setAppendixList(List<AdminicularExport> appendixList) {
		this.appendixList = appendixList;
	}
	public List<AttachmentExport> getAttachmentList() {
		return attachmentList;
	}
	public void setAttachmentList(List<AttachmentExport> attachmentList) {
		this.attachmentList = attachmentList;
	}
	public TextExport getFlowContent() {
		return flowContent;
	}
	/**
	 * The body's getTextType picks the key it is saved under.
	 */
	public void setFlowContent(TextExport flowContent) {
		this.flowContent = flowContent;
	}
	public PersonExport getFlowCreatePerson() {
		return flowCreatePerson;
	}
	public void setFlowCreatePerson(PersonExport flowCreatePerson) {
		this.flowCreatePerson = flowCreatePerson;
	}
	public String getFlowCreateTime() {
		return flowCreateTime;
	}
	public void setFlowCreateTime(String flowCreateTime) {
		this.flowCreateTime = flowCreateTime;
	}
	public FolderExpoort getFlowFolder() {
		return flowFolder;
	}
	public void setFlowFolder(FolderExpoort flowFolder) {
		this.flowFolder = flowFolder;
	}
	public long getFlowId() {
		return flowId;
	}
	public void setFlowId(long flowId) {
		this.flowId = flowId;
	}
	public List<FlowNodeExport> getFlowNodeList() {
		return flowNodeList;
	}
	public void setFlowNodeList(List<FlowNodeExport> flowNodeList) {
		this.flowNodeList = flowNodeList;
	}
	public ProjectExport getFlowProject() {
		return flowProject;
	}
	public void setFlowProject(ProjectExport flowProject) {
		this.flowProject = flowProject;
	}
	public String getFlowTitle() {
		return flowTitle;
	}
	public void setFlowTitle(String flowTitle) {
		this.flowTitle = flowTitle;
	}
	public int getImportantLevel() {
		return importantLevel;
	}
	/**
	 * importantLevel is stored as a plain int, with no range check in this class.
	 */
	public void setImportantLevel(int importantLevel) {
		this.importantLevel = importantLevel;
	}
	public int getNotifyTime() {
		return notifyTime;
	}
	public void setNotifyTime(int notifyTime) {
		this.notifyTime = notifyTime;
	}
	/**
	 * Returns the live list, as the other list getters do.
	 */
	public List<RelFlowExport> getRelInfoList() {
		return relInfoList;
	}
	public void setRelInfoList(List<RelFlowExport> relInfoList) {
		this.relInfoList = relInfoList;
	}

	public long getFlowState() {
		return flowState;
	}
	/**
	 * Replaces flowState, which save writes first; until it is set or loaded it stays -1.
	 */
	public void setFlowState(long state) {
		flowState = state;
	}
	
}
