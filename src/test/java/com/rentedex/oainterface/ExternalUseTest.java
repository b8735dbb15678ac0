/*
 * Checks that ExternalUse hands back one provider and the same managers on every call, so state
 * such as a registered account is shared across callers. It also checks that Tools.getObject fails
 * with OAInterfaceException when given a properties resource that does not exist, and again for a
 * second resource.
 */
package com.rentedex.oainterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.rentedex.oainterface.accountmgr.IAccountManager;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.util.Tools;

public class ExternalUseTest {

	@Test
	public void theHostsProviderHandsOutTheSameManagers() throws Exception {
		IExternalUseProvider fProvider = ExternalUse.getInstance();
		// assertSame tests identity, not equality: a fresh provider or manager on each call would
		// fail here even if its content were equal.
		assertSame(fProvider, ExternalUse.getInstance());
		assertSame(fProvider.getOrganizationMgr(), ExternalUse.getInstance().getOrganizationMgr());
		assertSame(fProvider.getOrganizationEventMgr(), ExternalUse.getInstance().getOrganizationEventMgr());
		assertSame(fProvider.getExportMenuMgr(), ExternalUse.getInstance().getExportMenuMgr());
		assertSame(ExternalUse.getOtherProvider().getSSOEventManager(), ExternalUse.getOtherProvider().getSSOEventManager());

		IAccountManager fAccounts = fProvider.getAccountManager();
		fAccounts.regAccount("总公司");
		// The account is registered through one manager reference and read back through a fresh
		// getInstance call, which passes only if both reach the same state.
		assertEquals("总公司", ExternalUse.getInstance().getAccountManager().getAccountName());
	}

	@Test(expected = OAInterfaceException.class)
	public void aMissingFileIsRefused() throws Exception {
		// The path points at a properties resource that does not exist, and the test expects
		// OAInterfaceException rather than a null result.
		Tools.getObject("ClassName", "META-INF/services/rentedexOAInterface/NoSuchFile.properties");
	}

	@Test(expected = OAInterfaceException.class)
	public void aMissingClassIsRefused() throws Exception {
		// The same call on a different resource also expects OAInterfaceException, so callers
		// cannot tell the two failures apart by exception type.
		Tools.getObject("ClassName", "noSuchClass.properties");
	}
}
