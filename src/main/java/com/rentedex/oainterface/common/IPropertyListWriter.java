/*
 * Declares a sink for emitting a property list as nested output: writeStart opens a named, typed
 * and versioned node at a level, writeProperty writes one property using a type name converter,
 * and writeEnd closes the node. addLevel, decLevel and getLevel track the current nesting depth,
 * and C_iLevel_Root is the depth of the outermost node.
 */
package com.rentedex.oainterface.common;

/*************************************************************************
 * 简单描述 属性列表的输出接口
 *************************************************************************/
public interface IPropertyListWriter {

    public void writeStart(String       aName,
                           String       aTypeName,
                           int          aVersion,
                           int          aLevel,
                           int          aType   ) throws Exception;

    public void writeProperty(String aName, PropertyList.I_Property aProperty, int aLevel,
            IConvertTypeName convert,boolean aIgnorNotify) throws Exception;

    public void writeEnd(String    aName, int aLevel) throws Exception;

    public void           addLevel(         ) throws Exception;
    public void           decLevel(         ) throws Exception;
    public int            getLevel(         ) throws Exception;
    /**
     * Interface fields are implicitly static and final, so this is a constant depth value rather
     * than shared mutable state.
     */
    public static int     C_iLevel_Root = 0;
}
