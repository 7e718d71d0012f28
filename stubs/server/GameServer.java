/*
 * A stand-in for the game's server, which is not rebuilt: the JDK's HTTP server with the accounts
 * in memory. It answers only the requests that UserFunctions and DownLoadHS send, every value a
 * JSON string. The URLs in the game stay; start the game's JVM with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT to send them here.
 *
 * Run: java stubs/server/GameServer.java [PORT]   (default 8099)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer {
	/** Accounts by uid, each with the fields the game sent. */
	public final Map<String, Map<String, String>> accounts = new LinkedHashMap<>();
	private final HttpServer http;

	public GameServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> request = new LinkedHashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2)
				request.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		byte[] reply = json(answer(request)).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	synchronized Map<String, String> answer(Map<String, String> request) {
		String tag = String.valueOf(request.remove("tag"));
		Map<String, String> reply = new LinkedHashMap<>();
		reply.put("success", "0");
		Map<String, String> account = accounts.get(request.get("uid"));
		switch (tag) {
		case "registernew":
			String uid = Integer.toString(accounts.size() + 1);
			request.put("level", "1");
			accounts.put(uid, request);
			reply.put("success", "1");
			reply.put("uid", uid);
			break;
		case "getuid": // the uid sent is the install id
			for (Map.Entry<String, Map<String, String>> entry : accounts.entrySet()) {
				if (entry.getValue().get("androidid").equals(request.get("uid"))) {
					reply.put("success", "1");
					reply.put("uid", entry.getKey());
					for (String key : new String[] {"name", "exp", "coins", "level"})
						reply.put(key, entry.getValue().get(key));
				}
			}
			break;
		case "update":
		case "test":
			if (account != null) {
				account.putAll(request);
				reply.put("success", "1");
			}
			break;
		case "highscore":
			List<Map<String, String>> ranks = new ArrayList<>(accounts.values());
			ranks.sort((a, b) -> Integer.parseInt(b.get("level")) - Integer.parseInt(a.get("level")));
			int number = Integer.parseInt(request.get("number"));
			if (number < ranks.size()) {
				reply.put("success", "1");
				reply.put("Name", ranks.get(number).get("name"));
				reply.put("Level", ranks.get(number).get("level"));
			}
			break;
		}
		return reply;
	}

	static String json(Map<String, String> values) {
		StringBuilder out = new StringBuilder("{");
		for (Map.Entry<String, String> entry : values.entrySet()) {
			if (out.length() > 1)
				out.append(',');
			out.append(quote(entry.getKey())).append(':').append(quote(entry.getValue()));
		}
		return out.append('}').toString();
	}

	static String quote(String text) {
		return '"' + String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	public static void main(String[] args) throws IOException {
		GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
		System.out.println("Game server stand-in on 127.0.0.1:" + server.port());
	}
}
