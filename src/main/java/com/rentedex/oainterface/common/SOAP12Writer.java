/*
 * Serializes a property list as indented XML inside a SOAP 1.2 envelope, writing text straight to
 * a caller-supplied Writer. A caller brackets each object with writeStart and writeEnd and writes
 * its members through writeProperty in between. At level 0 these same calls also open and close
 * the XML declaration, the Envelope and the Body. writeProperty dispatches on the property type to
 * scalar, file, primitive-array, object-array or nested-list writers, and nested lists are handed
 * back to PropertyList together with this writer so they land in the same stream. Indentation
 * comes from the level passed in, but array items use the shared currentLevel counter, so addLevel
 * and decLevel calls must stay balanced.
 */
package com.rentedex.oainterface.common;

import com.rentedex.oainterface.common.PropertyList.I_Property;
import com.rentedex.oainterface.util.Tools;
import com.rentedex.oainterface.util.XMLMakerUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

import java.util.Base64;

/**
 * SOAP12 XML格式化工具类
 *
 *
 */
public class SOAP12Writer implements IPropertyListWriter {

    /**
     * Output target shared by every write; this class never flushes or closes it, so the caller
     * must do that after writeEnd at level 0.
     */
    private Writer writer;
    //当前的层次，每层多加两个空格
    private int currentLevel;

    //BASE64 编码工具
    private Base64.Encoder encoderBase64;
    
    //是否带类型定义信息，可以在创建对象时设置
    private boolean saveDataType;
    
    /**
     * xml文档头声明
     */
    private static final String C_sXML_Head = "<?xml version=\"1.0\" encoding=\"%s\"?>";
    
    /**
     * Built once in the constructor; the charset only becomes the encoding label, e.g. "UTF-8"
     * gives encoding="UTF-8", and it does not change how the Writer encodes characters.
     */
    private String XML_Head;
    
    private static final String C_sXMLNodeName_NullObject="NullObject";
    /**
     * Tag used for a null entry in an object array, since a null item has no type name to derive a
     * tag from.
     */
    private static final String C_sXMLNodeName_ArrayItem="ArrayItem";
    /**
     * Item tags for primitive and string arrays; each item is its own element under the array
     * node, with no datatype attribute.
     */
    private static final String C_sXMLNodeName_intArrayItem="intArrayItem";
    private static final String C_sXMLNodeName_StringArrayItem="StringArrayItem";
    private static final String C_sXMLNodeName_DoubleArrayItem="DoubleArrayItem";
    private static final String C_sXMLNodeName_LongArrayItem="LongArrayItem";
    
    /**
     * Child element names of a file property; both children are written even when their value is
     * null.
     */
    private static final String C_sXMLNodeName_fileShowName = "FileShowName";
    private static final String C_sXMLNodeName_fileID = "FileID";
    
    /**
     * datatype, objectname, version and valuecount appear only when saveDataType is set, while
     * isbase64, isnull and count are written regardless of it.
     */
    private static final String C_sXMLAttrib_dataType="datatype";
    private static final String C_sXMLAttrib_isBase64="isbase64";
    private static final String C_sXMLAttrib_isNull="isnull";
    private static final String C_sXMLAttrib_count="count";
    private static final String C_sXMLAttrib_objectName="objectname";
    private static final String C_sXMLAttrib_valueCount="valuecount";
    private static final String C_sXMLAttrib_version="version";
    
    private static final String C_sXMLAttribValue_True="true";
    
    /**
     * Type code meaning "omit the datatype attribute"; the type argument is compared against it
     * before any datatype is added.
     */
    private static final int C_iType_skip=-1;
     
    //计算当前的空格数

    private  int getSpaceCount(int aLevel){
        // Level 0 gives 4 spaces and each level adds 2, so top-level object nodes sit one step
        // deeper than the Body tag; level 1 gives 6 spaces.
        return (aLevel + 2)*2;
    }
    
