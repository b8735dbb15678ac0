package com.rentedex.oainterface.organizationdata;

import com.rentedex.oainterface.common.OAInterfaceException;

import java.io.OutputStream;

/**
 * OA导出通讯录接口
 *  本接口用来导出OA的通讯录信息，JAVA WEB程序设计人员需要实现这里的方法。这样才可以导出通讯录。
 */
public interface IExportData {
 
	/**
	*  功能:导出部门数据
	*  参数:aOutputStream(输出流,当前选择的输出流),
	*	   aIsIncludeOff(是否包含离职人员)
	*/
	public void departmentExport( OutputStream aOutputStream, boolean aIsIncludeOff) throws OAInterfaceException;

	/**
	*  功能:导出职务数据
	*  参数:aOutputStream(输出流,当前选择的输出流),
	*	   aIsIncludeOff(是否包含离职人员)
	*/
	
	public void ocupationExport( OutputStream aOutputStream, boolean aIsIncludeOff) throws OAInterfaceException  ;
	
	/**
	*  功能:导出otype数据
	*  参数:aOutputStream(输出流,当前选择的输出流),
	*	   aIsIncludeOff(是否包含离职人员)
	*/
	
	public void otypeExport( OutputStream aOutputStream, boolean aIsIncludeOff) throws OAInterfaceException  ;
	
	
	/**
	*  功能:导出人员数据
	*  参数:aOutputStream(输出流,当前选择的输出流),
	*	   aIsIncludeOff(是否包含离职人员)
	*/
	
	public void personExport( OutputStream aOutputStream, boolean aIsIncludeOff) throws OAInterfaceException  ;


	/**
     * 把OA的通讯薄的信息输出到某个输出流,-- 该方法只输出XML文档的头部信息。
     *
     *@param aOutputStream 当前选择的输出流。
     *@param aFontCode 编码方式，1代表ANSI编码,0代表国标编码,5代表Unicode编码。
     */
    public void exportXMLTop(OutputStream aOutputStream, int aFontCode) throws OAInterfaceException;

    /**
     * 把OA的通讯薄的信息输出到某个输出流,--该方法只输出XML文档的脚步信息。
     *
     *@param aOutputStream 当前选择的输出流。
     */
    public void exportXMLBottom(OutputStream aOutputStream) throws OAInterfaceException;


}
