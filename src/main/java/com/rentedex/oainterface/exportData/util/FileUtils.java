/*
 * Declares lookups that turn a long file id into a URL or a link string.
 */
package com.rentedex.oainterface.exportData.util;

public interface FileUtils {
    public String getFileURL(long aFileId);
    public String getFileLink(long aFileId);
}
