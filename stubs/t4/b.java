// Stand-in for kotlin.collections.builders.ListBuilder as the R8-renamed t4.b (kotlin-stdlib); y3.c.h
// builds it.
package t4;

import java.util.ArrayList;

public final class b<E> extends ArrayList<E> {
}
