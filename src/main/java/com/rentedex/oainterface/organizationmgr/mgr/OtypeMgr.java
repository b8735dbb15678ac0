/*
 * Forwards create, update, delete, away-flag and insert operations on otypes to the
 * IOrganizationMgrProvider given at construction, adding no logic of its own. The system id passes
 * through unchanged, and a target otype is chosen by wrapping a numeric ID in UpdateFlage_ID or a
 * name in UpdateFlage_Name. Results and OAInterfaceException come straight from the provider.
 */
package com.rentedex.oainterface.organizationmgr.mgr;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider;
import com.rentedex.oainterface.organizationmgr.IOtypeInfoParam;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OtypeInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OtypeInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.updateFlageImpl.UpdateFlage_ID;
import com.rentedex.oainterface.organizationmgr.updateFlageImpl.UpdateFlage_Name;

import java.util.Iterator;

public class OtypeMgr {

	/**
	 * Set once by the constructor and shared by every method.
	 */
	private IOrganizationMgrProvider fProvider;

	public OtypeMgr(IOrganizationMgrProvider aProvider) {
		fProvider =	aProvider; 
	}
	
	/**
	 * The _Use and _All variants differ only in the parameter's static type; both hand the object
	 * to createOtype unchanged.
	 */
	public long createOtype_Use(long aSystemId, OtypeInfoParam_Use aOtype) throws OAInterfaceException {
		return fProvider.createOtype(aSystemId, aOtype);
	}
	
	public long createOtype_All(long aSystemId, OtypeInfoParam_All aOtype) throws OAInterfaceException {
		return fProvider.createOtype(aSystemId, aOtype);
	}
	
	/**
	 * Batch form: the iterator goes to createOtype_List as it is, and the returned ids are
	 * whatever that call produces.
	 */
	public long[] createOtypeList_All(long aSystemId, Iterator<OtypeInfoParam_All> aOtypeList) throws OAInterfaceException {
		return this.fProvider.createOtype_List(aSystemId, aOtypeList);
	}
	
	public long[] createOtypeList_Use(long aSystemId, Iterator<OtypeInfoParam_Use> aOtypeList) throws OAInterfaceException {
		return this.fProvider.createOtype_List(aSystemId, aOtypeList);
	}
	
	/**
	 * The same IOtypeInfoParam can be applied by ID or by name; only the flag that wraps the key
	 * differs.
	 */
	public boolean updateOtype_byID(long aSystemId, long aOtypeId, IOtypeInfoParam aOtypeInfo) throws OAInterfaceException {
		return this.fProvider.updateOtype(aSystemId, new UpdateFlage_ID(aOtypeId), aOtypeInfo);
	}
	
	public boolean updateOtype_byName(long aSystemId, String aOtypeName, IOtypeInfoParam aOtypeInfo) throws OAInterfaceException {
		return this.fProvider.updateOtype(aSystemId, new UpdateFlage_Name(aOtypeName), aOtypeInfo);
	}
	
	public boolean deleteOtype_byID(long aSystemId, long aOtypeId) throws OAInterfaceException {
		return this.fProvider.deleteOtype(aSystemId, new UpdateFlage_ID(aOtypeId));
	}
	
	public boolean deleteOtype_byName(long aSystemId, String aOtypeName) throws OAInterfaceException {
		return this.fProvider.deleteOtype(aSystemId, new UpdateFlage_Name(aOtypeName));
	}
	
	/**
	 * aIsAway is forwarded with the flag; setIsAway_byName below differs only in using a name
	 * flag.
	 */
	public boolean setIsAway_byID(long aSystemId, long aOtypeId, boolean aIsAway) throws OAInterfaceException {
		return this.fProvider.setOtypeIsAway(aSystemId, new UpdateFlage_ID(aOtypeId), aIsAway);
	}
	
	public boolean setIsAway_byName(long aSystemId, String aOtypeName, boolean aIsAway) throws OAInterfaceException {
		return this.fProvider.setOtypeIsAway(aSystemId, new UpdateFlage_Name(aOtypeName), aIsAway);
	}
	
	/**
	 * Passes the full otype description with a name flag built from OtypeName; insertOtype_byID
	 * differs only in the flag type.
	 */
	public boolean insertOtype_byName(long aSystemId, OtypeInfoParam_All aOtype,String OtypeName)throws OAInterfaceException{
		 return this.fProvider.insertOtype(aSystemId, aOtype,new UpdateFlage_Name(OtypeName));
	}
	
	public boolean insertOtype_byID(long aSystemId, OtypeInfoParam_All aOtype,long OtypeId) throws OAInterfaceException{
		 return this.fProvider.insertOtype(aSystemId, aOtype,new UpdateFlage_ID(OtypeId));
	}
}
