/*
 * Holds a paper countersign record's numeric id and flow name and copies them to and from a
 * PropertyList under "ConjunctionId" and "FlowName".
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 纸质会签信息
 */
@SuppressWarnings("serial")
public class ConjunctionExport extends DataPojo_Base
{
	public ConjunctionExport()
	{
		super();
		//设置数据类型编号
		fTypeName = "ConjunctionExport";
		fVersion=1;
	}

	/**
	 * 从PropertyList对象加载 版本一的数据
	 */
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{
		// Load and save use the same two keys, so renaming a key on one side alone breaks the
		// round trip of that field.
		this.conjunctionId=aPropertyList.getLong("ConjunctionId");
		this.flowName=aPropertyList.getString("FlowName");
	}

	/**
	 * 把 版本一数据 写到PropertyList对象中
  */
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{
		aPropertyList.setLong("ConjunctionId", this.conjunctionId);
		aPropertyList.setString("FlowName",this.flowName);
	}


	//会签编号
	private long conjunctionId;
	//流程名称
	private String flowName = null;
	public long getConjunctionId() {
		return conjunctionId;
	}
	public void setConjunctionId(long conjunctionId) {
		this.conjunctionId = conjunctionId;
	}
	/**
	 * flowName keeps its null default until load or setFlowName assigns it.
	 */
	public String getFlowName() {
		return flowName;
	}
	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}
	
	
}
