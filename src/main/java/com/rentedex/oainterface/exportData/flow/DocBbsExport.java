/*
 * Holds one reply to a collaboration and converts it to and from a PropertyList: its id, the
 * replying person and the reply text. The person is stored as nested entity data rather than as
 * flat keys, so it is read back whole as a PersonExport.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.PersonExport;

/**
 * 回复协同数据描述类. 
 * 
 *
 */
@SuppressWarnings("serial")
public class DocBbsExport extends DataPojo_Base
{
	public DocBbsExport()
	{
		super();
		//设置数据类型编号
		fTypeName = "DocBbsExport";
		fVersion=1;
	}

	/**
	 * 从PropertyList对象加载 版本一的数据
	 */
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{
		this.docBbsId=aPropertyList.getLong("docBbsId");
		// getEntityData is given PersonExport.class, so the nested record comes back with that
		// type.
		this.docBbsPerson=aPropertyList.getEntityData("docBbsPerson", PersonExport.class);
		this.docBbsContent=aPropertyList.getString("docBbsContent");
	}

	/**
	 * 把 版本一数据 写到PropertyList对象中
   */
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{
		aPropertyList.setLong("docBbsId",this.docBbsId);
		// Load reads these same three keys; the person goes through setEntityData so it is kept as
		// its own record.
		aPropertyList.setEntityData("docBbsPerson",this.docBbsPerson);
		aPropertyList.setString("docBbsContent",this.docBbsContent);
	}


	//回复编号
	private long docBbsId;
	//回复人员
	private PersonExport docBbsPerson = null;
	//回复内容
	private String docBbsContent = null;
	
	public String getDocBbsContent()
	{
		return docBbsContent;
	}
	public void setDocBbsContent(String flowBbsContent)
	{
		this.docBbsContent = flowBbsContent;
	}
	public long getDocBbsId()
	{
		return docBbsId;
	}
	public void setDocBbsId(long flowBbsId)
	{
		this.docBbsId = flowBbsId;
	}
	public PersonExport getDocBbsPerson()
	{
		return docBbsPerson;
	}
	public void setDocBbsPerson(PersonExport flowBbsPerson)
	{
		this.docBbsPerson = flowBbsPerson;
	}
}
