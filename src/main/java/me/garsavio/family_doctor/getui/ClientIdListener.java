/*
 * Result hooks for a client-id upload: onSuccess after an OK reply, onFailed otherwise.
 */
package me.garsavio.family_doctor.getui;

public abstract interface ClientIdListener
{
  public abstract void onFailed();

  public abstract void onSuccess();
}
