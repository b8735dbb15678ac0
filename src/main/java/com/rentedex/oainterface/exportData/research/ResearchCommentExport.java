/*
 * Converts one comment on a research item to and from a PropertyList, covering its id, commenting
 * person, content, time and the subject it refers to. The person and subject are nested entities:
 * they are passed whole to setEntityData and rebuilt through getEntityData with their classes.
 * ResearchExport loads and saves lists of these through the inherited loadFromPropertyList and
 * saveToPropertyList.
 */
package com.rentedex.oainterface.exportData.research;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.PersonExport;

public class ResearchCommentExport extends DataPojo_Base {
	
	private long id;
	
	private PersonExport commentPerson;
	
	private String commentContent;
	
	private String commentTime;
	
	/**
	 * Serialized as its own entity under the key subject, separately from the subjects array that
	 * ResearchExport writes, so each comment carries its own subject entry.
	 */
	private ResearchSubjectExport subject;
	
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public PersonExport getCommentPerson() {
		return commentPerson;
	}
	public void setCommentPerson(PersonExport commentPerson) {
		this.commentPerson = commentPerson;
	}
	public String getCommentContent() {
		return commentContent;
	}
	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
	public String getCommentTime() {
		return commentTime;
	}
	public void setCommentTime(String commentTime) {
		this.commentTime = commentTime;
	}
	public ResearchSubjectExport getSubject() {
		return subject;
	}
	public void setSubject(ResearchSubjectExport subject) {
		this.subject = subject;
	}
	
	/**
	 * Sets the inherited type name and version that identify this class; the load method never
	 * changes them.
	 */
	public ResearchCommentExport() {
		 fTypeName = "ResearchCommentExport";
	        fVersion = 1;
	}


	/**
	 * Overwrites all five fields from the list, using the same keys the save method writes, so a
	 * key renamed on one side only breaks the round trip.
	 */
	protected void loadFromPropertyList_currentVersion(PropertyList propertyList) throws OAInterfaceException {
		id = propertyList.getLong("id");
		commentPerson = propertyList.getEntityData("commentPerson", PersonExport.class);
		commentContent = propertyList.getString("commentContent");
		commentTime = propertyList.getString("commentTime");
		subject = propertyList.getEntityData("subject", ResearchSubjectExport.class);
	}
	
	protected void saveToPropertyList_currentVersion(PropertyList propertyList) throws OAInterfaceException {
		 propertyList.setLong("id", id);
		 propertyList.setEntityData("commentPerson", commentPerson);
		 propertyList.setString("commentContent", commentContent);
		 propertyList.setString("commentTime", commentTime);
		 propertyList.setEntityData("subject", subject);
	}
}
