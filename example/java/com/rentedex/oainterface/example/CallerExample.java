/*
 * Runs a host program through one pass of the library's main services, printing each result to
 * standard out. It registers an account and an organization-event listener, builds departments and
 * persons, then moves a department and marks a person away. It then registers two export menus,
 * writes the persons as XML, and stores a bulletin before reading it back as JSON and SOAP 1.2.
 * Last come an SSO login over embedded Jetty and a two-row MultiInsert. The listener is registered
 * before the organization calls, so any events those calls raise reach it.
 */
package com.rentedex.oainterface.example;

import com.rentedex.oainterface.ExternalUse;
import com.rentedex.oainterface.IExternalUseProvider;
import com.rentedex.oainterface.common.IDataPojo;
import com.rentedex.oainterface.common.SOAP12Writer;
import com.rentedex.oainterface.exportData.bulletin.BulletinExport;
import com.rentedex.oainterface.exportData.commons.TextHtmlExport;
import com.rentedex.oainterface.exportData.util.findDataUtils;
import com.rentedex.oainterface.exportMenuMgr.IExportMenu;
import com.rentedex.oainterface.exportMenuMgr.mgr.ExportMenuMgr;
import com.rentedex.oainterface.organizationevent.OrgEvent_Base;
import com.rentedex.oainterface.organizationevent.orgevent.department.AddDepartmentEvent;
import com.rentedex.oainterface.organizationevent.orgevent.department.UpdateDepartmentEvent;
import com.rentedex.oainterface.organizationevent.orgevent.person.AddPersonEvent;
import com.rentedex.oainterface.organizationevent.orgevent.person.UpdatePersonEvent;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.mgr.OrganizationMgr;
import com.rentedex.oainterface.sso.AuthenticateSSOLoginEvent_Base;
import com.rentedex.oainterface.sso.ISSOLoginEvent;
import com.rentedex.oainterface.sso.SSOInfo;
import com.rentedex.oainterface.util.MultiInsert;
import com.rentedex.v3x.oainterface.ConnectionPool;
import com.rentedex.v3x.oainterface.DataExportUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * A caller inside the OA host, with the stand-in host from stubs/ on the classpath: it uses each
 * part of the library once and prints what comes back.
 */
public class CallerExample {

	// prints each organization event it is told of
	private static class PrintingListener extends OrgEvent_Base {
		/**
		 * Only four of the base class hooks are overridden; each one ignores the system id and
		 * prints the event parameter through its toString.
		 */
		protected void addDepartmentEvent(long aSystemID, AddDepartmentEvent aParam) {
			System.out.println("event: " + aParam);
		}

		protected void addPersonEvent(long aSystemID, AddPersonEvent aParam) {
			System.out.println("event: " + aParam);
		}

		protected void moveDepartmentEvent(long aSystemID, UpdateDepartmentEvent aParam) {
			System.out.println("event: " + aParam);
		}

		protected void setPersonIsAwayEvent(long aSystemID, UpdatePersonEvent aParam) {
			System.out.println("event: " + aParam);
		}
	}

