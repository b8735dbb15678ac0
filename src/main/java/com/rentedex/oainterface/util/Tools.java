package com.rentedex.oainterface.util;

import com.rentedex.oainterface.common.OAInterfaceException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Properties;

import java.util.Base64;

public class Tools {
	private static final String C_sSpace_10 = "          ";

	public static Object getObject(String name, String url)
			throws OAInterfaceException {
		String className = new Tools().readPropertiesFile(name, url);
		try {
			if (null == className || "".equals(className)) {
				return null;
			}
			Class aClass = Class.forName(className);
			return aClass.newInstance();
		} catch (Exception e) {
			throw new OAInterfaceException(-1, "不能实现找到的类!!!");
		}
	}

	private String readPropertiesFile(String name, String url)
			throws OAInterfaceException {
		InputStream fileIn = null;
		Properties pps = null;
		Enumeration aEnum = null;
		try {
			pps = new Properties();
			fileIn = this.getClass().getClassLoader()
					.getResourceAsStream(url);
			if (fileIn == null)
				throw new OAInterfaceException(-1, "配置文件不存在,FileName="
						+ url);
			pps.load(fileIn);
			aEnum = pps.propertyNames();
			while (aEnum.hasMoreElements()) {
				String key = (String) aEnum.nextElement();
				if (key.equals(name))
					return pps.getProperty(key);
			}
			throw new OAInterfaceException(-1, "没有找到实现类!!!");
		} catch (OAInterfaceException e) {
			throw e;
		} catch (Exception e) {
			throw new OAInterfaceException(-1, "读取Properties配置文件出错!!!");
		} finally {
			try {
				if (fileIn != null)
					fileIn.close();
			} catch (IOException e) {
			}
		}
	}

	public static String space(int alen) {
		if (alen <= 0) {
			return "";
		}
		StringBuffer fbuffer = new StringBuffer(alen);
		int loop = alen/10;
		int mod = alen%10;
		for (int i = 0; i < loop; i++)
			fbuffer.append(C_sSpace_10);
		switch(mod){
		case 0:
			break;
		case 1:
			fbuffer.append(" ");
			break;
		case 2:
			fbuffer.append("  ");
			break;
		case 3:
			fbuffer.append("   ");
			break;
		case 4:
			fbuffer.append("    ");
			break;
		case 5:
			fbuffer.append("     ");
			break;
		case 6:
			fbuffer.append("      ");
			break;
		case 7:
			fbuffer.append("       ");
			break;
		case 8:
			fbuffer.append("        ");
			break;
		case 9:
			fbuffer.append("         ");
			break;
		}
		return fbuffer.toString();
	}

	public static byte[] readByteArrayFromStream(ObjectInputStream aInput,
			int alen) throws IOException {
		if (alen == 0)
			return new byte[0];
		int bufLen = 1024 * 8;
		byte[] ftemp = new byte[bufLen];
		ByteArrayOutputStream fout = new ByteArrayOutputStream(alen);
		while (fout.size() < alen) {
			int currentread = alen - fout.size();
			currentread = currentread > bufLen ? bufLen : currentread;
			int readLen = aInput.read(ftemp, 0, currentread);
			if (readLen > 0) {
				fout.write(ftemp, 0, readLen);
			} else if ((readLen < 0) && (fout.size() < alen)) {
				throw new IOException("数据流长度不够");
			}
		}
		return fout.toByteArray();
	}

	public static String readStreamString(ObjectInputStream aInput)
			throws IOException {
		int flen = aInput.readInt();
		if (flen < 0)
			return null;
		else if (flen == 0)
			return "";
		else {
			if (isConvert()) {
				return new String(readByteArrayFromStream(aInput, flen), "utf-8");
			} else {
				return new String(readByteArrayFromStream(aInput, flen));
			}
		}
	}

	private static ThreadLocal<String> convertInfo = new ThreadLocal<String>();

	public static void enableCharsetConvert() {
		convertInfo.set("UTF-8");
	}

	private static boolean isConvert() {
		return convertInfo.get() != null;
	}

	public static void disableCharsetConvert(){
		convertInfo.remove();
	}
	public static void writeStreamString(ObjectOutputStream aOutput,
			String aValue) throws IOException {
		if (aValue == null) {
			aOutput.writeInt(-1);
			return;
		}
		byte[] fStringByte = null;
		if (isConvert()) {
			fStringByte = aValue.getBytes("utf-8");
		} else {
			fStringByte = aValue.getBytes();
		}
		aOutput.writeInt(fStringByte.length);
		if (fStringByte.length > 0)
			aOutput.write(fStringByte);
	}

	private static Base64.Encoder encoder = Base64.getEncoder();

	public static String getBase64ByteArray_String(byte[] aSource) {
		return encoder.encodeToString(aSource);
	}

	private static Base64.Decoder decoder = Base64.getMimeDecoder();

	public static byte[] getBase64ByteArray(String aSource) {
		try {
			return decoder.decode(aSource);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static String Java2JavaScriptStr(String aValue) {
		if ((aValue == null) || (aValue.length() <= 0))
			return aValue;
		StringBuffer result = new StringBuffer(aValue.length() + 10);
		for (int i = 0; i < aValue.length(); i++) {
			char ftemp = aValue.charAt(i);
			switch (ftemp) {
			case '\\':
				result.append("\\\\");
				break;
			case '\'':
				result.append("\\'");
				break;
			case '"':
				result.append("\\\"");
				break;
			case '\n':
				result.append("\\n");
				break;
			case '\r':
				result.append("\\r");
				break;
			case '\t':
				result.append(ftemp);
				break;
			default:
				if ((ftemp >= 0) && (ftemp <= 0x09)) {
					result.append("\\u000" + (int) ftemp);
				} else if ((ftemp >= 0x0A) && (ftemp <= 0x0F)) {
					result.append("\\u000" + (char) ('A' + (ftemp - 0x0A)));
				} else if ((ftemp > 0x0F) && (ftemp <= 0x19)) {
					result.append("\\u001" + (ftemp - 0x10));
				} else if ((ftemp > 0x19) && (ftemp <= 0x1F)) {
					result.append("\\u001"
							+ (char) ('A' + (ftemp - 0x1A)));
				} else
					result.append(ftemp);
				break;
			}
		}
		return result.toString();
	}

	public static String Java2XMLStr(String aValue) {
		if ((aValue == null) || (aValue.length() <= 0))
			return aValue;
		StringBuffer result = new StringBuffer(aValue.length() + 50);
		for (int i = 0; i < aValue.length(); i++) {
			char ftemp = aValue.charAt(i);
			switch (ftemp) {
			case '"':
				result.append("&quot;");
				break;
			case '&':
				result.append("&amp;");
				break;
			case '<':
				result.append("&lt;");
				break;
			case '>':
				result.append("&gt;");
				break;
			case '\r':
				result.append("&#13;");
				break;
			default:
				result.append(ftemp);
			}
		}
		return result.toString();
	}
}
