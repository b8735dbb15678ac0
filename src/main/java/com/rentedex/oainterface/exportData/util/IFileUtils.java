/*
 * Resolves an int file id to a URL or link, and declares two download operations that take a URL
 * and a save file name.
 */
package com.rentedex.oainterface.exportData.util;

import com.rentedex.oainterface.common.OAInterfaceException;

public interface IFileUtils {
    String getFileURL(int aFileId) throws OAInterfaceException;
    String getFileLink(int aFileId) throws OAInterfaceException;
    
    void downloadFile(String aURL,String aSaveFileName);
    void downloadOffice(String aURL,String aSaveFileName);
    
}