    public SOAP12Writer(Writer aWriter,boolean aSaveDataType,String aCharset) {
        writer = aWriter;
        // The basic encoder emits one line with no line breaks, so the encoded bytes fit inside a
        // single element's text.
        encoderBase64 = Base64.getEncoder();
        saveDataType=aSaveDataType;
        XML_Head = String.format(C_sXML_Head, aCharset);
    	
    }

    /**
     * 生成xml声明头及SOAP12根节点头
     * @throws Exception
     */
    private void makeRootStart() throws Exception{
        // Must run before any object node so the declaration is the first text in the stream; each
        // line ends with CRLF.
        writerStringLn(XML_Head);        
        writerStringLn(C_sSOAP12_Envelope);
        writerStringLn(Tools.space(2) + C_sSOAP12_Body);
    }   

    private static final String C_sSOAP12_Envelope="<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">";
    private static final String C_sSOAP12_Body="<soap12:Body>";
    
    private static final String C_sSOAP12_BodyEnd="</soap12:Body>";
    private static final String C_sSOAP12_EnvelopeEnd="</soap12:Envelope>";

    /**
     * 生成根节点尾。
     * 
     * @throws Exception
     */
    private void makeRootEnd() throws Exception{
        // Closes in reverse order of makeRootStart: Body first, then Envelope.
        writerStringLn(Tools.space(2) + C_sSOAP12_BodyEnd);
        writerStringLn(C_sSOAP12_EnvelopeEnd);
    }
    
    //以对象开头，11 为内部对象类型
    private void makeObjectStart(String aDefineName,String aObjectName,int aVersion,int aValueCount,int aLevel)throws Exception{
        String[] fattribs = null;
        ArrayList<String> fattribList=new ArrayList<String>(10);
        // Attributes are collected as name/value pairs in order, e.g. datatype, its type string,
        // objectname, the object name, version, "3", valuecount, "2". Without saveDataType the
        // list stays empty and the node has no attributes.
        if (saveDataType){
            fattribList.add(C_sXMLAttrib_dataType);
            fattribList.add(PropertyList.getStrValueType(I_Property.C_I_PropertyType_PropertyList));
            fattribList.add(C_sXMLAttrib_objectName);
            fattribList.add(aObjectName);
            fattribList.add(C_sXMLAttrib_version);
            fattribList.add(aVersion+"");
            fattribList.add(C_sXMLAttrib_valueCount);
            fattribList.add(aValueCount+"");
        }
        fattribs = new String[fattribList.size()];
        fattribList.toArray(fattribs);
        
        writerString(XMLMakerUtils.getXMLNodeHeadLn(aDefineName,getSpaceCount(aLevel), fattribs));
    }
    
    private String getBase64Value(byte[] aData){
    	// A null array and a zero-length array both yield null, so the caller writes an isnull
    	// node instead of an empty base64 element.
    	if ((aData!=null)&&(aData.length>0))
    		return encoderBase64.encodeToString(aData);
    	else
    		return null;
    }
    
	@Override
	public void writeStart(String aDefineName,String aObjectName,int aVersion, int aValueCount,int aLevel)throws Exception{
		// Only the outermost object opens the envelope; objects at deeper levels just get their
		// own start node.
		if (aLevel==0)
			makeRootStart();
		makeObjectStart(aDefineName,aObjectName,aVersion,aValueCount,aLevel);
	}
	
    private void writerString(String aMsg) throws IOException {
        writer.write(aMsg);
    }
    
