/*
 * Tests registration and per-member lookup in ExportMenuMgr. The menu helper builds an IExportMenu
 * that shows itself for only one member id and only the flow app type, so each lookup picks out a
 * known subset.
 */
package com.rentedex.oainterface.exportMenuMgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.rentedex.oainterface.ExternalUse;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.exportMenuMgr.mgr.ExportMenuMgr;

public class ExportMenuMgrTest {

	private static IExportMenu menu(String aName, long aMemberId) {
		return new IExportMenu() {
			public String getMenuName() { return aName; }
			public String getMenuURL() { return "/export/" + aName; }
			public boolean isMultiSelect() { return false; }
			public String getImageURL() { return null; }
			public int getWidth() { return 16; }
			public int getHeight() { return 16; }
			// Shows only when both the member matches aMemberId and the app type is flow; for any
			// other app type, such as bbs, it stays hidden.
			public boolean isShow(long aMember, int aAppType) { return aMember == aMemberId && aAppType == ExportMenuMgr.C_iAppType_Flow; }
		};
	}

	@Test
	public void menusShownToTheMemberComeBackInOrder() throws Exception {
		ExportMenuMgr fMgr = ExternalUse.getInstance().getExportMenuMgr();
		IExportMenu fFirst = menu("first", 77);
		IExportMenu fSecond = menu("second", 77);
		fMgr.regMenu(fFirst);
		fMgr.regMenu(menu("other", 78));
		fMgr.regMenu(fSecond);

		// The result keeps registration order and leaves out the menu for member 78.
		assertEquals(Arrays.asList(fFirst, fSecond), fMgr.getExprotMenu(77, ExportMenuMgr.C_iAppType_Flow));
		assertEquals(0, fMgr.getExprotMenu(77, ExportMenuMgr.C_iAppType_Bbs).size());
	}

	@Test
	public void nullAndTheSameMenuTwiceAreRefused() throws Exception {
		// A new manager is used here, so the one menu count is not affected by menus registered on
		// the shared instance.
		ExportMenuMgr fMgr = new ExportMenuMgr();
		IExportMenu fMenu = menu("once", 1);
		fMgr.regMenu(fMenu);
		for (IExportMenu fBad : new IExportMenu[] { null, fMenu }) {
			try {
				fMgr.regMenu(fBad);
				fail();
			} catch (OAInterfaceException ex) {
				// refused
			}
		}
		// Both refused registrations left the count at one.
		assertEquals(1, fMgr.getExprotMenu(1, ExportMenuMgr.C_iAppType_Flow).size());
	}
}
