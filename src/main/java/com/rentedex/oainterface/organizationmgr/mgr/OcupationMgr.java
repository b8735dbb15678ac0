package com.rentedex.oainterface.organizationmgr.mgr;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.organizationmgr.IOcupationInfoParam;
import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OcupationInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OcupationInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.updateFlageImpl.UpdateFlage_ID;
import com.rentedex.oainterface.organizationmgr.updateFlageImpl.UpdateFlage_Name;

import java.util.Iterator;

/**
 * 岗位设置框架类.
 * 代理完成所有岗位设置类.
 *
 */
public class OcupationMgr {
	/**
	 * 将需要完成的事情转交给IOrganizationMgrProvider提供者处理
	 */
	private IOrganizationMgrProvider fProvider;

	/**
	 * 资源处理器初始化.
	 * @param	aProvider	IOrganizationMgrProvider实现类.
	 *
	 */
	public  OcupationMgr(IOrganizationMgrProvider aProvider){
		// The provider is stored without a null check, so a null value only fails on the first
		// forwarded call.
		fProvider = aProvider;
	}

	/**
	 * 创建单个岗位.
	 * @param	aSystemId	唯一标识.
	 * @param	aOcupation	岗位定义.
	 * @return	岗位唯一标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public long createOcupation_Use(long aSystemId, OcupationInfoParam_Use aOcupation) 
			throws OAInterfaceException{
		// The _Use and _All creators forward to the same provider method. They differ only in the
		// declared parameter type.
		return fProvider.createOcupation(aSystemId, aOcupation);
	}

	/**
	 * 创建单个岗位.
	 * @param	aSystemId	唯一标识.
	 * @param	aOcupation	岗位定义.
	 * @return	岗位唯一标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public long createOcupation_All(long aSystemId, OcupationInfoParam_All aOcupation)
			throws OAInterfaceException{ 
		return fProvider.createOcupation(aSystemId, aOcupation);
	}

	/**
	 * 创建多个岗位.
	 * @param	aSystemId	唯一标识.
	 * @param	aOcupationList	岗位定义列表.
	 * @return	岗位唯一标识列表.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public long[] createOcupationList_Use(long aSystemId, Iterator<OcupationInfoParam_Use> aOcupationList) 
			throws OAInterfaceException{
		// The iterator is handed over unread. The id array returned comes from the provider.
		return fProvider.createOcupation_List(aSystemId, aOcupationList);
	}

	/**
	 * 创建多个岗位.
	 * @param	aSystemId	唯一标识.
	 * @param	aOcupationList	岗位定义列表.
	 * @return	岗位唯一标识列表.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public long[] createOcupationList_All(long aSystemId, Iterator<OcupationInfoParam_All> aOcupationList) 
			throws OAInterfaceException{
		return fProvider.createOcupation_List(aSystemId, aOcupationList);
	}

	/**
	 * 通过岗位ID更新岗位信息.
	 * @param	aSystemId	唯一标识.
	 * @param	aOcupationId	岗位的ID.
	 * @param	aOcupationInfo	岗位信息.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean updateOcupation_byID(long aSystemId, long aOcupationId, IOcupationInfoParam aOcupationInfo)
			throws OAInterfaceException{
		// ID lookups use UpdateFlage_ID. Name lookups use UpdateFlage_Name with one name, with no
		// array or parent form as departments have.
		return fProvider.updateOcupation(aSystemId, new UpdateFlage_ID(aOcupationId), aOcupationInfo);
	}

	/**
	 * 通过岗位名称更新岗位信息.
	 * @param	aSystemId	唯一标识.
	 * @param	aOcupationName	岗位的名称.
	 * @param	aOcupationInfo	岗位信息.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean updateOcupation_byName(long aSystemId, String aOcupationName, IOcupationInfoParam aOcupationInfo)
			throws OAInterfaceException{
		return fProvider.updateOcupation(aSystemId, new UpdateFlage_Name(aOcupationName), aOcupationInfo);
	}

	/**
	 * 通过岗位ID删除岗位信息.
	 * @param	aSystemId	唯一标识.
	 * @param	aOcupationId	岗位的ID.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean deleteOcupation_byID(long aSystemId, long aOcupationId)
			throws OAInterfaceException{
		return fProvider.deleteOcupation(aSystemId, new UpdateFlage_ID(aOcupationId));
	}

	/**
	 * 通过岗位名称删除岗位信息.
	 * @param	aSystemId	唯一标识.
	 * @param	aOcupationName	岗位的名称.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean deleteOcupation_byName(long aSystemId, String aOcupationName)
			throws OAInterfaceException{
		return fProvider.deleteOcupation(aSystemId, new UpdateFlage_Name(aOcupationName));
	}

	/**
	 * 通过岗位ID设置是否封存.
	 * @param	aSystemId	唯一标识.
	 * @param	aOcupationId	岗位的ID.
	 * @param 	aIsAway			是否停用.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean setIsAway_byID(long aSystemId, long aOcupationId, boolean aIsAway) 
			throws OAInterfaceException{
		// aIsAway is forwarded unchanged for both the id and the name selector.
		return fProvider.setOcupationIsAway(aSystemId, new UpdateFlage_ID(aOcupationId), aIsAway);
	}

	/**
	 * 通过岗位名称设置是否封存.
	 * @param	aSystemId	唯一标识.
	 * @param	aOcupationName	岗位的名称.
	 * @param 	aIsAway			是否停用.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean setIsAway_byName(long aSystemId, String aOcupationName, boolean aIsAway)
			throws OAInterfaceException{
		return fProvider.setOcupationIsAway(aSystemId, new UpdateFlage_Name(aOcupationName), aIsAway);
	}
	
	/**
	 * 通过Code更新Ocupation
	 * @param ocupationCode
	 * @param ocupation
	 * @return
	 */
	public boolean updateOcupationByCode(String ocupationCode,
			OcupationInfoParam_All ocupation){
		// The code-based methods take no system id and declare no OAInterfaceException. Results
		// and failures pass straight through from the provider.
		return fProvider.updateOcupationByCode(ocupationCode, ocupation);
	}
	
	/**
	 * 通过Code删除Ocupation
	 * @param ocupationCode
	 * @return
	 */
	public boolean deleteOcupationByCode(String ocupationCode){
		return fProvider.deleteOcupationByCode(ocupationCode);
	}
	
	/**
	 * 根据Code获取岗位
	 * @param ocupationCode
	 * @return
	 */
	public OcupationInfoParam_All getOcupationByCode(String ocupationCode){
		return fProvider.getOcupationByCode(ocupationCode);
	}
}
