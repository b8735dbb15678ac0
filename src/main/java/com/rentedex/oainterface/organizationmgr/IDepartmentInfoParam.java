/*
 * Type code contract for department records: 1 means Use, 2 means All.
 */
package com.rentedex.oainterface.organizationmgr;

public interface IDepartmentInfoParam {
	int DepartmentInfoParam_Use = 1;
	int DepartmentInfoParam_All = 2;
	int getDepartmentType();
}
