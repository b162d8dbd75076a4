/*
 * Stand-in of the park's events feed server, which can't be had here (see README.md). It keeps
 * the event categories and events of a plain data file, read once at its start, and answers the
 * two feed paths that ServerComunicator builds, GET or POST, with the XML of one language's rows:
 *   /<lang>/terms/2                        the event categories (<term> elements)
 *   /it/gransasso/feed/xml/events/<lang>   the events (<event> elements)
 * Start: java stubs/src/eventi/ServerEventi.java stubs/eventi.txt [port, 8080 by default]
 *
 * The data file holds records separated by blank lines. A record opens with [term] or [event]
 * and has one "name=value" line per field; the names are the feed's element names, lang among
 * them. Lines starting with # are comments.
 */
package eventi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServerEventi {
	private static final Pattern TERMS = Pattern.compile("/([a-z]+)/terms/2");
	private static final Pattern EVENTS = Pattern.compile("/it/gransasso/feed/xml/events/([a-z]+)");

	/** A record of the data file: its kind (term or event) and its fields in file order. */
	static class Record {
		final String tipo;
		final Map<String, String> campi = new LinkedHashMap<String, String>();

		Record(String tipo) {
			this.tipo = tipo;
		}
	}

	static List<Record> leggi(Path dati) throws IOException {
		List<Record> records = new ArrayList<Record>();
		Record corrente = null;
		for (String riga : Files.readAllLines(dati, StandardCharsets.UTF_8)) {
			riga = riga.trim();
			if (riga.isEmpty() || riga.startsWith("#")) {
				continue;
			}
			if (riga.startsWith("[") && riga.endsWith("]")) {
				corrente = new Record(riga.substring(1, riga.length() - 1));
				records.add(corrente);
			} else if (corrente != null && riga.contains("=")) {
				int uguale = riga.indexOf('=');
				corrente.campi.put(riga.substring(0, uguale).trim(), riga.substring(uguale + 1).trim());
			} else {
				throw new IOException("Riga fuori da un record: " + riga);
			}
		}
		return records;
	}

	/** The feed of one kind and language: <tipo>s holding one <tipo> element per record. */
	static String feed(List<Record> records, String tipo, String lang) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + tipo + "s>\n");
		for (Record record : records) {
			if (!record.tipo.equals(tipo) || !lang.equals(record.campi.get("lang"))) {
				continue;
			}
			xml.append("<").append(tipo).append(">");
			for (Map.Entry<String, String> campo : record.campi.entrySet()) {
				xml.append("<").append(campo.getKey()).append(">").append(escape(campo.getValue()))
						.append("</").append(campo.getKey()).append(">");
			}
			xml.append("</").append(tipo).append(">\n");
		}
		return xml.append("</").append(tipo).append("s>\n").toString();
	}

	private static String escape(String testo) {
		return testo.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** Starts the server on 127.0.0.1 at the given port (0: a free one) with the data file's records. */
	public static HttpServer avvia(int porta, Path dati) throws IOException {
		final List<Record> records = leggi(dati);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
		server.createContext("/", (HttpExchange scambio) -> {
			String path = scambio.getRequestURI().getPath();
			Matcher terms = TERMS.matcher(path);
			Matcher events = EVENTS.matcher(path);
			String risposta = null;
			if (terms.matches()) {
				risposta = feed(records, "term", terms.group(1));
			} else if (events.matches()) {
				risposta = feed(records, "event", events.group(1));
			}
			scambio.getRequestBody().readAllBytes();
			byte[] corpo = (risposta != null ? risposta : "Non trovato: " + path).getBytes(StandardCharsets.UTF_8);
			scambio.getResponseHeaders().set("Content-Type", risposta != null ? "text/xml; charset=UTF-8" : "text/plain");
			scambio.sendResponseHeaders(risposta != null ? 200 : 404, corpo.length);
			try (OutputStream out = scambio.getResponseBody()) {
				out.write(corpo);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			System.err.println("Uso: java stubs/src/eventi/ServerEventi.java <file dati> [porta]");
			System.exit(2);
		}
		HttpServer server = avvia(args.length > 1 ? Integer.parseInt(args[1]) : 8080, Paths.get(args[0]));
		System.out.println("Feed eventi su http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}
}
