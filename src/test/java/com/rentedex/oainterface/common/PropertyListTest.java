/*
 * Fills one PropertyList with every value type, including null, empty and special-character cases,
 * and a nested list used both as an object and as an array element. It writes that list in the
 * binary, XML, SOAP 1.2 and JSON formats. The first three are read back and checked field by field
 * with checkAll. JSON is parsed with Jackson and checked at key points. checkAll takes a flag
 * because SOAP returns a zero-length byte array as null.
 */
package com.rentedex.oainterface.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

public class PropertyListTest {

	/**
	 * Mixes CJK text, HTML tags, an entity, quotes, a backslash, CR LF and a tab, so each format's
	 * escaping is exercised on every character class it must handle.
	 */
	private static final String C_sSpecial = "中文 <a href=\"x\">&amp;</a> 'q' \\ l1\r\nl2\ttab";

	// one list holding every value type, with the null, empty and special-character cases
	private static PropertyList fillAll() {
		// The same sub-list is stored both as an array element and as an object value, so both
		// paths are checked with one fixture.
		PropertyList fSub = new PropertyList("Sub", 1);
		fSub.setString("name", "子对象");
		fSub.setInt("n", 1);
		PropertyList fList = new PropertyList("Top", 2);
		fList.setInt("i", -7);
		fList.setLong("l", 1234567890123L);
		fList.setDouble("d", -22.15);
		fList.setString("s", C_sSpecial);
		fList.setString("sNull", null);
		fList.setString("sEmpty", "");
		fList.setByteArray("b", new byte[] { 1, 2, -3 });
		fList.setByteArray("bNullA", null); // follows "d" in the map: a null after a number
		fList.setByteArray("bEmpty", new byte[0]);
		fList.setFile("f", "Q&A <1>.doc", "F-1001");
		fList.setFile("f2", "a\\b 'c'", "\"id\"");
		fList.setIntArray("ia", new int[] { 1, -2 });
		fList.setIntArray("iaEmpty", new int[0]);
		fList.setIntArray("iaNull", null);
		// The array holds a null element and an empty string, which each format must keep distinct
		// when read back.
		fList.setStringArray("sa", new String[] { "x<y", null, "" });
		fList.setStringArray("saEmpty", new String[0]);
		fList.setDoubleArray("da", new double[] { 0.5 });
		fList.setDoubleArray("daEmpty", new double[0]);
		fList.setLongArray("la", new long[] { Long.MAX_VALUE });
		fList.setLongArray("laEmpty", new long[0]);
		fList.setArray("pa", new PropertyList[] { fSub });
		fList.setArray("paEmpty", new PropertyList[0]);
		fList.setObject("o", fSub);
		fList.setObject("oNull", null);
		return fList;
	}

	/**
	 * aEmptyBytesAsNull switches only the "bEmpty" expectation; every other value must round-trip
	 * unchanged in all formats.
	 */
	private static void checkAll(PropertyList aRead, boolean aEmptyBytesAsNull) {
		assertEquals("Top", aRead.getTypeName());
		assertEquals(2, aRead.getVersion());
		assertEquals(-7, aRead.getInt("i"));
		assertEquals(1234567890123L, aRead.getLong("l"));
		assertEquals(-22.15, aRead.getDouble("d"), 0);
		assertEquals(C_sSpecial, aRead.getString("s"));
		assertNull(aRead.getString("sNull"));
		assertEquals("", aRead.getString("sEmpty"));
		assertArrayEquals(new byte[] { 1, 2, -3 }, aRead.getByteArray("b"));
		assertNull(aRead.getByteArray("bNullA"));
		assertArrayEquals(aEmptyBytesAsNull ? null : new byte[0], aRead.getByteArray("bEmpty"));
		// The file entries are read through the raw value map and cast to I_File, since the checks
		// need both the show name and the file id from one entry.
		PropertyList.I_File fFile = (PropertyList.I_File) aRead.getfValueMap().get("f");
		assertEquals("Q&A <1>.doc", fFile.getFileShowName());
		assertEquals("F-1001", fFile.getFileID());
		fFile = (PropertyList.I_File) aRead.getfValueMap().get("f2");
		assertEquals("a\\b 'c'", fFile.getFileShowName());
		assertEquals("\"id\"", fFile.getFileID());
		assertArrayEquals(new int[] { 1, -2 }, aRead.getIntArray("ia"));
		assertArrayEquals(new int[0], aRead.getIntArray("iaEmpty"));
		assertNull(aRead.getIntArray("iaNull"));
		assertArrayEquals(new String[] { "x<y", null, "" }, aRead.getStringArray("sa"));
		assertArrayEquals(new String[0], aRead.getStringArray("saEmpty"));
		assertArrayEquals(new double[] { 0.5 }, aRead.getDoubleArray("da"), 0);
		assertArrayEquals(new double[0], aRead.getDoubleArray("daEmpty"), 0);
		assertArrayEquals(new long[] { Long.MAX_VALUE }, aRead.getLongArray("la"));
		assertArrayEquals(new long[0], aRead.getLongArray("laEmpty"));
		assertEquals("子对象", aRead.getArray("pa")[0].getString("name"));
		assertEquals(0, aRead.getArray("paEmpty").length);
		assertEquals(1, aRead.getObject("o").getInt("n"));
		assertNull(aRead.getObject("oNull"));
	}

