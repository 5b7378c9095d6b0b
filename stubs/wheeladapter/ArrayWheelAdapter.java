// Stand-in for Android-PickerView's ArrayWheelAdapter (com.contrarywind wheelview, moved here by R8):
// the items a WheelView shows.
package wheeladapter;

import java.util.List;

public final class ArrayWheelAdapter {
    private final List<?> items;

    public ArrayWheelAdapter(List<?> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return items.get(index);
    }
}
