package com.lorbelor.spongebob;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/** 
 * @param Diese Klasse stellt bei der Erzeugung eines Objekts der Klasse einen Verbindung zu einer 
 * mysql Datenbank her.
 *
 */
public class DB_connect
{
	/**
	 * Static, so every new DB_connect replaces the connection; Board reads it directly from here.
	 */
	public static Connection con;

	/**
	 * @param server 				.: 	gibt den Host der mysql Datenbank an, und einen Port :.
	 * @param db_name 				.: 	gibt den Namen der Datenbank an die mit dem Host verbunden werden soll :.
	 * @param user 					.: 	gibt den Benutzernamen des Mysql Accounts an :.
	 * @param password 				.: 	gibt das Passwort des Useraccounts an :.
	 */
	public DB_connect(String server, String db_name,
			String user, String password) throws Exception
	{
		try { 
		
			try {
				// Loading the driver class registers it with DriverManager before connecting.
				Class.forName("org.gjt.mm.mysql.Driver"); 
				con = DriverManager.getConnection("jdbc:mysql://" + server + "/" 
						+ db_name, user, password); 
			}

			catch (SQLException E) { 
				// The failure is printed and passed on, so no caller goes on without a connection.
				System.out.println("Verbindung ist fehlgeschlagen: " + E.getMessage()); 
				throw E;
			}
			}

			catch (ClassNotFoundException E) { 
				System.out.println("Treiber kann nicht geladen werden: " + E.getMessage()); 
				throw E;
			}
	}
	/**
	 * @param name 					.: 	gibt den Namen der Tabelle an :.
	 * @param parameter 			.: 	geben die Spalten in der Tabelle an. Z.B.: '(campus_id INT AUTO_INCREMENT PRIMARY KEY,'
	 * <p>																	   'campus varchar(9) )' :.
	 */
	public void createTable(String name, String parameter)
	throws SQLException 
	{
		Statement st = con.createStatement(); 
		// Name and parameter go into the SQL text as given, so they must form a valid table
		// definition.
		st.execute("create table " + name + " " + parameter); 
		st.close();
	}
	/**

	 * @param name 					.: 	gibt den Namen der Tabelle an :.
	 * @param dest 					.: 	gibt an in welche Felder der Tabelle die Daten gespeichert werden sollen. Z.B.: 
	 * <p>						'(campus,kapa,bericht)'  :.
	 * @param value 				.: 	Gibt den Datensatz an. Z.B.: INSERT INTO table_name 'dest' VALUES 'value' :.
	 */
	public void insertRow(String name, String dest, String value)
	throws Exception 
	{
		Statement st = con.createStatement(); 
		// Nothing is put between name, dest and value, so value must bring its own leading space
		// and VALUES keyword.
		st.execute("INSERT INTO " + name + dest + value); 
		st.close();
	}
}
