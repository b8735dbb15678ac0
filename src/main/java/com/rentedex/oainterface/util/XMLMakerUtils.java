/*
 * Builds indented XML tag strings for opening, closing and self-closing tags. Each tag is prefixed
 * with aSpace spaces from Tools.space, which gives no indent for zero or less, and the Ln variants
 * add CRLF.
 */
package com.rentedex.oainterface.util;

public class XMLMakerUtils {
	private static final String C_sLN = "\r\n";

	public static String getXMLNodeHead(String aNodeName, int aSpace, String... attribList) {
		return Tools.space(aSpace) + prvGetXMLNode(aNodeName, false, attribList);
	}

	public static String getXMLNodeEnd(String aNodeName, int aSpace) {
		return Tools.space(aSpace) + "</" + aNodeName + ">";
	}

	public static String getXMLNodeSingle(String aNodeName, int aSpace, String... attribList) {
		return Tools.space(aSpace) +  prvGetXMLNode(aNodeName, true, attribList);
	}

	public static String getXMLNodeSingleLn(String aNodeName, int aSpace, String... attribList) {
		return Tools.space(aSpace) +  prvGetXMLNode(aNodeName, true, attribList)+ C_sLN;
	}

	public static String getXMLNodeHeadLn(String aNodeName, int aSpace, String... attribList) {
		return Tools.space(aSpace) +  prvGetXMLNode(aNodeName, false, attribList) + C_sLN;
	}

	public static String getXMLNodeEndLn(String aNodeName, int aSpace) {
		return Tools.space(aSpace) + "</" + aNodeName + ">" + C_sLN;
	}

	/**
	 * attribList holds name, value pairs, so an odd length throws. Each pair is written as
	 * name="value" plus a trailing space, with values appended as given. For example ("item",
	 * false, {"id","7"}) gives <item id="7" >, and isSingle ends the tag with /> instead.
	 */
	private static String prvGetXMLNode(String aNodeName, boolean isSingle, String[] attribList) {
		StringBuilder fbuilder = new StringBuilder(100);
		if (attribList.length % 2 != 0)
			throw new RuntimeException("attribList 属性必须是2的倍数!");

		fbuilder.append("<");
		fbuilder.append(aNodeName);

		for (int i = 0; i < attribList.length; i += 2) {
			fbuilder.append(" ");
			fbuilder.append(attribList[i]);
			fbuilder.append("=\"");
			fbuilder.append(attribList[i + 1]);
			fbuilder.append("\" ");
		}

		if (isSingle)
			fbuilder.append("/>");
		else
			fbuilder.append(">");

		return fbuilder.toString();
	}
}
