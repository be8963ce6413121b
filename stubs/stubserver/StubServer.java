package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for the vendor's image host and the Twitter API, which can't be reached here. It
 * listens on this machine and points the JVM's proxy settings (http and https) at itself, so the
 * app keeps its URLs. It serves the files of a folder (stubs/www), one folder a host, and answers
 * the user timeline with that user's tweets from api.twitter.com/tweets.json there. HTTPS comes as
 * CONNECT and is answered with the certificate of the JVM's trust store (stubs/api.twitter.com.jks).
 */
public class StubServer extends Thread {
	private final File root;
	private final SSLSocketFactory tls;
	private final ServerSocket server;

	public StubServer(File root) throws Exception {
		this.root = root;
		char[] password = "stubpass".toCharArray();
		KeyStore keys = KeyStore.getInstance("JKS");
		try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			keys.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		tls = ssl.getSocketFactory();

		server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		for (String scheme : new String[] {"http", "https"}) {
			System.setProperty(scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(scheme + ".proxyPort", "" + server.getLocalPort());
		}
		setDaemon(true);
		start();
	}

	@Override
	public void run() {
		try {
			while (true) {
				final Socket socket = server.accept();
				new Thread(() -> serve(socket, null)).start();
			}
		} catch (IOException e) {
			// closed
		}
	}

	public void close() throws IOException {
		server.close();
	}

	private void serve(Socket socket, String host) {
		try (Socket s = socket) {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
			String[] request = in.readLine().split(" ");
			for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
			}
			OutputStream out = s.getOutputStream();
			if (request[0].equals("CONNECT")) {
				out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
				out.flush();
				SSLSocket tunnel = (SSLSocket) tls.createSocket(s, null, s.getPort(), true);
				tunnel.setUseClientMode(false);
				serve(tunnel, request[1].split(":")[0]);
				return;
			}
			// Through the proxy the target is an absolute URI; inside a tunnel it is a path
			URI uri = URI.create(request[1]);
			byte[] body = answer(host != null ? host : uri.getHost(), uri);
			out.write(("HTTP/1.1 " + (body != null ? "200 OK" : "404 Not Found") + "\r\nContent-Length: "
					+ (body != null ? body.length : 0) + "\r\nConnection: close\r\n\r\n").getBytes());
			if (body != null) out.write(body);
			out.flush();
		} catch (Exception e) {
			// the client sees the connection close
		}
	}

	private byte[] answer(String host, URI uri) throws IOException {
		if (uri.getPath().equals("/1/statuses/user_timeline.json")) {
			String user = uri.getQuery().replaceAll(".*screen_name=([^&]*).*", "$1");
			JsonArray timeline = new JsonArray();
			try (FileReader tweets = new FileReader(new File(root, host + "/tweets.json"))) {
				for (JsonElement tweet : JsonParser.parseReader(tweets).getAsJsonArray()) {
					if (tweet.getAsJsonObject().getAsJsonObject("user").get("screen_name").getAsString().equals(user)) {
						timeline.add(tweet);
					}
				}
			}
			return timeline.toString().getBytes("UTF-8");
		}
		File file = new File(root, host + uri.getPath());
		return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
	}
}
