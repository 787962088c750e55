package unnamed;

import org.slf4j.Marker;

/**
 * 标记解析器接口
 * 提供日志标记的解析和管理功能
 */
public interface MarkerResolver {

    /**
     * 获取日志标记
     *
     * @param name 标记名称
     * @return 标记对象
     */
    Marker getMarker(String name);

    /**
     * 创建日志标记
     *
     * @param name 标记名称
     * @return 标记对象
     */
    Marker createMarker(String name);

    /**
     * @param name 标记名称
     */
    boolean isMarkerEnabled(String name);

    /**
     * @param name 标记名称
     */
    boolean hasMarker(String name);
}
