/*
 * Describes one field of a form through eleven scalar values and moves them to and from a
 * PropertyList, each under a key spelled like its field. FormExport and SubordinateFormExport
 * build one of these for each entry of their definitions arrays and ask each one for its
 * PropertyList when saving.
 */
package com.rentedex.oainterface.exportData.form;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class DefinitionExport extends DataPojo_Base {
	
	private String name;
	private String displayName;
	private int type;
	private int len;
	private int digits;
	private int isNullable;
	private int optionId;
	private String mathRuleScript;
	private String defaultValue;
	private String extendName;
	/**
	 * Starts at -1 only for an object built by hand; loading overwrites it with whatever getLong
	 * returns for the enumId key.
	 */
	private Long   enumId=-1L;

    public DefinitionExport(){
        fTypeName="DefinitionExport";
        fVersion=1;
    }

	/**
	 * Reads every key unconditionally, so how an absent key is treated is decided by
	 * PropertyList's getters, not here.
	 */
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
		name = aPropertyList.getString("name");
		displayName = aPropertyList.getString("displayName");
		type = aPropertyList.getInt("type");
		len = aPropertyList.getInt("len");
		digits = aPropertyList.getInt("digits");
		isNullable = aPropertyList.getInt("isNullable");
		optionId = aPropertyList.getInt("optionId");
		mathRuleScript = aPropertyList.getString("mathRuleScript");
		defaultValue = aPropertyList.getString("defaultValue");
		extendName = aPropertyList.getString("extendName");
		enumId=aPropertyList.getLong("enumId");
	}

	/**
	 * Writes the same eleven keys in the same order that load reads them. A new field has to be
	 * added to both methods under an identical key, or it will be dropped in one direction.
	 */
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setString("name", name);
		aPropertyList.setString("displayName", displayName);
		aPropertyList.setInt("type", type);
		aPropertyList.setInt("len", len);
		aPropertyList.setInt("digits", digits);
		aPropertyList.setInt("isNullable", isNullable);
		aPropertyList.setInt("optionId", optionId);
		aPropertyList.setString("mathRuleScript", mathRuleScript);
		aPropertyList.setString("defaultValue", defaultValue);
		aPropertyList.setString("extendName", extendName);
		aPropertyList.setLong("enumId", enumId);
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public int getIsNullable() {
		return isNullable;
	}

	public void setIsNullable(int isNullable) {
		this.isNullable = isNullable;
	}

	public int getLen() {
		return len;
	}

	public void setLen(int len) {
		this.len = len;
	}

	public String getMathRuleScript() {
		return mathRuleScript;
	}

	public void setMathRuleScript(String mathRuleScript) {
		this.mathRuleScript = mathRuleScript;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getOptionId() {
		return optionId;
	}

	public void setOptionId(int optionId) {
		this.optionId = optionId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	
	public Long getEnumId() {
		return enumId;
	}

	public void setEnumId(Long enumId) {
		this.enumId = enumId;
	}

	public String getExtendName() {
		return extendName;
	}

	public void setExtendName(String extendName) {
		this.extendName = extendName;
	}

	public int getDigits() {
		return digits;
	}

	public void setDigits(int digits) {
		this.digits = digits;
	}
}
