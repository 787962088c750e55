/*
 * Abstract JGit Transport base whose subclasses all share one static TransportFactory, starting as
 * a UrlConnectionFactory; setFactory replaces it for every later read of factory.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

public abstract class FactoryTransport extends Transport {

	public static TransportFactory factory = new UrlConnectionFactory();

	public FactoryTransport(final Repository local, final URIish uri) {
		super(local, uri);
	}

	public FactoryTransport(final URIish uri) {
		super(uri);
	}

	public static void setFactory(TransportFactory factory) {
		FactoryTransport.factory = factory;
	}

	public static TransportFactory getFactory() {
		return factory;
	}
}
