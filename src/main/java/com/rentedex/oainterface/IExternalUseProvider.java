/*
 * Declares the single access point to the interface's managers: organization structure,
 * organization events, organization data, export menus, data export utilities and account
 * handling. ExternalUse.getInstance returns an implementation of this, loaded from configuration.
 */
package com.rentedex.oainterface;

import com.rentedex.oainterface.accountmgr.IAccountManager;
import com.rentedex.oainterface.exportData.util.IDataExportUtils;
import com.rentedex.oainterface.exportMenuMgr.mgr.ExportMenuMgr;
import com.rentedex.oainterface.organizationdata.mgr.OrganizationDataMgr;
import com.rentedex.oainterface.organizationevent.OrganizationEventMgr;
import com.rentedex.oainterface.organizationmgr.mgr.OrganizationMgr;

public interface IExternalUseProvider {

    OrganizationMgr        getOrganizationMgr(    );

    OrganizationEventMgr   getOrganizationEventMgr();

    OrganizationDataMgr    getOrganizationDataMgr();

    ExportMenuMgr          getExportMenuMgr(      );

    IDataExportUtils       getDataExportUtils(    );

    IAccountManager        getAccountManager(     );
}
