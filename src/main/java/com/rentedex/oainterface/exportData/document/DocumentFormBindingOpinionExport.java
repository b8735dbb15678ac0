/*
 * Carries one form element name and its opinion text as a two-key PropertyList record.
 * DocumentExport builds one of these per entry of its opinion map on save and reads them back into
 * that map on load.
 */
package com.rentedex.oainterface.exportData.document;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * OA流程中签写意见描述类.
 *
 */
@SuppressWarnings("serial")
public class DocumentFormBindingOpinionExport extends DataPojo_Base
{
	public DocumentFormBindingOpinionExport()
	{
		super();
		//设置数据类型编号
		fTypeName = "FormBindingOpinionExport";
		fVersion=1;
	}
	
	/**
	 * 从PropertyList对象加载 版本一的数据
	 */
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{
		// The keys "elementName" and "opinion" must stay identical in load and save, or the map
		// entries will not survive a round trip.
		this.element = aPropertyList.getString("elementName");
		this.opinion = aPropertyList.getString("opinion");
	}

	/**
	 * 把 版本一数据 写到PropertyList对象中
	 */
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{
		aPropertyList.setString("elementName", this.element);
		aPropertyList.setString("opinion", this.opinion);
	}

	//表单元素名称
	private String element ;
	
	//意见名称
	private String opinion;

	/**
	 * DocumentExport uses this value as the map key on load.
	 */
	public String getElement() {
		return element;
	}

	public void setElement(String element) {
		this.element = element;
	}

	public String getOpinion() {
		return opinion;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}
}
