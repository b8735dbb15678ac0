/*
 * Tests a PropertyListFilter that is parsed from define text and applied to a PropertyList with
 * doFilter. The load helper builds a new filter on a testProvider and parses the text, item builds
 * a nested sample list, and names gives a list's keys in sorted order so results compare as fixed
 * strings. The tests cover each kind of define line, arrays with a null element or an element
 * missing a field, and a bad line that must be reported with its number.
 */
package com.rentedex.oainterface.common.propertyfilter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.TreeSet;

import org.junit.Test;

import com.rentedex.oainterface.common.PropertyList;

public class PropertyListFilterTest {

	/**
	 * Each call encodes the define text as UTF-8 and parses it into a new filter, so no test
	 * shares filter state with another.
	 */
	private static PropertyListFilter load(String aDefine) throws Exception {
		PropertyListFilter fFilter = new PropertyListFilter(new testProvider());
		fFilter.loadFromDefin(new ByteArrayInputStream(aDefine.getBytes(StandardCharsets.UTF_8)));
		return fFilter;
	}

	/**
	 * Builds a list with field1 = "user_" + id, field2 = a sub list whose otypeName is "top" + id,
	 * and extra = "x" + id; for example, item("10") gives user_10, top10 and x10.
	 */
	private static PropertyList item(String aId) {
		PropertyList fItem = new PropertyList("item", 1);
		fItem.setString("field1", "user_" + aId);
		PropertyList fSub = new PropertyList("sub", 1);
		fSub.setString("otypeName", "top" + aId);
		fItem.setObject("field2", fSub);
		fItem.setString("extra", "x" + aId);
		return fItem;
	}

	/**
	 * The TreeSet sorts the keys, so the toString comparison does not depend on the map's
	 * iteration order.
	 */
	private static TreeSet<String> names(PropertyList aList) {
		return new TreeSet<String>(aList.getfValueMap().keySet());
	}

	@Test
	public void eachKindOfLineGivesWhatItSays() throws Exception {
		PropertyList fList = new PropertyList("top", 1);
		fList.setInt("id", 5);
		fList.setString("name", "zhang");
		fList.setString("dropped", "gone");
		fList.setObject("person", item("1"));
		fList.setArray("list", new PropertyList[] { item("10"), item("11") });
		fList.setObject("ext", item("2"));

		// Keys not named by any line, such as "dropped", are gone afterwards; the blank third line
		// must not break parsing.
		fList.doFilter(load("id\n"
				+ "name=trueName\n"
				+ "\n"
				+ "person=who{field1}out(extra:String=top.personExtra)\n"
				+ "list=items[field1]out(extra:String=listExtras)\n"
				+ "ext=<sub>\n"));

		// personExtra and listExtras appear at the top level because of the out(...) parts of the
		// person and list lines.
		assertEquals("[ext, id, items, listExtras, personExtra, trueName, who]", names(fList).toString());
		assertEquals(5, fList.getInt("id"));
		assertEquals("zhang", fList.getString("trueName"));
		assertEquals("[field1]", names(fList.getObject("who")).toString());
		assertEquals("user_1", fList.getObject("who").getString("field1"));
		assertEquals("x1", fList.getString("personExtra"));
		PropertyList[] fItems = fList.getArray("items");
		assertEquals("[field1]", names(fItems[1]).toString());
		assertEquals("user_11", fItems[1].getString("field1"));
		// listExtras holds one extra per element, in element order: x10, then x11.
		assertArrayEquals(new String[] { "x10", "x11" }, fList.getStringArray("listExtras"));
		// the extend file's filter comes from testProvider's testsubFilter.properties
		assertEquals("[field1, field2]", names(fList.getObject("ext")).toString());
		assertEquals("top2", fList.getObject("ext").getObject("field2").getString("otypeName"));
	}

	@Test
	public void anArrayWithANullElementOrAnElementWithoutTheFieldIsFiltered() throws Exception {
		PropertyList fBare = item("12");
		fBare.getfValueMap().remove("extra");
		PropertyList fList = new PropertyList("top", 1);
		fList.setArray("list", new PropertyList[] { item("10"), null, fBare });

		fList.doFilter(load("list=items[field1]out(extra:String=listExtras)\n"));

		// The null element and the element without extra both give null at their own index, so
		// listExtras stays aligned with items.
		assertArrayEquals(new String[] { "x10", null, null }, fList.getStringArray("listExtras"));
		assertEquals(null, fList.getArray("items")[1]);
		assertEquals("[field1]", names(fList.getArray("items")[2]).toString());
	}

	@Test
	public void aBadLineIsReportedWithItsNumber() throws Exception {
		try {
			// The blank second line is counted, so the out(c:Foo) line must be reported as
			// Line(3).
			load("id\n\na={b}out(c:Foo)\n");
			fail();
		} catch (RuntimeException ex) {
			assertTrue(ex.getMessage(), ex.getMessage().contains("Line(3)"));
		}
	}
}
