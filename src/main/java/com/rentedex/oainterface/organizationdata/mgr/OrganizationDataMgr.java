package com.rentedex.oainterface.organizationdata.mgr;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.organizationdata.IExportData;
import com.rentedex.oainterface.organizationdata.IImportData;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 组织结构数据管理器。
 */
public class OrganizationDataMgr {
	/**
	 * Both collaborators are stored exactly as given, with no null check. A null here only shows
	 * up as a NullPointerException when a method that uses it is first called.
	 */
	private IExportData exportData;
	private IImportData importData;
	
	/**
	 *创建对象
	 *@param aExportData 导出数据实现	
	 *@param aImportData 导入数据实现
	 */
	public OrganizationDataMgr(IExportData aExportData, IImportData aImportData) {
		super();
		exportData = aExportData;
		importData = aImportData;
	}

	/**
	 * 导入组织结构数据。
	 *@param aFileIn 导入数据来自这个输入流。
	 */
	public void organizetionDataImport(InputStream aFileIn) throws OAInterfaceException {
		// Every method only forwards to the import or export object. This class never opens,
		// flushes or closes the streams it is handed; the caller keeps that duty.
		importData.organizetionDataImport(aFileIn);
	}


	/**
	 * 导出人员信息。
	 *@param aFileOut 导出人员信息的输出流
	 *@param aIsXml 是否以XML格式导出
	 */
	public void personExport(OutputStream aFileOut, boolean aIsXml) throws OAInterfaceException {
		exportData.personExport(aFileOut, aIsXml);
	}


	/**
	 * 导出单位信息。
	 *@param aFileOut 导出单位结构信息的输出流
	 *@param aIsXml 是否以XML格式导出
	 */
	public void departmentExport(OutputStream aFileOut, boolean aIsXml) throws OAInterfaceException {
		exportData.departmentExport(aFileOut, aIsXml);
	}



	/**
	 * 导出岗位信息。
	 *@param aFileOut 导出岗位信息的输出流
	 *@param aIsXml 是否以XML格式导出
	 */
	public void ocupationExport(OutputStream aFileOut, boolean aIsXml) throws OAInterfaceException {
		exportData.ocupationExport(aFileOut, aIsXml);
	}



	/**
	 * 导出单位类型信息。
	 *@param aFileOut 导出单位类型信息的输出流
	 *@param aIsXml 是否以XML格式导出
	 */
	public void otypeExport(OutputStream aFileOut, boolean aIsXml) throws OAInterfaceException {
		exportData.otypeExport(aFileOut, aIsXml);
	}

	
	/**
	 * 导出组织结构信息的XML开头部分。
	 *@param aFileOut 导出组织结构信息的输出流。
	 *@param aValueCount 数据条数
	 */
	public void exportXMLTop(OutputStream aFileOut, int aValueCount) throws OAInterfaceException {
		// Top and bottom are separate calls so the caller can write the records between them.
		// aValueCount is passed through unchecked.
		exportData.exportXMLTop(aFileOut, aValueCount);
	}

	/**
	 * 导出组织结构信息的XML结尾部分。
	 *@param aFileOut 导出组织结构信息的输出流。
	 */
	public void exportXMLBottom(OutputStream aFileOut) throws OAInterfaceException {
		exportData.exportXMLBottom(aFileOut);
	}
}
