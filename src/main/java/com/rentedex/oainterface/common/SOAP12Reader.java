/*
 * Parses a SOAP 1.2 XML stream into a caller-supplied PropertyList by driving a SAX ContentHandler
 * that works as a state machine. Both load methods hand off to paseFromXMLByConvert, which
 * configures a SAX parser and passes each start tag, end tag and text chunk to
 * PrvSampleXMLContentHandler. That handler first steps through the soap12:Envelope and soap12:Body
 * wrappers. It then keeps a stack with one frame per open object element: the top frame's state
 * decides how the next tag is read, and its scratch fields collect scalars, arrays and file
 * references until the matching end tag stores them into that frame's PropertyList. Each finished
 * nested object is offered to an optional XMLPaseEvent, which can drop it, before it is attached
 * to its parent.
 */
package com.rentedex.oainterface.common;

import com.rentedex.oainterface.common.PropertyList.I_Property;
import com.rentedex.oainterface.util.Tools;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.XMLReader;

/**
 *
 * SOAP12协议XML流的解释器.
 *
 * <p>
 *
 * 1.提供将SOAP12类型XML流解释成PropertyList对象.
 *
 * <p>
 *
 * 2.通过实现PropertyList.XMLPaseEvent接口,将解析结果逐个反回处理.
 *
 *
 */
@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
public class SOAP12Reader {

    // Compared case-insensitively against the raw qName. The factory keeps its default of not
    // being namespace-aware, so the element prefix must be spelled soap12 for these names to
    // match.
    private static final String C_sSoap12_EnvelopeNodeName = "soap12:Envelope";
    private static final String C_sSoap12_BodyNodeName = "soap12:Body";

    // Only appended to debug text passed to println.
    private static final String C_sLN = "\r\n";
    private static final String C_sXMLNodeName_NullObject = "NullObject";
    private static final String C_sXMLNodeName_ArrayItem = "ArrayItem";

    // In value state, checkNodeAndAtt accepts only the item name that matches the current array
    // type; for example, an int[] property accepts intArrayItem and rejects StringArrayItem.
    private static final String C_sXMLNodeName_intArrayItem = "intArrayItem";
    private static final String C_sXMLNodeName_StringArrayItem = "StringArrayItem";
    private static final String C_sXMLNodeName_DoubleArrayItem = "DoubleArrayItem";
    private static final String C_sXMLNodeName_LongArrayItem = "LongArrayItem";

    // The two children of a File property; they may come in either order, and the file is stored
    // only after both have been read.
    private static final String C_sXMLNodeName_fileShowName = "FileShowName";
    private static final String C_sXMLNodeName_fileID = "FileID";

    // Every object and property element must carry datatype; PropertyList.getIntValueType turns
    // its text into the type code that selects the branch in readPropertyNode and endPropertyNode.
    private static final String C_sXMLAttrib_dataType = "datatype";
    private static final String C_sXMLAttrib_isBase64 = "isbase64";
    // A value is null only when this attribute equals "true", ignoring case; any other value, or a
    // missing attribute, means not null.
    private static final String C_sXMLAttrib_isNull = "isnull";
    private static final String C_sXMLAttrib_count = "count";

    // Read only for elements typed as PropertyList; version and valuecount go through
    // Integer.parseInt, so a non-numeric value throws NumberFormatException.
    private static final String C_sXMLAttrib_objectName = "objectname";
    private static final String C_sXMLAttrib_valueCount = "valuecount";
    private static final String C_sXMLAttrib_version = "version";

    private static final String C_sXMLAttribValue_True = "true";

    // When text ends inside one of these elements, getEndNodeState routes the end tag to
    // endDataValueNode instead of endPropertyNode; matching is exact and case-sensitive.
    private static final String[] arrayItemNameList = { C_sXMLNodeName_ArrayItem, C_sXMLNodeName_intArrayItem,
            C_sXMLNodeName_LongArrayItem, C_sXMLNodeName_StringArrayItem, C_sXMLNodeName_DoubleArrayItem };

    /**
     * 将指定的XML流解析成一个PropertyList对象.
     *
     * @param aRoot      用户提供的PropertyList对象.
     * @param aInput     XML输入流
     * @param aConvert   类型转换对象.
     */
    public final void loadFromXMLByConvert(PropertyList aRoot, InputStream aInput, IConvertTypeName aConvert)
            throws java.io.IOException, javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException {
        // No event object is passed, so every parsed nested object is kept in the result.
        paseFromXMLByConvert(aRoot, aInput, null, aConvert);
    }

    /**
     * 将指定的XML流解析成一个PropertyList对象.
     *
     * @param aRoot  用户提供的PropertyList对象.
     * @param aInput XML输入流
     *
     */
    public final void loadFromXML(PropertyList aRoot, InputStream aInput, IConvertTypeName aConvert)
            throws java.io.IOException, javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException {
        // Makes the same call as loadFromXMLByConvert: there is no event, so nothing is dropped.
        paseFromXMLByConvert(aRoot, aInput, null, aConvert);
    }

    /**
     * 将指定的XML流解析成一个PropertyList,解析的过程中每完成一个PropertyList对象都会通知Event.<br>
     * Event返回true时,该对象不保留在解析结果中.
     *
     * @param aRoot    用户提供的PropertyList对象.
     * @param aInput   XML输入流
     * @param aEvent   解析需要的事件接口对象.
     * @param aConvert 类型转换接口对象
     */
    public final void paseFromXMLByConvert(PropertyList aRoot, InputStream aInput, PropertyList.XMLPaseEvent aEvent,
            IConvertTypeName aConvert)
            throws java.io.IOException, javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException {

        // 解析器
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // 禁止外部实体与外部DTD
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This feature name belongs to the Xerces-based parser; if the factory does not recognize
        // it, setFeature throws and parsing never starts.
        spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        XMLReader xmlReader = null;
        SAXParser saxParser = null;
        // 通过解析器工厂得到一个jaxp解析器
        saxParser = spf.newSAXParser();
        // 通过这个解析器得到 XMLReader 对象
        xmlReader = saxParser.getXMLReader();
        // A fresh handler per call means each parse begins with an empty frame stack and the
        // wrapper-skipping state reset, so the reader itself carries nothing between calls.
        xmlReader.setContentHandler(new PrvSampleXMLContentHandler(aRoot, aEvent, aConvert));

        // Parse the stream
        xmlReader.parse(new InputSource(aInput));
    }

    //////////////////////////////////////////////////////////////////////////
    // XMLContentHandler
    //////////////////////////////////////////////////////////////////////////

