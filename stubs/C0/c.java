// Stand-in for allen ShapeView's ShapeBuilder under its R8 name C0.c (com.allen.library): the same
// builder, which every Shape view hands out.
package C0;

import shape.ShapeBuilder;

public final class c extends ShapeBuilder {
}
