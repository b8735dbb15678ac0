/*
 * Serializes a research item, together with its targets, subjects, comments and attachments, to
 * and from a PropertyList. Scalars and single entities go under their own keys. Each list becomes
 * an array of nested PropertyLists produced by the element's inherited saveToPropertyList and read
 * back into a new element with loadFromPropertyList. Load replaces all four lists with fresh ones,
 * so earlier contents are dropped. Targets, subjects and comments keep each element at its list
 * index, while attachments are packed to the front.
 */
package com.rentedex.oainterface.exportData.research;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.AttachmentExport;
import com.rentedex.oainterface.exportData.commons.DepartmentExport;
import com.rentedex.oainterface.exportData.commons.PersonExport;

import java.util.ArrayList;
import java.util.List;

public class ResearchExport extends DataPojo_Base{
	private long id;
	
	private String title;
	
	private PersonExport creater;
	
	private String createTime;
	
	/**
	 * A plain string here, unlike the TextExport content of the news export.
	 */
	private String content;
	
	private int voteTimes;
	
	private int clickTimes;
	
	private DepartmentExport department;
	
	/**
	 * Lists start empty rather than null, so a freshly built object saves zero-length arrays.
	 */
	private List<ResearchTargetExport> target = new ArrayList<ResearchTargetExport>();
	
	private ResearchTypeExport researchType;
	
	private List<ResearchSubjectExport> subjects = new ArrayList<ResearchSubjectExport>();
	
	private List<ResearchCommentExport> comments = new ArrayList<ResearchCommentExport>();
	
	private List<AttachmentExport> attachments = new ArrayList<AttachmentExport>();
	