    /**
     *
     * 提供给SAX解析器使用的XMLContentHandler事件接口对象.
     *
     * <p>
     * 使用状态机来描述解析的过程.
     *
     */
    private class PrvSampleXMLContentHandler implements ContentHandler {
        /**
         * inSkip true together with inSkipState at ReadErr makes the first start tag be checked as
         * soap12:Envelope.
         */
        public PrvSampleXMLContentHandler(PropertyList aRoot, PropertyList.XMLPaseEvent aEvent,
                IConvertTypeName aConvert) {
            fEvent = aEvent;
            convert = aConvert;
            root = aRoot;
            inSkip = true;
            inSkipState = C_iState_ReadErr;
            rootNodeName = null;
        }

        // PropertyList对象解析堆栈
        private List<readSaxInfo> currentPropertyList = new ArrayList(30);

        // 解析事件接口对象
        private PropertyList.XMLPaseEvent fEvent;

        // 类型转换接口对象.
        private IConvertTypeName convert;

        /**
         * The caller's object; the outermost object element fills it in place through the first
         * frame pushed.
         */
        private PropertyList root;

        //////////////////////////////////////////////////
        // 状态的定义
        //////////////////////////////////////////////////
        private static final int C_iState_ReadErr = -1;
        /**
         * States 0 and 1 are tracked only through inSkipState while the stack is empty; states 2
         * to 5 are stored on each frame and read from the top one.
         */
        private static final int C_iState_ReadSoap12_Envelope = 0;
        private static final int C_iState_ReadSoap12_Body = 1;
        private static final int C_iState_ReadPojoNode = 2;
        private static final int C_iState_ReadPropertyNode = 3;
        private static final int C_iState_ReadValueNode = 4;
        /**
         * The only state in which characters() buffers text.
         */
        private static final int C_iState_ReadCharacters = 5;

        /**
         * Stays true until the soap12:Body start tag is seen; after that, a start tag on an empty
         * stack is read as the outermost object.
         */
        private boolean inSkip;
        /**
         * Next wrapper state while skipping: ReadErr means "expect Envelope", after Envelope it
         * holds Body, and after Body it holds PojoNode.
         */
        private int inSkipState;

        /**
         * The qName of the first object element; getEndNodeState compares end tags with it when
         * only the root frame is left.
         */
        private String rootNodeName;

        /**
         * One frame per open object element. Besides the object and its state, it carries scratch
         * fields for the property being read; they are reused for each property of that object in
         * turn, and endPropertyNode clears them after storing.
         */
        private class readSaxInfo {
            private PropertyList currentProperty; // POJO对象
            private int currentState; // 当前状态
            private int propertyType; // PropertyList的值类型
            private String propertyName; // PropertyList的值名称
            /**
             * The declared valuecount, or count for an array-typed object; endPropertyNode
             * compares it with the object's value count to decide whether more properties follow.
             */
            private int propertyCount; // 当前PojoList的值数量.
            private StringBuilder fb; // 当前字符串数据
            /**
             * currentPos is the next index to fill; arrayCount is the count attribute and is an
             * upper bound on the array length.
             */
            private int currentPos; // 当前数组位置
            private int arrayCount; // 当前数组声明的长度

            ////////////////////////////////////////////////////////////////////////
            //
            // 值对象
            ////////////////////////////////////////////////////////////////////////
            private int[] intArray; // 当前数组数据
            private String[] stringArray; // 当前数组数据
            private double[] doubleArray; // 当前数组数据
            private long[] longArray; // 当前数组数据

            private PropertyList[] array; // 当前数组数据
            /**
             * Holds a finished nested object between the moment its frame is popped and the moment
             * setEndPojo stores it under propertyName.
             */
            private PropertyList propertyObject; // 当前POJO对象
            /**
             * Filled by endDataValueNode from FileShowName and FileID; both must be non-null
             * before the state returns to property reading.
             */
            private String fileName;
            private String fileID;

            /**
             * The scratch fields start empty; setPropertyInfo and readPropertyNode fill them when
             * a property tag opens.
             */
            public readSaxInfo(PropertyList aPropertyList, int aState, int aPropertyCount) {
                this.currentProperty = aPropertyList;
                this.currentState = aState;
                this.propertyCount = aPropertyCount;
            }

            public void setState(int aState) {
                currentState = aState;
            }

            public void setPropertyInfo(String aPropertyName, int aPropertyType) {
                propertyName = aPropertyName;
                propertyType = aPropertyType;
            }

            /**
             * A new builder drops any text left from an earlier value, so each value's text starts
             * empty; the capacity only sets the initial size.
             */
            public void newCharacters() {
                fb = new StringBuilder(300);
            }
        }

        /**
         * 将一个状态压入堆栈中.
         *
         * @param aPropertyList PropertyList对象,可以为null
         * @param aState        状态
         */
        private void pushSaxInfo(PropertyList aPropertyList, int aState, int aPropertyCount) {
            // The new frame becomes the top, so getCurrentState and getCurrent read it from now
            // on.
            currentPropertyList.add(new readSaxInfo(aPropertyList, aState, aPropertyCount));
        }

        /**
         * 将一个状态从堆栈中弹出.
         *
         */
        private readSaxInfo popSaxInfo() {

            // Removes the top frame; on an empty stack, List.remove throws
            // IndexOutOfBoundsException.
            return currentPropertyList.remove(currentPropertyList.size() - 1);
        }

        /**
         * 检查当前是否为传入的根根类型对象.
         * 
         *
         */
        private boolean isRoot() {
            // An empty stack means either that no object element has opened yet or that the
            // outermost one has been popped; in both cases the next object element is bound to
            // root.
            if (currentPropertyList.size() == 0)
                return true;
            return false;
        }

        /**
         * 得到当前状态.
         *
         * @return 当前状态.
         */
        public int getCurrentState() {
            // Returns ReadErr on an empty stack; startElement avoids reading it there by checking
            // isRoot first.
            int result = C_iState_ReadErr;
            if (currentPropertyList.size() > 0) {
                result = currentPropertyList.get(currentPropertyList.size() - 1).currentState;
            }
            return result;
        }

        /**
         * 设置当前状态.
         *
         * @param aState 状态.
         *
         */
        private void setState(int aState) {

            // With no frame there is nothing to update, so the call is ignored; wrapper states
            // live in inSkipState instead.
            if (currentPropertyList.size() > 0) {
                currentPropertyList.get(currentPropertyList.size() - 1).currentState = aState;
            }

        }

        /**
         * 得到当前PropertyList对象.
         *
         * @return 当前PropertyList对象.
         */
        private PropertyList getCurrent(boolean allowNull) {
            // A frame pushed for an isnull object carries null, so allowNull separates "null
            // object" from a parse error.
            PropertyList result = null;
            if (currentPropertyList.size() > 0) {
                result = currentPropertyList.get(currentPropertyList.size() - 1).currentProperty;
            }

            if (result == null)
                if (!allowNull)
                    throw new RuntimeException("解析错误,没有找到当前的PropertyList对象!");
            return result;
        }

