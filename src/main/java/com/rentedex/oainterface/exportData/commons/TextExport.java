/*
 * Marks a bulletin body and reports which of the three kinds it is.
 */
package com.rentedex.oainterface.exportData.commons;

public interface TextExport {
	   public static final int C_Type_Html = 1;
	   public static final int C_Type_Attachment = 2;
	   public static final int C_Type_Form = 3;
	   public int getTextType();
}
