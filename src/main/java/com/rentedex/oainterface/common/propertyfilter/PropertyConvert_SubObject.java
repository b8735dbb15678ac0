/*
 * Converts a property that holds a child object by parsing "old=[new]{children}out(outputs)". It
 * builds a converter for each child through DefinParseUtils.parseConvertDefine and an output
 * definition for each out(...) item, and stores both by property name. It also serves as an
 * IPropertyListFilter: getFieldFilterInfo checks child definitions first, then output definitions
 * when returnOutHash is set. PropertyConvert_ArrayObject reuses this parsing and changes only the
 * bracket pair and that lookup flag.
 */
package com.rentedex.oainterface.common.propertyfilter;

import java.util.HashMap;

public class PropertyConvert_SubObject implements IPropertyConvertInfo,IPropertyListFilter {
	//字段定义格式 id=subname{id;name=truename;type}out(...)
	//输出定义格式 properyName:datatype[@default]
	//支持的数据类型:Integer/String/Double/Long/ByteArray/File/IntArray/StringArray/DoubleArray/LongArray/Array/PropertyList
	//例如：id:Integer --Integer
	//id:Integer@0 --Integer default=0
	private String oldPropertyName;
	private String newPropertyName;
	/**
	 * Child conversions keyed by getPropertyName; a repeated name replaces the earlier entry.
	 */
	private HashMap<String,IPropertyConvertInfo> filterHash=new HashMap<String,IPropertyConvertInfo>();
	protected HashMap<String,IPropertyConvertInfo> outHash=new HashMap<String,IPropertyConvertInfo>();

	//标识名称
	protected String toStringName="SubObject";
	protected String flageStart="{";
	protected String flageEnd="}";
	/**
	 * True for this class and false for the array variant.
	 */
	protected boolean returnOutHash;//getFieldFilterInfo 是否同时查找输出定义
	public PropertyConvert_SubObject(){
		returnOutHash=true;
	}
	@Override
	public int getConvertType() {
		return IPropertyConvertInfo.C_iConvertType_SubObjectFilter;
	}
	public String getNewPropertyName(){
		return newPropertyName;
	}
	public void loadFromDefin(String aDefine, IFilterProvider aProvider) {
		NameValueObj fvalue;
		// Expects an "=" after a non-empty name; parseConvertDefine only routes such definitions
		// here.
		fvalue=DefinParseUtils.splitNameValue(aDefine,"=");
		oldPropertyName=fvalue.getName().trim();

		String ftemp;
		ftemp=fvalue.getValue().trim();

		// A value that itself starts with "out(" skips the child list, and newPropertyName then
		// stays null.
		if (!ftemp.startsWith("out(")){
			if (!ftemp.startsWith(this.flageStart)){//有新名字定义 ID=outName{id;idName=aaa}
				fvalue=DefinParseUtils.splitNameValue(ftemp,flageStart);
				newPropertyName=fvalue.getName();//新名字
				ftemp=flageStart+fvalue.getValue();
			}
			else {//无新名字定义 ID={a;b;c} out(ID:string)
				newPropertyName=oldPropertyName;
			}
			// E.g. "{id;name=truename}out(...)" yields the items "id" and "name=truename" and the
			// follow text "out(...)".
			SplitTagResult defineList=DefinParseUtils.splitSubTag(ftemp,";",flageStart,flageEnd);
			if (defineList.getFollowString()==null){
				ftemp="";
			}
			else {
				ftemp=defineList.getFollowString().trim();
			}
			for (String item:defineList.getValuelist()){
				if (item==null||item.trim().equals(""))continue;
				IPropertyConvertInfo convertItem=DefinParseUtils.parseConvertDefine(item,aProvider);
				filterHash.put(convertItem.getPropertyName(),convertItem);
			}
		}
		
		if (ftemp.startsWith("out(")){
			// Start 3 and length len-3 keep everything from the "(" to the end, e.g.
			// "out(a:String;b:Long)" becomes "(a:String;b:Long)". splitSubTag can then drop the
			// "(" and cut at ")".
			ftemp=DefinParseUtils.subString(ftemp,3,ftemp.length()-3);
			SplitTagResult defineList=DefinParseUtils.splitSubTag(ftemp,";","(",")");
			// Unlike the child list, blank items are not skipped here, so a blank item such as the
			// middle of "a;;b" makes parseConvertOutDefine throw.
			for (String item:defineList.getValuelist()){
				// Only a true sub-object allows "top." in its outputs; the array variant's
				// getConvertType makes this argument false.
				IPropertyConvertInfo convertItem=DefinParseUtils.parseConvertOutDefine(item,aProvider,this.getConvertType()==IPropertyConvertInfo.C_iConvertType_SubObjectFilter);
				outHash.put(convertItem.getPropertyName(),convertItem);
			}
		}
	}
	public int getFilterPropertyCount(){
		return filterHash.size();
	}
	@Override
	public String getPropertyName() {
		return oldPropertyName;
	}
	public String toString(){
		StringBuilder result=new StringBuilder(300);
		result.append(toStringName);
		result.append(" PropertyName="+oldPropertyName);
		result.append(" newPropertyName="+newPropertyName+"\r\n");
		result.append("------------------------------\r\n");
		result.append("filterHash:\r\n");
		for (IPropertyConvertInfo item:filterHash.values()){
			result.append("  "+item+"\r\n");
		}
		result.append("outHash:\r\n");
		for (IPropertyConvertInfo item:outHash.values()){
			result.append("  "+item+"\r\n");
		}
		result.append("------------------------------");
		return result.toString();
	}
	@Override
	public IPropertyConvertInfo getFieldFilterInfo(String aName) {
		IPropertyConvertInfo result;
		// A name found in both maps returns the child definition.
		result=filterHash.get(aName);
		if (result!=null){
			return result;
		}
		if (this.returnOutHash){
			result=outHash.get(aName);
		}
		return result;
	}
	/**
	 * The array order follows HashMap iteration, not the order of the definition.
	 */
	public IPropertyConvertInfo[] getOutInfoList(){
		IPropertyConvertInfo[] result=new IPropertyConvertInfo[this.outHash.size()];
		this.outHash.values().toArray(result);
		return result;
	}
	public static void main(String[] args){
		String define="persion=outPersion[name=truename;id;login=loginName]out(email:string;url:string=top.httpurl)";
		DefinParseUtils.parseConvertDefine(define,null);
		int[] idlist1=new int[]{1,2,3,4,5,6,7};
		// idlist2 refers to the same array, so the write at index 3 also changes idlist1.
		int[] idlist2=idlist1;
		idlist2[3]=100;
		System.out.println("idlist1");
		for (int i=0;i<idlist1.length;i++ ){
			System.out.println(idlist1[i]);
		}
		System.out.println("-----------------------------------");
		System.out.println("idlist2");
		for (int i=0;i<idlist2.length;i++ ){
			System.out.println(idlist1[i]);
		}
		
		
	}
}
