/*
 * Gathers the data of one joint item into a mutable bean, combining a publisher, text, an
 * ArchivesExport record, a project, attachments, ConjunctionExport entries and process nodes with
 * a few scalar values. Every object and list field starts null and changes only through its
 * setter, so anyone reading a getter must check for null first. The class has no serialization or
 * validation of its own. Each setter stores the reference it is given, so later changes a caller
 * makes to a passed list show through the matching getter.
 */
package com.rentedex.oainterface.exportData.joint;

import com.rentedex.oainterface.exportData.commons.AdminicularExport;
import com.rentedex.oainterface.exportData.commons.AttachmentExport;
import com.rentedex.oainterface.exportData.commons.PersonExport;
import com.rentedex.oainterface.exportData.flow.ProcessNodeExport;
import com.rentedex.oainterface.exportData.flow.ProjectExport;
import com.rentedex.oainterface.exportData.commons.TextExport;

import java.util.List;

public class JointInfoExport {
	
	private int jointInfoId;
	
	private String title=null;
	
	private PersonExport publisher = null;

	/**
	 * Kept as a raw string; nothing here parses it or enforces a date format.
	 */
	private String publishedTime = null;
	
	/**
	 * Defaults to zero when never set, and no range is checked here.
	 */
	private int efficaciousTime;
	
	private TextExport text = null;
	
	/**
	 * Like efficaciousTime, this is an unchecked integer that reads as zero until set.
	 */
	private int significance;
	
	private ArchivesExport archives = null;
	
	private ProjectExport project = null;
	
	private List<AttachmentExport> attachmentList = null;
	
	private AdminicularExport adminicular = null;
	
	/**
	 * Holds ConjunctionExport items, each pairing an id with a joint name.
	 */
	private List<ConjunctionExport> jointList = null;
	
	private List<ProcessNodeExport> processNodeList = null;
	
	/**
	 * Leaves every field at its default, so a new object has null references, null lists and zero
	 * integers.
	 */
	public JointInfoExport() {
		
	}
	
	public AdminicularExport getAdminicular() {
		return adminicular;
	}
	public void setAdminicular(AdminicularExport adminicular) {
		this.adminicular = adminicular;
	}
	public ArchivesExport getArchives() {
		return archives;
	}
	public void setArchives(ArchivesExport archives) {
		this.archives = archives;
	}
	public List<AttachmentExport> getAttachmentList() {
		return attachmentList;
	}
	public void setAttachmentList(List<AttachmentExport> attachmentList) {
		this.attachmentList = attachmentList;
	}
	public int getEfficaciousTime() {
		return efficaciousTime;
	}
	public void setEfficaciousTime(int efficaciousTime) {
		this.efficaciousTime = efficaciousTime;
	}
	public int getJointInfoId() {
		return jointInfoId;
	}
	public void setJointInfoId(int jointInfoId) {
		this.jointInfoId = jointInfoId;
	}
	public List<ConjunctionExport> getJointList() {
		return jointList;
	}
	public void setJointList(List<ConjunctionExport> jointList) {
		this.jointList = jointList;
	}
	public List<ProcessNodeExport> getProcessNodeList() {
		return processNodeList;
	}
	public void setProcessNodeList(List<ProcessNodeExport> processNodeList) {
		this.processNodeList = processNodeList;
	}
	public ProjectExport getProject() {
		return project;
	}
	public void setProject(ProjectExport project) {
		this.project = project;
	}
	public String getPublishedTime() {
		return publishedTime;
	}
	public void setPublishedTime(String publishedTime) {
		this.publishedTime = publishedTime;
	}
	public PersonExport getPublisher() {
		return publisher;
	}
	public void setPublisher(PersonExport publisher) {
		this.publisher = publisher;
	}
	public int getSignificance() {
		return significance;
	}
	public void setSignificance(int significance) {
		this.significance = significance;
	}
	public TextExport getText() {
		return text;
	}
	public void setText(TextExport text) {
		this.text = text;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
