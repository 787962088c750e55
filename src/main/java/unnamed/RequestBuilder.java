package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {

    private Session session;
    private List<Request2.Option> items;
    private Request2[] tasks;
    private String tag;
    private boolean useTaskArray;

    private Integer priority;
    private Integer retries;
    private Integer limit;
    private Boolean enabled;
    private Boolean visible;
    private Boolean cacheable;
    private Object payload;

    public RequestBuilder(Session session) {
        if(session == null){
            throw new IllegalArgumentException(StringCipher.encrypt(""));
        }
        this.session = session;
    }

    public RequestBuilder addOption(Request2.Option option) {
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

    public RequestBuilder setTasks(Request2... tasks) {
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
        for (Request2 task : tasks) {
            task.setSession(session);

            if (retries != null) {
                task.setRetries(retries);
            }

            if(enabled != null){
                task.setEnabled(enabled);
            }

            if(visible != null){
                task.setVisible(visible);
            }

            if(priority != null){
                task.setPriority(priority);
            }

            if(limit != null){
                task.setLimit(limit);
            }

            if(payload != null){
                task.setPayload(payload);
            }

            if(items != null){
                for(Request2.Option item : items){
                    task.addOption(item);
                }
            }

            if(tag != null){
                task.setTag(tag, true);
            }

            if(cacheable != null){
                task.setCacheable(cacheable);
            }

            Request.Builder builder = task.getRequest();
            builder.execute();
        }

        TaskDispatcher.getInstance().enqueue(session, useTaskArray);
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

    public RequestBuilder setTaskList(List<Request2> list) {
        useTaskArray = true;

        tasks = new Request2[list.size()];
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

    public RequestBuilder setTasksArray(Request2... tasks) {
        useTaskArray = true;

        this.tasks = tasks;
        return this;
    }

    public RequestBuilder setTaskListDetached(List<Request2> list) {
        useTaskArray = false;

        tasks = new Request2[list.size()];
        list.toArray(tasks);

        return this;
    }

    public void runTasks() {
        for (Request2 task : tasks) {
            task.prepare();
        }
        execute();
    }

    public RequestBuilder setRetries(int retries) {
        this.retries = retries;
        return this;
    }

}
