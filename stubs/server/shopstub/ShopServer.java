/*
 * Stand-in for the shop server that the app posts to at http://www.shop.example/?/app/...
 * Only the paths that the app's jobs call. It keeps its state in memory, loaded from a seed file
 * (the first argument, else stubs/seed.json), and computes every answer from that state:
 * {"code":200,"data":...} or {"code":N,"msg":"..."}. It listens on 127.0.0.1 port 80, and on port
 * 443 over https with the certificate of javax.net.ssl.keyStore, where alone it takes a sign-in's
 * password; stubs/hosts points www.shop.example there.
 */
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.SSLContext;

public class ShopServer {
	/** The seed's lists and objects, changed by the calls. */
	public final JsonObject state;
	/** uid to the code of that user's current sign-in. */
	private final Map<String, String> codes = new HashMap<String, String>();
	private final HttpServer server;
	private final HttpsServer secure;

	public static void main(String[] args) throws IOException, GeneralSecurityException {
		start(args.length > 0 ? args[0] : "stubs/seed.json");
	}

	public static ShopServer start(String seedFile) throws IOException, GeneralSecurityException {
		return new ShopServer(seedFile);
	}

	private ShopServer(String seedFile) throws IOException, GeneralSecurityException {
		state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8))
				.getAsJsonObject();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", this::handle);
		server.start();
		secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		secure.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		secure.createContext("/", this::handle);
		secure.start();
	}

	public void stop() {
		server.stop(0);
		secure.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> par = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				par.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		String query = String.valueOf(exchange.getRequestURI().getRawQuery());
		boolean plain = !(exchange instanceof HttpsExchange) && query.startsWith("/app/user/userLogin");
		JsonObject answer = query.startsWith("/app/") && !plain ? answer(query.substring(5), par) : null;
		byte[] out = (answer == null ? "not found" : answer.toString()).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	private synchronized JsonObject answer(String path, Map<String, String> par) {
		JsonObject user = find("users", "uid", par.get("yhid"));
		if (par.containsKey("code") && par.containsKey("yhid")
				&& (user == null || !par.get("code").equals(codes.get(par.get("yhid"))))) {
			return fail(302, "账号已在其他设备登录");
		}
		switch (path) {
		case "mobile/prompt":
			return ok(state.get("prompt"));
		case "mobile/find":
		case "mobile/category":
			String list = path.substring("mobile/".length());
			return state.has(list) ? ok(state.get(list)) : fail(400, "暂无数据");
		case "user/userLogin":
			return login(par.get("mobile"), par.get("password"));
		case "home/share":
			if (user == null) {
				return fail(400, "用户不存在");
			}
			JsonObject share = state.getAsJsonObject("share").deepCopy();
			share.addProperty("url", share.get("url").getAsString() + user.get("uid").getAsString());
			return ok(share);
		}
		if (!path.matches("home/(myhome|orderlist|exchange_money|accomplish|present)")) {
			return null;
		}
		if (user == null || !par.containsKey("code")) {
			return fail(302, "请先登录");
		}
		String uid = par.get("yhid");
		JsonArray records = new JsonArray();
		JsonObject record = null;
		for (JsonElement element : state.getAsJsonArray("records")) {
			JsonObject r = element.getAsJsonObject();
			if (uid.equals(text(r, "uid"))) {
				records.add(r);
				if (text(r, "id").equals(par.get("id"))
						|| path.equals("home/exchange_money") && text(r, "shopid").equals(par.get("shopid"))) {
					record = r;
				}
			}
		}
		switch (path) {
		case "home/myhome":
			JsonObject home = user.deepCopy();
			home.remove("password");
			return ok(home);
		case "home/orderlist":
			if (!par.containsKey("id")) {
				return ok(records);
			}
			return record == null ? fail(400, "没有这条中奖记录") : ok(record);
		case "home/exchange_money":
			if (record == null || !"1".equals(text(record, "is_exchange")) || !text(record, "dizhi_time").isEmpty()
					|| "1".equals(text(record, "exchange_status"))) {
				return fail(400, "没有可兑换的商品");
			}
			record.addProperty("exchange_status", "1");
			record.addProperty("dizhi_time", now());
			user.addProperty("money", new BigDecimal(text(user, "money")).add(new BigDecimal(text(record, "exchange_money")))
					.toPlainString());
			return message("兑换成功");
		case "home/accomplish":
			if (record == null || text(record, "paifa_time").isEmpty() || !text(record, "wancheng_time").isEmpty()) {
				return fail(400, "该订单不能确认收货");
			}
			record.addProperty("wancheng_time", now());
			record.addProperty("sdwc_time", "");
			return message("确认收货成功");
		case "home/present":
			JsonObject receiver = find("users", "uid", par.get("acceptid"));
			if (record == null || !text(record, "shopid").equals(par.get("shopid"))) {
				return fail(400, "没有这条中奖记录");
			}
			if (receiver == null || !text(receiver, "mobile").equals(par.get("mobile"))) {
				return fail(400, "用户ID与手机号不匹配");
			}
			record.addProperty("uid", text(receiver, "uid"));
			return message("转赠成功");
		default:
			return null;
		}
	}

	/** A match starts a new sign-in, so the code of an older one is refused from then on. */
	private JsonObject login(String mobile, String password) {
		JsonObject user = find("users", "mobile", mobile);
		if (user == null || !text(user, "password").equals(password)) {
			return fail(400, "手机号或密码错误");
		}
		String code = UUID.randomUUID().toString().replace("-", "");
		codes.put(text(user, "uid"), code);
		JsonObject data = new JsonObject();
		data.addProperty("uid", text(user, "uid"));
		data.addProperty("code", code);
		return ok(data);
	}

	private JsonObject find(String list, String key, String value) {
		for (JsonElement element : state.getAsJsonArray(list)) {
			if (text(element.getAsJsonObject(), key).equals(value)) {
				return element.getAsJsonObject();
			}
		}
		return null;
	}

	private static String text(JsonObject object, String key) {
		return object.has(key) ? object.get(key).getAsString() : "";
	}

	private static String now() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	private static JsonObject ok(JsonElement data) {
		JsonObject answer = new JsonObject();
		answer.addProperty("code", 200);
		answer.add("data", data);
		return answer;
	}

	private static JsonObject message(String msg) {
		return fail(200, msg);
	}

	private static JsonObject fail(int code, String msg) {
		JsonObject answer = new JsonObject();
		answer.addProperty("code", code);
		answer.addProperty("msg", msg);
		return answer;
	}
}