    /**
     * Appends CRLF regardless of platform, so line endings come out the same everywhere.
     */
    private void writerStringLn(String aMsg) throws IOException {
        writer.write(aMsg);
        writer.write("\r\n");
    }

    
    /**
     * Item writer for primitive and string arrays. A null value becomes a self-closing node with
     * isnull="true"; otherwise the escaped text sits between start and end tags. No datatype
     * attribute is ever added here.
     */
    private void writeValue(String aPropertyName,String aPropertyValue,int aLevel) throws Exception{
        if (aPropertyValue == null){
            writerString(XMLMakerUtils.getXMLNodeSingleLn(aPropertyName, this.getSpaceCount(aLevel),
                                                     C_sXMLAttrib_isNull,C_sXMLAttribValue_True));    
        }else{
            //处理转义字符
            writerString(XMLMakerUtils.getXMLNodeHead(aPropertyName, this.getSpaceCount(aLevel)));                
            writerString(Tools.Java2XMLStr(aPropertyValue));
            writerString(XMLMakerUtils.getXMLNodeEndLn(aPropertyName, 0));
        }           
    }   

    
    /**
     * 
     * @param aPropertyName
     * @param aType
     * @param aPropertyValue
     * @param isBase64
     * @param aLevel
     * @throws Exception
     */
    private void writeSinglePropertyValue(String aPropertyName,
    		 int aType,
    		 String aPropertyValue,
    		 boolean isBase64,
    		 int aLevel) throws Exception{
        String[] fattribs = null;
        
        // Null values go straight to writeNullObject, so the datatype and isbase64 attributes
        // below are never combined with isnull.
        if (aPropertyValue == null){
            writeNullObject(aPropertyName, aType,aLevel);
            return;
        }
        ArrayList<String> fattribList=new ArrayList<String>(10);
       
        //保存类型信息
        if (saveDataType&&(aType!=C_iType_skip)){
            // With saveDataType, an int property id=42 gets the datatype string for its type code;
            // isbase64 follows only for byte arrays.
            fattribList.add(C_sXMLAttrib_dataType);
            fattribList.add(PropertyList.getStrValueType(aType));
        }

        //保存编码信息 放在isbase64中
        if (isBase64){
        	fattribList.add(C_sXMLAttrib_isBase64);
        	fattribList.add(C_sXMLAttribValue_True);
        }
        
        fattribs = new String[fattribList.size()];
        fattribList.toArray(fattribs);

        if (fattribs == null){
            writerString(XMLMakerUtils.getXMLNodeHead(aPropertyName, this.getSpaceCount(aLevel)));                
        }else{
            writerString(XMLMakerUtils.getXMLNodeHead(aPropertyName, this.getSpaceCount(aLevel), fattribs));
        }
        writerString(Tools.Java2XMLStr(aPropertyValue));
        writerString(XMLMakerUtils.getXMLNodeEndLn(aPropertyName, 0));
        
    }
    
    
    /**
     * 写入空对象
     * @param aPropertyName
     * @param aType
     * @throws Exception
     */
    private void writeNullObject(String aPropertyName,int aType,int aLevel) throws Exception{    
        // Without saveDataType, or with the skip code, the node carries only isnull="true", so a
        // reader cannot tell which type was null.
        if (saveDataType&&(aType!=C_iType_skip))
            writerString(XMLMakerUtils.getXMLNodeSingleLn(aPropertyName, getSpaceCount(aLevel),
             new String[]{C_sXMLAttrib_dataType,PropertyList.getStrValueType(aType),
                    C_sXMLAttrib_isNull,C_sXMLAttribValue_True}));    
        else
            writerString(XMLMakerUtils.getXMLNodeSingleLn(aPropertyName, getSpaceCount(aLevel), 
                                                         C_sXMLAttrib_isNull,C_sXMLAttribValue_True));    
    }

    
    /**
     * Writes a compound node: the start tag at aLevel, FileShowName and FileID children one level
     * deeper, then the end tag back at aLevel. A null name or ID yields an empty child element
     * rather than an isnull marker, so null and an empty string come out the same.
     */
    private void writeFileObject(String aPropertyName,String aFileShowName,String afileID,int aLevel) throws Exception{
        String[] fattribs = null;
        ArrayList<String> fattribList=new ArrayList<String>(10);
      
        if (saveDataType){
            //保存类型信息，5 为文件类型
            fattribList.add(C_sXMLAttrib_dataType);
            fattribList.add(PropertyList.getStrValueType(I_Property.C_I_PropertyType_File));
        }
        fattribs = new String[fattribList.size()];
        fattribList.toArray(fattribs);

        if (fattribs == null){
            writerString(XMLMakerUtils.getXMLNodeHeadLn(aPropertyName, this.getSpaceCount(aLevel)));                
        }else{
            writerString(XMLMakerUtils.getXMLNodeHeadLn(aPropertyName, this.getSpaceCount(aLevel),fattribs));
        }
        //fileShowName
        int nowLevel=aLevel+1;
        writerString(XMLMakerUtils.getXMLNodeHead(C_sXMLNodeName_fileShowName, this.getSpaceCount(nowLevel)));
        if (aFileShowName!=null)
        	writerString(Tools.Java2XMLStr(aFileShowName));
        writerString(XMLMakerUtils.getXMLNodeEndLn(C_sXMLNodeName_fileShowName, 0));
        //FileID
        writerString(XMLMakerUtils.getXMLNodeHead(C_sXMLNodeName_fileID, this.getSpaceCount(nowLevel)));
        if (afileID!=null)
        	writerString(Tools.Java2XMLStr(afileID));
        writerString(XMLMakerUtils.getXMLNodeEndLn(C_sXMLNodeName_fileID, 0));
        
        writerString(XMLMakerUtils.getXMLNodeEndLn(aPropertyName, this.getSpaceCount(aLevel)));
        
    }
    
    
    ///////////////////////////////////////////////////////////////////////

