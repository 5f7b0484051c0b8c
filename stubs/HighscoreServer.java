/*
 * Stand-in for the game's web highscore server, which cannot be had here: a small HTTP server on
 * 127.0.0.1 that answers /spongebob/highscore.php5 with an HTML table of the rows of the
 * highscore table, best score first, read from the database that db/start.sh starts.
 *
 * Start: java -cp <mysql-connector-java jar> stubs/HighscoreServer.java [port, default 8080]
 * The database server is read from the system property db.server (default 127.0.0.1).
 */

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.sun.net.httpserver.HttpServer;

public class HighscoreServer {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		String url = "jdbc:mysql://" + System.getProperty("db.server", "127.0.0.1") + "/hosted_thecreation_3";
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/spongebob/highscore.php5", exchange -> {
			StringBuilder html = new StringBuilder("<html><body><h1>HighScore</h1>\n<table border=\"1\">\n"
					+ "<tr><th>Name</th><th>Punkte</th></tr>\n");
			int status = 200;
			try (Connection con = DriverManager.getConnection(url, "DB_USER", "DB_PASSWORD");
					ResultSet rows = con.createStatement()
							.executeQuery("SELECT name, points FROM highscore ORDER BY points DESC")) {
				while (rows.next())
					html.append("<tr><td>").append(escape(rows.getString(1))).append("</td><td>")
							.append(rows.getInt(2)).append("</td></tr>\n");
			} catch (SQLException e) {
				status = 500;
				html.append("<tr><td colspan=\"2\">").append(escape(e.getMessage())).append("</td></tr>\n");
			}
			byte[] body = html.append("</table></body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("HighScore stand-in on http://127.0.0.1:" + port + "/spongebob/highscore.php5");
	}

	static String escape(String text) {
		return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
