/*
 * Turns a filter argument string of comma-separated class names into loaded classes and lets a
 * subclass build the JUnit filter from them. A name that cannot be loaded surfaces as
 * FilterNotCreatedException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.internal.Classes;
import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.manipulation.Filter;

public abstract class ClassListFilterFactory implements FilterFactory {
    private List<Class<?>> parseClassNames(String classNamesString) throws ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        // The split is literal with no trimming, so spaces around commas stay part of each name.
        String[] classNames = classNamesString.split(",");
        for (String className : classNames) {
            classes.add(Classes.getClass(className));
        }
        return classes;
    }

    @Override
    public Filter createFilter(FilterFactoryParams request) throws FilterNotCreatedException {
        try {
            return buildFilter(parseClassNames(request.getArgs()));
        } catch (ClassNotFoundException e) {
            throw new FilterNotCreatedException(e);
        }
    }

    public abstract Filter buildFilter(List<Class<?>> classes);
}
