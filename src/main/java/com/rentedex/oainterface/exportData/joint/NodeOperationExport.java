/*
 * Records one operation at a process node: an approach code, an opinion, a time string, the files
 * attached to it and the replies it received as NodeReplyExport entries. Both lists start null
 * rather than empty, so code that iterates them must check for null first.
 */
package com.rentedex.oainterface.exportData.joint;

import com.rentedex.oainterface.exportData.commons.AttachmentExport;

import java.util.List;

public class NodeOperationExport {
	
	private int nodeOperationId;
	
	/**
	 * Integer code that defaults to zero; no set of valid values is checked here.
	 */
	private int approach;
	
	private String opinion=null;
	
	/**
	 * Stored as a plain string with no format check.
	 */
	private String time=null;
	
	private List<AttachmentExport> attachmentList = null;
	
	private List<NodeReplyExport> replyList = null;
	
	public int getApproach() {
		return approach;
	}

	public void setApproach(int approach) {
		this.approach = approach;
	}

	public List<AttachmentExport> getAttachmentList() {
		return attachmentList;
	}

	public void setAttachmentList(List<AttachmentExport> attachmentList) {
		this.attachmentList = attachmentList;
	}

	public int getNodeOperationId() {
		return nodeOperationId;
	}

	public void setNodeOperationId(int nodeOperationId) {
		this.nodeOperationId = nodeOperationId;
	}

	public String getOpinion() {
		return opinion;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	public List<NodeReplyExport> getReplyList() {
		return replyList;
	}

	public void setReplyList(List<NodeReplyExport> replyList) {
		this.replyList = replyList;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	
}