        /**
         * 得到当前PropertyList对象的父PropertyList对象名称.
         *
         * @return 当前PropertyList的父PropertyList
         */
        private String getParentPropertyName(boolean allowNull) {
            // Reads the property name on the frame below the top, that is, the name under which
            // the current object is being attached.
            String result = null;
            if (currentPropertyList.size() > 1) {
                result = currentPropertyList.get(currentPropertyList.size() - 2).propertyName;
            }

            if (result == null)
                if (!allowNull)
                    throw new RuntimeException("解析错误,没有找到PropertyList的父对象!");
            return result;
        }

        /**
         * 得到当前值的PropertyList.
         *
         * @return 当前PropertyList对象.
         */
        private readSaxInfo getCurrentSaxInfo() {
            // Unlike getCurrentState, this throws instead of returning a default, because every
            // caller needs a real frame to write into.
            if (currentPropertyList.size() > 0) {
                return currentPropertyList.get(currentPropertyList.size() - 1);
            } else {
                throw new RuntimeException("解析错误,没有找到当前的readSaxInfo对象!");
            }

        }

        //////////////////////////////////////////////////////////////////////////
        // ContentHandler
        //////////////////////////////////////////////////////////////////////////
        // implementation methods
        @Override
        public void setDocumentLocator(Locator locator) {
        }

        @Override
        public void startDocument() throws org.xml.sax.SAXException {
        }

