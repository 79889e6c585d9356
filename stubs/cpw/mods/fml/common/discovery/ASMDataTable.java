// Stand-in for FML's ASMDataTable: class and field annotations of every class the host scanned (by reflection), looked up by annotation name.
package cpw.mods.fml.common.discovery;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ASMDataTable {
    public static final class ASMData {
        private final String className;
        private final Map<String, Object> annotationInfo;

        ASMData(String className, Map<String, Object> info) {
            this.className = className;
            this.annotationInfo = info;
        }

        public String getClassName() { return className; }

        /** Element values; arrays become Lists, as FML gives them (a class value stays a Class where FML gives its ASM Type). */
        public Map<String, Object> getAnnotationInfo() { return annotationInfo; }
    }

    private final Map<String, Set<ASMData>> byAnnotation = new HashMap<>();

    public Set<ASMData> getAll(String annotationName) {
        return Collections.unmodifiableSet(byAnnotation.getOrDefault(annotationName, Collections.emptySet()));
    }

    /** Host-only: adds the runtime-visible annotations of a class and of its fields (those that can load). */
    public void scan(Class<?> c) {
        try {
            add(c, c.getDeclaredAnnotations());
            for (Field f : c.getDeclaredFields()) add(c, f.getDeclaredAnnotations());
        } catch (LinkageError | RuntimeException e) {
            // an annotation or field type missing here
        }
    }

    private void add(Class<?> c, Annotation[] anns) {
        for (Annotation a : anns) {
            Map<String, Object> info = new LinkedHashMap<>();
            for (Method e : a.annotationType().getDeclaredMethods()) {
                try {
                    Object v = e.invoke(a);
                    info.put(e.getName(), v instanceof Object[] arr ? List.of(arr) : v);
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a value whose type is missing is left out
                }
            }
            byAnnotation.computeIfAbsent(a.annotationType().getName(), k -> new LinkedHashSet<>()).add(new ASMData(c.getName(), info));
        }
    }
}
