/*
 * Contract for reading and replacing a held StatusType value.
 */
package unnamed;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public interface StatusProvider {
    StatusType getStatus();

    void setStatus(final StatusType statusType);
}
