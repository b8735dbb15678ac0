/*
 * Holds four lists of organization records (departments, occupations, otypes and persons) and
 * moves them into and out of a PropertyList through the DataPojo_Base hooks. Each list element is
 * one of a few concrete classes. Loading picks the class from the nested entry's type name string,
 * while saving picks the cast from the element's numeric type code. Each element serializes
 * itself, so every list becomes an array of nested PropertyLists stored under the list's field
 * name.
 */
package com.rentedex.oainterface.organizationmgr;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OcupationInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OcupationInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OtypeInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OtypeInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Simple;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Use;

import java.util.ArrayList;
import java.util.List;

public class IEOrganizationInfo extends DataPojo_Base{
	/**
	 * Each list starts empty rather than null, so save can call size() on it straight away; the
	 * setters store whatever list they are given, including null, which save would then fail on.
	 */
	private List<IDepartmentInfoParam> depArray;
	private List<IOcupationInfoParam> ocupationArray;
	private List<IOtypeInfoParam> otypeArray;
	private List<IPersonInfoParam> personArray;
	
	
	public IEOrganizationInfo(){
		depArray = new ArrayList<IDepartmentInfoParam>(0);
		ocupationArray = new ArrayList<IOcupationInfoParam>(0);
		otypeArray = new ArrayList<IOtypeInfoParam>(0);
		personArray = new ArrayList<IPersonInfoParam>(0);
		// fTypeName and fVersion are inherited from DataPojo_Base and are set here to this class
		// name and version 1.
		fTypeName = "IEOrganizationInfo";
		fVersion = 1;
	}
	
    public List<IDepartmentInfoParam> getDepArray() {
		return depArray;
	}

	public void setDepArray(List<IDepartmentInfoParam> depArray) {
		this.depArray = depArray;
	}

	public List<IOcupationInfoParam> getOcupationArray() {
		return ocupationArray;
	}

	public void setOcupationArray(List<IOcupationInfoParam> ocupationArray) {
		this.ocupationArray = ocupationArray;
	}

	public List<IOtypeInfoParam> getOtypeArray() {
		return otypeArray;
	}

	public void setOtypeArray(List<IOtypeInfoParam> otypeArray) {
		this.otypeArray = otypeArray;
	}

	
	public List<IPersonInfoParam> getPersonArray() {
		return personArray;
	}

