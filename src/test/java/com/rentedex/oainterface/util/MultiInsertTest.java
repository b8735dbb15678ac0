/*
 * Checks MultiInsert on a table made in the ConnectionPool database. Queued records are expected
 * to form one multi-row INSERT that getSQL shows and doInsert sends, and the test reads the rows
 * back. Bad values and bad table files are expected to throw.
 */
package com.rentedex.oainterface.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

import com.rentedex.v3x.oainterface.ConnectionPool;

public class MultiInsertTest {

	/**
	 * IF NOT EXISTS lets the class run again on a kept database; the six columns match the six
	 * places in the expected SQL.
	 */
	@BeforeClass
	public static void createTable() throws Exception {
		try (Connection fCon = new ConnectionPool().getConnection()) {
			fCon.createStatement().execute("CREATE TABLE IF NOT EXISTS MI_PERSON (NAME VARCHAR(50), AGE INT, BIG BIGINT, SCORE DOUBLE, BIRTH DATE, STAMP TIMESTAMP)");
		}
	}

	@Test
	public void recordsLandWithNullWhereAValueWasLeftOut() throws Exception {
		MultiInsert fInsert = new MultiInsert("multiinsert/person.table");
		MultiInsert.ISQLRecord fRecord = fInsert.newRecord();
		fRecord.putValue("NAME", "张三");
		fRecord.putValue("AGE", 30);
		fRecord.putValue("BIG", 1234567890123L);
		fRecord.putValue("SCORE", 88.5);
		fRecord.putValue("BIRTH", Date.valueOf("1990-01-02"));
		fRecord.putValue("STAMP", Timestamp.valueOf("2026-12-17 10:11:12"));
		// An unlisted column is dropped: the expected SQL still has only six places.
		fRecord.putValue("UNLISTED", "ignored");
		fRecord = fInsert.newRecord();
		fRecord.putValue("NAME", "李四");
		fRecord.putValue("SCORE", 60.0);
		// Columns a record left unset are written as NULL literals, not parameters.
		assertTrue(fInsert.getSQL(), fInsert.getSQL().endsWith("(?,?,?,?,?,?),\r\n(?,NULL,NULL,?,NULL,NULL)"));
		fInsert.doInsert();
		assertTrue(fInsert.getSQL().endsWith("VALUES \r\n"));

		try (Connection fCon = new ConnectionPool().getConnection()) {
			// SCORE DESC puts 88.5 before 60.0.
			ResultSet fRows = fCon.createStatement().executeQuery("SELECT * FROM MI_PERSON WHERE NAME IN ('张三', '李四') ORDER BY SCORE DESC");
			assertTrue(fRows.next());
			assertEquals(30, fRows.getInt("AGE"));
			assertEquals(1234567890123L, fRows.getLong("BIG"));
			assertEquals(Date.valueOf("1990-01-02"), fRows.getDate("BIRTH"));
			assertEquals(Timestamp.valueOf("2026-12-17 10:11:12"), fRows.getTimestamp("STAMP"));
			assertTrue(fRows.next());
			assertEquals("李四", fRows.getString("NAME"));
			assertNull(fRows.getObject("AGE"));
			assertNull(fRows.getObject("STAMP"));
			assertFalse(fRows.next());
		}
	}

	@Test
	public void aValueOfAnotherClassThrowsAndTheQueueIsKept() throws Exception {
		MultiInsert fInsert = new MultiInsert("multiinsert/person.table");
		// putValue takes the BigDecimal; the test expects doInsert to throw, naming the class.
		fInsert.newRecord().putValue("AGE", new java.math.BigDecimal("1"));
		try {
			fInsert.doInsert();
			fail();
		} catch (RuntimeException ex) {
			assertTrue(ex.getMessage(), ex.getMessage().contains("java.math.BigDecimal"));
		}
		// The failed record stays queued, AGE being its one parameter.
		assertTrue(fInsert.getSQL().endsWith("(NULL,?,NULL,NULL,NULL,NULL)"));
	}

	@Test
	public void aBadOrMissingTableFileIsRefused() {
		for (String fFile : new String[] { "multiinsert/noTableName.table", "multiinsert/missing.table" }) {
			try {
				new MultiInsert(fFile);
				fail(fFile);
			} catch (RuntimeException ex) {
				// Both files must fail, with the file name ending the message.
				assertTrue(ex.getMessage(), ex.getMessage().endsWith("Filename=" + fFile));
			}
		}
	}
}
