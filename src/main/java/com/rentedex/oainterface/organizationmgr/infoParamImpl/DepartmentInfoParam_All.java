/*
 * Full department record holding an account id, a department name string array, a number,
 * discursion and dep_sort, saved to and loaded from a PropertyList under keys spelled like the
 * fields. It reports code 2, which makes IEOrganizationInfo cast it to this class when saving. The
 * same loader also builds this class for any department entry whose type name is not exactly
 * "DepartmentInfoParam_Use".
 */
package com.rentedex.oainterface.organizationmgr.infoParamImpl;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.IDepartmentInfoParam;

public class DepartmentInfoParam_All extends DataPojo_Base implements IDepartmentInfoParam{
		private long accountId;
		private String[] departmentName;
		private String departmentNumber;
		private String discursion;
		private String dep_sort;
		
		
		
		/**
		 * Sets every field to its default first and only then stores the given name array; the
		 * array reference itself is kept, not copied.
		 */
		public DepartmentInfoParam_All(String[] departmentName) {
			  accountId = 0;
			  this.departmentName = null;
			  departmentNumber = null;
			  discursion = null;
			  dep_sort = null;
			  fTypeName = "DepartmentInfoParam_All";
			  fVersion = 1;
			  this.departmentName = departmentName;
		}
		
		
		
		public long getAccountId() {
			return accountId;
		}



		public void setAccountId(long accountId) {
			this.accountId = accountId;
		}



		public String getDep_sort() {
			return dep_sort;
		}



		public void setDep_sort(String dep_sort) {
			this.dep_sort = dep_sort;
		}



		public String[] getDepartmentName() {
			return departmentName;
		}



		public void setDepartmentName(String[] departmentName) {
			this.departmentName = departmentName;
		}



		public String getDepartmentNumber() {
			return departmentNumber;
		}



		public void setDepartmentNumber(String departmentNumber) {
			this.departmentNumber = departmentNumber;
		}



		public String getDiscursion() {
			return discursion;
		}



		public void setDiscursion(String discursion) {
			this.discursion = discursion;
		}



		public int getDepartmentType() {
			return DepartmentInfoParam_All;
		}

		/**
		 * No-argument form that IEOrganizationInfo instantiates when loading; all fields stay null
		 * or 0 until loadFromPropertyList fills them.
		 */
		public DepartmentInfoParam_All()
		{	
	      accountId = 0;
		  departmentName = null;
		  departmentNumber = null;
		  discursion = null;
		  dep_sort = null;
		  fTypeName = "DepartmentInfoParam_All";
		  fVersion = 1;
		}
		
		/**
		 * Reads the same five keys the save method writes; a key spelled differently on one side
		 * would not carry its value through a save and load.
		 */
		protected void loadFromPropertyList_currentVersion(
				PropertyList aPropertyList) throws OAInterfaceException {
			this.departmentName = aPropertyList.getStringArray("departmentName");
			this.departmentNumber = aPropertyList.getString("departmentNumber");
			this.discursion = aPropertyList.getString("discursion");
			this.dep_sort = aPropertyList.getString("dep_sort");
			this.accountId = aPropertyList.getLong("accountId");

		}

		protected void saveToPropertyList_currentVersion(
				PropertyList aPropertyList) throws OAInterfaceException {
			aPropertyList.setStringArray("departmentName", departmentName);
			aPropertyList.setString("departmentNumber",departmentNumber);
			aPropertyList.setString("discursion",discursion);
			aPropertyList.setString("dep_sort",dep_sort);
			aPropertyList.setLong("accountId", accountId);
		}

}
