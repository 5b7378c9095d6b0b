// Stand-in for Android-PickerView's options-select listener type (R8-renamed); the one class that
// implements it (SelectionPayload) overrides nothing, so it has no members here.
package picker;

public interface OptionSelectListener {
}
