/*
 * Holds a bulletin body as one HTML string, stored under the key context, and reports C_Type_Html
 * so that BulletinExport writes it as this class.
 */
package com.rentedex.oainterface.exportData.commons;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class TextHtmlExport extends DataPojo_Base implements TextExport {
	   public TextHtmlExport(){
		    fTypeName = "TextHtmlExport";
	   		fVersion = 1;
	    }
	   /**
	    * Null until set or loaded; a null value is passed to setString as it is.
	    */
	   private String context = null;
	   
	   @Override
	   public int getTextType() {
		   return TextExport.C_Type_Html;
	   }
	   
	   @Override
	   protected void loadFromPropertyList_currentVersion (PropertyList aPropertyList)
	   throws OAInterfaceException {
		   this.context = aPropertyList.getString("context");
	   }
	   @Override
	   protected void saveToPropertyList_currentVersion (PropertyList aPropertyList)
	   throws OAInterfaceException {
		   aPropertyList.setString("context", this.context);
	   }
	   public String getContext() {
		   return context;
	   }
	   public void setContext(String context) {
		   this.context = context;
	   }

}
