/*
 * Writes JSON text token by token to a PrintWriter. The caller drives the structure, calling
 * object, array, name, value and comma methods in the right order; nothing here checks that the
 * output is well formed. Indentation is a counter the caller raises and lowers, and it is applied
 * only when writeNextLine starts a new line. Names, and values with hasQuote set, pass through
 * quoteValue, which adds quotes and escapes.
 */
package com.rentedex.oainterface.common;

import com.rentedex.oainterface.util.Tools;

import java.io.PrintWriter;
import java.io.Writer;

/*************************************************************************
 * 简单描述 保存当前属性为JSON格式
 *************************************************************************/
public class JSONWriter {
    /**
     * Used as given when the caller already passes a PrintWriter, so both share one stream;
     * PrintWriter does not throw IOException, and write errors show only through checkError.
     */
    private PrintWriter out;
    /**
     * Starts at 0 and changes in steps of 2; nothing stops it from going negative if decSpace is
     * called more often than addSpace.
     */
    private int         spaceCount;

    /*************************************************************************
     * 简单描述 构造方法
     * 
     *************************************************************************/
    public JSONWriter(Writer aWriter) {
        // Rejects null immediately, so no later write has to handle a missing stream.
        if (aWriter == null) {
            throw new RuntimeException("aWriter is NULL!");
        }
        if (aWriter instanceof PrintWriter) {
            out = (PrintWriter) aWriter;
        } else {
            out = new PrintWriter(aWriter);
        }
    }

    /*************************************************************************
     * 简单描述 增加缩进量
     * 
     *************************************************************************/
    public void addSpace() {
        // Affects only lines started by later writeNextLine calls, not text already written.
        spaceCount += 2;
    }

    /*************************************************************************
     * 简单描述 缩减缩进量
     * 
     *************************************************************************/
    public void decSpace() {
        spaceCount -= 2;
    }

    /*************************************************************************
     * 简单描述 写文件信息对象
     * 
     *************************************************************************/
    public void writeFileObject(String aName, String aFileShowName,
            String afileID) {
        // Emits a complete member; for example, name "att", show name "a.txt" and id "7" give
        // "att":{"fileShowName":"a.txt","fileID":"7"}. The caller still writes any comma before or
        // after it.
        writePropertyName(aName);
        writeObjectStart();
        writeProperty("fileShowName", aFileShowName, true);
        writeValueSplit();
        writeProperty("fileID", afileID, true);
        writeObjectEnd();
    }

    /***************************************************************************
     * 简单描述 写值分隔符
     * 
     ***************************************************************************/
    public void writeValueSplit() {
        // Commas are never added automatically, so the caller must put one between members or
        // array elements.
        out.print(C_cComma);
    }

    /***************************************************************************
     * 简单描述 写换行符
     * 
     ***************************************************************************/
    public void writeNextLine() {
        // Uses CRLF line endings, then indents the new line by spaceCount spaces.
        out.print("\r\n");
        out.print(getCurrentSpace());
    }

    /***************************************************************************
     * 简单描述 写对象开始
     * 
     ***************************************************************************/
    public void writeObjectStart() {
        out.print(C_cObjectStart);
    }

    /***************************************************************************
     * 简单描述 写对象结束
     * 
     ***************************************************************************/
    public void writeObjectEnd() {
        out.print(C_cObjectEnd);
    }

    /***************************************************************************
     * 简单描述 写数组开始
     * 
     ***************************************************************************/
    public void writeArrayStart() {
        out.print(C_cArrayStart);
    }

    /***************************************************************************
     * 简单描述 写数组结束
     * 
     ***************************************************************************/
    public void writeArrayEnd() {
        out.print(C_cArrayEnd);
    }

    /***************************************************************************
     * 简单描述 写属性
     * 
     ***************************************************************************/
    public void writeProperty(String aName, String aValue, boolean hasQuote) {
        // 写属性名
        writePropertyName(aName);
        // 写属性
        writePropertyValue(aValue, hasQuote);

    }

