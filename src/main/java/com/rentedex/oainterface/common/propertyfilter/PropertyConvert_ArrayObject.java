/*
 * Array variant of the sub-object converter: children sit in "[...]", and field lookup ignores
 * out(...) definitions.
 */
package com.rentedex.oainterface.common.propertyfilter;

public class PropertyConvert_ArrayObject extends PropertyConvert_SubObject implements IPropertyConvertInfo {
	public PropertyConvert_ArrayObject(){
		super();
		this.toStringName="ArrayObject";
		this.flageStart="[";
		this.flageEnd="]";
		this.returnOutHash=false;//数组过滤查找字段时不返回输出定义
	}
	public int getConvertType(){
		return IPropertyConvertInfo.C_iConvertType_ArrayObjectFilter;
	}
}
