/*
 * Looks up the conversion definition registered for a property name.
 */
package com.rentedex.oainterface.common.propertyfilter;

public interface IPropertyListFilter {
	public IPropertyConvertInfo getFieldFilterInfo(String aName);

}
