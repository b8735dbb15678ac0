/*
 * Manual console checks for PropertyList and XMLMakerUtils. test1 prints a list holding an empty
 * object array, and test2 prints generated node strings. test3 saves a populated list to XML,
 * parses it back with tempEvent as the callback, then saves it again so the two printouts can be
 * compared.
 */
package com.rentedex.oainterface.common;

import com.rentedex.oainterface.util.XMLMakerUtils;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class test {
    public static void main(String[] aaa){
        // Runs the round-trip test first.
        test3();
    	IDataPojo currentpojo=null;
    	PrintWriter fwriter=new PrintWriter(System.out);
        try{
	    	currentpojo.saveToPropertyList().printit(fwriter, 0);
	    	fwriter.flush();
        }catch(Exception e){
        	
        }
    	
    	
    }
    public static void test1(){
        PropertyList ff=new PropertyList("aaa", 1);
        PropertyList[] ff1=new PropertyList[0];
        // A zero-length array rather than null, so this exercises the count-zero array path.
        ff.setArray("list", ff1);

        PrintWriter fwriter=new PrintWriter(System.out);
        ff.printit(fwriter,2);
        fwriter.flush();
    }
    
    public static void test2(){
        //生成头部
        System.out.println(XMLMakerUtils.getXMLNodeHead("testNode", 0,"name","tester","age","34"));
        //生成节点结束
        System.out.println(XMLMakerUtils.getXMLNodeEnd("testNode", 0));
        //生成单个节点
        System.out.println(XMLMakerUtils.getXMLNodeSingle("testNode", 0,"name","tester","age","34"));
    }
    
    public static void test3(){
    	//数组测试
        PropertyList ff=new PropertyList("aaa", 1);
        
        PropertyList[] ff1=new PropertyList[3];
        ff1[0]=new PropertyList("bb", 1);
        ff1[0].setString("name","1234");
        ff1[2]=new PropertyList("bb", 1);
        ff1[2].setString("name","4567");
        // A null slot between two items, to be written as an isnull ArrayItem.
        ff1[1]=null;
        
        int[] fintarray=new int[2];
        fintarray[0]=221;
        fintarray[1]=222;
        ff.setIntArray("idlist",fintarray);
        
        String[] fStrArray=new String[3];
        fStrArray[0]="\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
        fStrArray[1]="\ufffd\ufffd\ufffd\u06f4\ufffd\ufffd\ufffd";
        fStrArray[2]="\ufffd\ufffd\ufffd\ufffd";
        ff.setStringArray("deparementList", fStrArray);
        
        ff.setString("info","\ufffd\ufffd\ufffd\ufffd");
        ff.setArray("list", ff1);
        
        ff.setInt("id", 5245);
        ff.setLong("longid", 1234567890L);
        ff.setDouble("doublevalue",-22.15);
        // Reuses the first array element, so the same list appears both inside list and as myobj.
        ff.setObject("myobj", ff1[0]);
        
        // The text is turned into GBK bytes before parsing, so the prepended declaration names
        // that encoding.
        String fhead="<?xml version='1.0' encoding='GBK' standalone='yes' ?>\r\n";
        
        StringWriter fwriter=new StringWriter(300);
        
        try{
            
            ff.saveXMLToStream(fwriter);
            fwriter.flush();
            String fstr=fwriter.toString();
            fstr=fhead + fstr;
            
            System.out.println("\r\nsave----------");
            System.out.println(fstr);
            
            // Parse target; tempEvent is told about each list as it finishes.
            PropertyList outff=new PropertyList("", 0);
            ByteArrayInputStream fin=new ByteArrayInputStream(fstr.getBytes("GBK"));
            outff.paseFromXML(fin,new tempEvent());
            
            System.out.println("\r\nload----------");
            
            // A fresh writer, so the second printout holds only the reloaded list.
            fwriter=new StringWriter(300);
            outff.saveXMLToStream(fwriter);
            fwriter.flush();
            fstr=fwriter.toString();
            fstr=fhead+fstr;
            System.out.println(fstr);
            
        }catch(Exception ex)
        {
        	ex.printStackTrace();
        }
    }
}
