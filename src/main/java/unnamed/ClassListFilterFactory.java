package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.FilterFactory;

public abstract class ClassListFilterFactory implements FilterFactory {
    private List<Class<?>> parseClassNames(String classNamesString) throws ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        String[] classNames = classNamesString.split(",");
        for (String className : classNames) {
            classes.add(ClassResolver2.loadClass(className));
        }
        return classes;
    }

    @Override
    public Filter createFilter(FilterRequest request) throws FilterNotCreatedException {
        try {
            return buildFilter(parseClassNames(request.getClassNames()));
        } catch (ClassNotFoundException e) {
            throw new FilterNotCreatedException(e);
        }
    }

    public abstract Filter buildFilter(List<Class<?>> classes);
}
