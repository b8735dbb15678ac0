/*
 * Parses the text definitions that drive property conversion: splitting at the first tag, taking a
 * bounded substring, splitting a bracketed child list, and choosing the converter class.
 * parseConvertDefine looks at the first "=" and at the earliest "{", "[" or "<" after it, then
 * picks a class. It hands the whole definition to that class's loadFromDefin, which calls back
 * into these helpers. Sub-object converters recurse into parseConvertDefine for each child entry.
 */
package com.rentedex.oainterface.common.propertyfilter;

public class DefinParseUtils {
	/**
	 * 字符转拆分处理例如name=value 拆分后 [0]=name ; [1]=value
	 * 针对形式name={value}的定义将转换为 [0]=name ; [1]={value}
	 * @param aSource 源字符串
	 * @param aTag 拆分标识 
	 * @return [0]=name ; [1]=value
	 */
	public static NameValueObj splitNameValue(String aSource,String aTag){
		if (aSource==null)return null;
		if (aTag==null)return null;
		int pos=aSource.indexOf(aTag);
		// A missing tag and a tag at index 0 both give null, so "=x" counts as no split. Only the
		// first occurrence splits, e.g. "a=b=c" gives name "a" and value "b=c".
		if (pos<=0)return null;
		NameValueObj result=new NameValueObj();
		String ftemp;
		ftemp=subString(aSource,0,pos);
		result.setName(ftemp);
		// The full source length is passed as the length, and subString clips it to the end of the
		// string.
		ftemp=subString(aSource,pos+aTag.length(),aSource.length());
		result.setValue(ftemp);
		return result;
	}
	public static NameValueObj splitNameValue_head(String aSource,String aTag){
		if (aSource==null)return null;
		if (aTag==null)return null;
		int pos=aSource.indexOf(aTag);
		// Unlike splitNameValue, a leading tag yields an empty name, e.g. "=x" gives "" and "x".
		if (pos<0)return null;//标识位于开头时也拆分
		NameValueObj result=new NameValueObj();
		String ftemp;
		ftemp=subString(aSource,0,pos);
		result.setName(ftemp);
		ftemp=subString(aSource,pos+aTag.length(),aSource.length());
		result.setValue(ftemp);
		return result;
	}
	/**
	 * 取源字符串指定位置的子字符串
	 * 如果结束位置超过字符串,则一直取到结束
	 * 如果开始位置超过字符串,则返回 空字符串
	 * 如果开始位置小于0,则用0代替
	 * 如果 开始位置+长度 小于0,则返回空字符串
	 * 如果 开始位置+长度 大于字符串长度返回到结尾的子字符串
	 * aStart,aLen 由 Pascal方式切换为java方式
	 * @param aSource 源字符串
	 * @param aStart 开始位置 = pascal方式开始位置-1
	 * @param aLen 长度
	 * @return 子字符串
	 */
	public static String subString(String aSource,int aStart,int aLen){
		if (aSource==null)return null;
		if (aStart<0)aStart=0;
		int strlen=aSource.length();
		if (aStart>strlen){
			return "";
		}
		// aLen is a count, not an end index; e.g. ("abcdef",2,3) gives "cde", and ("abcdef",4,10)
		// is clipped to "ef".
		int endIndex=aStart+aLen;
		if (endIndex>strlen){
			endIndex=strlen;
		}
		// A zero or negative length, or aStart equal to the string length, ends up here as an
		// empty string.
		if (endIndex<=aStart)return "";
		return aSource.substring(aStart,endIndex);
	}
	/**
	 * 拆分子标签
	 * 例如：{child1;child2=newName}out(...) 按 aTagEnd 拆分后
	 * 拆分结果为list[] [0]=child1
	 *               [1]=child2=newName
	 *               followString 为"out(...)"
	 */
	public static SplitTagResult splitSubTag(String aSource,String aTag,String aTagStart,String aTagEnd){
		SplitTagResult result=new SplitTagResult();
		// Splits at the first end tag; for "{a;b=c}out(x)" with "}" the name part is "{a;b=c" and
		// the follow text is "out(x)".
		NameValueObj fvalue=DefinParseUtils.splitNameValue(aSource,aTagEnd);
		result.setFollowString(fvalue.getValue());
		fvalue.setName(subString(fvalue.getName(),1,fvalue.getName().length()));//去除开头的标识
		// After the first character is dropped, "a;b=c" splits into "a" and "b=c". String.split
		// treats aTag as a regular expression and drops trailing empty entries.
		result.setValuelist(fvalue.getName().split(aTag));//实现 表达式子标签拆分
		return result;
	}
	/**
	 * Returns the index in aFlage of the flag found earliest in aSource, or -1 if none occurs;
	 * minIndex starts past the end so any hit beats it.
	 */
	private static int findFirstFlage(String aSource,String[] aFlage){
		int result=-1;
		int minIndex=aSource.length()+1;
		int temp;
		for (int i=0;i<aFlage.length;i++){
			temp=aSource.indexOf(aFlage[i]);
			if (temp>=0&&temp<minIndex){
				minIndex=temp;
				result=i;
			}
		}
		return result;
	}
	/**
	 * The order must match the switch cases in parseConvertDefine: 0 is sub-object, 1 is array, 2
	 * is extend file.
	 */
	private static String[] staticflage={"{","[","<"};
	/**
	 * 属性值转换定义解析成转换操作类
	 * 支持用以下方式定义
	 * 1.一般转换定义
	 * 2.子对象过滤定义
	 * 3.子对象数据过滤定义
	 * 4.输出的转换定义
	 * 5.扩展文件的定义
	 * @param aProvider 过滤器提供者
	 */
	public static IPropertyConvertInfo parseConvertDefine(String aDefine,IFilterProvider aProvider){
		if (aDefine==null||aDefine.trim().equals("")){
			throw new RuntimeException("parseConvertDefine error define is null!");
		}
		IPropertyConvertInfo result;
		// No "=", or an "=" at the very start, means a plain copy of the name.
		NameValueObj fvalue=splitNameValue(aDefine,"=");
		if (fvalue==null){//一般拷贝
			result=new PropertyConvert_Copy();
			result.loadFromDefin(aDefine,aProvider);
			return result;
		}
		String ftemp=fvalue.getValue();
		//未找到子对象的开始定义返回一般处理
		int doType;
		// Only the value after the first "=" is scanned, and the earliest flag wins. E.g.
		// "p=out[a;b]{x}" finds "[" at 3, which is index 1 and gives an array converter even
		// though "{" appears later.
		doType=findFirstFlage(ftemp,staticflage);
		switch (doType){
			case 0:{//子对象转换
				result=new PropertyConvert_SubObject();
				result.loadFromDefin(aDefine,aProvider);
				return result;
			}
			case 1:{//子对象数组处理
				result=new PropertyConvert_ArrayObject();
				result.loadFromDefin(aDefine,aProvider);
				return result;
			}
			case 2:{//扩展文件
				result=new PropertyConvert_ExtendFile();
				result.loadFromDefin(aDefine,aProvider);
				return result;
			}
			default:{//一般改名定义
				result=new PropertyConvert_ChangeName();
				result.loadFromDefin(aDefine,aProvider);
				return result;
			}
		}
	}

	/**
	 * 解析输出方向的转换定义
	 * @param aDefine 格式：数据名称:数据类型[@默认值][=[top.]新名称[<扩展文件>]]
	 * @return 返回输出转换定义对象
	 */
	public static IPropertyConvertInfo parseConvertOutDefine(String aDefine,IFilterProvider aProvider,boolean aSupportTop){
		if (aDefine==null||aDefine.trim().equals("")){
			throw new RuntimeException("parseConvertDefine error define is null!");
		}
		// Always builds a PropertyConvert_Out; aSupportTop decides whether a "top." prefix is
		// accepted.
		IPropertyConvertInfo result=new PropertyConvert_Out(aSupportTop);
		result.loadFromDefin(aDefine,aProvider);
		return result;
	}
	public static String unCode(String aSource,String aStart,String aEnd){
		if (aSource==null)return null;
		int s=aSource.indexOf(aStart);
		int e=aSource.indexOf(aEnd);
		if ((s<0)||(e<0)){
			return null;
		}
		// s+1 assumes a one-character start tag; e.g. "<sub.xml>" gives "sub.xml". The result is
		// null when either tag is missing.
		return aSource.substring(s+1,e);
	}
}
