package com.rentedex.v3x.oainterface;

import com.rentedex.oainterface.accountmgr.IAccountManager;

/**
 * Stand-in for the OA host's account manager: holds the one registered account in memory. Not
 * packaged in the jar.
 */
public class AccountManager implements IAccountManager {
	private long fNextId = 1;
	private String fAccountName;
	private long fAccountId;

	public void regAccount(String aAccountName) {
		fAccountName = aAccountName;
		fAccountId = fNextId++;
	}

	public void clearAccount() {
		fAccountName = null;
		fAccountId = 0;
	}

	public String getAccountName() {
		return fAccountName;
	}

	public long getAccountId() {
		return fAccountId;
	}
}
