package com.rentedex.oainterface.common.propertyfilter;

public class PropertyConvert_ExtendFile implements IPropertyConvertInfo {
	private String oldPropertyName;
	private String newPropertyName;
	private String extendFileName;
	private IPropertyListFilter filter;
	@Override
	public int getConvertType() {
		return IPropertyConvertInfo.C_iConvertType_ExtendFile;
	}
	@Override
	public void loadFromDefin(String aDefine, IFilterProvider aProvider) {
		NameValueObj fvalue=DefinParseUtils.splitNameValue(aDefine,"=");
		oldPropertyName=fvalue.getName().trim();
		String ftemp=fvalue.getValue().trim();
		if (!ftemp.startsWith("<")){//有新名字定义 bbb=newName<subList.xml>
			// E.g. "newName<subList.xml>" splits into "newName", which is kept untrimmed, and
			// "subList.xml>". The "<" is then put back so unCode can find it.
			fvalue=DefinParseUtils.splitNameValue(ftemp,"<");
			newPropertyName=fvalue.getName();
			ftemp="<"+fvalue.getValue();
		}
		else {//无新名字定义
			newPropertyName=oldPropertyName;
		}
		// With no provider the filter stays null until setFilter is called.
		extendFileName=DefinParseUtils.unCode(ftemp,"<",">");
		if (aProvider!=null){
			filter=aProvider.getFilter(extendFileName);
		}
	}
	public String getNewPropertyName(){
		return newPropertyName;
	}
	@Override
	public String getPropertyName() {
		return oldPropertyName;
	}
	public String getExtendFileName(){
		return extendFileName;
	}
	public void setFilter(PropertyListFilter aFilter){
		filter=aFilter;
	}
	public IPropertyListFilter getFilter(){
		return filter;
	}
	public String toString(){
		StringBuilder fb=new StringBuilder(300);
		fb.append("ExtendFile");
		fb.append("  oldPropertyName="+oldPropertyName);
		fb.append("  newPropertyName="+newPropertyName);
		fb.append("  extendFileName="+extendFileName);
		fb.append("  filter="+filter);
		return fb.toString();
	}
}
