/*
 * Base for data objects that load from and save to a PropertyList tagged with a type name and
 * version. Loading checks that the list is non-null, that its type name equals fTypeName and that
 * its version lies in 1..fVersion. It then sends the list to the current-version hook when the
 * versions match, or to the old-version hook otherwise. Saving always writes a list stamped with
 * the current fTypeName and fVersion.
 */
package com.rentedex.oainterface.common;

import java.io.PrintWriter;

/*************************************************************************
 * 简单描述 数据接口 基础类
 *************************************************************************/
public abstract class DataPojo_Base implements IDataPojo {
    /**
     * Must be set before loadFromPropertyList is called, or checkType fails on every load; it is
     * also the type name written by saveToPropertyList.
     */
    protected String fTypeName; // 数据类型名称
    /**
     * Newest version this class understands; a list with a higher version is rejected, and saving
     * always writes this version.
     */
    protected int    fVersion;  //数据版本号

    /*************************************************************************
     * 简单描述 检查数据的类型
     * 
     *************************************************************************/
    protected void checkType(String aTypeName) throws OAInterfaceException {
        // 判断当前对象的类型
        if (fTypeName == null) {
            // A null own type name is an error in the object, reported before the argument is
            // looked at.
            throw new OAInterfaceException(-1,
                    "装载IEC_ExchangeInfoBaseObject对象时,TypeName=null!");
        }
        // 判断输入参数的内容
        if (aTypeName == null) {
            throw new OAInterfaceException(-1,
                    "装载DataParse_Base对象时,参数的TypeName=null!");
        }
        // 判断类型是否匹配
        if (!(aTypeName.equals(fTypeName))) {
            // The comparison is exact and case-sensitive; for example, fTypeName "Org" does not
            // match a list typed "org".
            throw new OAInterfaceException(-1, " 数据类型不匹配!");
        }
    }

    /*************************************************************************
     * 简单描述 检查数据版本号
     * 
     *************************************************************************/
    protected void checkVersion(long aVersion) throws OAInterfaceException {
        // 判断版本号的情况
        if (aVersion <= 0 || aVersion > fVersion) {
            // Accepted range is 1..fVersion: with fVersion 3, versions 1 and 2 go to the
            // old-version hook, 3 to the current one, and 0, negative or 4 throw here.
            throw new OAInterfaceException(-1, "不支持的数据版本!");
        }
    }

    /*************************************************************************
     * 简单描述 从List中转入对象信息,非当前版本的属性扩展方法
     * 
     *************************************************************************/
    protected void loadFromPropertyList_oldVersion(PropertyList aPropertyList)
            throws OAInterfaceException {
        // 不做任何操作
    }

    /*************************************************************************
     * 简单描述 从List中转入对象信息,当前版本的属性扩展方法
     * 
     *************************************************************************/
    protected abstract void loadFromPropertyList_currentVersion(
            PropertyList aPropertyList) throws OAInterfaceException;

    /*************************************************************************
     * 简单描述 执行保存前检查
     * 
     *************************************************************************/
    protected void saveCheck(PropertyList aPropertyList)
            throws OAInterfaceException {
        // 判断参数的值
        if (aPropertyList == null) {
            // Only the null check is done here; subclasses may override this to add their own
            // checks before saving.
            throw new OAInterfaceException(-1, "传入参数的PropertyList为Null!");
        }
    }

    /*************************************************************************
     * 简单描述 从PropertyList中装载数据信息
     * 
     *************************************************************************/
    public void loadFromPropertyList(PropertyList aPropertyList)
            throws OAInterfaceException {
        // 判断参数的值
        if (aPropertyList == null) {
            // Order matters: the type is checked before the version, so a list of the wrong type
            // is reported as a type mismatch even if its version is also out of range. The base
            // old-version hook does nothing, so an older list leaves the object unchanged unless a
            // subclass overrides it.
            throw new OAInterfaceException(-1, "传入参数的PropertyList为Null!");
        }

        // 判断当前对象的类型
        checkType(aPropertyList.getTypeName());
        // 判断当前对象的版本
        checkVersion(aPropertyList.getVersion());
        // 判断装载的对象的情况
        if (aPropertyList.getVersion() == fVersion) {
            // 装载数据
            loadFromPropertyList_currentVersion(aPropertyList);
        } else {
            // 装载非当前版本数据
            loadFromPropertyList_oldVersion(aPropertyList);
        }
    }

    /*************************************************************************
     * 简单描述 保存数据信息到PropertyList中
     * 
     *************************************************************************/
    public PropertyList saveToPropertyList() throws OAInterfaceException {
        // 初始化对象信息
        PropertyList result = new PropertyList(fTypeName, fVersion);

        // 保存数据信息
        saveToPropertyList_currentVersion(result);
        // A new list is built on every call, so repeated saves do not share state.
        return result;
    }

    /*************************************************************************
     * 简单描述 保存数据信息到PropertyList中
     * 
     *************************************************************************/
    protected abstract void saveToPropertyList_currentVersion(
            PropertyList aPropertyList) throws OAInterfaceException;

    /*************************************************************************
     * 简单描述 获取对象的类型
     * 
     *************************************************************************/
    public final String getTypeName() {
        return fTypeName;
    }

    /*************************************************************************
     * 简单描述 获取对象的版本
     * 
     *************************************************************************/
    public final int getVersion() {
        return fVersion;
    }

    /*************************************************************************
     * 简单描述 输出对象本身信息
     * 
     *************************************************************************/
    public void printit(PrintWriter aWriter) {
        // 获取数据对象
        PropertyList fp;
        // Printing renders the object the same way saving does, so output always reflects the
        // current-version save format.
        try {
            fp = saveToPropertyList();
            // 打印对象属性
            fp.printit(aWriter, 0);
        } catch (Exception ex) {
            // Any failure, including a checked OAInterfaceException from saving, is only printed
            // to standard error and never rethrown, so callers cannot detect that nothing was
            // printed.
            ex.printStackTrace();
            return ;
        }
    }

}
