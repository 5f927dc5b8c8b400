/*
 * Maps a class to an annotation processor instance by loading a companion class named after the
 * class's key plus "$$Processor", walking up superclasses when none exists. Results are cached in
 * a static map, and each found processor is linked to its superclass's processor through a
 * recursive lookup.
 */
package me.garsavio.g7anno;

import java.util.Map;
import java.util.TreeMap;

import me.garsavio.g7anno.processor.AnnotationProcessor;

public final class ProcessorLookup {

    /**
     * Shared by all callers; only non-null processors are stored, so a class with no processor is
     * searched again on every call.
     */
    private static Map<String, AnnotationProcessor> mProcessorMap = null;

    static {
        mProcessorMap = new TreeMap<String, AnnotationProcessor>();
    }

    public static AnnotationProcessor adaptProcessor(Class clazz) {
        if (clazz == null) {
            return null;
        }

        String clazzKey = getClassNameAsKey(clazz);

        AnnotationProcessor processor = mProcessorMap.get(clazzKey);
        if (processor == null) {
            processor = findProperProcessor(clazz);
            if (processor != null) {
                mProcessorMap.put(clazzKey, processor);
            }
        }

        return processor;
    }

    // Walks up the class hierarchy until a generated "$$Processor" class can be instantiated,
    // then chains it to the processor of its superclass.
    private static AnnotationProcessor findProperProcessor(Class clazz) {
        AnnotationProcessor processor = null;

        while (clazz != null) {
            String clazzName = clazz.getName();
            // Framework classes end the search, so a hierarchy without any generated class yields
            // null.
            if (clazzName.startsWith("java.") || clazzName.startsWith("android.")) {
                break;
            }

            try {
                Class processorClazz = Class.forName(getClassNameAsKey(clazz) + "$$Processor");
                processor = (AnnotationProcessor) processorClazz.newInstance();

                // setup chain relationship
                processor.setSuperProcessor(adaptProcessor(clazz.getSuperclass()));
                return processor;

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            // Reached only when loading or instantiating failed, so processor is still null here.
            clazz = clazz.getSuperclass();
        }

        return processor;
    }

    private static String getClassNameAsKey(Class clazz) {
        Class enclosingClazz = clazz.getEnclosingClass();
        // message is built but not logged
        new StringBuilder().append(clazz.getName()).append("'s enclosing class is ").append(enclosingClazz);
        if (null == enclosingClazz) {
            return clazz.getName();
        } else {
            // For a nested class Inner in pkg.Outer this gives "pkg.Outer$Inner", matching the
            // binary name that Class.forName expects.
            return getClassNameAsKey(enclosingClazz) + "$" + clazz.getSimpleName();
        }
    }
}
