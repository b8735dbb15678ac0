/*
 * Collects rows in memory and writes them with one multi-row parameterised INSERT. The constructor
 * reads a classpath resource whose first non-empty line is TableName=<name> and whose later
 * non-empty lines are column names. It also loads a connection provider that all instances share.
 * Callers get rows from newRecord and fill them with putValue, then call doInsert. doInsert builds
 * the SQL with getSQL, binds values in the same row and column order, and empties the row list on
 * success.
 */
package com.rentedex.oainterface.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// Builds and runs a single multi-row INSERT from a table/field definition file
public class MultiInsert {

	public static interface UtilConnection {
		Connection getConnection() throws SQLException;
	}

	public static interface ISQLRecord {
		void putValue(String aName, Object aValue);
	}

	/**
	 * Static, so every instance shares one provider; it is loaded only while it is still null.
	 */
	private static UtilConnection conn;

	/**
	 * Order matters: getFieldNames joins the columns that the definition file fills, so the file
	 * is read first. Field initializers run before this body, so fieldList already exists.
	 */
	public MultiInsert(String aFileName) {
		setInitPropertyFile(aFileName);
		fieldNamesSQL = getFieldNames();
		connInit("META-INF/services/rentedexOAInterface/OAInterface.b");
	}

	private List<String> fieldList = new ArrayList<String>(10);
	private String tableName;
	private String fieldNamesSQL;

	private class TPrvSQLRecord implements ISQLRecord {

		private HashMap<String, Object> fValues = new HashMap<String, Object>(
				10);

		/**
		 * Null values are dropped, so a column never set and a column set to null both become a
		 * literal NULL in the SQL and take no parameter.
		 */
		public void putValue(String aName, Object aValue) {
			if (aValue == null)
				return;
			this.fValues.put(aName, aValue);
		}
	}

	/**
	 * Rows are kept in creation order, which fixes both the VALUES groups and the parameter
	 * numbering.
	 */
	private List<TPrvSQLRecord> recordList = new ArrayList<TPrvSQLRecord>(300);

	/**
	 * A failure to load the provider is only printed; conn stays null and a later construction
	 * tries again.
	 */
	private void connInit(String connFile) {
		try {
			if (conn == null) {
				conn = (UtilConnection) Tools
						.getObject("ConnectionName", connFile);
			}
		} catch (Exception e) {
			System.out.println("配置文件加载错误!!!");
		}
	}

	/**
	 * Joins the columns with commas in file order, e.g. id and name give "id,name".
	 */
	private String getFieldNames() {
		StringBuffer fb = new StringBuffer(300);
		boolean isFirst = true;
		Iterator<String> cnt = this.fieldList.iterator();
		while (cnt.hasNext()) {
			String field = cnt.next();
			if (!isFirst)
				fb.append(",");
			else
				isFirst = false;
			fb.append(field);
		}
		return fb.toString();
	}

	/**
	 * Writes one VALUES group with "?" for each column the row holds and NULL otherwise. With
	 * columns a,b,c and a row holding a and c, the result is "(?,NULL,?)".
	 */
	private String getRecordSQL(TPrvSQLRecord aRecord) {
		StringBuffer fb = new StringBuffer(300);
		fb.append("(");
		boolean isFirst = true;
		Iterator<String> cnt = this.fieldList.iterator();
		while (cnt.hasNext()) {
			String field = cnt.next();
			if (!isFirst)
				fb.append(",");
			else
				isFirst = false;
			Object fValue = aRecord.fValues.get(field);
			if (fValue == null) {
				fb.append("NULL");
			} else {
				fb.append("?");
			}
		}
		fb.append(")");
		return fb.toString();
	}

