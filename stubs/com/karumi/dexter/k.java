// Stand-in for Dexter's PermissionToken (served only as an AAR) under the shrunk name the code uses.
package com.karumi.dexter;

public interface k {
}