	@Test
	public void binaryStreamGivesBackEveryValue() throws Exception {
		ByteArrayOutputStream fOut = new ByteArrayOutputStream();
		fillAll().saveToStream(fOut);
		// The reader starts with an empty type name and version 0, so the "Top" and 2 asserted in
		// checkAll prove the load replaced them.
		PropertyList fRead = new PropertyList("", 0);
		fRead.loadFromStream(new ByteArrayInputStream(fOut.toByteArray()));
		checkAll(fRead, false);
	}

	@Test
	public void xmlGivesBackEveryValue() throws Exception {
		StringWriter fOut = new StringWriter();
		fillAll().saveXMLToStream(fOut);
		PropertyList fRead = new PropertyList("", 0);
		fRead.loadFromXml(fOut.toString());
		checkAll(fRead, false);

		PropertyList fParsed = new PropertyList("", 0);
		// A second XML path, paseFromXML, is fed the same text as UTF-8 bytes and must give the
		// same result as loadFromXml.
		fParsed.paseFromXML(new ByteArrayInputStream(fOut.toString().getBytes(StandardCharsets.UTF_8)), null);
		checkAll(fParsed, false);
	}

	@Test
	public void soap12GivesBackEveryValue() throws Exception {
		ByteArrayOutputStream fOut = new ByteArrayOutputStream();
		OutputStreamWriter fWriter = new OutputStreamWriter(fOut, StandardCharsets.UTF_8);
		fillAll().save2Writer(new SOAP12Writer(fWriter, true, "UTF-8"), "Top");
		// The writer buffers characters, so it must be flushed before the byte array is read, or
		// the document would be cut short.
		fWriter.flush();
		PropertyList fRead = new PropertyList("", 0);
		new SOAP12Reader().loadFromXML(fRead, new ByteArrayInputStream(fOut.toByteArray()), null);
		// a zero-length byte[] is written as null in SOAP
		checkAll(fRead, true);
	}

	@Test
	public void jsonOfSubObjectsAndArraysIsComplete() throws Exception {
		StringWriter fOut = new StringWriter();
		fillAll().saveJSonToStream(fOut);
		// FAIL_ON_TRAILING_TOKENS makes any text after the top-level JSON value a parse error, so
		// the output must be exactly one object.
		JsonNode fJson = new ObjectMapper().enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS).readTree(fOut.toString());

		// The type name is written under the key "type" next to the value keys.
		assertEquals("Top", fJson.get("type").asText());
		assertEquals(C_sSpecial, fJson.get("s").asText());
		assertEquals("子对象", fJson.get("o").get("name").asText());
		assertEquals(1, fJson.get("pa").get(0).get("n").asInt());
		assertEquals(0, fJson.get("paEmpty").size());
		assertEquals("F-1001", fJson.get("f").get("fileID").asText());
		// A null object and a null array element both come out as JSON null rather than being
		// dropped.
		assertEquals(true, fJson.get("oNull").isNull());
		assertEquals(true, fJson.get("sa").get(1).isNull());
	}
}
