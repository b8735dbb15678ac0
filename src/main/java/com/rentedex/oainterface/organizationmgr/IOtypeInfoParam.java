/*
 * Type code contract for otype records (1 Use, 2 All), plus their name.
 */
package com.rentedex.oainterface.organizationmgr;

public interface IOtypeInfoParam {
	int OtypeInfoParam_Use = 1;
	int OtypeInfoParam_All = 2;
	int getOtypeType();
	String getOTypeName();
}