	public List<AttachmentExport> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<AttachmentExport> attachments) {
		this.attachments = attachments;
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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getVoteTimes() {
		return voteTimes;
	}

	public void setVoteTimes(int voteTimes) {
		this.voteTimes = voteTimes;
	}

	public int getClickTimes() {
		return clickTimes;
	}

	public void setClickTimes(int clickTimes) {
		this.clickTimes = clickTimes;
	}

	public DepartmentExport getDepartment() {
		return department;
	}

	public void setDepartment(DepartmentExport department) {
		this.department = department;
	}

	public List<ResearchTargetExport> getTarget() {
		return target;
	}

	public void setTarget(List<ResearchTargetExport> target) {
		this.target = target;
	}

	public ResearchTypeExport getResearchType() {
		return researchType;
	}

	public void setResearchType(ResearchTypeExport researchType) {
		this.researchType = researchType;
	}

	public List<ResearchSubjectExport> getSubjects() {
		return subjects;
	}

	public void setSubjects(List<ResearchSubjectExport> subjects) {
		this.subjects = subjects;
	}

	public List<ResearchCommentExport> getComments() {
		return comments;
	}

	public void setComments(List<ResearchCommentExport> comments) {
		this.comments = comments;
	}

	
	
	
	/**
	 * Sets the inherited type name and version; the load method leaves them unchanged.
	 */
	public ResearchExport() {
		 fTypeName = "ResearchExport";
	        fVersion = 1;
	}


	protected void loadFromPropertyList_currentVersion(PropertyList propertyList) throws OAInterfaceException {
		// Scalar and entity keys mirror the ones written in the save method.
		id = propertyList.getLong("id");
		title = propertyList.getString("title");
		creater = propertyList.getEntityData("creater", PersonExport.class);
		createTime = propertyList.getString("createTime");
		content = propertyList.getString("content");
		voteTimes = propertyList.getInt("voteTimes");
		clickTimes = propertyList.getInt("clickTimes");
		department = propertyList.getEntityData("department", DepartmentExport.class);
		researchType = propertyList.getEntityData("researchType", ResearchTypeExport.class);
		
		// The array keys targetArray, subjectArray and commentArray differ from the field names,
		// and they must match the keys used in the save method.
		PropertyList[] targetArray = propertyList.getArray("targetArray");
		target = new ArrayList<ResearchTargetExport>();
		ResearchTargetExport tempTarget = null;
		// A missing array leaves an empty list; each slot is loaded without a null check, unlike
		// the attachment loop below.
		if(targetArray!=null) {
			for(int i=0; i<targetArray.length; i++) {
				tempTarget = new ResearchTargetExport();
				tempTarget.loadFromPropertyList(targetArray[i]);
				target.add(tempTarget);
			}
		}
		
		PropertyList[] subjectArray = propertyList.getArray("subjectArray");
		subjects = new ArrayList<ResearchSubjectExport>();
		ResearchSubjectExport subject = null;
		if(subjectArray!=null) {
			for(int i=0; i<subjectArray.length; i++) {
				subject = new ResearchSubjectExport();
				subject.loadFromPropertyList(subjectArray[i]);
				subjects.add(subject);
			}
		}
		
		PropertyList[] commentArray = propertyList.getArray("commentArray");
		comments = new ArrayList<ResearchCommentExport>();
		ResearchCommentExport comment = null;
		if(commentArray!=null) {
			for(int i=0; i<commentArray.length; i++) {
				comment = new ResearchCommentExport();
				comment.loadFromPropertyList(commentArray[i]);
				comments.add(comment);
			}
		}
		
		// The attachment array uses the key attachments, and its loop condition treats a null
		// array as empty.
		PropertyList[] attArray = propertyList.getArray("attachments");
		attachments = new ArrayList<AttachmentExport>();
		for(int i=0; attArray!=null && i<attArray.length; i++) {
			// a null slot is where the save packed the list forward
			if(attArray[i] != null) {
				AttachmentExport att = new AttachmentExport();
				att.loadFromPropertyList(attArray[i]);
				attachments.add(att);
			}
		}
	}
	
	
	protected void saveToPropertyList_currentVersion(PropertyList propertyList) throws OAInterfaceException {
		propertyList.setLong("id", id);
		propertyList.setString("title", title);
		propertyList.setEntityData("creater", creater);
		 propertyList.setString("createTime", createTime);
		 propertyList.setString("content", content);
		 propertyList.setInt("voteTimes", voteTimes);
		 propertyList.setInt("clickTimes", clickTimes);
		 propertyList.setEntityData("department", department);
		 propertyList.setEntityData("researchType", researchType);
		 
		 // Keeps each element at its own index, so null entries leave null slots in place; for
		 // example [t0, null, t2] becomes [p0, null, p2].
		 PropertyList[] targetArray = new PropertyList[target.size()];
		 for(int i=0; i<target.size(); i++) {
			 if(target.get(i) != null) {
				 targetArray[i] = target.get(i).saveToPropertyList();
			 }
		 }
		 propertyList.setArray("targetArray", targetArray);
		 
		 PropertyList[] subjectArray = new PropertyList[subjects.size()];
		 for(int i=0; i<subjects.size(); i++) {
			 if(subjects.get(i) != null) {
				 subjectArray[i] = subjects.get(i).saveToPropertyList();
			 }
		 }
		 propertyList.setArray("subjectArray", subjectArray);
		 
		 PropertyList[] commentArray = new PropertyList[comments.size()];
		 for(int i=0; i<comments.size(); i++) {
			 if(comments.get(i) != null) {
				 commentArray[i] = comments.get(i).saveToPropertyList();
			 }
		 }
		 propertyList.setArray("commentArray", commentArray);
		 
		 // Sized to the full list even when that is empty, so an empty list is saved as a
		 // zero-length array rather than null.
		 PropertyList[] attArray = new PropertyList[attachments.size()];

			if(attachments.size() != 0) {
		
				int i = 0;
				// Packs non-null attachments forward: [a, null, b] becomes [pa, pb, null], with
				// one trailing null for each null entry, and the load side skips those slots.
				for(AttachmentExport att: attachments) {
					if(att != null) {
						attArray[i] = att.saveToPropertyList();
						i++;
					}
				}
			}
			propertyList.setArray("attachments", attArray);
	}

}
