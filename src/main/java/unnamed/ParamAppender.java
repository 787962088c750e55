/*
 * Contract for appending a Frame-keyed parameter map onto a StringBuilder.
 */
package unnamed;

import java.util.Map;

public interface ParamAppender {

    void appendParams(StringBuilder output, Map<Frame,String> params);

}
