package unnamed;

import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;

/** Writes a report bean as JSON with the properties of its own class. */
public class ReportSerializer extends SimplePropertyPreFilter {
    public ReportSerializer(Class<?> beanClass) {
        super(beanClass);
    }
}
