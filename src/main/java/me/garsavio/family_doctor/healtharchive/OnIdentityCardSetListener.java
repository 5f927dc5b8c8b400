package me.garsavio.family_doctor.healtharchive;

/**
 * Callback that will be triggered when the ok button of identity dialog
 * pressed.
 * 
 */
public interface OnIdentityCardSetListener {
    /**
     * idString is either "" or a value accepted by IdentityCardValidator.
     */
    void setIdentityCard(String idString);
}
