// Stand-in for kotlin.coroutines.Continuation under the name continuation.Continuation
// (kotlin-stdlib); v4.e.of() makes one from a real continuation.
package continuation;

public interface Continuation extends v4.e {
}
