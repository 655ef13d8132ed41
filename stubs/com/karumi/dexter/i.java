// Stand-in for Dexter's MultiplePermissionsReport (served only as an AAR) under the shrunk name the code uses.
package com.karumi.dexter;

public class i {
}
