package me.garsavio.g7anno;

import java.util.List;

import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

/**
 * Helpers shared by the binding annotation processor and its source generator.
 */
public final class G7AnnoUtils {

    /**
     * "pkg.Main$Holder" gives "pkg.Main$Holder$$Processor".
     */
    public static String getProcessorSimpleName(String className) {
        return className + "$$Processor";
    }

    /**
     * Whether the type is the named class or interface, or extends or implements it at any depth.
     */
    public static boolean isSubtypeOfType(TypeMirror type, String qualifiedName) {
        if (type.getKind() != TypeKind.DECLARED) {
            return false;
        }
        DeclaredType declared = (DeclaredType) type;
        TypeElement element = (TypeElement) declared.asElement();
        if (element.getQualifiedName().contentEquals(qualifiedName)) {
            return true;
        }
        if (isSubtypeOfType(element.getSuperclass(), qualifiedName)) {
            return true;
        }
        List<? extends TypeMirror> interfaces = element.getInterfaces();
        for (TypeMirror i : interfaces) {
            if (isSubtypeOfType(i, qualifiedName)) {
                return true;
            }
        }
        return false;
    }
}