	public void setPersonArray(List<IPersonInfoParam> personArray) {
		this.personArray = personArray;
	}


	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList)
			throws OAInterfaceException {		
		String typeName = "";
		
		// Each department entry is a nested PropertyList, and its type name string, not a numeric
		// code, decides which class is built to read it.
		PropertyList[] tempDepArray = aPropertyList.getArray("depArray");
		DepartmentInfoParam_Use tempDep_Use = null;
		DepartmentInfoParam_All tempDep_All = null;
		for(int i = 0;i < tempDepArray.length;i++)
		{
			typeName = tempDepArray[i].getTypeName();
			// Only the exact name "DepartmentInfoParam_Use" gives the Use class; any other name,
			// unknown ones included, is read as DepartmentInfoParam_All.
			if(typeName.equals("DepartmentInfoParam_Use"))
			{
				tempDep_Use = new DepartmentInfoParam_Use();
				tempDep_Use.loadFromPropertyList(tempDepArray[i]);
				// Entries are appended, so loading into an instance whose lists already hold items
				// leaves those items in front of the loaded ones.
				depArray.add(tempDep_Use);
			}
			else
			{
				tempDep_All = new DepartmentInfoParam_All();
				tempDep_All.loadFromPropertyList(tempDepArray[i]);
				depArray.add(tempDep_All);
			}
		}
		
		// Occupations follow the same rule: only "OcupationInfoParam_Use" gives the Use class, and
		// every other name becomes OcupationInfoParam_All.
		PropertyList[] tempOcupationArray = aPropertyList.getArray("ocupationArray");
		OcupationInfoParam_Use tempOcupation_Use = null;
		OcupationInfoParam_All tempOcupation_All = null;
		for(int i = 0;i < tempOcupationArray.length;i++)
		{
			typeName = tempOcupationArray[i].getTypeName();
			if(typeName.equals("OcupationInfoParam_Use"))
			{
				tempOcupation_Use = new OcupationInfoParam_Use();
				tempOcupation_Use.loadFromPropertyList(tempOcupationArray[i]);
				ocupationArray.add(tempOcupation_Use);
			}
			else
			{
				tempOcupation_All = new OcupationInfoParam_All();
				tempOcupation_All.loadFromPropertyList(tempOcupationArray[i]);
				ocupationArray.add(tempOcupation_All);
			}
		}		
		
		// Otypes likewise split on "OtypeInfoParam_Use", with every other name read as
		// OtypeInfoParam_All.
		PropertyList[] tempOtypeArray = aPropertyList.getArray("otypeArray");
		OtypeInfoParam_Use tempOtype_Use = null;
		OtypeInfoParam_All tempOtype_All = null;
		for(int i = 0;i < tempOtypeArray.length;i++)
		{
			typeName = tempOtypeArray[i].getTypeName();
			if(typeName.equals("OtypeInfoParam_Use"))
			{
				tempOtype_Use = new OtypeInfoParam_Use();
				tempOtype_Use.loadFromPropertyList(tempOtypeArray[i]);
				otypeArray.add(tempOtype_Use);
			}
			else
			{
				tempOtype_All = new OtypeInfoParam_All();
				tempOtype_All.loadFromPropertyList(tempOtypeArray[i]);
				otypeArray.add(tempOtype_All);
			}
		}	
		
		PropertyList[] tempPersonArray = aPropertyList.getArray("personArray");
		PersonInfoParam_Use tempPerson_Use = null;
		PersonInfoParam_Simple tempPerson_Simple = null;
		PersonInfoParam_All tempPerson_All = null;
		// Persons have three branches: "PersonInfoParam_Use" and "PersonInfoParam_Simple" are
		// matched by name, and anything else is read as PersonInfoParam_All.
		for(int i = 0;i < tempPersonArray.length;i++)
		{
			typeName = tempPersonArray[i].getTypeName();
			if(typeName.equals("PersonInfoParam_Use"))
			{
				tempPerson_Use = new PersonInfoParam_Use();
				tempPerson_Use.loadFromPropertyList(tempPersonArray[i]);
				personArray.add(tempPerson_Use);
			}
			else if(typeName.equals("PersonInfoParam_Simple"))
			{
				tempPerson_Simple = new PersonInfoParam_Simple();
				tempPerson_Simple.loadFromPropertyList(tempPersonArray[i]);
				personArray.add(tempPerson_Simple);
			}
			else
			{
				tempPerson_All = new PersonInfoParam_All();
				tempPerson_All.loadFromPropertyList(tempPersonArray[i]);
				personArray.add(tempPerson_All);
			}
		}		
		
	}

	@Override
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList)
			throws OAInterfaceException {		
		// Each output array is sized to its list, so an empty list is still written, as a
		// zero-length array.
		PropertyList[] tempDepArray = new PropertyList[depArray.size()];
		PropertyList[] tempOcupationArray = new PropertyList[ocupationArray.size()];
		PropertyList[] tempOtypeArray = new PropertyList[otypeArray.size()];
		PropertyList[] tempPersonArray = new PropertyList[personArray.size()];
		
		// The counter advances once per element in iteration order, so array slot k holds list
		// element k and a later load rebuilds the list in the same order.
		int i = 0;	
		for(IDepartmentInfoParam dep:depArray)
		{
			// The numeric code, not instanceof, picks the cast: code 1 casts to
			// DepartmentInfoParam_Use and any other code to DepartmentInfoParam_All, so an element
			// of another implementing class that returns 2 throws ClassCastException.
			if(dep.getDepartmentType() == IDepartmentInfoParam.DepartmentInfoParam_Use)
			{
				DepartmentInfoParam_Use tempDep_Use = (DepartmentInfoParam_Use)dep;
				tempDepArray[i] = tempDep_Use.saveToPropertyList();		
			}
			else
			{
				DepartmentInfoParam_All tempDep_All =(DepartmentInfoParam_All)dep;
				tempDepArray[i] = tempDep_All.saveToPropertyList();
			}			
			i++;
		}
		// Written under the same key the load method reads; for example, a list holding one Use
		// and then one All department becomes a two-element array, with slot 0 written by the Use
		// class and slot 1 by the All class.
		aPropertyList.setArray("depArray", tempDepArray);
		
		int j = 0;
		for(IOcupationInfoParam ocupation:ocupationArray)
		{
			// Same code-based cast as for departments: 1 casts to OcupationInfoParam_Use, anything
			// else to OcupationInfoParam_All.
			if(ocupation.getOcupationType() == IOcupationInfoParam.OcupationInfoParam_Use)
			{
				OcupationInfoParam_Use tempOcupation_Use = (OcupationInfoParam_Use)ocupation;
				tempOcupationArray[j] = tempOcupation_Use.saveToPropertyList();		
			}
			else
			{
				OcupationInfoParam_All tempOcupation_All =(OcupationInfoParam_All)ocupation;
				tempOcupationArray[j] = tempOcupation_All.saveToPropertyList();
			}			
			j++;
		}
		aPropertyList.setArray("ocupationArray", tempOcupationArray);
		
		int m = 0;
		for(IOtypeInfoParam otype:otypeArray)
		{
			// Otype code 1 casts to OtypeInfoParam_Use, and any other code to OtypeInfoParam_All.
			if(otype.getOtypeType() == IOtypeInfoParam.OtypeInfoParam_Use)
			{
				OtypeInfoParam_Use tempOtype_Use = (OtypeInfoParam_Use)otype;
				tempOtypeArray[m] = tempOtype_Use.saveToPropertyList();		
			}
			else
			{
				OtypeInfoParam_All tempOtype_All =(OtypeInfoParam_All)otype;
				tempOtypeArray[m] = tempOtype_All.saveToPropertyList();
			}			
			m++;
		}		
		aPropertyList.setArray("otypeArray", tempOtypeArray);
		
		int n = 0;
		for(IPersonInfoParam person:personArray)
		{
			// Person codes are ordered differently from the other three kinds (Simple is 1, Use is
			// 2, All is 3), so the comparisons go through the named constants, and any code other
			// than 1 or 2 is cast to PersonInfoParam_All.
			if(person.getPersonType() == IPersonInfoParam.PersonInfoParam_Use)
			{
				PersonInfoParam_Use tempPerson_Use = (PersonInfoParam_Use)person;
				tempPersonArray[n] = tempPerson_Use.saveToPropertyList();		
			}
			else if(person.getPersonType() == IPersonInfoParam.PersonInfoParam_Simple)
			{
				PersonInfoParam_Simple tempPerson_Simple = (PersonInfoParam_Simple)person;
				tempPersonArray[n] = tempPerson_Simple.saveToPropertyList();
			}
			else
			{
				PersonInfoParam_All tempPerson_All =(PersonInfoParam_All)person;
				tempPersonArray[n] = tempPerson_All.saveToPropertyList();
			}			
			n++;
		}		
		aPropertyList.setArray("personArray", tempPersonArray);
		
	}

}
