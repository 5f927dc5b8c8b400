/*
 * Lets MainTabBar report the index of a clicked tab to its owner.
 */
package me.garsavio.family_doctor;

/**
 * 接口 tab监听器
 */
public interface OnTabIndexClickListener {
    void tabIndexClicked(int index);
}
