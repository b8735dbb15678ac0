/*
 * Person record contract: type code 1 Simple, 2 Use, 3 All, plus login name and password.
 */
package com.rentedex.oainterface.organizationmgr;

public interface IPersonInfoParam {
		int PersonInfoParam_Simple = 1;
		int PersonInfoParam_Use = 2;
		int PersonInfoParam_All = 3;
		int getPersonType();
		String getLoginName();
		String getPassWord();
}
