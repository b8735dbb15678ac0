/*
 * Round-trips every DataPojo_Base found by scanning the compiled classes of three packages. The
 * static block walks the class files under the code-source location of DataPojo_Base. fill builds
 * each pojo reflectively, with values derived from field names. Each pojo is saved to a
 * PropertyList and loaded into a new instance, and the two are compared field by field with
 * assertSame. The same check is then repeated after the list is written to XML text and read back.
 * Further tests check that a list with the wrong type name or a newer version is refused, and that
 * empty news and bulletin pojos load back.
 */
package com.rentedex.oainterface.exportData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.bulletin.BulletinExport;
import com.rentedex.oainterface.exportData.commons.PersonExport;
import com.rentedex.oainterface.exportData.news.NewsExprot;

public class ExportPojoTest {

	// every DataPojo_Base of the three pojo packages, by class name
	private static final TreeSet<String> C_Pojos = new TreeSet<String>();
	static {
		// The code-source path is used as the root of the class tree; scan then treats each
		// package folder below it as a directory.
		File fRoot = new File(DataPojo_Base.class.getProtectionDomain().getCodeSource().getLocation().getPath());
		for (String fPackage : new String[] { "exportData", "organizationmgr", "organizationdata" })
			scan(fRoot, new File(fRoot, "com/rentedex/oainterface/" + fPackage));
	}

	private static void scan(File aRoot, File aDir) {
		for (File fFile : aDir.listFiles()) {
			// The path is made relative to the root, with + 1 dropping the separator. For example,
			// root/com/rentedex/oainterface/exportData/A.class becomes
			// com.rentedex.oainterface.exportData.A. Names containing $ are skipped, which
			// excludes nested and anonymous classes.
			String fPath = fFile.getPath().substring(aRoot.getPath().length() + 1);
			if (fFile.isDirectory())
				scan(aRoot, fFile);
			else if (fPath.endsWith(".class") && !fPath.contains("$"))
				C_Pojos.add(fPath.replace(".class", "").replace(File.separatorChar, '.'));
		}
	}

	// fields that the pojos keep out of their property lists on purpose
	private static final List<String> C_NotSaved = Arrays.asList("documentThirdPartyId");

	private static List<Field> fields(Class<?> aClass) {
		List<Field> result = new ArrayList<Field>();
		// Fields are gathered from the class up through its superclasses, stopping before
		// DataPojo_Base or Object. Static, synthetic and C_NotSaved fields are skipped, and each
		// kept field is made accessible for the later get and set.
		for (Class<?> c = aClass; c != DataPojo_Base.class && c != Object.class; c = c.getSuperclass())
			for (Field fField : c.getDeclaredFields())
				if (!Modifier.isStatic(fField.getModifiers()) && !fField.isSynthetic() && !C_NotSaved.contains(fField.getName())) {
					fField.setAccessible(true);
					result.add(fField);
				}
		return result;
	}

	// the class to create for a declared type: itself, or the last pojo by name that implements it
	private static Class<?> concrete(Class<?> aType) throws Exception {
		// When the type cannot be created, the scanned classes are searched. Among the
		// non-interface classes assignable to the type, the one with the largest simple name wins.
		// The result is null when no scanned class implements the type.
		if (!aType.isInterface() && !Modifier.isAbstract(aType.getModifiers()))
			return aType;
		Class<?> result = null;
		for (String fName : C_Pojos) {
			Class<?> fClass = Class.forName(fName);
			if (aType.isAssignableFrom(fClass) && !fClass.isInterface()
					&& (result == null || fClass.getSimpleName().compareTo(result.getSimpleName()) > 0))
				result = fClass;
		}
		return result;
	}

