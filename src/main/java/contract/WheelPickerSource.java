package contract;

/** A screen's side of a wheel: which screen and wheel a settled choice goes to (WheelPickerTarget). */
public interface WheelPickerSource {
}
