// Stand-in for PermissionX's ForwardToSettingsCallback under its R8-renamed name: told which
// permissions stay denied, it may send the user to the app's settings through the scope.
package r3;

import java.util.ArrayList;

import t3.b;

public interface a_2 {
    void a(b scope, ArrayList deniedList);
}
