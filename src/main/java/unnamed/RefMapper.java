/*
 * Function interface that rewrites a ref map; DEFAULT returns its input unchanged.
 */
package unnamed;

import java.util.Map;

import org.eclipse.jgit.lib.Ref;

public interface RefMapper {

    Map<String, Ref> transform(Map<String, Ref> refs);

    RefMapper DEFAULT = refs -> refs;
}
