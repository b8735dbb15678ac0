/*
 * Type code contract for occupation records: 1 means Use, 2 means All.
 */
package com.rentedex.oainterface.organizationmgr;

public interface IOcupationInfoParam {
	int OcupationInfoParam_Use = 1;
	int OcupationInfoParam_All = 2;
	int getOcupationType();
}
