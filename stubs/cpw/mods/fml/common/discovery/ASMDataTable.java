// Stand-in for FML's ASMDataTable: annotations of every class the host scanned (by reflection), looked up by annotation name.
package cpw.mods.fml.common.discovery;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ASMDataTable {
    public static final class ASMData {
        private final String annotationName, className, objectName;
        private final Map<String, Object> annotationInfo;

        public ASMData(String annotationName, String className, String objectName, Map<String, Object> info) {
            this.annotationName = annotationName;
            this.className = className;
            this.objectName = objectName;
            this.annotationInfo = info;
        }

        public String getAnnotationName() { return annotationName; }

        public String getClassName() { return className; }

        /** The class name for a class, the field name, or the method name + descriptor. */
        public String getObjectName() { return objectName; }

        /** Element values (defaults included); arrays become Lists, other values stay as Java gives them. */
        public Map<String, Object> getAnnotationInfo() { return annotationInfo; }
    }

    private final Map<String, Set<ASMData>> byAnnotation = new HashMap<>();

    public Set<ASMData> getAll(String annotationName) {
        return Collections.unmodifiableSet(byAnnotation.getOrDefault(annotationName, Collections.emptySet()));
    }

    public void addASMData(String annotationName, String className, String objectName, Map<String, Object> info) {
        byAnnotation.computeIfAbsent(annotationName, k -> new LinkedHashSet<>())
                .add(new ASMData(annotationName, className, objectName, info));
    }

    /** Host-only: adds the runtime-visible annotations of a class, its fields and its methods (those that can load). */
    public void scan(Class<?> c) {
        try {
            add(c.getDeclaredAnnotations(), c.getName(), c.getName());
            for (Field f : c.getDeclaredFields()) add(f.getDeclaredAnnotations(), c.getName(), f.getName());
            for (Method m : c.getDeclaredMethods()) add(m.getDeclaredAnnotations(), c.getName(), m.getName() + descriptor(m));
        } catch (LinkageError | RuntimeException e) {
            // a member type that is missing here: the rest of this class is left out
        }
    }

    private void add(Annotation[] anns, String className, String objectName) {
        for (Annotation a : anns) {
            Map<String, Object> info = new LinkedHashMap<>();
            for (Method e : a.annotationType().getDeclaredMethods()) {
                try {
                    info.put(e.getName(), value(e.invoke(a)));
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a value whose type is missing is left out
                }
            }
            addASMData(a.annotationType().getName(), className, objectName, info);
        }
    }

    private static Object value(Object v) {
        if (v == null || !v.getClass().isArray()) return v;
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < Array.getLength(v); i++) l.add(value(Array.get(v, i)));
        return l;
    }

    private static String descriptor(Method m) {
        StringBuilder b = new StringBuilder("(");
        for (Class<?> p : m.getParameterTypes()) b.append(type(p));
        return b.append(')').append(type(m.getReturnType())).toString();
    }

    private static String type(Class<?> c) {
        if (c.isArray()) return c.getName().replace('.', '/');
        if (!c.isPrimitive()) return "L" + c.getName().replace('.', '/') + ";";
        return switch (c.getName()) {
            case "int" -> "I"; case "long" -> "J"; case "boolean" -> "Z"; case "byte" -> "B";
            case "short" -> "S"; case "char" -> "C"; case "float" -> "F"; case "double" -> "D";
            default -> "V";
        };
    }
}
