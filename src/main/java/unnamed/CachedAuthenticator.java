/*
 * Answers java.net authentication requests from one static credential list shared by every
 * instance and subclass, matching on the requesting host and port. On a miss it calls the
 * subclass's promptPassword and caches a non-null reply, so later requests for that host and port
 * reuse it. Entries are never removed.
 */
package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CachedAuthenticator extends Authenticator
{
    public static class CachedCredential
    {

        public final String host;
        public final String password;
        public final int port;
        public final String username;

        public PasswordAuthentication toPasswordAuthentication()
        {
            return new PasswordAuthentication(username, password.toCharArray());
        }

        public CachedCredential(String s, int i, String s1, String s2)
        {
            host = s;
            port = i;
            username = s1;
            password = s2;
        }
    }


    /**
     * Copy-on-write, so lookups can iterate while another thread adds; duplicates are allowed and
     * the earliest added match wins.
     */
    private static final Collection<CachedCredential> credentials = new CopyOnWriteArrayList<>();

    public static void addCredential(CachedCredential cachedcredential)
    {
        credentials.add(cachedcredential);
    }

    @Override
    public final PasswordAuthentication getPasswordAuthentication()
    {
        String s = getRequestingHost();
        int i = getRequestingPort();
        Iterator<CachedCredential> iterator = credentials.iterator();
        while(iterator.hasNext())
        {
            CachedCredential cachedcredential = iterator.next();
            // Host is compared with equals, exact and case-sensitive, so differently written names
            // of one host do not share an entry.
            if(cachedcredential.host.equals(s) && cachedcredential.port == i)
                return cachedcredential.toPasswordAuthentication();
        }
        // No cached entry for this host and port: ask for credentials and remember them
        PasswordAuthentication passwordauthentication = promptPassword();
        if(passwordauthentication == null)
            return null;
        // The prompted password array is copied into a String for storage, and the caller gets a
        // fresh PasswordAuthentication built from the cached entry.
        CachedCredential cachedcredential = new CachedCredential(s, i, passwordauthentication.getUserName(), new String(passwordauthentication.getPassword()));
        addCredential(cachedcredential);
        return cachedcredential.toPasswordAuthentication();
    }

    public abstract PasswordAuthentication promptPassword();

}
