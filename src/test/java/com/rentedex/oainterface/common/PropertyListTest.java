package com.rentedex.oainterface.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class PropertyListTest {

	@Test
	public void binaryStreamGivesBackEveryValue() throws Exception {
		PropertyList fSub = new PropertyList("Sub", 1);
		fSub.setString("name", "子对象");
		PropertyList fList = new PropertyList("Top", 2);
		fList.setInt("count", 42);
		fList.setString("title", "中文标题");
		fList.setByteArray("data", new byte[] { 1, 2, -3 });
		fList.setObject("sub", fSub);

		ByteArrayOutputStream fOut = new ByteArrayOutputStream();
		fList.saveToStream(fOut);
		PropertyList fRead = new PropertyList("", 0);
		fRead.loadFromStream(new ByteArrayInputStream(fOut.toByteArray()));

		assertEquals("Top", fRead.getTypeName());
		assertEquals(2, fRead.getVersion());
		assertEquals(42, fRead.getInt("count"));
		assertEquals("中文标题", fRead.getString("title"));
		assertArrayEquals(new byte[] { 1, 2, -3 }, fRead.getByteArray("data"));
		assertEquals("子对象", fRead.getObject("sub").getString("name"));
	}
}
