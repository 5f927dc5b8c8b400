package me.garsavio.family_doctor.healtharchive;

import java.util.List;

/**
 * Callback that will be triggered when the ok button of selectDiseaseDialog pressed.
 * 
 */
public interface OnDiseaseSelectedListener {
    /**
     * diseaseID and diseaseName are parallel lists, where index i refers to one disease.
     */
    public void setSelectedDisease(List<String> diseaseID, List<String> diseaseName);
}
