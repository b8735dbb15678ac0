/*
 * Holds the department, ocupation, otype and person record lists and converts them to and from a
 * PropertyList through DataPojo_Base's current-version load and save hooks. Loading reads each
 * named array and picks the concrete class for every entry from its type name, so each list can
 * mix variants such as DepartmentInfoParam_Use and DepartmentInfoParam_All. Saving instead picks
 * the class from each entry's type code, casts the entry to it and writes the entries back under
 * the same four keys that loading reads.
 */
package com.rentedex.oainterface.organizationdata;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.IDepartmentInfoParam;
import com.rentedex.oainterface.organizationmgr.IOcupationInfoParam;
import com.rentedex.oainterface.organizationmgr.IOtypeInfoParam;
import com.rentedex.oainterface.organizationmgr.IPersonInfoParam;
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

public class IEOrganizationInfo extends DataPojo_Base {
    private List<IDepartmentInfoParam> depArray;
    private List<IOcupationInfoParam> ocupationArray;
    private List<IOtypeInfoParam> otypeArray;
    private List<IPersonInfoParam> personArray;

    /**
     * The lists start empty and the load hook only appends to them, so loading into an instance
     * that already holds entries keeps those entries ahead of the loaded ones.
     */
    public IEOrganizationInfo() {
        depArray = new ArrayList<IDepartmentInfoParam>(0);
        ocupationArray = new ArrayList<IOcupationInfoParam>(0);
        otypeArray = new ArrayList<IOtypeInfoParam>(0);
        personArray = new ArrayList<IPersonInfoParam>(0);

        fTypeName = "IEOrganizationInfo";
        fVersion = 1;
    }

    public List<IDepartmentInfoParam> getDepArray() {
        return depArray;
    }

    /**
     * Stores the caller's list itself, so later loads append to that list and the caller's changes
     * appear in saves. The same holds for the other three setters. A null list makes saving throw
     * NullPointerException, and loading does the same once the matching array has an entry.
     */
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
    protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
        // 部门数据
        String typeName = "";

        // The type name of each entry picks the class that parses it. The match is exact and
        // case-sensitive, so any other name, for example "DepartmentInfoParam_use", is read as
        // DepartmentInfoParam_All.
        PropertyList[] tempDepArray = aPropertyList.getArray("depArray");
        DepartmentInfoParam_Use tempDep_Use = null;
        DepartmentInfoParam_All tempDep_All = null;
        for (int i = 0; i < tempDepArray.length; i++) {
            typeName = tempDepArray[i].getTypeName();
            if (typeName.equals("DepartmentInfoParam_Use")) {
                tempDep_Use = new DepartmentInfoParam_Use();
                tempDep_Use.loadFromPropertyList(tempDepArray[i]);
                // Entries are appended in array order, so the list keeps the stored order.
                depArray.add(tempDep_Use);
            }
            else {
                tempDep_All = new DepartmentInfoParam_All();
                tempDep_All.loadFromPropertyList(tempDepArray[i]);
                depArray.add(tempDep_All);
            }
        }

        // 职务数据
        typeName = "";
        // Follows the department rule: only "OcupationInfoParam_Use" selects the _Use class, and
        // every other name is read as OcupationInfoParam_All.
        PropertyList[] tempOcupationArray = aPropertyList.getArray("ocupationArray");
        OcupationInfoParam_Use tempOcupation_Use = null;
        OcupationInfoParam_All tempOcupation_All = null;
        for (int i = 0; i < tempOcupationArray.length; i++) {
            typeName = tempOcupationArray[i].getTypeName();
            if (typeName.equals("OcupationInfoParam_Use")) {
                tempOcupation_Use = new OcupationInfoParam_Use();
                tempOcupation_Use.loadFromPropertyList(tempOcupationArray[i]);
                ocupationArray.add(tempOcupation_Use);
            }
            else {
                tempOcupation_All = new OcupationInfoParam_All();
                tempOcupation_All.loadFromPropertyList(tempOcupationArray[i]);
                ocupationArray.add(tempOcupation_All);
            }
        }
        // otype数据
        typeName = "";
        // Otype entries follow the same rule, with "OtypeInfoParam_Use" as the only name read
        // through the _Use class.
        PropertyList[] tempOtypeArray = aPropertyList.getArray("otypeArray");
        OtypeInfoParam_Use tempOtype_Use = null;
        OtypeInfoParam_All tempOtype_All = null;
        for (int i = 0; i < tempOtypeArray.length; i++) {
            typeName = tempOtypeArray[i].getTypeName();
            if (typeName.equals("OtypeInfoParam_Use")) {
                tempOtype_Use = new OtypeInfoParam_Use();
                tempOtype_Use.loadFromPropertyList(tempOtypeArray[i]);
                otypeArray.add(tempOtype_Use);
            }
            else {
                tempOtype_All = new OtypeInfoParam_All();
                tempOtype_All.loadFromPropertyList(tempOtypeArray[i]);
                otypeArray.add(tempOtype_All);
            }
        }

