package unnamed;

public interface SizedItem {
    /**
     * 获取项目大小
     * 
     * @return 项目大小
     */
    int getSize();
}