	/**
	 * Every manager is taken from ExternalUse, so the account registered first is the one the
	 * later calls work under.
	 */
	public static void main(String[] args) throws Exception {
		IExternalUseProvider fHost = ExternalUse.getInstance();
		fHost.getAccountManager().regAccount("示例单位");
		System.out.println("account: " + fHost.getAccountManager().getAccountName() + " id=" + fHost.getAccountManager().getAccountId());

		// organization and its events
		fHost.getOrganizationEventMgr().regEvent(new PrintingListener());
		OrganizationMgr fOrganization = fHost.getOrganizationMgr();
		// A name array is a path from the top department down; {"总部", "研发部"} puts 研发部 under the 总部
		// created by the first call.
		fOrganization.getDepartmentMgr().createDepartment_All(1, new DepartmentInfoParam_All(new String[] { "总部" }));
		fOrganization.getDepartmentMgr().createDepartment_All(1, new DepartmentInfoParam_All(new String[] { "分公司" }));
		fOrganization.getDepartmentMgr().createDepartment_All(1, new DepartmentInfoParam_All(new String[] { "总部", "研发部" }));
		// The person gets staff code A001 and is placed in the department path 总部/研发部 built just
		// above.
		fOrganization.getPersonMgr().createPerson_Use(1,
				new PersonInfoParam_Use("A001", "张三", "zhangsan", "pw1", new String[] { "总部", "研发部" }, "工程师", "中级"));
		// Only login name and password go through the constructor; the staff number A002 set below
		// is the code that getPersonByCode finds afterwards.
		PersonInfoParam_All fLi = new PersonInfoParam_All("lisi", "pw2");
		fLi.setTrueName("李四");
		fLi.setEmail("lisi@example.com");
		fLi.setStaffNumber("A002");
		// The returned id is kept because setPersonIsAway_byID later addresses this person by id
		// rather than by name or code.
		long fLiId = fOrganization.getPersonMgr().createPerson_All(1, fLi);
		System.out.println("found by code: A001 id=" + fOrganization.getPersonMgr().getPersonByCode("A001").getId()
				+ ", A002 id=" + fOrganization.getPersonMgr().getPersonByCode("A002").getId());
		// Both arguments are name paths: the department 总部/研发部 is moved under 分公司, and the boolean
		// result is printed.
		System.out.println("moved: " + fOrganization.getDepartmentMgr().moveDepartment_byName(1, new String[] { "总部", "研发部" }, new String[] { "分公司" }));
		System.out.println("set away: " + fOrganization.getPersonMgr().setPersonIsAway_byID(1, fLiId, true));

		// export menus
		ExportMenuMgr fMenus = fHost.getExportMenuMgr();
		// Each menu answers isShow for one member only, whatever the app type: 导出到归档 for 1001 and
		// 导出给他人 for 1002.
		fMenus.regMenu(menu("导出到归档", 1001));
		fMenus.regMenu(menu("导出给他人", 1002));
		for (IExportMenu item : fMenus.getExprotMenu(1001, ExportMenuMgr.C_iAppType_Bulletin))
			System.out.println("menu for member 1001: " + item.getMenuName() + " -> " + item.getMenuURL());

		// the address book, as XML
		ByteArrayOutputStream fXml = new ByteArrayOutputStream();
		// The header, the persons and the footer are written into one stream in this order.
		// Printing the stream uses ByteArrayOutputStream.toString, which decodes with the platform
		// charset.
		fHost.getOrganizationDataMgr().exportXMLTop(fXml, 1);
		fHost.getOrganizationDataMgr().personExport(fXml, true);
		fHost.getOrganizationDataMgr().exportXMLBottom(fXml);
		System.out.println("persons exported:\n" + fXml);

		// a bulletin the host holds, looked up by its app type and id
		BulletinExport fBulletin = new BulletinExport();
		// Id 501 is both the key for put below and the id passed to findDataByID, so the two must
		// stay equal.
		fBulletin.setId(501);
		fBulletin.setTitle("放假通知");
		TextHtmlExport fText = new TextHtmlExport();
		fText.setContext("<p>元旦放假三天</p>");
		fBulletin.setContent(fText);
		((DataExportUtils) fHost.getDataExportUtils()).put(fBulletin.getId(), fBulletin);
		// The lookup names the bulletin app type and id 501, the id stored just above.
		IDataPojo fFound = new findDataUtils(fHost.getDataExportUtils()).findDataByID("ticket", ExportMenuMgr.C_iAppType_Bulletin, 501, 0);
		StringWriter fJson = new StringWriter();
		// saveToPropertyList turns the found object into a PropertyList, which is then written out
		// as JSON.
		fFound.saveToPropertyList().saveJSonToStream(fJson);
		System.out.println("bulletin as JSON:\n" + fJson);
		StringWriter fSoap = new StringWriter();
		// The same object is converted again, this time written through a SOAP12Writer with
		// "Bulletin" as the element name.
		fFound.saveToPropertyList().save2Writer(new SOAP12Writer(fSoap, true, "UTF-8"), "Bulletin");
		System.out.println("bulletin as SOAP 1.2:\n" + fSoap);

		ssoLogin();
		multiInsert();
	}

	/**
	 * Returns an anonymous menu that captures the name and member id. For example, menu("导出到归档",
	 * 1001) yields the URL "/export?menu=导出到归档", no image, a 16 by 16 size, and isShow true only
	 * for member 1001.
	 */
	private static IExportMenu menu(String aName, long aMemberId) {
		return new IExportMenu() {
			public String getMenuName() { return aName; }
			public String getMenuURL() { return "/export?menu=" + aName; }
			public boolean isMultiSelect() { return false; }
			public String getImageURL() { return null; }
			public int getWidth() { return 16; }
			public int getHeight() { return 16; }
			public boolean isShow(long aMember, int aAppType) { return aMember == aMemberId; }
		};
	}

