package com.rentedex.oainterface.common;

/*************************************************************************
 * 简单描述 数据接口，自身数据的装载和保存
 *************************************************************************/
public interface IDataPojo {

    // 从PropertyList中装入数据
    void           loadFromPropertyList(PropertyList aPropertyList)
                                        throws OAInterfaceException;
    
    // 保存数据到PropertyList中
    PropertyList   saveToPropertyList(  )
                                        throws OAInterfaceException;

}
