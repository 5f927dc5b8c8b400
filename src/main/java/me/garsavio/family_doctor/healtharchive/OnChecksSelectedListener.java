package me.garsavio.family_doctor.healtharchive;

import java.util.List;

/**
 * Callback that will be triggered when the ok button of selectCheckDialog pressed.
 * 
 */
public interface OnChecksSelectedListener {
    /**
     * checksID and checksName are parallel lists, where index i refers to one item.
     */
    public void setSelectedChecks(List<String> checksID, List<String> checksName);
}
