/*
 * The event manager is built first, so the organization store and every manager built over it
 * report to the same OrganizationEventMgr that getOrganizationEventMgr returns.
 */
package com.rentedex.v3x.oainterface;

import com.rentedex.oainterface.IExternalUseProvider;
import com.rentedex.oainterface.accountmgr.IAccountManager;
import com.rentedex.oainterface.exportData.util.IDataExportUtils;
import com.rentedex.oainterface.exportMenuMgr.mgr.ExportMenuMgr;
import com.rentedex.oainterface.organizationdata.mgr.OrganizationDataMgr;
import com.rentedex.oainterface.organizationevent.OrganizationEventMgr;
import com.rentedex.oainterface.organizationmgr.mgr.OrganizationMgr;

/**
 * Stand-in for the OA host's provider, named by ClassName in stubs' OAInterface.properties: it
 * creates the library's managers once, over the in-memory stand-ins beside it, and hands them out.
 * Not packaged in the jar.
 */
public class ExternalUseProvider implements IExternalUseProvider {
	private final OrganizationEventMgr fOrganizationEventMgr = new OrganizationEventMgr();
	private final OrganizationMgrProvider fOrganizationMgrProvider = new OrganizationMgrProvider(fOrganizationEventMgr);
	private final OrganizationMgr fOrganizationMgr = new OrganizationMgr(fOrganizationMgrProvider);
	private final OrganizationData fOrganizationData = new OrganizationData(fOrganizationMgrProvider);
	private final OrganizationDataMgr fOrganizationDataMgr = new OrganizationDataMgr(fOrganizationData, fOrganizationData);
	private final ExportMenuMgr fExportMenuMgr = new ExportMenuMgr();
	private final IAccountManager fAccountManager = new AccountManager();
	private final IDataExportUtils fDataExportUtils = new DataExportUtils();

	public OrganizationMgr getOrganizationMgr() {
		return fOrganizationMgr;
	}

	public OrganizationEventMgr getOrganizationEventMgr() {
		return fOrganizationEventMgr;
	}

	public OrganizationDataMgr getOrganizationDataMgr() {
		return fOrganizationDataMgr;
	}

	public ExportMenuMgr getExportMenuMgr() {
		return fExportMenuMgr;
	}

	public IDataExportUtils getDataExportUtils() {
		return fDataExportUtils;
	}

	public IAccountManager getAccountManager() {
		return fAccountManager;
	}
}
