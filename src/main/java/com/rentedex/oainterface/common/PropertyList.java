/*
 * Stores a named, versioned set of typed values keyed by property name: integers, longs, doubles,
 * strings, byte arrays, file references, primitive and string arrays, nested lists, and arrays of
 * nested lists. Each value sits in an I_Property holder whose type code drives every switch below.
 * The set is written and read in a binary form framed by marker strings over Java object streams,
 * and in an XML form that is written with XMLMakerUtils and read back by a SAX state machine. It
 * is also written as JSON, as an indented text dump and through an IPropertyListWriter, each of
 * which recurses depth-first into nested lists. doFilter rebuilds the map from an
 * IPropertyListFilter by copying, renaming and lifting values into parent or top-level maps.
 */
package com.rentedex.oainterface.common;

import com.rentedex.oainterface.common.propertyfilter.IPropertyConvertInfo;
import com.rentedex.oainterface.common.propertyfilter.IPropertyListFilter;
import com.rentedex.oainterface.common.propertyfilter.PropertyConvert_ArrayObject;
import com.rentedex.oainterface.common.propertyfilter.PropertyConvert_ChangeName;
import com.rentedex.oainterface.common.propertyfilter.PropertyConvert_ExtendFile;
import com.rentedex.oainterface.common.propertyfilter.PropertyConvert_Out;
import com.rentedex.oainterface.common.propertyfilter.PropertyConvert_SubObject;
import com.rentedex.oainterface.util.Tools;
import com.rentedex.oainterface.util.XMLMakerUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.Base64;

/**
 * 
 * 参数列表对象 ，用于接口数据处理: 1、接口数据对象dataPojo基类 2、参数传递 3、接口序列化XML的通用数据结构
 * 不支持嵌套对象的循环引用,因为xml解析不能支持循环引用
 * 
 * 共通类提供的序列化方法,不支持嵌套对象的循环引用
 * 
 */
public class PropertyList implements Serializable {
    /**
     * One shared Base64 encoder, used for byte-array values in JSON output and in postNameValue.
     */
    private static Base64.Encoder encoder = Base64.getEncoder();

    /**
     * The numeric type codes are written into the binary stream and into the XML valuetype
     * attribute, and readers switch on them. Changing a number therefore changes what existing
     * data decodes to. Codes 0 to 11 are the only ones that any switch in this class handles.
     */
    public interface I_Property extends Serializable {
        public final static int C_I_PropertyType_Integer = 0; // 4个字节的整数
        public final static int C_I_PropertyType_String = 1; // 字符串
        public final static int C_I_PropertyType_Double = 2; // 8个字节的double
        public final static int C_I_PropertyType_Long = 3; // 8个字节的Long
        public final static int C_I_PropertyType_ByteArray = 4; // byte数据流
        public final static int C_I_PropertyType_File = 5; // 文件ID
        public final static int C_I_PropertyType_IntArray = 6; // int类型的Array
        public final static int C_I_PropertyType_StringArray = 7; // 字符串的数组
        public final static int C_I_PropertyType_DoubleArray = 8; // double的数组
        public final static int C_I_PropertyType_LongArray = 9; // Long的数组
        public final static int C_I_PropertyType_Array = 10; // 对象的数组
        public final static int C_I_PropertyType_PropertyList = 11; // 对象

        public int getType();

    }

    /**
     * The holder classes are non-static inner classes, so each one keeps a reference to the
     * PropertyList that created it. Their constructors are private, so holders are created only by
     * code inside PropertyList, through the typed setters, the loaders and the filter helpers.
     */
    class I_Integer implements I_Property {
        private int fValue;

        private I_Integer(int aValue) {
            super();
            this.fValue = aValue;

        }

        public int getType() {
            return C_I_PropertyType_Integer;
        }

        public void setValue(int value) {
            this.fValue = value;
        }

        public int getValue() {
            return fValue;
        }

    }

    class I_String implements I_Property {
        private String fValue;

        private I_String(String aValue) {
            super();
            this.fValue = aValue;

        }

        public int getType() {
            return C_I_PropertyType_String;
        }

        public void setValue(String value) {
            this.fValue = value;
        }

        public String getValue() {
            return fValue;
        }

    }

    class I_Double implements I_Property {
        private double fValue;

        private I_Double(double aValue) {
            super();
            this.fValue = aValue;

        }

        public int getType() {
            return C_I_PropertyType_Double;
        }

        public void setValue(double value) {
            this.fValue = value;
        }

        public double getValue() {
            return fValue;
        }

    }

    class I_Long implements I_Property {
        private long fValue;

        private I_Long(long aValue) {
            super();
            this.fValue = aValue;

        }

        public int getType() {
            return C_I_PropertyType_Long;
        }

        public void setValue(long value) {
            this.fValue = value;
        }

        public long getValue() {
            return fValue;
        }

    }

    /**
     * Keeps the array reference it is given rather than a copy, so later changes to that array by
     * the caller show in this value. A null array is allowed and is written as length -1 in the
     * binary form and as isnull="true" in XML.
     */
    class I_ByteArray implements I_Property {
        private byte[] fValue;

        private I_ByteArray(byte[] aValue) {
            super();
            this.fValue = aValue;

        }

        public int getType() {
            return C_I_PropertyType_ByteArray;
        }

        public void setValue(byte[] value) {
            this.fValue = value;
        }

        public byte[] getValue() {
            return fValue;
        }

    }

    /**
     * Holds a display name and an ID. The constructor and setValue take the show name first, but
     * the binary and XML writers emit the ID first, so argument order matters when editing either
     * side.
     */
    class I_File implements I_Property {
        private String fFileShowName;
        private String fFileID;

        private I_File(String aFileShowName, String aFileID) {
            super();
            this.fFileID = aFileID;
            this.fFileShowName = aFileShowName;

        }

        public int getType() {
            return C_I_PropertyType_File;
        }

        public void setValue(String aFileShowName, String aFileID) {
            this.fFileID = aFileID;
            this.fFileShowName = aFileShowName;
        }

        public String getFileShowName() {
            return fFileShowName;
        }

        public String getFileID() {
            return fFileID;
        }

    }

    /**
     * The nested list may be null. Every writer encodes that case explicitly: a -1 flag in the
     * binary form, isnull="true" in XML, and a null literal in JSON.
     */
    class I_SubPropertyList implements I_Property {
        private PropertyList fValue;

        private I_SubPropertyList(PropertyList aValue) {
            super();
            this.fValue = aValue;

        }

        public int getType() {
            return C_I_PropertyType_PropertyList;
        }

        public void setValue(PropertyList value) {
            this.fValue = value;
        }

        public PropertyList getValue() {
            return fValue;
        }

    }

    /**
     * Elements of the array may be null individually. The binary form marks each one with a -1
     * flag, and XML writes an empty DataPojo whose only attribute is isnull="true".
     */
    class I_Array implements I_Property {
        private PropertyList[] fValue;

        private I_Array(PropertyList[] aArray) {
            super();
            this.fValue = aArray;

        }

        public int getType() {
            return C_I_PropertyType_Array;
        }

        public void setValue(PropertyList[] aArray) {
            this.fValue = aArray;
        }

        public PropertyList[] getValue() {
            return fValue;
        }

    }

    class I_IntArray implements I_Property {
        private int[] fValue;

        private I_IntArray(int[] aArray) {
            super();
            this.fValue = aArray;

        }

        public int getType() {
            return C_I_PropertyType_IntArray;
        }

        public void setValue(int[] aArray) {
            this.fValue = aArray;
        }

        public int[] getValue() {
            return fValue;
        }

    }

    class I_StringArray implements I_Property {
        private String[] fValue;

        private I_StringArray(String[] aArray) {
            super();
            this.fValue = aArray;

        }

        public int getType() {
            return C_I_PropertyType_StringArray;
        }

        public void setValue(String[] aArray) {
            this.fValue = aArray;
        }

        public String[] getValue() {
            return fValue;
        }

    }

    class I_DoubleArray implements I_Property {
        private double[] fValue;

        private I_DoubleArray(double[] aArray) {
            super();
            this.fValue = aArray;

        }

        public int getType() {
            return C_I_PropertyType_DoubleArray;
        }

        public void setValue(double[] aArray) {
            this.fValue = aArray;
        }

        public double[] getValue() {
            return fValue;
        }

    }

    class I_LongArray implements I_Property {
        private long[] fValue;

        private I_LongArray(long[] aArray) {
            super();
            this.fValue = aArray;

        }

        public int getType() {
            return C_I_PropertyType_LongArray;
        }

        public void setValue(long[] aArray) {
            this.fValue = aArray;
        }

        public long[] getValue() {
            return fValue;
        }

    }

    // ============================================================
    // 变量列表

    // ============================================================
    public PropertyList(String aTypeName, int aVersion) {
        super();
        // The type name may be null. The binary loader builds nested placeholders with a null name
        // and then overwrites it with the name read from the stream.
        this.fTypeName = aTypeName;
        this.fVersion = aVersion;

    }

    /**
     * Written by every output format, optionally mapped through an IConvertTypeName by
     * getTypeNameByConvert. It is replaced on load by binary and XML readers alike.
     */
    private String fTypeName;

    /**
     * 返回对应的类型名称
     * 
     * @return
     */
    public String getTypeName() {
        return fTypeName;
    }

    /**
     * Package-private and final, so only classes in this package can rename a list and subclasses
     * cannot override that path.
     */
    final void setTypeName(String aTypeName) {
        fTypeName = aTypeName;
    }

    /**
     * Written by every format as an int. The XML writer emits it as text, and the parser reads it
     * back with Integer.parseInt.
     */
    private int fVersion;

    public int getVersion() {
        return fVersion;
    }

    final void setVersion(int aVersion) {
        this.fVersion = aVersion;
    }

    // ============================================================
    // 变量Value

    // ============================================================
    public int getValueCount() {
        // Counts map entries, including any null holders left by binary loading of an unknown type
        // code. The XML parser compares this count with the declared valuecount to tell when a
        // DataPojo has all its properties.
        return fValueMap.size();
    }

    /**
     * Package-private. It empties the map in place, so any code already holding the map from
     * getfValueMap sees it emptied too.
     */
    final void clearValueMap() {
        fValueMap.clear();
    }

    /**
     * A HashMap, so every writer emits properties in hash order rather than insertion order.
     * Readers do not depend on order, because each entry carries its own name. Setting an existing
     * name replaces the old holder, even if it had a different type. doFilter swaps this reference
     * for a new map.
     */
    private HashMap<String, I_Property> fValueMap = new HashMap<String, I_Property>(
            20);

    /**
     * 判断是否存在指定名称的变量
     * 
     * @param aValueName
     * @return
     */
    public boolean hasProperty(String aValueName) {
        // Validates the name first, so a null or blank name throws instead of returning false. An
        // entry whose holder is null counts as absent.
        checkName(aValueName);
        I_Property fvalue = fValueMap.get(aValueName);
        if (fvalue != null)
            return true;
        else
            return false;

    }

    /**
     * Rejects null, empty and whitespace-only names; for example "  " trims to empty and throws.
     * Every typed setter and hasProperty call this, but the typed getters and the binary loader do
     * not.
     */
    private void checkName(String aValueName) {
        if (aValueName == null || aValueName.trim().equals(""))
            throw new RuntimeException("变量名不能为空！");
    }

    /**
     * The single store path for the typed setters. A later set of the same name overwrites the
     * earlier value and type, as testPrintit shows by replacing ints with strings.
     */
    private void putToValueMap(String aValueName, I_Property aProperty) {
        fValueMap.put(aValueName, aProperty);
    }

    /**
     * Used only by binary loading. It skips checkName, so names read from a stream are stored as
     * read, and it stores a null holder when the type code is not recognised.
     */
    private void putToValueMapDirect(String aValueName, I_Property aProperty) {

        fValueMap.put(aValueName, aProperty);
    }

    /**
     * Shared by all typed getters. A name with no entry, or with a null holder, throws "not
     * found", and a stored type different from the requested one throws a mismatch. There is no
     * conversion between types, so getLong on a value stored with setInt fails.
     */
    private void checkType(String aName, I_Property aValue, int aType) {
        if (aValue == null) {
            throw new RuntimeException("没找到变量 '" + aName + "'");
        }
        if (aValue.getType() != aType) {
            throw new RuntimeException("变量类型不匹配！");
        }
    }

    /**
     * Like hasProperty, but with no name check. A null or blank name simply looks up nothing and
     * returns false instead of throwing.
     */
    public boolean checkValue(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        if (fvalue == null)
            return false;
        else
            return true;
    }

    /**
     * 给变量赋值
     * 
     * @param aValueName
     * @param aValue
     */
    public void setInt(String aValueName, int aValue) {
        // Each setter validates the name and then wraps the value in a new holder. Arrays and
        // nested lists are stored by reference, not copied.
        checkName(aValueName);
        putToValueMap(aValueName, new I_Integer(aValue));
    }