	private static Object value(Type aType, String aName, int aDepth) throws Exception {
		Class<?> fClass = aType instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) aType).getRawType() : (Class<?>) aType;
		// Values depend on the field name, so different fields get different values. Strings carry
		// non-ASCII text and the XML characters < and &, which the XML pass must escape. For a
		// field named "id": int 2, long 1002, double 2.5, String[] {"id", "第二"}.
		if (fClass == String.class) return aName + "-值<&>";
		if (fClass == int.class || fClass == Integer.class) return aName.length();
		if (fClass == long.class || fClass == Long.class) return 1000L + aName.length();
		if (fClass == double.class) return aName.length() + 0.5;
		if (fClass == String[].class) return new String[] { aName, "第二" };
		// Lists, maps and nested pojos become null beyond depth 3, which ends recursion on types
		// that contain themselves; fill then leaves that field at its default.
		if (aDepth > 3) return null;
		if (fClass == List.class) {
			// A List field must be parameterized; one element of its argument type is built one
			// level deeper, and a null element gives a null list.
			Object fItem = value(((ParameterizedType) aType).getActualTypeArguments()[0], aName, aDepth + 1);
			return fItem == null ? null : new ArrayList<Object>(Arrays.asList(fItem));
		}
		if (fClass == Map.class) {
			Map<Object, Object> fMap = new HashMap<Object, Object>();
			fMap.put(aName, "意见");
			return fMap;
		}
		// Any other type is treated as a pojo and filled through its concrete class.
		return fill(concrete(fClass), aDepth + 1);
	}

	private static Object fill(Class<?> aClass, int aDepth) throws Exception {
		// Every filled class needs a no-argument constructor.
		Object result = aClass.getDeclaredConstructor().newInstance();
		for (Field fField : fields(aClass)) {
			Object fValue = value(fField.getGenericType(), fField.getName(), aDepth);
			if (fValue != null)
				fField.set(result, fValue);
		}
		return result;
	}

	private static void assertSame(String aPath, Object aExpected, Object aActual) throws Exception {
		// Pojos are compared by class and then by each field, lists by size and then by element,
		// and arrays with deepEquals; everything else uses equals. The path names the failing
		// spot, such as Name.field[0].sub.
		if (aExpected instanceof DataPojo_Base) {
			assertEquals(aPath, aExpected.getClass(), aActual == null ? null : aActual.getClass());
			for (Field fField : fields(aExpected.getClass()))
				assertSame(aPath + "." + fField.getName(), fField.get(aExpected), fField.get(aActual));
		} else if (aExpected instanceof List) {
			assertEquals(aPath, ((List<?>) aExpected).size(), ((List<?>) aActual).size());
			for (int i = 0; i < ((List<?>) aExpected).size(); i++)
				assertSame(aPath + "[" + i + "]", ((List<?>) aExpected).get(i), ((List<?>) aActual).get(i));
		} else if (aExpected instanceof Object[]) {
			assertTrue(aPath, Arrays.deepEquals((Object[]) aExpected, (Object[]) aActual));
		} else {
			assertEquals(aPath, aExpected, aActual);
		}
	}

	@Test
	public void everyPojoGivesBackWhatItSaves() throws Exception {
		List<String> fTried = new ArrayList<String>();
		for (String fName : C_Pojos) {
			Class<?> fClass = Class.forName(fName);
			// Classes that are not pojos are skipped, and so are abstract ones; interfaces also
			// carry the abstract modifier.
			if (!DataPojo_Base.class.isAssignableFrom(fClass) || Modifier.isAbstract(fClass.getModifiers()))
				continue;
			try {
				DataPojo_Base fPojo = (DataPojo_Base) fill(fClass, 0);
				PropertyList fSaved = fPojo.saveToPropertyList();

				DataPojo_Base fLoaded = (DataPojo_Base) fClass.getDeclaredConstructor().newInstance();
				fLoaded.loadFromPropertyList(fSaved);
				assertSame(fName, fPojo, fLoaded);

				// The second pass goes through XML text into an empty PropertyList, so it also
				// covers saveXMLToStream and loadFromXml.
				StringWriter fXml = new StringWriter();
				fSaved.saveXMLToStream(fXml);
				PropertyList fRead = new PropertyList("", 0);
				fRead.loadFromXml(fXml.toString());
				fLoaded = (DataPojo_Base) fClass.getDeclaredConstructor().newInstance();
				fLoaded.loadFromPropertyList(fRead);
				assertSame(fName + " (XML)", fPojo, fLoaded);
			} catch (Exception ex) {
				// Wrapping the failure with the class name shows which pojo failed.
				throw new AssertionError(fName, ex);
			}
			fTried.add(fClass.getSimpleName());
		}
		// Requires that these two classes were actually reached, so a scan that found nothing
		// cannot pass.
		assertTrue(fTried.toString(), fTried.contains("ArcContent_Link") && fTried.contains("PersonInfoParam_Simple"));
	}

	@Test
	public void aListOfAnotherTypeOrANewerVersionIsRefused() throws Exception {
		PropertyList fSaved = new PersonExport().saveToPropertyList();
		// Each wrong list carries a valid saved map but has either another type name or version 2;
		// loading it must throw OAInterfaceException.
		for (PropertyList fWrong : new PropertyList[] { new PropertyList("DepartmentExport", 1), new PropertyList("PersonExport", 2) }) {
			fWrong.getfValueMap().putAll(fSaved.getfValueMap());
			try {
				new PersonExport().loadFromPropertyList(fWrong);
				fail(fWrong.getTypeName() + " " + fWrong.getVersion());
			} catch (OAInterfaceException ex) {
				// refused
			}
		}
	}

	@Test
	public void newsAndBulletinsWithoutContentOrAttachmentsLoadBack() throws Exception {
		// Default pojos with no content or attachments must load without throwing, and the
		// bulletin's content stays null.
		new NewsExprot().loadFromPropertyList(new NewsExprot().saveToPropertyList());
		BulletinExport fBulletin = new BulletinExport();
		fBulletin.loadFromPropertyList(new BulletinExport().saveToPropertyList());
		assertEquals(null, fBulletin.getContent());
	}
}
