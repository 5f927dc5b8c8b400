/*
 * Callback that the completion warning dialog invokes when the user confirms saving.
 */
package me.garsavio.family_doctor.healtharchive;

public interface ContinueSaveListener
{
    void continueSave();
}
