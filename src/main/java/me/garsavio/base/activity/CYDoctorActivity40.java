package me.garsavio.base.activity;

/**
 * A screen that draws its own header: its layout fills the window, with no action bar.
 */
public class CYDoctorActivity40 extends CYSupportActivity {
    @Override
    public void setContentView(int layoutResID) {
        getWindow().setContentView(layoutResID);
    }
}
