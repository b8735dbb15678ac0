package com.rentedex.v3x.oainterface;

import com.rentedex.oainterface.exportData.util.IFileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the OA host's file access: a file's URL is the base that the system property
 * oainterface.file.base sets (the temp folder by default) and its id; a download copies what the
 * URL names to the file. Not packaged in the jar.
 */
public class FileUtils implements IFileUtils {

	private static String base() {
		return System.getProperty("oainterface.file.base", new File(System.getProperty("java.io.tmpdir")).toURI().toString());
	}

	public String getFileURL(int aFileId) {
		return base() + aFileId;
	}

	public String getFileLink(int aFileId) {
		return "<a href=\"" + getFileURL(aFileId) + "\">" + aFileId + "</a>";
	}

	public void downloadFile(String aURL, String aSaveFileName) {
		try (InputStream fIn = new URL(aURL).openStream()) {
			Files.copy(fIn, Paths.get(aSaveFileName), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	public void downloadOffice(String aURL, String aSaveFileName) {
		downloadFile(aURL, aSaveFileName);
	}
}
