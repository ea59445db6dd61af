// Stand-in for the Amir Retrofit B4A library's Amir_ResponseBody: the body of a finished HTTP response.
package aghajari.retrofit;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Amir_ResponseBody {
    private final byte[] bytes;
    private final String contentType;

    Amir_ResponseBody(byte[] bytes, String contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }

    /** The body as text, in the charset the Content-Type names (UTF-8 when it names none). */
    public String getString() {
        Charset cs = StandardCharsets.UTF_8;
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    try {
                        cs = Charset.forName(part.substring(8).replace("\"", ""));
                    } catch (RuntimeException e) {
                        // an unknown charset is read as UTF-8
                    }
                }
            }
        }
        return new String(bytes, cs);
    }
}
