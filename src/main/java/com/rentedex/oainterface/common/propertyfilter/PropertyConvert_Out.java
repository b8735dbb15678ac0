package com.rentedex.oainterface.common.propertyfilter;

import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.common.PropertyList.I_Property;

public class PropertyConvert_Out implements IPropertyConvertInfo {
	/**
	 * Set once by the constructor; when false, a "top." prefix makes loadFromDefin throw.
	 */
	private boolean supportOutTop;
	private String oldPropertyName;
	private String newPropertyName;
	private boolean top;
	private int datatype;
	private String defaultValue;
	private String extendFileName;
	private IPropertyListFilter filter;//扩展文件定义的过滤器
	public PropertyConvert_Out(boolean aSupportOutTop){
		this.supportOutTop=aSupportOutTop;
	}
	@Override
	public int getConvertType() {
		return IPropertyConvertInfo.C_iConvertType_Out;
	}
	public String getNewPropertyName(){
		return newPropertyName;
	}
	/**
	 * The match ignores case, so "string" matches String. A null or unknown name gives -1, which
	 * readDataType rejects.
	 */
	private int convertType(String aType){
		if (aType==null)return -1;
		if (aType.equalsIgnoreCase("Integer"))return I_Property.C_I_PropertyType_Integer;
		if (aType.equalsIgnoreCase("String"))return I_Property.C_I_PropertyType_String;
		if (aType.equalsIgnoreCase("Double"))return I_Property.C_I_PropertyType_Double;
		if (aType.equalsIgnoreCase("Long"))return I_Property.C_I_PropertyType_Long;
		if (aType.equalsIgnoreCase("ByteArray"))return I_Property.C_I_PropertyType_ByteArray;
		if (aType.equalsIgnoreCase("File"))return I_Property.C_I_PropertyType_File;
		if (aType.equalsIgnoreCase("IntArray"))return I_Property.C_I_PropertyType_IntArray;
		if (aType.equalsIgnoreCase("StringArray"))return I_Property.C_I_PropertyType_StringArray;
		if (aType.equalsIgnoreCase("DoubleArray"))return I_Property.C_I_PropertyType_DoubleArray;
		if (aType.equalsIgnoreCase("LongArray"))return I_Property.C_I_PropertyType_LongArray;
		if (aType.equalsIgnoreCase("Array"))return I_Property.C_I_PropertyType_Array;
		if (aType.equalsIgnoreCase("PropertyList"))return I_Property.C_I_PropertyType_PropertyList;
		return -1;
	}
	public String getDefaultValue(){
		return defaultValue;
	}
	private void checkDefaultType(){
		// Only Integer, Long, Double and String accept a default. Any other type throws in the
		// default branch, and that exception is caught below and rethrown with the default-value
		// message, as are parse failures such as "id:Integer@x".
		if (defaultValue==null)return;
		try {
			switch (datatype){
				case I_Property.C_I_PropertyType_Integer:{
					Integer.parseInt(defaultValue);
					break;
				}
				case I_Property.C_I_PropertyType_Long:{
					Long.parseLong(defaultValue);
					break;
				}
				case I_Property.C_I_PropertyType_Double:{
					Double.parseDouble(defaultValue);
					break;
				}
				case I_Property.C_I_PropertyType_String:{
					break;
				}
				default:{
					throw new RuntimeException("不支持缺省值的的数据类型!type="+datatype);
				}
			}
		}
		catch (Exception ex){
			throw new RuntimeException("propertyConvert_Out parse define error! defaultValue err! property="+getPropertyName()+" defaultValue="+defaultValue);
		}
	}
	private void readDataType(String aDefine){
		NameValueObj fvalue=DefinParseUtils.splitNameValue(aDefine,":");
		if (fvalue==null){
			throw new RuntimeException("propertyConvert_Out parse define error! not found datatype define! '"+aDefine+"'");
		}
		// The name before ":" is kept as written, without trimming.
		oldPropertyName=fvalue.getName();
		String ftemp=fvalue.getValue().trim();
		// E.g. "Integer@0" gives type "Integer" and default "0", and the default is not trimmed.
		// The default is checked before the datatype<0 test, so an unknown type with a default
		// fails with the default-value message.
		fvalue=DefinParseUtils.splitNameValue(ftemp,"@");
		if (fvalue!=null){
			datatype=convertType(fvalue.getName().trim());
			defaultValue=fvalue.getValue();
			checkDefaultType();
		}
		else {
			datatype=convertType(ftemp);
		}
		if (datatype<0){
			throw new RuntimeException("propertyConvert_Out parse define error!datatype error! '"+aDefine+"'");
		}
	}
	@Override
	public void loadFromDefin(String aDefine, IFilterProvider aProvider) {
		NameValueObj fvalue=DefinParseUtils.splitNameValue(aDefine.trim(),"=");
		if (fvalue==null){//无名字定义
			oldPropertyName=aDefine.trim();
			readDataType(oldPropertyName);
			// This is set after readDataType has replaced oldPropertyName with the part before
			// ":", so "email:string" gives "email" for both names.
			newPropertyName=oldPropertyName;
			top=false;
			return;
		}
		readDataType(fvalue.getName().trim());
		// Takes at most the first four characters, so shorter values still compare without error.
		// E.g. "top.httpurl" gives "top.", which sets top and leaves "httpurl".
		String ftemp=DefinParseUtils.subString(fvalue.getValue().trim(),0,4);
		if (ftemp.equalsIgnoreCase("top.")){//是否为根
			if (!this.supportOutTop){
				throw new RuntimeException("not allow top.");
			}
			top=true;
			ftemp=DefinParseUtils.subString(fvalue.getValue().trim(),4,fvalue.getValue().length());
		}
		else {
			ftemp=fvalue.getValue().trim();
			top=false;
		}

		if (ftemp.indexOf("<")<0){//无扩展文件定义
			newPropertyName=ftemp;
		}
		else {//有扩展定义
			// E.g. "newName<sub.xml>" gives newPropertyName "newName" and extendFileName
			// "sub.xml"; without a provider the filter stays null.
			fvalue=DefinParseUtils.splitNameValue(ftemp.trim(),"<");
			newPropertyName=fvalue.getName();
			ftemp="<"+fvalue.getValue();
			extendFileName=DefinParseUtils.unCode(ftemp,"<",">");
			if (aProvider!=null){
				filter=aProvider.getFilter(extendFileName);
			}
		}
	}
	@Override
	public String getPropertyName() {
		return oldPropertyName;
	}
	public boolean isTop(){
		return top;
	}
	public int getDatatype(){
		return datatype;
	}
	public String getExtendFileName(){
		return extendFileName;
	}
	public IPropertyListFilter getFilter(){
		return filter;
	}
	public String toString(){
		StringBuilder fb=new StringBuilder(300);
		fb.append("out");
		fb.append(" PropertyName='"+oldPropertyName+"'");
		fb.append(" newPropertyName='"+newPropertyName+"' ");
		fb.append(" datatype='"+PropertyList.getStrValueType(datatype)+"'");
		fb.append(" isTop="+top);
		fb.append(" default="+defaultValue);
		if (extendFileName!=null){
			fb.append(" extendFileName="+extendFileName);
			fb.append(" filter="+filter);
		}
		return fb.toString();
	}
}
