package app.common;

/** Marks the editor as the listener of its seek bars (SeekBar.OnSeekBarChangeListener carries the calls). */
public interface SeekListener {
}
