// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind wheelview, moved here by
// R8): told the index a WheelView settled on.
package uiwidget;

public interface ItemSelectedListener {
    void onItemSelected(int index);
}
