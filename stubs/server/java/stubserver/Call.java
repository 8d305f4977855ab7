package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stub server: one request as the handlers see it: the form fields (url-encoded or multipart text parts),
 * the uploaded files of a multipart body, and the user its token names.
 */
public class Call {
    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();
    final Map<String, Object> user;
    final String token;
    String message;

    /** An uploaded file part. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    Call(String token, Map<String, Object> user) {
        this.token = token;
        this.user = user;
    }

    /** The field's text, "" when the form left it out. */
    public String str(String name) {
        String v = fields.get(name);
        return v == null ? "" : v.trim();
    }

    public boolean has(String name) {
        return !str(name).isEmpty();
    }

    public int integer(String name, int orElse) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    public long number(String name, long orElse) {
        try {
            return Long.parseLong(str(name));
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** Sets the reply's msg on success (default "操作成功"). */
    public void say(String msg) {
        message = msg;
    }

    public Upload file(String name) {
        return files.get(name);
    }

    /** The user the request's token names; a missing or unknown token answers HTTP 401. */
    public Map<String, Object> user() {
        if (user == null) throw new Unauthorized();
        return user;
    }

    /** Thrown by a handler to answer {status:0, msg} with data null (or the data given). */
    public static class Failure extends RuntimeException {
        final Object data;

        public Failure(String msg) {
            this(msg, null);
        }

        public Failure(String msg, Object data) {
            super(msg);
            this.data = data;
        }
    }

    static class Unauthorized extends RuntimeException {
    }
}
