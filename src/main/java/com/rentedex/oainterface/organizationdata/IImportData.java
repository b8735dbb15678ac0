/*
 * Declares the one operation that reads address book data from a caller-chosen input stream and
 * reports failure as OAInterfaceException.
 */
package com.rentedex.oainterface.organizationdata;

import com.rentedex.oainterface.common.OAInterfaceException;

import java.io.InputStream;

public interface IImportData {
    /**
     * 
     * 功能：导入通讯录函数。--指定某个输入流
     * 
     * 
     * @param aInputStream InputStream
     * @throws OAInterfaceException
     */
    void organizetionDataImport(InputStream aInputStream) throws OAInterfaceException;

}
