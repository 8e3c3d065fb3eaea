package uz.shift.colorpicker;

/** Stand-in for LineColorPicker's colour listener (not served): called with the newly selected colour. */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