	// a login page in embedded Jetty: the user named in the X-User header logs in, anyone else is challenged
	private static void ssoLogin() throws Exception {
		// Registers an SSO event named "header". It returns null when the X-User header is absent;
		// otherwise it returns an SSOInfo whose login name is that header's value.
		ExternalUse.getOtherProvider().getSSOEventManager().regEvent(new ISSOLoginEvent() {
			public SSOInfo doSSOLogin(HttpServletRequest aRequest) {
				if (aRequest.getHeader("X-User") == null)
					return null;
				SSOInfo result = new SSOInfo();
				result.setLoginname(aRequest.getHeader("X-User"));
				return result;
			}

			public String getEventName() {
				return "header";
			}
		});
		// Port 0 lets the operating system pick a free port on the loopback address; the real port
		// is read back from the first connector once the server has started.
		Server fServer = new Server(new InetSocketAddress("127.0.0.1", 0));
		ServletContextHandler fContext = new ServletContextHandler();
		fContext.addServlet(new ServletHolder(new HttpServlet() {
			protected void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws IOException {
				// The registered events decide the login; a null result sends the request to the
				// WWW-Authenticate challenge instead.
				SSOInfo fInfo = ExternalUse.getOtherProvider().getSSOEventManager().doSSOLogin(aRequest);
				if (fInfo != null)
					aResponse.getWriter().print("logged in as " + fInfo.getLoginname());
				else
					new AuthenticateSSOLoginEvent_Base() {
						// This object's own doSSOLogin is never consulted here; it exists only so
						// doWWWAuthenticate can be called on the response.
						public SSOInfo doSSOLogin(HttpServletRequest aIgnored) {
							return null;
						}
					}.doWWWAuthenticate(aResponse);
			}
		}), "/login");
		fServer.setHandler(fContext);
		// The server must be started before the connector reports its local port and before any
		// request is sent.
		fServer.start();
		try {
			URI fLogin = URI.create("http://127.0.0.1:" + ((ServerConnector) fServer.getConnectors()[0]).getLocalPort() + "/login");
			// Two requests go to the same URI, one with X-User set to zhangsan and one without, so
			// both the login branch and the challenge branch run.
			for (HttpRequest fRequest : new HttpRequest[] { HttpRequest.newBuilder(fLogin).header("X-User", "zhangsan").build(),
					HttpRequest.newBuilder(fLogin).build() }) {
				HttpResponse<String> fResponse = HttpClient.newHttpClient().send(fRequest, HttpResponse.BodyHandlers.ofString());
				// The WWW-Authenticate header is appended only when the response carries one;
				// otherwise an empty string is added.
				System.out.println("SSO: " + fResponse.statusCode() + " " + fResponse.body()
						+ fResponse.headers().firstValue("WWW-Authenticate").map(aValue -> "WWW-Authenticate: " + aValue).orElse(""));
			}
		} finally {
			// Stopping inside finally shuts the server down even when a request throws.
			fServer.stop();
		}
	}

	// two rows through MultiInsert, into the host's database
	private static void multiInsert() throws Exception {
		// The table is created only if absent, so a table left by an earlier run on the same
		// database is reused and its rows add to the count below.
		try (Connection fCon = new ConnectionPool().getConnection()) {
			fCon.createStatement().execute("CREATE TABLE IF NOT EXISTS EXAMPLE_ROW (NAME VARCHAR(50), AMOUNT INT)");
		}
		MultiInsert fInsert = new MultiInsert("example.table");
		// The first record fills NAME and AMOUNT; the second record fills only NAME.
		MultiInsert.ISQLRecord fRecord = fInsert.newRecord();
		fRecord.putValue("NAME", "张三");
		fRecord.putValue("AMOUNT", 100);
		fInsert.newRecord().putValue("NAME", "李四");
		// getSQL is printed before doInsert, showing the statement built from both records.
		System.out.println("SQL: " + fInsert.getSQL());
		fInsert.doInsert();
		try (Connection fCon = new ConnectionPool().getConnection()) {
			ResultSet fCount = fCon.createStatement().executeQuery("SELECT COUNT(*) FROM EXAMPLE_ROW");
			// COUNT(*) returns exactly one row, so a single next() positions the cursor on it
			// before getInt(1).
			fCount.next();
			System.out.println("rows in EXAMPLE_ROW: " + fCount.getInt(1));
		}
	}
}