    /***************************************************************************
     * 简单描述 写属性的值
     * 
     ***************************************************************************/
    public void writePropertyValue(String aValue, boolean hasQuote) {

        // 写属性的值
        if (hasQuote) {
            // Quoted output escapes the value, and a null becomes the bare literal null rather
            // than a quoted string.
            out.print(quoteValue(aValue));
        } else {
            // Raw output is for numbers, booleans or text that is already JSON; a null prints as
            // null because PrintWriter.print does so for null strings.
            out.print(aValue);
        }
    }

    /***************************************************************************
     * 简单描述 写属性的名称
     * 
     ***************************************************************************/
    public void writePropertyName(String aName) {
        // 写属性名(quoteValue已带引号)
        out.print(quoteValue(aName));
        // 写分隔符
        out.print(C_cColon);
    }

    /***************************************************************************
     * 简单描述 检查类型是否正确
     * 
     ***************************************************************************/
    public void checkObjType(int aCheckType, int aObjectType, String aMsg) {
        // 判断类型是否正确
        if (aCheckType != aObjectType) {
            // Reports both the expected and the actual type code, prefixed by the caller's label,
            // as an unchecked exception.
            throw new RuntimeException(aMsg + "的类型不正确,需要" + aCheckType + "类型数据,type="
                    + aObjectType);
        }
    }

    /***************************************************************************
     * 简单描述 返回缩进的字符串
     * 
     ***************************************************************************/
    public String getCurrentSpace() {
        // Tools.space builds the indentation string from the current counter.
        return Tools.space(spaceCount);
    }

    /***************************************************************************
     * 简单描述 quote a string
     * 
     ***************************************************************************/
    private static String quoteValue(String aValue) {
        // 判断的字符串值
        if (aValue == null) {
            // Returned without quotes, so a null name or quoted value appears as the JSON literal
            // null.
            return "null";
        }

        // 判断长度
        if (aValue.length() <= 0) {
            // An empty string short-circuits to two quote characters without entering the loop.
            return "\"\"";
        }
        // c carries the previous character into the next loop pass as b, so a slash can be escaped
        // only after a less-than sign.
        char c = 0;
        int i;
        int len = aValue.length();
        // Sized for the value plus its quotes; escapes make the result longer, and StringBuilder
        // then grows itself.
        StringBuilder result = new StringBuilder(len + 4);
        result.append('"');
        for (i = 0; i < len; i += 1) {
            char b = c;
            c = aValue.charAt(i);
            switch (c) {
            case '\\':
            case '"':
                result.append('\\');
                result.append(c);
                break;
            case '/':
                // Only the sequence "</" is escaped, becoming "<\/"; a slash anywhere else is
                // written unchanged.
                if (b == '<') {
                    result.append('\\');
                }
                result.append(c);
                break;
            case '\b':
                result.append("\\b");
                break;
            case '\t':
                result.append("\\t");
                break;
            case '\n':
                result.append("\\n");
                break;
            case '\f':
                result.append("\\f");
                break;
            case '\r':
                result.append("\\r");
                break;
            default:
                // Besides other ASCII control characters, this escapes U+0080..U+009F and
                // U+2000..U+20FF, a block that includes the line and paragraph separators U+2028
                // and U+2029.
                if (c < ' ' || (c >= '\u0080' && c < '\u00a0')
                        || (c >= '\u2000' && c < '\u2100')) {
                    // Pads the hex form to at least four digits and keeps the last four; for
                    // example, U+0001 gives "0001" and U+2028 gives "0002028", which becomes
                    // "2028".
                    String temp = "000" + Integer.toHexString(c);
                    result.append("\\u" + temp.substring(temp.length() - 4));
                } else {
                    result.append(c);
                }
            }
        }
        result.append('"');
        return result.toString();
    }

    /**
     * The punctuation tokens the structural write methods print.
     */
    private static final String C_cComma       = ",";
    private static final String C_cColon       = ":";
    private static final String C_cObjectStart = "{";
    private static final String C_cObjectEnd   = "}";
    private static final String C_cArrayStart  = "[";
    private static final String C_cArrayEnd    = "]";

}
