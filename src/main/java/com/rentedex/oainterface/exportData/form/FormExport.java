/*
 * Represents a whole form as a tree: its id and name, a list of field definitions, a list of field
 * values and a list of subordinate forms, each child being its own DataPojo_Base. Loading reads
 * three PropertyList arrays and builds one child per entry, handing that entry to the child's
 * loadFromPropertyList. Saving runs the other way, asking each child for its PropertyList and
 * storing the collected arrays. The same pattern continues down through SubordinateFormExport and
 * RecordExport. getTextType reports the object as TextExport.C_Type_Form.
 */
package com.rentedex.oainterface.exportData.form;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.commons.TextExport;

import java.util.ArrayList;
import java.util.List;

public class FormExport extends DataPojo_Base implements TextExport {
	
	private long formId;
	private String formName;
	private List<DefinitionExport> definitions;
	private List<ValueExport> values;
	private List<SubordinateFormExport> subordinateForms;

    /**
     * All three lists start empty rather than null, so load can append to them and save can size
     * its arrays from them.
     */
    public FormExport(){
        fTypeName="FormExport";
        fVersion=1;
        definitions = new ArrayList<DefinitionExport>();
        values= new ArrayList<ValueExport>();
        subordinateForms= new ArrayList<SubordinateFormExport>();
    }
    
    public int getTextType() {
		return TextExport.C_Type_Form;
	}

	/**
	 * Appends to the existing lists instead of clearing them, so loading into an object that
	 * already holds entries keeps the old ones ahead of the new ones.
	 */
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
		DefinitionExport definition;
		ValueExport value;
		SubordinateFormExport form;
		
		formId=aPropertyList.getLong("formId");
		formName=aPropertyList.getString("formName");

		// A null array from getArray leaves the list unchanged; otherwise entries are added in
		// array order.
		PropertyList[] definitionArray = aPropertyList.getArray("definitions");
		if(definitionArray!=null){
			for( int i=0; i<definitionArray.length; i++ ){
				definition =new DefinitionExport();
				definition.loadFromPropertyList(definitionArray[i]);
				this.definitions.add(definition);
			}
		}
		
		PropertyList[] valueArray =aPropertyList.getArray("values");
		if(valueArray!=null){
			for( int i=0; i< valueArray.length; i++ ){
				// Null entries are skipped here, so the list can end up shorter than the array: an
				// array of three entries with one null gives two ValueExport items.
				if(valueArray[i]==null)
					continue;
				value = new ValueExport();
				value.loadFromPropertyList( valueArray[i]);
				this.values.add(value);
			}
		}
		
		PropertyList[] subordinateFormArray =aPropertyList.getArray("subordinateForms");
		if(subordinateFormArray!=null){
			for( int i=0; i<subordinateFormArray.length; i++ ){
				form =new SubordinateFormExport();
				form.loadFromPropertyList( subordinateFormArray[i]);
				this.subordinateForms.add(form);
			}
		}
	}

	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("formId", formId);
		aPropertyList.setString("formName", formName);
		
		// Each array is sized from its list, so an empty list is written as a zero-length array
		// rather than left out; the shared counter i is reset before each loop.
		int i = 0;
		PropertyList[] definitionArray = new PropertyList[ definitions.size()];
		for( DataPojo_Base def : definitions ){
			definitionArray[i]=def.saveToPropertyList();
			i++;
		}
		aPropertyList.setArray("definitions", definitionArray);
		
		i = 0;
		PropertyList[] valueArray = new PropertyList[ values.size()];
		for( DataPojo_Base value: values){
			valueArray[i]=value.saveToPropertyList();
			i++;
		}
		aPropertyList.setArray("values", valueArray);
		
		i = 0;
		PropertyList[] subordinateFormArray = new PropertyList[ subordinateForms.size()];
		for( DataPojo_Base form: subordinateForms ){
			subordinateFormArray[i]=form.saveToPropertyList();
			i++;
		}
		aPropertyList.setArray("subordinateForms", subordinateFormArray);
	}

	/**
	 * Returns the live list, so changes made through it are what the next save writes.
	 */
	public List<DefinitionExport> getDefinitions() {
		return definitions;
	}

	/**
	 * Replaces the list reference; save calls size() on it, so it must not be null by then.
	 */
	public void setDefinitions(List<DefinitionExport> definitions) {
		this.definitions = definitions;
	}

	public long getFormId() {
		return formId;
	}

	public void setFormId(long formId) {
		this.formId = formId;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public List<SubordinateFormExport> getSubordinateForms() {
		return subordinateForms;
	}

	public void setSubordinateForms(List<SubordinateFormExport> subordinateForms) {
		this.subordinateForms = subordinateForms;
	}

	public List<ValueExport> getValues() {
		return values;
	}

	public void setValues(List<ValueExport> values) {
		this.values = values;
	}
}
