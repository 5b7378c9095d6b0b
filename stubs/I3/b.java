// Stand-in for QMUI's QMUISkinSimpleDefaultAttrProvider (com.qmuiteam:qmui, renamed I3.b by R8): the
// skin attributes (map a: skin name to theme attribute id) that a view tagged with it takes.
package I3;

import java.util.HashMap;

public final class b {
    public final HashMap<String, Integer> a = new HashMap<>();
}
