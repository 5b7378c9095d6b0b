// Stand-in for Android-PickerView's OnOptionsSelectListener (com.contrarywind, moved here by R8): its
// only implementer in the code defines no callback, so none is declared.
package picker;

public interface OptionSelectListener {
}
