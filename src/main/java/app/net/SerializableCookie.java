/*
 * Carries an OkHttp Cookie through Java serialization by writing its fields by hand, since both
 * cookie fields are transient and skipped by default serialization. writeObject reads from
 * originalCookie, the value given to the constructor; readObject reads the same nine values in the
 * same order and builds a new Cookie into cookie. getCookie returns the rebuilt cookie when
 * present and the original otherwise, so callers use it on either side of a round trip.
 */
package app.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableCookie implements Serializable {

    /**
     * Set only by the constructor; on a deserialized instance it is null, because transient fields
     * are not restored.
     */
    public transient final Cookie originalCookie;

    public transient Cookie cookie;

    public SerializableCookie(Cookie cookie) {
        this.originalCookie = cookie;
    }

    public Cookie getCookie() {
        Cookie bestCookie = originalCookie;
        if (cookie != null) {
            bestCookie = cookie;
        }
        return bestCookie;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(originalCookie.name());
        out.writeObject(originalCookie.value());
        out.writeLong(originalCookie.expiresAt());
        out.writeObject(originalCookie.domain());
        out.writeObject(originalCookie.path());
        out.writeBoolean(originalCookie.secure());
        out.writeBoolean(originalCookie.httpOnly());
        out.writeBoolean(originalCookie.hostOnly());
        out.writeBoolean(originalCookie.persistent());
    }

    /**
     * The read order must match writeObject exactly; reordering either method shifts every later
     * value.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent is read but not used to rebuild the cookie
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // hostOnly selects hostOnlyDomain, so the rebuilt cookie matches only that exact host and
        // not its subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        cookie = builder.build();
    }
}
