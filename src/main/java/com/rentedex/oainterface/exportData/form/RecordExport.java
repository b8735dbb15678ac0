/*
 * Wraps one row as a list of ValueExport objects and copies that list to and from a PropertyList
 * array under the key record, one entry per value. Loading keeps array order and appends to the
 * list already held.
 */
package com.rentedex.oainterface.exportData.form;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

import java.util.ArrayList;
import java.util.List;

public class RecordExport extends DataPojo_Base {
	
	private List<ValueExport> record;

    public RecordExport(){
        fTypeName="RecordExport";
        fVersion=1;
        record=new ArrayList<ValueExport>();
    }

	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
		ValueExport item;
		PropertyList[] recordArray = aPropertyList.getArray("record");
		if(recordArray!=null){
			for(int i=0; i<recordArray.length; i++){
				item=new ValueExport();
				item.loadFromPropertyList(recordArray[i]);
				this.record.add(item);
			}
		}
	}

	/**
	 * An empty row is saved as a zero-length array; the list must be non-null when this runs.
	 */
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
		int i = 0;
		PropertyList[] recordArray = new PropertyList[ record.size()];
		for( DataPojo_Base value: record){
			recordArray[i] = value.saveToPropertyList();
			i++;
		}
		aPropertyList.setArray("record", recordArray);
	}

	public List<ValueExport> getRecord() {
		return record;
	}

	public void setRecord(List<ValueExport> record) {
		this.record = record;
	}
	
	
}