    public void setLong(String aValueName, long aValue) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_Long(aValue));
    }

    public void setString(String aValueName, String aValue) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_String(aValue));
    }

    public void setDouble(String aValueName, double aValue) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_Double(aValue));
    }

    /**
     * A null array is kept as null. An empty array is kept as empty, and both cases survive all
     * three formats distinctly.
     */
    public void setByteArray(String aValueName, byte[] aValue) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_ByteArray(aValue));
    }

    /**
     * The show name comes before the ID here, while the binary and XML forms store the ID first.
     */
    public void setFile(String aValueName, String aFileShowName, String aFileID) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_File(aFileShowName, aFileID));
    }

    public void setStringArray(String aValueName, String[] aValue) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_StringArray(aValue));
    }

    public void setIntArray(String aValueName, int[] aValue) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_IntArray(aValue));
    }

    public void setDoubleArray(String aValueName, double[] aValue) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_DoubleArray(aValue));
    }

    public void setLongArray(String aValueName, long[] aValue) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_LongArray(aValue));
    }

    /**
     * The array and any of its elements may be null; every writer handles both levels.
     */
    public void setArray(String aValueName, PropertyList[] aValue) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_Array(aValue));
    }

    public void setObject(String aValueName, PropertyList aValue) {
        checkName(aValueName);
        putToValueMap(aValueName, new I_SubPropertyList(aValue));
    }

    /**
     * A null pojo is still stored, as a null sub-object, so the name exists and getEntityData
     * returns null for it. Otherwise the list returned by saveToPropertyList is stored, and any
     * OAInterfaceException from that call propagates before anything is put.
     */
    public void setEntityData(String aValueName, IDataPojo aValue)
            throws OAInterfaceException {
        checkName(aValueName);
        if (aValue == null)
            putToValueMap(aValueName, new I_SubPropertyList(null));
        else
            putToValueMap(aValueName,
                    new I_SubPropertyList(aValue.saveToPropertyList()));
    }

    /**
     * 读取变量值
     * 
     * @param aValueName
     */
    public int getInt(String aValueName) {
        // Each typed getter looks up the holder, lets checkType reject a missing name or a wrong
        // type, and then casts to the holder class that matches the checked code.
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue, I_Property.C_I_PropertyType_Integer);
        return ((I_Integer) fvalue).getValue();
    }

    public long getLong(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue, I_Property.C_I_PropertyType_Long);
        return ((I_Long) fvalue).getValue();
    }

    public String getString(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue, I_Property.C_I_PropertyType_String);
        return ((I_String) fvalue).getValue();
    }

    public double getDouble(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue, I_Property.C_I_PropertyType_Double);
        return ((I_Double) fvalue).getValue();
    }

    public byte[] getByteArray(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue, I_Property.C_I_PropertyType_ByteArray);
        return ((I_ByteArray) fvalue).getValue();
    }

    public String[] getStringArray(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue, I_Property.C_I_PropertyType_StringArray);
        return ((I_StringArray) fvalue).getValue();
    }

    public int[] getIntArray(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue, I_Property.C_I_PropertyType_IntArray);
        return ((I_IntArray) fvalue).getValue();
    }

    public double[] getDoubleArray(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue, I_Property.C_I_PropertyType_DoubleArray);
        return ((I_DoubleArray) fvalue).getValue();
    }

    public long[] getLongArray(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue, I_Property.C_I_PropertyType_LongArray);
        return ((I_LongArray) fvalue).getValue();
    }

    public PropertyList[] getArray(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue, I_Property.C_I_PropertyType_Array);
        return ((I_Array) fvalue).getValue();
    }

    public PropertyList getObject(String aValueName) {
        I_Property fvalue = fValueMap.get(aValueName);
        checkType(aValueName, fvalue,
                I_Property.C_I_PropertyType_PropertyList);
        return ((I_SubPropertyList) fvalue).getValue();
    }

    /**
     * Unlike the other getters, a missing name returns null instead of throwing, and so does a
     * stored null sub-object. A value of another type still throws the mismatch RuntimeException.
     */
    public <T extends IDataPojo> T getEntityData(String aValueName,
            Class<T> aClass) throws OAInterfaceException {
        I_Property fvalue = fValueMap.get(aValueName);
        if (fvalue == null)
            return null;
        checkType(aValueName, fvalue,
                I_Property.C_I_PropertyType_PropertyList);
        if (((I_SubPropertyList) fvalue).getValue() == null)
            return null;
        T result;
        try {
            // Needs a public no-argument constructor on aClass. Any failure to instantiate becomes
            // OAInterfaceException with code -1, while errors from loadFromPropertyList propagate
            // unchanged.
            result = aClass.newInstance();
        } catch (Exception ex) {
            throw new OAInterfaceException(-1, "实例化对象错误！");
        }
        result.loadFromPropertyList(((I_SubPropertyList) fvalue).getValue());

        return result;
    }

    /**
     * Maps a type code to the label printed by printit. Codes outside 0 to 11 give "unknown"
     * instead of throwing.
     */
    public static String getStrValueType(int aType) {
        String result = null;
        switch (aType) {
        case I_Property.C_I_PropertyType_Integer:
            result = "Integer";
            break;
        case I_Property.C_I_PropertyType_String:
            result = "String";
            break;
        case I_Property.C_I_PropertyType_Double:
            result = "Double";
            break;
        case I_Property.C_I_PropertyType_Long:
            result = "Long";
            break;
        case I_Property.C_I_PropertyType_ByteArray:
            result = "ByteArray";
            break;
        case I_Property.C_I_PropertyType_File:
            result = "File";
            break;
        case I_Property.C_I_PropertyType_IntArray:
            result = "IntArray";
            break;
        case I_Property.C_I_PropertyType_StringArray:
            result = "StringArray";
            break;
        case I_Property.C_I_PropertyType_DoubleArray:
            result = "DoubleArray";
            break;
        case I_Property.C_I_PropertyType_LongArray:
            result = "LongArray";
            break;
        case I_Property.C_I_PropertyType_Array:
            result = "Array";
            break;
        case I_Property.C_I_PropertyType_PropertyList:
            result = "PropertyList";
            break;
        default:
            result = "unknown";
        }
        return result;
    }

    /**
     * Inverse of getStrValueType, matched case-insensitively; for example "intarray" gives 6. Null
     * or an unrecognised label gives -1, the same value getPropertyType returns for a missing
     * name.
     */
    public static int getIntValueType(String aType) {
        if (aType == null)
            return -1;
        if (aType.equalsIgnoreCase("Integer"))
            return I_Property.C_I_PropertyType_Integer;
        if (aType.equalsIgnoreCase("String"))
            return I_Property.C_I_PropertyType_String;
        if (aType.equalsIgnoreCase("Double"))
            return I_Property.C_I_PropertyType_Double;
        if (aType.equalsIgnoreCase("Long"))
            return I_Property.C_I_PropertyType_Long;
        if (aType.equalsIgnoreCase("ByteArray"))
            return I_Property.C_I_PropertyType_ByteArray;
        if (aType.equalsIgnoreCase("File"))
            return I_Property.C_I_PropertyType_File;
        if (aType.equalsIgnoreCase("IntArray"))
            return I_Property.C_I_PropertyType_IntArray;
        if (aType.equalsIgnoreCase("StringArray"))
            return I_Property.C_I_PropertyType_StringArray;
        if (aType.equalsIgnoreCase("DoubleArray"))
            return I_Property.C_I_PropertyType_DoubleArray;
        if (aType.equalsIgnoreCase("LongArray"))
            return I_Property.C_I_PropertyType_LongArray;
        if (aType.equalsIgnoreCase("Array"))
            return I_Property.C_I_PropertyType_Array;
        if (aType.equalsIgnoreCase("PropertyList"))
            return I_Property.C_I_PropertyType_PropertyList;
        return -1;
    }

    /**
     * Called by printit after it has written the name and type label on the same line without a
     * newline. Scalars finish that line with Value=..., while arrays and objects go on to later
     * lines in framed blocks, indented by aSpace with elements at aSpace+2.
     */
    private void printValue(I_Property aProperty, PrintWriter aWriter,
            int aSpace) {
        switch (aProperty.getType()) {
        case I_Property.C_I_PropertyType_Integer:
            aWriter.println("Value=" + ((I_Integer) aProperty).getValue());
            break;
        case I_Property.C_I_PropertyType_String:
            aWriter.println("Value=" + ((I_String) aProperty).getValue());
            break;
        case I_Property.C_I_PropertyType_Double:
            aWriter.println("Value=" + ((I_Double) aProperty).getValue());
            break;
        case I_Property.C_I_PropertyType_Long:
            aWriter.println("Value=" + ((I_Long) aProperty).getValue());
            break;
        case I_Property.C_I_PropertyType_ByteArray:
            aWriter.println("Value=" + ((I_ByteArray) aProperty).getValue());
            break;
        case I_Property.C_I_PropertyType_File:
            aWriter.println("FielID=" + ((I_File) aProperty).getFileID()
                    + " FieldName=" + ((I_File) aProperty).getFileShowName());
            break;
        case I_Property.C_I_PropertyType_IntArray: {
            String mySpace = Tools.space(aSpace);
            String mySpaceSub = Tools.space(aSpace + 2);

            aWriter.println("");

            // For this type an empty line is printed before the null check, so a null int array
            // shows Value=null on its own line.
            I_IntArray nowArray = (I_IntArray) aProperty;

            int[] fvalue = nowArray.getValue();
            if (fvalue == null) {
                aWriter.println("Value=null");
            } else {
                aWriter.println(mySpace
                        + "-------------- IntArray ------------------ Start");
                for (int i = 0; i < fvalue.length; i++) {
                    aWriter.println(mySpaceSub + "[" + i + "] " + fvalue[i]);
                }
                aWriter.println(mySpace
                        + "-------------- IntArray ------------------ end");
            }
            break;
        }
        case I_Property.C_I_PropertyType_StringArray: {
            String mySpace = Tools.space(aSpace);
            String mySpaceSub = Tools.space(aSpace + 2);
            I_StringArray nowArray = (I_StringArray) aProperty;

            String[] fvalue = nowArray.getValue();
            if (fvalue == null) {
                aWriter.println("Value=null");
            } else {
                aWriter.println("");
                aWriter.println(mySpace
                        + "-------------- StringArray ------------------ Start");
                for (int i = 0; i < fvalue.length; i++) {
                    aWriter.println(mySpaceSub + "[" + i + "] " + fvalue[i]);
                }
                aWriter.println(mySpace
                        + "-------------- StringArray ------------------ end");
            }
            break;

        }
        case I_Property.C_I_PropertyType_DoubleArray: {
            String mySpace = Tools.space(aSpace);
            String mySpaceSub = Tools.space(aSpace + 2);
            I_DoubleArray nowArray = (I_DoubleArray) aProperty;
            double[] fvalue = nowArray.getValue();
            if (fvalue == null) {
                aWriter.println("Value=null");
            } else {
                aWriter.println("");
                aWriter.println(mySpace
                        + "-------------- DoubleArray ------------------ Start");
                for (int i = 0; i < fvalue.length; i++) {
                    aWriter.println(mySpaceSub + "[" + i + "] " + fvalue[i]);
                }
                aWriter.println(mySpace
                        + "-------------- DoubleArray ------------------ end");
            }
            break;

        }
        case I_Property.C_I_PropertyType_LongArray: {
            String mySpace = Tools.space(aSpace);
            String mySpaceSub = Tools.space(aSpace + 2);
            I_LongArray nowArray = (I_LongArray) aProperty;
            long[] fvalue = nowArray.getValue();
            if (fvalue == null) {
                aWriter.println("Value=null");
            } else {
                aWriter.println("");
                aWriter.println(mySpace
                        + "-------------- LongArray ------------------ Start");
                for (int i = 0; i < fvalue.length; i++) {
                    aWriter.println(mySpaceSub + "[" + i + "] " + fvalue[i]);
                }
                aWriter.println(mySpace
                        + "-------------- LongArray ------------------ end");
            }
            break;

        }
        case I_Property.C_I_PropertyType_Array: {
            String mySpace = Tools.space(aSpace);
            String mySpaceSub = Tools.space(aSpace + 2);
            I_Array nowArray = (I_Array) aProperty;
            PropertyList[] fvalue = nowArray.getValue();
            if (fvalue == null) {
                aWriter.println("Value=null");
            } else {
                aWriter.println("");
                aWriter.println(mySpace
                        + "-------------- ObjectArray ------------------ Start");
                for (int i = 0; i < fvalue.length; i++) {
                    if (fvalue[i] == null) {
                        aWriter.println(mySpaceSub + "[" + i + "] null");
                    } else {
                        aWriter.println(mySpaceSub + "Object[" + i + "]");
                        // A non-null element is printed by a recursive printit call two spaces
                        // deeper, so nesting depth shows as indentation.
                        fvalue[i].printit(aWriter, aSpace + 2);
                        aWriter.println("");
                    }

                }
                aWriter.println(mySpace
                        + "-------------- ObjectArray ------------------ end");
            }
            break;

        }
        case I_Property.C_I_PropertyType_PropertyList: {
            String mySpace = Tools.space(aSpace);
            String mySpaceSub = Tools.space(aSpace + 2);
            I_SubPropertyList nowValue = (I_SubPropertyList) aProperty;
            PropertyList fvalue = nowValue.getValue();
            if (fvalue == null)
                aWriter.println("Value=null");
            else {
                aWriter.println("");
                aWriter.println(mySpace
                        + "-------------- Object ------------------ Start");
                // Nested lists recurse through printit the same way array elements do.
                fvalue.printit(aWriter, aSpace + 2);
                aWriter.println(mySpace
                        + "-------------- Object ------------------ end");
            }
            break;

        }

        }
    }

    /**
     * Gates printDebug output. It is initialised to false and has no setter.
     */
    private static boolean printdebug = false;

    /**
     * Builds a sample "Flow" list in which Title and Content are first set as ints and then
     * replaced by strings. It adds a five-element array of nested lists, writes the binary form to
     * a.txt in the working directory, reads it back into a fresh list and prints that list to
     * standard output.
     */
    private static void testPrintit() throws FileNotFoundException, IOException,
            ClassNotFoundException {
        PropertyList fproperty = new PropertyList("Flow", 1);
        fproperty.setInt("Title", 1);
        fproperty.setInt("Content", 2);
        fproperty.setString("Title", "这是一个测试协同！");
        fproperty.setString("Content", "协同正文");
        PrintWriter fwriter = new PrintWriter(System.out);
        PropertyList[] nowpropertyList = new PropertyList[5];
        for (int i = 0; i < nowpropertyList.length; i++) {
            nowpropertyList[i] = new PropertyList("FlowTatic", 1);
            nowpropertyList[i].setInt("ID", i);
            nowpropertyList[i].setString("Node", "节点" + i);
        }
        fproperty.setArray("FlowTaticList", nowpropertyList);
        fwriter.flush();
        FileOutputStream fos = new FileOutputStream("a.txt");
        fproperty.saveToStream(fos);
        fos.flush();
        fos.close();
        PropertyList fproperty1 = new PropertyList("Flow", 1);
        FileInputStream fis = new FileInputStream("a.txt");
        fproperty1.loadFromStream(fis);
        fis.close();
        fproperty1.printit(fwriter, 0);
        fwriter.flush();

    }

    /**
     * Entry point that runs only the binary round-trip demonstration.
     */
    public static void main(String[] args) throws IOException,
            ClassNotFoundException, FileNotFoundException {
        PropertyList.testPrintit();
    }

    /**
     * Prints the type name as stored, with no conversion, followed by the version and each entry.
     * aSpace is the indentation depth, and nested values are printed at aSpace+2.
     */
    public void printit(PrintWriter aWriter, int aSpace) {
        String spaceBase = Tools.space(aSpace);
        String spaceValue = Tools.space(aSpace + 2);
        aWriter.println(spaceBase + "TypeName=" + getTypeName());
        aWriter.println(spaceBase + "Version=" + getVersion());
        aWriter.println(spaceBase
                + "------------ ValueList ----------- start");
        Iterator<Map.Entry<String, I_Property>> iter = fValueMap.entrySet()
                .iterator();
        // Entries appear in HashMap order. A null holder prints as ValueType=Object with
        // Value=null instead of going through printValue.
        while (iter.hasNext()) {
            Map.Entry<String, I_Property> item = iter.next();
            I_Property currentProperty = null;
            try {
                currentProperty = item.getValue();
            } catch (Exception ex) {
                System.err.println(item.getValue().getClass().getName());
                ex.printStackTrace();
                currentProperty = null;
            }
            if (currentProperty != null) {
                aWriter.write(spaceValue + "ValueName=" + item.getKey()
                        + "\tValueType="
                        + getStrValueType(currentProperty.getType()) + "\t");
                printValue(currentProperty, aWriter, aSpace + 2);

            } else {
                aWriter.write(spaceValue + "ValueName=" + item.getKey()
                        + "\tValueType=Object\tValue=null\r\n");
            }
        }
        aWriter.println(spaceBase + "------------ ValueList -----------   end");
    }

    private void printDebug(String aString) {
        if (printdebug)
            System.out.println(aString);
    }

    /**
     * XML element names for a list, a property and one array element. The parser compares incoming
     * names with these ignoring case.
     */
    private final static String C_sPojoNodeName = "DataPojo";
    private final static String C_sPropertyNodeName = "DataProperty";
    private final static String C_sValueNodeName = "DataValue";

    /**
     * Line break written after base64 text, so the byte-array text the parser collects ends with
     * CR LF.
     */
    private final static String C_sLN = "\r\n";

    /**
     * First capacity step for arrays whose length comes from the input. Buffers start at up to
     * 1024 slots and then double.
     */
    private final static int C_iArrayGrowStep = 1024;

    // 按实际读到的数据逐步扩充数组容量,不超过声明的长度
    private static int nextCapacity(int aCurrent, int aTotal) {
        // The long arithmetic keeps doubling from overflowing int near Integer.MAX_VALUE, and the
        // result never exceeds aTotal. Example for aTotal 5000: 0 gives 1024, 1024 gives 2048,
        // 2048 gives 4096, and 4096 gives 5000. For aTotal 10, 0 gives 10 directly.
        long result = Math.max((long) aCurrent * 2, C_iArrayGrowStep);
        return (int) Math.min(result, aTotal);
    }

    /**
     * 从流对象中读取值
     * 
     * @param aInput
     * @throws IOException
     */
    public void loadFromStreamByConvert(InputStream aInput,
            IConvertTypeName aConvert) throws IOException {
        // An ObjectInputStream that is passed in is reused, so nested lists read from the same
        // stream without a new header. Wrapping a plain stream builds a new ObjectInputStream,
        // which reads the header that saveToStreamByConvert's own wrapper wrote.
        ObjectInputStream fin;
        if (aInput instanceof ObjectInputStream)
            fin = (ObjectInputStream) aInput;
        else
            fin = new ObjectInputStream(aInput);
        // The data must begin with the "IObjectStart" string, and a missing or different marker
        // throws IOException before anything is read into this list.
        String ftemp = Tools.readStreamString(fin);
        if (ftemp != null && ftemp.equals("IObjectStart")) {
        } else
            throw new IOException("数据起始标志不正确！");
        // The type name passes through convertTypeName on load as well as on save. A null name
        // stays null, and a converter result of null keeps the name as read.
        fTypeName = convertTypeName(Tools.readStreamString(fin), aConvert);
        fVersion = fin.readInt();
        // 装载属性列表

        final int fpropertyLen = fin.readInt();
        // For each declared property the stream holds its name, its int type code and then the
        // value. Existing entries are not cleared first, so loading into a non-empty list merges,
        // and same-named entries are replaced.
        for (int i = 0; i < fpropertyLen; i++) {
            // 装载每个属性值
            String fPropertyName = Tools.readStreamString(fin);
            // 读取属性数据类型
            final int fPropertyType = fin.readInt();
            // A type code outside 0 to 11 yields a null holder, and no value bytes are read for
            // it.
            final I_Property currentProperty = readValueFromStream(fin,
                    fPropertyType, aConvert);
            putToValueMapDirect(fPropertyName, currentProperty);
        }
        // The closing "IObjectEnd" marker must follow the last property. Its check reuses the
        // start-marker message.
        ftemp = Tools.readStreamString(fin);
        if (ftemp != null && ftemp.equals("IObjectEnd")) {

        } else
            throw new IOException("数据起始标志不正确！");
    }

    /**
     * 从流对象中读取值
     * 
     * @param aInput
     * @throws IOException
     */
    public void loadFromStream(InputStream aInput) throws IOException {
        // Reads without type-name conversion; equivalent to passing a null converter.
        loadFromStreamByConvert(aInput, null);
    }

    /**
     * Must read in exactly the order saveValueToStream writes, because the stream has no per-value
     * length or tag beyond the type code read by the caller.
     */
    private I_Property readValueFromStream(ObjectInputStream aIn, int aType,
            IConvertTypeName aConvert) throws IOException {
        I_Property result;
        switch (aType) {
        case I_Property.C_I_PropertyType_Integer:

            result = new I_Integer(aIn.readInt());
            break;
        case I_Property.C_I_PropertyType_String: {
            result = new I_String(Tools.readStreamString(aIn));
            break;
        }
        case I_Property.C_I_PropertyType_Double: {
            result = new I_Double(aIn.readDouble());

            break;
        }
        case I_Property.C_I_PropertyType_Long: {
            result = new I_Long(aIn.readLong());

            break;
        }
        case I_Property.C_I_PropertyType_ByteArray: {
            final int flen = aIn.readInt();
            byte[] fvalue;
            // Any negative length means null, matching the -1 that the writer emits for a null
            // array.
            if (flen < 0) {
                fvalue = null;
            } else {
                // The buffer grows step by step instead of allocating the declared length at once.
                // A declared length larger than the data therefore ends in EOFException after
                // reading what exists. Example for flen 3000: the buffer goes 0 to 1024 and 1024
                // bytes are read, then 2048 with 1024 more, then 3000 with the last 952.
                fvalue = new byte[0];
                int fread = 0;
                while (fread < flen) {
                    fvalue = Arrays.copyOf(fvalue, nextCapacity(fread, flen));
                    // readFully fills exactly the newly added tail from fread to the end, or
                    // throws EOFException. That makes fread equal to the buffer length on the next
                    // line.
                    aIn.readFully(fvalue, fread, fvalue.length - fread);
                    fread = fvalue.length;
                }
            }
            result = new I_ByteArray(fvalue);
            break;
        }
        case I_Property.C_I_PropertyType_File: {
            // The ID is read before the show name, matching the write order. The constructor then
            // takes them in the reverse order.
            final String fID = Tools.readStreamString(aIn);
            final String fName = Tools.readStreamString(aIn);
            result = new I_File(fName, fID);
            break;
        }
        case I_Property.C_I_PropertyType_IntArray: {
            // Same growth scheme as byte arrays, one element at a time; the buffer grows only when
            // the index reaches its length. Example for flen 1500: at i 0 it becomes 1024, and at
            // i 1024 it becomes 1500. A length of 0 gives an empty array and any negative length
            // gives null.
            final int flen = aIn.readInt();
            int[] fvalue;
            if (flen >= 0) {
                fvalue = new int[0];
                for (int i = 0; i < flen; i++) {
                    if (i == fvalue.length)
                        fvalue = Arrays.copyOf(fvalue, nextCapacity(i, flen));
                    fvalue[i] = aIn.readInt();
                }
            } else
                fvalue = null;
            result = new I_IntArray(fvalue);
            break;
        }
        case I_Property.C_I_PropertyType_StringArray: {
            final int flen = aIn.readInt();
            String[] fvalue;
            if (flen >= 0) {
                fvalue = new String[0];
                for (int i = 0; i < flen; i++) {
                    if (i == fvalue.length)
                        fvalue = Arrays.copyOf(fvalue, nextCapacity(i, flen));
                    fvalue[i] = Tools.readStreamString(aIn);
                }
            } else
                fvalue = null;
            result = new I_StringArray(fvalue);

            break;
        }
        case I_Property.C_I_PropertyType_DoubleArray: {
            final int flen = aIn.readInt();
            double[] fvalue;
            if (flen >= 0) {
                fvalue = new double[0];
                for (int i = 0; i < flen; i++) {
                    if (i == fvalue.length)
                        fvalue = Arrays.copyOf(fvalue, nextCapacity(i, flen));
                    fvalue[i] = aIn.readDouble();
                }
            } else {
                fvalue = null;
            }
            result = new I_DoubleArray(fvalue);
            break;
        }
        case I_Property.C_I_PropertyType_LongArray: {
            final int flen = aIn.readInt();
            long[] fvalue;
            if (flen >= 0) {
                fvalue = new long[0];
                for (int i = 0; i < flen; i++) {
                    if (i == fvalue.length)
                        fvalue = Arrays.copyOf(fvalue, nextCapacity(i, flen));
                    fvalue[i] = aIn.readLong();
                }
            } else
                fvalue = null;
            result = new I_LongArray(fvalue);
            break;
        }
        case I_Property.C_I_PropertyType_Array: {
            final int flen = aIn.readInt();
            PropertyList[] fvalue;
            if (flen >= 0) {
                fvalue = new PropertyList[0];
                for (int i = 0; i < flen; i++) {
                    if (i == fvalue.length)
                        fvalue = Arrays.copyOf(fvalue, nextCapacity(i, flen));
                    // Each element has its own int flag: a negative value is a null element, and
                    // anything else is followed by a complete nested list with its own start and
                    // end markers.
                    final int fflage = aIn.readInt();
                    if (fflage < 0) {
                        fvalue[i] = null; // 为null对象
                    } else {
                        // The placeholder's null type name and version 1 are overwritten by the
                        // nested load, and the same converter is applied at every depth.
                        fvalue[i] = new PropertyList(null, 1);
                        fvalue[i].loadFromStreamByConvert(aIn, aConvert);
                    }
                }
            } else
                fvalue = null;
            result = new I_Array(fvalue);
            break;
        }
        case I_Property.C_I_PropertyType_PropertyList: {
            // A negative flag means the sub-object was stored as null, and anything else means a
            // full nested list follows in the same stream.
            int fflage = aIn.readInt();
            if (fflage < 0) {
                result = new I_SubPropertyList(null);
            } else {
                final PropertyList fvalue = new PropertyList("", 1);
                fvalue.loadFromStreamByConvert(aIn, aConvert);
                result = new I_SubPropertyList(fvalue);
            }
            break;
        }
        default:
            result = null;
            break;
        }
        return result;
    }

    /**
     * 将propertyList保存到流中
     * 
     * @param aOutPut
     * @throws IOException
     */
    public void saveToStreamByConvert(OutputStream aOutPut,
            IConvertTypeName aConvert) throws IOException {
        // An ObjectOutputStream passed in is reused, so nested lists and the caller's own writes
        // stay in one stream. The stream is flushed at the end but never closed here.
        ObjectOutputStream fout;
        if (aOutPut instanceof ObjectOutputStream)
            fout = (ObjectOutputStream) aOutPut;
        else
            fout = new ObjectOutputStream(aOutPut);
        // Layout: start marker, converted type name, version, entry count, entries, end marker.
        // loadFromStreamByConvert reads these in the same order.
        Tools.writeStreamString(fout, "IObjectStart");
        // 保存对象基本信息
        Tools.writeStreamString(fout, getTypeNameByConvert(aConvert));
        fout.writeInt(fVersion);
        // 保存属性列表
        fout.writeInt(fValueMap.size());
        Iterator<Map.Entry<String, I_Property>> iter = fValueMap.entrySet()
                .iterator();
        while (iter.hasNext()) {
            Map.Entry<String, I_Property> item = iter.next();
            I_Property currentProperty = item.getValue();
            // Each entry is written as its name, its type code and then the value, which is the
            // triple the loader expects.
            Tools.writeStreamString(fout, item.getKey());
            // 保存属性数据类型
            fout.writeInt(currentProperty.getType());

            String fPropertyName = item.getKey();
            saveValueToStream(currentProperty, fout, aConvert);
        }
        // The flush pushes any data buffered in an ObjectOutputStream created here through to
        // aOutPut.
        Tools.writeStreamString(fout, "IObjectEnd");
        fout.flush();
    }

    /**
     * 将propertyList保存到流中
     * 
     * @param aOutPut
     * @throws IOException
     */
    public final void saveToStream(OutputStream aOutPut) throws IOException {
        // Final, so subclasses cannot change this entry point; it saves without type-name
        // conversion.
        saveToStreamByConvert(aOutPut, null);
    }

    /**
     * Counterpart of readValueFromStream. Every array-like type writes a length first, or -1 for
     * null.
     */
    private void saveValueToStream(I_Property aProperty, ObjectOutputStream aOut,
            IConvertTypeName aConvert) throws IOException {
        switch (aProperty.getType()) {
        case I_Property.C_I_PropertyType_Integer:
            aOut.writeInt(((I_Integer) aProperty).getValue());

            break;
        case I_Property.C_I_PropertyType_String: {
            Tools.writeStreamString(aOut, ((I_String) aProperty).getValue());
            break;
        }
        case I_Property.C_I_PropertyType_Double: {
            aOut.writeDouble(((I_Double) aProperty).getValue());
            break;
        }
        case I_Property.C_I_PropertyType_Long: {
            aOut.writeLong(((I_Long) aProperty).getValue());
            break;
        }
        case I_Property.C_I_PropertyType_ByteArray: {
            final I_ByteArray nowArray = (I_ByteArray) aProperty;
            final byte[] fvalue = nowArray.getValue();
            if (fvalue == null) {
                // For a non-null array the length is followed by the raw bytes. A zero-length
                // array writes only the length 0, which the reader turns back into an empty array.
                aOut.writeInt(-1); // byte数组长度为-1,表示byte数组为null
            } else
                aOut.writeInt(fvalue.length);
            if (fvalue != null && fvalue.length > 0)
                aOut.write(fvalue);

            break;
        }
        case I_Property.C_I_PropertyType_File: {
            final I_File fnowfile = (I_File) aProperty;
            // 保存ID值
            Tools.writeStreamString(aOut, fnowfile.getFileID());

            // 保存文件名
            Tools.writeStreamString(aOut, fnowfile.getFileShowName());
            break;
        }
        case I_Property.C_I_PropertyType_IntArray: {
            final I_IntArray nowArray = (I_IntArray) aProperty;
            final int[] fvalue = nowArray.getValue();
            if (fvalue == null)
                aOut.writeInt(-1);
            else {
                aOut.writeInt(fvalue.length);
                for (int i = 0; i < fvalue.length; i++) {
                    aOut.writeInt(fvalue[i]);
                }
            }
            break;
        }
        case I_Property.C_I_PropertyType_StringArray: {
            final I_StringArray nowArray = (I_StringArray) aProperty;
            final String[] fvalue = nowArray.getValue();
            if (fvalue == null)
                aOut.writeInt(-1);
            else {
                aOut.writeInt(fvalue.length);
                for (int i = 0; i < fvalue.length; i++) {
                    Tools.writeStreamString(aOut, fvalue[i]);
                }
            }
            break;

        }
        case I_Property.C_I_PropertyType_DoubleArray: {
            final I_DoubleArray nowArray = (I_DoubleArray) aProperty;
            final double[] fvalue = nowArray.getValue();
            if (fvalue == null)
                aOut.writeInt(-1);
            else {
                aOut.writeInt(fvalue.length);
                for (int i = 0; i < fvalue.length; i++) {
                    aOut.writeDouble(fvalue[i]);
                }
            }
            break;

        }
        case I_Property.C_I_PropertyType_LongArray: {
            final I_LongArray nowArray = (I_LongArray) aProperty;
            final long[] fvalue = nowArray.getValue();
            if (fvalue == null)
                aOut.writeInt(-1);
            else {
                aOut.writeInt(fvalue.length);
                for (int i = 0; i < fvalue.length; i++) {
                    aOut.writeLong(fvalue[i]);
                }
            }
            break;

        }
        case I_Property.C_I_PropertyType_Array: {
            final I_Array nowArray = (I_Array) aProperty;
            final PropertyList[] fvalue = nowArray.getValue();
            if (fvalue == null)
                aOut.writeInt(-1);
            else {
                aOut.writeInt(fvalue.length);
                for (int i = 0; i < fvalue.length; i++) {
                    // A -1 flag marks a null element, while 0 is followed by the element's full
                    // nested list written recursively to the same stream.
                    if (fvalue[i] == null)
                        aOut.writeInt(-1);
                    else {
                        aOut.writeInt(0);
                        fvalue[i].saveToStreamByConvert(aOut, aConvert);
                    }
                }
            }
            break;
        }
        case I_Property.C_I_PropertyType_PropertyList: {
            final I_SubPropertyList nowValue = (I_SubPropertyList) aProperty;
            final PropertyList fvalue = nowValue.getValue();
            if (fvalue == null)
                aOut.writeInt(-1);
            else {
                aOut.writeInt(0);
                fvalue.saveToStreamByConvert(aOut, aConvert);

            }
            break;
        }

        }

    }

    /**
     * Package-private raw holder lookup with no name or type check. It returns null when the name
     * is absent, and the array filter and getPropertyType rely on that.
     */
    I_Property getProperty(String aValueName) {
        return fValueMap.get(aValueName);
    }

    /**
     * 将属性保存到给定的stream中
     * 
     * @param aWriter
     * @throws IOException
     */
    public void saveXMLToStream(Writer aWriter) throws IOException {
        // Writes the root at indentation 0 with no type-name conversion.
        saveXMLToStream_space(aWriter, 0, null);
    }

    /**
     * 将属性保存到给定的stream中
     * 
     * @param aWriter
     * @throws IOException
     */
    public void saveXMLToStreamByConvert(Writer aWriter,
            IConvertTypeName aConvert) throws IOException {
        saveXMLToStream_space(aWriter, 0, aConvert);
    }

    // 判断给定的值类型是否需要另起行
    private boolean checkNextLine(int aType) {
        switch (aType) {
        case I_Property.C_I_PropertyType_Integer:
            return false;
        case I_Property.C_I_PropertyType_String: // 值为String,byte[],int[],String[],double[],long[],array,PropertyList
            return true;
        case I_Property.C_I_PropertyType_Double:
            return false;
        case I_Property.C_I_PropertyType_Long:
            return false;
        case I_Property.C_I_PropertyType_ByteArray:
            return true;
        case I_Property.C_I_PropertyType_File:
            return true;
        case I_Property.C_I_PropertyType_IntArray:
            return true;
        case I_Property.C_I_PropertyType_StringArray:
            return true;
        case I_Property.C_I_PropertyType_DoubleArray:
            return true;
        case I_Property.C_I_PropertyType_LongArray:
            return true;
        case I_Property.C_I_PropertyType_Array:
            return true;
        case I_Property.C_I_PropertyType_PropertyList:
            return true;
        }
        return true;
    }

    private void test(Object[] aArray) {

    }

    /**
     * Opens a DataPojo element with type, version, valuecount and isnull="false". The parser needs
     * valuecount to know when this element's properties are done. Each property is written two
     * spaces deeper, and the Writer is flushed at every nesting level.
     */
    private void saveXMLToStream_space(Writer aWriter, int aSpace,
            IConvertTypeName aConvert) throws IOException {

        aWriter.write(XMLMakerUtils.getXMLNodeHeadLn(C_sPojoNodeName, aSpace,
                "type", getTypeNameByConvert(aConvert), "version", "" + fVersion,
                "valuecount", "" + fValueMap.size(), "isnull", "false"));

        Iterator<Map.Entry<String, I_Property>> iter = fValueMap.entrySet()
                .iterator();
        while (iter.hasNext()) {
            Map.Entry<String, I_Property> item = iter.next();
            I_Property currentProperty = item.getValue();
            String fPropertyName = item.getKey();
            saveValueXMLToStream(fPropertyName, currentProperty, aWriter,
                    aSpace + 2, aConvert);
        }
        aWriter.write(XMLMakerUtils.getXMLNodeEndLn(C_sPojoNodeName, aSpace));
        aWriter.flush();
    }

    /**
     * The valuetype attribute carries the numeric type code, not the label, and the parser reads
     * it with Integer.parseInt.
     */
    private void saveValueXMLToStream(String aPropertyName,
            I_Property aProperty, Writer aWriter, int aSpace,
            IConvertTypeName aConvert) throws IOException {
        switch (aProperty.getType()) {
        case I_Property.C_I_PropertyType_Integer:
            // Integers, doubles and longs go into a value attribute of a self-contained element,
            // using Java's default text form; a double can appear as 1.0E10, which
            // Double.parseDouble reads back.
            aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(C_sPropertyNodeName,
                    aSpace, "propertyname", aPropertyName, "valuetype", ""
                            + aProperty.getType(), "value", ""
                            + ((I_Integer) aProperty).getValue()));
            break;
        case I_Property.C_I_PropertyType_String:
            if (((I_String) aProperty).getValue() != null)

            {
                // The escaped text sits directly between the tags. The closing tag is written with
                // indentation 0 so no whitespace is added inside the element, because the parser
                // keeps every character between the tags as the string.
                aWriter.write(XMLMakerUtils.getXMLNodeHead(C_sPropertyNodeName,
                        aSpace, "propertyname", aPropertyName, "valuetype", ""
                                + aProperty.getType(), "isnull", "false"));
                aWriter.write(Tools.Java2XMLStr(((I_String) aProperty)
                        .getValue()));
                aWriter.write(XMLMakerUtils.getXMLNodeEndLn(
                        C_sPropertyNodeName, 0));
            } else {
                aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "isnull", "true"));
            }
            break;
        case I_Property.C_I_PropertyType_Double: {

            aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(C_sPropertyNodeName,
                    aSpace, "propertyname", aPropertyName, "valuetype", ""
                            + aProperty.getType(), "value", ""
                            + ((I_Double) aProperty).getValue()));

            break;
        }
        case I_Property.C_I_PropertyType_Long:
            aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(C_sPropertyNodeName,
                    aSpace, "propertyname", aPropertyName, "valuetype", ""
                            + aProperty.getType(), "value", ""
                            + ((I_Long) aProperty).getValue()));
            break;
        case I_Property.C_I_PropertyType_ByteArray: {
            final I_ByteArray nowArray = (I_ByteArray) aProperty;
            final byte[] fvalue = nowArray.getValue();
            String Value_isNull;
            String Value_length;
            boolean isSingleLine = false;
            // A null array and an empty array both give a single self-contained element, told
            // apart by isnull: true with length 0 for null, false with length 0 for empty.
            if (fvalue == null) {
                Value_isNull = "true";
                Value_length = "0";
                isSingleLine = true;
            } else if (fvalue.length <= 0) {
                Value_isNull = "false";
                Value_length = "0";
                isSingleLine = true;
            } else {
                Value_isNull = "false";
                Value_length = "" + fvalue.length;
            }
            if (isSingleLine) {
                aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "value", "", "isnull", Value_isNull,
                        "length", Value_length));
            } else {
                aWriter.write(XMLMakerUtils.getXMLNodeHeadLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "isnull", Value_isNull, "length", Value_length));
                // The text written between the tags is indentation, then base64, then CR LF, so
                // the parser receives that whitespace around the base64 text.
                aWriter.write(Tools.space(aSpace + 2));
                // 输出base64字符串
                aWriter.write(Tools.getBase64ByteArray_String(fvalue));
                aWriter.write(C_sLN);
                aWriter.write(XMLMakerUtils.getXMLNodeEndLn(
                        C_sPropertyNodeName, aSpace));
            }
            break;
        }
        case I_Property.C_I_PropertyType_File: {
            final I_File fnowfile = (I_File) aProperty;
            // 保存ID值
            aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(C_sPropertyNodeName,
                    aSpace, "propertyname", aPropertyName, "valuetype", ""
                            + aProperty.getType(), "fileid", Tools
                            .Java2XMLStr(fnowfile.getFileID()),
                    "fileshowname", Tools.Java2XMLStr(fnowfile
                            .getFileShowName())));
            break;
        }
        case I_Property.C_I_PropertyType_IntArray: {
            final I_IntArray nowArray = (I_IntArray) aProperty;
            final int[] fvalue = nowArray.getValue();
            String Value_isNull;
            String Value_length;
            boolean isSingleLine = false;
            if (fvalue == null) {
                Value_isNull = "true";
                Value_length = "0";
                isSingleLine = true;
            } else if (fvalue.length <= 0) {
                Value_isNull = "false";
                Value_length = "0";
                isSingleLine = true;
            } else {
                Value_isNull = "false";
                Value_length = "" + fvalue.length;
            }
            if (isSingleLine) {
                aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "value", "", "isnull", Value_isNull,
                        "length", Value_length));
            } else {
                aWriter.write(XMLMakerUtils.getXMLNodeHeadLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "isnull", Value_isNull, "length", Value_length));
                // Each int becomes its own DataValue element with a value attribute. The length
                // attribute written above tells the parser how many to expect before it moves on.
                for (int i = 0; i < fvalue.length; i++) {
                    aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                            C_sValueNodeName, aSpace + 2, "value", ""
                                    + fvalue[i]));
                }
                aWriter.write(XMLMakerUtils.getXMLNodeEndLn(
                        C_sPropertyNodeName, aSpace));
            }
            break;
        }
        case I_Property.C_I_PropertyType_StringArray: {
            final I_StringArray nowArray = (I_StringArray) aProperty;
            final String[] fvalue = nowArray.getValue();
            String Value_isNull;
            String Value_length;
            boolean isSingleLine = false;
            if (fvalue == null) {
                Value_isNull = "true";
                Value_length = "0";
                isSingleLine = true;
            } else if (fvalue.length <= 0) {
                Value_isNull = "false";
                Value_length = "0";
                isSingleLine = true;
            } else {
                Value_isNull = "false";
                Value_length = "" + fvalue.length;
            }
            if (isSingleLine) {
                aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "value", "", "isnull", Value_isNull,
                        "length", Value_length));
            } else {
                aWriter.write(XMLMakerUtils.getXMLNodeHeadLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "isnull", Value_isNull, "length", Value_length));
                for (int i = 0; i < fvalue.length; i++) {
                    // A non-null string element is written as text with the closing tag at
                    // indentation 0. A null element becomes a self-contained DataValue with
                    // isnull="true".
                    if (fvalue[i] != null) {
                        aWriter.write(XMLMakerUtils.getXMLNodeHead(
                                C_sValueNodeName, aSpace + 2, "isnull", "false"));
                        aWriter.write(Tools.Java2XMLStr(fvalue[i]));
                        aWriter.write(XMLMakerUtils.getXMLNodeEndLn(
                                C_sValueNodeName, 0));
                    } else {
                        aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                                C_sValueNodeName, aSpace + 2, "isnull", "true"));
                    }
                }
                aWriter.write(XMLMakerUtils.getXMLNodeEndLn(
                        C_sPropertyNodeName, aSpace));
            }
            break;

        }
        case I_Property.C_I_PropertyType_DoubleArray: {
            final I_DoubleArray nowArray = (I_DoubleArray) aProperty;
            final double[] fvalue = nowArray.getValue();

            String Value_isNull;
            String Value_length;
            boolean isSingleLine = false;
            if (fvalue == null) {
                Value_isNull = "true";
                Value_length = "0";
                isSingleLine = true;
            } else if (fvalue.length <= 0) {
                Value_isNull = "false";
                Value_length = "0";
                isSingleLine = true;
            } else {
                Value_isNull = "false";
                Value_length = "" + fvalue.length;
            }
            if (isSingleLine) {
                aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "value", "", "isnull", Value_isNull,
                        "length", Value_length));
            } else {
                aWriter.write(XMLMakerUtils.getXMLNodeHeadLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "isnull", Value_isNull, "length", Value_length));
                for (int i = 0; i < fvalue.length; i++) {
                    aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                            C_sValueNodeName, aSpace + 2, "value", ""
                                    + fvalue[i]));
                }
                aWriter.write(XMLMakerUtils.getXMLNodeEndLn(
                        C_sPropertyNodeName, aSpace));
            }
            break;

        }
        case I_Property.C_I_PropertyType_LongArray: {
            final I_LongArray nowArray = (I_LongArray) aProperty;
            final long[] fvalue = nowArray.getValue();
            String Value_isNull;
            String Value_length;
            boolean isSingleLine = false;
            if (fvalue == null) {
                Value_isNull = "true";
                Value_length = "0";
                isSingleLine = true;
            } else if (fvalue.length <= 0) {
                Value_isNull = "false";
                Value_length = "0";
                isSingleLine = true;
            } else {
                Value_isNull = "false";
                Value_length = "" + fvalue.length;
            }
            if (isSingleLine) {
                aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "value", "", "isnull", Value_isNull,
                        "length", Value_length));
            } else {
                aWriter.write(XMLMakerUtils.getXMLNodeHeadLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "isnull", Value_isNull, "length", Value_length));
                for (int i = 0; i < fvalue.length; i++) {
                    aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                            C_sValueNodeName, aSpace + 2, "value", ""
                                    + fvalue[i]));
                }
                aWriter.write(XMLMakerUtils.getXMLNodeEndLn(
                        C_sPropertyNodeName, aSpace));
            }
            break;

        }
        case I_Property.C_I_PropertyType_Array: {
            final I_Array nowArray = (I_Array) aProperty;
            final PropertyList[] fvalue = nowArray.getValue();
            String Value_isNull;
            String Value_length;
            boolean isSingleLine = false;
            if (fvalue == null) {
                Value_isNull = "true";
                Value_length = "0";
                isSingleLine = true;
            } else if (fvalue.length <= 0) {
                Value_isNull = "false";
                Value_length = "0";
                isSingleLine = true;
            } else {
                Value_isNull = "false";
                Value_length = "" + fvalue.length;
            }
            if (isSingleLine) {
                aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "value", "", "isnull", Value_isNull,
                        "length", Value_length));
            } else {
                aWriter.write(XMLMakerUtils.getXMLNodeHeadLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "isnull", Value_isNull, "length", Value_length));
                for (int i = 0; i < fvalue.length; i++) {
                    // A non-null element is written as a complete nested DataPojo two spaces
                    // deeper. A null element becomes an opened and closed DataPojo whose only
                    // attribute is isnull="true", which the parser turns back into null.
                    if (fvalue[i] != null) {
                        fvalue[i].saveXMLToStream_space(aWriter, aSpace + 2,
                                aConvert);
                    } else {
                        aWriter.write(XMLMakerUtils.getXMLNodeHeadLn(
                                C_sPojoNodeName, aSpace + 2, "isnull", "true"));
                        aWriter.write(XMLMakerUtils.getXMLNodeEndLn(
                                C_sPojoNodeName, aSpace + 2));
                    }
                }
                aWriter.write(XMLMakerUtils.getXMLNodeEndLn(
                        C_sPropertyNodeName, aSpace));
            }
            break;
        }
        case I_Property.C_I_PropertyType_PropertyList: {
            final I_SubPropertyList nowValue = (I_SubPropertyList) aProperty;
            final PropertyList fvalue = nowValue.getValue();
            String Value_isNull;
            boolean isSingleLine = false;
            // A null sub-object becomes a single self-contained DataProperty with isnull="true".
            // Otherwise the nested DataPojo is written inside the DataProperty element.
            if (fvalue == null) {
                Value_isNull = "true";
                isSingleLine = true;
            } else {
                Value_isNull = "false";
            }
            if (isSingleLine) {
                aWriter.write(XMLMakerUtils.getXMLNodeSingleLn(
                        C_sPropertyNodeName, aSpace, "propertyname",
                        aPropertyName, "valuetype", "" + aProperty.getType(),
                        "value", "", "isnull", Value_isNull));
            } else {
                aWriter
                        .write(XMLMakerUtils.getXMLNodeHeadLn(
                                C_sPropertyNodeName, aSpace, "propertyname",
                                aPropertyName, "valuetype",
                                "" + aProperty.getType(), "isnull", Value_isNull));
                fvalue.saveXMLToStream_space(aWriter, aSpace + 2, aConvert);
                aWriter.write(XMLMakerUtils.getXMLNodeEndLn(
                        C_sPropertyNodeName, aSpace));
            }
            break;

        }

        }

    }

    /**
     * 将xml流解析到PropertyList中
     * 
     * @param aInput
     * @param aEvent
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     */
    public void paseFromXMLByConvert(InputStream aInput, XMLPaseEvent aEvent,
            IConvertTypeName aConvert) throws IOException,
            ParserConfigurationException, SAXException {
        // 启动一个SAX解析引擎
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // 禁止加载外部实体
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // With external general entities, external parameter entities and external DTD loading
        // turned off, the parser does not read resources that the input refers to. The last
        // feature name is an Apache parser feature, and setFeature throws if the factory does not
        // support it.
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        XMLReader xmlReader = null;
        SAXParser saxParser = null;

        saxParser = spf.newSAXParser();
        xmlReader = saxParser.getXMLReader();
        // A new handler per parse holds the whole parse state. Its root DataPojo fills this list,
        // so the method can be called again on the same list.
        xmlReader.setContentHandler(new PrvXMLContentHandler(aEvent, aConvert));
        xmlReader.parse(new InputSource(aInput));
    }

    /**
     * 将xml流解析到PropertyList中
     * 
     * @param aInput
     * @param aEvent
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     */
    public void paseFromXMLByConvert(InputSource aInput, XMLPaseEvent aEvent,
            IConvertTypeName aConvert) throws IOException,
            ParserConfigurationException, SAXException {
        // 启动一个SAX解析引擎
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // 禁止加载外部实体
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        XMLReader xmlReader = null;
        SAXParser saxParser = null;

        saxParser = spf.newSAXParser();
        xmlReader = saxParser.getXMLReader();
        xmlReader.setContentHandler(new PrvXMLContentHandler(aEvent, aConvert));
        xmlReader.parse(aInput);
    }

    /**
     * 将xml流解析到PropertyList中
     * 
     * @param aInput
     * @param aEvent
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     */
    public void paseFromXML(InputStream aInput, XMLPaseEvent aEvent)
            throws IOException, ParserConfigurationException, SAXException {
        // Parses from a stream without type-name conversion, with the given callback.
        paseFromXMLByConvert(aInput, aEvent, null);
    }

    /**
     * 将Xml流解析到PropertyList中
     * 
     * @param aXML
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     */
    public void loadFromXml(String aXML) throws IOException,
            ParserConfigurationException, SAXException {
        // Parses from an in-memory string, with no callback and no conversion.
        loadFromXmlByConvert(aXML, null);
    }

    /**
     * 将Xml流解析到PropertyList中
     * 
     * @param aXML
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     */
    public void loadFromXmlByConvert(String aXML, IConvertTypeName aConvert)
            throws IOException, ParserConfigurationException, SAXException {
        // Wraps the string in a StringReader, so the text is read as characters and any encoding
        // named in the XML declaration has no effect on decoding.
        InputSource source = new InputSource(new StringReader(aXML));
        paseFromXMLByConvert(source, null, aConvert);
    }

    /**
     * SAX处理handler
     * 
     */
    private class PrvXMLContentHandler implements ContentHandler {
        /**
         * Optional callback consulted as each nested list closes. When it is null, doEvent returns
         * false and nothing is dropped.
         */
        private XMLPaseEvent fEvent;
        private IConvertTypeName convert;

        public PrvXMLContentHandler(XMLPaseEvent aEvent,
                IConvertTypeName aConvert) {
            super();
            this.fEvent = aEvent;
            convert = aConvert;
        }

        /**
         * Stack of parse frames, one for each open DataPojo, with the top at the end of the list.
         * An empty stack means the next start element is the document root.
         */
        private List<readSaxInfo> currentPropertyList = new ArrayList<readSaxInfo>(
                30);

        /**
         * Only getCurrentState returns ReadErr, and only when the stack is empty. The other four
         * states tell startElement which element name may come next.
         */
        private final static int C_iState_ReadErr = -1;
        private final static int C_iState_ReadPojoNode = 0;
        private final static int C_iState_ReadPropertyNode = 1;
        private final static int C_iState_ReadValueNode = 2;
        private final static int C_iState_ReadCharacters = 3;

        private void pushSaxInfo(PropertyList aPropertyList, int aState,
                int aPropertyCount) {
            currentPropertyList.add(new readSaxInfo(aPropertyList, aState,
                    aPropertyCount));
        }

        /**
         * Removes the top frame; ArrayList throws if the stack is already empty.
         */
        private readSaxInfo popSaxInfo() {
            return currentPropertyList
                    .remove(currentPropertyList.size() - 1);
        }

        private boolean isRoot() {
            if (currentPropertyList.size() == 0)
                return true;
            else
                return false;
        }

        /**
         * One frame per open DataPojo. It holds the list being filled, the current parse state,
         * the property now being read, and the buffers that collect that property's text or array
         * elements until its end tag.
         */
        private class readSaxInfo {
            private PropertyList currentProperty; // 当前赋值的list属性
            private int currentState; // 当前赋值状态
            private int propertyType; // 变量值类型
            private String propertyName; // 变量名称
            /**
             * Taken from the valuecount attribute and compared with the list's entry count to
             * decide when this DataPojo has no more properties.
             */
            private int propertyCount; // 需要赋值的变量个数
            private StringBuilder fb; // Characters使用的buffer
            /**
             * Index of the next array slot to fill. It is reset to 0 when an array property is
             * stored.
             */
            private int currentPos; // 数组当前赋值位置
            /**
             * The declared length from the length attribute. It caps buffer growth and marks when
             * the array is complete.
             */
            private int arrayLength; // 数组声明的长度
            private int[] intArray;
            private String[] stringArray;
            private double[] doubleArray;
            private long[] longArray;
            private PropertyList[] array;
            private PropertyList propertyObject;

            public readSaxInfo(PropertyList aPropertyList, int aState,
                    int aPropertyCount) {
                currentProperty = aPropertyList;
                currentState = aState;
                propertyCount = aPropertyCount;
            }

            public void setState(int aState) {
                currentState = aState;
            }

            public void setPropertyInfo(String aPropertyName, int aPropertyType) {
                this.propertyName = aPropertyName;
                this.propertyType = aPropertyType;
            }

            public void newCharacters() {
                fb = new StringBuilder(300);

            }

            /**
             * Called before each element is stored. It grows the buffer for the current property's
             * type only when currentPos has reached the buffer's length, using nextCapacity toward
             * arrayLength. Types that are not arrays are left alone.
             */
            public void ensureArrayCapacity() {
                switch (propertyType) {
                case I_Property.C_I_PropertyType_IntArray:
                    if (currentPos >= intArray.length)
                        intArray = Arrays.copyOf(intArray,
                                nextCapacity(currentPos, arrayLength));
                    break;
                case I_Property.C_I_PropertyType_StringArray:
                    if (currentPos >= stringArray.length)
                        stringArray = Arrays.copyOf(stringArray,
                                nextCapacity(currentPos, arrayLength));
                    break;
                case I_Property.C_I_PropertyType_DoubleArray:
                    if (currentPos >= doubleArray.length)
                        doubleArray = Arrays.copyOf(doubleArray,
                                nextCapacity(currentPos, arrayLength));
                    break;
                case I_Property.C_I_PropertyType_LongArray:
                    if (currentPos >= longArray.length)
                        longArray = Arrays.copyOf(longArray,
                                nextCapacity(currentPos, arrayLength));
                    break;
                case I_Property.C_I_PropertyType_Array:
                    if (currentPos >= array.length)
                        array = Arrays.copyOf(array,
                                nextCapacity(currentPos, arrayLength));
                    break;
                }
            }

        }

        /**
         * Reads the state of the top frame, or ReadErr when no DataPojo is open.
         */
        public int getCurrentState() {
            int result = C_iState_ReadErr;
            if (currentPropertyList.size() > 0)
                result = currentPropertyList.get(currentPropertyList.size() - 1).currentState;
            return result;
        }

        private void setState(int aState) {
            if (currentPropertyList.size() > 0)
                currentPropertyList.get(currentPropertyList.size() - 1).currentState = aState;
        }

        /**
         * A frame pushed for a DataPojo with isnull="true" has no list, so callers that cannot
         * accept that case pass false to turn it into a RuntimeException.
         */
        private PropertyList getCurrent(boolean allowNull) {
            PropertyList result = null;
            if (currentPropertyList.size() > 0)
                result = currentPropertyList.get(currentPropertyList.size() - 1).currentProperty;
            if (result == null && !allowNull)
                throw new RuntimeException("解析错误,没有找到当前的PropertyList对象!");
            return result;
        }

        private readSaxInfo getCurrentSaxInfo() {
            if (currentPropertyList.size() > 0)
                return currentPropertyList
                        .get(currentPropertyList.size() - 1);
            else
                throw new RuntimeException("解析错误,没有找到当前的readSaxInfo对象!");
        }

        public void setDocumentLocator(Locator locator) {

        }

        public void startDocument() throws SAXException {

        }

        public void endDocument() throws SAXException {
            println("endDocument");

        }

        public void startPrefixMapping(String prefix, String uri)
                throws SAXException {
            println("startPrefixMapping prefix=" + prefix, " url=" + uri);

        }

        public void endPrefixMapping(String prefix) throws SAXException {
            println("endPrefixMapping prefix=" + prefix);

        }

        /**
         * Picks the state for this element: the root is always a DataPojo, and otherwise the top
         * frame's state applies. checkNode then rejects an element whose name does not fit that
         * state, and the matching branch stores the element's attributes.
         */
        public void startElement(String uri, String localName, String qName,
                Attributes atts) throws SAXException {
            println("startElement" + " uri=" + uri + " localName=" + localName,
                    " qName=" + qName);
            println("   Attributes ----------------- length=" + atts.getLength());

            for (int i = 0; i < atts.getLength(); i++) {
                println("   att", " localname=" + atts.getLocalName(i),
                        " qname=" + atts.getQName(i),
                        " value=" + atts.getValue(i));
            }

            println("   Attributes --------------------- end" + C_sLN);

            int fCurrentState;
            if (isRoot())// 如果为整个XML的Root节点
                fCurrentState = C_iState_ReadPojoNode;
            else {
                fCurrentState = getCurrentState();
                // A sub-object's DataProperty leaves its frame in ReadPropertyNode, so the nested
                // DataPojo is recognised here by its name together with an object or array
                // property type.
                if (fCurrentState == C_iState_ReadPropertyNode) {
                    int ftype = getCurrentSaxInfo().propertyType;
                    if (qName.equalsIgnoreCase(C_sPojoNodeName)
                            && (ftype == I_Property.C_I_PropertyType_PropertyList || ftype == I_Property.C_I_PropertyType_Array))
                        fCurrentState = C_iState_ReadPojoNode;
                }
            }

            checkNode(qName, fCurrentState);
            switch (fCurrentState) {
            case C_iState_ReadPojoNode: {

                String fPojoType;
                int fPojoVersion;
                int fPojoValueCount;
                // The root pushes this list itself, while a nested DataPojo pushes a new list and
                // starts in ReadPropertyNode. readPojoNode then clears that list's map, so XML
                // loading replaces the existing contents, unlike binary loading, which merges.
                if (!checkValueIsNull(qName, atts)) {
                    fPojoType = convertTypeName(getAttValue_Check("type",
                            qName, atts), convert);
                    fPojoVersion = Integer.parseInt(getAttValue_Check(
                            "version", qName, atts));
                    fPojoValueCount = Integer.parseInt(getAttValue_Check(
                            "valuecount", qName, atts));

                    // 入栈
                    if (isRoot())
                        pushSaxInfo(PropertyList.this,
                                C_iState_ReadPojoNode, fPojoValueCount);
                    else
                        pushSaxInfo(new PropertyList("", 0),
                                C_iState_ReadPropertyNode, fPojoValueCount);

                    readPojoNode(fPojoType, fPojoVersion, fPojoValueCount);
                    // With a valuecount of 0 the state is left as pushed, since the next event
                    // should be this DataPojo's own end tag.
                    if (fPojoValueCount > 0)
                        setState(C_iState_ReadPropertyNode);
                } else {
                    // An isnull DataPojo, which the writer uses for a null array element, pushes a
                    // frame with no list. When it closes, endPojoNode passes that null to the
                    // parent array.
                    fPojoType = "";
                    fPojoVersion = 1;
                    fPojoValueCount = 0;
                    pushSaxInfo(null, C_iState_ReadPojoNode, 1);

                }

                break;
            }
            // propertyname and valuetype are both required, and a non-numeric valuetype throws
            // NumberFormatException out of the parse.
            case C_iState_ReadPropertyNode: {
                String fPropertyName = getAttValue_Check("propertyname",
                        qName, atts);
                int fValuetype = Integer.parseInt(getAttValue_Check(
                        "valuetype", qName, atts));
                readPropertyNode(fPropertyName, fValuetype, atts);
                break;
            }
            case C_iState_ReadValueNode: {
                readDataValueNode(atts);
                break;
            }
            }

        }

        /**
         * Every required attribute goes through here. A missing one throws a RuntimeException
         * naming the element and the attribute, which stops the parse.
         */
        private String getAttValue_Check(String aValueName, String aNodeName,
                Attributes atts) {
            String result = atts.getValue(aValueName);
            if (result == null)
                throw new RuntimeException(aNodeName + "节点的" + aValueName
                        + "属性没有找到!");
            else
                return result;

        }

        /**
         * Called right after the push, so the current frame is the list this DataPojo describes.
         * It overwrites that list's type name and version and empties its map.
         */
        private void readPojoNode(String aType, int aVersion, int valuecount) {
            // 将值赋入到当前对象中
            PropertyList fnow = getCurrent(false);

            fnow.fTypeName = aType;
            fnow.fVersion = aVersion;

            fnow.fValueMap.clear();
        }

        /**
         * isnull is required wherever this is called. Only the value "true", in any letter case,
         * counts as null.
         */
        private boolean checkValueIsNull(String aNodeName, Attributes atts) {
            String ftemp = getAttValue_Check("isnull", aNodeName, atts);
            return ftemp.equalsIgnoreCase("true");

        }

        private int getArrayLength(String aNodeName, Attributes atts) {
            String ftemp = getAttValue_Check("length", aNodeName, atts);
            return Integer.parseInt(ftemp);
        }

        /**
         * Handler-wide flag set when a null sub-object property opens. endPropertyNode clears it
         * instead of storing propertyObject over the null that was already stored.
         */
        private boolean PojoIsNull = false;

        /**
         * Scalar and file values are stored at once from attributes. String and byte-array values
         * switch the frame to ReadCharacters and collect text, and arrays allocate a first buffer
         * and wait for their elements. Text and array values are stored only at the closing
         * DataProperty tag, in endPropertyNode.
         */
        private void readPropertyNode(String aPropertyName, int aValueType,
                Attributes atts) {

            readSaxInfo finfo = getCurrentSaxInfo();
            finfo.setPropertyInfo(aPropertyName, aValueType);
            PropertyList fnow = finfo.currentProperty;
            switch (aValueType) {
            case I_Property.C_I_PropertyType_Integer: {
                String ftempValue = getAttValue_Check("value", "DataProperty",
                        atts);
                // The typed setters call checkName, so a blank propertyname in the XML throws
                // here.
                fnow.setInt(aPropertyName, Integer.parseInt(ftempValue));
                ftempValue = null;
                break;
            }
            case I_Property.C_I_PropertyType_String: {
                String ftempValue;
                if (checkValueIsNull("DataProperty", atts)) {
                    // A null string is stored now. fb stays null, so endPropertyNode stores null
                    // again under the same name.
                    fnow.setString(aPropertyName, null);
                } else {
                    setState(C_iState_ReadCharacters);
                    finfo.newCharacters();
                }
                ftempValue = null;
                break;
            }
            case I_Property.C_I_PropertyType_Double: {
                String ftempValue = getAttValue_Check("value", "DataProperty",
                        atts);
                fnow.setDouble(aPropertyName, Double.parseDouble(ftempValue));
                ftempValue = null;
                break;
            }
            case I_Property.C_I_PropertyType_Long: {

                String ftempValue = getAttValue_Check("value", "DataProperty",
                        atts);
                fnow.setLong(aPropertyName, Long.parseLong(ftempValue));
                ftempValue = null;
                break;
            }
            case I_Property.C_I_PropertyType_ByteArray: {
                // 先读取数据的长度
                if (checkValueIsNull("DataProperty", atts)) {
                    fnow.setByteArray(aPropertyName, null);
                } else {
                    final int len = getArrayLength("DataProperty", atts);
                    // A declared length of 0 or less stores an empty array now and expects no
                    // text. endPropertyNode then stores nothing more, since no buffer was started.
                    if (len <= 0)
                        fnow.setByteArray(aPropertyName, new byte[0]);
                    else {
                        setState(C_iState_ReadCharacters);
                        finfo.newCharacters();
                    }
                }
                break;
            }
            case I_Property.C_I_PropertyType_File: {

                String ffileid = getAttValue_Check("fileid", "DataProperty",
                        atts);
                String ftempValue = getAttValue_Check("fileshowname",
                        "DataProperty", atts);
                // Passed in setFile's order: show name first, then ID.
                fnow.setFile(aPropertyName, ftempValue, ffileid);
                break;
            }
            case I_Property.C_I_PropertyType_IntArray: {
                if (checkValueIsNull("DataProperty", atts))
                    fnow.setIntArray(aPropertyName, null);
                else {
                    final int len = getArrayLength("DataProperty", atts);
                    // An empty array leaves the state at ReadPropertyNode, and endPropertyNode
                    // stores it. For a length of 3 the first buffer holds nextCapacity(0, 3) = 3
                    // slots and the state becomes ReadValueNode.
                    if (len <= 0) {
                        finfo.intArray = new int[0];
                    } else {
                        finfo.intArray = new int[nextCapacity(0, len)];
                        finfo.arrayLength = len;
                        finfo.currentPos = 0;
                        setState(C_iState_ReadValueNode);
                    }
                }
                break;
            }
            case I_Property.C_I_PropertyType_StringArray: {
                if (checkValueIsNull("DataProperty", atts))
                    fnow.setStringArray(aPropertyName, null);
                else {
                    final int len = getArrayLength("DataProperty", atts);
                    if (len <= 0) {
                        finfo.stringArray = new String[0];
                    } else {
                        finfo.stringArray = new String[nextCapacity(0, len)];
                        finfo.arrayLength = len;
                        finfo.currentPos = 0;
                        setState(C_iState_ReadValueNode);
                    }
                }
                break;
            }
            case I_Property.C_I_PropertyType_DoubleArray: {
                if (checkValueIsNull("DataProperty", atts))
                    fnow.setDoubleArray(aPropertyName, null);
                else {
                    final int len = getArrayLength("DataProperty", atts);
                    if (len <= 0) {
                        finfo.doubleArray = new double[0];
                    } else {
                        finfo.doubleArray = new double[nextCapacity(0, len)];
                        finfo.arrayLength = len;
                        finfo.currentPos = 0;
                        setState(C_iState_ReadValueNode);
                    }
                }

                break;
            }
            case I_Property.C_I_PropertyType_LongArray: {
                if (checkValueIsNull("DataProperty", atts))
                    fnow.setLongArray(aPropertyName, null);
                else {
                    final int len = getArrayLength("DataProperty", atts);
                    if (len <= 0) {
                        finfo.longArray = new long[0];
                    } else {
                        finfo.longArray = new long[nextCapacity(0, len)];
                        finfo.arrayLength = len;
                        finfo.currentPos = 0;
                        setState(C_iState_ReadValueNode);
                    }
                }

                break;
            }
            case I_Property.C_I_PropertyType_Array: {
                if (checkValueIsNull("DataProperty", atts))
                    fnow.setArray(aPropertyName, null);
                else {
                    final int len = getArrayLength("DataProperty", atts);
                    if (len <= 0) {
                        finfo.array = new PropertyList[0];
                    } else {
                        // An object array expects nested DataPojo elements next, so the frame
                        // moves to ReadPojoNode. endPojoNode fills one slot per element as each
                        // one closes.
                        finfo.array = new PropertyList[nextCapacity(0, len)];
                        finfo.arrayLength = len;
                        finfo.currentPos = 0;
                        setState(C_iState_ReadPojoNode);
                    }
                }
                break;
            }
            case I_Property.C_I_PropertyType_PropertyList: {
                if (checkValueIsNull("DataProperty", atts)) {
                    // The null is stored at once, and PojoIsNull stops endPropertyNode from
                    // overwriting it.
                    fnow.setObject(aPropertyName, null);
                    PojoIsNull = true;
                } else {
                    // The placeholder is replaced by the nested list when its DataPojo closes, or
                    // set to null if the callback filters it out.
                    finfo.propertyObject = new PropertyList("", 0);
                }

                break;
            }
            }
        }

        /**
         * Stores one primitive element from its value attribute, or starts text collection for a
         * non-null string element. After the declared number of elements the frame returns to
         * ReadPropertyNode, so an extra DataValue fails checkNode.
         */
        private void readDataValueNode(Attributes atts) {
            readSaxInfo finfo = getCurrentSaxInfo();
            finfo.ensureArrayCapacity();

            switch (finfo.propertyType) {
            case I_Property.C_I_PropertyType_IntArray: {
                String tempValue = getAttValue_Check("value", "DataValue", atts);
                finfo.intArray[finfo.currentPos] = Integer
                        .parseInt(tempValue);
                finfo.currentPos = finfo.currentPos+1;
                if (finfo.currentPos >= finfo.arrayLength)
                    setState(C_iState_ReadPropertyNode);
                break;
            }
            case I_Property.C_I_PropertyType_StringArray: {
                String tempValue;
                // A null string element is stored and counted here. A non-null one is stored and
                // counted in endDataValueNode once its text is complete.
                if (checkValueIsNull("DataValue", atts)) {
                    finfo.stringArray[finfo.currentPos] = null;
                    finfo.currentPos = finfo.currentPos+1;
                    if (finfo.currentPos >= finfo.arrayLength)
                        setState(C_iState_ReadPropertyNode);
                    tempValue = null;
                } else {
                    setState(C_iState_ReadCharacters);
                    finfo.newCharacters();
                }
                break;
            }
            case I_Property.C_I_PropertyType_DoubleArray: {
                String tempValue = getAttValue_Check("value", "DataValue", atts);
                finfo.doubleArray[finfo.currentPos] = Double
                        .parseDouble(tempValue);
                finfo.currentPos=finfo.currentPos+1;
                if (finfo.currentPos >= finfo.arrayLength)
                    setState(C_iState_ReadPropertyNode);
                break;
            }
            case I_Property.C_I_PropertyType_LongArray: {
                String tempValue = getAttValue_Check("value", "DataValue", atts);
                finfo.longArray[finfo.currentPos] = Long
                        .parseLong(tempValue);
                finfo.currentPos=finfo.currentPos+1;
                if (finfo.currentPos >= finfo.arrayLength)
                    setState(C_iState_ReadPropertyNode);
                break;
            }
            }

        }

        /**
         * ReadCharacters accepts any element name. The other states accept only their own element,
         * compared ignoring case, and a state outside the known ones throws.
         */
        private void checkNode(String qName, int aState) {
            switch (aState) {
            case C_iState_ReadPojoNode:
                if (qName != null && !qName.equalsIgnoreCase(C_sPojoNodeName))
                    throw new RuntimeException("解析状态与节点不匹配,状态="
                            + getCurrentState() + " 节点=" + qName);
                break;
            case C_iState_ReadPropertyNode:
                if (qName != null
                        && !qName.equalsIgnoreCase(C_sPropertyNodeName))
                    throw new RuntimeException("解析状态与节点不匹配,状态="
                            + getCurrentState() + " 节点=" + qName);
                break;
            case C_iState_ReadValueNode:
                if (qName != null && !qName.equalsIgnoreCase(C_sValueNodeName))
                    throw new RuntimeException("解析状态与节点不匹配,状态="
                            + getCurrentState() + " 节点=" + qName);
                break;
            case C_iState_ReadCharacters:

                break;
            default:
                throw new RuntimeException("未知的解析状态 ,解析状态="
                        + getCurrentState());
            }

        }

        /**
         * Maps a closing element name to its end handler. Any name other than the three element
         * names throws.
         */
        private int getEndNodeState(String aNodeName) {
            if (aNodeName.equalsIgnoreCase(C_sPojoNodeName))
                return C_iState_ReadPojoNode;
            else if (aNodeName.equalsIgnoreCase(C_sPropertyNodeName))
                return C_iState_ReadPropertyNode;
            else if (aNodeName.equalsIgnoreCase(C_sValueNodeName))
                return C_iState_ReadValueNode;
            else
                throw new RuntimeException("未知的解析状态 ,解析状态="
                        + getCurrentState());
        }

        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            println("endElement" + " uri=" + uri, " localName=" + localName,
                    " qName=" + qName);
            int fCurrentState = getEndNodeState(qName);

            switch (fCurrentState) {
            case C_iState_ReadPojoNode:
                endPojoNode();
                break;
            case C_iState_ReadPropertyNode:
                endPropertyNode();
                break;
            case C_iState_ReadValueNode:
                endDataValueNode();
                break;
            }
        }

        /**
         * Stores the value that was collected for the property that just closed and clears its
         * buffers. It then compares the declared valuecount with the entries stored so far to
         * choose the next state.
         */
        private void endPropertyNode() {
            readSaxInfo nowInfo = getCurrentSaxInfo();
            PropertyList fcurrent;
            if (nowInfo.propertyType == I_Property.C_I_PropertyType_Array)
                fcurrent = getCurrent(true);
            else
                fcurrent = getCurrent(false);
            switch (nowInfo.propertyType) {
            case I_Property.C_I_PropertyType_String: {
                if (nowInfo.fb == null)
                    fcurrent.setString(nowInfo.propertyName, null);
                else
                    fcurrent.setString(nowInfo.propertyName, nowInfo.fb
                            .toString());
                nowInfo.fb = null;
                break;
            }
            case I_Property.C_I_PropertyType_ByteArray: {
                // The collected text still includes the indentation and line break written around
                // the base64 value. A null or empty value was stored when the element opened.
                if (nowInfo.fb != null)
                    fcurrent.setByteArray(nowInfo.propertyName, Tools.getBase64ByteArray(nowInfo.fb
                            .toString()));
                nowInfo.fb = null;
                break;
            }
            // File values were stored completely from attributes when the element opened.
            case I_Property.C_I_PropertyType_File: {
                break;
            }
            case I_Property.C_I_PropertyType_IntArray: {
                fcurrent.setIntArray(nowInfo.propertyName, nowInfo.intArray);
                nowInfo.intArray = null;
                nowInfo.currentPos = 0;
                break;
            }
            case I_Property.C_I_PropertyType_StringArray: {
                fcurrent.setStringArray(nowInfo.propertyName,
                        nowInfo.stringArray);
                nowInfo.stringArray = null;
                nowInfo.currentPos = 0;
                break;
            }
            case I_Property.C_I_PropertyType_DoubleArray: {
                fcurrent.setDoubleArray(nowInfo.propertyName,
                        nowInfo.doubleArray);
                nowInfo.doubleArray = null;
                nowInfo.currentPos = 0;
                break;
            }
            case I_Property.C_I_PropertyType_LongArray: {
                fcurrent.setLongArray(nowInfo.propertyName, nowInfo.longArray);
                nowInfo.longArray = null;
                nowInfo.currentPos = 0;
                break;
            }
            case I_Property.C_I_PropertyType_Array: {
                fcurrent.setArray(nowInfo.propertyName, nowInfo.array);
                nowInfo.array = null;
                nowInfo.currentPos = 0;
                break;
            }
            case I_Property.C_I_PropertyType_PropertyList: {
                if (PojoIsNull)
                    PojoIsNull = false;
                else
                    fcurrent.setObject(nowInfo.propertyName,
                            (nowInfo.propertyObject));
                break;
            }
            }
            // Example for valuecount 3: after the second property 3 > 2, so another DataProperty
            // is expected; after the third 3 > 3 is false, so the frame waits for its DataPojo end
            // tag.
            if (nowInfo.propertyCount > fcurrent.getValueCount())
                setState(C_iState_ReadPropertyNode);
            else
                setState(C_iState_ReadPojoNode);
        }

        /**
         * Builds the path of property names held by each open frame from the root down and asks
         * the callback about the nested list. A true result means the list is dropped and null is
         * stored in its place.
         */
        private boolean doEvent(PropertyList aPropertyList) {
            if (fEvent == null)
                return false;
            String[] fName = new String[currentPropertyList.size()];
            for (int i = 0; i < currentPropertyList.size(); i++)
                fName[i] = currentPropertyList.get(i).propertyName;
            return fEvent.OnEndPropertyList(fName, aPropertyList);
        }

        /**
         * The root's own end only pops its frame and is never passed to the callback. For nested
         * lists, the parent frame's property type decides where the finished list goes.
         */
        private void endPojoNode() {
            readSaxInfo popInfo = popSaxInfo();
            if (isRoot())
                return;

            // 根据当前的赋值状态,决定下一个状态
            readSaxInfo nowInfo = getCurrentSaxInfo();
            switch (nowInfo.propertyType) {

            case I_Property.C_I_PropertyType_Array: {
                // Each finished element fills the next array slot. After arrayLength elements the
                // parent returns to ReadPropertyNode, so its closing DataProperty is expected
                // next.
                nowInfo.ensureArrayCapacity();
                if (doEvent(popInfo.currentProperty))
                    nowInfo.array[nowInfo.currentPos] = null;
                else
                    nowInfo.array[nowInfo.currentPos] = (popInfo.currentProperty);
                nowInfo.currentPos = nowInfo.currentPos+1;
                if (nowInfo.currentPos < nowInfo.arrayLength)
                    nowInfo.setState(C_iState_ReadPojoNode);
                else
                    nowInfo.setState(C_iState_ReadPropertyNode);
                break;
            }
            case I_Property.C_I_PropertyType_PropertyList: {
                // The result is held in propertyObject until endPropertyNode stores it under the
                // property name.
                if (doEvent(popInfo.currentProperty))
                    nowInfo.propertyObject = null;
                else
                    nowInfo.propertyObject = (popInfo.currentProperty);
                break;
            }
            }

        }

        /**
         * Only string arrays need work at an element's end tag, because only their elements carry
         * text content.
         */
        private void endDataValueNode() {
            readSaxInfo nowInfo = getCurrentSaxInfo();
            switch (nowInfo.propertyType) {

            case I_Property.C_I_PropertyType_StringArray: {
                // Returning to ReadValueNode after each element lets the next DataValue pass
                // checkNode. After the last one, ReadPropertyNode is expected. A null element was
                // stored when it opened.
                if (nowInfo.fb == null)
                    break;
                nowInfo.stringArray[nowInfo.currentPos] = nowInfo.fb
                        .toString();
                nowInfo.currentPos = nowInfo.currentPos+1;
                nowInfo.fb = null;
                if (nowInfo.currentPos >= nowInfo.arrayLength)
                    setState(C_iState_ReadPropertyNode);
                else
                    nowInfo.setState(C_iState_ReadValueNode);
                break;
            }
            }

        }

        /**
         * SAX may split one text node across several calls, so chunks are appended to the frame's
         * buffer. Text is kept only in ReadCharacters; whitespace between other elements is
         * ignored.
         */
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            println("characters" + " data=" + new String(ch, start, length));
            int fCurrentState = getCurrentState();
            if (fCurrentState == C_iState_ReadCharacters) {
                if (length > 0)
                    getCurrentSaxInfo().fb.append(new String(ch,
                            start, length));
            }
        }

        /**
         * Has no effect on the parsed data.
         */
        public void ignorableWhitespace(char[] ch, int start, int length)
                throws SAXException {
            String fb = new String(ch, start, length);
            println("ignorableWhitespace" + " data=" + fb);
        }

        public void processingInstruction(String target, String data)
                throws SAXException {
            println("processingInstruction" + " target=" + target, "data="
                    + data);
        }

        public void skippedEntity(String name) throws SAXException {
            println("skippedEntity" + " name=" + name);
        }

        private void println(String... aInfo) {
            if (aInfo != null && aInfo.length > 0) {
                StringBuilder fb = new StringBuilder(300);
                for (int i = 0; i < aInfo.length; i++) {
                    fb.append(aInfo[i]);
                }
            }
        }

    }

    /**
     * Called once for each nested list, including null array elements, as its DataPojo closes. It
     * is not called for the root.
     */
    public interface XMLPaseEvent {

        /**
         * @param aName
         *            父节点名称,aName[0]表示整个XML的根节点
         * @param aPropertyList
         * @return true-表示应该过滤掉这个节点,不合并到父对象中中;false-不过滤
         */
        public boolean OnEndPropertyList(String[] aName,
                PropertyList aPropertyList);

    }

    /**
     * 将属性保存到Json串流中
     * 
     * @param aWriter
     * @throws IOException
     */
    public void saveJSonToStream(Writer aWriter) throws IOException {
        // Writes this list, with nested lists expanded recursively, through JSONWriter. No
        // type-name converter is applied here.
        JSONWriter writer = new JSONWriter(aWriter);
        writeObejct(writer, this);

    }

    /**
     * 返回对应的类型名称
     * 
     * @return
     */
    public final String getTypeNameByConvert(IConvertTypeName aConvert) {
        // Final, so subclasses cannot change how the type name is mapped for output.
        return convertTypeName(getTypeName(), aConvert);
    }

    /**
     * A null type name returns null without calling the converter. A converter that returns null
     * keeps the original name; for example, with no mapping for "Flow" the output is still "Flow".
     */
    static public String convertTypeName(String aTypeName,
            IConvertTypeName aConvert) {
        if(aTypeName ==null)
            return null;
        String result;
        if (aConvert != null) {
            result = aConvert.convertTypeName(aTypeName);
            if (result == null)
                result = aTypeName;
        } else
            result = aTypeName;
        return result;
    }

    public final void save2Writer(IPropertyListWriter aWriter, String aRootName)
            throws Exception {
        save2WriterByConvert(aWriter, aRootName, null);
    }

    /**
     * Writes a start record with the root name, converted type, version, entry count and current
     * level, then raises the level for the properties. An exception from one property is printed
     * to standard error and the loop goes on with the next. The level is lowered again before the
     * end record.
     */
    public final void save2WriterByConvert(IPropertyListWriter aWriter,
            String aRootName, IConvertTypeName aConvert) throws Exception {

        String ftemp = getTypeNameByConvert(aConvert);
        aWriter.writeStart(aRootName, ftemp, getVersion(), getValueCount(), aWriter
                .getLevel());
        aWriter.addLevel();
        Iterator<Map.Entry<String, I_Property>> iter = fValueMap.entrySet()
                .iterator();
        while (iter.hasNext()) {
            Map.Entry<String, I_Property> item = iter.next();
            I_Property currentProperty = null;
            try {
                currentProperty = item.getValue();
                aWriter.writeProperty(item.getKey(), currentProperty,
                        aWriter.getLevel(), aConvert, false);
            } catch (Exception ex) {
                System.err.println(item.getValue().getClass().getName());
                ex.printStackTrace();
            }

        }
        aWriter.decLevel();
        aWriter.writeEnd(aRootName, aWriter.getLevel());

    }

    /**
     * 将属性保存到Json流中
     * 
     * @param awriter
     */
    private void writeObejct(JSONWriter awriter, PropertyList aPropertyList) {
        // A null list is written as a null value. Otherwise the type, valueCount and version
        // fields come first, so every property is preceded by a separator.
        if (aPropertyList == null) {
            awriter.writePropertyValue(null, false);
            return;
        }
        awriter.writeObjectStart();
        awriter.writeProperty("type", aPropertyList.getTypeName(), true);
        awriter.writeValueSplit();
        awriter.writeProperty("valueCount", aPropertyList.getValueCount()
                + "", false);
        awriter.writeValueSplit();
        awriter.writeProperty("version", aPropertyList.getVersion() + "", false);
        awriter.addSpace();
        Iterator<Map.Entry<String, I_Property>> iter = aPropertyList.fValueMap.entrySet()
                .iterator();
        while (iter.hasNext()) {
            awriter.writeValueSplit();
            awriter.writeNextLine();
            Map.Entry<String, I_Property> item = iter.next();
            I_Property currentProperty = item.getValue();

            switch (currentProperty.getType()) {
            case I_Property.C_I_PropertyType_Integer:

                // The boolean passed to writeProperty is true for strings and base64 text and
                // false for numbers and the null literal.
                awriter.writeProperty(item.getKey() + "", ((I_Integer) currentProperty).getValue() + "", false);

                break;
            case I_Property.C_I_PropertyType_String: {

                awriter.writeProperty(item.getKey() + "", ((I_String) currentProperty).getValue(), true);

                break;
            }
            case I_Property.C_I_PropertyType_Double: {

                awriter.writeProperty(item.getKey() + "", ((I_Double) currentProperty).getValue() + "", false);

                break;
            }
            case I_Property.C_I_PropertyType_Long: {

                awriter.writeProperty(item.getKey() + "", ((I_Long) currentProperty).getValue() + "", false);

                break;
            }
            case I_Property.C_I_PropertyType_ByteArray: {
                I_ByteArray ftemp = (I_ByteArray) currentProperty;
                if (ftemp.getValue() == null) {
                    // A null byte array is written as the null literal; a non-null one, including
                    // an empty one, is written as base64 text.
                    awriter.writeProperty(item.getKey() + "", "null", false);
                } else {
                    // 输出base64字符串
                    awriter.writeProperty(item.getKey() + "", encoder
                            .encodeToString(ftemp.getValue()), true);
                }
                break;
            }
            case I_Property.C_I_PropertyType_File: {
                I_File ftemp = (I_File) currentProperty;
                awriter.writeFileObject(item.getKey() + "", ftemp
                        .getFileShowName(), ftemp.getFileID());
                break;
            }
            case I_Property.C_I_PropertyType_IntArray:
            case I_Property.C_I_PropertyType_StringArray:
            case I_Property.C_I_PropertyType_DoubleArray:
            case I_Property.C_I_PropertyType_LongArray:
            case I_Property.C_I_PropertyType_Array:
                // All five array types share writeArray, which also writes the null literal for a
                // null array.
                writeArray(awriter, item.getKey() + "", currentProperty);
                break;
            case I_Property.C_I_PropertyType_PropertyList:
                writeSubObject(awriter, item.getKey() + "",
                        ((I_SubPropertyList) currentProperty).getValue());
                break;

            default:
                throw new RuntimeException("未知数据类型!type="
                        + currentProperty.getType());

            }

        }

        awriter.decSpace();
        awriter.writeNextLine();
        awriter.writeObjectEnd();
    }

    /**
     * Writes the property name and then the nested object one indentation step deeper.
     */
    private void writeSubObject(JSONWriter awriter, String aName,
            PropertyList aPropertyList) {
        awriter.writePropertyName(aName);

        awriter.addSpace();
        writeObejct(awriter, aPropertyList);
        awriter.decSpace();
    }

    /**
     * Any type code that is not an array code also returns true, which would make writeArray write
     * it as null.
     */
    private boolean isNullArray(I_Property aProperty) {
        switch (aProperty.getType()) {
        case I_Property.C_I_PropertyType_IntArray:
            if (((I_IntArray) aProperty).getValue() == null)
                return true;
            else
                return false;
        case I_Property.C_I_PropertyType_StringArray:
            if (((I_StringArray) aProperty).getValue() == null)
                return true;
            else
                return false;
        case I_Property.C_I_PropertyType_DoubleArray:
            if (((I_DoubleArray) aProperty).getValue() == null)
                return true;
            else
                return false;
        case I_Property.C_I_PropertyType_LongArray:
            if (((I_LongArray) aProperty).getValue() == null)
                return true;
            else
                return false;
        case I_Property.C_I_PropertyType_Array:
            if (((I_Array) aProperty).getValue() == null)
                return true;
            else
                return false;
        }
        return true;
    }

    /**
     * Elements are separated by a separator placed before every element except the first.
     * Object-array elements go through writeObejct, so null elements come out as null values.
     */
    private void writeArray(JSONWriter awriter, String aName,
            I_Property aProperty) {
        if (isNullArray(aProperty)) {
            awriter.writeProperty(aName, "null", false);
        } else {
            awriter.writePropertyName(aName);

            awriter.writeArrayStart();
            awriter.addSpace();
            switch (aProperty.getType()) {

            case I_Property.C_I_PropertyType_IntArray: {
                int[] value = ((I_IntArray) aProperty).getValue();
                int len = ((I_IntArray) aProperty).getValue().length;
                for (int i = 0; i < len; i++) {
                    if (i > 0) {
                        awriter.writeValueSplit();
                    }
                    awriter.writeNextLine();
                    awriter.writePropertyValue(value[i] + "", false);
                }

                break;
            }
            case I_Property.C_I_PropertyType_StringArray: {

                String[] value = ((I_StringArray) aProperty).getValue();
                int len = ((I_StringArray) aProperty).getValue().length;
                for (int i = 0; i < len; i++) {
                    if (i > 0) {
                        awriter.writeValueSplit();
                    }
                    awriter.writeNextLine();
                    awriter.writePropertyValue(value[i], true);
                }

                break;
            }
            case I_Property.C_I_PropertyType_DoubleArray: {

                double[] value = ((I_DoubleArray) aProperty).getValue();
                int len = ((I_DoubleArray) aProperty).getValue().length;
                for (int i = 0; i < len; i++) {
                    if (i > 0) {
                        awriter.writeValueSplit();
                    }
                    awriter.writeNextLine();
                    awriter.writePropertyValue(value[i] + "", false);
                }

                break;
            }
            case I_Property.C_I_PropertyType_LongArray: {

                long[] value = ((I_LongArray) aProperty).getValue();
                int len = ((I_LongArray) aProperty).getValue().length;
                for (int i = 0; i < len; i++) {
                    if (i > 0) {
                        awriter.writeValueSplit();
                    }
                    awriter.writeNextLine();
                    awriter.writePropertyValue(value[i] + "", false);
                }

                break;
            }
            case I_Property.C_I_PropertyType_Array: {
                PropertyList[] value = ((I_Array) aProperty).getValue();
                int len = ((I_Array) aProperty).getValue().length;
                for (int i = 0; i < len; i++) {
                    if (i > 0) {
                        awriter.writeValueSplit();
                    }
                    awriter.writeNextLine();
                    writeObejct(awriter, value[i]);
                }

                break;
            }

            }
            awriter.decSpace();
            awriter.writeNextLine();
            awriter.writeArrayEnd();

        }

    }

    /**
     * At the top level the same new map serves as top, current and parent target, so values lifted
     * to the top or the parent all land in the root's new map. Names that the filter gives no rule
     * for are dropped, and fValueMap is then replaced.
     */
    public void doFilter(IPropertyListFilter aFilter) {
        HashMap<String, I_Property> newValueMap = new HashMap<String, I_Property>(
                fValueMap.size());
        doFilter(newValueMap, aFilter, newValueMap, newValueMap, -1);
    }

    /**
     * Dispatches on the rule's convert type. Rule types that are not handled add nothing, so the
     * property disappears from the new map.
     */
    private void filterProperty(HashMap<String, I_Property> aTop,
            IPropertyConvertInfo aPropertyConvert, I_Property aProperty,
            HashMap<String, I_Property> aNewValueMap,
            HashMap<String, I_Property> aParentValueMap, int aOwnerFilterType) {
        switch (aPropertyConvert.getConvertType()) {
        case IPropertyConvertInfo.C_iConvertType_Copy:
            // 名称不变
            aNewValueMap.put(aPropertyConvert.getPropertyName(), aProperty);
            break;
        case IPropertyConvertInfo.C_iConvertType_ChangeName: {
            // 改名
            PropertyConvert_ChangeName item = (PropertyConvert_ChangeName) aPropertyConvert;
            aNewValueMap.put(item.getNewPropertyName(), aProperty);
            break;
        }

        case IPropertyConvertInfo.C_iConvertType_SubObjectFilter: {
            // 子对象
            filterProperty_SubObject(aTop,
                    (PropertyConvert_SubObject) aPropertyConvert,
                    (I_SubPropertyList) aProperty, aNewValueMap,
                    aParentValueMap, aOwnerFilterType);
            break;
        }
        case IPropertyConvertInfo.C_iConvertType_ArrayObjectFilter: {
            // 对象数组
            filterProperty_Array(aTop,
                    (PropertyConvert_ArrayObject) aPropertyConvert,
                    (I_Array) aProperty, aNewValueMap, aParentValueMap,
                    aOwnerFilterType);
            break;
        }
        case IPropertyConvertInfo.C_iConvertType_Out: {
            // 提取变量
            filterProperty_Out(aTop, (PropertyConvert_Out) aPropertyConvert,
                    aProperty, aNewValueMap, aParentValueMap, aOwnerFilterType);
            break;
        }
        case IPropertyConvertInfo.C_iConvertType_ExtendFile: {
            // 扩展文件
            filterProperty_ExtendFile(aTop,
                    (PropertyConvert_ExtendFile) aPropertyConvert, aProperty,
                    aNewValueMap, aParentValueMap, aOwnerFilterType);
            break;
        }
        }

    }

    /**
     * When data is null, each out rule receives a default value in the top or parent map, since
     * nothing can be extracted. When data is present, the nested list is filtered in place with
     * this rule acting as its filter, and the current new map becomes the parent for values the
     * rule lifts out of it. The sub-object itself is kept only when the rule filters at least one
     * inner property.
     */
    private void filterProperty_SubObject(HashMap<String, I_Property> aTop,
            PropertyConvert_SubObject aPropertyConvert,
            I_SubPropertyList aProperty,
            HashMap<String, I_Property> aNewValueMap,
            HashMap<String, I_Property> aParentValueMap, int aOwnerFilterType) {

        PropertyList data = aProperty.getValue();

        // 提取变量
        IPropertyConvertInfo[] fout = aPropertyConvert.getOutInfoList();
        if (fout != null && fout.length > 0) {
            if (data == null) {
                for (IPropertyConvertInfo item : fout) {
                    // 设置为默认值
                    PropertyConvert_Out itemOut = (PropertyConvert_Out) item;
                    if (itemOut.isTop()) {
                        aTop.put(itemOut.getNewPropertyName(), createValue(
                                itemOut.getDatatype(), itemOut.getDefaultValue()));
                    } else {
                        aParentValueMap.put(itemOut.getNewPropertyName(),
                                createValue(itemOut.getDatatype(), itemOut
                                        .getDefaultValue()));
                    }
                }
            }
        }
        if (data != null) {
            HashMap<String, I_Property> subValueMap = new HashMap<String, I_Property>(
                    aPropertyConvert.getFilterPropertyCount());
            // 过滤子数据
            data.doFilter(aTop, aPropertyConvert, subValueMap, aNewValueMap, 2);
        }
        if (aPropertyConvert.getFilterPropertyCount() > 0) {
            aNewValueMap.put(aPropertyConvert.getNewPropertyName(), aProperty);
        }
    }

    /**
     * When the rule carries its own filter and the value is a nested list, that list is filtered
     * in place first. The value is then put into the top map or the parent map under the new name,
     * not into the current new map, which is how a value moves up a level.
     */
    private void filterProperty_Out(HashMap<String, I_Property> aTop,
            PropertyConvert_Out aPropertyConvert, I_Property aProperty,
            HashMap<String, I_Property> aNewValueMap,
            HashMap<String, I_Property> aParentValueMap, int aOwnerFilterType) {
        // 如果为subobject,且内部属性为过滤属性,需要进行过滤
        if (aPropertyConvert.getFilter() != null
                && aProperty.getType() == I_Property.C_I_PropertyType_PropertyList) {
            I_SubPropertyList p = ((I_SubPropertyList) aProperty);
            if (p != null && p.getValue() != null) {
                HashMap<String, I_Property> fmap = new HashMap<String, I_Property>(
                        fValueMap.size());
                p.getValue().doFilter(aTop, aPropertyConvert.getFilter(), fmap, aNewValueMap, 4);
            }
        }
        HashMap<String, I_Property> doHash;
        if (aPropertyConvert.isTop())
            doHash = aTop;
        else
            doHash = aParentValueMap;
        doHash.put(aPropertyConvert.getNewPropertyName(), aProperty);
    }

    /**
     * The nested list, or each non-null element of an object array, is filtered in place with the
     * rule's own filter. The value is then kept in the current new map under the new name, whether
     * or not a filter was set.
     */
    private void filterProperty_ExtendFile(HashMap<String, I_Property> aTop,
            PropertyConvert_ExtendFile aPropertyConvert, I_Property aProperty,
            HashMap<String, I_Property> aNewValueMap,
            HashMap<String, I_Property> aParentValueMap, int aOwnerFilterType) {
        if (aPropertyConvert.getFilter() != null) {
            if (aProperty.getType() == I_Property.C_I_PropertyType_PropertyList) {
                filterProperty_ExtendFile_Object(aTop, aPropertyConvert,
                        (I_SubPropertyList) aProperty, aNewValueMap,
                        aParentValueMap, aOwnerFilterType);
            } else if (aProperty.getType() == I_Property.C_I_PropertyType_Array) {
                filterProperty_ExtendFile_Array(aTop, aPropertyConvert,
                        (I_Array) aProperty, aNewValueMap, aParentValueMap,
                        aOwnerFilterType);
            }
        }
        aNewValueMap.put(aPropertyConvert.getNewPropertyName(), aProperty);
    }

    private void filterProperty_ExtendFile_Object(
            HashMap<String, I_Property> aTop,
            PropertyConvert_ExtendFile aPropertyConvert,
            I_SubPropertyList aProperty, HashMap<String, I_Property> aNewValueMap,
            HashMap<String, I_Property> aParentValueMap, int aOwnerFilterType) {
        if (aProperty != null && aProperty.getValue() != null) {
            HashMap<String, I_Property> fmap = new HashMap<String, I_Property>(
                    fValueMap.size());
            // The same fresh map serves as both new and parent target, so values lifted to the
            // parent by the inner filter stay inside the nested list. Only rules that lift to the
            // top map reach aTop.
            aProperty.getValue().doFilter(aTop, aPropertyConvert.getFilter(), fmap, fmap, 5);
        }
    }

    private void filterProperty_ExtendFile_Array(
            HashMap<String, I_Property> aTop,
            PropertyConvert_ExtendFile aPropertyConvert,
            I_Array aProperty, HashMap<String, I_Property> aNewValueMap,
            HashMap<String, I_Property> aParentValueMap, int aOwnerFilterType) {
        if(aProperty ==null)
            return;
        PropertyList[] list = aProperty.getValue();
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                PropertyList now = list[i];
                if (now != null) {
                    HashMap<String, I_Property> fmap = new HashMap<String, I_Property>(
                            fValueMap.size());
                    now.doFilter(aTop, aPropertyConvert.getFilter(), fmap, fmap, 5);
                }

            }
            return;
        }
    }

    /**
     * Default for a value that cannot be extracted. Numeric types parse the default string, so "7"
     * for Integer gives 7 and a null default gives 0. A non-numeric default throws
     * NumberFormatException. The other supported types get holders with null contents.
     */
    private I_Property createValue(int aType, String aDefaultValue) {
        switch (aType) {
        case I_Property.C_I_PropertyType_Integer:
            if (aDefaultValue == null)
                return new I_Integer(0);
            else
                return new I_Integer(Integer.parseInt(aDefaultValue));
        case I_Property.C_I_PropertyType_String:
            return new I_String(aDefaultValue);
        case I_Property.C_I_PropertyType_Double:
            if (aDefaultValue == null)
                return new I_Double(0);
            else
                return new I_Double(Double.parseDouble(aDefaultValue));
        case I_Property.C_I_PropertyType_Long:
            if (aDefaultValue == null)
                return new I_Long(0);
            else
                return new I_Long(Long.parseLong(aDefaultValue));
        case I_Property.C_I_PropertyType_ByteArray:
            return new I_ByteArray(null);
        case I_Property.C_I_PropertyType_File:
            return new I_File(null, null);
        case I_Property.C_I_PropertyType_IntArray:
            return new I_IntArray(null);
        case I_Property.C_I_PropertyType_StringArray:
            return new I_StringArray(null);
        case I_Property.C_I_PropertyType_DoubleArray:
            return new I_DoubleArray(null);
        case I_Property.C_I_PropertyType_LongArray:
            return new I_LongArray(null);
        case I_Property.C_I_PropertyType_Array:
            return new I_Array(null);
        case I_Property.C_I_PropertyType_PropertyList:
            return new I_SubPropertyList(null);
        default:
            throw new RuntimeException("不支持抽取的数据类型!type=" + aType);
        }

    }

    /**
     * Maps the extracted element type to its array type: Integer to IntArray, String to
     * StringArray, Double to DoubleArray, Long to LongArray and PropertyList to Array. A negative
     * count gives a null array, and otherwise a zero-filled array of that length; for example Long
     * with 3 gives long[3] of zeros.
     */
    private I_Property createValueArray(int aType, int aCount) {

        if (aCount < 0) {
            switch (aType) {
            case I_Property.C_I_PropertyType_Integer:
                return new I_IntArray(null);
            case I_Property.C_I_PropertyType_String:
                return new I_StringArray(null);
            case I_Property.C_I_PropertyType_Double:
                return new I_DoubleArray(null);
            case I_Property.C_I_PropertyType_Long:
                return new I_LongArray(null);
            case I_Property.C_I_PropertyType_PropertyList:
                return new I_Array(null);
            default:
                throw new RuntimeException("不支持抽取的数据类型!type=" + aType);
            }
        } else {
            switch (aType) {
            case I_Property.C_I_PropertyType_Integer:
                return new I_IntArray(new int[aCount]);
            case I_Property.C_I_PropertyType_String:
                return new I_StringArray(new String[aCount]);
            case I_Property.C_I_PropertyType_Double:
                return new I_DoubleArray(new double[aCount]);
            case I_Property.C_I_PropertyType_Long:
                return new I_LongArray(new long[aCount]);
            case I_Property.C_I_PropertyType_PropertyList:
                return new I_Array(new PropertyList[aCount]);
            default:
                throw new RuntimeException("不支持抽取的数据类型!type=" + aType);
            }
        }
    }

    // 为数据项赋值
    private void setArrayValue(HashMap<String, I_Property> valueMap,
            int aDataType, String aName, I_Property aProperty, int index) {
        // The target array must already be present under aName, created by createValueArray with
        // the same data type. The element's value type must match aDataType. An element without
        // the property leaves its slot at the array's default.
        if (aProperty == null)
            return;
        // Writes straight into the array held by the target holder, which createValueArray sized
        // to the source array's length, so index is always within bounds.
        switch (aDataType) {
        case I_Property.C_I_PropertyType_Integer: {
            int[] nowArray = ((I_IntArray) valueMap.get(aName)).fValue;
            nowArray[index] = ((I_Integer) aProperty).getValue();
            break;
        }
        case I_Property.C_I_PropertyType_String: {
            String[] nowArray = ((I_StringArray) valueMap.get(aName)).fValue;
            nowArray[index] = ((I_String) aProperty).getValue();
            break;
        }

        case I_Property.C_I_PropertyType_Double: {
            double[] nowArray = ((I_DoubleArray) valueMap.get(aName)).fValue;
            nowArray[index] = ((I_Double) aProperty).getValue();
            break;
        }
        case I_Property.C_I_PropertyType_Long: {
            long[] nowArray = ((I_LongArray) valueMap.get(aName)).fValue;
            nowArray[index] = ((I_Long) aProperty).getValue();
            break;
        }
        case I_Property.C_I_PropertyType_PropertyList: {
            PropertyList[] nowArray = ((I_Array) valueMap.get(aName)).fValue;
            nowArray[index] = ((I_SubPropertyList) aProperty).getValue();
            break;
        }
        default: {
            throw new RuntimeException("不支持抽取的数据类型!type=" + aDataType);
        }
        }

    }

    /**
     * Each out rule gets one array in the top or parent map, with one slot per source element.
     * Example: data holds 3 lists and an Integer rule for "ID" gives int[3]; if element 1 is null,
     * slot 1 stays 0. When data itself is null, each out rule gets a null array.
     */
    private void filterProperty_Array(HashMap<String, I_Property> aTop,
            PropertyConvert_ArrayObject aPropertyConvert,
            I_Array aProperty, HashMap<String, I_Property> aNewValueMap,
            HashMap<String, I_Property> aParentValueMap, int aOwnerFilterType) {
        PropertyList[] data = aProperty.getValue();

        // 提取变量

        IPropertyConvertInfo[] fout = aPropertyConvert.getOutInfoList();
        if (fout != null && fout.length > 0) {
            if (data == null) {
                // 数据列表为空
                for (IPropertyConvertInfo item : fout) {
                    // 设置为null
                    PropertyConvert_Out itemOut = (PropertyConvert_Out) item;
                    if (itemOut.isTop()) {
                        aTop.put(itemOut.getNewPropertyName(),
                                createValueArray(itemOut.getDatatype(), -1));
                    } else

                        aParentValueMap.put(itemOut.getNewPropertyName(),
                                createValueArray(itemOut.getDatatype(), -1));
                }
            } else {
                for (IPropertyConvertInfo item : fout) {
                    // 按数据个数创建数组
                    PropertyConvert_Out itemOut = (PropertyConvert_Out) item;
                    if (itemOut.isTop()) {
                        aTop.put(itemOut.getNewPropertyName(), createValueArray(
                                itemOut.getDatatype(), data.length));
                    } else
                        aParentValueMap.put(itemOut.getNewPropertyName(),
                                createValueArray(itemOut.getDatatype(), data.length));
                }
                for (int i = 0; i < data.length; i++) {
                    if (data[i] == null)
                        continue;
                    for (IPropertyConvertInfo item : fout) {
                        PropertyConvert_Out itemOut = (PropertyConvert_Out) item;
                        if (itemOut.isTop()) {
                            setArrayValue(aTop, itemOut.getDatatype(),
                                    itemOut.getNewPropertyName(), data[i]
                                            .getProperty(itemOut.getPropertyName()), i);
                        } else
                            setArrayValue(aParentValueMap, itemOut.getDatatype(),
                                    itemOut.getNewPropertyName(), data[i]
                                            .getProperty(itemOut.getPropertyName()), i);
                    }
                }
            }
        }
        // As with sub-objects, the array is kept only when the rule filters inner properties. Its
        // elements are then filtered in place, one by one; null elements stay null.
        if (aPropertyConvert.getFilterPropertyCount() > 0) {
            // Each element's nested call takes the current new map as its parent, so non-top
            // values lifted out of elements land next to the array.
            if (data != null)
                for (PropertyList item : data) {
                    // 过滤Array中的每个对象数据
                    if (item == null)
                        continue;
                    HashMap<String, I_Property> subValueMap = new HashMap<String, I_Property>(
                            aPropertyConvert.getFilterPropertyCount());
                    item.doFilter(aTop, aPropertyConvert, subValueMap, aNewValueMap, 3);
                }
            aNewValueMap.put(aPropertyConvert.getNewPropertyName(), aProperty);
        }
    }

    /**
     * 按过滤器过滤当前的变量列表,过滤结果替换当前的值列表
     * 
     * @param aTop
     * @param aFilter
     * @param newValueMap
     * @param aParentValueMap
     */
    private void doFilter(HashMap<String, I_Property> aTop,
            IPropertyListFilter aFilter, HashMap<String, I_Property> newValueMap,
            HashMap<String, I_Property> aParentValueMap, int aOwnerFilterType) {
        // Reads the current map while the rules write into the maps passed in, then swaps the new
        // map in at the end. Nested calls replace each sub-list's map the same way, so a filter
        // changes the whole tree in place.
        Iterator<Map.Entry<String, I_Property>> iter = fValueMap.entrySet()
                .iterator();
        while (iter.hasNext()) {
            Map.Entry<String, I_Property> item = iter.next();
            I_Property currentProperty = item.getValue();
            if (currentProperty == null)
                continue;
            String propertyName = item.getKey();
            IPropertyConvertInfo convert = aFilter
                    .getFieldFilterInfo(propertyName);
            if (convert != null) {
                filterProperty(aTop, convert, currentProperty, newValueMap,
                        aParentValueMap, aOwnerFilterType);
            }
        }
        // 设置当前的值列表
        fValueMap = newValueMap;

    }

    /**
     * 将属性的所有变量,都发送到指定的回调函数中
     * 
     * @param aPost
     */
    public void postNameValue(IOnPostNameValue aPost) {
        // Sends each entry to the callback in HashMap order. postValue throws for array and
        // sub-object types, so a list holding one of those stops partway, and calls already made
        // are not undone.
        Iterator<Map.Entry<String, I_Property>> iter = fValueMap.entrySet()
                .iterator();
        while (iter.hasNext()) {
            Map.Entry<String, I_Property> item = iter.next();
            I_Property currentProperty = null;
            try {
                currentProperty = item.getValue();
            } catch (Exception ex) {
                System.err.println(item.getValue().getClass().getName());
                ex.printStackTrace();
                currentProperty = null;
            }
            postValue(item.getKey(), currentProperty, aPost);

        }

    }
    
    /**
     * Returns -1 for a missing name, the same value getIntValueType returns for an unknown label.
     */
    public int getPropertyType(String aValueName){
    	I_Property aValue = getProperty(aValueName);
    	if(aValue ==null)
    		return -1;
    	return aValue.getType();
    }

    /**
     * Numbers are sent in Java's default text form, strings as stored (possibly null), byte arrays
     * as base64 or the text "null", and files as one combined ID and name string.
     */
    private void postValue(String aName, I_Property aProperty,
            IOnPostNameValue aPost) {
        switch (aProperty.getType()) {
        case I_Property.C_I_PropertyType_Integer:
            aPost.doPost(aName, ((I_Integer) aProperty).getValue() + "");
            break;
        case I_Property.C_I_PropertyType_String: {
            aPost.doPost(aName, ((I_String) aProperty).getValue());
            break;
        }
        case I_Property.C_I_PropertyType_Double: {
            aPost.doPost(aName, ((I_Double) aProperty).getValue() + "");
            break;
        }
        case I_Property.C_I_PropertyType_Long: {
            aPost.doPost(aName, ((I_Long) aProperty).getValue() + "");
            break;
        }
        case I_Property.C_I_PropertyType_ByteArray: {
            byte[] fvalue = ((I_ByteArray) aProperty).getValue();
            aPost.doPost(aName, fvalue == null ? "null" : encoder.encodeToString(fvalue));
            break;
        }
        case I_Property.C_I_PropertyType_File: {
            aPost.doPost(aName, "FielID=" + ((I_File) aProperty).getFileID()
                    + " FieldName=" + ((I_File) aProperty).getFileShowName());
            break;
        }
        default: {
            throw new RuntimeException("unSupport postType! name=" + aName
                    + " type=" + aProperty.getType());
        }

        }

    }

    /**
     * Returns the live map, so changes to it change this list. After doFilter this method returns
     * a different map object.
     */
    public HashMap<String, I_Property> getfValueMap() {
        return fValueMap;
    }

    /**
     * Receives each name and its text form from postNameValue, one call per entry.
     */
    public interface IOnPostNameValue {
        void doPost(String aName, String aValue);
    }
}