    /**
     * intArray
     * @param aPropertyName
     * @param aValue
     * @throws Exception
     */
    private void writeIntArray(String aPropertyName,int[] aValue,int aLevel) throws Exception{
        // A null array writes an isnull node tagged with the int-array type. An empty array
        // instead writes the head with count="0" and no items.
        if (aValue == null){
            writeNullObject(aPropertyName,I_Property.C_I_PropertyType_IntArray,aLevel);
            return;
        }
        
        writeArry_head(aPropertyName, I_Property.C_I_PropertyType_IntArray, aValue.length,aLevel);
        // Items are indented by the shared counter, not aLevel+1, so the counter must already
        // equal aLevel for them to sit one step below the head. decLevel restores it before the
        // closing tag.
        addLevel();
        for(int i = 0;i< aValue.length; i++){
            // For {221, 222} this gives a head with count="2" followed by two intArrayItem
            // elements with texts 221 and 222.
            writeValue(C_sXMLNodeName_intArrayItem,aValue[i]+"",getLevel());
        }
        decLevel();
        writerString(XMLMakerUtils.getXMLNodeEndLn(aPropertyName, getSpaceCount(aLevel)));
    
    }

    /**
     * stringArray
     * @param aPropertyName
     * @param aValue
     */
    private void writeStringArray(String aPropertyName,String[] aValue,int aLevel) throws Exception{
        if (aValue == null){
            writeNullObject(aPropertyName,I_Property.C_I_PropertyType_StringArray,aLevel);
            return;
        }
            
        writeArry_head(aPropertyName, I_Property.C_I_PropertyType_StringArray, aValue.length,aLevel);
        addLevel();
        for(int i = 0;i< aValue.length; i++){
            // A null element becomes an isnull item, so the count still includes it.
            writeValue(C_sXMLNodeName_StringArrayItem,aValue[i],getLevel());
        }
        decLevel();
        writerString(XMLMakerUtils.getXMLNodeEndLn(aPropertyName, getSpaceCount(aLevel)));
    }

    /**
     * DoubleArray
     * @param aPropertyName
     * @param aValue
     */
    private void writeDoubleArray(String aPropertyName,double[] aValue,int aLevel) throws Exception{
        if (aValue == null){
            writeNullObject(aPropertyName,I_Property.C_I_PropertyType_DoubleArray,aLevel);
            return;
        }
        writeArry_head(aPropertyName, I_Property.C_I_PropertyType_DoubleArray, aValue.length,aLevel);
        addLevel();
        for(int i = 0;i< aValue.length; i++){
            // Text comes from Java's double-to-string conversion, so -22.15 stays -22.15 but very
            // large or small values use exponent form such as 1.0E10.
            writeValue(C_sXMLNodeName_DoubleArrayItem,aValue[i]+"",getLevel());
        }
        decLevel();
        writerString(XMLMakerUtils.getXMLNodeEndLn(aPropertyName, this.getSpaceCount(aLevel)));
    }
    