        @Override
        public void endDocument() throws org.xml.sax.SAXException {
            println("endDocument");
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws org.xml.sax.SAXException {
            println("startPrefixMapping prefix=" + prefix, " url=" + uri);
        }

        @Override
        public void endPrefixMapping(String prefix) throws org.xml.sax.SAXException {
            println("endPrefixMapping prefix=" + prefix);
        }

        /**
         * Exact, case-sensitive match against arrayItemNameList; null never matches.
         */
        private boolean inArrayItem(String aQName) {
            if (aQName == null)
                return false;
            for (int i = 0; i < arrayItemNameList.length; i++)
                if (arrayItemNameList[i].equals(aQName))
                    return true;
            return false;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts)
                throws org.xml.sax.SAXException {
            println("startElement uri=" + uri + " localName=" + localName, " qName=" + qName);

            int fCurrentState;
            boolean doSubPojo = false;

            // Process the attributes
            println("   Attributes ----------------- length=" + atts.getLength());

            for (int i = 0; i < atts.getLength(); i++)
                println("   att", " localname=" + atts.getLocalName(i), " qname=" + atts.getQName(i),
                        " value=" + atts.getValue(i));

            println("   Attributes --------------------- end" + C_sLN);

            // Picks the state for this tag. With no frame it comes from wrapper progress: Envelope
            // first, then whatever inSkipState holds, and once inSkip is off, an object element.
            if (isRoot()) {
                if (inSkip) {
                    if (inSkipState == C_iState_ReadErr)
                        fCurrentState = C_iState_ReadSoap12_Envelope;
                    else
                        fCurrentState = inSkipState;
                } else {
                    fCurrentState = C_iState_ReadPojoNode;
                }
            } else {
                // Otherwise the top frame's state decides. A tag typed PropertyList while
                // properties are being read is a nested object, so the state switches to object
                // reading, and doSubPojo makes its name and type be recorded on the parent frame
                // first.
                fCurrentState = getCurrentState();
                // 检测属性模式时,是否可切换为对象模式
                if (fCurrentState == C_iState_ReadPropertyNode) {
                    String ftypeName = getAttValue(C_sXMLAttrib_dataType, atts);
                    int ftype = PropertyList.getIntValueType(ftypeName);
                    if (ftype == I_Property.C_I_PropertyType_PropertyList) { // PropertyList对象
                        fCurrentState = C_iState_ReadPojoNode;
                        doSubPojo = true;
                    }
                }
            }

            // 检查节点与属性的正确性.
            checkNodeAndAtt(qName, fCurrentState, atts);

            // checkNodeAndAtt has already thrown for any tag that does not fit fCurrentState, so
            // each branch below can assume the expected element.
            switch (fCurrentState) {
            case C_iState_ReadSoap12_Envelope: // <soap12:Envelope>::<soap12:Body> <soap12:Envelope>
                // The Envelope start only advances the expected wrapper; no frame is pushed.
                inSkipState = C_iState_ReadSoap12_Body;
                break;
            case C_iState_ReadSoap12_Body: // <soap12:Body>::<POJO> <soap12:Body>
                // After Body, inSkip turns off, so the next start tag on an empty stack is the
                // outermost object.
                inSkipState = C_iState_ReadPojoNode;
                inSkip = false;
                break;
            case C_iState_ReadPojoNode: // 进入一个POJO状态.
            {
                // Set only once, for the outermost object element.
                if (rootNodeName == null)
                    rootNodeName = qName;

                String fPojoType = null;
                int fPojoVersion = -1;
                int fPojoValueCount = -1;
                int fValuetype;

                // 获得值类型
                fValuetype = PropertyList.getIntValueType(getAttValue_Check(C_sXMLAttrib_dataType, qName, atts));

                // Records the nested object's name and type on the parent frame before the child
                // frame is pushed, so endPojoNode later knows where to attach it.
                if (doSubPojo)
                    readPropertyNode(qName, fValuetype, atts);
                // 检查是否为空对象
                boolean isNull = checkValueIsNull(qName, atts);
                // A non-null element gets a frame: the outermost one reuses root with state
                // PojoNode, and a nested one gets a fresh PropertyList with state PropertyNode.
                if (!isNull) {
                    if (fValuetype == I_Property.C_I_PropertyType_PropertyList) { // PropertyList对象
                        // The objectname text is passed through convertTypeName together with the
                        // caller's converter before it becomes the type name.
                        fPojoType = PropertyList.convertTypeName(getAttValue_Check(C_sXMLAttrib_objectName, qName, atts),
                                convert);
                        fPojoVersion = Integer.parseInt(getAttValue_Check(C_sXMLAttrib_version, qName, atts));
                        fPojoValueCount = Integer.parseInt(getAttValue_Check(C_sXMLAttrib_valueCount, qName, atts));
                    } else {
                        // An array-typed element in object state (for example, an item that is
                        // itself an array) reads count as its value count and gets no type name or
                        // version.
                        String ftemp = getAttValue_Check(C_sXMLAttrib_count, qName, atts);
                        fPojoValueCount = Integer.parseInt(ftemp);
                    }
                    // 压入PojoList状态
                    if (isRoot())
                        pushSaxInfo(root, C_iState_ReadPojoNode, fPojoValueCount);
                    else
                        pushSaxInfo(new PropertyList("", 0), C_iState_ReadPropertyNode, fPojoValueCount);
                    // Resets the new top object's type name and version and empties its value map,
                    // so any earlier content of root is removed.
                    readPojoNode(fPojoType, fPojoVersion, fPojoValueCount);
                    // With valuecount 0 the state stays as pushed. The root frame stays in
                    // PojoNode, and a nested frame stays in PropertyNode, where an end tag with no
                    // property name also maps to PojoNode; either way, the next end tag pops the
                    // frame.
                    if (fPojoValueCount > 0)
                        setState(C_iState_ReadPropertyNode);
                } else {
                    // An isnull object gets a frame holding null with count 1; its end tag pops
                    // it, and endPojoNode then stores null into the parent's array slot or object.
                    fPojoType = "";
                    fPojoVersion = 1;
                    fPojoValueCount = 0;
                    // 压入PojoList状态,压入空对象的PropertyList对象
                    pushSaxInfo(null, C_iState_ReadPojoNode, 1);
                }

            }
                break;
            case C_iState_ReadPropertyNode: // 读取属性值
            {
                // A scalar, array or file property: records it on the current frame and sets the
                // state for its content.
                String fPropertyName = qName;
                int fValuetype = PropertyList.getIntValueType(getAttValue_Check(C_sXMLAttrib_dataType, qName, atts));
                readPropertyNode(fPropertyName, fValuetype, atts);
            }
                break;
            // Inside an array or file property; readDataValueNode uses the frame's property type
            // to decide what the tag holds.
            case C_iState_ReadValueNode: // 读取值
                readDataValueNode(qName, atts);
                break;
            }
        }

        /**
         * Throws a RuntimeException naming the node and attribute when the attribute is absent; an
         * empty value is returned as is.
         */
        private String getAttValue_Check(String aValueName, String aNodeName, Attributes atts) {
            String result = atts.getValue(aValueName);
            if (result == null)
                throw new RuntimeException(aNodeName + "节点的" + aValueName + "属性没有找到!");
            return result;
        }

        private String getAttValue(String aValueName, Attributes atts) {
            return atts.getValue(aValueName);
        }

        /**
         * Called right after the push, so getCurrent reads the new frame; a null-object frame
         * never reaches here.
         */
        private void readPojoNode(String aType, int aVersion, int valuecount) {
            PropertyList fnow = getCurrent(false); // 获得当前的PropertyList;

            fnow.setTypeName(aType);
            fnow.setVersion(aVersion);
            fnow.clearValueMap();
        }

        /**
         * 检查是否为空对象.
         *
         */
        private boolean checkValueIsNull(String aNodeName, Attributes atts) {
            // 检查是否为空对象
            String ftemp = getAttValue(C_sXMLAttrib_isNull, atts);
            // A missing isnull attribute counts as not null.
            if (ftemp == null)
                return false;
            return ftemp.equalsIgnoreCase(C_sXMLAttribValue_True);
        }

        /**
         * 得到数组的长度.
         *
         */
        private int getArrayLength(String aNodeName, Attributes atts) {
            // count is required once the value is not null; a non-numeric value throws
            // NumberFormatException.
            String ftemp = getAttValue_Check(C_sXMLAttrib_count, aNodeName, atts);
            return Integer.parseInt(ftemp);
        }

        /**
         * 按已读取的元素逐步扩充数组,最大不超过声明的长度.
         */
        private int nextCapacity(int aLength, int aCount) {
            // Doubles the length, with a minimum of 1 and a maximum of aCount. For aCount 5, the
            // length steps 0, 1, 2, 4, 5 as items arrive; the long arithmetic keeps 2 * aLength
            // from overflowing int.
            return (int) Math.min((long) aCount, Math.max(1L, 2L * aLength));
        }

        /**
         * Grows only when the next index is past the end and still within the declared count;
         * otherwise it returns the array unchanged, so memory follows the items actually read
         * rather than the count attribute alone.
         */
        private int[] growArray(int[] a, int aPos, int aCount) {
            if (aPos < a.length || aPos >= aCount)
                return a;
            return Arrays.copyOf(a, nextCapacity(a.length, aCount));
        }

        private double[] growArray(double[] a, int aPos, int aCount) {
            if (aPos < a.length || aPos >= aCount)
                return a;
            return Arrays.copyOf(a, nextCapacity(a.length, aCount));
        }

        private long[] growArray(long[] a, int aPos, int aCount) {
            if (aPos < a.length || aPos >= aCount)
                return a;
            return Arrays.copyOf(a, nextCapacity(a.length, aCount));
        }

        /**
         * Same rule for object and String arrays; Arrays.copyOf keeps the runtime component type.
         */
        private <T> T[] growArray(T[] a, int aPos, int aCount) {
            if (aPos < a.length || aPos >= aCount)
                return a;
            return Arrays.copyOf(a, nextCapacity(a.length, aCount));
        }

        /**
         * Set when a nested object is marked isnull, so the end handler does not overwrite the
         * null already stored; it is cleared there for the next object.
         */
        private boolean PojoIsNull = false;

        /**
         * Records name and type on the top frame, then sets the state for what comes next:
         * characters for scalars, value tags for files and for primitive or String arrays, and
         * object tags for object arrays. Null values are stored at once, and the state stays at
         * property reading.
         */
        private void readPropertyNode(String aPropertyName, int aValueType, Attributes atts) {
            String ftempValue;
            readSaxInfo finfo = getCurrentSaxInfo();
            finfo.setPropertyInfo(aPropertyName, aValueType);
            PropertyList fnow = finfo.currentProperty;
            switch (aValueType) {
            // Number text is gathered and parsed only at the end tag; isnull is not checked for
            // these types.
            case I_Property.C_I_PropertyType_Integer: // int类型
            case I_Property.C_I_PropertyType_Long: // long类型
            case I_Property.C_I_PropertyType_Double: // double类型
                ftempValue = null;
                setState(C_iState_ReadCharacters);
                finfo.newCharacters();
                break;
            case I_Property.C_I_PropertyType_String: // String类型
                // A null String is stored now; endPropertyNode then finds no buffer and stores
                // null again under the same name.
                if (checkValueIsNull(aPropertyName, atts)) {
                    // 检查是否为空对象
                    ftempValue = null;
                    fnow.setString(aPropertyName, ftempValue);
                } else {
                    setState(C_iState_ReadCharacters);
                    finfo.newCharacters();
                    ftempValue = null;
                }
                break;
            // A null byte array is stored now; at the end tag the buffer is null, so nothing else
            // is written.
            case I_Property.C_I_PropertyType_ByteArray: // byte[]类型,采用BASE64方式进行编码.
                if (checkValueIsNull(aPropertyName, atts)) {
                    byte[] ftempByteArray = null;
                    fnow.setByteArray(aPropertyName, ftempByteArray);
                } else {
                    setState(C_iState_ReadCharacters);
                    finfo.newCharacters();
                }

                break;
            // The FileID and FileShowName children are read in value state.
            case I_Property.C_I_PropertyType_File: // File文件对象
                setState(C_iState_ReadValueNode);
                break;
            case I_Property.C_I_PropertyType_IntArray: // int[]类型
            {
                int[] ftempIntArray;
                // 检查是否为空对象
                if (checkValueIsNull(aPropertyName, atts)) {
                    ftempIntArray = null;
                    fnow.setIntArray(aPropertyName, ftempIntArray);
                } else {
                    // A count of 0 or below stores an empty array at the end tag without expecting
                    // item tags; the state stays at property reading.
                    int len = getArrayLength(aPropertyName, atts);
                    if (len <= 0) {
                        finfo.intArray = new int[0];
                    } else {
                        // Starts empty and grows item by item through growArray, up to arrayCount.
                        finfo.intArray = new int[0];
                        finfo.arrayCount = len;
                        finfo.currentPos = 0;
                        setState(C_iState_ReadValueNode);
                    }
                }
            }
                break;
            case I_Property.C_I_PropertyType_StringArray: // String[]类型
            {
                String[] ftempStringArray;
                if (checkValueIsNull(aPropertyName, atts)) {
                    ftempStringArray = null;
                    fnow.setStringArray(aPropertyName, ftempStringArray);
                } else {
                    int len = getArrayLength(aPropertyName, atts);
                    if (len <= 0) {
                        finfo.stringArray = new String[0];
                    } else {
                        finfo.stringArray = new String[0];
                        finfo.arrayCount = len;
                        finfo.currentPos = 0;
                        setState(C_iState_ReadValueNode);
                    }
                }
            }
                break;
            case I_Property.C_I_PropertyType_DoubleArray: // double[]类型
            {
                double[] ftempDoubleArray;
                if (checkValueIsNull(aPropertyName, atts)) {
                    ftempDoubleArray = null;
                    fnow.setDoubleArray(aPropertyName, ftempDoubleArray);
                } else {
                    int len = getArrayLength(aPropertyName, atts);
                    if (len <= 0) {
                        finfo.doubleArray = new double[0];
                    } else {
                        finfo.doubleArray = new double[0];
                        finfo.arrayCount = len;
                        finfo.currentPos = 0;
                        setState(C_iState_ReadValueNode);
                    }
                }
            }
                break;
            case I_Property.C_I_PropertyType_LongArray: // long[]类型
            {
                long[] ftempLongArray;
                if (checkValueIsNull(aPropertyName, atts)) {
                    ftempLongArray = null;
                    fnow.setLongArray(aPropertyName, ftempLongArray);
                } else {
                    int len = getArrayLength(aPropertyName, atts);
                    if (len <= 0) {
                        finfo.longArray = new long[0];
                    } else {
                        finfo.longArray = new long[0];
                        finfo.arrayCount = len;
                        finfo.currentPos = 0;
                        setState(C_iState_ReadValueNode);
                    }
                }
            }
                break;
            case I_Property.C_I_PropertyType_Array: // PropertyList[]类型
            {
                PropertyList[] ftempArray;
                if (checkValueIsNull(aPropertyName, atts)) {
                    ftempArray = null;
                    fnow.setArray(aPropertyName, ftempArray);
                } else {
                    int len = getArrayLength(aPropertyName, atts);
                    if (len <= 0) {
                        finfo.array = new PropertyList[0];
                    } else {
                        finfo.array = new PropertyList[0];
                        finfo.arrayCount = len;
                        finfo.currentPos = 0;
                        // Array items are whole objects, so the frame switches to object state,
                        // and each item tag pushes its own frame.
                        setState(C_iState_ReadPojoNode);
                    }
                }
            }
                break;
            // A nested object: a null one is stored at once and flagged; otherwise a placeholder
            // is kept until endPojoNode hands over the parsed child.
            case I_Property.C_I_PropertyType_PropertyList: // PropertyList对象
                if (checkValueIsNull(aPropertyName, atts)) {
                    fnow.setObject(aPropertyName, null);
                    PojoIsNull = true;
                } else {
                    finfo.propertyObject = new PropertyList("", 0);
                }
                break;
            }
        }

        /**
         * Handles a start tag inside a file or array property and sets the state for its text.
         */
        private void readDataValueNode(String qName, Attributes atts) {
            readSaxInfo finfo = getCurrentSaxInfo();

            switch (finfo.propertyType) {
            case I_Property.C_I_PropertyType_File: // 文件
                if (qName.equals(C_sXMLNodeName_fileID)) {
                    setState(C_iState_ReadCharacters);
                    finfo.newCharacters();
                } else if (qName.equals(C_sXMLNodeName_fileShowName)) {
                    setState(C_iState_ReadCharacters);
                    finfo.newCharacters();
                }
                break;
            case I_Property.C_I_PropertyType_IntArray: // int[]类型
                // An item beyond the declared count switches back to property reading instead of
                // buffering text.
                if (finfo.currentPos >= finfo.arrayCount)
                    setState(C_iState_ReadPropertyNode);
                else {
                    setState(C_iState_ReadCharacters);
                    finfo.newCharacters();
                }
                break;
            case I_Property.C_I_PropertyType_StringArray: // String[]类型
                // A null String item is written now. currentPos advances only at the item's end
                // tag, where endDataValueNode writes null again at the same index because the
                // buffer is empty.
                if (checkValueIsNull(qName, atts)) {
                    finfo.stringArray = growArray(finfo.stringArray, finfo.currentPos, finfo.arrayCount);
                    finfo.stringArray[finfo.currentPos] = null;
                    if (finfo.currentPos >= finfo.arrayCount)
                        setState(C_iState_ReadPropertyNode);
                    else {
                        setState(C_iState_ReadValueNode);
                    }
                } else {
                    setState(C_iState_ReadCharacters);
                    finfo.newCharacters();
                }
                break;
            case I_Property.C_I_PropertyType_DoubleArray: // double[]类型
                if (finfo.currentPos >= finfo.arrayCount)
                    setState(C_iState_ReadPropertyNode);
                else {
                    setState(C_iState_ReadCharacters);
                    finfo.newCharacters();
                }
                break;
            case I_Property.C_I_PropertyType_LongArray: // long[]类型
                if (finfo.currentPos >= finfo.arrayCount)
                    setState(C_iState_ReadPropertyNode);
                else {
                    setState(C_iState_ReadCharacters);
                    finfo.newCharacters();
                }
                break;
            }
        }

        /**
         * 检查当前的状态与XML节点名称及其属性.
         *
         * @param qName           xml节点名称.
         * @param aState          当前状态
         * @param atts            xml节点属性.
         */
        private void checkNodeAndAtt(String qName, int aState, Attributes atts) {
            // Throws a RuntimeException when the tag does not fit the state: a wrong wrapper name,
            // an object element whose datatype is neither PropertyList nor an object array, or an
            // item name that does not match the current array or file type.
            String fdataType;
            int ftype;

            switch (aState) {
            case C_iState_ReadSoap12_Envelope:
                if (qName != null)
                    if (!qName.equalsIgnoreCase(C_sSoap12_EnvelopeNodeName))
                        throw new RuntimeException("解析状态与节点不匹配,状态=" + getCurrentState() + " 节点=" + qName);

                break;
            case C_iState_ReadSoap12_Body:
                if (qName != null)
                    if (!qName.equalsIgnoreCase(C_sSoap12_BodyNodeName))
                        throw new RuntimeException("解析状态与节点不匹配,状态=" + getCurrentState() + " 节点=" + qName);
                break;
            // datatype is required here, and only object or object-array types are allowed.
            case C_iState_ReadPojoNode:
                if (qName != null) {
                    fdataType = getAttValue_Check(C_sXMLAttrib_dataType, qName, atts);
                    ftype = PropertyList.getIntValueType(fdataType);
                    if (ftype != I_Property.C_I_PropertyType_PropertyList) { // PropertyList对象
                        if (ftype != I_Property.C_I_PropertyType_Array) // PropertyList[]类型
                            throw new RuntimeException(
                                    "解析状态与节点的类型不匹配,状态=" + getCurrentState() + " 节点=" + qName + " datatype=" + fdataType);
                    }
                }
                break;
            case C_iState_ReadValueNode: // 读取数组值(int
                                         // []),因为它的类型没有传进来,所以要从父对象中得到相应的值类型.
                if (qName != null) {
                    switch (getCurrentSaxInfo().propertyType) {
                    case I_Property.C_I_PropertyType_IntArray: // int[]类型
                        if (!(qName.equals(C_sXMLNodeName_intArrayItem)
                                )) throw new RuntimeException(
                                        "解析状态与节点不匹配,状态=" + getCurrentState() + " 节点=" + qName);
                        break;
                    case I_Property.C_I_PropertyType_StringArray: // String[]类型
                        if (!(qName.equals(C_sXMLNodeName_StringArrayItem)
                                )) throw new RuntimeException(
                                        "解析状态与节点不匹配,状态=" + getCurrentState() + " 节点=" + qName);
                        break;
                    case I_Property.C_I_PropertyType_DoubleArray: // double[]类型
                        if (!(qName.equals(C_sXMLNodeName_DoubleArrayItem)
                                )) throw new RuntimeException(
                                        "解析状态与节点不匹配,状态=" + getCurrentState() + " 节点=" + qName);
                        break;
                    case I_Property.C_I_PropertyType_LongArray: // long[]类型
                        if (!(qName.equals(C_sXMLNodeName_LongArrayItem)
                                )) throw new RuntimeException(
                                        "解析状态与节点不匹配,状态=" + getCurrentState() + " 节点=" + qName);
                        break;
                    case I_Property.C_I_PropertyType_File: // File文件对象
                        if (!(qName.equals(C_sXMLNodeName_fileShowName) || qName.equals(C_sXMLNodeName_fileID)
                                )) throw new RuntimeException(
                                        "解析状态与节点不匹配,状态=" + getCurrentState() + " 节点=" + qName);
                        break;
                    default:
                        throw new RuntimeException("解析状态与节点不匹配,状态=" + getCurrentState() + " 节点=" + qName);
                    }
                }
                break;
            // Property and character states accept any tag name; readPropertyNode checks by
            // datatype instead.
            case C_iState_ReadPropertyNode:
                break;
            case C_iState_ReadCharacters:
                break;
            // Any state value outside the listed cases is rejected.
            default:
                throw new RuntimeException("未知的解析状态 ,解析状态=" + getCurrentState());
            }
        }

        /**
         * 通过节点名称得到下一个状态.
         */
        private int getEndNodeState(String aNodeName) {
            // Maps an end tag to the handler endElement should run, based on the tag name and the
            // top frame's state; wrapper names map to the Envelope state, which endElement
            // ignores.
            if (aNodeName.equalsIgnoreCase(C_sSoap12_EnvelopeNodeName))
                return C_iState_ReadSoap12_Envelope;
            if (aNodeName.equalsIgnoreCase(C_sSoap12_BodyNodeName))
                return C_iState_ReadSoap12_Envelope;

            // Text state ending on the property's own tag means a scalar value is complete, so
            // endPropertyNode stores it.
            int fcurrentState = getCurrentState();

            // 读取值的状态机,判断该值结束
            if (fcurrentState == C_iState_ReadCharacters && aNodeName.equals(getCurrentSaxInfo().propertyName))
                return C_iState_ReadPropertyNode;

            // In object state, an end tag that is not the last property's name closes the object
            // itself. When it does equal that name, three special cases still close the object or,
            // for the root, return the Body state; any other match falls through to the exception
            // below.
            if (fcurrentState == C_iState_ReadPojoNode) {
                // 不是该属性值的结束
                if (getCurrentSaxInfo().propertyName == null || !aNodeName.equals(getCurrentSaxInfo().propertyName))
                    return C_iState_ReadPojoNode;
                // 空对象情况下的结束状态
                if (getCurrent(true) == null && getCurrentSaxInfo().propertyType == I_Property.C_I_PropertyType_File)
                    return C_iState_ReadPojoNode;
                if (aNodeName.equals(C_sXMLNodeName_ArrayItem))
                    return C_iState_ReadPojoNode;
                // The Body state has no branch in endElement, so this end tag leaves the root
                // frame on the stack.
                if (currentPropertyList.size() == 1 && rootNodeName.equals(aNodeName))
                    return C_iState_ReadSoap12_Body;
            }

            // 读取属性的状态机
            if (fcurrentState == C_iState_ReadPropertyNode) {
                // In property state, the current property's own end tag stores its value; any
                // other end tag belongs to the enclosing object and pops its frame.
                if (getCurrentSaxInfo().propertyName != null && aNodeName.equals(getCurrentSaxInfo().propertyName))
                    return C_iState_ReadPropertyNode;
                return C_iState_ReadPojoNode;
            }

            // Text inside an array item or a file child ends in endDataValueNode; any other text
            // ends as a property.
            if (fcurrentState == C_iState_ReadCharacters) {
                if (!inArrayItem(aNodeName) && getCurrentSaxInfo().propertyType != I_Property.C_I_PropertyType_File)
                    return C_iState_ReadPropertyNode;
                return C_iState_ReadValueNode;
            }

            // A String array item marked isnull leaves the state at value reading, so its end tag
            // arrives here; a File property can also still be in value state when its closing tag
            // comes.
            if (fcurrentState == C_iState_ReadValueNode) {
                int fPropertyType = getCurrentSaxInfo().propertyType;
                if (fPropertyType == I_Property.C_I_PropertyType_File) // File文件对象
                    return C_iState_ReadValueNode;
                if (fPropertyType == I_Property.C_I_PropertyType_StringArray) // String[]类型
                    return C_iState_ReadValueNode;
            }

            throw new RuntimeException("未知的解析状态 ,解析状态=" + getCurrentState() + " qName=" + aNodeName);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws org.xml.sax.SAXException {
            println("endElement uri=" + uri, " localName=" + localName, " qName=" + qName);

            // Which handler runs depends on getEndNodeState, which throws a RuntimeException for
            // an end tag it cannot place.
            int fCurrentState = getEndNodeState(qName);

            // The wrapper states, and the Body state returned for the root, have no branch, so
            // those end tags change nothing.
            switch (fCurrentState) {
            case C_iState_ReadSoap12_Envelope:
                break;
            case C_iState_ReadPojoNode:
                endPojoNode();
                break;
            case C_iState_ReadPropertyNode:
                endPropertyNode();
                break;
            case C_iState_ReadValueNode:
                endDataValueNode(qName);
                break;
            }
        }

        /**
         * Stores the nested object held in propertyObject under the property name on the top
         * frame; endPojoNode calls it once the child frame is gone. The frame's state is not
         * changed here.
         */
        private void setEndPojo() {
            readSaxInfo nowInfo = getCurrentSaxInfo();

            PropertyList fcurrent; // 当前的PropertyList;
            if (nowInfo.propertyType == I_Property.C_I_PropertyType_Array) // PropertyList[]类型
                fcurrent = getCurrent(true);
            else
                fcurrent = getCurrent(false); // 获得当前的PropertyList;

            switch (nowInfo.propertyType) {
            case I_Property.C_I_PropertyType_Array: // PropertyList[]类型
                fcurrent.setArray(nowInfo.propertyName, nowInfo.array);
                nowInfo.array = null;
                nowInfo.currentPos = 0;
                break;

            case I_Property.C_I_PropertyType_PropertyList: // PropertyList对象
                // A null object was already stored by readPropertyNode; only the flag is reset.
                if (PojoIsNull)
                    PojoIsNull = false;
                else
                    fcurrent.setObject(nowInfo.propertyName, nowInfo.propertyObject);
                break;
            }
        }

        /**
         * Runs at a property's end tag: turns the collected text or array into a value on the top
         * frame's PropertyList, clears the scratch fields and picks the next state.
         */
        private void endPropertyNode() {
            readSaxInfo nowInfo = getCurrentSaxInfo();

            PropertyList fcurrent; // 当前的PropertyList;
            if (nowInfo.propertyType == I_Property.C_I_PropertyType_Array) // PropertyList[]类型
                fcurrent = getCurrent(true);
            else
                fcurrent = getCurrent(false); // 获得当前的PropertyList;

            switch (nowInfo.propertyType) {
            case I_Property.C_I_PropertyType_Integer: // int类型
                // The text is parsed as it came, with no trimming, so surrounding whitespace or an
                // empty element throws NumberFormatException.
                fcurrent.setInt(nowInfo.propertyName, Integer.parseInt(nowInfo.fb.toString()));
                break;
            case I_Property.C_I_PropertyType_String: // String类型
                // No buffer means the value was marked isnull; an element with no text gives an
                // empty buffer and therefore an empty String.
                if (nowInfo.fb == null)
                    fcurrent.setString(nowInfo.propertyName, null);
                else
                    fcurrent.setString(nowInfo.propertyName, nowInfo.fb.toString());
                nowInfo.fb = null;
                break;
            case I_Property.C_I_PropertyType_Double: // Double类型
                fcurrent.setDouble(nowInfo.propertyName, Double.parseDouble(nowInfo.fb.toString()));
                break;
            case I_Property.C_I_PropertyType_Long: // Long类型
                fcurrent.setLong(nowInfo.propertyName, Long.parseLong(nowInfo.fb.toString()));
                break;
            case I_Property.C_I_PropertyType_ByteArray: // byte[]类型,采用BASE64方式进行编码.
                // A null buffer means isnull, which was already stored; empty text gives a
                // zero-length array without a decode call.
                if (nowInfo.fb != null) {
                    if (nowInfo.fb.length() > 0) {
                        byte[] byteArray = Tools.getBase64ByteArray(nowInfo.fb.toString());
                        fcurrent.setByteArray(nowInfo.propertyName, byteArray);
                    } else
                        fcurrent.setByteArray(nowInfo.propertyName, new byte[0]);
                }
                nowInfo.fb = null;
                break;
            case I_Property.C_I_PropertyType_File: // File文件对象
                // Both parts were filled by endDataValueNode before the state returned here.
                fcurrent.setFile(nowInfo.propertyName, nowInfo.fileName, nowInfo.fileID);
                nowInfo.fileName = null;
                nowInfo.fileID = null;
                break;
            case I_Property.C_I_PropertyType_IntArray: // int[]类型
                fcurrent.setIntArray(nowInfo.propertyName, nowInfo.intArray);
                nowInfo.intArray = null;
                nowInfo.currentPos = 0;
                break;
            case I_Property.C_I_PropertyType_StringArray: // String[]类型
                fcurrent.setStringArray(nowInfo.propertyName, nowInfo.stringArray);
                nowInfo.stringArray = null;
                nowInfo.currentPos = 0;
                break;
            case I_Property.C_I_PropertyType_DoubleArray: // double[]类型
                fcurrent.setDoubleArray(nowInfo.propertyName, nowInfo.doubleArray);
                nowInfo.doubleArray = null;
                nowInfo.currentPos = 0;
                break;
            case I_Property.C_I_PropertyType_LongArray: // long[]类型
                fcurrent.setLongArray(nowInfo.propertyName, nowInfo.longArray);

                nowInfo.longArray = null;
                nowInfo.currentPos = 0;
                break;
            case I_Property.C_I_PropertyType_Array: // PropertyList[]类型
                fcurrent.setArray(nowInfo.propertyName, nowInfo.array);
                nowInfo.array = null;
                nowInfo.currentPos = 0;
                break;
            case I_Property.C_I_PropertyType_PropertyList: // PropertyList对象
                if (PojoIsNull)
                    PojoIsNull = false;
                else
                    fcurrent.setObject(nowInfo.propertyName, nowInfo.propertyObject);
                break;
            }

            // The number types leave their text here; a later null String or byte[] must not see it.
            nowInfo.fb = null;
            // More properties are expected while the object holds fewer values than its declared
            // count. For valuecount 3, the state stays at property reading after the first two and
            // turns to object state after the third, so the next end tag closes the object.
            if (nowInfo.propertyCount > fcurrent.getValueCount())
                setState(C_iState_ReadPropertyNode);
            else
                setState(C_iState_ReadPojoNode);
        }

        /**
         * With no event, every object is kept. Otherwise the property names of all open frames,
         * from the root down to the parent, form the path passed to OnEndPropertyList; a true
         * result means the object is dropped.
         */
        private boolean doEvent(PropertyList aPropertyList) {
            if (fEvent == null)
                return false;

            String[] fName = new String[currentPropertyList.size()];
            for (int i = 0; i < currentPropertyList.size(); i++)
                fName[i] = currentPropertyList.get(i).propertyName;

            // 通知事件处理器,完成一个结点.
            return fEvent.OnEndPropertyList(fName, aPropertyList);
        }

        /**
         * Runs at an object's end tag: pops its frame and hands the object to the parent frame,
         * either as the next array element or as a nested property.
         */
        private void endPojoNode() {
            readSaxInfo nowInfo;

            readSaxInfo popInfo = popSaxInfo();

            // The outermost object has just been popped; root is already filled in place and is
            // never passed to the event.
            if (isRoot())
                return;

            nowInfo = getCurrentSaxInfo();

            switch (nowInfo.propertyType) {
            case I_Property.C_I_PropertyType_Array: // PropertyList[]类型
                // Makes room for index currentPos; for example, the third item of a count-5 array
                // grows the length from 2 to 4.
                nowInfo.array = growArray(nowInfo.array, nowInfo.currentPos, nowInfo.arrayCount);
                if (doEvent(popInfo.currentProperty))
                    nowInfo.array[nowInfo.currentPos] = null;
                else
                    nowInfo.array[nowInfo.currentPos] = popInfo.currentProperty;

                // Once count items have arrived, the parent returns to property reading, and the
                // array's own end tag stores it.
                nowInfo.currentPos++;
                if (nowInfo.currentPos < nowInfo.arrayCount)
                    nowInfo.setState(C_iState_ReadPojoNode); // 读取一个对象
                else {
                    nowInfo.setState(C_iState_ReadPropertyNode); // 退回为属性值读取.
                }
                break;
            case I_Property.C_I_PropertyType_PropertyList: // Object
                // A dropped object becomes null, so setEndPojo stores null under the property
                // name.
                if (doEvent(popInfo.currentProperty))
                    nowInfo.propertyObject = null;
                else
                    nowInfo.propertyObject = popInfo.currentProperty;

                setEndPojo();
                break;
            }
        }

        /**
         * Runs at the end of an array item or file child: stores the buffered text, then advances
         * or switches state.
         */
        private void endDataValueNode(String qName) {
            readSaxInfo nowInfo = getCurrentSaxInfo();
            switch (nowInfo.propertyType) {
            case I_Property.C_I_PropertyType_File: // File类型
                // Whichever of FileID and FileShowName ends second turns the state back to
                // property reading.
                if (qName.equals(C_sXMLNodeName_fileID)) {
                    // 设置fileID名称
                    nowInfo.fileID = nowInfo.fb.toString();
                    nowInfo.fb = null;
                    if (nowInfo.fileName == null)
                        setState(C_iState_ReadValueNode);
                    else
                        setState(C_iState_ReadPropertyNode);
                } else if (qName.equals(C_sXMLNodeName_fileShowName)) {
                    // 设置文件属性名称.
                    nowInfo.fileName = nowInfo.fb.toString();
                    nowInfo.fb = null;
                    if (nowInfo.fileID == null)
                        setState(C_iState_ReadValueNode);
                    else
                        setState(C_iState_ReadPropertyNode);
                }
                break;
            case I_Property.C_I_PropertyType_IntArray: // int[]类型
                // Item text is parsed without trimming; for example, intArrayItem text 42 fills
                // index currentPos and moves it on by one.
                nowInfo.intArray = growArray(nowInfo.intArray, nowInfo.currentPos, nowInfo.arrayCount);
                nowInfo.intArray[nowInfo.currentPos] = Integer.parseInt(nowInfo.fb.toString());
                nowInfo.currentPos++;
                nowInfo.fb = null;
                if (nowInfo.currentPos >= nowInfo.arrayCount) {
                    setState(C_iState_ReadPropertyNode);
                } else {
                    setState(C_iState_ReadValueNode);
                }
                break;
            case I_Property.C_I_PropertyType_StringArray: // String[]类型
                nowInfo.stringArray = growArray(nowInfo.stringArray, nowInfo.currentPos, nowInfo.arrayCount);
                // A null buffer, left by an isnull item, stores null.
                if (nowInfo.fb != null)
                    nowInfo.stringArray[nowInfo.currentPos] = nowInfo.fb.toString();
                else
                    nowInfo.stringArray[nowInfo.currentPos] = null;
                nowInfo.currentPos++;
                nowInfo.fb = null;
                if (nowInfo.currentPos >= nowInfo.arrayCount) {
                    setState(C_iState_ReadPropertyNode);
                } else {
                    setState(C_iState_ReadValueNode);
                }
                break;
            case I_Property.C_I_PropertyType_DoubleArray: // double[]类型
                nowInfo.doubleArray = growArray(nowInfo.doubleArray, nowInfo.currentPos, nowInfo.arrayCount);
                nowInfo.doubleArray[nowInfo.currentPos] = Double.parseDouble(nowInfo.fb.toString());
                nowInfo.currentPos++;
                nowInfo.fb = null;
                if (nowInfo.currentPos >= nowInfo.arrayCount) {
                    setState(C_iState_ReadPropertyNode);
                } else {
                    setState(C_iState_ReadValueNode);
                }
                break;
            case I_Property.C_I_PropertyType_LongArray: // long[]类型
                nowInfo.longArray = growArray(nowInfo.longArray, nowInfo.currentPos, nowInfo.arrayCount);
                nowInfo.longArray[nowInfo.currentPos] = Long.parseLong(nowInfo.fb.toString());
                nowInfo.currentPos++;
                nowInfo.fb = null;
                if (nowInfo.currentPos >= nowInfo.arrayCount) {
                    setState(C_iState_ReadPropertyNode);
                } else {
                    setState(C_iState_ReadValueNode);
                    // A fresh buffer for the next item; readDataValueNode allocates one again when
                    // that item's start tag arrives.
                    nowInfo.newCharacters();
                }
                break;
            }
        }

        /**
         * SAX may split one text node across several calls, so chunks are appended; text outside
         * the character state, such as whitespace between tags, is dropped.
         */
        @Override
        public void characters(char[] ch, int start, int length) throws org.xml.sax.SAXException {
            println("characters data=" + new String(ch, start, length));

            int fCurrentState = getCurrentState();
            if (fCurrentState == C_iState_ReadCharacters) {
                if (length > 0) {
                    getCurrentSaxInfo().fb.append(new String(ch, start, length));
                }
            }
        }

        @Override
        public void ignorableWhitespace(char[] ch, int start, int length) throws org.xml.sax.SAXException {
            // Not appended to any value buffer.
            String fb = new String(ch, start, length);
            println("ignorableWhitespace data=" + fb);
        }

        @Override
        public void processingInstruction(String target, String data) throws org.xml.sax.SAXException {
            println("processingInstruction target=" + target, "data=" + data);
        }

        @Override
        public void skippedEntity(String name) throws org.xml.sax.SAXException {
            println("skippedEntity name=" + name);
        }

        /**
         * Joins the parts into a local builder that is not passed on, so calls produce no output.
         */
        private void println(String... aInfo) {
            if (aInfo == null)
                return;
            if (!(aInfo.length > 0))
                return;

            StringBuilder fb = new StringBuilder(300);

            for (int i = 0; i < aInfo.length; i++)
                fb.append(aInfo[i]);
        }
    }
}
