package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's content server (templates, template categories, sticker and background
 * catalogues, and their images), which these machines cannot reach. Runs and tests point the JVM's
 * http.proxyHost/http.proxyPort at it, so the app's URLs stay as written: a proxied request line
 * carries the absolute URL, and this server answers by the URL's path whatever the host.
 * <p>
 * Every answer is computed from a data folder (stubs/content-data):
 * <pre>
 *   stickers/&lt;title&gt;/&lt;image&gt;      POST /api/sticker            {"images":[{"title","images":[{"imagePath"}]}]}
 *   backgrounds/&lt;title&gt;/&lt;image&gt;   POST /api/backgroundlatest   (same shape)
 *   templates/&lt;id&gt;_&lt;name&gt;/&lt;postId&gt;.json (+ &lt;postId&gt;.png, its thumbnail)
 *                                    POST /api/key       {"key"}
 *                                    POST /api/category  {"categories":[{"id","name","thumbInfoList":[{"postId","ratio","proStatus","thumbUrl"}]}]}
 *                                    POST /api/poster    {"templates":[{"texts","stickers","ratio","image","templateId"}]}
 *   any other file                   GET /uploads/&lt;path&gt; or GET /&lt;path&gt; (e.g. /sizebg/size_1_1.png)
 * </pre>
 * Image paths are relative to the data folder (the client puts its uploads URL before them); a
 * template JSON names its ratio, proStatus, background (a data-folder path, answered as an absolute
 * URL on the host the client asked), texts and stickers (sticker images relative to the uploads URL).
 * Form fields: device must be "1"; key must be the one /api/key issued; package, when sent, must be
 * the app's; cat_id "0" or absent means every category; ratio "" or "0" or absent means every ratio.
 * A request that breaks these, or names an unknown category or post, gets an HTTP error, which
 * sends the client down its error path.
 */
public class ContentServer {
    public static final String APP_PACKAGE = "com.dorratra.designer.creator";

    private final File dataDir;
    private final String key = UUID.randomUUID().toString();