    /**
     * LongArray   
     * @param aPropertyName
     * @param aValue
     */
    private void writeLongArray(String aPropertyName,long[] aValue,int aLevel) throws Exception{
        if (aValue == null){
            writeNullObject(aPropertyName,I_Property.C_I_PropertyType_LongArray,aLevel);
            return;
        }
        
        writeArry_head(aPropertyName, I_Property.C_I_PropertyType_LongArray, aValue.length,aLevel);
        addLevel();
        for(int i = 0;i< aValue.length; i++){
            writeValue(C_sXMLNodeName_LongArrayItem,aValue[i]+"",getLevel());
        }
        decLevel();
        writerString(XMLMakerUtils.getXMLNodeEndLn(aPropertyName, getSpaceCount(aLevel)));
    }

    /**
     * 数组头
     * @param aPropertyName
     * @param aType
     * @param aCount
     * @throws Exception
     */
    private void writeArry_head(String aPropertyName, int aType, int aCount,int aLevel)throws Exception{

        String[] fattribs = null;
        ArrayList<String> fattribList=new ArrayList<String>(10);
        if (saveDataType){
            fattribList.add(C_sXMLAttrib_dataType);
            fattribList.add(PropertyList.getStrValueType(aType));
         }
        // count is written even without saveDataType, so a reader knows how many items follow.
        fattribList.add(C_sXMLAttrib_count);
        fattribList.add(aCount+"");
        
        fattribs = new String[fattribList.size()];
        fattribList.toArray(fattribs);
        
        writerString(XMLMakerUtils.getXMLNodeHeadLn(aPropertyName, this.getSpaceCount(aLevel), fattribs));
        
    }
    
    private void writeArray(String aPropertyName,PropertyList[] aValue,IConvertTypeName aConvert,int aLevel)throws Exception{
        if (aValue == null){
            writeNullObject(aPropertyName,I_Property.C_I_PropertyType_Array,aLevel);
            return;
        }
        writeArry_head(aPropertyName, I_Property.C_I_PropertyType_Array, aValue.length,aLevel);
        this.addLevel();
        for(int i = 0;i<aValue.length; i++){
        	// A null element has no type name, so it is written as an ArrayItem node marked
        	// isnull. Non-null elements are tagged with the name getTypeNameByConvert returns for
        	// the given converter.
        	if (aValue[i]==null)
        		writeSubObject(C_sXMLNodeName_ArrayItem, aValue[i], aConvert,this.getLevel());
        	else
        		this.writeSubObject(aValue[i].getTypeNameByConvert(aConvert), aValue[i], aConvert,this.getLevel());
        }
        this.decLevel();
        writerString(XMLMakerUtils.getXMLNodeEndLn(aPropertyName, getSpaceCount(aLevel)));
    }
    
    
    /**
     * 写入属性列表子表
     * @param aPropertyName
     * @param aValue
     * @throws Exception
     */
    private void writeSubObject(String aPropertyName,PropertyList aValue,IConvertTypeName aConvert,int aLevel) throws Exception{
        if (aValue == null){
            writeNullObject(aPropertyName,I_Property.C_I_PropertyType_PropertyList,aLevel);
            return;
        }
        // Hands this writer back to the nested list, so its start, property and end writes add to
        // the same stream at the current position.
        aValue.save2WriterByConvert(this, aPropertyName,aConvert);
    }

