package me.garsavio.family_doctor.healtharchive;

/**
 * Type of selection dialog.
 */
public enum DialogType{
    /**
     * Each value needs entries in DialogTitleMap and NoAboveTitleMap.
     */
    DISEASE, CHECKS
}
