/*
 * A stand-in for the app's outside web services, used by the tests and the README's start: the
 * answers. Each one is computed from the request or from the small tables below; ServiceStub
 * carries the requests here.
 */
package stubs;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import javax.imageio.ImageIO;

public final class Services {
	/** One answer: status, content type, body and (for a redirect) where to. */
	record Reply(int status, String type, byte[] body, String location) {
		static Reply text(String s) {
			return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8), null);
		}
		static Reply json(String s) {
			return new Reply(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8), null);
		}
	}

	public static final List<String> LOVE = List.of("你知道我的缺点是什么吗？是缺点你。", "今天的风有点甜，大概是因为你路过。",
			"别人的手机要充电，我只要你一句晚安就满格。", "我数学不好，算来算去心里只有你。");
	public static final List<String> INSULT = List.of("你说话之前能不能先加载一下大脑？",
			"建议你把脑子拿去保修，应该还在保质期内。", "你这逻辑，连计算器都要报错。", "你的智商和信号一样，时有时无。");
	public static final List<String> SOUP = List.of("努力不一定成功，但不努力一定很轻松。", "条条大路通罗马，可有人就住在罗马。",
			"今天解决不了的事，别着急，明天也解决不了。", "只要是石头，到哪里都不会发光。");
	public static final Map<String, String> PARCELS = Map.of(
			"YT1234567890", "【上海转运中心】快件已发出，下一站【杭州】",
			"SF1001001001", "【深圳】快件已签收，签收人：本人",
			"ZT2020202020", "【北京】快件正在派送中，派送员：张师傅");
	/** City → its weather cycle, then the low and high of its temperature. */
	public static final Map<String, String[]> CITIES = Map.of(
			"北京", new String[] {"晴,多云,小雨", "3", "12"},
			"上海", new String[] {"多云,小雨,阴", "10", "17"},
			"广州", new String[] {"阵雨,多云,晴", "18", "26"},
			"杭州", new String[] {"阴,小雨,多云", "9", "16"});
	static final Map<String, String> EN = new HashMap<>(), ZH = new HashMap<>();
	static {
		for (String p : ("hello=你好,world=世界,thanks=谢谢,good=好,morning=早上,I=我,you=你,love=爱,"
				+ "cat=猫,dog=狗,apple=苹果,book=书,water=水").split(",")) {
			String[] kv = p.split("=");
			EN.put(kv[0].toLowerCase(), kv[1]);
			ZH.put(kv[1], kv[0]);
		}
	}
	static final String ALPHABET = "fZodR9XQDSUm21yCkr6zBqiveYah8bt4xsWpHnJE7jL5VG3guMTKNPAwcF";
	static final int[] BV_AT = {11, 10, 3, 8, 4, 6};
	static final List<String> links = new ArrayList<>();

	static Reply answer(String host, String path, String query, String client) throws Exception {
		Map<String, String> q = ServiceStub.params(query);
		switch (host) {
		case "updates.example":
			return Reply.text("[版本1]" + ServiceStub.setting("version") + "[版本2][gg1]" + ServiceStub.setting("notice") + "[gg2]");
		case "update.example":
			return Reply.text("[版本1]" + ServiceStub.setting("version") + "[版本2][链接1]" + ServiceStub.setting("link")
					+ "[链接2][公告1]" + ServiceStub.setting("notice") + "[公告2]");
		case "ip.cn":
			return Reply.json("{\"ip\": \"" + client + "\", \"country\": \"本机\"}");
		case "api.uomg.com":
			return Reply.text(pick(LOVE));
		case "nmsl.shadiao.app":
			return Reply.text(pick(INSULT));
		case "soup.example":
			return Reply.text(pick(SOUP));
		case "robot.example":
			return Reply.json("{\"content\":\"" + esc(robot(q.getOrDefault("msg", "")), false) + "\"}");
		case "api.bilibili.com":
			return bilibili(path, q);
		case "i0.hdslb.com":
			return cover(path);
		case "csapi.igghelp.com": {
			String u = q.getOrDefault("url", "");
			return Reply.json(u.startsWith("http") ? "{\"code\": 200, \"msg\": \"解析成功\", \"url\": \""
					+ esc(u.replace("playwm", "play"), false) + "\"}" : "{\"code\": 201, \"msg\": \"解析失败\"}");
		}
		case "api.520yr.cn": {
			String n = q.getOrDefault("hao", "").trim();
			return Reply.json("{\"msg\":\"" + esc(n.isEmpty() ? "请输入快递单号"
					: PARCELS.getOrDefault(n, "未查询到单号" + n + "的物流信息"), false) + "\"}");
		}
		case "t1.huayi-w.cn":
			return weather(q.getOrDefault("city", "").trim());
		case "api.btstu.cn":
			return qr(q.getOrDefault("text", ""), q.getOrDefault("size", "300"));
		case "www.shortlink.example":
			return shortLink(path, q);
		case "fanyi.youdao.com": {
			String src = q.getOrDefault("i", "");
			return Reply.json("{\"type\":\"" + (src.matches(".*\\p{IsHan}.*") ? "ZH_CN2EN" : "EN2ZH_CN")
					+ "\",\"errorCode\":0,\"translateResult\":[[{\"src\":\"" + esc(src, false) + "\",\"tgt\":\""
					+ esc(translate(src), false) + "\"}]]}");
		}
		default:
			return new Reply(404, "text/plain; charset=utf-8", ("no stand-in for " + host).getBytes(StandardCharsets.UTF_8), null);
		}
	}

	static String pick(List<String> lines) {
		return lines.get(ThreadLocalRandom.current().nextInt(lines.size()));
	}

	/** A JSON string body: quotes, backslashes and control characters escaped, slashes too if asked. */
	static String esc(String s, boolean slashes) {
		StringBuilder b = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\' || (slashes && c == '/')) b.append('\\').append(c);
			else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
			else b.append(c);
		}
		return b.toString();
	}

	/** The public av→BV rule (see issue 7). */
	static String bv(long av) {
		long x = (av ^ 177451812L) + 8728348608L;
		char[] r = "BV1  4 1 7  ".toCharArray();
		for (int i = 0; i < 6; i++, x /= 58) r[BV_AT[i]] = ALPHABET.charAt((int) (x % 58));
		return new String(r);
	}

	/** BV→av by reading the rule back; -1 if it is not a BV number. */
	static long av(String bv) {
		if (bv.length() != 12) return -1;
		long x = 0;
		for (int i = 5; i >= 0; i--) {
			int d = ALPHABET.indexOf(bv.charAt(BV_AT[i]));
			if (d < 0) return -1;
			x = x * 58 + d;
		}
		long av = (x - 8728348608L) ^ 177451812L;
		return av > 0 && bv(av).equals(bv) ? av : -1;
	}

	static Reply bilibili(String path, Map<String, String> q) {
		String error = "{\"code\":-400,\"message\":\"请求错误\"}";
		if (path.endsWith("/archive/stat")) {
			String a = q.getOrDefault("aid", "").replaceFirst("^(?i)av", "");
			if (!a.matches("[0-9]{1,10}") || Long.parseLong(a) == 0) return Reply.json(error);
			long aid = Long.parseLong(a);
			return Reply.json("{\"code\":0,\"data\":{\"aid\":" + aid + ",\"bvid\":\"" + bv(aid) + "\"}}");
		}
		long aid = av(q.getOrDefault("bvid", ""));
		if (!path.endsWith("/view") || aid < 0) return Reply.json(error);
		return Reply.json("{\"code\":0,\"data\":{\"bvid\":\"" + bv(aid) + "\",\"aid\":" + aid
				+ ",\"pic\":\"http://i0.hdslb.com/bfs/archive/av" + aid + ".png\"}}");
	}

	/** The cover made for /bfs/archive/av<aid>.png: a small picture coloured from the aid. */
	static Reply cover(String path) throws Exception {
		String a = path.replaceAll(".*/av([0-9]{1,10})\\.png$", "$1");
		if (!a.matches("[0-9]+")) return new Reply(404, "text/plain", new byte[0], null);
		long aid = Long.parseLong(a);
		BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 100; y++)
			for (int x = 0; x < 160; x++)
				img.setRGB(x, y, x < 16 * (1 + aid % 9) ? (int) (aid * 2654435761L) & 0xffffff : 0xffffff - y);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return new Reply(200, "image/png", out.toByteArray(), null);
	}

	static Reply weather(String city) {
		StringBuilder b = new StringBuilder("{\"city\":\"" + esc(city, false) + "\",\"data\":[");
		String[] c = CITIES.get(city);
		for (int i = 0; c != null && i < 3; i++) {
			String[] w = c[0].split(",");
			b.append(i > 0 ? "," : "").append("{\"date\":\"").append(LocalDate.now().plusDays(i))
					.append("\",\"weather\":\"").append(w[(LocalDate.now().getDayOfYear() + i) % w.length])
					.append("\",\"temperature\":\"").append(Integer.parseInt(c[1]) + i % 2).append("~")
					.append(Integer.parseInt(c[2]) + i).append("℃\"}");
		}
		return Reply.json(b.append("]}").toString());
	}

	static Reply qr(String text, String size) throws Exception {
		int s = size.matches("[0-9]{1,4}") ? Math.max(21, Math.min(1000, Integer.parseInt(size))) : 300;
		if (text.isEmpty()) return new Reply(400, "text/plain", new byte[0], null);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, s, s,
				Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 1)), "PNG", out);
		return new Reply(200, "image/png", out.toByteArray(), null);
	}

	/** dwz.php?longurl=L files L (the decoded query value) under a code; /<code> goes back to L. */
	static Reply shortLink(String path, Map<String, String> q) {
		if (path.equals("/dwz.php")) {
			String l = q.getOrDefault("longurl", "");
			if (l.isEmpty()) return Reply.json("{\"code\":-1,\"msg\":\"请输入长网址\"}");
			int n;
			synchronized (links) {
				n = links.indexOf(l);
				if (n < 0) { links.add(l); n = links.size() - 1; }
			}
			return Reply.json("{\"code\":0,\"ae_url\":\"" + esc("http://www.shortlink.example/" + Integer.toString(n + 1296, 36), true) + "\"}");
		}
		int n = path.matches("/[0-9a-z]{3,6}") ? Integer.parseInt(path.substring(1), 36) - 1296 : -1;
		synchronized (links) {
			if (n < 0 || n >= links.size()) return new Reply(404, "text/plain", new byte[0], null);
			StringBuilder to = new StringBuilder(); // a header is ASCII: other bytes as %XX
			for (byte c : links.get(n).getBytes(StandardCharsets.UTF_8)) to.append(c > 0x20 ? String.valueOf((char) c) : String.format("%%%02X", c & 0xff));
			return new Reply(302, "text/plain", new byte[0], to.toString());
		}
	}

	/** Word by word through the two-way table; words it lacks pass through. */
	static String translate(String text) {
		StringBuilder out = new StringBuilder();
		for (int i = 0, end; i < text.length(); i = end) {
			end = i + 1;
			while (end < text.length() && ascii(text.charAt(i)) && ascii(text.charAt(end))) end++;
			for (int n = 4; n > 1 && !ascii(text.charAt(i)); n--)
				if (ZH.containsKey(text.substring(i, Math.min(text.length(), i + n)))) { end = Math.min(text.length(), i + n); break; }
			String word = text.substring(i, end), tok = ascii(word.charAt(0)) ? EN.getOrDefault(word.toLowerCase(), word)
					: ZH.getOrDefault(word, word);
			if (word.isBlank()) continue;
			char last = out.length() > 0 ? out.charAt(out.length() - 1) : ' ';
			if (Character.isLetterOrDigit(last) && Character.isLetterOrDigit(tok.charAt(0)) && (ascii(last) || ascii(tok.charAt(0)))) out.append(' ');
			out.append(tok);
		}
		return out.toString();
	}

	static boolean ascii(char c) {
		return c < 128 && Character.isLetterOrDigit(c);
	}

	/** The robot's reply: a greeting answered, otherwise the message turned round (你↔我, questions become answers). */
	static String robot(String msg) {
		msg = msg.trim();
		if (msg.isEmpty()) return "你想说点什么？";
		if (msg.matches("(?i).*(你好|hello|hi).*")) return "你好呀！我是工具箱机器人。";
		StringBuilder b = new StringBuilder();
		for (char c : msg.toCharArray()) b.append(c == '你' ? '我' : c == '我' ? '你' : c == '?' || c == '？' ? '！' : c);
		return b.toString().replace("吗", "");
	}
}
