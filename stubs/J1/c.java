// Stand-in for MPAndroidChart's ValueFormatter under its R8-renamed name: a(value) is the text
// shown for an axis value.
package J1;

public class c {
    public String a(float value) {
        return String.valueOf(value);
    }
}
