// Stand-in for the support library's ContextCompat under the shrunk name the code uses.
package android.support.v4.b;

public class a_2 extends android.support.v4.content.ContextCompat {
}
