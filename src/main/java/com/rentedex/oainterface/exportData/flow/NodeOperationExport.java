/*
 * Holds one operation on a node and converts it to and from a PropertyList under capitalised keys.
 * An operation has an id, an integer approach code, an opinion, a time string, and lists of
 * attachments and replies. Each attachment or reply is wrapped in its own PropertyList under a
 * single entity key, "Attachment" or "NodeReply", and these wrappers make up the array. This
 * differs from the flow node and member classes, which store children directly. Loading unwraps
 * the same keys with getEntityData, so the wrapper keys in load and save must match.
 * NodePersonExport stores its list of operations in the same wrapped form.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.AttachmentExport;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点操作权限.
 */
public class NodeOperationExport extends DataPojo_Base
{
    /**
     * Fixes the type name and version at construction. The same name and version pair is used by
     * NodePersonExport for the wrapper around each saved operation.
     */
    public NodeOperationExport()
    {
        this.fTypeName = "NodeOperationExport";
        this.fVersion = 1;
    }

    /**
     * 唯一标志.
     */
    private long nodeOperationId;
    
    /**
     * 操作方式.
     */
    private int approach;
    
    /**
     * 意见.
     */
    private String opinion = null;
    
    private String time = null;
    
    private List <AttachmentExport> attachmentList = new ArrayList <AttachmentExport> (0);

    private List <NodeReplyExport> replyList = new ArrayList <NodeReplyExport> ();

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#loadFromPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void loadFromPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        // Keys here start with a capital letter, unlike the camel-case keys in FlowNodeExport. Any
        // rename has to be made in the save method as well.
        this.nodeOperationId = aPropertyList.getLong("NodeOperationId");
        this.approach = aPropertyList.getInt("Approach");
        this.opinion = aPropertyList.getString("Opinion");
        this.time = aPropertyList.getString("Time");
        PropertyList[] aList;
        
        // The save method always writes this array, as a zero-length array when the list is empty,
        // so data it produced has the key present here.
        aList = aPropertyList.getArray("AttachmentList");
        for (int i=0;i<aList.length;i++)
        {
        	AttachmentExport attachment = new AttachmentExport();
        	// Each wrapper holds exactly one attachment under the "Attachment" key, as written by
        	// the save method.
        	attachment = aList[i].getEntityData("Attachment",AttachmentExport.class);
        	attachmentList.add(attachment);
        }
        
        // The same array variable is reused for the replies, since the attachments have already
        // been copied into the list.
        aList = aPropertyList.getArray("ReplyList");
        for (int i=0;i<aList.length;i++)
        {
        	NodeReplyExport nodeReply = new NodeReplyExport();
        	// Each wrapper holds one reply under the "NodeReply" key, read back as a
        	// NodeReplyExport.
        	nodeReply = aList[i].getEntityData("NodeReply",NodeReplyExport.class);
        	replyList.add(nodeReply);
        }
    }

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#saveToPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void saveToPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        aPropertyList.setLong("NodeOperationId", this.nodeOperationId);
        aPropertyList.setInt("Approach", this.approach);
        aPropertyList.setString("Opinion", this.opinion);
        aPropertyList.setString("Time", this.time);
        
        PropertyList[] aList = new PropertyList[attachmentList.size()];
        int i = 0;
        for (AttachmentExport attachment : attachmentList)
        {
        	// Every list entry gets a fresh wrapper, whether or not it is null, so the array
        	// length always equals the list size.
        	aList[i] = new PropertyList("AttachmentExport",1);
        	aList[i].setEntityData("Attachment",attachment);
        	i++;
        }
        // Resets the counter so the reply loop below fills its own array from index 0. Without the
        // reset, with 2 attachments and 1 reply, the reply would go to index 2 of a one-slot array
        // and throw ArrayIndexOutOfBoundsException.
        i = 0;
        aPropertyList.setArray("AttachmentList", aList);

        aList = new PropertyList[replyList.size()];
        for (NodeReplyExport nodeReply : replyList)
        {
        	// The wrapper's name and version are the same pair the NodeReplyExport constructor
        	// sets.
        	aList[i] = new PropertyList("NodeReplyExport",1);
        	aList[i].setEntityData("NodeReply",nodeReply);
        	i++;
        }
        aPropertyList.setArray("ReplyList", aList);
    }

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

	public long getNodeOperationId() {
		return nodeOperationId;
	}

	public void setNodeOperationId(long nodeOperationId) {
		this.nodeOperationId = nodeOperationId;
	}

	public String getOpinion() {
		return opinion;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	/**
	 * Returns the live list, so callers that add replies through it change what the next save
	 * writes.
	 */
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
