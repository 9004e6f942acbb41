// Stand-in for the quiz's web service (URLS.webservice_path), a server that can't be had here: an
// HTTP server on loopback that answers a GET of .../KBC.php with the rows of a tab-separated
// question bank as a JSON array of objects, sent as UTF-8. The bank's first line names the
// keys; every other line is one question. Any other request gets 404.
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizWebService {

	private final HttpServer server;

	/** Starts serving the bank on a free loopback port. */
	public QuizWebService(final File bank) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				if (exchange.getRequestMethod().equals("GET")
						&& exchange.getRequestURI().getPath().endsWith("/KBC.php")) {
					byte[] body = questions(bank).getBytes(StandardCharsets.UTF_8);
					exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
					exchange.sendResponseHeaders(200, body.length);
					exchange.getResponseBody().write(body);
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			}
		});
		server.start();
	}

	/** The value for URLS.webservice_path. */
	public String path() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/Android_App/quiz/kbc/";
	}

	public void stop() {
		server.stop(0);
	}

	private static String questions(File bank) throws IOException {
		List<String> lines = Files.readAllLines(bank.toPath(), StandardCharsets.UTF_8);
		String[] keys = lines.get(0).split("\t");
		JSONArray rows = new JSONArray();
		try {
			for (String line : lines.subList(1, lines.size())) {
				if (line.isEmpty())
					continue;
				String[] cells = line.split("\t", -1);
				JSONObject row = new JSONObject();
				for (int k = 0; k < keys.length; k++)
					row.put(keys[k], cells[k]);
				rows.put(row);
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		return rows.toString();
	}
}
