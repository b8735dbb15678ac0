package com.rentedex.v3x.oainterface;

import com.rentedex.oainterface.util.MultiInsert;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Stand-in for the OA host's connection pool, named by ConnectionName in stubs' OAInterface.b:
 * each connection goes to the database that the system property oainterface.jdbc.url names, by
 * default an H2 database in memory that stays open for the run. Not packaged in the jar.
 */
public class ConnectionPool implements MultiInsert.UtilConnection {

	public Connection getConnection() throws SQLException {
		return DriverManager.getConnection(System.getProperty("oainterface.jdbc.url", "jdbc:h2:mem:oainterface;DB_CLOSE_DELAY=-1"));
	}
}
