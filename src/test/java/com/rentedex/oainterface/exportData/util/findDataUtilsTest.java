/*
 * Checks that findDataUtils maps each app id to the pojo the host's DataExportUtils holds under id
 * 501. The test casts the host utility to DataExportUtils to seed it and then queries it through
 * findDataUtils.
 */
package com.rentedex.oainterface.exportData.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.rentedex.oainterface.ExternalUse;
import com.rentedex.oainterface.exportData.arcfolder.ArcFolderItem;
import com.rentedex.oainterface.exportData.bbs.BbsExport;
import com.rentedex.oainterface.exportData.bulletin.BulletinExport;
import com.rentedex.oainterface.exportData.document.DocumentExport;
import com.rentedex.oainterface.exportData.flow.FlowExport;
import com.rentedex.oainterface.exportData.news.NewsExprot;
import com.rentedex.oainterface.exportData.research.ResearchExport;
import com.rentedex.v3x.oainterface.DataExportUtils;

public class findDataUtilsTest {

	@Test
	public void eachAppIdGivesWhatTheHostHolds() throws Exception {
		// what the host holds
		DataExportUtils fHost = (DataExportUtils) ExternalUse.getInstance().getDataExportUtils();
		Object[] fHeld = { new BulletinExport(), new NewsExprot(), new DocumentExport(), new FlowExport(),
				new ArcFolderItem(), new ResearchExport(), new BbsExport() };
		for (Object fPojo : fHeld)
			fHost.put(501, fPojo);

		findDataUtils fFind = new findDataUtils(ExternalUse.getInstance().getDataExportUtils());
		// Pairs by index with fHeld: 6 bulletin, 14 news, 5 document, 2 flow, 1 arc folder, 8
		// research, 7 bbs.
		int[] fAppIds = { 6, 14, 5, 2, 1, 8, 7 };
		for (int i = 0; i < fAppIds.length; i++)
			assertSame(fHeld[i], fFind.findDataByID("ticket", fAppIds[i], 501, 601));
		// App id 13 also gives the bbs pojo, 4 gives null, and 99 must throw a RuntimeException.
		assertSame(fHeld[6], fFind.findDataByID("ticket", 13, 501, 0));
		assertNull(fFind.findDataByID("ticket", 4, 501, 0));
		try {
			fFind.findDataByID("ticket", 99, 501, 0);
			fail();
		} catch (RuntimeException ex) {
			// unknown appid
		}
	}
}
