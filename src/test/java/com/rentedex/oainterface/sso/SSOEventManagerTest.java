/*
 * Starts an embedded Jetty server on loopback whose /login servlet asks the shared SSOEventManager
 * to resolve the request and challenges when nothing does. login registers the given events, sends
 * a request with the given headers through java.net.http, and always unregisters them again.
 * HeaderEvent answers from an X-User header, and NegotiateEvent answers from an Authorization:
 * Negotiate header as the fallback. The tests cover a plain login, fallback order, the challenge,
 * name rules, and removal.
 */
package com.rentedex.oainterface.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.rentedex.oainterface.ExternalUse;

public class SSOEventManagerTest {
	private static Server fServer;
	private static URI fLoginURI;

	// knows the user named in the X-User header
	private static class HeaderEvent implements ISSOLoginEvent {
		private final String fName;

		HeaderEvent(String aName) {
			fName = aName;
		}

		public SSOInfo doSSOLogin(HttpServletRequest aRequest) {
			// Returning null when the header is missing tells the manager that this event does not
			// know the user.
			if (aRequest.getHeader("X-User") == null)
				return null;
			SSOInfo result = new SSOInfo();
			result.setLoginname(aRequest.getHeader("X-User"));
			return result;
		}

		public String getEventName() {
			return fName;
		}
	}

	// the fallback: knows the user named in "Authorization: Negotiate <user>"
	private static class NegotiateEvent extends AuthenticateSSOLoginEvent_Base {
		NegotiateEvent() {
			// The event name is set through the field inherited from the base class.
			feventName = "Negotiate";
		}

		public SSOInfo doSSOLogin(HttpServletRequest aRequest) {
			String fAuthorization = aRequest.getHeader("Authorization");
			if (fAuthorization == null)
				return null;
			SSOInfo result = new SSOInfo();
			// Drops the "Negotiate " prefix; for example, "Negotiate li" gives "li".
			result.setLoginname(fAuthorization.substring("Negotiate ".length()));
			return result;
		}
	}

	// the host's login page
	private static class LoginServlet extends HttpServlet {
		protected void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws IOException {
			// Goes through ExternalUse.getOtherProvider, so it reaches the same manager that login
			// registers into.
			SSOInfo fInfo = ExternalUse.getOtherProvider().getSSOEventManager().doSSOLogin(aRequest);
			if (fInfo == null)
				new NegotiateEvent().doWWWAuthenticate(aResponse);
			else
				aResponse.getWriter().print(fInfo.getLoginname());
		}
	}

	@BeforeClass
	public static void startJetty() throws Exception {
		// Port 0 lets the system pick a free port, which is read from the connector once the
		// server has started.
		fServer = new Server(new InetSocketAddress("127.0.0.1", 0));
		ServletContextHandler fContext = new ServletContextHandler();
		fContext.addServlet(new ServletHolder(new LoginServlet()), "/login");
		fServer.setHandler(fContext);
		fServer.start();
		fLoginURI = URI.create("http://127.0.0.1:" + ((ServerConnector) fServer.getConnectors()[0]).getLocalPort() + "/login");
	}

	@AfterClass
	public static void stopJetty() throws Exception {
		fServer.stop();
	}

	// registers the events, asks the login page with the headers given, then takes the events back
	private static HttpResponse<String> login(ISSOLoginEvent[] aEvents, String... aHeaders) throws Exception {
		SSOEventManager fManager = ExternalUse.getOtherProvider().getSSOEventManager();
		for (ISSOLoginEvent fEvent : aEvents)
			assertTrue(fManager.regEvent(fEvent));
		try {
			HttpRequest.Builder fRequest = HttpRequest.newBuilder(fLoginURI);
			// Headers are read in pairs, name then value; for example, "X-User", "zhang".
			for (int i = 0; i < aHeaders.length; i += 2)
				fRequest.header(aHeaders[i], aHeaders[i + 1]);
			return HttpClient.newHttpClient().send(fRequest.build(), HttpResponse.BodyHandlers.ofString());
		} finally {
			for (ISSOLoginEvent fEvent : aEvents)
				fManager.unRegEvent(fEvent.getEventName());
		}
	}

	/**
	 * The varargs helper builds the event array inline.
	 */
	private static ISSOLoginEvent[] events(ISSOLoginEvent... aEvents) {
		return aEvents;
	}

	@Test
	public void aPlainEventThatKnowsTheUserLogsIn() throws Exception {
		assertEquals("zhang", login(events(new HeaderEvent("header")), "X-User", "zhang").body());
	}

	@Test
	public void theFallbackAnswersOnlyWhenNoOtherEventDoes() throws Exception {
		// Whatever the registration order, the Negotiate fallback answers only when no plain event
		// does; with both headers present, X-User wins.
		assertEquals("li", login(events(new NegotiateEvent()), "Authorization", "Negotiate li").body());
		assertEquals("li", login(events(new HeaderEvent("header"), new NegotiateEvent()), "Authorization", "Negotiate li").body());
		assertEquals("li", login(events(new NegotiateEvent(), new HeaderEvent("header")), "Authorization", "Negotiate li").body());
		assertEquals("zhang", login(events(new NegotiateEvent(), new HeaderEvent("header")), "Authorization", "Negotiate li",
				"X-User", "zhang").body());
	}

	@Test
	public void aRequestNoEventKnowsIsChallenged() throws Exception {
		// With no headers, neither event answers, so the request is challenged.
		HttpResponse<String> fResponse = login(events(new HeaderEvent("header"), new NegotiateEvent()));
		assertEquals(401, fResponse.statusCode());
		assertEquals("Negotiate", fResponse.headers().firstValue("WWW-Authenticate").get());
		assertEquals("no-store", fResponse.headers().firstValue("Cache-Control").get());
	}

	@Test
	public void registrationRefusesNullAndTakenNames() throws Exception {
		SSOEventManager fManager = new SSOEventManager();
		// regEvent returns false for null, for a null name, and for a name equal, ignoring case,
		// to one already taken; unRegEvent(null) returns false.
		assertFalse(fManager.regEvent(null));
		assertFalse(fManager.regEvent(new HeaderEvent(null)));
		assertTrue(fManager.regEvent(new HeaderEvent("Header")));
		assertFalse(fManager.regEvent(new HeaderEvent("HEADER")));
		assertFalse(fManager.unRegEvent(null));
	}

	@Test
	public void aRemovedEventNoLongerAnswers() throws Exception {
		SSOEventManager fManager = ExternalUse.getOtherProvider().getSSOEventManager();
		fManager.regEvent(new HeaderEvent("Header"));
		// Unregistering matches names regardless of case; afterwards no event answers, so X-User
		// alone gets 401.
		assertTrue(fManager.unRegEvent("hEADER"));
		assertEquals(401, login(events(), "X-User", "zhang").statusCode());
	}
}
