// Stand-in for kotlinx.coroutines.CoroutineScope under the name scope.CoroutineScope
// (kotlinx-coroutines); N4.C_2.of() makes one from a real scope.
package scope;

public interface CoroutineScope extends N4.C_2 {
}
