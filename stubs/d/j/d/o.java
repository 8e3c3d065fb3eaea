package d.j.d;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/** Stand-in for the obfuscated name of Gson: a(json, type) = fromJson, through the served Gson. */
public class o {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new B(e);
        }
    }
}
