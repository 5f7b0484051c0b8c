/*
 * Checks DB_connect against a live database: it creates a uniquely named table, inserts one row,
 * reads it back over the static DB_connect.con that the constructor call is expected to open, and
 * always drops the table afterwards.
 */
package com.lorbelor.spongebob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;

import org.junit.Test;

public class DB_connectTest {

	@Test
	public void tabelleAnlegenUndZeileEinfuegen() throws Exception {
		DB_connect db = new DB_connect(System.getProperty("db.server"), "hosted_thecreation_3", "DB_USER", "DB_PASSWORD");
		// The nanoTime suffix keeps tables from separate runs apart.
		String tabelle = "test_" + System.nanoTime();

		db.createTable(tabelle, "(name VARCHAR(20), points INT)");
		try {
			// Column list and values go in as raw SQL fragments, each with its own leading space.
			db.insertRow(tabelle, " (name,points)", " VALUES ('Anna', 7)");

			ResultSet zeile = DB_connect.con.createStatement().executeQuery("SELECT name, points FROM " + tabelle);
			assertTrue(zeile.next());
			assertEquals("Anna", zeile.getString(1));
			assertEquals(7, zeile.getInt(2));
			// Exactly one row must exist.
			assertFalse(zeile.next());
		} finally {
			// Runs even when an assertion fails.
			DB_connect.con.createStatement().execute("DROP TABLE " + tabelle);
		}
	}
}