    @Override
    public void writeProperty(String aPropertyName, PropertyList.I_Property aProperty,
    		int aLevel,IConvertTypeName aConvert,boolean inArray) throws Exception {
    	// Each case casts to the interface matching the type code; numeric values are turned into
    	// text by string concatenation before writing.
    	switch(aProperty.getType()){
        case I_Property.C_I_PropertyType_Integer: //int
            writeSinglePropertyValue(aPropertyName, aProperty.getType(), ((PropertyList.I_Integer)aProperty).getValue()+"",false,aLevel);
            break;
        case I_Property.C_I_PropertyType_String: //string
            writeSinglePropertyValue(aPropertyName, aProperty.getType(), ((PropertyList.I_String)aProperty).getValue(),false,aLevel);
            break;
        case I_Property.C_I_PropertyType_Double: //double
            writeSinglePropertyValue(aPropertyName, aProperty.getType(), ((PropertyList.I_Double)aProperty).getValue()+"",false,aLevel);
            break;
        case I_Property.C_I_PropertyType_Long: //long
            writeSinglePropertyValue(aPropertyName, aProperty.getType(), ((PropertyList.I_Long)aProperty).getValue()+"",false,aLevel);
            break;
        case I_Property.C_I_PropertyType_ByteArray: //bytes
            // Byte arrays go out as base64 with isbase64="true"; an empty array takes the null
            // path through getBase64Value.
            writeSinglePropertyValue(aPropertyName, aProperty.getType(), getBase64Value(((PropertyList.I_ByteArray)aProperty).getValue()),true,aLevel);
            break;
        case I_Property.C_I_PropertyType_File: //file
        	writeFileObject(aPropertyName, ((PropertyList.I_File)aProperty).getFileShowName(),((PropertyList.I_File)aProperty).getFileID(),aLevel);
            break;
        case I_Property.C_I_PropertyType_IntArray: //int[]
            writeIntArray(aPropertyName,((PropertyList.I_IntArray)aProperty).getValue(),aLevel);
            break;
        case I_Property.C_I_PropertyType_StringArray: //String[]
            writeStringArray(aPropertyName,((PropertyList.I_StringArray)aProperty).getValue(),aLevel);
            break;
        case I_Property.C_I_PropertyType_DoubleArray: //double[]
            writeDoubleArray(aPropertyName,((PropertyList.I_DoubleArray)aProperty).getValue(),aLevel);
            break;
        case I_Property.C_I_PropertyType_LongArray: //long[]
            writeLongArray(aPropertyName,((PropertyList.I_LongArray)aProperty).getValue(),aLevel);
            break;
        case I_Property.C_I_PropertyType_Array: //对象数组
            writeArray(aPropertyName,((PropertyList.I_Array)aProperty).getValue(),aConvert,aLevel);
            break;
        case I_Property.C_I_PropertyType_PropertyList: //内部对象
            writeSubObject(aPropertyName,((PropertyList.I_SubPropertyList)aProperty).getValue(),aConvert,aLevel);
            break;
        default:
        	// An unknown type code stops the write with an exception, leaving whatever was already
        	// written in the Writer.
        	throw new RuntimeException("unSupport postType!"+" name="+aPropertyName + " type="+aProperty.getType());
        }
    	
    	
    }

    @Override
    public void writeEnd(String aObjectName,int aLevel) throws Exception{
    	// At level 0 the object's end tag must come before the Body and Envelope end tags, so
    	// these two steps must stay in this order.
    	makeObjectEnd(aObjectName,aLevel);
    	if (aLevel==0)
    		makeRootEnd();
    }
    
    private void makeObjectEnd(String aDefineName,int aLevel)throws Exception{
    	writerString(XMLMakerUtils.getXMLNodeEndLn(aDefineName,getSpaceCount(aLevel)));
    }

    @Override
    public void addLevel() throws Exception{
    	// No bounds check: unbalanced decLevel calls can drive the counter negative, which shrinks
    	// the indentation computed from it.
    	currentLevel++;
    }

    @Override
    public void decLevel() throws Exception{
    	currentLevel--;     	
    }
    @Override
    public int getLevel()throws Exception{
    	return currentLevel;
    }
}
