/*
 * Mutable holder that pairs a submodule path with the status that JGit's SubmoduleDeinitCommand
 * reports for it; both fields can be changed after construction and neither is checked for null.
 */
package unnamed;

import org.eclipse.jgit.api.SubmoduleDeinitCommand;

public class SubmoduleStatusEntry {

    private String path;

    private SubmoduleDeinitCommand.SubmoduleDeinitStatus status;

    public SubmoduleStatusEntry(String path, SubmoduleDeinitCommand.SubmoduleDeinitStatus status) {
        this.path = path;
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public SubmoduleDeinitCommand.SubmoduleDeinitStatus getStatus() {
        return status;
    }

    public void setStatus(SubmoduleDeinitCommand.SubmoduleDeinitStatus status) {
        this.status = status;
    }
}
