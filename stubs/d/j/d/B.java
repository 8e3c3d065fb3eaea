package d.j.d;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

/**
 * Stand-in for the obfuscated name of Gson's JsonSyntaxException (final in the served Gson, so this
 * extends its parent and carries the served one as its cause).
 */
public class B extends JsonParseException {
    public B(JsonSyntaxException cause) {
        super(cause.getMessage(), cause);
    }
}
