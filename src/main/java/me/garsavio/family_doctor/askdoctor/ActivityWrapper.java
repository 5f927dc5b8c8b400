/*
 * A PostViewHolder tied to its ProblemDetailAdapter, which both constructors store after passing a
 * zero byte upward.
 */
package me.garsavio.family_doctor.askdoctor;

final class ActivityWrapper extends PostViewHolder {
    final ProblemDetailAdapter owner;

    private ActivityWrapper(ProblemDetailAdapter owner) {
        super(owner, (byte) 0);
        this.owner = owner;
    }

    ActivityWrapper(ProblemDetailAdapter owner, byte unused) {
        this(owner);
    }
}
