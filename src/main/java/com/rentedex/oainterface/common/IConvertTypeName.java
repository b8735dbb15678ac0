/*
 * Declares a mapping from one type name string to another, passed to
 * IPropertyListWriter.writeProperty.
 */
package com.rentedex.oainterface.common;

/*************************************************************************
 * 简单描述 接口类型名称与接口的转换
 *************************************************************************/
public interface IConvertTypeName {
    public String convertTypeName(String aTypeName);
}
