package com.rentedex.oainterface.common.propertyfilter;

/**
 * One parsed field definition. getConvertType returns one of these constants, and getPropertyName
 * is the source name the owner uses as its map key.
 */
public interface IPropertyConvertInfo {
	//定义根为类型
	public static final int C_iConvertType_Root=-1;
	//定义拷贝为类型
	public static final int C_iConvertType_Copy=0;

	//定义改变名称为类型
	public static final int C_iConvertType_ChangeName=1;

	//定义子对象筛选为类型
	public static final int C_iConvertType_SubObjectFilter=2;
	//定义子对象数组筛选为类型
	public static final int C_iConvertType_ArrayObjectFilter=3;
	//定义输出为类型
	public static final int C_iConvertType_Out=4;
	//定义扩展文件为类型
	public static final int C_iConvertType_ExtendFile=5;

	/**
	 * 获取转换的类型
	 * @return 转换的类型
	 */
	public int getConvertType();
	/**
	 * 属性值转换定义解析
	 * @param aDefine 用标识字符串分析后的定义
	 * @param aProvider 过滤器提供者
	 */
	public void loadFromDefin(String aDefine,IFilterProvider aProvider);
	public String getPropertyName();
}
