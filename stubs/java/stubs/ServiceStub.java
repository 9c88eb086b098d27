/*
 * A stand-in for the app's outside web services, used by the tests and the README's start.
 * It is an HTTP proxy on 127.0.0.1 (port: system property stubs.port, default 18080): the app's
 * HttpURLConnection reaches it through the JDK's proxy properties, sends plain http as
 * absolute-URI requests and https as CONNECT host:443, after which this side speaks TLS with the
 * key in stubs/stubs.p12. Services computes the answers.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class ServiceStub {
	private static boolean started;
	private static SSLContext tls;

	/**
	 * Publishes what the update services answer (null: the default) in system properties
	 * stubs.version ("1", the app's versionCode), stubs.link and stubs.notice (""), read on each
	 * request, so a copy of this class in Robolectric's sandbox sees the same settings.
	 */
	public static void publish(String version, String link, String notice) {
		String[] names = {"version", "link", "notice"}, values = {version, link, notice};
		for (int i = 0; i < 3; i++) {
			if (values[i] == null) System.clearProperty("stubs." + names[i]);
			else System.setProperty("stubs." + names[i], values[i]);
		}
	}

	static String setting(String name) {
		String dflt = switch (name) {
		case "version" -> "1";
		case "link" -> "https://update.example/box/download";
		default -> "";
		};
		return System.getProperty("stubs." + name, dflt);
	}

	/** Starts the stand-in once per JVM in a daemon thread; a port already bound counts as running. */
	public static synchronized void start() {
		if (started) return;
		ServerSocket server;
		try {
			server = new ServerSocket();
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("stubs.port", 18080)));
		} catch (BindException e) {
			started = true;
			return;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		ServerSocket listening = server;
		daemon(() -> {
			while (true) {
				try {
					Socket s = listening.accept();
					daemon(() -> serve(s));
				} catch (IOException e) {
					return;
				}
			}
		});
		started = true;
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("stand-in services on 127.0.0.1:" + Integer.getInteger("stubs.port", 18080));
		Thread.currentThread().join();
	}

	private static void daemon(Runnable r) {
		Thread t = new Thread(r, "stubs");
		t.setDaemon(true);
		t.start();
	}

	/** One connection: a plain request, or CONNECT then one request inside TLS. */
	private static void serve(Socket s) {
		try (Socket socket = s) {
			String client = socket.getInetAddress().getHostAddress();
			String[] head = readHead(socket.getInputStream());
			String line = head[0], host = header(head, "host");
			String method = line.substring(0, line.indexOf(' ')), target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
			Socket inner = socket;
			if (method.equals("CONNECT")) {
				OutputStream out = socket.getOutputStream();
				out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				out.flush();
				SSLSocket ssl = (SSLSocket) tls().getSocketFactory().createSocket(socket, null, socket.getPort(), false);
				ssl.setUseClientMode(false);
				inner = ssl;
				host = target;
				head = readHead(ssl.getInputStream());
				line = head[0];
				target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
				host = header(head, "host") != null ? header(head, "host") : host;
			}
			if (target.matches("(?i)https?://.*")) {
				target = target.substring(target.indexOf("//") + 2);
				int slash = target.indexOf('/') < 0 ? target.length() : target.indexOf('/');
				host = target.substring(0, slash);
				target = slash < target.length() ? target.substring(slash) : "/";
			}
			host = host == null ? "" : host.replaceFirst(":[0-9]+$", "").toLowerCase();
			int q = target.indexOf('?');
			String path = q < 0 ? target : target.substring(0, q), query = q < 0 ? "" : target.substring(q + 1);
			Services.Reply r;
			try {
				r = Services.answer(host, path, query, client);
			} catch (Exception e) {
				r = new Services.Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
			}
			String reply = "HTTP/1.1 " + r.status() + (r.status() == 200 ? " OK" : r.status() == 302 ? " Found" : " Error")
					+ "\r\nContent-Type: " + r.type() + "\r\nContent-Length: " + r.body().length
					+ (r.location() != null ? "\r\nLocation: " + r.location() : "") + "\r\nConnection: close\r\n\r\n";
			OutputStream out = inner.getOutputStream();
			out.write(reply.getBytes(StandardCharsets.UTF_8));
			out.write(r.body());
			out.flush();
			inner.close();
		} catch (Exception e) {
			// a connection that went away or spoke something else: nothing to answer
		}
	}

	/** The request line and header lines, read as UTF-8 up to the blank line. */
	private static String[] readHead(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int c, last = 0; (c = in.read()) != '\n' || last != '\n'; last = c == '\r' ? last : c) {
			if (c < 0) throw new IOException("closed");
			b.write(c);
		}
		return b.toString(StandardCharsets.UTF_8).trim().split("\r?\n");
	}

	private static String header(String[] head, String name) {
		for (int i = 1; i < head.length; i++)
			if (head[i].toLowerCase().startsWith(name + ":")) return head[i].substring(name.length() + 1).trim();
		return null;
	}

	private static synchronized SSLContext tls() throws Exception {
		if (tls == null) {
			char[] pass = "changeit".toCharArray();
			KeyStore ks = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore",
					System.getProperty("javax.net.ssl.trustStore", "stubs/stubs.p12")))) {
				ks.load(in, pass);
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, pass);
			tls = SSLContext.getInstance("TLS");
			tls.init(kmf.getKeyManagers(), null, null);
		}
		return tls;
	}

	/** A query's parameters, %XX and + decoded as UTF-8 (raw non-ASCII characters kept). */
	static Map<String, String> params(String query) {
		Map<String, String> m = new HashMap<>();
		for (String p : query.split("&")) {
			int eq = p.indexOf('=');
			if (eq > 0) m.putIfAbsent(decode(p.substring(0, eq)), decode(p.substring(eq + 1)));
		}
		return m;
	}

	static String decode(String s) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '%' && i + 2 < s.length() && s.substring(i + 1, i + 3).matches("[0-9A-Fa-f]{2}")) {
				b.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
				i += 2;
			} else if (c == '+') {
				b.write(' ');
			} else {
				int cp = s.codePointAt(i);
				b.writeBytes(new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8));
				i += Character.charCount(cp) - 1;
			}
		}
		return b.toString(StandardCharsets.UTF_8);
	}
}
