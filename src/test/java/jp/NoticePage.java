/*
 * Serves notice pages to a NoticeTask over a loopback HTTP server and builds each page from the
 * task itself. It reads the task's Java source to learn which decoder class and arguments decode
 * each table offset, then calls that decoder on the task's static short[] table. For setting names
 * it also passes the result through the task's static decrypt method. Tests edit values or body,
 * call serve() to rebuild the page, and read requests to count fetches.
 */
package jp;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: a local HTTP server and notice pages built at run time from a NoticeTask's own
 * calls (its decoder on its table with the arguments its source passes, then its decrypt method).
 */
public class NoticePage {
    // offsets in every task's table of the names of its settings, in page order
    public static final int STATUS = 526, REPEAT = 550, ID = 574, FORCE = 607, OUTSIDE = 631, STYLE = 675,
            DIM = 699, TITLE = 743, TITLE_COLOR = 767, MESSAGE = 791, MESSAGE_COLOR = 815,
            POS_SHOWN = 839, POS_TEXT = 863, POS_COLOR = 907, POS_ACTION = 951,
            NEG_SHOWN = 995, NEG_TEXT = 1019, NEG_COLOR = 1063, NEG_ACTION = 1107,
            NEU_SHOWN = 1151, NEU_TEXT = 1175, NEU_COLOR = 1219, NEU_ACTION = 1263;

    private final Class<?> task;
    private final String source;
    private final short[] table;
    private final Method decrypt;
    /**
     * Setting values keyed by table offset. The TreeMap keeps them in ascending offset order,
     * which is the page order of the constants above.
     */
    public final Map<Integer, String> values = new TreeMap<>();
    /**
     * Read by the server's thread, so it is volatile. An empty body is sent with no content.
     */
    public volatile String body;
    public volatile int requests;
    private final HttpServer server;

    public NoticePage(Class<?> task) throws Exception {
        this.task = task;
        // The path is relative to the working directory, so the tests must run from the project
        // root that holds src/main/java.
        source = new String(Files.readAllBytes(Paths.get("src/main/java", task.getName().replace('.', '/') + ".java")),
                StandardCharsets.UTF_8);
        short[] t = null;
        Method m = null;
        // Keeps the last short[] field found. get(null) needs that field to be static.
        for (Field f : task.getDeclaredFields()) {
            if (f.getType() == short[].class) {
                f.setAccessible(true);
                t = (short[]) f.get(null);
            }
        }
        for (Method d : task.getDeclaredMethods()) {
            if (d.getName().startsWith("decrypt") && Modifier.isStatic(d.getModifiers())
                    && d.getParameterCount() == 1 && d.getParameterTypes()[0] == String.class) {
                d.setAccessible(true);
                m = d;
            }
        }
        table = t;
        decrypt = m;
        values.put(STATUS, "on");
        values.put(ID, "7");
        values.put(TITLE, "Maintenance");
        values.put(TITLE_COLOR, "#112233");
        values.put(MESSAGE, "Back at <b>noon</b>.");
        values.put(MESSAGE_COLOR, "#445566");
        values.put(POS_TEXT, "OK");
        values.put(NEG_TEXT, "Later");
        values.put(NEU_TEXT, "More");
        for (int color : new int[] {POS_COLOR, NEG_COLOR, NEU_COLOR}) {
            values.put(color, "#aa0000");
        }
        // These settings appear on the page with empty values unless a test puts a value in.
        for (int other : new int[] {REPEAT, FORCE, OUTSIDE, STYLE, DIM, POS_SHOWN, POS_ACTION, NEG_SHOWN,
                NEG_ACTION, NEU_SHOWN, NEU_ACTION}) {
            values.put(other, "");
        }
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One handler covers every path, so any url on this port, /notice included, gets the
        // current body.
        server.createContext("/", exchange -> {
            requests++;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer to send no body, which is used when body is empty.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The string at offset, through the decoder and arguments that the task's source uses there. */
    public String plain(int offset) throws Exception {
        // Matches the first call in the source of the form name.decode(arg, offset, n, m), with
        // spaces allowed. The commas on both sides keep offset 526 from matching inside 1526 or
        // 5260. Group 1 is the decoder name, and groups 2 and 3 are its last two arguments.
        Matcher call = Pattern.compile("([\\w.]+)\\.decode\\(\\s*\\w+\\s*,\\s*" + offset
                + "\\s*,\\s*(\\d+)\\s*,\\s*(-?\\d+)\\s*\\)").matcher(source);
        if (!call.find()) {
            throw new IllegalArgumentException("no decode at " + offset);
        }
        String name = call.group(1);
        Matcher imported = Pattern.compile("import ([\\w.]+\\." + name + ");").matcher(source);
        // A dotted name is used as it is. Otherwise the name comes from its import line, and
        // failing that from the task's own package.
        String decoder = name.contains(".") ? name : imported.find() ? imported.group(1)
                : task.getPackage().getName() + "." + name;
        return (String) Class.forName(decoder).getMethod("decode", short[].class, int.class, int.class, int.class)
                .invoke(null, table, offset, Integer.parseInt(call.group(2)), Integer.parseInt(call.group(3)));
    }

    /** The string at offset, opened by the task's decrypt method as its source does. */
    public String opened(int offset) throws Exception {
        return (String) decrypt.invoke(null, plain(offset));
    }

    /** A page holding the settings block with the current values. */
    public String page() throws Exception {
        // The block starts with one opened string. Then, for each setting in offset order, it
        // holds the setting's name twice around its value, joined by plain separators. A setting
        // absent from values is simply left out.
        StringBuilder block = new StringBuilder(opened(399));
        for (Map.Entry<Integer, String> e : values.entrySet()) {
            String name = opened(e.getKey());
            block.append(plain(2107)).append(name).append(plain(2108)).append(e.getValue())
                    .append(plain(2109)).append(name).append(plain(2111));
        }
        return "<html><body><p>" + opened(203) + opened(247) + "</p>\n" + block + opened(355) + "\n</body></html>";
    }

    /** Serves the current page and gives its url. */
    public String serve() throws Exception {
        // body is a snapshot, so later changes to values show only after the next serve().
        body = page();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/notice";
    }

    /** The url with the task's error-display prefix in place of its scheme's start. */
    public String debugUrl() throws Exception {
        // Keeps the url after its first plain(44).length() characters and puts plain(39) in front
        // of them.
        return plain(39) + url().substring(plain(44).length());
    }

    public void stop() {
        server.stop(0);
    }
}