    private ContentServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Usage: ContentServer [port] [data folder]; defaults 8080 and stubs/content-data. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/content-data");
        HttpServer server = start(port, dir);
        System.out.println("Content server on 127.0.0.1:" + server.getAddress().getPort() + " serving " + dir.getAbsolutePath());
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one); stop it with stop(0). */
    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ContentServer content = new ContentServer(dataDir.getAbsoluteFile());
        server.createContext("/", content::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            if (path.startsWith("/api/")) {
                Map<String, String> form = formFields(exchange);
                String host = uri.getHost() != null ? uri.getAuthority() : exchange.getRequestHeaders().getFirst("Host");
                String uploads = "http://" + host + "/uploads/";
                Object answer = answer(path.substring("/api/".length()), form, uploads);
                send(exchange, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                serveFile(exchange, path.startsWith("/uploads/") ? path.substring("/uploads/".length()) : path.substring(1));
            }
        } catch (HttpError e) {
            String body = Json.write(obj("error", e.getMessage()));
            send(exchange, e.status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8", "{\"error\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(String request, Map<String, String> form, String uploads) throws IOException {
        if (!"1".equals(form.get("device"))) {
            throw new HttpError(400, "device must be 1");
        }
        if (form.containsKey("package") && !APP_PACKAGE.equals(form.get("package"))) {
            throw new HttpError(404, "no content for package " + form.get("package"));
        }
        switch (request) {
            case "sticker":
                return obj("images", catalogue("stickers"));
            case "backgroundlatest":
                return obj("images", catalogue("backgrounds"));
            case "key":
                return obj("key", key);
            case "category":
                checkKey(form);
                return obj("categories", categories(form.get("cat_id"), form.get("ratio"), uploads));
            case "poster":
                checkKey(form);
                return obj("templates", List.of(template(form.get("cat_id"), form.get("post_id"), uploads)));
            default:
                throw new HttpError(404, "no request " + request);
        }
    }

    private static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    private void checkKey(Map<String, String> form) {
        if (!key.equals(form.get("key"))) {
            throw new HttpError(403, "unknown key");
        }
    }

    /** A folder of category folders of images: each category's title and image paths. */
    private List<Object> catalogue(String folder) {
        List<Object> categories = new ArrayList<>();
        for (File category : sorted(new File(dataDir, folder), true)) {
            List<Object> images = new ArrayList<>();
            for (File image : sorted(category, false)) {
                images.add(obj("imagePath", relative(image)));
            }
            categories.add(obj("title", category.getName(), "images", images));
        }
        return categories;
    }

    /** Template categories ("<id>_<name>" folders), each with its templates' thumbnails. */
    private List<Object> categories(String catId, String ratio, String uploads) throws IOException {
        boolean allCategories = catId == null || catId.equals("0");
        boolean allRatios = ratio == null || ratio.isEmpty() || ratio.equals("0");
        List<Object> answer = new ArrayList<>();
        for (File category : sorted(new File(dataDir, "templates"), true)) {
            String id = categoryId(category);
            if (!allCategories && !id.equals(catId)) {
                continue;
            }
            List<Object> thumbs = new ArrayList<>();
            for (File file : templates(category)) {
                Map<String, Object> template = Json.readObject(file);
                if (allRatios || ratio.equals(template.get("ratio"))) {
                    thumbs.add(obj("postId", Integer.parseInt(postId(file)), "ratio", template.get("ratio"),
                            "proStatus", template.getOrDefault("proStatus", 0),
                            "thumbUrl", uploads + relative(new File(category, postId(file) + ".png"))));
                }
            }
            answer.add(obj("id", id, "name", categoryName(category), "thumbInfoList", thumbs));
        }
        if (answer.isEmpty() && !allCategories) {
            throw new HttpError(404, "no category " + catId);
        }
        return answer;
    }

    /** One template of one category, its background as an absolute URL. */
    private Object template(String catId, String postId, String uploads) throws IOException {
        for (File category : sorted(new File(dataDir, "templates"), true)) {
            if (categoryId(category).equals(catId)) {
                for (File file : templates(category)) {
                    if (postId(file).equals(postId)) {
                        Map<String, Object> template = Json.readObject(file);
                        return obj("texts", template.get("texts"), "stickers", template.get("stickers"),
                                "ratio", template.get("ratio"), "image", uploads + template.get("background"),
                                "templateId", postId);
                    }
                }
            }
        }
        throw new HttpError(404, "no post " + postId + " in category " + catId);
    }

    private static String categoryId(File category) {
        String name = category.getName();
        int cut = name.indexOf('_');
        return cut < 0 ? name : name.substring(0, cut);
    }

    private static String categoryName(File category) {
        String name = category.getName();
        return name.substring(name.indexOf('_') + 1);
    }

    private static String postId(File template) {
        return template.getName().substring(0, template.getName().length() - ".json".length());
    }

    private static List<File> templates(File category) {
        List<File> templates = new ArrayList<>();
        for (File file : sorted(category, false)) {
            if (file.getName().endsWith(".json")) {
                templates.add(file);
            }
        }
        return templates;
    }

    private static List<File> sorted(File dir, boolean folders) {
        File[] files = dir.listFiles(f -> f.isDirectory() == folders && !f.getName().startsWith("."));
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        list.sort(Comparator.comparing(File::getName));
        return list;
    }

    private String relative(File file) {
        return dataDir.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
    }

    private void serveFile(HttpExchange exchange, String relativePath) throws IOException {
        Path root = dataDir.toPath().normalize();
        Path file = root.resolve(relativePath).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            throw new HttpError(404, "no file " + relativePath);
        }
        String name = file.getFileName().toString().toLowerCase();
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".json") ? "application/json; charset=utf-8" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    /** The POST body's form fields, and the query's. */
    private static Map<String, String> formFields(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : new String[] {exchange.getRequestURI().getRawQuery(), body}) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            for (String pair : part.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Just enough JSON: reads the template files, writes the answers. */
    static class Json {
        private final String text;
        private int at;

        private Json(String text) {
            this.text = text;
        }

        @SuppressWarnings("unchecked")
        static Map<String, Object> readObject(File file) throws IOException {
            Json json = new Json(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Object value = json.value();
            json.space();
            if (!(value instanceof Map) || json.at != json.text.length()) {
                throw new IllegalArgumentException("not a JSON object: " + file);
            }
            return (Map<String, Object>) value;
        }

        private Object value() {
            space();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                space();
                if (text.charAt(at) == '}') {
                    at++;
                    return map;
                }
                do {
                    space();
                    String name = string();
                    space();
                    expect(':');
                    map.put(name, value());
                    space();
                } while (text.charAt(at++) == ',');
                if (text.charAt(at - 1) != '}') {
                    throw new IllegalArgumentException("expected } at " + (at - 1));
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                space();
                if (text.charAt(at) == ']') {
                    at++;
                    return list;
                }
                do {
                    list.add(value());
                    space();
                } while (text.charAt(at++) == ',');
                if (text.charAt(at - 1) != ']') {
                    throw new IllegalArgumentException("expected ] at " + (at - 1));
                }
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
                at++;
            }
            String number = text.substring(start, at);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("unexpected " + c + " at " + start);
            }
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            for (char c = text.charAt(at++); c != '"'; c = text.charAt(at++)) {
                if (c == '\\') {
                    char e = text.charAt(at++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
            return out.toString();
        }

        private void expect(char c) {
            if (text.charAt(at) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + at);
            }
            at++;
        }

        private void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value instanceof Map) {
                out.append('{');
                String sep = "";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.append(sep);
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                    sep = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String sep = "";
                for (Object item : (List<?>) value) {
                    out.append(sep);
                    write(item, out);
                    sep = ",";
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            } else {
                out.append(value);
            }
        }
    }
}
