/*
 * Abstract base that binds a model of type T and carries a Repository that can be set only once;
 * toString shows the class name, followed by the Repository in brackets when one is set.
 */
package unnamed;

public abstract class ModelHolder<T extends BaseListener2> {
    private Repository info;

    @Override
    public String toString() {
        String simpleName = this.getClass().getSimpleName();
        if (this.info == null) {
            return simpleName;
        }
        StringBuilder builder = new StringBuilder(simpleName);
        builder.append("[").append(this.info).append("]");
        return builder.toString();
    }


    /**
     * 获取 Info 数据类
     */
    public Repository getInfo() {
        return this.info;
    }

    /**
     * 设置 Info 数据类，仅在尚未设置时生效
     */
    public void setInfo(Repository info) {
        // The first non-null value wins; passing null leaves the field open for a later call.
        if (this.info == null) {
            this.info = info;
        }
    }

    /**
     * 绑定 model
     */
    public abstract void bind(T model);

    /**
     * 返回 model 类型
     */
    public abstract Class<T> getModelClass();
}
