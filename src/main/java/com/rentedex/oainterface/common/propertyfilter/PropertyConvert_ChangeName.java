/*
 * Renames one property, reading the old and new names from a definition of the form "old=new".
 */
package com.rentedex.oainterface.common.propertyfilter;

/**
 * 字段定义格式 oldPropertyName=newPropertyName
 */
public class PropertyConvert_ChangeName implements IPropertyConvertInfo {
	private String oldPropertyName;
	private String newPropertyName;
	@Override
	public int getConvertType() {
		return IPropertyConvertInfo.C_iConvertType_ChangeName;
	}
	public String getNewPropertyName(){
		return newPropertyName;
	}
	@Override
	public void loadFromDefin(String aDefine, IFilterProvider aProvider) {
		NameValueObj fvalue=DefinParseUtils.splitNameValue(aDefine,"=");
		if (fvalue==null){
			throw new RuntimeException("Error PropertyConvert_ChangeName define! define='"+aDefine+"'");
		}
		// The split is at the first "=" and both sides are trimmed, e.g. " login = loginName "
		// gives "login" and "loginName". A missing or leading "=" throws above instead.
		oldPropertyName=fvalue.getName().trim();
		newPropertyName=fvalue.getValue().trim();
	}
	@Override
	public String getPropertyName() {
		return oldPropertyName;
	}
	public String toString(){
		return "changeName  PropertyName='"+oldPropertyName+"' newPropertyName='"+newPropertyName+"'";
	}
}
