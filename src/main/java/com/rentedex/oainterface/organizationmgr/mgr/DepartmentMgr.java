package com.rentedex.oainterface.organizationmgr.mgr;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.organizationmgr.IDepartmentInfoParam;
import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.updateFlageImpl.UpdateFlage_Department;
import com.rentedex.oainterface.organizationmgr.updateFlageImpl.UpdateFlage_ID;

import java.util.Iterator;

/**
 * 部门设置框架类.
 * 代理完成所有部门设置类.
 *
 */
public class DepartmentMgr {
	/**
	 * 将需要完成的事情转交给IOrganizationMgrProvider提供者处理
	 */
	private IOrganizationMgrProvider fProvider;

	/**
	 * 资源处理器初始化.
	 * @param	aProvider	IOrganizationMgrProvider实现类.
	 *
	 */
	public  DepartmentMgr(IOrganizationMgrProvider aProvider){
		// The provider is stored without a null check. A null provider fails with
		// NullPointerException on the first call, not here.
		fProvider = aProvider;
	}

	/**
	 * 创建单个部门.
	 * @param	aSystemId	唯一标识.
	 * @param	aDepartment	部门定义.
	 * @return	部门唯一标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public long createDepartment_Use(long aSystemId, DepartmentInfoParam_Use aDepartment) 
			throws OAInterfaceException{
		// The _Use and _All creators differ only in parameter type. Both forward unchanged to the
		// same provider method and return its id.
		return fProvider.createDepartment(aSystemId, aDepartment);
	}

	/**
	 * 创建单个部门.
	 * @param	aSystemId	唯一标识.
	 * @param	aDepartment	部门定义.
	 * @return	部门唯一标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public long createDepartment_All(long aSystemId, DepartmentInfoParam_All aDepartment)
			throws OAInterfaceException{ 
		return fProvider.createDepartment(aSystemId, aDepartment);
	}

	/**
	 * 创建多个部门.
	 * @param	aSystemId	唯一标识.
	 * @param	aDepartmentList	部门定义列表.
	 * @return	部门唯一标识列表.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public long[] createDepartmentList_Use(long aSystemId, Iterator<DepartmentInfoParam_Use> aDepartmentList) 
			throws OAInterfaceException{
		// The iterator is passed on unread. The returned array of ids comes entirely from the
		// provider.
		return fProvider.createDepartment_List(aSystemId, aDepartmentList);
	}

	/**
	 * 创建多个部门.
	 * @param	aSystemId	唯一标识.
	 * @param	aDepartmentList	部门定义列表.
	 * @return	部门唯一标识列表.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public long[] createDepartmentList_All(long aSystemId, Iterator<DepartmentInfoParam_All> aDepartmentList) 
			throws OAInterfaceException{
		return fProvider.createDepartment_List(aSystemId, aDepartmentList);
	}

	/**
	 * 通过部门ID更新部门信息.
	 * @param	aSystemId	唯一标识.
	 * @param	aDepartmentId	部门的ID.
	 * @param	aDepartmentInfo	部门信息.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean updateDepartment_byID(long aSystemId, long aDepartmentId, IDepartmentInfoParam aDepartmentInfo)
			throws OAInterfaceException{
		// ID-based operations wrap the id in UpdateFlage_ID. Name-based ones below use
		// UpdateFlage_Department instead, built from an array, a single name, or a name plus
		// parent name.
		return fProvider.updateDepartment(aSystemId, new UpdateFlage_ID(aDepartmentId), aDepartmentInfo);
	}
	
	/**
	 * 通过部门列名称更新部门信息.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentNameArray	部门列名称.
	 * @param	aDepartmentInfo	部门信息.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean updateDepartment_byNameArray(long aSystemId, String[] departmentNameArray, IDepartmentInfoParam aDepartmentInfo)
			throws OAInterfaceException{
		// The whole name array goes into one UpdateFlage_Department, so its element order is kept
		// as the caller gave it.
		return fProvider.updateDepartment(aSystemId, new UpdateFlage_Department(departmentNameArray), aDepartmentInfo);
	}
	
	/**
	 * 通过部门名称更新部门信息.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentName	部门名称.
	 * @param	aDepartmentInfo	部门信息.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean updateDepartment_byNameName(long aSystemId, String departmentName, IDepartmentInfoParam aDepartmentInfo)
			throws OAInterfaceException{
		// Overloaded with the four-argument form below. This one selects by a single department
		// name only.
		return fProvider.updateDepartment(aSystemId, new UpdateFlage_Department(departmentName), aDepartmentInfo);
	}
	
	/**
	 * 通过父部门名称更新部门信息.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentName	部门名称.
	 * @param   parentDepartmentName 父部门名称
	 * @param	aDepartmentInfo	部门信息.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean updateDepartment_byNameName(long aSystemId, String departmentName,String parentDepartmentName, IDepartmentInfoParam aDepartmentInfo)
			throws OAInterfaceException{
		// The department name is passed first and the parent name second. Swapping the arguments
		// selects a different department.
		return fProvider.updateDepartment(aSystemId, new UpdateFlage_Department(departmentName,parentDepartmentName), aDepartmentInfo);
	}

	/**
	 * 通过部门ID删除部门信息.
	 * @param	aSystemId	唯一标识.
	 * @param	aDepartmentId	部门的ID.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean deleteDepartment_byID(long aSystemId, long aDepartmentId)
			throws OAInterfaceException{
		return fProvider.deleteDepartment(aSystemId, new UpdateFlage_ID(aDepartmentId));
	}
	
	/**
	 * 通过部门列名称删除部门信息.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentNameArray	部门列名称.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean deleteDepartment_byNameArray(long aSystemId, String[] departmentNameArray)
			throws OAInterfaceException{
		return fProvider.deleteDepartment(aSystemId, new UpdateFlage_Department(departmentNameArray));
	}
	
	
	/**
	 * 通过部门名称删除部门信息.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentName	部门名称.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean deleteDepartment_byName(long aSystemId, String departmentName)
			throws OAInterfaceException{
		return fProvider.deleteDepartment(aSystemId, new UpdateFlage_Department(departmentName));
	}
	
	/**
	 * 通过父部门,子部门名称删除部门信息.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentName	部门名称.
	 * @param   parentDepartmentName 父部门名称
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean deleteDepartment_byName(long aSystemId, String departmentName,String parentDepartmentName)
			throws OAInterfaceException{
		return fProvider.deleteDepartment(aSystemId, new UpdateFlage_Department(departmentName,parentDepartmentName));
	}
	
	/**
	 * 通过部门ID设置是否封存.
	 * @param	aSystemId	唯一标识.
	 * @param	aDepartmentId	部门的ID.
	 * @param 	aIsAway			是否停用.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean setIsAway_byID(long aSystemId, long aDepartmentId, boolean aIsAway) 
			throws OAInterfaceException{
		// aIsAway is forwarded unchanged. Each setIsAway overload differs only in how the
		// department is selected.
		return fProvider.setDepartmentIsAway(aSystemId, new UpdateFlage_ID(aDepartmentId), aIsAway);
	}
	

	/**
	 * 通过部门列名称设置是否封存.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentNameArray	部门列名称.
	 * @param 	aIsAway			是否停用.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean setIsAway_byNameArray(long aSystemId, String[] departmentNameArray, boolean aIsAway)
			throws OAInterfaceException{
		return fProvider.setDepartmentIsAway(aSystemId, new UpdateFlage_Department(departmentNameArray), aIsAway);
	}
	
	/**
	 * 通过部门名称称设置是否封存.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentName	部门名称.
	 * @param 	aIsAway			是否停用.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean setIsAway_byName(long aSystemId, String departmentName, boolean aIsAway)
			throws OAInterfaceException{
		return fProvider.setDepartmentIsAway(aSystemId, new UpdateFlage_Department(departmentName), aIsAway);
	}
	
	/**
	 * 通过父部门名称称设置是否封存.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentName	部门名称.
	 * @param   parentDepartmentName 父部门名称.
	 * @param 	aIsAway			是否停用.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean setIsAway_byName(long aSystemId, String departmentName,String parentDepartmentName, boolean aIsAway)
			throws OAInterfaceException{
		return fProvider.setDepartmentIsAway(aSystemId, new UpdateFlage_Department(departmentName,parentDepartmentName), aIsAway);
	}
	/**
	 * 通过部门ID设置部门排序号.
	 * @param	aSystemId	唯一标识.
	 * @param	aDepartmentId	部门的ID.
	 * @param 	Number			排序号.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean setDepartmentSort_byID(long aSystemId, long aDepartmentId, long Number) 
			throws OAInterfaceException{
		// The sort number is forwarded without range checks, so zero or negative values reach the
		// provider as given.
		return fProvider.setDepartmentSort(aSystemId, new UpdateFlage_ID(aDepartmentId), Number);
	}
	

	/**
	 * 通过部门列名称设置部门排序号.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentNameArray	部门列名称.
	 * @param 	Number			排序号.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean setDepartmentSort_byNameArray(long aSystemId, String[] departmentNameArray, long Number)
			throws OAInterfaceException{
		return fProvider.setDepartmentSort(aSystemId, new UpdateFlage_Department(departmentNameArray), Number);
	}
	
	/**
	 * 通过部门名称称设置部门排序号.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentName	部门名称.
	 * @param 	Number			排序号.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean setDepartmentSort_byName(long aSystemId, String departmentName, long Number)
			throws OAInterfaceException{
		return fProvider.setDepartmentSort(aSystemId, new UpdateFlage_Department(departmentName), Number);
	}
	
	/**
	 * 通过父部门名称称设置部门排序号.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentName	部门名称.
	 * @param   parentDepartmentName 父部门名称.
	 * @param 	Number			排序号.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean setDepartmentSort_byName(long aSystemId, String departmentName,String parentDepartmentName, long Number)
			throws OAInterfaceException{
		return fProvider.setDepartmentSort(aSystemId, new UpdateFlage_Department(departmentName,parentDepartmentName), Number);
	}
	
	/**
	 * 通过父部门ID移动部门.
	 * @param	aSystemId	唯一标识.
	 * @param	aDepartmentId	部门的ID.
	 * @param 	targetDepartmentId			需要移动到的父部门.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean moveDepartment_byID(long aSystemId, long aDepartmentId, long targetDepartmentId) 
			throws OAInterfaceException{
		// Both the department and its new parent are given by id and wrapped the same way. The
		// provider receives the department first and the target second.
		return fProvider.moveDepartment(aSystemId, new UpdateFlage_ID(aDepartmentId),new UpdateFlage_ID(targetDepartmentId));
	}
	
	/**
	 * 通过部门列名称移动部门.
	 * @param	aSystemId	唯一标识.
	 * @param	departmentName	部门列名称.
	 * @param 	targetDepartmentName			需要移动到的父部门列名称.
	 * @return	成功标识.
	 * @throws	OAInterfaceException	接口定义许可异常.
	 *
	 */
	public boolean moveDepartment_byName(long aSystemId, String[] departmentName, String[] targetDepartmentName) 
			throws OAInterfaceException{
		// The name form takes arrays for both the moved department and the target parent. A single
		// plain name is not accepted here.
		return fProvider.moveDepartment(aSystemId, new UpdateFlage_Department(departmentName),new UpdateFlage_Department(targetDepartmentName));
	}
	
	
	/**
	 * 通过Code更新部门
	 * @param departmentCode
	 * @param department
	 * @return
	 */
	public boolean updateDepartmentByCode(String departmentCode,
			DepartmentInfoParam_All department){
		// The code-based methods take no system id and declare no OAInterfaceException. Whatever
		// the provider returns or throws passes straight through.
		return fProvider.updateDepartmentByCode(departmentCode, department);
	}
	
	/**
	 * 通过Code获取部门
	 * @param departmentCode
	 * @return
	 */
	public DepartmentInfoParam_All getDepartmentByCode(String departmentCode){
		return fProvider.getDepartmentByCode(departmentCode);
	}
	
	/**
	 * 根据部门Code删除部门
	 * @param departmentCode
	 * @return
	 */
	public boolean deleteDepartmentByCode(String departmentCode){
		return fProvider.deleteDepartmentByCode(departmentCode);
	}
}
