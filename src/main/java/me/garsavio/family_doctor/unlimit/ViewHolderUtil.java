/*
 * Caches child view lookups in a SparseArray kept as the parent view's tag, so each id is searched
 * for in the hierarchy once per parent.
 */
package me.garsavio.family_doctor.unlimit;

import android.util.SparseArray;
import android.view.View;

public final class ViewHolderUtil {
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View view, int id) {
        // The parent's tag must be unset or already this cache; a tag of any other type makes this
        // cast throw.
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }

        View childView = holder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            // A child that is not found is stored as null, so the search runs again on later
            // calls.
            holder.put(id, childView);
        }
        return (T) childView;
    }
}
