/*
 * Top-level filter built from a text stream that holds one conversion definition per line. Each
 * line is parsed by DefinParseUtils.parseConvertDefine and stored by property name for
 * getFieldFilterInfo. The provider given to the constructor is passed down so extension-file
 * definitions can fetch their filters; the no-argument constructor leaves it null.
 */
package com.rentedex.oainterface.common.propertyfilter;

import com.rentedex.oainterface.common.PropertyList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class PropertyListFilter implements IPropertyListFilter {
	private HashMap<String,IPropertyConvertInfo> filterHash=new HashMap<String,IPropertyConvertInfo>();
	private IFilterProvider provider;
	public PropertyListFilter(IFilterProvider aProvider){
		provider=aProvider;
	}
	public PropertyListFilter(){
	}
	public IPropertyConvertInfo getFieldFilterInfo(String aName){
		return filterHash.get(aName);
	}
	//每一行为一个转换定义,空行忽略
	public void loadFromDefin(InputStream aIn) throws IOException{
		String ftemp="";
		// InputStreamReader without a charset decodes with the platform default encoding.
		BufferedReader fin=new BufferedReader(new InputStreamReader(aIn),8192);
		try {
			int i=0;
			while (ftemp!=null){
				ftemp=fin.readLine();
				// The counter advances before the blank check, so i is the 1-based physical line
				// number reported in the error message.
				i++;
				if (ftemp==null)continue;
				if (ftemp.trim().equals(""))continue;
				try {
					IPropertyConvertInfo item=DefinParseUtils.parseConvertDefine(ftemp,provider);
					// A later line with the same property name replaces the earlier one.
					filterHash.put(item.getPropertyName(),item);
				}
				catch (Exception ex){
					throw new RuntimeException(ex.getMessage()+"\r\n   Line("+i+")  "+ftemp);
				}
			}
		}
		finally {
			if (fin!=null){
				// Closing the reader also closes aIn, including when a line fails to parse.
				fin.close();
			}
		}
	}
	public String toString(){
		StringBuilder result=new StringBuilder(300);
		result.append("propertyListFilter \r\n");
		result.append("*****************************\r\n");
		result.append("filterHash:\r\n");
		for (IPropertyConvertInfo item:filterHash.values()){
			// Sub-object and array entries print unindented because their own toString spans
			// several lines.
			if (item.getConvertType()==IPropertyConvertInfo.C_iConvertType_SubObjectFilter||item.getConvertType()==IPropertyConvertInfo.C_iConvertType_ArrayObjectFilter){
				result.append(item+"\r\n");
			}
			else {
				result.append("  "+item+"\r\n");
			}
		}
		result.append("*****************************\r\n\r\n");
		return result.toString();
	}
	/**
	 * Builds a sample PropertyList with field1 set to "user_"+aID and a nested list under field2.
	 */
	private static PropertyList createSubPojo(String aID){
		PropertyList result=new PropertyList("tt",1);
		result.setString("field1","user_"+aID);
		PropertyList ftemp=new PropertyList("__field2",1);
		ftemp.setString("otypeName","top111");
		result.setObject("field2", ftemp);
		return result;
	}
	/**
	 * Fills ten items whose ids run from 10 to 19, each holding a createSubPojo result under
	 * "info".
	 */
	private static PropertyList[] newSubArray(){
		PropertyList[] result=new PropertyList[10];
		for (int i=10;i<20;i++){
			result[i-10]=new PropertyList("item",1);
			result[i-10].setObject("info", createSubPojo(String.valueOf(i)));
		}
		return result;
	}
}
