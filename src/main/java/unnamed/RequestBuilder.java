/*
 * Collects settings for a batch of FileDownloader tasks and applies them in execute. Each setter
 * stores a boxed value, and null means the task's own setting is left unchanged. Execute copies
 * every set value onto each task, enqueues the task, and then starts the queue for the shared
 * listener. A task source must be set first, because execute and runTasks iterate the tasks array
 * directly.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {

    private FileDownloadListener session;
    private List<BaseDownloadTask.FinishListener> items;
    private BaseDownloadTask[] tasks;
    private String tag;
    /**
     * Passed to FileDownloader.start as its serial flag. It is set to true by setTasksArray and
     * setTaskList, and to false by setTasks and setTaskListDetached.
     */
    private boolean useTaskArray;

    private Integer priority;
    private Integer retries;
    private Integer limit;
    private Boolean enabled;
    private Boolean visible;
    private Boolean cacheable;
    private Object payload;

    public RequestBuilder(FileDownloadListener session) {
        if(session == null){
            throw new IllegalArgumentException(StringCipher.encrypt(""));
        }
        this.session = session;
    }

    /**
     * Finish listeners accumulate in call order in a list created on first use. Adding the same
     * listener twice registers it twice on every task.
     */
    public RequestBuilder addOption(BaseDownloadTask.FinishListener option) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(option);
        return this;
    }

    public RequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public RequestBuilder setTasks(BaseDownloadTask... tasks) {
        useTaskArray = false;
        this.tasks = tasks;
        return this;
    }

    public RequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RequestBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RequestBuilder setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    public void execute() {
        for (BaseDownloadTask task : tasks) {
            task.setListener(session);

            if (retries != null) {
                task.setAutoRetryTimes(retries);
            }

            // enabled sets the synchronous-callback flag, and visible sets the forced re-download
            // flag.
            if(enabled != null){
                task.setSyncCallback(enabled);
            }

            if(visible != null){
                task.setForceReDownload(visible);
            }

            // priority becomes the number of progress callbacks, so setPriorityLowest passes -1
            // and setPriorityDefault passes 0 to that count. limit sets the minimum interval
            // between those callbacks.
            if(priority != null){
                task.setCallbackProgressTimes(priority);
            }

            if(limit != null){
                task.setCallbackProgressMinInterval(limit);
            }

            if(payload != null){
                task.setTag(payload);
            }

            if(items != null){
                for(BaseDownloadTask.FinishListener item : items){
                    task.addFinishListener(item);
                }
            }

            // tag becomes the download path, treated as a directory because of the true argument.
            // cacheable below sets the Wi-Fi-required flag.
            if(tag != null){
                task.setPath(tag, true);
            }

            if(cacheable != null){
                task.setWifiRequired(cacheable);
            }

            BaseDownloadTask.InQueueTask builder = task.asInQueueTask();
            builder.enqueue();
        }

        // Called once after every task has been enqueued, so the whole batch starts under the one
        // listener.
        FileDownloader.getImpl().start(session, useTaskArray);
    }

    public RequestBuilder setPayload(Object tag) {
        this.payload = tag;
        return this;
    }

    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public RequestBuilder setTaskList(List<BaseDownloadTask> list) {
        useTaskArray = true;

        // The list is copied into an array of exactly its size, so later changes to the list do
        // not affect the tasks that run.
        tasks = new BaseDownloadTask[list.size()];
        list.toArray(tasks);

        return this;
    }

    public RequestBuilder setPriorityLowest() {
        setPriority(-1);
        return this;
    }

    public RequestBuilder setPriorityDefault() {
        return setPriority(0);
    }

    public RequestBuilder setTasksArray(BaseDownloadTask... tasks) {
        useTaskArray = true;

        this.tasks = tasks;
        return this;
    }

    public RequestBuilder setTaskListDetached(List<BaseDownloadTask> list) {
        useTaskArray = false;

        tasks = new BaseDownloadTask[list.size()];
        list.toArray(tasks);

        return this;
    }

    /**
     * Calls reuse on every task before execute, so tasks that have already run can be queued
     * again.
     */
    public void runTasks() {
        for (BaseDownloadTask task : tasks) {
            task.reuse();
        }
        execute();
    }

    public RequestBuilder setRetries(int retries) {
        this.retries = retries;
        return this;
    }

}
