/*
 * Parse callback that, for each finished property list, prints its dotted name path and its XML
 * serialization to standard output; test3 uses it when reading XML back.
 */
package com.rentedex.oainterface.common;

import java.io.StringWriter;

class tempEvent implements PropertyList.XMLPaseEvent {

    public boolean OnEndPropertyList(String[] aName, PropertyList aPropertyList) {
        try{
            StringBuffer fb=new StringBuffer();
            // Joins the path with dots, e.g. {"aaa","list"} prints aaa.list.
            for (int i=0;i<aName.length;i++){
                if (i!=0)
                    fb.append(".");
                fb.append(aName[i]);
            }
            
            System.out.println("OnEndPropertyList Name="+fb.toString());        
            StringWriter fwriter=new StringWriter(300);
            if (aPropertyList!=null)
                aPropertyList.saveXMLToStream(fwriter);
            else
                System.out.println("value=null");
            fwriter.flush();
            System.out.println(fwriter.toString());
            System.out.println("\r\n");
            return true;
        }catch(Exception ex){
        	ex.printStackTrace();
        }
        // Returns true both after printing and after a caught exception.
        return true;
    }

}
