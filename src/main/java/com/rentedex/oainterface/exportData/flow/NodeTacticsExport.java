/*
 * Holds one tactics entry for a node member and converts it to and from a PropertyList. An entry
 * has an attitude string, a long named nodeTacticsDiscription, a reply time and text, an integer
 * visibility value, and lists of DocBbsExport and AttachmentExport children. Loading reads the
 * scalar fields and then builds each child from its own PropertyList through loadFromPropertyList.
 * Saving writes each non-null child through saveToPropertyList. Children are stored directly as
 * array elements, with no wrapper or entity key. This is the scheme NodeMemberExport uses for this
 * class, not the wrapped one NodeOperationExport uses for its attachments.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.AttachmentExport;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略_参会策略 .
 */
public class NodeTacticsExport extends DataPojo_Base
{
    /**
     * Fixes the type name and version at construction, before NodeMemberExport can load or save
     * the entry.
     */
    public NodeTacticsExport ()
    {
        this.fTypeName = "NodeTacticsExport";
        this.fVersion = 1;
    }

    /**
     * 【已、待、不】.
     */
    private String nodeTacticsAttitude = null;
    
    /**
     * 节点办理过程.
     */
    private long nodeTacticsDiscription;
    
    /**
     * 回复时间.
     */
    private String nodeTacticsTime = null;
    
    /**
     * 回复内容.
     */
    private String nodeTacticsInfo = null;
    
    /**
     * 回复可见【null，部分可见，空全部】.
     */
    private int nodeTacticsHide;

    /**
     * DocBbs 列表.
     */
    private List <DocBbsExport> docBbsList = new ArrayList <DocBbsExport> ();

    /**
     * 附件列表.
     */
    private List <AttachmentExport> attachmentList = new ArrayList <AttachmentExport> ();

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#loadFromPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void loadFromPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        // Keys are camel case like the field names. Load and save read and write the same seven
        // keys: five scalar values and two arrays.
        this.nodeTacticsDiscription = aPropertyList.getLong("nodeTacticsDiscription");
        this.nodeTacticsAttitude = aPropertyList.getString("nodeTacticsAttitude");
        this.nodeTacticsTime = aPropertyList.getString("nodeTacticsTime");
        this.nodeTacticsInfo = aPropertyList.getString("nodeTacticsInfo");
        this.nodeTacticsHide = aPropertyList.getInt("nodeTacticsHide");
        
        PropertyList[] docBbsArray = aPropertyList.getArray("docBbsList");
        // A missing array leaves the list unchanged, and loaded entries are appended to what it
        // already holds.
        if(docBbsArray != null)
        {
	        for(int i =0; i < docBbsArray.length; i++)
	        {
	        	DocBbsExport docBbs = new DocBbsExport();
	        	docBbs.loadFromPropertyList(docBbsArray[i]);
	        	docBbsList.add(docBbs);
	        }
        }
        
        // Each element here is an attachment's own PropertyList. NodeOperationExport instead wraps
        // each one under an "Attachment" key, so an array written by one class is not in the shape
        // the other reads.
        PropertyList[] attachmentArray = aPropertyList.getArray("attachmentList");
        if(attachmentArray != null)
        {
	        // Each attachment reads its own fields through loadFromPropertyList, in array order,
	        // so list order matches the saved order.
	        for(int i =0; i < attachmentArray.length; i++)
	        {
	        	AttachmentExport attachment = new AttachmentExport();
	        	attachment.loadFromPropertyList(attachmentArray[i]);
	        	attachmentList.add(attachment);
	        }
        }
    }

    /**
     * @see com.rentedex.oainterface.common.DataPojo_Base#saveToPropertyList_currentVersion(com.rentedex.oainterface.common.PropertyList)
     */
    protected void saveToPropertyList_currentVersion (PropertyList aPropertyList) throws OAInterfaceException
    {
        aPropertyList.setLong("nodeTacticsDiscription", this.nodeTacticsDiscription);
        aPropertyList.setString("nodeTacticsAttitude", this.nodeTacticsAttitude);
        aPropertyList.setString("nodeTacticsTime", this.nodeTacticsTime);
        aPropertyList.setString("nodeTacticsInfo", this.nodeTacticsInfo);
        aPropertyList.setInt("nodeTacticsHide", this.nodeTacticsHide);
        
        // Sized to the list and filled from index 0, skipping null entries. For example, a list of
        // 3 with the middle entry null fills slots 0 and 1.
        PropertyList [] docBbsArray = new PropertyList [this.docBbsList.size()];
        int i = 0;
        for(DocBbsExport docBbs : docBbsList)
        {
        	if(docBbs != null)
        	{
        		docBbsArray [i] = docBbs.saveToPropertyList();    		
        		i++;
        	}
        }
        // The array is written even when the list is empty, so the load method finds the key
        // present.
        aPropertyList.setArray("docBbsList", docBbsArray);
        
        PropertyList [] attachmentArray = new PropertyList [this.attachmentList.size()];
        // Resets the counter so the attachment loop fills its own array from index 0. Without the
        // reset, the first attachment would be placed after the number of DocBbs entries already
        // saved.
        i = 0;
        for(AttachmentExport attachment : attachmentList)
        {
        	if(attachment != null)
        	{
        		attachmentArray [i] = attachment.saveToPropertyList();    		
        		i++;
        	}
        }
        // Attachments are saved one by one through their own saveToPropertyList, the same way the
        // load method above reads them back.
        aPropertyList.setArray("attachmentList", attachmentArray);
    }

	public List<AttachmentExport> getAttachmentList() {
		return attachmentList;
	}

	public void setAttachmentList(List<AttachmentExport> attachmentList) {
		this.attachmentList = attachmentList;
	}

	/**
	 * Returns the live list, so entries added through it are included in the next save.
	 */
	public List<DocBbsExport> getDocBbsList() {
		return docBbsList;
	}

	public void setDocBbsList(List<DocBbsExport> docBbsList) {
		this.docBbsList = docBbsList;
	}

	public String getNodeTacticsAttitude() {
		return nodeTacticsAttitude;
	}

	public void setNodeTacticsAttitude(String nodeTacticsAttitude) {
		this.nodeTacticsAttitude = nodeTacticsAttitude;
	}

	public long getNodeTacticsDiscription() {
		return nodeTacticsDiscription;
	}

	public void setNodeTacticsDiscription(long nodeTacticsDiscription) {
		this.nodeTacticsDiscription = nodeTacticsDiscription;
	}

	public int getNodeTacticsHide() {
		return nodeTacticsHide;
	}

	public void setNodeTacticsHide(int nodeTacticsHide) {
		this.nodeTacticsHide = nodeTacticsHide;
	}

	public String getNodeTacticsInfo() {
		return nodeTacticsInfo;
	}

	public void setNodeTacticsInfo(String nodeTacticsInfo) {
		this.nodeTacticsInfo = nodeTacticsInfo;
	}

	public String getNodeTacticsTime() {
		return nodeTacticsTime;
	}

	public void setNodeTacticsTime(String nodeTacticsTime) {
		this.nodeTacticsTime = nodeTacticsTime;
	}


}
