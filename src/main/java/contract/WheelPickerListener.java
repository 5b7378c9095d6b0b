package contract;

/**
 * What a WheelPickerRecyclerView reports its settled centre item to: the BaseWheelPickerView that
 * holds it, which hands the choice to its screen's WheelPickerSource.
 */
public interface WheelPickerListener {
}
