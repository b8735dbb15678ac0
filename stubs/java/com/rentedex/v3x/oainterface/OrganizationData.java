/*
 * Export runs in order: exportXMLTop picks the charset from the font code and keeps it in
 * fCharset, each part export writes with it, and exportXMLBottom closes with it, so parts written
 * before the top come out as UTF-8. With font code 5 the top goes out as UTF-16, whose encoder
 * puts a big-endian byte order mark first, and the rest goes out as UTF-16BE without a second
 * mark, so the bytes read as one document. Import parses the whole stream and hands every entry to
 * the OrganizationMgrProvider create methods with system id 0.
 */
package com.rentedex.v3x.oainterface;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationdata.IEOrganizationInfo;
import com.rentedex.oainterface.organizationdata.IExportData;
import com.rentedex.oainterface.organizationdata.IImportData;
import com.rentedex.oainterface.organizationmgr.IDepartmentInfoParam;
import com.rentedex.oainterface.organizationmgr.IOcupationInfoParam;
import com.rentedex.oainterface.organizationmgr.IOtypeInfoParam;
import com.rentedex.oainterface.organizationmgr.IPersonInfoParam;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Stand-in for the OA host's address-book export and import, over the in-memory organization of
 * OrganizationMgrProvider. A document is the XML declaration and an OrganizationData element
 * (exportXMLTop, exportXMLBottom) around one IEOrganizationInfo per part exported. Not packaged
 * in the jar.
 */
public class OrganizationData implements IExportData, IImportData {
	private static final String C_sRootName = "OrganizationData";

	private final OrganizationMgrProvider fProvider;
	// what exportXMLTop chose for the parts that follow
	private String fCharset = "UTF-8";

	public OrganizationData(OrganizationMgrProvider aProvider) {
		fProvider = aProvider;
	}

	private static <T> List<T> infos(List<OrganizationMgrProvider.Item<T>> aList, boolean aIsIncludeOff) {
		List<T> result = new ArrayList<T>();
		for (OrganizationMgrProvider.Item<T> item : aList) {
			if (aIsIncludeOff || !item.away)
				result.add(item.info);
		}
		return result;
	}

	private void write(OutputStream aOutputStream, String aCharset, String aText, IEOrganizationInfo aInfo)
			throws OAInterfaceException {
		try {
			Writer fWriter = new OutputStreamWriter(aOutputStream, aCharset);
			fWriter.write(aText);
			if (aInfo != null)
				aInfo.saveToPropertyList().saveXMLToStream(fWriter);
			fWriter.flush();
		} catch (java.io.IOException ex) {
			throw new OAInterfaceException(-1, ex.getMessage(), ex);
		}
	}

	public void departmentExport(OutputStream aOutputStream, boolean aIsIncludeOff) throws OAInterfaceException {
		IEOrganizationInfo fInfo = new IEOrganizationInfo();
		fInfo.getDepArray().addAll(infos(fProvider.fDepartments, aIsIncludeOff));
		write(aOutputStream, fCharset, "", fInfo);
	}

	public void ocupationExport(OutputStream aOutputStream, boolean aIsIncludeOff) throws OAInterfaceException {
		IEOrganizationInfo fInfo = new IEOrganizationInfo();
		fInfo.getOcupationArray().addAll(infos(fProvider.fOcupations, aIsIncludeOff));
		write(aOutputStream, fCharset, "", fInfo);
	}

	public void otypeExport(OutputStream aOutputStream, boolean aIsIncludeOff) throws OAInterfaceException {
		IEOrganizationInfo fInfo = new IEOrganizationInfo();
		fInfo.getOtypeArray().addAll(infos(fProvider.fOtypes, aIsIncludeOff));
		write(aOutputStream, fCharset, "", fInfo);
	}

	public void personExport(OutputStream aOutputStream, boolean aIsIncludeOff) throws OAInterfaceException {
		IEOrganizationInfo fInfo = new IEOrganizationInfo();
		fInfo.getPersonArray().addAll(infos(fProvider.fPersons, aIsIncludeOff));
		write(aOutputStream, fCharset, "", fInfo);
	}

	/**
	 * aFontCode: 0 the national standard (GB18030), 1 ANSI (the platform's charset), 5 Unicode
	 * (UTF-16, with its byte order mark).
	 */
	public void exportXMLTop(OutputStream aOutputStream, int aFontCode) throws OAInterfaceException {
		String fEncoding;
		if (aFontCode == 0)
			fEncoding = "GB18030";
		else if (aFontCode == 1)
			fEncoding = Charset.defaultCharset().name();
		else if (aFontCode == 5)
			fEncoding = "UTF-16";
		else
			throw new OAInterfaceException(-1, "unknown font code " + aFontCode);
		fCharset = aFontCode == 5 ? "UTF-16BE" : fEncoding;
		write(aOutputStream, fEncoding, "<?xml version=\"1.0\" encoding=\"" + fEncoding + "\"?>\r\n<" + C_sRootName + ">\r\n", null);
	}

	public void exportXMLBottom(OutputStream aOutputStream) throws OAInterfaceException {
		write(aOutputStream, fCharset, "</" + C_sRootName + ">\r\n", null);
	}

	/**
	 * Each IEOrganizationInfo in the document is loaded, and its entries are created in the
	 * organization as createDepartment and the others create them, events included.
	 */
	public void organizetionDataImport(InputStream aInputStream) throws OAInterfaceException {
		try {
			Node fRoot = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(aInputStream).getDocumentElement();
			Transformer fTransformer = TransformerFactory.newInstance().newTransformer();
			fTransformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			for (Node node = fRoot.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node.getNodeType() != Node.ELEMENT_NODE)
					continue;
				StringWriter fXml = new StringWriter();
				fTransformer.transform(new DOMSource(node), new StreamResult(fXml));
				PropertyList fList = new PropertyList("", 0);
				fList.loadFromXml(fXml.toString());
				IEOrganizationInfo fInfo = new IEOrganizationInfo();
				fInfo.loadFromPropertyList(fList);
				for (IDepartmentInfoParam item : fInfo.getDepArray())
					fProvider.createDepartment(0, item);
				for (IOcupationInfoParam item : fInfo.getOcupationArray())
					fProvider.createOcupation(0, item);
				for (IOtypeInfoParam item : fInfo.getOtypeArray())
					fProvider.createOtype(0, item);
				for (IPersonInfoParam item : fInfo.getPersonArray())
					fProvider.createPerson(0, item);
			}
		} catch (OAInterfaceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new OAInterfaceException(-1, ex.getMessage(), ex);
		}
	}
}
