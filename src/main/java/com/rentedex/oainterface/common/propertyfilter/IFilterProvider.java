package com.rentedex.oainterface.common.propertyfilter;

/**
 * 过滤器提供接口
 * 此接口用作 PropertyConvert_ExtendFile 对象的过滤器提供
 * 当初始化 PropertyConvert_ExtendFile 对象时通过接口的
 * getFilter方法获取过滤器
 */
public interface IFilterProvider {
	/**
	 * Called while parsing an extend-file definition, with the name between "<" and ">". The
	 * result is stored as that entry's filter.
	 */
	public IPropertyListFilter getFilter(String aName);
}
