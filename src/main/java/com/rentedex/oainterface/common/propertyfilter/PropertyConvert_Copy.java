/*
 * Keeps one property under its own name, taken as the whole trimmed definition; no "=" is
 * involved.
 */
package com.rentedex.oainterface.common.propertyfilter;

/**
 * 字段定义格式 propertyName
 */
public class PropertyConvert_Copy implements IPropertyConvertInfo {
	private String propertyName;
	@Override
	public int getConvertType() {
		return IPropertyConvertInfo.C_iConvertType_Copy;
	}
	@Override
	public String getPropertyName() {
		return propertyName;
	}
	@Override
	public void loadFromDefin(String aDefine, IFilterProvider aProvider) {
		propertyName=aDefine.trim();
	}
	public String toString(){
		return "copy  PropertyName='"+propertyName+"'";
	}
}