	public String getSQL() {
		StringBuilder valueSQL = new StringBuilder(100 * (1 + recordList.size()));
		int len = recordList.size();
		for (int i = 0; i < len; i++) {
			if (i != 0)
				valueSQL.append(",\r\n");
			valueSQL.append(getRecordSQL(recordList.get(i)));
		}
		return "INSERT INTO " + tableName + " (" + this.fieldNamesSQL + ") VALUES \r\n" + valueSQL;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableName() {
		return this.tableName;
	}

	public ISQLRecord newRecord() {
		TPrvSQLRecord result = new TPrvSQLRecord();
		recordList.add(result);
		return result;
	}

	/**
	 * Walks rows and columns in the same order as getRecordSQL and skips the same null slots, so
	 * index counts only the "?" marks. Example: columns a,b; row 1 holds a, row 2 holds a and b;
	 * the SQL is (?,NULL),(?,?) and indices 1,2,3 go to row1.a, row2.a, row2.b.
	 */
	private void prepareParamter(PreparedStatement aPs) throws SQLException {
		int index = 0;
		Iterator<TPrvSQLRecord> cnt = recordList.iterator();
		while (cnt.hasNext()) {
			TPrvSQLRecord record = cnt.next();
			Iterator<String> cnt1 = fieldList.iterator();
			while (cnt1.hasNext()) {
				String field = cnt1.next();
				Object fvalue = record.fValues.get(field);
				if (fvalue == null)
					continue;
				index++;
				// Only these six types bind; any other value class aborts with a RuntimeException
				// before the update runs.
				if (fvalue instanceof String) {
					aPs.setString(index, (String) fvalue);
				} else if (fvalue instanceof Integer) {
					aPs.setInt(index, (Integer) fvalue);
				} else if (fvalue instanceof Long) {
					aPs.setLong(index, (Long) fvalue);
				} else if (fvalue instanceof Double) {
					aPs.setDouble(index, (Double) fvalue);
				} else if (fvalue instanceof java.sql.Date) {
					aPs.setDate(index, (java.sql.Date) fvalue);
				} else if (fvalue instanceof java.sql.Timestamp) {
					aPs.setTimestamp(index, (java.sql.Timestamp) fvalue);
				} else {
					throw new RuntimeException("未知的数据类型,无法存储到数据库中!classType=" + fvalue.getClass().getName());
				}
			}
		}
	}

	/**
	 * With no rows it returns without asking for a connection.
	 */
	public void doInsert() throws SQLException {
		if (recordList.size() <= 0)
			return;
		Connection con = conn.getConnection();
		try {
			PreparedStatement ps = con.prepareStatement(getSQL());
			try {
				prepareParamter(ps);
				ps.executeUpdate();
				// Rows are cleared only after the update succeeds, so after an exception they
				// remain for another doInsert.
				clear();
			} finally {
				ps.close();
			}
		} finally {
			con.close();
		}
	}

	public void clear() {
		recordList.clear();
	}

	private void setInitPropertyFile(String initPropertyFile) {
		try {
			InputStream fileIn = this.getClass().getClassLoader()
					.getResourceAsStream(initPropertyFile);
			if (fileIn == null)
				throw new RuntimeException("配置文件不存在,Filename=" + initPropertyFile);
			BufferedReader fin;
			try {
				fin = new BufferedReader(new InputStreamReader(fileIn), 8192);
				String readLine = "";
				this.fieldList.clear();
				this.tableName = null;
				while (readLine != null) {
					readLine = fin.readLine();
					// Blank lines are skipped anywhere; after a null the while test ends the loop.
					if ((readLine == null) || (readLine.equals(""))) {
						continue;
					}
					if (this.tableName == null) {
						// The line must split into exactly two parts with the key TableName in any
						// case, so a value containing '=' is rejected.
						String[] sp1 = readLine.split("=");
						if ((sp1.length == 2)
								&& (sp1[0].equalsIgnoreCase("TableName"))) {
							this.tableName = sp1[1];
						} else {
							throw new RuntimeException("配置文件格式不正确,没有TableName定义,Filename=" + initPropertyFile);
						}
					} else {
						// Column lines are taken verbatim, without trimming.
						this.fieldList.add(readLine);
					}
				}
			} finally {
				fileIn.close();
			}
		} catch (Exception ex) {
			// Checked exceptions such as IOException are wrapped, so callers see only
			// RuntimeException.
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}
}
