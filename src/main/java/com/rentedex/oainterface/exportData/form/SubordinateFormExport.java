/*
 * Models a nested table inside a form: a list of column definitions and a list of rows, where each
 * row is a RecordExport holding its own ValueExport list. Load turns the definitions and values
 * arrays of a PropertyList into child objects, one per entry and in order, appending to the
 * current lists. Save asks each child for its PropertyList and stores the two arrays under the
 * same keys. FormExport creates one of these for each entry of its subordinateForms array.
 */
package com.rentedex.oainterface.exportData.form;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

import java.util.ArrayList;
import java.util.List;

/** Subordinate Form
 */
public class SubordinateFormExport extends DataPojo_Base {
	
	private List<DefinitionExport> definitions;
	/**
	 * Each element is a whole row, not a single value, unlike the values list in FormExport.
	 */
	private List<RecordExport> values;

    public SubordinateFormExport(){
        fTypeName="SubordinateFormExport";
        fVersion=1;
        definitions=new ArrayList<DefinitionExport>();
        values=new ArrayList<RecordExport>();
    }

	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		DefinitionExport definition;
		RecordExport value;
		PropertyList[] definitionArray = aPropertyList.getArray("definitions");
		if(definitionArray!=null){
			for( int i=0; i<definitionArray.length; i++ ){
				definition =new DefinitionExport();
				definition.loadFromPropertyList( definitionArray[i]);
				this.definitions.add(definition);
			}
		}
		PropertyList[] valueArray =aPropertyList.getArray("values");
		if(valueArray!=null){
			for( int i=0; i<valueArray.length; i++ ){
				value = new RecordExport();
				value.loadFromPropertyList( valueArray[i]);
				this.values.add(value);
			}
		}
		
	}

	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList)
			throws OAInterfaceException {
		int i=0;
		PropertyList[] definitionArray = new PropertyList[ definitions.size()];
		for( DataPojo_Base def : definitions ){
			definitionArray[i]=def.saveToPropertyList();
			i++;
		}
		aPropertyList.setArray("definitions", definitionArray);
		// Resets the shared index before the second array is filled.
		i=0;
		PropertyList[] valueArray = new PropertyList[ values.size()];
		for( DataPojo_Base value: values){
			valueArray[i]=value.saveToPropertyList();
			i++;
		}
		aPropertyList.setArray("values", valueArray);
	}

	public List<DefinitionExport> getDefinitions() {
		return definitions;
	}

	public void setDefinitions(List<DefinitionExport> definitions) {
		this.definitions = definitions;
	}

	public List<RecordExport> getValues() {
		return values;
	}

	public void setValues(List<RecordExport> values) {
		this.values = values;
	}

}
