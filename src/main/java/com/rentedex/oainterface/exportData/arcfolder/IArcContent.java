/*
 * Declares the one method every archive content exposes, an integer type code from 1 to 11, which
 * ArcFolderItem's save switch uses to choose the cast.
 */
package com.rentedex.oainterface.exportData.arcfolder;

public interface IArcContent {

	static final int C_iFolderItemType_Folder=1;
	static final int C_iFolderItemType_File=2;
	static final int C_iFolderItemType_Flow=3;
	static final int C_iFolderItemType_Doc=4;
	static final int C_iFolderItemType_Plan=5;
	static final int C_iFolderItemType_Meeting=6;
	static final int C_iFolderItemType_Bbs=7;
	static final int C_iFolderItemType_Research=8;
	static final int C_iFolderItemType_Bulletin=9;
	static final int C_iFolderItemType_News=10;
	static final int C_iFolderItemType_Link=11;

	public int getContentType();

}
