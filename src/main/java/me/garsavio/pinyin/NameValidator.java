package me.garsavio.pinyin;

/**
 * A name is Chinese when it is non-empty and every character is a CJK ideograph (U+4E00..U+9FA5).
 */
public final class NameValidator {

    public static boolean isCN(String name) {
        return name != null && name.matches("[\\u4e00-\\u9fa5]+");
    }
}