        // person数据
        typeName = "";
        PropertyList[] tempPersonArray = aPropertyList.getArray("personArray");
        PersonInfoParam_Use tempPerson_Use = null;
        PersonInfoParam_Simple tempPerson_Simple = null;
        PersonInfoParam_All tempPerson_All = null;
        // Person entries have three variants, tested in order: "PersonInfoParam_Use", then
        // "PersonInfoParam_Simple"; any other name is read as PersonInfoParam_All.
        for (int i = 0; i < tempPersonArray.length; i++) {
            typeName = tempPersonArray[i].getTypeName();
            if (typeName.equals("PersonInfoParam_Use")) {
                tempPerson_Use = new PersonInfoParam_Use();
                tempPerson_Use.loadFromPropertyList(tempPersonArray[i]);
                personArray.add(tempPerson_Use);
            }
            else if (typeName.equals("PersonInfoParam_Simple")) {
                tempPerson_Simple = new PersonInfoParam_Simple();
                tempPerson_Simple.loadFromPropertyList(tempPersonArray[i]);
                personArray.add(tempPerson_Simple);
            }
            else {
                tempPerson_All = new PersonInfoParam_All();
                tempPerson_All.loadFromPropertyList(tempPersonArray[i]);
                personArray.add(tempPerson_All);
            }
        }

    }

    @Override
    protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
        // 保存部门数据
        PropertyList[] tempDepArray = new PropertyList[depArray.size()];
        // Each output array is sized from the full list, null entries included, but null entries
        // are skipped and the index advances only on a write. For a list [A, null, B] the array
        // becomes [A's PropertyList, B's PropertyList, null], so a stored array can end in null
        // slots.
        PropertyList[] tempOcupationArray = new PropertyList[ocupationArray.size()];
        PropertyList[] tempOtypeArray = new PropertyList[otypeArray.size()];
        PropertyList[] tempPersonArray = new PropertyList[personArray.size()];
        DepartmentInfoParam_Use tempDep_Use = null;
        DepartmentInfoParam_All tempDep_All = null;

        // i counts only the entries written, so it is both the next free slot and, at the end, the
        // number of filled slots.
        int i = 0;
        for (IDepartmentInfoParam dep : depArray) {
            if (dep != null) {
                // The type code must agree with the concrete class. An entry reporting
                // DepartmentInfoParam_Use that is not a DepartmentInfoParam_Use object, or an
                // entry with any other code that is not a DepartmentInfoParam_All, makes the cast
                // throw ClassCastException.
                if (dep.getDepartmentType() == IDepartmentInfoParam.DepartmentInfoParam_Use) {
                    tempDep_Use = (DepartmentInfoParam_Use) dep;
                    tempDepArray[i] = tempDep_Use.saveToPropertyList();
                }
                else {
                    tempDep_All = (DepartmentInfoParam_All) dep;
                    tempDepArray[i] = tempDep_All.saveToPropertyList();
                }
                i++;
            }
        }
        // The key names here and below must match the ones the load hook reads, or loading will
        // not find the saved arrays.
        aPropertyList.setArray("depArray", tempDepArray);

        // 保存职务数据
        OcupationInfoParam_Use tempOcupation_Use = null;
        OcupationInfoParam_All tempOcupation_All = null;
        int j = 0;
        for (IOcupationInfoParam ocupation : ocupationArray) {
            if (ocupation != null) {
                // Uses the same code-then-cast rule as departments, with
                // IOcupationInfoParam.OcupationInfoParam_Use selecting the _Use class.
                if (ocupation.getOcupationType() == IOcupationInfoParam.OcupationInfoParam_Use) {
                    tempOcupation_Use = (OcupationInfoParam_Use) ocupation;
                    tempOcupationArray[j] = tempOcupation_Use.saveToPropertyList();
                }
                else {
                    tempOcupation_All = (OcupationInfoParam_All) ocupation;
                    tempOcupationArray[j] = tempOcupation_All.saveToPropertyList();
                }
                j++;

            }
        }
        aPropertyList.setArray("ocupationArray", tempOcupationArray);

        // 保存otype数据
        OtypeInfoParam_Use tempOtype_Use = null;
        OtypeInfoParam_All tempOtype_All = null;
        int m = 0;
        // Otype entries follow the same rule, and only the OtypeInfoParam_Use code is saved
        // through the _Use class.
        for (IOtypeInfoParam otype : otypeArray) {
            if (otype != null) {
                if (otype.getOtypeType() == IOtypeInfoParam.OtypeInfoParam_Use) {
                    tempOtype_Use = (OtypeInfoParam_Use) otype;
                    tempOtypeArray[m] = tempOtype_Use.saveToPropertyList();
                }
                else {
                    tempOtype_All = (OtypeInfoParam_All) otype;
                    tempOtypeArray[m] = tempOtype_All.saveToPropertyList();
                }
                m++;
            }
        }
        aPropertyList.setArray("otypeArray", tempOtypeArray);

        // 保存person数据
        PersonInfoParam_Use tempPerson_Use = null;
        PersonInfoParam_Simple tempPerson_Simple = null;
        PersonInfoParam_All tempPerson_All = null;
        int n = 0;
        for (IPersonInfoParam person : personArray) {
            if (person != null) {
                // Persons are checked for the _Use code, then the _Simple code, and every other
                // code is cast to PersonInfoParam_All, the same three-way choice the load hook
                // makes by type name.
                if (person.getPersonType() == IPersonInfoParam.PersonInfoParam_Use) {
                    tempPerson_Use = (PersonInfoParam_Use) person;
                    tempPersonArray[n] = tempPerson_Use.saveToPropertyList();
                }
                else if (person.getPersonType() == IPersonInfoParam.PersonInfoParam_Simple) {
                    tempPerson_Simple = (PersonInfoParam_Simple) person;
                    tempPersonArray[n] = tempPerson_Simple.saveToPropertyList();
                }
                else {
                    tempPerson_All = (PersonInfoParam_All) person;
                    tempPersonArray[n] = tempPerson_All.saveToPropertyList();
                }
                n++;
            }
        }
        aPropertyList.setArray("personArray", tempPersonArray);
    }

}
