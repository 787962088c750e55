package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.lib.Repository;

/**
 * Makes the {@link StreamPump} that filters one stream of a repository, as registered in {@link HandlerRegistry}.
 */
public interface RequestHandler {

    StreamPump handle(Repository repository, InputStream in, OutputStream out) throws IOException;
}
